/*
 * Android screen for the travel search form, showing destination, departure airport, travel dates,
 * duration, travellers, trip types and extra criteria as tappable rows. Each row opens a
 * sub-fragment through the current travel finder workflow, passing the current selection and
 * registering this fragment as its listener. The listener callbacks write the user's choices into
 * the shared TravelFinderModel. On resume the fragment requests fresh form data and reloads the
 * model held by WorkflowContext into the row labels. When form data arrives, it is registered with
 * BeanManager and the whole UI is rebuilt on the UI event queue.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.calendar.TravelDateType;
import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.additionalcriteriaselection.AdditionalSearchCriteriaFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.airportselection.AirportSelectionFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar.CalendarFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.search.SearchFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travelDuration.TravelDurationFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travelcategory.TravelCategoryFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travellers.TravellersFragmentListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.FormDataRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.model.calendar.CalendarModel;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.additionalsearchcriteria.AdditionalSearchCriteriaFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.AirportSelectionFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.calendar.CalendarFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.search.SearchFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelDuration.TravelDurationFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelcategory.TravelCategoryFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.TravellersFragment;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.ui.view.travelFinder.TravelFinderInputLinearLayout;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormDataInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.OptionGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.Duration;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.DurationValue;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelDate;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelPeriod;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups.TripType;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.FormDataRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.FormDataRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.base.TravelFinderWorkflow;
import meldazo.ltur.com.ltur.workflow.base.TravelFinderWorkflowNullObject;
import meldazo.ltur.com.ltur.workflow.state.AppState;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;

/**
 * This fragment represents the travel finder
 */
