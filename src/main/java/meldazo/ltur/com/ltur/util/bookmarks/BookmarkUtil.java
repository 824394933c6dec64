package meldazo.ltur.com.ltur.util.bookmarks;

/**
 * Util functions for the bookmark management
 */
public class BookmarkUtil {

    /**
     * Whether the passed <code>currentBookmarkCount</code> is >= <code>bookmarkCountLimit</code>
     * @param bookmarkCountLimit Hard limit of maximum bookmarks to check on
     * @param currentBookmarkCont Current bookmark count
     * @return Whether the passed <code>currentBookmarkCont</code> is >= <code>bookmarkCountLimit</code>
     */
    public static boolean hasReachedBookmarkMaximum(int bookmarkCountLimit, int currentBookmarkCont){
        // A count equal to the limit already counts as reached.
        return currentBookmarkCont >= bookmarkCountLimit;
    }
}
