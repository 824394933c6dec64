/*
 * Adapter for rows with plus and minus controls. It passes itself to the strategies as the stepper
 * listener. Each plus or minus tap is turned into the item at that position and forwarded, with
 * the position, to the stepper selection listener, which also receives plain row selections.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.StepperListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.StepperListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.StepperListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class StepperListAdapter<T extends BaseUiItemInterface> extends BaseListAdapter<T, StepperListAdapterListener> implements StepperListAdapterListener {

    /**
     * Must be non-null when plus or minus is tapped, since both handlers call it directly. It also
     * serves as the base selection listener.
     */
    private StepperListAdapterSelectionListener<T> mListAdapterSelectionListener;

    public StepperListAdapter(SparseArray<StepperListAdapterStrategy> adapterStrategyMap,
                              StepperListAdapterSelectionListener<T> mListAdapterSelectionListener) {
        super(adapterStrategyMap);
        this.mListAdapterSelectionListener = mListAdapterSelectionListener;
    }

    @Override
    public void onPlusClicked(View view, int adapterPosition) {
        // Plus and minus only report the event. The item's value is not changed here, so any count
        // update and redraw is left to the listener.
        T uiItem = mSearchUiBaseItemList.get(adapterPosition);
        ((StepperListAdapterSelectionListener<T>) mListAdapterSelectionListener).onPlusClicked(uiItem, adapterPosition);
    }

    @Override
    public void onMinusClicked(View view, int adapterPosition) {
        T uiItem = mSearchUiBaseItemList.get(adapterPosition);
        ((StepperListAdapterSelectionListener<T>) mListAdapterSelectionListener).onMinusClicked(uiItem, adapterPosition);
    }

    @Override
    protected ListAdapterSelectionListener<T> getListAdapterSelectionListener() {
        return mListAdapterSelectionListener;
    }

    @Override
    protected StepperListAdapterListener getListAdapterListener() {
        return this;
    }
}