public class TravelFinderFragment extends BaseObserverFragment<TravelFinderModel>
        implements
        SearchFragmentListener,
        TravelDurationFragmentListener,
        TravellersFragmentListener,
        AdditionalSearchCriteriaFragmentListener,
        TravelCategoryFragmentListener,
        AirportSelectionFragmentListener,
        CalendarFragmentListener,
        FormDataRequestHandlerListener {
    /**
     * Starts as a fresh instance so the first setupUi from onCreateView has a model to read;
     * loadData later swaps in the WorkflowContext model, and from then on every listener callback
     * mutates that shared instance.
     */
    private TravelFinderModel mTravelFinderModel = new TravelFinderModel();

//////////////////////////////////////////
//
// FIELDS
//
//////////////////////////////////////////

    private View mTravellersView;

    /**
     * Kept as a field because setupDestinationTitle is also called from loadData, long after the
     * view was looked up in onCreateView.
     */
    private TravelFinderInputLinearLayout mDestinationInputView;

    /**
     * Held for setupAirportTitle, which loadData calls on every refresh, not only during setupUi.
     */
    private TravelFinderInputLinearLayout mAirportInputView;

    /**
     * Held for setupDurationTitle, which loadData calls on every refresh; it must be assigned by
     * onCreateView before the first onResume.
     */
    private TravelFinderInputLinearLayout mDurationInputView;

//////////////////////////////////////////
//
// LIFECYCLE METHODS
//
//////////////////////////////////////////

    @Override
    public void onResume() {
        // Starts the form data request first; its result comes back through
        // onFormDataFetchedSuccessfully, while the refresh below works with whatever form data
        // BeanManager holds at this moment.
        fetchFormData();

        // Replaces the local model with the one held by WorkflowContext, so choices written by the
        // sub-fragment callbacks are shown again when returning to this screen.
        refreshData(
                BeanManager
                        .createInstanceIfNeededForInterface(WorkflowContext.class)
                        .getTravelFinderModel());

        super.onResume();
    }

    private void fetchFormData() {
        // A new handler is created for every fetch; the listener is set before fetchFormData so
        // the started, finished and success callbacks reach this fragment, and the request uses
        // the settings manager's current context.
        FormDataRequestHandler formDataRequestHandler =
                FormDataRequestHandlerFactory.createFormDataRequestHandler(getContext());
        formDataRequestHandler.setListener(this);
        formDataRequestHandler.fetchFormData(BeanManager
                .getInstanceForInterface(SettingsManagerInterface.class)
                .getCurrentContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_travel_finder, container, false);
        // Builds the rows from the FormDataInterface bean in BeanManager; once a fetch has
        // succeeded this is the FormData registered by onFormDataFetchedSuccessfully.
        setupUi(v, BeanManager.createInstanceIfNeededForInterface(FormDataInterface.class));
        return v;
    }

    private void setupUi(View view, FormDataInterface fdi) {
        // Must run before the date rows are set up, because setupDepartureDateView and
        // setupReturnDateView call getDefaultDate() on the model's dates and would throw on null.
        setDefaultValues(fdi);

        setupDestinationView(view);

        setupAirportView(view, fdi);

        setupDepartureDateView(view, fdi);

        setupReturnDateView(view, fdi);

        setupTravelDurationView(view, fdi);

        setupTravellersView(view, fdi);

        setupTravelCategoryView(view, fdi);

        setupAdditionalSearchCriteriaView(view, fdi);
    }

    private void setDefaultValues(FormDataInterface fdi) {
        // Each field is filled only while still null, so a value the user already chose survives
        // repeated setupUi and loadData calls; the duration default is a key resolved to its
        // DurationValue through getDurationValue.
        if (mTravelFinderModel.getSelectedDurationValue() == null) {
            mTravelFinderModel.setSelectedDurationValue(
                    fdi.getTravelPeriod().getDuration().getDurationValue(
                            fdi.getTravelPeriod().getDuration().getDefaultValue()));
        }

        if (mTravelFinderModel.getDepartureDate() == null) {
            mTravelFinderModel.setDepartureDate(fdi.getTravelPeriod().getDepartureDate());
        }

        if (mTravelFinderModel.getReturnDate() == null) {
            mTravelFinderModel.setReturnDate(fdi.getTravelPeriod().getReturnDate());
        }

        if (mTravelFinderModel.getTravellers() == null) {
            mTravelFinderModel.setTravellers(fdi.getTravellers());
        }
    }

    private void setupDestinationView(View view) {
        mDestinationInputView =
                view.findViewById(R.id.travelfinder_input_destination);
        mDestinationInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first element of the selection set is passed on; this fragment's own
                // callbacks keep at most one element in it, so the loop with break just reads that
                // element if present.
                SearchFragment searchFragment = new SearchFragment();
                searchFragment.addSearchFragmentListener(TravelFinderFragment.this);
                for (SearchResultObjectInterface searchResultObject : mTravelFinderModel.getSearchResultObjectSet()) {
                    searchFragment.setSelectedSearchResultObject(searchResultObject, getContext());
                    break;
                }
                // When the activity is gone, getTravelFinderWorkflow returns a null object, so
                // this call then does nothing instead of failing.
                getTravelFinderWorkflow().loadSearchFragment(searchFragment);
            }
        });

        mDestinationInputView.setInputLabelText(R.string.travelfindervc_destination_country_region_hotel);

        setupDestinationTitle();
    }

    private void setupDestinationTitle() {
        // Shows the "any destination" text when the set is empty; otherwise the first, and with
        // this fragment's callbacks the only, selected object supplies the title.
        String destinationTitle = getString(R.string.travelfindervc_any_destination);
        for (SearchResultObjectInterface searchResultObject: mTravelFinderModel.getSearchResultObjectSet()) {
            destinationTitle = searchResultObject.getDestinationTitle();
            break;
        }

        mDestinationInputView.setInputContentText(destinationTitle);
    }

    private void setupAirportView(View view, final FormDataInterface formData) {
        mAirportInputView =
                view.findViewById(R.id.travelfinder_input_airport);
        mAirportInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AirportSelectionFragment airportSelectionFragment = new AirportSelectionFragment();
                // The sub-fragment gets the full group list from form data plus the current group
                // and airport selection, so it can open with that state preselected.
                airportSelectionFragment.setDepartureAirportGroupList(formData.getDepartureAirportGroups());
                airportSelectionFragment.setSelectedDepartureAirportGroup(mTravelFinderModel.getDepartureAirportGroup());
                airportSelectionFragment.setSelectedAirportSearchResultSet(mTravelFinderModel.getAirportSet());
                airportSelectionFragment.setAirportSelectionFragmentListener(TravelFinderFragment.this);
                getTravelFinderWorkflow().loadAirportSelectionFragment(airportSelectionFragment);
            }
        });

        mAirportInputView.setInputLabelText(R.string.airport_vc_title);

        setupAirportTitle();
    }

    private void setupAirportTitle() {
        Context context = getContext();

        DepartureAirportGroup departureAirportGroup = mTravelFinderModel.getDepartureAirportGroup();

        // The model holds either a departure airport group or an airport set, because the two
        // setter helpers below always reset the other one; the title utility builds the button
        // text from whichever is present.
        String airportTitle = AirportButtonNameUtil.createAirportButtonTitle(
                mTravelFinderModel.getAirportSet(),
                departureAirportGroup,
                context);
        mAirportInputView.setInputContentText(airportTitle);
        mAirportInputView.setInputIconResource(R.drawable.ic_location);
    }

    private void setupDepartureDateView(View view, final FormDataInterface formData) {
        TravelFinderInputLinearLayout departureDateInputView =
                view.findViewById(R.id.travelfinder_input_departure_date);
        departureDateInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date type tells the calendar which end of the period is being edited; the
                // return date row passes RETURN_DATE instead.
                handleCalendarClick(formData, TravelDateType.DEPARTURE_DATE);
            }
        });

        departureDateInputView.setInputLabelText(R.string.travelfindervc_earliest_departure);

        // Relies on setDefaultValues having filled the departure date; the stored default date
        // string is turned into a localized long date by setDateText.
        setDateText(departureDateInputView, mTravelFinderModel.getDepartureDate().getDefaultDate());
    }

    private void setupReturnDateView(View view, final FormDataInterface formData) {
        TravelFinderInputLinearLayout returnDateInputView =
                view.findViewById(R.id.travelfinder_input_return_date);
        returnDateInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCalendarClick(formData, TravelDateType.RETURN_DATE);
            }
        });

        returnDateInputView.setInputLabelText(R.string.travelfindervc_latest_return);

        setDateText(returnDateInputView, mTravelFinderModel.getReturnDate().getDefaultDate());
    }

    private void handleCalendarClick(FormDataInterface fdi, TravelDateType currentDateType) {
        TravelPeriod originalTravelPeriod = fdi.getTravelPeriod();
        // A new TravelPeriod built from the form data's period, so overriding its dates with the
        // user's choice below does not replace the dates on the form data object itself.
        TravelPeriod travelPeriod = new TravelPeriod(originalTravelPeriod);

        TravelDate departureDate = mTravelFinderModel.getDepartureDate();
        TravelDate returnDate = mTravelFinderModel.getReturnDate();

        // The calendar therefore opens with the user's current dates while taking the other period
        // settings from form data.
        travelPeriod.setDepartureDate(departureDate);
        travelPeriod.setReturnDate(returnDate);

        CalendarFragment calendarFragment = createCalendarFragment(currentDateType, travelPeriod);
        calendarFragment.setCalendarFragmentListener(this);
        getTravelFinderWorkflow().loadCalendarFragment(calendarFragment);
    }

    private void setDateText(TravelFinderInputLinearLayout inputLayout, String dateText) {
        // The stored string is parsed back into a date and formatted in the app locale;
        // onCalendarModelChanged stores dates as "yyyy-MM-dd", which this parse must accept.
        String innerText = DateUtil.longDateString(DateUtil.convertDateString(dateText), LocaleUtil.currentAppLocale());
        inputLayout.setInputContentText(innerText);
    }

    private void setupTravelDurationView(View view, final FormDataInterface formData) {
        mDurationInputView =
                view.findViewById(R.id.travelfinder_input_duration);
        mDurationInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelDurationFragment travelDurationFragment = new TravelDurationFragment();
                // The sub-fragment receives the full duration definition from form data plus the
                // current selection, so it can highlight the chosen value.
                travelDurationFragment.setDuration(formData.getTravelPeriod().getDuration());
                travelDurationFragment.setSelectedDurationValue(mTravelFinderModel.getSelectedDurationValue());
                travelDurationFragment.setTravelDurationFragmentListener(TravelFinderFragment.this);
                getTravelFinderWorkflow().loadTravelDurationFragment(travelDurationFragment);
            }
        });

        mDurationInputView.setInputLabelText(R.string.travel_duration_title);

        setupDurationTitle(formData);
    }

    private void setupDurationTitle(FormDataInterface formDataInterface) {
        DurationValue currentDurationValue = mTravelFinderModel.getSelectedDurationValue();

        // Falls back to the form data default when nothing is selected yet; if that default key
        // matches no value either, the label is left untouched.
        if (currentDurationValue == null) {
            currentDurationValue = getDurationValueFromFormData(formDataInterface);
        }

        if (currentDurationValue != null) {
            Duration duration = formDataInterface.getTravelPeriod().getDuration();

            // The name is looked up again by value in the current form data. For example, a
            // selected value 7 whose name came from earlier form data shows the new name for 7 if
            // the new list has it; otherwise the old name is kept.
            DurationValue newDurationValue = duration.getDurationValue(currentDurationValue.getValue());

            String innerText = currentDurationValue.getName();
            if (newDurationValue != null) {
                innerText = newDurationValue.getName();
            }
            // Writes the resolved name back onto the selected DurationValue object, so the model
            // carries the same text the label shows.
            currentDurationValue.setName(innerText);

            mDurationInputView.setInputContentText(innerText);
        }
    }

    private DurationValue getDurationValueFromFormData(FormDataInterface
                                                               formDataInterface) {
        Duration duration = formDataInterface.getTravelPeriod().getDuration();
        return duration.getDurationValue(duration.getDefaultValue());
    }

    private void setupTravellersView(View view, final FormDataInterface formData) {
        mTravellersView = view.findViewById(R.id.travelfinder_input_travellers);
        mTravellersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravellersFragment travellersFragment = new TravellersFragment();
                travellersFragment.setTravellersFragmentListener(TravelFinderFragment.this);
                // Opens with the user's travellers if any were chosen, otherwise with the form
                // data defaults.
                travellersFragment.setTravellers(getCurrentlySelectedTravellers(formData));
                getTravelFinderWorkflow().loadTravellersFragment(travellersFragment);
            }
        });

        setupTravellersTitle(formData);
    }

    private void setupTravellersTitle(FormDataInterface fdi) {
        Travellers travellers = getCurrentlySelectedTravellers(fdi);
        // Adults are shown as a single number, while the child count is the size of the children
        // default values list, one entry per child; a list with two entries shows "2".
        int numberOfAdults = travellers.getAdults().getDefaultValue();
        TextView textAdults = mTravellersView.findViewById(R.id.travelfinder_input_content_adults);
        textAdults.setText(String.valueOf(numberOfAdults));

        int numberOfChildren = travellers.getChildren().getDefaultValues().size();
        TextView textChildren = mTravellersView.findViewById(R.id.travelfinder_input_content_children);
        textChildren.setText(String.valueOf(numberOfChildren));
    }

    private Travellers getCurrentlySelectedTravellers(FormDataInterface fdi) {
        Travellers currentlySelectedTravellers = mTravelFinderModel.getTravellers();
        if (currentlySelectedTravellers == null) {
            currentlySelectedTravellers = fdi.getTravellers();
        }
        return currentlySelectedTravellers;
    }

    private void setupAdditionalSearchCriteriaView(View view, final FormDataInterface formData) {
        final View additionalSearchCriteriaView =
                view.findViewById(R.id.travelfinder_other_search_criteria);
        additionalSearchCriteriaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdditionalSearchCriteriaFragment additionalSearchCriteriaFragment
                        = new AdditionalSearchCriteriaFragment();
                // Passes the selected groups and the full group list separately, so the
                // sub-fragment can mark which of the available options are active.
                additionalSearchCriteriaFragment.setSelectedOptionGroupList(mTravelFinderModel.getOptionGroupList());
                additionalSearchCriteriaFragment.setOptionGroupList(formData.getOptionGroups());
                additionalSearchCriteriaFragment.setAdditionalSearchCriteriaFragmentListener(TravelFinderFragment.this);
                getTravelFinderWorkflow().loadAdditionalSearchCriteriaFragment(additionalSearchCriteriaFragment);
            }
        });

        TextView mainTextView = additionalSearchCriteriaView.findViewById(R.id.cell_travelfinder_block_text);
        mainTextView.setText(R.string.search_criteria_vc_title);

        View iconView = additionalSearchCriteriaView.findViewById(R.id.cell_travelfinder_block_icon);
        iconView.setVisibility(View.VISIBLE);

        int numberOfSelectedOptionGroups = mTravelFinderModel.getOptionGroupList().size();

        // The count appears only when at least one option group is selected; with none, the detail
        // text is not set here.
        if (numberOfSelectedOptionGroups > 0) {
            TextView detailTextView =
                    additionalSearchCriteriaView.findViewById(R.id.cell_travelfinder_block_detail_text);
            detailTextView.setText(String.valueOf(numberOfSelectedOptionGroups));
        }
    }

    /**
     * Built on every call so that click handlers never receive null; the null object is returned
     * whenever the fragment is no longer attached to an activity.
     */
    private TravelFinderWorkflow getTravelFinderWorkflow() {
        TravelFinderWorkflowNullObject nullObject = new TravelFinderWorkflowNullObject();

        FragmentActivity activity = getActivity();
        if (activity == null) {
            LturLogger.error(getClass().getSimpleName(), "Activity is null. Unable to replace fragment.");
            return nullObject;
        }

        // The workflow implementation is chosen by BeanManager from the current app state's
        // ordinal and constructed with the activity's FragmentManager, so each call yields a new
        // workflow bound to the present state.
        Class<?>[] constructorParameterTypes = new Class<?>[]{FragmentManager.class};
        AppStateManagerInterface appStateManager = BeanManager.createInstanceIfNeededForInterface(AppStateManagerInterface.class);
        AppState currentAppState = appStateManager.getCurrentWorkflowContextMemento().getAppState();
        FragmentManager fm = activity.getSupportFragmentManager();

        return BeanManager.createInstanceForInterface(constructorParameterTypes, currentAppState.ordinal(), WorkflowInterface.class, new Object[]{fm});
    }

    private void setupTravelCategoryView(View view, final FormDataInterface formData) {
        final View travelCategoryView =
                view.findViewById(R.id.travelfinder_cell_travel_type);
        travelCategoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelCategoryFragment travelCategoryFragment = new TravelCategoryFragment();
                // Gives the sub-fragment all trip type groups from form data and the current
                // selection set, and registers this fragment for the result.
                travelCategoryFragment.setTripTypeGroupList(
                        formData.getTripTypeGroups());
                travelCategoryFragment.setSelectedTripTypeSet(
                        mTravelFinderModel.getTripTypeSet());
                travelCategoryFragment.setTravelCategoryFragmentListener(TravelFinderFragment.this);
                getTravelFinderWorkflow().loadTravelCategoryFragment(travelCategoryFragment);
            }
        });

        TextView mainTextView = travelCategoryView.findViewById(R.id.cell_travelfinder_block_text);
        mainTextView.setText(R.string.trip_type_vc_title);

        // As with the option groups, the count is written only when it is above zero.
        int numberOfSelectedTripTypes = mTravelFinderModel.getTripTypeSet().size();

        if (numberOfSelectedTripTypes > 0) {
            TextView detailTextView = travelCategoryView.findViewById(R.id.cell_travelfinder_block_detail_text);
            detailTextView.setText(String.valueOf(numberOfSelectedTripTypes));
        }
    }

