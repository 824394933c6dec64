package meldazo.ltur.com.ltur;

import org.junit.Test;

import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailFragment;

public class ProductDetailTest extends AppTest {

    @Test
    public void offerDetail() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = continueWithoutLogin();
        clickText(main, "Casa del Puerto");
        fragment(main, ProductDetailFragment.class);
        System.out.println("TEXTS " + texts(main));
    }
}
