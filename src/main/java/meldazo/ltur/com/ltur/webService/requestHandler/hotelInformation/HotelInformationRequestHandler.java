/*
 * Fetches hotel information for a product and hands it to a listener. fetchHotelInformation builds
 * a GET request from the product's hotel code, hotel product code and provider and passes it to
 * the inherited fetchData. When the base class reports success through
 * onRequestFinishedWithSuccess, the payload is parsed as RootHotelInformation and only the inner
 * hotel information is passed on.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.hotelInformation;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.hotelInformation.HotelInformationRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation.RootHotelInformation;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.hotelInformation.HotelInformationUrlBuilder;

public class HotelInformationRequestHandler extends BaseRequestHandler<HotelInformationRequestHandlerListener>
{
	public HotelInformationRequestHandler(final RequestManagerInterface rmi, final Context context)
	{
		super(rmi, context);
	}

	@Override
	public void onRequestFinishedWithSuccess(final RequestManagerInterface manager, final LturResponse response, final LturRequest request)
	{
		// The anonymous TypeToken subclass yields the runtime Type that GsonParser needs to
		// deserialize the payload.
		final Type type = new TypeToken<RootHotelInformation>()
		{
		}.getType();

		// The payload bytes are decoded with the platform default charset before parsing.
		final RootHotelInformation rootHotelInfo = (RootHotelInformation) GsonParser.objectFromJson(new String(response.getPayload()), type);

		LturLogger.debug(getClass().getName(), "Hotel information was fetched.");
		// Both the root object and its hotel information must be present, otherwise only a warning
		// is logged and the listener hears nothing; with no listener set, a valid result is
		// dropped as well.
		if (rootHotelInfo != null && rootHotelInfo.getHotelInformation() != null)
		{
			if (getListener() != null)
			{
				getListener().onFetchedHotelInformation(this, rootHotelInfo.getHotelInformation());
			}
		}
		else
		{
			LturLogger.warning(getClass().getSimpleName(), "Hotel information is null!");
		}
	}


	public void fetchHotelInformation(final Product product)
	{
		// product.getHotel() is read twice and must not be null.
		final URL url = new HotelInformationUrlBuilder(product.getHotel().getCode(), product.getHotel().getProductCode(), product.getProvider()).buildUrl();
		fetchData(new LturRequest(url, HttpMethod.GET));
	}
}