//////////////////////////////////////////
//
// SWIPE VIEW FRAGMENT LISTENERS
//
//////////////////////////////////////////

    @Override
    public void onDurationValueSelected(TravelDurationFragment travelDurationFragment,
                                        DurationValue selectedDurationValue) {
        // Each selection callback only stores the value in the model; the row labels are brought
        // up to date when refreshData runs again on onResume.
        mTravelFinderModel.setSelectedDurationValue(selectedDurationValue);
    }

    @Override
    public void onTravellersSelected(TravellersFragment travellersFragment, Travellers travellers) {
        mTravelFinderModel.setTravellers(travellers);
    }

    @Override
    public void onOptionGroupsSelected(AdditionalSearchCriteriaFragment additionalSearchCriteriaFragment,
                                       List<OptionGroup> selectedOptionGroupList) {
        mTravelFinderModel.setOptionGroupList(selectedOptionGroupList);
    }

    @Override
    public void onTripTypeSelected(TravelCategoryFragment travelCategoryFragment, Set<TripType> selectedTripTypePosition) {
        mTravelFinderModel.setTripTypeSet(selectedTripTypePosition);
    }

    @Override
    public void onDepartureAirportGroupSelected(DepartureAirportGroup selectedDepartureAirportGroup) {
        // Choosing a group clears any single airports, keeping group and airport set mutually
        // exclusive.
        setSelectedDepartureAirportGroupResultsInTravelFinderModel(selectedDepartureAirportGroup);
    }

    @Override
    public void onAirportSelected(Set<Airport> selectedAirport) {
        // Choosing airports clears the group, the counterpart of the group callback above.
        setSelectedAirportSearchResultsInTravelFinderModel(selectedAirport);
    }

    @Override
    public void onCalendarModelChanged(CalendarFragment calendarFragment, CalendarModelInterface calendarModel) {
        // Starts from the model's dates and falls back to the form data period dates when the
        // model has none yet.
        TravelDate newDepartureDate = mTravelFinderModel.getDepartureDate();
        TravelDate newReturnDate = mTravelFinderModel.getReturnDate();

        FormDataInterface fdi = BeanManager.createInstanceIfNeededForInterface(FormDataInterface.class);
        if (fdi != null) {
            if (newDepartureDate == null) {
                newDepartureDate = fdi.getTravelPeriod().getDepartureDate();
            }

            if (newReturnDate == null) {
                newReturnDate = fdi.getTravelPeriod().getReturnDate();
            }
        }

        // Both calendar ends are stored as "yyyy-MM-dd" strings in the app locale, the format
        // setDateText parses when the rows are drawn.
        String startDate = DateUtil.formatDate(
                calendarModel.getStartDate(), "yyyy-MM-dd", LocaleUtil.currentAppLocale());
        if (newDepartureDate != null) {
            // The date objects are changed in place and then stored back, so the model always ends
            // up holding the objects whose default date was just set; a date that is still null
            // after the fallback is stored as null.
            newDepartureDate.setDefaultDate(startDate);
        }

        String endDate = DateUtil.formatDate(
                calendarModel.getEndDate(), "yyyy-MM-dd", LocaleUtil.currentAppLocale());
        if (newReturnDate != null) {
            newReturnDate.setDefaultDate(endDate);
        }

        mTravelFinderModel.setDepartureDate(newDepartureDate);
        mTravelFinderModel.setReturnDate(newReturnDate);
    }

    @Override
    public void onSelectionCleared() {
        // Clears both halves of the airport selection, leaving no group and an empty airport set.
        setSelectedDepartureAirportGroupResultsInTravelFinderModel(null);
        setSelectedAirportSearchResultsInTravelFinderModel(new HashSet<Airport>());
    }

    private void setSelectedDepartureAirportGroupResultsInTravelFinderModel(DepartureAirportGroup value) {
        mTravelFinderModel.setDepartureAirportGroup(value);
        // Stores a new empty set rather than clearing the old one, so any set previously passed to
        // a sub-fragment is not emptied.
        mTravelFinderModel.setAirportSet(new HashSet<Airport>());
    }

    private void setSelectedAirportSearchResultsInTravelFinderModel(Set<Airport> value) {
        mTravelFinderModel.setAirportSet(value);
        // The group is reset after the set is stored, keeping only one kind of airport selection
        // active.
        mTravelFinderModel.setDepartureAirportGroup(null);
    }

    @Override
    public void onSearchResultSelected(SearchResultObjectInterface searchResultObject) {
        setSelectedSearchResultObjectInTravelFinderModel(searchResultObject);
    }

    @Override
    public void onSearchResultDeselected(SearchResultObjectInterface searchResultObject) {
        setSelectedSearchResultObjectInTravelFinderModel(null);
    }

    private void setSelectedSearchResultObjectInTravelFinderModel(SearchResultObjectInterface value) {
        Set<SearchResultObjectInterface> searchResultObjectSet = mTravelFinderModel.getSearchResultObjectSet();
        // The model's set is cleared and refilled in place, so it holds at most one object after
        // this call; passing null leaves it empty, which is how a deselection is stored.
        searchResultObjectSet.clear();
        if (value != null) {
            searchResultObjectSet.add(value);
        }
    }

