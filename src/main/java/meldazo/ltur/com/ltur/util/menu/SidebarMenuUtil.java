package meldazo.ltur.com.ltur.util.menu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItem;
import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItemType;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;

public final class SidebarMenuUtil {
    private static final SidebarMenuItemType DEFAULT_SIDEBAR_MENU_ITEM = SidebarMenuItemType.TEASER;

    private SidebarMenuUtil() {
        // Do not instantiate.
    }

    /**
     * Creates a list of {@link SidebarMenuItem} with the default SidebarMenuItem initially selected.
     *
     * @return The filtered list of sidebar menu items.
     */
    public static List<SidebarMenuItem> getActiveSidebarMenuItems() {
        return getActiveSidebarMenuItems(DEFAULT_SIDEBAR_MENU_ITEM);
    }

    /**
     * Creates a list of {@link SidebarMenuItem} with the passed initially selected SidebarMenuItem accounting
     * for whether the user is logged in or not.
     *
     * @param initiallySelectedSidebarMenuItem The {@link SidebarMenuItemType} which should
     *                                         be marked as selected (highlighted) from the beginning.
     * @return The filtered list of sidebar menu items.
     */
    public static List<SidebarMenuItem> getActiveSidebarMenuItems(SidebarMenuItemType initiallySelectedSidebarMenuItem) {
        boolean isAnonymousUser = SharedPreferenceUtil.isAnonymousUser();
        // A mutable copy is needed because the list returned by Arrays.asList does not support
        // remove.
        List<SidebarMenuItemType> sidebarMenuItemArray = new ArrayList<>(Arrays.asList(SidebarMenuItemType.values()));

        if (isAnonymousUser) {
            sidebarMenuItemArray.remove(SidebarMenuItemType.LOGOUT);
        } else {
            sidebarMenuItemArray.remove(SidebarMenuItemType.LOGIN);
        }

        List<SidebarMenuItem> sidebarMenuItems = new ArrayList<>(sidebarMenuItemArray.size());
        for (SidebarMenuItemType itemType : sidebarMenuItemArray) {
            SidebarMenuItem item = new SidebarMenuItem(itemType);
            // At most one item is selected. If the passed type was removed for this user, or is
            // null, no item is selected.
            item.setSelected(itemType.equals(initiallySelectedSidebarMenuItem));
            sidebarMenuItems.add(item);
        }

        return sidebarMenuItems;
    }
}
