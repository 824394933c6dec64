/*
 * Handles a tap on the use-defaults switch item. It flips the switch and enables or disables the
 * dependent single-choice items, then saves the switch's new state through the settings manager.
 * Finally it asks the settings workflow to remove the subsection fragment. The settings manager
 * and app state manager come from BeanManager. The workflow is built for the current app state
 * with the activity's FragmentManager, so the removal needs the fragment to still be attached.
 */
package meldazo.ltur.com.ltur.ui.fragment.settings;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.BaseSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SwitchSelectionUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.workflow.base.settings.SettingsWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;

public class UseDefaultsSwitchClickStrategy implements SettingsClickStrategy {

    /**
     * The constructor copies the caller's list into this one, so later changes to that list are
     * not seen, though the item objects themselves are shared.
     */
    private List<SingleSelectionUiItem> mSimpleSelectionUiItemList = new ArrayList<>();

    UseDefaultsSwitchClickStrategy(List<SingleSelectionUiItem> simpleSelectionUiItemList) {
        mSimpleSelectionUiItemList.addAll(simpleSelectionUiItemList);
    }

    @Override
    public void onItemClicked(BaseSelectionUiItem baseSelectionUiItem, BaseSettingsFragment context, Context settingsContext) {
        // The cast assumes this strategy is only used for SwitchSelectionUiItem; any other item
        // type throws ClassCastException.
        SwitchSelectionUiItem selectionUiItem = (SwitchSelectionUiItem) baseSelectionUiItem;
        boolean isCurrentlySelected = selectionUiItem.isSelected();
        selectionUiItem.setSelected(!isCurrentlySelected);

        for (SingleSelectionUiItem item : mSimpleSelectionUiItemList) {
            // Dependent items are enabled when the switch turns off and disabled when it turns on:
            // a switch that was selected becomes unselected and each item gets setEnabled(true).
            item.setEnabled(isCurrentlySelected);
        }

        SettingsManagerInterface settingsManager = (SettingsManagerInterface) BeanManager
                .createInstanceIfNeededForInterface(SettingsManagerInterface.class);
        // The stored flag is the switch's new state, the inverse of the value read before the
        // toggle.
        settingsManager.setUseDefaultLanguageSettings(!isCurrentlySelected);

        resetUi(context);
    }

    private void resetUi(BaseSettingsFragment context) {
        FragmentActivity activity = context.getActivity();
        // Without an attached activity there is no FragmentManager to build the workflow with, so
        // removal is skipped after logging; the setting has already been saved by this point.
        if (activity == null) {
            LturLogger.error(getClass().getSimpleName(), "Activity is null!");
            return;
        }

        AppStateManagerInterface appStateManager = (AppStateManagerInterface) BeanManager
                .createInstanceIfNeededForInterface(AppStateManagerInterface.class);
        AppState appState = appStateManager.getCurrentWorkflowContextMemento().getAppState();

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // BeanManager builds a WorkflowInterface for the current app state's ordinal, given the
        // activity's FragmentManager as the single constructor argument, and the result is cast to
        // SettingsWorkflow.
        SettingsWorkflow settingsWorkflow = (SettingsWorkflow) BeanManager
                .createInstanceForInterface(
                        new Class[]{FragmentManager.class},
                        appState.ordinal(),
                        WorkflowInterface.class,
                        new Object[]{fragmentManager});

        settingsWorkflow.removeSettingsSubsectionFragment();
    }
}
