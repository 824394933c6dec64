/*
 * Abstract base for rows of the destination list: it holds the identifier, title, subtitle, price
 * and currency that subclasses fill in, and turns its row type into an integer view type id. It
 * extends BaseObservable, so subclasses can tell bound views when a bindable property changes.
 */
package meldazo.ltur.com.ltur.ui.model.destinationlist;

import androidx.databinding.BaseObservable;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public abstract class DestinationListUiItem extends BaseObservable implements BaseUiItemInterface {

    private DestinationListViewType mDestinationListViewType;
    private String mIdentifier;
    private String mTitle;
    private String mSubtitle;
    private int mPrice;
    private String mCurrency;

    /**
     * Package-private, so only subclasses in this package pick the row type. All other fields stay
     * null or 0 until their setters run.
     */
    DestinationListUiItem(DestinationListViewType destinationListViewType) {
        mDestinationListViewType = destinationListViewType;
    }

    @Override
    public int getViewTypeId() {
        return mDestinationListViewType.ordinal();
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) {
        mIdentifier = identifier;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public int getPrice() {
        return mPrice;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }
}
