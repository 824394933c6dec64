/*
 * Holds a fragment and its title, both set once at construction and only read through getters
 * afterwards.
 */
package meldazo.ltur.com.ltur.ui.model.productdetail;

import androidx.fragment.app.Fragment;

public class SegmentedUiItem {
    private Fragment mFragment;
    private String mTitle;

    public SegmentedUiItem(Fragment fragment, String title) {
        this.mFragment = fragment;
        this.mTitle = title;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public String getTitle() {
        return mTitle;
    }
}
