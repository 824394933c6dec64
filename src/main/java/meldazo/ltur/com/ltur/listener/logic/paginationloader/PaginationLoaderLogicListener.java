/*
 * Callbacks asking for the next page described by a Pagination, or reporting that the list's end
 * was reached.
 */
package meldazo.ltur.com.ltur.listener.logic.paginationloader;

import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;

public interface PaginationLoaderLogicListener {
    public void onNextPageShouldBeLoaded(Pagination pagination);
    public void onEndOfListReached();
}