//////////////////////////////////////////
//
// OBSERVATION METHODS
//
//////////////////////////////////////////

    @Override
    public void refreshData(TravelFinderModel travelFinderModel) {
        // A single model refresh is handled exactly like a load.
        loadData(travelFinderModel);
    }

    @Override
    public void refreshData(List<TravelFinderModel> travelFinderModelList) {
        // Only one travel finder model is supported, so the list variants always throw.
        throw new UnsupportedOperationException("The travel finder can not refresh multiple travel finder models.");
    }

    @Override
    public void loadData(TravelFinderModel travelFinderModel) {
        // Every later title method reads this new model; the view fields must already be set,
        // which holds because onResume runs after onCreateView.
        mTravelFinderModel = travelFinderModel;

        FormDataInterface fdi = BeanManager.createInstanceIfNeededForInterface(FormDataInterface.class);

        // Titles are built before setDefaultValues, so they cope with null fields themselves: the
        // duration and travellers titles fall back to form data, and the destination and airport
        // titles accept an empty selection.
        setupDestinationTitle();

        setupAirportTitle();

        setupDurationTitle(fdi);

        setupTravellersTitle(fdi);

        // Filling the defaults last keeps the model ready for the date rows the next time setupUi
        // runs.
        setDefaultValues(fdi);
    }

    @Override
    public void loadData(List<TravelFinderModel> travelFinderModelList) {
        throw new UnsupportedOperationException("The travel finder can not load multiple travel finder models.");
    }

    public TravelFinderModel getTravelFinderModel() {
        return mTravelFinderModel;
    }

