/*
 * One pane of a split view, made of a toolbar and a container for child fragments. The parent
 * hands it a content fragment, which first receives the back-action observer and this pane's
 * toolbar. The fragment then replaces the container's content through this pane's child
 * FragmentManager and is pushed onto this pane's own back stack.
 */
package meldazo.ltur.com.ltur.ui.fragment.splitview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.workflow.SoftwareBackActionObserver;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class SplitViewContentFragment extends BaseFragment {
    /**
     * Set in onCreateView; content shown before the view is created would receive a null toolbar.
     */
    private Toolbar mToolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_split_view_content, container, false);

        mToolbar = view.findViewById(R.id.splitView_content_toolbar);

        return view;
    }

    void showContentFragmentInContainer(BaseObserverFragment contentFragment, String tag,
                                        SoftwareBackActionObserver softwareBackActionObserver, boolean executePending) {
        // A null content fragment is ignored and the current content stays.
        if (contentFragment == null) {
            return;
        }

        // Observer and toolbar are set before the transaction, so the fragment already has them
        // when it is added.
        contentFragment.setSoftwareBackActionObserver(softwareBackActionObserver);
        contentFragment.setToolbar(mToolbar);
        replaceContentWithFragment(contentFragment, tag, executePending);
    }

    private void replaceContentWithFragment(BaseObserverFragment fragment, String tag, boolean executePending) {
        String simpleName = fragment.getClass().getSimpleName();

        LturLogger.debug(SplitViewContentFragment.class.getSimpleName(),
                "Replacing the content of the split view with with: " + simpleName + " and tag: " + tag);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Each replacement is added to the back stack under the fragment's class name, so popping
        // restores the previous content; the tag is what SplitViewFragment uses to find the
        // current content.
        fragmentManager.beginTransaction()
                .addToBackStack(simpleName)
                .replace(R.id.splitView_content_fragment, fragment, tag)
                .commit();
        // commit is asynchronous; running pending transactions makes the new fragment findable by
        // tag as soon as this returns.
        if (executePending) {
            fragmentManager.executePendingTransactions();
        }
    }

    Toolbar getToolbar() {
        return mToolbar;
    }
}
