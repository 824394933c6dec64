/*
 * Queue contract: accepts events, hears when they complete, and receives activity lifecycle
 * callbacks.
 */
package meldazo.ltur.com.ltur.ui.uievents;

import android.app.Application;

public interface UiEventQueueInterface extends UiEventListener, Application.ActivityLifecycleCallbacks {

    void addUiEvent(UiEvent event);
}
