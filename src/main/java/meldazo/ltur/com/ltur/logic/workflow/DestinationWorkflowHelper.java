/*
 * Turns a click on a product group into a flow request and reports the fetched result to a
 * listener set by the caller. The clicked group becomes the only entry of the search result set in
 * the TravelFinderModel taken from the WorkflowContext that BeanManager provides, then a
 * FlowRequestManager runs at level ONE for groups with child groups or level TWO for leaf groups.
 * Each level has its own inner listener: both show the helper's single progress dialog while data
 * is fetched and close it when fetching ends, and both forward the FlowRootProductGroup, one as
 * product groups and one as products with the clicked title. Request start, finish, cancel and
 * error callbacks are left empty.
 */
package meldazo.ltur.com.ltur.logic.workflow;

import android.app.ProgressDialog;
import android.content.Context;

import bean_manager.BeanManager;

import java.util.HashSet;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.workflow.DestinationWorkflowHelperListener;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;
import meldazo.ltur.com.ltur.webService.flow.FlowRequestManager;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;

/**
 * Helper class that can be used in an activity to provoke flow levels.
 */
public final class DestinationWorkflowHelper
{
	private DestinationWorkflowHelperListener mDestinationWorkflowHelperListener;
	private Context                           mCurrentContext;
	/**
	 * One dialog per helper, shared by both request listeners and reused for every request.
	 */
	private ProgressDialog                    mProgressDialog;

	public DestinationWorkflowHelper(Context currentContext)
	{
		mCurrentContext = currentContext;
		mProgressDialog = new ProgressDialog(currentContext);
		// Not cancelable, so the dialog stays up until onFetchingDataFinished dismisses it.
		mProgressDialog.setCancelable(false);
	}


	////////////////////////////////////////// Destination WorkFlow Actions //////////////////////////////////////////

	public void onProductGroupClicked(ProductGroup productGroup)
	{
		String title = productGroup.getDestinationTitle();
		LturLogger.debug(this.getClass().getSimpleName(), "Product group with title " + title + " was clicked.");

		// The product group has another flow level, thus request level one.
		if (!productGroup.getProductGroups().isEmpty())
		{
			requestFlowLevel(FlowLevel.ONE, new ProductGroupFlowRequestListener(), productGroup);
		}
		else
		{
			requestFlowLevel(FlowLevel.TWO, new ProductFlowRequestListener(title), productGroup);
		}
	}


	////////////////////////////////////////// Helper Methods //////////////////////////////////////////

	private void requestFlowLevel(FlowLevel flowLevel, FlowRequestHandlerListener flowRequestHandlerListener, SearchResultObjectInterface searchResultObject)
	{
		// Create new FlowRequestManager, add the objects to the search result object set of travel finder model and request the given flow level.
		TravelFinderModel travelFinderModel = BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class).getTravelFinderModel();
		// A null search object leaves the model's current set as is; otherwise the set is
		// replaced, not extended, so it holds only the clicked group.
		if (searchResultObject != null)
		{
			HashSet<SearchResultObjectInterface> searchResultObjectSet = new HashSet<>();
			searchResultObjectSet.add(searchResultObject);
			travelFinderModel.setSearchResultObjectSet(searchResultObjectSet);
		}

