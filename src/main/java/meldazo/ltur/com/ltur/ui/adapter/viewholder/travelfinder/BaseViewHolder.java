package meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ViewHolder class which is instantiating a data binding view.
 * Most of the RecyclerView ViewHolders will inherit from this class as it retrieves the binding
 * object for the referenced view/layout.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mViewDataBinding;

    /**
     * The view will be inherited.
     * @param itemView view for binding.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);

        // The binding is created once per holder and reused on every rebind. It can be null when
        // the layout has no data-binding wrapper.
        mViewDataBinding = DataBindingUtil.bind(itemView);

    }

    /**
     * The mViewDataBinding is getting returned.
     *
     * @return : mViewDataBinding with reference to binding object for referenced view.
     */
    public ViewDataBinding getViewDataBinding() {
        // Returns the generic type; callers cast it to the binding class generated for their
        // layout.
        return mViewDataBinding;
    }
}
