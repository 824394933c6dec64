/*
 * Binding strategy for weather tiles. setViewHolder inflates cell_weather_tile into a generic
 * BaseViewHolder, and bindUiItem writes the item into that holder's untyped ViewDataBinding.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.BaseViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class WeatherUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy
{
    /**
     * Static helper that sets a drawable resource id on an ImageView; it touches no state of the
     * strategy.
     */
    public static void setImageViewResource(ImageView imageView, int resource){
        imageView.setImageResource(resource);
    }

    @Override
    public void bindUiItem(final RecyclerView.ViewHolder holder, final BaseUiItemInterface object, ListAdapterListener listener)
    {
        // The base holder is enough because binding goes through the untyped ViewDataBinding, not
        // a generated layout class.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        ViewDataBinding binding = viewHolder.getViewDataBinding();
        // setVariable returns false and applies nothing if the inflated layout declares no
        // variable under this id.
        binding.setVariable(32, object);
        // Applies the item immediately, so a recycled tile does not briefly show old data.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup parent)
    {
        // The parent supplies layout params, while RecyclerView does the attaching itself.
        View view = layoutInflater.inflate(R.layout.cell_weather_tile, parent, false);
        return new BaseViewHolder(view);
    }

}
