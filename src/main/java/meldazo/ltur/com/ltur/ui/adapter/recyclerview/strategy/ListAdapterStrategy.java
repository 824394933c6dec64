/*
 * Strategy contract whose bound rows receive a plain ListAdapterListener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;

public interface ListAdapterStrategy extends BaseListAdapterStrategy<ListAdapterListener> {
}
