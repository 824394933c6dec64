/*
 * Strategy contract whose bound rows receive a StepperListAdapterListener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.StepperListAdapterListener;

public interface StepperListAdapterStrategy extends BaseListAdapterStrategy<StepperListAdapterListener> {
}
