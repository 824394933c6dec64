package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import meldazo.ltur.com.ltur.ui.activity.LogoutActivity;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;

public class StartTest extends AppTest {

    @Test
    public void continueWithoutAccountReachesTheFilledHome() {
        MainActivity main = continueWithoutLogin();
        assertTrue(SharedPreferenceUtil.isAnonymousUser());
        fragment(main, HomeFragment.class);
        System.out.println(texts(main));
    }
}
