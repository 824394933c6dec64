/*
 * Overloads for loading and refreshing data, each accepting either one T or a List of T.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment;

import java.util.List;

public interface DataObserver<T>
{
	void loadData(final T data);

	void loadData(final List<T> data);

	void refreshData(final T data);

	void refreshData(List<T> data);
}
