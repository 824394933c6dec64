/*
 * Selectable sidebar menu entry that pairs a fixed menu item type with a mutable selection flag,
 * starting unselected.
 */
package meldazo.ltur.com.ltur.ui.model.menu;

import meldazo.ltur.com.ltur.ui.model.SingleSelectableUiItemInterface;

public class SidebarMenuItem implements SingleSelectableUiItemInterface {
    private boolean mSelected = false;
    private SidebarMenuViewType mSidebarMenuViewType = SidebarMenuViewType.DEFAULT;
    private SidebarMenuItemType mSidebarMenuItemType;

    public SidebarMenuItem(SidebarMenuItemType sidebarMenuItemType) {
        this.mSidebarMenuItemType = sidebarMenuItemType;
    }

    @Override
    public int getViewTypeId() {
        // The view type is always DEFAULT, the only constant, so this returns 0 for every item.
        return mSidebarMenuViewType.ordinal();
    }

    public SidebarMenuItemType getSidebarMenuItemType() {
        return mSidebarMenuItemType;
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }
}
