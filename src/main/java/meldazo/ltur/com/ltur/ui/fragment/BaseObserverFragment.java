/*
 * Drives a shared split-view toolbar from the fragment lifecycle: onStart installs the back
 * button, title, menu items and decorator for this fragment, and onStop resets the toolbar so the
 * next fragment starts clean. The reset leaves no back button, no title, an empty menu, the
 * primary color, a visible toolbar and no navigation icon. The toolbar and back observer must be
 * set before onStart to take effect. Both lifecycle steps are skipped when no toolbar was set, but
 * the public color and visibility methods use it directly and need setToolbar first.
 */
package meldazo.ltur.com.ltur.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.listener.workflow.SoftwareBackActionObserver;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.decorator.MenuDecorator;
import meldazo.ltur.com.ltur.ui.decorator.NullObjectMenuDecorator;

/**
 * BaseObserverFragment
 *
 * Base class for fragments which are suited to receive
 * events from it's managed data model.
 * Also provides basic menu settings for a split view
 * layout (title).
 */

public abstract class BaseObserverFragment<T> extends BaseFragment implements DataObserver<T> {

    private Toolbar mToolbar;
    private SoftwareBackActionObserver mSoftwareBackActionObserver;
    /**
     * The null-object default lets onStart call decorate without a null check.
     */
    private MenuDecorator mMenuDecorator = new NullObjectMenuDecorator();

    @Override
    public void onStart() {
        // The menu is cleared before onInflateMenu so items from a previous fragment do not pile
        // up; the hosting activity must be a MainActivity for the decorator cast.
        if (mToolbar != null) {
            inflateSoftwareBackButton(mSoftwareBackActionObserver);
            inflateToolbarTitle(getToolbarTitle());
            clearMenu();
            onInflateMenu(mToolbar);
            mMenuDecorator.decorate(mToolbar, (MainActivity) getActivity());
        }
        super.onStart();
    }

    /**
     * Subclasses override this to add their own items after the menu has been cleared.
     */
    protected void onInflateMenu(Toolbar toolbar) {
        // Do nothing by default.
    }

    private void inflateSoftwareBackButton(SoftwareBackActionObserver softwareBackActionObserver){
        final ImageButton backButton = mToolbar.findViewById(R.id.splitView_content_back_button);
        int visibility;
        // With no observer the button is hidden, which is how onStop removes it.
        if (softwareBackActionObserver != null){
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is removed before the back action runs, so repeated taps cannot
                    // trigger it twice; onStart installs it again.
                    backButton.setOnClickListener(null);
                    onSoftwareBackActionInvoked();
                }
            });
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        backButton.setVisibility(visibility);
    }

    /**
     * Subclasses may override this; by default it does nothing unless an observer was set.
     */
    protected void onSoftwareBackActionInvoked() {
        if (mSoftwareBackActionObserver != null){
            mSoftwareBackActionObserver.onSoftwareBackActionInvoked();
        }
    }

    private void inflateToolbarTitle(String title) {
        TextView toolbarTitle = mToolbar.findViewById(R.id.splitView_content_title);
        int visibility;
        // A null title hides the view instead of showing empty text.
        if (title != null) {
            visibility = View.VISIBLE;
            toolbarTitle.setText(title);
        } else {
            visibility = View.GONE;
        }
        toolbarTitle.setVisibility(visibility);
    }

    @Override
    public void onStop() {
        if (mToolbar != null) {
            inflateSoftwareBackButton(null);
            inflateToolbarTitle(null);
            clearMenu();
            setToolbarColor(R.color.colorPrimary);
            setToolbarVisibility(View.VISIBLE);
            mToolbar.setNavigationIcon(null);
        }
        super.onStop();
    }

    private void clearMenu() {
        mToolbar.getMenu().clear();
    }

    public void setSoftwareBackActionObserver(SoftwareBackActionObserver softwareBackActionObserver){
        mSoftwareBackActionObserver = softwareBackActionObserver;
    }

    public void setToolbarTitle(String title) {
        // Null is ignored here, so this cannot hide the title; only onStop and getToolbarTitle
        // returning null do.
        if (title != null) {
            inflateToolbarTitle(title);
        }
    }

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public void setToolbarColor(int colorId) {
        // The same color is applied to the toolbar, its inner layout and the title view so their
        // backgrounds match.
        int color = getResources().getColor(colorId, null);
        mToolbar.setBackgroundColor(color);
        mToolbar.findViewById(R.id.splitView_content_toolbar_layout).setBackgroundColor(color);
        TextView textView = mToolbar.findViewById(R.id.splitView_content_title);
        textView.setBackgroundColor(color);
    }

    public void setToolbarVisibility(int visibility) {
        mToolbar.setVisibility(visibility);
    }

    public int getToolbarVisibility() {
        return mToolbar.getVisibility();
    }

    public void setMenuDecorator(MenuDecorator menuDecorator) {
        mMenuDecorator = menuDecorator;
    }

    public String getToolbarTitle() {
        // The default null hides the title in onStart; subclasses return a string to show one.
        return null;
    }
}
