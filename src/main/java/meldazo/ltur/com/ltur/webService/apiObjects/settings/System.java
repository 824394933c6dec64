/*
 * Holds one Gson-mapped integer, the maximum number of bookmarks per user, and bases equals,
 * hashCode and toString on that value alone.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.settings;

import com.google.gson.annotations.SerializedName;

public class System {

    @SerializedName("maxNumberOfBookmarksPerUser")
    private int mMaxNumberOfBookmarksPerUser;

    public int getMaxNumberOfBookmarksPerUser() {
        return mMaxNumberOfBookmarksPerUser;
    }

    public void setMaxNumberOfBookmarksPerUser(int maxNumberOfBookmarksPerUser) {
        this.mMaxNumberOfBookmarksPerUser = maxNumberOfBookmarksPerUser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        System system = (System) o;

        return mMaxNumberOfBookmarksPerUser == system.mMaxNumberOfBookmarksPerUser;

    }

    /**
     * Returns the limit itself, so a limit of 20 hashes to 20 and equal limits always share a
     * hash.
     */
    @Override
    public int hashCode() {
        return mMaxNumberOfBookmarksPerUser;
    }

    @Override
    public String toString() {
        return "System{" +
                "mMaxNumberOfBookmarksPerUser=" + mMaxNumberOfBookmarksPerUser +
                '}';
    }
}
