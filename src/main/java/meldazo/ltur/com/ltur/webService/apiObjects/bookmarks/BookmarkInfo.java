/*
 * Holds two counts for bookmarks: the maximum a user may keep and how many the current user has.
 * Gson fills them from JSON by the serialized names. A copy constructor duplicates both values.
 * equals and hashCode compare only these two ints.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.bookmarks;

import com.google.gson.annotations.SerializedName;

public class BookmarkInfo {

    @SerializedName("maxNumberOfBookmarksPerUser")
    private int mMaxNumberOfBookmarksPerUser;

    @SerializedName("numberOfBookmarksOfCurrentUser")
    private int mNumberOfBookmarksOfCurrentUser;

    public BookmarkInfo(BookmarkInfo bookmarkInfo) {
        mMaxNumberOfBookmarksPerUser = bookmarkInfo.getMaxNumberOfBookmarksPerUser();
        mNumberOfBookmarksOfCurrentUser = bookmarkInfo.getNumberOfBookmarksOfCurrentUser();
    }

    public BookmarkInfo() {

    }

    public int getMaxNumberOfBookmarksPerUser() {
        return mMaxNumberOfBookmarksPerUser;
    }

    public void setMaxNumberOfBookmarksPerUser(int maxNumberOfBookmarksPerUser) {
        this.mMaxNumberOfBookmarksPerUser = maxNumberOfBookmarksPerUser;
    }

    public int getNumberOfBookmarksOfCurrentUser() {
        return mNumberOfBookmarksOfCurrentUser;
    }

    public void setNumberOfBookmarksOfCurrentUser(int numberOfBookmarksOfCurrentUser) {
        this.mNumberOfBookmarksOfCurrentUser = numberOfBookmarksOfCurrentUser;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookmarkInfo bookmarkInfo = (BookmarkInfo) o;

        // Two infos are equal only when both counts match. Which instance created them does not
        // matter.
        if (mMaxNumberOfBookmarksPerUser != bookmarkInfo.mMaxNumberOfBookmarksPerUser)
            return false;
        return mNumberOfBookmarksOfCurrentUser == bookmarkInfo.mNumberOfBookmarksOfCurrentUser;
    }

    @Override
    public int hashCode() {

        // For example, max 10 and current 3 give 31 * 10 + 3 = 313.
        int result = mMaxNumberOfBookmarksPerUser;
        result = 31 * result + mNumberOfBookmarksOfCurrentUser;
        return result;
    }
}
