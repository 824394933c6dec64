/*
 * Runs the split-view jobs under a large landscape configuration. It checks which pane each screen
 * lands in by the parent fragment's id and by the layout weight of the pane that holds it. Home
 * fills the secondary pane alone, the travel finder takes the primary pane at 0.3, and its results
 * take the secondary at 0.7 while the finder stays resumed. The search test also reads the
 * previous state from the AppStateManagerInterface that BeanManager returns, to tell whether a
 * repeated search filters the list in place or goes back to the first list's state.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import bean_manager.BeanManager;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductGroupListFragment;
import meldazo.ltur.com.ltur.ui.fragment.home.HomeFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer.TravelFinderContainerFragment;
import meldazo.ltur.com.ltur.workflow.state.AppState;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;

/** The jobs on a device of 600dp or more smallest width, where the screens share the split view's two panes. */
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class TabletTest extends AppTest {

    @Test
    public void startShowsHomeInTheSecondPaneAlone() {
        MainActivity main = continueWithoutLogin();
        HomeFragment home = fragment(main, HomeFragment.class);
        assertEquals(R.id.splitView_secondaryContent_fragment, home.getParentFragment().getId());
        // The weight must be exactly 1, with no tolerance, unlike the 0.3 and 0.7 split below.
        assertEquals(1f, weight(home), 0);
    }

    @Test
    public void travelFinderAndItsResultsSideBySide() {
        MainActivity main = continueWithoutLogin();
        TravelFinderContainerFragment finder = openTravelFinder(main);
        assertEquals(R.id.splitView_primaryContent_fragment, finder.getParentFragment().getId());
        // Float weights need a tolerance; 0.3 and 0.7 together make up the whole row.
        assertEquals(0.3f, weight(finder), 0.001);

        main.findViewById(R.id.fragment_travel_finder_container_button_find_travel).performClick();
        ProductGroupListFragment list = fragment(main, ProductGroupListFragment.class);
        assertEquals(R.id.splitView_secondaryContent_fragment, list.getParentFragment().getId());
        assertEquals(0.7f, weight(list), 0.001);
        // The finder stays resumed beside the list instead of being stopped when the list opens.
        assertTrue(finder.isResumed());
        assertTrue(texts(main).contains("Greece"));
        // The list's own travel-finder button opens a phone-only state, so the tablet hides it.
        assertFalse(list.requireView().findViewById(R.id.destination_list_travel_finder_button).isShown());
    }

    @Test
    public void searchingAgainBesideTheResults() {
        MainActivity main = continueWithoutLogin();
        openTravelFinder(main);
        main.findViewById(R.id.fragment_travel_finder_container_button_find_travel).performClick();
        ProductGroupListFragment all = fragment(main, ProductGroupListFragment.class);
        clickRow(all, "Spain");
        // waitFor repeats the lambda until it returns non-null. The new list has the same class as
        // the old one, so it is told apart by identity.
        ProductGroupListFragment spain = waitFor("Spain's regions", () -> {
            ProductGroupListFragment shown = fragment(main, ProductGroupListFragment.class);
            return shown != all ? shown : null;
        });

        // Same destination, other duration: the list is filtered in place.
        clickText(main, "1 week");
        clickText(main, "2 weeks");
        // The lookup is scoped to the primary pane's container, so it finds that pane's back
        // button and not another view with the same id.
        main.findViewById(R.id.splitView_primaryContent_fragment).findViewById(R.id.splitView_content_back_button).performClick();
        main.findViewById(R.id.fragment_travel_finder_container_button_find_travel).performClick();
        // This waits until no visible text equals 434. List.contains compares whole texts, so a
        // longer text that includes 434 does not count.
        waitFor("the 14-day prices", () -> !texts(main).contains("434"));
        // assertSame proves the list was filtered in place rather than replaced, so the state
        // before it is still the product group list.
        assertSame(spain, fragment(main, ProductGroupListFragment.class));
        assertEquals(AppState.PRODUCT_GROUP_LIST, states().getPreviousState());

        // The first search again, from the recent searches: back to the first list's state.
        clickText(main, "All destinations");
        main.findViewById(R.id.fragment_travel_finder_container_button_find_travel).performClick();
        waitFor("all destinations", () -> texts(main).contains("Greece"));
        // Repeating the first search restores that search's own previous state, the travel finder,
        // and does not stack it on the Spain list.
        assertEquals(AppState.TRAVEL_FINDER, states().getPreviousState());
    }

    private static TravelFinderContainerFragment openTravelFinder(MainActivity main) {
        main.findViewById(R.id.home_travel_finder_menu).performClick();
        return fragment(main, TravelFinderContainerFragment.class);
    }

    private static AppStateManagerInterface states() {
        return BeanManager.createInstanceIfNeededForInterface(AppStateManagerInterface.class);
    }

    /** Clicks the list row (not the carousel card) that shows the text. */
    private static void clickRow(Fragment list, String text) {
        RecyclerView rows = list.requireView().findViewById(R.id.destination_list_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches case-insensitive substrings, so the first row whose text
            // contains the value wins. Only rows currently laid out as children of the
            // RecyclerView are searched.
            rows.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        // This also fails when the matching row is scrolled out of view, since such a row is not a
        // child.
        throw new AssertionError("No row shows " + text);
    }

    /** Layout weight of the split-view pane that holds the fragment. */
    private static float weight(Fragment fragment) {
        // The pane is the parent view of the parent fragment's root view. The cast assumes that
        // pane sits in a LinearLayout.
        View pane = (View) fragment.getParentFragment().getView().getParent();
        return ((LinearLayout.LayoutParams) pane.getLayoutParams()).weight;
    }
}
