package meldazo.ltur.com.ltur.ui.model.flight;

import android.content.Context;

import bean_manager.BeanManager;

import java.util.UUID;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.util.formatting.CurrencyUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.Flight;

/**
 * A representation of an flight offer for the ui.
 */
@SuppressWarnings("unused")
public class FlightListUiItem implements BaseUiItemInterface {

    // region members

    private SingleFlightUiItem mOutboundFlight;

    private SingleFlightUiItem mInboundFlight;

    private String mIdentifier;

    /**
     * The footers stay empty strings rather than null when there is no flight or price, so views
     * can bind them directly.
     */
    private String mLeftFooterText = "";

    private String mRightFooterText = "";

    // endregion

    // region constructor

    /**
     * The constructor of this ui item.
     *
     * @param product the main information about the flight.
     */
    public FlightListUiItem(Product product, Context context) {
        super();

        //noinspection ConstantConditions
        Flight flight = product.getFlight();

        // A random identifier is generated on every construction, so two items built from the same
        // product never share an identifier.
        this.mIdentifier = UUID.randomUUID().toString();

        //noinspection ConstantConditions
        if (flight != null) {

            // == flights ==
            this.mOutboundFlight = new OutboundFlightUiItem(flight.getOutbound(), context);
            // When the flight is null, both legs stay null and callers must handle that.
            this.mInboundFlight = new InboundFlightUiItem(flight.getInbound(), context);

            // The currency is read from the settings bean each time an item is built, so a later
            // currency change needs the item rebuilt.
            String mainCurrency = CurrencyUtil.textForCurrency(((SettingsManagerInterface) BeanManager.getInstanceForInterface
                            (SettingsManagerInterface.class)).getCurrentCurrency());

            //noinspection ConstantConditions
            if (product.getPrice() != null) {
                // The per-person amount is cast to int, which drops the fraction. For example,
                // 199.99 is shown as 199.
                this.mLeftFooterText =
                        context.getString(R.string.flight_price_per_person,
                                (int) product.getPrice().getAmountPerPerson(),
                                mainCurrency);
            }

            this.mRightFooterText = context.getString(R.string.flight_book_now);
        }
    }

    // endregion

// region getter setter

    @Override
    public int getViewTypeId() {
        return FlightListViewType.DEFAULT.ordinal();
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    /**
     * Get the outbound flight(s).
     *
     * @return The flights.
     */
    public SingleFlightUiItem getOutboundFlight() {
        return mOutboundFlight;
    }

    /**
     * Get the inbound flight(s).
     *
     * @return The flights.
     */
    public SingleFlightUiItem getInboundFlight() {
        return mInboundFlight;
    }

    public String getLeftFooterText() {
        return mLeftFooterText;
    }

    public String getRightFooterText() {
        return mRightFooterText;
    }

    // endregion

}
