/*
 * Returns the ViewGroup.LayoutParams for a given BaseFragment, as chosen by the implementer.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment;

import android.view.ViewGroup;

import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;

public interface BaseFragmentLayoutListener
{
	ViewGroup.LayoutParams getLayoutParams(final BaseFragment baseFragment);
}
