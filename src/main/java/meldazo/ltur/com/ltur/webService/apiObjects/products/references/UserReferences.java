/*
 * Tracks a user's bookmark flag as a Boolean under "bookmarked" in a map read from the JSON key
 * "bookmarks". When the map or the key is absent, the flag reads as false.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.references;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class UserReferences
{
    private static final boolean DEFAULT_BOOKMARKED_VALUE = false;
    @SerializedName("bookmarks")
    private Map<String, Boolean> mBookmarks;

    public UserReferences(UserReferences references)
    {
        // A null map stays null in the copy; otherwise the entries go into a new map, so changes
        // to one do not reach the other.
        mBookmarks = references.mBookmarks != null ? new HashMap<>(references.mBookmarks) : null;
    }

    public UserReferences()
    {
    }

    public boolean isBookmarked()
    {
        if (mBookmarks != null)
        {
            Boolean bookmarked = mBookmarks.get("bookmarked");
            return bookmarked != null ? bookmarked : DEFAULT_BOOKMARKED_VALUE;
        } else
        {
            return DEFAULT_BOOKMARKED_VALUE;
        }
    }

    public void setBookmarked(boolean isBookmarked)
    {
        // When no map is present the call changes nothing, so isBookmarked keeps returning false.
        if (mBookmarks != null)
        {
            mBookmarks.put("bookmarked", isBookmarked);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserReferences that = (UserReferences) o;

        return mBookmarks != null ? mBookmarks.equals(that.mBookmarks) : that.mBookmarks == null;
    }

    @Override
    public int hashCode()
    {
        return mBookmarks != null ? mBookmarks.hashCode() : 0;
    }
}
