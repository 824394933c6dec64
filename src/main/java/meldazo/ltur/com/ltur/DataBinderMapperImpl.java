/*
 * Turns layout resource ids and root-view tags into binding objects for 32 layouts, and translates
 * tag strings and bindable-property ids for the androidx data binding framework. getDataBinder
 * maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 32. It then
 * checks that the root view's tag equals the expected "layout/<name>_0" string and constructs the
 * matching binding class. getLayoutId goes the other way, from a tag string to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString maps property ids to names through
 * InnerBrLookup. The three static tables are filled once by static initializers and must list the
 * same layouts, or a lookup for a missing layout yields 0 or null.
 */
package meldazo.ltur.com.ltur;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import meldazo.ltur.com.ltur.databinding.CellFlightBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellFlightDetailBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellHotelDetailInformationBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellHotelDetailRatingCategoryBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellHotelDetailRatingListBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellHotelDetailRatingSingleHeaderBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellHotelDetailRatingTotalHeaderBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellImageTextBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellProductBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellProductGroupBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellProductMapBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellSeparatorTextBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellSidebarMenuBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellSwitchSelectionBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderCheckBoxSelectionBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderRatingSelectionBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderSearchContentItemBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderSearchSectionItemBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderSectionSelectionBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderSimpleSelectionBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderSingleSelectionBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderStepperMainBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderStepperSubBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderTwolinesRecentSearchBindingImpl;
import meldazo.ltur.com.ltur.databinding.CellWeatherTileBindingImpl;
import meldazo.ltur.com.ltur.databinding.FragmentDestinationListBindingImpl;
import meldazo.ltur.com.ltur.databinding.ViewFlightDetailSeparatorBindingImpl;
import meldazo.ltur.com.ltur.databinding.ViewFlightInnerBindingImpl;
import meldazo.ltur.com.ltur.databinding.ViewFlightLineBindingImpl;
import meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBindingImpl;
import meldazo.ltur.com.ltur.databinding.ViewPriceTagBindingImpl;
import meldazo.ltur.com.ltur.databinding.ViewPriceTextBindingImpl;

