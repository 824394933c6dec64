/*
 * Hosts two SplitViewContentFragment panes in a weighted LinearLayout row and exposes operations
 * on each pane. The panes are looked up by id in the child FragmentManager during onCreateView, so
 * every other method depends on that having run first. Widths are split by rewriting the layout
 * weights of the two wrapper layouts. Content is placed through each pane's own child
 * FragmentManager under a fixed per-pane tag, and data observers are fetched by that same tag.
 * Back stack counts and pops go to the same pane's manager, so the two panes keep separate
 * histories.
 */
package meldazo.ltur.com.ltur.ui.fragment.splitview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.listener.workflow.SoftwareBackActionObserver;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;

public class SplitViewFragment extends BaseFragment {
    /**
     * Public tag for this fragment, also used as the prefix of the per-pane tags.
     */
    public static final String FRAGMENT_TAG = SplitViewFragment.class.getSimpleName();
    /**
     * Each pane's content is added under its pane tag and looked up under it again, so the tag
     * picks the pane as well as the fragment.
     */
    private static final String FRAGMENT_TAG_PRIMARY = FRAGMENT_TAG + "-primary";
    private static final String FRAGMENT_TAG_SECONDARY = FRAGMENT_TAG + "-secondary";

    private LinearLayout mPrimaryContentLayout;
    private LinearLayout mSecondaryContentLayout;

    private SplitViewContentFragment mPrimaryContentFragment;
    private SplitViewContentFragment mSecondaryContentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_split_view, container, false);

        mPrimaryContentLayout = view.findViewById(R.id.splitView_primaryContent_layout);
        mSecondaryContentLayout = view.findViewById(R.id.splitView_secondaryContent_layout);

        FragmentManager fragmentManager = getChildFragmentManager();
        // The casts assume the layout declares both pane ids as SplitViewContentFragment.
        mPrimaryContentFragment = (SplitViewContentFragment) fragmentManager
                .findFragmentById(R.id.splitView_primaryContent_fragment);
        mSecondaryContentFragment = (SplitViewContentFragment) fragmentManager
                .findFragmentById(R.id.splitView_secondaryContent_fragment);
        mPrimaryContentFragment.getToolbar();
        mSecondaryContentFragment.getToolbar();

        return view;
    }

    /**
     * Width 0 plus a weight makes the LinearLayout share space by weight: a factor of 0.3 gives
     * the primary pane 0.3 and the secondary 0.7 of the width, so factors between 0 and 1 keep
     * both weights non-negative.
     */
    public void setPrimaryProportionalFactor(float proportionalFactor) {
        LinearLayout.LayoutParams firstLayoutParams =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, proportionalFactor);

        LinearLayout.LayoutParams secondLayoutParams =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (1 - proportionalFactor));

        mPrimaryContentLayout.setLayoutParams(firstLayoutParams);
        mSecondaryContentLayout.setLayoutParams(secondLayoutParams);
    }

    /**
     * Weight 0 collapses the primary pane to zero width while its fragments stay in place, and the
     * secondary pane takes the full width.
     */
    public void hidePrimaryContent() {
        LinearLayout.LayoutParams firstLayoutParams =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0);

        LinearLayout.LayoutParams secondLayoutParams =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        mPrimaryContentLayout.setLayoutParams(firstLayoutParams);
        mSecondaryContentLayout.setLayoutParams(secondLayoutParams);
    }

    /**
     * Mirror of hidePrimaryContent: the primary pane takes the full width and the secondary
     * collapses to zero.
     */
    public void hideSecondaryContent() {
        LinearLayout.LayoutParams firstLayoutParams =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        LinearLayout.LayoutParams secondLayoutParams =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0);

        mPrimaryContentLayout.setLayoutParams(firstLayoutParams);
        mSecondaryContentLayout.setLayoutParams(secondLayoutParams);
    }

    /**
     * Overload that attaches no back-action observer.
     */
    public void showPrimaryContentFragment(BaseObserverFragment contentFragment, boolean executePending) {
        showPrimaryContentFragment(contentFragment, null, executePending);
    }

    /**
     * Shows content in the primary pane under the primary tag; executePending makes it findable
     * immediately.
     */
    public void showPrimaryContentFragment(BaseObserverFragment contentFragment,
                                           SoftwareBackActionObserver softwareBackActionObserver,
                                           boolean executePending) {
        showContentFragmentInContainer(mPrimaryContentFragment, contentFragment,
                FRAGMENT_TAG_PRIMARY, softwareBackActionObserver, executePending);
    }

    /**
     * Overload that attaches no back-action observer.
     */
    public void showSecondaryContentFragment(BaseObserverFragment contentFragment, boolean executePending) {
        showSecondaryContentFragment(contentFragment, null, executePending);
    }

    public void showSecondaryContentFragment(BaseObserverFragment contentFragment,
                                             SoftwareBackActionObserver softwareBackActionObserver,
                                             boolean executePending) {
        showContentFragmentInContainer(mSecondaryContentFragment, contentFragment,
                FRAGMENT_TAG_SECONDARY, softwareBackActionObserver, executePending);
    }

    private void showContentFragmentInContainer(SplitViewContentFragment splitViewContentFragment,
                                                BaseObserverFragment contentFragment,
                                                String tag,
                                                SoftwareBackActionObserver softwareBackActionObserver,
                                                boolean executePending) {
        splitViewContentFragment.showContentFragmentInContainer(contentFragment, tag,
                softwareBackActionObserver, executePending);
    }

    /**
     * Returns the primary pane's current content cast to type, or null when nothing has been shown
     * there; content of another class throws ClassCastException.
     */
    public <T, K extends DataObserver<T>> K getPrimaryDataObserver(Class<? extends K> type) {
        return getDataObserverByTag(mPrimaryContentFragment.getChildFragmentManager(), type, FRAGMENT_TAG_PRIMARY);
    }

    public <T, K extends DataObserver<T>> K getSecondaryDataObserver(Class<? extends K> type) {
        return getDataObserverByTag(mSecondaryContentFragment.getChildFragmentManager(), type, FRAGMENT_TAG_SECONDARY);
    }

    /**
     * findFragmentByTag yields null when no fragment has the tag, and Class.cast passes null
     * through, so an empty pane returns null instead of throwing.
     */
    private <T, K extends DataObserver<T>> K getDataObserverByTag(FragmentManager fragmentManager,
                                                                  Class<? extends K> type,
                                                                  String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        return type.cast(fragment);
    }

    /**
     * Each content replacement adds one back stack entry, so this counts the replacements made in
     * the primary pane that have not been popped yet.
     */
    public int getPrimaryBackStackCount() {
        return getBackStackCount(mPrimaryContentFragment);
    }

    public int getSecondaryBackStackCount() {
        return getBackStackCount(mSecondaryContentFragment);
    }

    public void popPrimaryBackStack() {
        popBackStack(mPrimaryContentFragment);
    }

    public void popSecondaryBackStack() {
        popBackStack(mSecondaryContentFragment);
    }

    /**
     * popBackStackImmediate runs synchronously, so the previous content is back in place when this
     * returns; with an empty back stack nothing changes.
     */
    private void popBackStack(SplitViewContentFragment splitViewContentFragment) {
        FragmentManager fragmentManager = splitViewContentFragment.getChildFragmentManager();
        fragmentManager.popBackStackImmediate();
    }

    private int getBackStackCount(SplitViewContentFragment splitViewContentFragment) {
        FragmentManager fragmentManager = splitViewContentFragment.getChildFragmentManager();
        return fragmentManager.getBackStackEntryCount();
    }
}
