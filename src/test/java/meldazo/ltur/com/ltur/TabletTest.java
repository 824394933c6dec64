package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.util.device.DeviceUtil;

@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class TabletTest extends AppTest {

    @Test
    public void tabletStartShowsHomeInTheSecondPane() {
        MainActivity main = continueWithoutLogin();
        assertTrue(DeviceUtil.isTablet(main));
        HomeFragment home = fragment(main, HomeFragment.class);
        assertEquals(R.id.splitView_secondaryContent_fragment, home.getParentFragment().getId());
        System.out.println(texts(main));
        System.out.println(weight(home) + " " + home.getView().getWidth());
    }

    /** Layout weight of the split-view pane that holds the fragment. */
    private static float weight(Fragment fragment) {
        View pane = (View) fragment.getParentFragment().getView().getParent();
        return ((LinearLayout.LayoutParams) pane.getLayoutParams()).weight;
    }
}
