/*
 * Shows the user's bookmarked products. Starting the workflow loads a bookmark product list
 * fragment with a burger menu as primary content at proportional factor 1, then fetches the
 * bookmarks. The request handler's listener fills that fragment on success and shows and dismisses
 * a loading indicator around the fetch. On error it shows a default dialog unless the status is
 * 401 or 403. The destination-list hooks inherited from DestinationListWorkflow return null or do
 * nothing, and the workflow reports the BOOKMARK_LIST state.
 */
package meldazo.ltur.com.ltur.workflow.base.bookmarks;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.bookmarks.BookmarkRequestHandlerListener;
import meldazo.ltur.com.ltur.ui.decorator.BurgerMenuDecorator;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.BookmarkProductListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.bookmarks.BookmarkInfo;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.bookmarks.BookmarkRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.bookmarks.BookmarkRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.DestinationListWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class BookmarkWorkflow extends DestinationListWorkflow {
    public BookmarkWorkflow(FragmentManager fragmentManager) {
        // The factor 1f is stored by the base class, and startWorkflow applies it to the root
        // fragment.
        super(fragmentManager, 1f);
    }

    @Override
    public void startWorkflow() {
        // The base start runs before the factor is applied and the list fragment is loaded.
        super.startWorkflow();
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
        BookmarkProductListFragment fragment = new BookmarkProductListFragment();
        fragment.setMenuDecorator(new BurgerMenuDecorator());
        loadPrimaryContentFragment(fragment);
        // The fragment is loaded before the fetch begins, so the success callback can hand its
        // results to that same instance.
        fetchBookmarksForUser(fragment);
    }

    private void fetchBookmarksForUser(final BookmarkProductListFragment bookmarkProductListFragment) {
        final Context context = mRootFragment.getContext();
        // Without a context no request handler can be built, so the list stays unfilled and only
        // an error is logged.
        if (context == null) {
            LturLogger.error(getClass().getSimpleName(), "Could not fetch bookmarks since context is null!");
            return;
        }

        BookmarkRequestHandler bookmarkRequestHandler = BookmarkRequestHandlerFactory.createBookmarkRequestHandler(context);
        bookmarkRequestHandler.setListener(new BookmarkRequestHandlerListener() {
            @Override
            public void onFetchedBookmarkedProducts(BookmarkRequestHandler bookmarkRequestHandler, List<Product> list) {
                LturLogger.debug(BookmarkWorkflow.this.getClass().getSimpleName(), "Successfully fetched bookmarked products.");
                // The fetched list is passed to the fragment captured when the fetch started.
                bookmarkProductListFragment.setupProductList(list);
            }

            @Override
            public void onFetchedBookmarkedInfo(BookmarkRequestHandler bookmarkRequestHandler, BookmarkInfo bookmarkInfo) {

            }

            @Override
            public void onUpdatedBookmarkedStatus(BookmarkRequestHandler bookmarkRequestHandler, String hotelId, BookmarkInfo bookmarkInfo) {

            }

            @Override
            public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest request) {

            }

            @Override
            public void onRequestFinished(BaseRequestHandler requestHandler, LturRequest request) {

            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest request) {

            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler) {
                // Inserts the generic data text into the feminine loading template and shows the
                // result as the progress message.
                String retrievingItem = mRootFragment.getString(R.string.loading_indicator_data_text);
                String loadingText = mRootFragment.getString(R.string.loading_indicator_data_loading_text_feminine, retrievingItem);
                mRootFragment.showProgress(loadingText);
            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler) {
                mRootFragment.dismissProgress();
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler requestHandler, LturRequest request, LturResponse response, LturRequestError error) {
                LturLogger.warning(BookmarkWorkflow.this.getClass().getSimpleName(), "Error fetching bookmarked products.");
                int statusCode = response.getStatusCode();
                // Only 401 and 403 are treated as unauthorized. A 403 therefore gives just the log
                // line, while a 500 also shows the default error dialog.
                boolean isClientUnauthorized = 401 == statusCode || 403 == statusCode;
                if (!isClientUnauthorized) {
                    int titleResourceId = R.string.request_error_default_title;
                    int messageResourceId = R.string.request_error_default_description;
                    DialogUtil.showDialog(context, titleResourceId, messageResourceId);
                }
            }
        });
        bookmarkRequestHandler.fetchBookmarks();
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // In DestinationListWorkflow.onFlowRootProductGroupFetched, a false answer during the
        // back-action loop stops a new list workflow from being started.
        return false;
    }

    @Override
    protected DestinationListFragment createDestinationListFragment() {
        // This workflow builds its list fragment in startWorkflow rather than through this
        // factory.
        return null;
    }

    @Override
    protected void loadContentFragment(DestinationListFragment fragment) {

    }

    @Override
    protected DataObserver<FlowRootProductGroup> getDataObserver() {
        // Because this is null, the inherited refreshData only updates the workflow context and
        // returns.
        return null;
    }

    /**
     * Left empty, so a find-travel click whose search objects match the current ones has no effect
     * in this workflow.
     */
    @Override
    protected void requestFilterFlow(TravelFinderModel travelFinderModel) {

    }

    @Override
    protected AppState appStateForWorkflow() {
        return AppState.BOOKMARK_LIST;
    }
}