		// A new manager is created for each request and receives the level, the listener that gets
		// the callbacks, and the shared model.
		FlowRequestManager flowRequestManager = new FlowRequestManager(flowLevel, flowRequestHandlerListener, travelFinderModel);
		flowRequestManager.performFlowRequest(mCurrentContext);
	}

	public void setDestinationWorkflowHelperListener(DestinationWorkflowHelperListener destinationWorkflowHelperListener)
	{
		// Callbacks check this for null, so results that arrive while no listener is set are
		// dropped.
		mDestinationWorkflowHelperListener = destinationWorkflowHelperListener;
	}


	////////////////////////////////////////// Request Class //////////////////////////////////////////

	private class ProductGroupFlowRequestListener implements FlowRequestHandlerListener
	{
		/**
		 * Level-one results arrive here and are handed on as product groups.
		 */
		@Override
		public void onFetchedFlowRootProductGroup(FlowRequestHandler flowRequestHandler, FlowRootProductGroup flowRootProductGroup)
		{
			if (mDestinationWorkflowHelperListener != null)
			{
				mDestinationWorkflowHelperListener.onFinishFetchingProductGroups(flowRootProductGroup);
			}
		}

		@Override
		public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct)
		{
			// Will not be used
		}

		@Override
		public void onRequestStarted(BaseRequestHandler baseRequestHandler, LturRequest request)
		{
			// Will not be used
		}

		@Override
		public void onRequestFinished(BaseRequestHandler baseRequestHandler, LturRequest request)
		{
			// Will not be used
		}

		@Override
		public void onRequestWasCancelled(BaseRequestHandler baseRequestHandler, LturRequest request)
		{
			// Will not be used
		}

		/**
		 * Cancel and error callbacks do nothing, so the dialog is closed only through
		 * onFetchingDataFinished.
		 */
		@Override
		public void onRequestFinishedWithError(BaseRequestHandler baseRequestHandler, LturRequest request, LturResponse response,
				LturRequestError error)
		{
			// Will not be used
		}

		@Override
		public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler)
		{
			// The title is a format string filled with a second string resource as its argument.
			String loadingTitle = mCurrentContext
					.getString(R.string.loading_indicator_data_loading_text_feminine, mCurrentContext.getString(R.string.loading_indicator_data_text));
			mProgressDialog.setTitle(loadingTitle);
			mProgressDialog.show();
		}

		@Override
		public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler)
		{
			// The isShowing check skips dismiss when the dialog is not on screen.
			if (mProgressDialog.isShowing())
			{
				mProgressDialog.dismiss();
			}
		}
	}

	/**
	 * Carries the clicked group's title so it can be passed along with the fetched result.
	 */
	private class ProductFlowRequestListener implements FlowRequestHandlerListener
	{
		private String mTitle;

		ProductFlowRequestListener(String title)
		{
			mTitle = title;
		}

		/**
		 * Level-two results also arrive as a FlowRootProductGroup, not through
		 * onFetchedFlowRootProduct, and are forwarded with the stored title.
		 */
		@Override
		public void onFetchedFlowRootProductGroup(FlowRequestHandler flowRequestHandler, FlowRootProductGroup flowRootProductGroup)
		{
			if (mDestinationWorkflowHelperListener != null)
			{
				mDestinationWorkflowHelperListener.onFinishFetchingProducts(flowRootProductGroup, mTitle);
			}
		}

		@Override
		public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct)
		{
			// Will not be used
		}

		@Override
		public void onRequestStarted(BaseRequestHandler baseRequestHandler, LturRequest request)
		{
			// Will not be used
		}

		@Override
		public void onRequestFinished(BaseRequestHandler baseRequestHandler, LturRequest request)
		{
			// Will not be used
		}

		@Override
		public void onRequestWasCancelled(BaseRequestHandler baseRequestHandler, LturRequest request)
		{
			// Will not be used
		}

		@Override
		public void onRequestFinishedWithError(BaseRequestHandler baseRequestHandler, LturRequest request, LturResponse response,
				LturRequestError error)
		{
			// Will not be used
		}

		@Override
		public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler)
		{
			// Same loading title and dialog as the level-one listener, so both request kinds show
			// the same loading text.
			String loadingTitle = mCurrentContext
					.getString(R.string.loading_indicator_data_loading_text_feminine, mCurrentContext.getString(R.string.loading_indicator_data_text));
			mProgressDialog.setTitle(loadingTitle);
			mProgressDialog.show();
		}

		@Override
		public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler)
		{
			// Dismisses the dialog shared with the level-one listener, only when it is showing.
			if (mProgressDialog.isShowing())
			{
				mProgressDialog.dismiss();
			}
		}
	}
}
