/*
 * Common contract for sort enums: a title resource and a position; Enum already provides
 * ordinal().
 */
package meldazo.ltur.com.ltur.constants.enums.sorting;

public interface SortOption {

    public int getStringTitle();
    public int ordinal();
}
