/*
 * Holds a page index, a page size and an optional sort list, which Gson maps to the names page,
 * size and sorting; PaginationLoaderLogic builds one for each page it asks for. Equality and hash
 * code cover all three fields.
 */
package meldazo.ltur.com.ltur.logic.paginationloader;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;

public class Pagination {

    @SerializedName("page")
    private int mPageIndex;

    @SerializedName("size")
    private int mPageSize;

    /**
     * Stays null unless a non-null sort option is passed, and then holds exactly that one option.
     */
    @SerializedName("sorting")
    private List<SortOption> mSortOptionList = null;

    public Pagination(int pageIndex, int pageSize) {
        this.mPageIndex = pageIndex;
        this.mPageSize = pageSize;
    }

    public Pagination(int pageIndex, int pageSize, SortOption sortOption) {
        this(pageIndex, pageSize);

        if(sortOption != null) {
            mSortOptionList = new ArrayList<>();
            mSortOptionList.add(sortOption);
        }
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public int getPageSize() {
        return mPageSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Pagination that = (Pagination) o;

        if (mPageIndex != that.mPageIndex) return false;
        if (mPageSize != that.mPageSize) return false;
        // A null list never equals an empty one, so an unsorted pagination differs from one with
        // an empty sort list.
        return mSortOptionList != null ? mSortOptionList.equals(that.mSortOptionList) : that.mSortOptionList == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with a factor of 31; for example index 1, size 20 and no sort give
        // (31*1+20)*31 = 1581.
        int result = mPageIndex;
        result = 31 * result + mPageSize;
        result = 31 * result + (mSortOptionList != null ? mSortOptionList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Pagination{" +
                "mPageIndex=" + mPageIndex +
                ", mPageSize=" + mPageSize +
                ", mSortOptionList=" + mSortOptionList +
                '}';
    }
}
