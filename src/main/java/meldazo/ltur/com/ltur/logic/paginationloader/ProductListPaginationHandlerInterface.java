package meldazo.ltur.com.ltur.logic.paginationloader;

import android.content.Context;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * In ProductListPaginationHandler, scrolling the nestedScrollView is what triggers page loads.
 */
public interface ProductListPaginationHandlerInterface {

    /**
     * Setup the pagination logic with all required data
     *
     * @param recyclerView The recyclerView to use for dynamic loading
     * @param listener     A listener to get informed about the loading process of new pages
     * @param context      The context to start loading new pages if needed
     */
    void setup(RecyclerView recyclerView, ProductListPaginationHandlerListener listener, Context context, NestedScrollView nestedScrollView);
}
