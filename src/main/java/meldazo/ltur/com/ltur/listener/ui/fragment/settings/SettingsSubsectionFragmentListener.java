/*
 * Callback that passes the single SingleSelectionUiItem chosen in a settings subsection to its
 * implementer.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.settings;

import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;

public interface SettingsSubsectionFragmentListener {
    void onItemSelected(SingleSelectionUiItem item);
}
