/*
 * Sidebar click handler that loads the about URL string resource through the web-view workflow.
 */
package meldazo.ltur.com.ltur.ui.activity.menu;

import meldazo.ltur.com.ltur.R;

public class AboutClickStrategy extends BaseWebViewMenuItemClickStrategy {

    @Override
    int getUrlResId() {
        return R.string.menu_sidebar_about_url;
    }
}
