package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import meldazo.ltur.com.ltur.ui.activity.LogoutActivity;
import meldazo.ltur.com.ltur.ui.fragment.login.LoginRootFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshStartShowsTheLoginRoot() {
        LogoutActivity activity = Robolectric.buildActivity(LogoutActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof LoginRootFragment);
    }
}
