/*
 * Sidebar menu: a vertical RecyclerView of menu items with single selection, plus a separate
 * bookmark button. Items come from SidebarMenuUtil. A click updates the selected flags on the
 * items, refreshes the adapter and forwards the clicked item to an optional
 * SidebarMenuFragmentListener. The bookmark button clears the list selection before telling the
 * listener. The adapter is only created in onCreateView, so the methods that use it need the view
 * to exist.
 */
package meldazo.ltur.com.ltur.ui.fragment.menu;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.SingleSelectionListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.menu.SidebarMenuFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.SingleSelectionListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.menu.SidebarMenuItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItem;
import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItemType;
import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuViewType;
import meldazo.ltur.com.ltur.util.menu.SidebarMenuUtil;

public class SidebarMenuFragment extends BaseFragment implements SingleSelectionListAdapterSelectionListener<SidebarMenuItem> {

    /**
     * Variable declaration
     */


    private SingleSelectionListAdapter<SidebarMenuItem> mAdapter = null;

    /**
     * Optional; every use is null-guarded, so clicks without a listener still update the
     * selection.
     */
    private SidebarMenuFragmentListener mSidebarMenuFragmentListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_sidebar_menu, container, false);
        LinearLayout bookmarkButton = rootView.findViewById(R.id.fragment_sidebar_menu_bookmark_view);
        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the list selection first means no menu row stays selected once the
                // bookmark button has been chosen.
                mAdapter.deselectSelectedItem();
                if (mSidebarMenuFragmentListener != null) {
                    mSidebarMenuFragmentListener.onBookmarksButtonClicked();
                }
            }
        });

        setupRecyclerView(rootView, getContext());
        return rootView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebinds every row after a configuration change, so rows are redrawn with the new
        // configuration.
        mAdapter.notifyDataSetChanged();
        super.onConfigurationChanged(newConfig);
    }

    public void setSidebarMenuFragmentListener(SidebarMenuFragmentListener sidebarMenuFragmentListener) {
        mSidebarMenuFragmentListener = sidebarMenuFragmentListener;
    }

    /**
     * Private methods
     **/

    private void setupRecyclerView(View view, Context context) {
        RecyclerView recyclerView = view.findViewById(R.id.fragment_sidebar_menu_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL));

        // Passing this as the selection listener is how clicks reach the onItemClicked overloads
        // below.
        mAdapter = new SingleSelectionListAdapter<>(createAdapterOnBindViewHolderStrategyMap(), this);

        // The initial list uses the no-argument form of getActiveSidebarMenuItems.
        mAdapter.applySearchUiBaseItemList(SidebarMenuUtil.getActiveSidebarMenuItems());

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Maps view-type keys to binding strategies; only the ordinal of SidebarMenuViewType.DEFAULT
     * has a strategy registered.
     */
    private SparseArray<ListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {
        SparseArray<ListAdapterStrategy> uiItemViewTypeOnBindViewHolderStrategyHashMap = new SparseArray<>();
        uiItemViewTypeOnBindViewHolderStrategyHashMap.put(SidebarMenuViewType.DEFAULT.ordinal(), new SidebarMenuItemViewHolderListAdapterStrategy());
        return uiItemViewTypeOnBindViewHolderStrategyHashMap;
    }

    /***********************************************
     * Implementation of {@link SingleSelectionListAdapterSelectionListener} *
     ***********************************************/

    @Override
    public void onItemSelected(SidebarMenuItem selectedItem) {

    }

    @Override
    public void onItemClicked(SidebarMenuItem uiItem, int position, SidebarMenuItem secondSelectedItem, int secondPosition) {
        // The adapter passes the clicked item together with the previously selected one. Clicking
        // row 2 while row 0 is selected sets row 2 true, row 0 false and refreshes. Clicking the
        // already selected row leaves the flags alone and skips the refresh, but the listener is
        // still told.
        if (position != secondPosition) {
            uiItem.setSelected(true);
            secondSelectedItem.setSelected(false);
            mAdapter.notifyDataSetChanged();
        }

        if (mSidebarMenuFragmentListener != null) {
            mSidebarMenuFragmentListener.onSidebarMenuItemClicked(uiItem);
        }
    }

    @Override
    public void onItemClicked(SidebarMenuItem uiItem, int position) {
        // This overload has no previous selection to clear, so only the clicked item is flagged
        // before the refresh.
        uiItem.setSelected(true);
        mAdapter.notifyDataSetChanged();
        if (mSidebarMenuFragmentListener != null) {
            mSidebarMenuFragmentListener.onSidebarMenuItemClicked(uiItem);
        }
    }

    public void setSelectedSidebarMenuItemType(SidebarMenuItemType sidebarMenuItemType) {
        // The whole list is rebuilt from SidebarMenuUtil for the given type instead of flags being
        // toggled here, so this replaces whatever selection the user made.
        mAdapter.applySearchUiBaseItemList(SidebarMenuUtil.getActiveSidebarMenuItems(sidebarMenuItemType));
    }
}
