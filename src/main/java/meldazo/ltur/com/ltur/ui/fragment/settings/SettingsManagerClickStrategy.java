/*
 * Shared flow for rows that open a sub-list. A tap asks the subclass to build the options from the
 * settings manager and loads them into a new SettingsSubsectionFragment with this strategy as
 * listener. A SettingsWorkflow chosen by the current app state then shows that fragment. When an
 * option is picked, its id is looked up in mIdMap, which subclasses fill while building items. The
 * stored value is passed to the subclass to write back to the settings manager.
 */
package meldazo.ltur.com.ltur.ui.fragment.settings;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import java.util.List;

import meldazo.ltur.com.ltur.listener.ui.fragment.settings.SettingsSubsectionFragmentListener;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.BaseSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.workflow.base.settings.SettingsWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;

/**
 * The SettingsManagerClickStrategy runs a new fragment for the user to select a new single
 * selection item for the category selected by the user. E.g. if the user selects the currency the
 * user is prompted to select a new currency
 */
abstract class SettingsManagerClickStrategy implements
        SettingsClickStrategy, SettingsSubsectionFragmentListener {

    /**
     * Maps each option's id, the hashCode of its value, back to the value itself. It is not
     * cleared between taps, so the same value always maps to the same key.
     */
    SparseArray<String> mIdMap = new SparseArray<>();

    @Override
    public void onItemClicked(BaseSelectionUiItem item, BaseSettingsFragment fragment, Context context) {

        FragmentActivity fragmentActivity = fragment.getActivity();
        // Without an activity there is no fragment manager to build the workflow with, so the tap
        // is logged and ignored.
        if (fragmentActivity == null) {
            LturLogger.error(getClass().getSimpleName(), "Activity is null!");
            return;
        }

        SettingsManagerInterface settingsManagerInterface =
                BeanManager.createInstanceIfNeededForInterface(SettingsManagerInterface.class);

        List<SingleSelectionUiItem> languageList = getSingleSelectionUiItemList(settingsManagerInterface);

        // Create and prepare fragment to be added
        SettingsSubsectionFragment settingsSubsectionFragment = new SettingsSubsectionFragment();
        settingsSubsectionFragment.loadData(languageList);
        settingsSubsectionFragment.setListener(this);
        AppStateManagerInterface appStateManager =
                BeanManager.createInstanceIfNeededForInterface(AppStateManagerInterface.class);
        AppState appState = appStateManager.getCurrentWorkflowContextMemento().getAppState();

        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();

        // The WorkflowInterface implementation is picked by the current app state's ordinal and
        // constructed with the activity's fragment manager.
        SettingsWorkflow workflow = BeanManager.createInstanceForInterface(
                new Class[]{FragmentManager.class}, appState.ordinal(),
                WorkflowInterface.class, new Object[]{fragmentManager});

        workflow.loadSettingsSubsectionFragment(settingsSubsectionFragment);
    }

    @Override
    public void onItemSelected(SingleSelectionUiItem item) {

        int id = item.getId();
        // The picked item's id is turned back into its value through mIdMap, so a currency item's
        // id yields the currency code given to setCurrentCurrency.
        setSelectionInSettingsManager(mIdMap.get(id),
                BeanManager.createInstanceIfNeededForInterface(SettingsManagerInterface.class));
    }

    abstract List<SingleSelectionUiItem> getSingleSelectionUiItemList(
            SettingsManagerInterface settingsManager);
    abstract void setSelectionInSettingsManager(String selection, SettingsManagerInterface settingsManager);
}