/**
 * Instances carry no fields of their own; every method reads only static tables or builds new
 * objects, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants run from 1 to 32 with no gaps, and 0 is deliberately unused:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on a result of 0
   * meaning "not one of these layouts".
   */
  private static final int LAYOUT_CELLFLIGHT = 1;

  private static final int LAYOUT_CELLFLIGHTDETAIL = 2;

  private static final int LAYOUT_CELLHOTELDETAILINFORMATION = 3;

  private static final int LAYOUT_CELLHOTELDETAILRATINGCATEGORY = 4;

  private static final int LAYOUT_CELLHOTELDETAILRATINGLIST = 5;

  private static final int LAYOUT_CELLHOTELDETAILRATINGSINGLEHEADER = 6;

  private static final int LAYOUT_CELLHOTELDETAILRATINGTOTALHEADER = 7;

  private static final int LAYOUT_CELLIMAGETEXT = 8;

  private static final int LAYOUT_CELLPRODUCT = 9;

  private static final int LAYOUT_CELLPRODUCTGROUP = 10;

  private static final int LAYOUT_CELLPRODUCTMAP = 11;

  private static final int LAYOUT_CELLSEPARATORTEXT = 12;

  private static final int LAYOUT_CELLSIDEBARMENU = 13;

  private static final int LAYOUT_CELLSWITCHSELECTION = 14;

  private static final int LAYOUT_CELLTRAVELFINDERCHECKBOXSELECTION = 15;

  private static final int LAYOUT_CELLTRAVELFINDERRATINGSELECTION = 16;

  private static final int LAYOUT_CELLTRAVELFINDERSEARCHCONTENTITEM = 17;

  private static final int LAYOUT_CELLTRAVELFINDERSEARCHSECTIONITEM = 18;

  private static final int LAYOUT_CELLTRAVELFINDERSECTIONSELECTION = 19;

  private static final int LAYOUT_CELLTRAVELFINDERSIMPLESELECTION = 20;

  private static final int LAYOUT_CELLTRAVELFINDERSINGLESELECTION = 21;

  private static final int LAYOUT_CELLTRAVELFINDERSTEPPERMAIN = 22;

  private static final int LAYOUT_CELLTRAVELFINDERSTEPPERSUB = 23;

  private static final int LAYOUT_CELLTRAVELFINDERTWOLINESRECENTSEARCH = 24;

  private static final int LAYOUT_CELLWEATHERTILE = 25;

  private static final int LAYOUT_FRAGMENTDESTINATIONLIST = 26;

  private static final int LAYOUT_VIEWFLIGHTDETAILSEPARATOR = 27;

  private static final int LAYOUT_VIEWFLIGHTINNER = 28;

  private static final int LAYOUT_VIEWFLIGHTLINE = 29;

  private static final int LAYOUT_VIEWHOLIDAYCHECKRATINGBAR = 30;

  private static final int LAYOUT_VIEWPRICETAG = 31;

  /**
   * The highest constant, 32, equals the number of layouts handled here, the same count used to
   * size INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWPRICETEXT = 32;

  /**
   * Keyed by the app's R.layout resource id and valued by one of the local constants above; 32 is
   * only the starting capacity, and the array would grow if more entries were put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the outer class is initialized; putting the same R.layout key twice would
    // silently replace the earlier mapping, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_flight, LAYOUT_CELLFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_flight_detail, LAYOUT_CELLFLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_hotel_detail_information, LAYOUT_CELLHOTELDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_hotel_detail_rating_category, LAYOUT_CELLHOTELDETAILRATINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_hotel_detail_rating_list, LAYOUT_CELLHOTELDETAILRATINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_hotel_detail_rating_single_header, LAYOUT_CELLHOTELDETAILRATINGSINGLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_hotel_detail_rating_total_header, LAYOUT_CELLHOTELDETAILRATINGTOTALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_text, LAYOUT_CELLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product, LAYOUT_CELLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_group, LAYOUT_CELLPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_map, LAYOUT_CELLPRODUCTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_separator_text, LAYOUT_CELLSEPARATORTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sidebar_menu, LAYOUT_CELLSIDEBARMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_switch_selection, LAYOUT_CELLSWITCHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_check_box_selection, LAYOUT_CELLTRAVELFINDERCHECKBOXSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_rating_selection, LAYOUT_CELLTRAVELFINDERRATINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_search_content_item, LAYOUT_CELLTRAVELFINDERSEARCHCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_search_section_item, LAYOUT_CELLTRAVELFINDERSEARCHSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_section_selection, LAYOUT_CELLTRAVELFINDERSECTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_simple_selection, LAYOUT_CELLTRAVELFINDERSIMPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_single_selection, LAYOUT_CELLTRAVELFINDERSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_stepper_main, LAYOUT_CELLTRAVELFINDERSTEPPERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_stepper_sub, LAYOUT_CELLTRAVELFINDERSTEPPERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_travelfinder_twolines_recent_search, LAYOUT_CELLTRAVELFINDERTWOLINESRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_weather_tile, LAYOUT_CELLWEATHERTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destination_list, LAYOUT_FRAGMENTDESTINATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flight_detail_separator, LAYOUT_VIEWFLIGHTDETAILSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flight_inner, LAYOUT_VIEWFLIGHTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flight_line, LAYOUT_VIEWFLIGHTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holiday_check_rating_bar, LAYOUT_VIEWHOLIDAYCHECKRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_tag, LAYOUT_VIEWPRICETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_text, LAYOUT_VIEWPRICETEXT);
  }

  /**
   * Builds the binding for a layout whose root is a single view; a null result tells the caller
   * this mapper does not know the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.cell_product this yields 9 and selects the LAYOUT_CELLPRODUCT case;
    // for a resource id not in the table it yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks; any other id skips straight to return null without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that a view with no tag fails with one message for
      // every layout, before any layout-specific comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with its own literal, and either returns a new binding or
      // throws, so no case can fall through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_CELLFLIGHT: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and leads to the IllegalArgumentException below instead of a
          // ClassCastException.
          if ("layout/cell_flight_0".equals(tag)) {
            return new CellFlightBindingImpl(component, view);
          }
          // A known layout id paired with a different tag is treated as an error, not as a miss;
          // the message carries both the layout name and the tag actually found.
          throw new IllegalArgumentException("The tag for cell_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFLIGHTDETAIL: {
          if ("layout/cell_flight_detail_0".equals(tag)) {
            return new CellFlightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_flight_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOTELDETAILINFORMATION: {
          if ("layout/cell_hotel_detail_information_0".equals(tag)) {
            return new CellHotelDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_hotel_detail_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOTELDETAILRATINGCATEGORY: {
          if ("layout/cell_hotel_detail_rating_category_0".equals(tag)) {
            return new CellHotelDetailRatingCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_hotel_detail_rating_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOTELDETAILRATINGLIST: {
          if ("layout/cell_hotel_detail_rating_list_0".equals(tag)) {
            return new CellHotelDetailRatingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_hotel_detail_rating_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOTELDETAILRATINGSINGLEHEADER: {
          if ("layout/cell_hotel_detail_rating_single_header_0".equals(tag)) {
            return new CellHotelDetailRatingSingleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_hotel_detail_rating_single_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOTELDETAILRATINGTOTALHEADER: {
          if ("layout/cell_hotel_detail_rating_total_header_0".equals(tag)) {
            return new CellHotelDetailRatingTotalHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_hotel_detail_rating_total_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLIMAGETEXT: {
          if ("layout/cell_image_text_0".equals(tag)) {
            return new CellImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_image_text is invalid. Received: " + tag);
        }
        // Same pattern as above: R.layout.cell_product maps to 9, and only the exact tag
        // "layout/cell_product_0" produces a CellProductBindingImpl.
        case  LAYOUT_CELLPRODUCT: {
          if ("layout/cell_product_0".equals(tag)) {
            return new CellProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_product is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRODUCTGROUP: {
          if ("layout/cell_product_group_0".equals(tag)) {
            return new CellProductGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_product_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRODUCTMAP: {
          if ("layout/cell_product_map_0".equals(tag)) {
            return new CellProductMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_product_map is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSEPARATORTEXT: {
          if ("layout/cell_separator_text_0".equals(tag)) {
            return new CellSeparatorTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_separator_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSIDEBARMENU: {
          if ("layout/cell_sidebar_menu_0".equals(tag)) {
            return new CellSidebarMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sidebar_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSWITCHSELECTION: {
          if ("layout/cell_switch_selection_0".equals(tag)) {
            return new CellSwitchSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_switch_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERCHECKBOXSELECTION: {
          if ("layout/cell_travelfinder_check_box_selection_0".equals(tag)) {
            return new CellTravelfinderCheckBoxSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_check_box_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERRATINGSELECTION: {
          if ("layout/cell_travelfinder_rating_selection_0".equals(tag)) {
            return new CellTravelfinderRatingSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_rating_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERSEARCHCONTENTITEM: {
          if ("layout/cell_travelfinder_search_content_item_0".equals(tag)) {
            return new CellTravelfinderSearchContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_search_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERSEARCHSECTIONITEM: {
          if ("layout/cell_travelfinder_search_section_item_0".equals(tag)) {
            return new CellTravelfinderSearchSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_search_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERSECTIONSELECTION: {
          if ("layout/cell_travelfinder_section_selection_0".equals(tag)) {
            return new CellTravelfinderSectionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_section_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERSIMPLESELECTION: {
          if ("layout/cell_travelfinder_simple_selection_0".equals(tag)) {
            return new CellTravelfinderSimpleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_simple_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERSINGLESELECTION: {
          if ("layout/cell_travelfinder_single_selection_0".equals(tag)) {
            return new CellTravelfinderSingleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_single_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERSTEPPERMAIN: {
          if ("layout/cell_travelfinder_stepper_main_0".equals(tag)) {
            return new CellTravelfinderStepperMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_stepper_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERSTEPPERSUB: {
          if ("layout/cell_travelfinder_stepper_sub_0".equals(tag)) {
            return new CellTravelfinderStepperSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_stepper_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTRAVELFINDERTWOLINESRECENTSEARCH: {
          if ("layout/cell_travelfinder_twolines_recent_search_0".equals(tag)) {
            return new CellTravelfinderTwolinesRecentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_travelfinder_twolines_recent_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLWEATHERTILE: {
          if ("layout/cell_weather_tile_0".equals(tag)) {
            return new CellWeatherTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_weather_tile is invalid. Received: " + tag);
        }
        // The one fragment layout in the table follows the same single-root tag check as the cell
        // and view layouts.
        case  LAYOUT_FRAGMENTDESTINATIONLIST: {
          if ("layout/fragment_destination_list_0".equals(tag)) {
            return new FragmentDestinationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_destination_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLIGHTDETAILSEPARATOR: {
          if ("layout/view_flight_detail_separator_0".equals(tag)) {
            return new ViewFlightDetailSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_flight_detail_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLIGHTINNER: {
          if ("layout/view_flight_inner_0".equals(tag)) {
            return new ViewFlightInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_flight_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLIGHTLINE: {
          if ("layout/view_flight_line_0".equals(tag)) {
            return new ViewFlightLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_flight_line is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLIDAYCHECKRATINGBAR: {
          if ("layout/view_holiday_check_rating_bar_0".equals(tag)) {
            return new ViewHolidayCheckRatingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holiday_check_rating_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRICETAG: {
          if ("layout/view_price_tag_0".equals(tag)) {
            return new ViewPriceTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_tag is invalid. Received: " + tag);
        }
        // The last case, for local id 32; a new layout needs a constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a key in InnerLayoutIdLookup.
        case  LAYOUT_VIEWPRICETEXT: {
          if ("layout/view_price_text_0".equals(tag)) {
            return new ViewPriceTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown; every known id returns a binding or throws
    // above.
    return null;
  }

  /**
   * Overload for layouts whose content is given as several root views; it consults the same table,
   * but its switch has no case labels.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards against a null or empty array before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining array elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, a known layout id with a tagged first view ends at the return null
      // below, the same result as an unknown id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id, returning 0 for a null or
   * unrecognized tag; Android resource ids are never 0, so callers can treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; checking for null before returning avoids the
    // NullPointerException that unboxing null to int would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/cell_weather_tile_0" gives R.layout.cell_weather_tile, while
    // "layout/cell_weather_tile_1" is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for localId, for example 16 gives "rating" and 0 gives
   * "_all"; SparseArray.get returns null for ids outside 0 to 32.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that the data binding framework should also consult; the single entry is
   * the base adapters mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added; a new list and a new mapper instance are created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, it is initialized on the first access to sKeys, which happens in the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 33 slots cover ids 0 through 32 inclusive, one more than the number of layouts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 holds "_all", the data binding name for a notification that every bindable property
      // changed.
      sKeys.put(0, "_all");
      // Ids follow ASCII order of the names, so capitalized names come before lowercase ones;
      // renumbering an entry changes which name convertBrIdToString reports for that id.
      sKeys.put(1, "SearchUiContentItem");
      sKeys.put(2, "SearchUiSectionItem");
      sKeys.put(3, "StepperUiItem");
      sKeys.put(4, "bookmarked");
      sKeys.put(5, "checkBoxSelectionUiItem");
      sKeys.put(6, "currentCurrency");
      sKeys.put(7, "currentPrice");
      sKeys.put(8, "detailFlightUiItem");
      sKeys.put(9, "flightListUiItem");
      sKeys.put(10, "imageTextUiItem");
      sKeys.put(11, "isBold");
      sKeys.put(12, "isLineDotted");
      sKeys.put(13, "productGroupListUiItem");
      sKeys.put(14, "productListUiItem");
      sKeys.put(15, "productMapListUiItem");
      sKeys.put(16, "rating");
      sKeys.put(17, "ratingDetailUiItem");
      sKeys.put(18, "ratingSelectionUiItem");
      sKeys.put(19, "recentSearchUiItem");
      sKeys.put(20, "sectionHeaderUiItem");
      sKeys.put(21, "sectionSelectionUiItem");
      // "selected" sits at 23, between "selectableRatingDetailUiItem" at 22 and "separatorText" at
      // 24, because the ids follow sorted name order.
      sKeys.put(22, "selectableRatingDetailUiItem");
      sKeys.put(23, "selected");
      sKeys.put(24, "separatorText");
      sKeys.put(25, "sidebarMenuItem");
      sKeys.put(26, "simpleSelectionUiItem");
      sKeys.put(27, "singleFlightUiItem");
      sKeys.put(28, "singleSelectionUiItem");
      sKeys.put(29, "switchSelectionUiItem");
      sKeys.put(30, "textColor");
      sKeys.put(31, "titleDescriptionUiItem");
      // Last entry; an id of 33 or above returns null from convertBrIdToString.
      sKeys.put(32, "weatherUiItem");
    }
  }

  /**
   * Holds the tag-to-resource-id direction used by getLayoutId; like InnerBrLookup, it is filled
   * only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 32 is an initial capacity; with the default load factor, the map resizes once while these 32
     * entries are added, which does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must be spelled exactly as the literal in the matching getDataBinder case, so
      // that a tag resolved here to R.layout.cell_flight is then accepted there under local id 1.
      sKeys.put("layout/cell_flight_0", R.layout.cell_flight);
      sKeys.put("layout/cell_flight_detail_0", R.layout.cell_flight_detail);
      sKeys.put("layout/cell_hotel_detail_information_0", R.layout.cell_hotel_detail_information);
      sKeys.put("layout/cell_hotel_detail_rating_category_0", R.layout.cell_hotel_detail_rating_category);
      sKeys.put("layout/cell_hotel_detail_rating_list_0", R.layout.cell_hotel_detail_rating_list);
      sKeys.put("layout/cell_hotel_detail_rating_single_header_0", R.layout.cell_hotel_detail_rating_single_header);
      sKeys.put("layout/cell_hotel_detail_rating_total_header_0", R.layout.cell_hotel_detail_rating_total_header);
      sKeys.put("layout/cell_image_text_0", R.layout.cell_image_text);
      sKeys.put("layout/cell_product_0", R.layout.cell_product);
      sKeys.put("layout/cell_product_group_0", R.layout.cell_product_group);
      sKeys.put("layout/cell_product_map_0", R.layout.cell_product_map);
      sKeys.put("layout/cell_separator_text_0", R.layout.cell_separator_text);
      sKeys.put("layout/cell_sidebar_menu_0", R.layout.cell_sidebar_menu);
      sKeys.put("layout/cell_switch_selection_0", R.layout.cell_switch_selection);
      sKeys.put("layout/cell_travelfinder_check_box_selection_0", R.layout.cell_travelfinder_check_box_selection);
      sKeys.put("layout/cell_travelfinder_rating_selection_0", R.layout.cell_travelfinder_rating_selection);
      sKeys.put("layout/cell_travelfinder_search_content_item_0", R.layout.cell_travelfinder_search_content_item);
      sKeys.put("layout/cell_travelfinder_search_section_item_0", R.layout.cell_travelfinder_search_section_item);
      sKeys.put("layout/cell_travelfinder_section_selection_0", R.layout.cell_travelfinder_section_selection);
      sKeys.put("layout/cell_travelfinder_simple_selection_0", R.layout.cell_travelfinder_simple_selection);
      sKeys.put("layout/cell_travelfinder_single_selection_0", R.layout.cell_travelfinder_single_selection);
      sKeys.put("layout/cell_travelfinder_stepper_main_0", R.layout.cell_travelfinder_stepper_main);
      sKeys.put("layout/cell_travelfinder_stepper_sub_0", R.layout.cell_travelfinder_stepper_sub);
      sKeys.put("layout/cell_travelfinder_twolines_recent_search_0", R.layout.cell_travelfinder_twolines_recent_search);
      sKeys.put("layout/cell_weather_tile_0", R.layout.cell_weather_tile);
      sKeys.put("layout/fragment_destination_list_0", R.layout.fragment_destination_list);
      sKeys.put("layout/view_flight_detail_separator_0", R.layout.view_flight_detail_separator);
      sKeys.put("layout/view_flight_inner_0", R.layout.view_flight_inner);
      sKeys.put("layout/view_flight_line_0", R.layout.view_flight_line);
      sKeys.put("layout/view_holiday_check_rating_bar_0", R.layout.view_holiday_check_rating_bar);
      sKeys.put("layout/view_price_tag_0", R.layout.view_price_tag);
      // Last entry; the map and INTERNAL_LAYOUT_ID_LOOKUP both list the same 32 layouts, one per
      // key.
      sKeys.put("layout/view_price_text_0", R.layout.view_price_text);
    }
  }
}
