// Stand-in for the Facebook SDK sign-in button: a click signs in at once with AccessToken.STANDIN_TOKEN.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    private static final int REQUEST_CODE = 7001;

    private Fragment mFragment;
    private CallbackManager mCallbackManager;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Log in with Facebook");
        }
        setOnClickListener(v -> signIn());
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallbackManager = callbackManager;
        callbackManager.registerCallback(REQUEST_CODE, callback);
    }

    /** No sign-in screen runs here, so the result comes back at once the way the screen's result would. */
    private void signIn() {
        Intent result = new Intent().putExtra(CallbackManager.EXTRA_TOKEN, AccessToken.STANDIN_TOKEN);
        if (mFragment != null) {
            // The fragment's onActivityResult is called directly with RESULT_OK, so the fragment
            // must pass the result on to its CallbackManager. The SDK instead delivers it through
            // the activity-result mechanism after its own screen.
            mFragment.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, result);
        } else if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, result);
        }
    }
}
