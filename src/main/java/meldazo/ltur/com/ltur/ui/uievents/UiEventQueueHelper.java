/*
 * Wraps a runnable in a UiEvent and adds it to the queue object that BeanManager returns for
 * UiEventQueueInterface.
 */
package meldazo.ltur.com.ltur.ui.uievents;

import bean_manager.BeanManager;

public final class UiEventQueueHelper {

    private UiEventQueueHelper() {}

    public static void addRunnableAsUiEventToQueue(Runnable runnable) {
        UiEventQueueInterface uiEventQueueInterface = (UiEventQueueInterface)
                BeanManager.createInstanceIfNeededForInterface(UiEventQueueInterface.class);
        UiEvent event = new UiEvent(runnable);
        uiEventQueueInterface.addUiEvent(event);
    }
}
