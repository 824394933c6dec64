/*
 * Serves one fragment page per SegmentedUiItem. The page count, page fragment and page title all
 * come from the same list, so their order matches.
 */
package meldazo.ltur.com.ltur.ui.adapter.segmented;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import meldazo.ltur.com.ltur.ui.model.productdetail.SegmentedUiItem;

/**
 * Adapter for segmented pages
 */
public class SegmentedPagerAdapter extends FragmentPagerAdapter
{
    private List<SegmentedUiItem> mSegmentedUiItemList;

    public SegmentedPagerAdapter(FragmentManager fm, List<SegmentedUiItem> segmentedUiItemList)
    {
        // Only the visible page is resumed; the other pages stay at most in the started state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mSegmentedUiItemList = segmentedUiItemList;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Hands out the fragment the item already holds. FragmentPagerAdapter calls this only when
        // it has no fragment for that position yet.
        return mSegmentedUiItemList.get(position).getFragment();
    }

    @Override
    public int getCount()
    {
        return mSegmentedUiItemList.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return mSegmentedUiItemList.get(position).getTitle();
    }
}
