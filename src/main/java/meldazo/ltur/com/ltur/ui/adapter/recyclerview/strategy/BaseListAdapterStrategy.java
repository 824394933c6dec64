/*
 * Contract for one RecyclerView row type: one method creates a holder, the other fills a holder
 * with an item and a K listener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public interface BaseListAdapterStrategy<K extends ListAdapterListener> {

    RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent);

    /**
     * Implementations cast the holder to the class their own setViewHolder returns.
     */
    void bindUiItem(RecyclerView.ViewHolder ViewHolder, BaseUiItemInterface baseUiItem, K listener);
}