//////////////////////////////////////////
//
// HELPER METHODS
//
//////////////////////////////////////////

    private CalendarFragment createCalendarFragment(TravelDateType currentDateType,
                                                    TravelPeriod travelPeriod) {
        CalendarFragment calendarFragment = new CalendarFragment();
        // The calendar model and fragment share the same travel period, and the date type chooses
        // which end the calendar edits first.
        CalendarModel calendarModel = new CalendarModel(travelPeriod, currentDateType);
        calendarFragment.setCalendarModel(calendarModel);
        calendarFragment.setTravelPeriod(travelPeriod);
        return calendarFragment;
    }

//////////////////////////////////////////
//
// FORM DATA REQUEST LISTENER
//
//////////////////////////////////////////

    @Override
    public void onFormDataFetchedSuccessfully(FormDataRequestHandler requestHandler, final FormData formData) {
        LturLogger.debug(getClass().getSimpleName(), "Form data request returned successfully.");
        // Registering the form data makes later BeanManager lookups in onCreateView, loadData and
        // onCalendarModelChanged return it.
        BeanManager.registerInstance(formData, FormDataInterface.class);
        // The rebuild is posted to the UI event queue and skipped when the fragment has no view
        // anymore, since setupUi looks up views inside it.
        UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
            @Override
            public void run() {
                View view = getView();
                if (view != null) {
                    setupUi(view, formData);
                }
            }
        });
    }

    @Override
    public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest request) {

    }

    @Override
    public void onRequestFinished(BaseRequestHandler requestHandler, LturRequest request) {

    }

    @Override
    public void onRequestFinishedWithError(BaseRequestHandler requestHandler, LturRequest request, LturResponse response, LturRequestError error) {

    }

    @Override
    public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest request) {

    }

    @Override
    public void onFetchingDataStarted(BaseRequestHandler requestHandler) {
        // Shows the loading indicator with the data text inserted into the loading message;
        // onFetchingDataFinished dismisses it.
        showProgress(
                getString(R.string.loading_indicator_data_loading_text_feminine,
                        getString(R.string.loading_indicator_data_text)));
    }

    @Override
    public void onFetchingDataFinished(BaseRequestHandler requestHandler) {
        dismissProgress();
    }

    @Override
    protected String getScreenName() {
        // Returns the fixed screen name this fragment reports to its base class.
        return "300_travelfinder";
    }
}
