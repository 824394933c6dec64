/*
 * Strategy contract whose bound rows receive a RatingListAdapterListener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.RatingListAdapterListener;

public interface RatingListAdapterStrategy extends BaseListAdapterStrategy<RatingListAdapterListener> {
}
