// Stand-in for the Facebook SDK callback manager: turns a sign-in activity result into a call on the registered callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManager {
    public static final String EXTRA_TOKEN = "com.facebook.standin.TOKEN";

    private final Map<Integer, FacebookCallback<LoginResult>> mCallbacks = new HashMap<>();

    private CallbackManager() {
    }

    public static final class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerCallback(int requestCode, FacebookCallback<LoginResult> callback) {
        mCallbacks.put(requestCode, callback);
    }

    /**
     * Reads the token from the EXTRA_TOKEN extra, whereas the SDK parses the result of its own
     * sign-in activity, which this stub never opens.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookCallback<LoginResult> callback = mCallbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.onSuccess(new LoginResult(new AccessToken(token)));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("sign-in failed"));
        }
        return true;
    }
}
