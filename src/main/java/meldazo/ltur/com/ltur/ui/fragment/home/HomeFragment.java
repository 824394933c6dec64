/*
 * Hosts the home screen as two tabs in a view pager, super last minute first and last minute
 * second. Each tab is a HomeContentFragment set up with its screen state and with this fragment as
 * click listener. Teaser product clicks from either tab are handed to the activity's current
 * workflow. The toolbar's travel finder item asks the activity to switch the side menu, but only
 * when the activity implements SideMenuChangeListener.
 */
package meldazo.ltur.com.ltur.ui.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.home.HomeContentFragmentListener;
import meldazo.ltur.com.ltur.listener.workflow.SideMenuChangeListener;
import meldazo.ltur.com.ltur.ui.adapter.segmented.SegmentedPagerAdapter;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItemType;
import meldazo.ltur.com.ltur.ui.model.productdetail.SegmentedUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.Home;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.HomeScreenState;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.TeaserProduct;
import meldazo.ltur.com.ltur.workflow.base.home.BaseHomeWorkflow;

public class HomeFragment extends BaseObserverFragment<Home> implements HomeContentFragmentListener {

    private SideMenuChangeListener mSideMenuChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View currentView = inflater.inflate(R.layout.fragment_segmented, container, false);

        // The state and listener must be set before the tab attaches, because HomeContentFragment
        // reads the state when it starts its fetch in onAttach.
        HomeContentFragment superLastMinTeaserFragment = new HomeContentFragment();
        superLastMinTeaserFragment.setHomeContentFragmentListener(this);
        superLastMinTeaserFragment.setHomeScreenState(HomeScreenState.SUPER_LAST_MINUTE);
        SegmentedUiItem slMinSegment = new SegmentedUiItem(superLastMinTeaserFragment, getString(meldazo.ltur.com.ltur.R.string.homevc_super_last_minute));

        HomeContentFragment lastMinTeaserFragment = new HomeContentFragment();
        lastMinTeaserFragment.setHomeContentFragmentListener(this);
        lastMinTeaserFragment.setHomeScreenState(HomeScreenState.LAST_MINUTE);
        SegmentedUiItem lastMinSegment = new SegmentedUiItem(lastMinTeaserFragment, getString(meldazo.ltur.com.ltur.R.string.homevc_last_minute));

        ViewPager viewPager = currentView.findViewById(R.id.fragment_segmented_view_pager);
        // The child fragment manager makes both tabs children of this fragment. The order of the
        // list is the order of the tabs.
        SegmentedPagerAdapter segmentedPagerAdapter = new SegmentedPagerAdapter(getChildFragmentManager(), Arrays.asList(slMinSegment, lastMinSegment));
        viewPager.setAdapter(segmentedPagerAdapter);

        TabLayout tabLayout = currentView.findViewById(R.id.fragment_segmented_tab_layout);
        // setupWithViewPager creates one tab per adapter page and keeps tab selection and paging
        // in sync.
        tabLayout.setupWithViewPager(viewPager);

        return currentView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // If the cast fails, the field stays null and the travel finder menu item then does
            // nothing.
            mSideMenuChangeListener = (SideMenuChangeListener)getActivity();
        } catch (ClassCastException e) {
            LturLogger.debug(this.getClass().getName(), "Activity doesn't implement BackActionObservable. Registering observer failed.");
        }

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * HomeContentFragmentListener
     */
    @Override
    public void onTeaserProductClicked(TeaserProduct teaserProduct) {
        FragmentActivity activity = getActivity();

        // The current workflow is cast to BaseHomeWorkflow to route the click. A null activity
        // only produces a log entry.
        if(activity != null) {
            ((BaseHomeWorkflow) getCurrentWorkflow(activity)).handleTeaserProductClick(teaserProduct);
        } else {
            Log.wtf(getClass().getSimpleName(), "Activity is null after click event in the ui.");
        }
    }


    /**
     * BaseFragment
     */
    @Override
    protected void onInflateMenu(final Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.home_fragment_menu);
        MenuItem travelFinderMenuItem = toolbar.getMenu().findItem(R.id.home_travel_finder_menu);
        // Returning false leaves the click unconsumed, so the toolbar's normal menu handling still
        // runs after the side menu change request.
        travelFinderMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if(mSideMenuChangeListener != null) {
                    mSideMenuChangeListener.onShouldChangeTo(SidebarMenuItemType.TRAVEL_FINDER);
                }
                return false;
            }
        });
    }


    @Override
    public String getToolbarTitle() {
        return getString(R.string.homevc_current_offers);
    }

    @Override
    protected String getScreenName() {
        return "100_home_screen";
    }


    /**
     * BaseObserverFragment
     */
    @Override
    public void loadData(List<Home> data) {
        // not supported in this context
    }


    /**
     * All four data hooks do nothing here; each tab loads its own teasers.
     */
    @Override
    public void refreshData(List<Home> data) {
        // not supported in this context
    }


    @Override
    public void loadData(Home data) {
        // not supported in this context
    }


    @Override
    public void refreshData(Home data) {
        // not supported in this context
    }
}
