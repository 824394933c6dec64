/*
 * Receives a BaseFragment together with its newly created Toolbar.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment;

import androidx.appcompat.widget.Toolbar;

import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;

public interface BaseFragmentListener
{
	void onToolbarCreated(final BaseFragment baseFragment, final Toolbar toolbar);
}
