/*
 * Turns a TravelFinderModel into one flat JSON object of search parameters, keyed by fixed
 * uppercase names plus destination keys taken from the selected search result objects. serialize
 * passes a single JsonObject through the private helpers in turn, and each helper adds its members
 * to that same object and returns it, so the reassignments keep one instance. Most helpers leave
 * their key out when the input is null or empty. Id collections become JSON arrays through the
 * context, built from HashSets, so duplicates collapse and array order is not fixed.
 */
package meldazo.ltur.com.ltur.util.json.customserializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.Option;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.OptionGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.DurationValue;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelDate;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups.TripType;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class TravelFinderModelSerializer implements
    JsonSerializer<TravelFinderModel> {

  /**
   * The order of the helper calls fixes the member order in the output, since JsonObject keeps
   * insertion order.
   */
  @Override
  public JsonElement serialize(TravelFinderModel travelFinderModel, Type type,
      JsonSerializationContext context) {
    JsonObject thisProxy = new JsonObject();

    thisProxy = serializeTravelers(thisProxy, travelFinderModel.getTravellers(), context);

    thisProxy = serializeDuration(thisProxy, travelFinderModel.getSelectedDurationValue());

    thisProxy = serializeTravelDate(thisProxy, travelFinderModel.getDepartureDate(),
        "TRAVEL_PERIOD_DEPARTURE_DATE");
    thisProxy = serializeTravelDate(thisProxy, travelFinderModel.getReturnDate(),
        "TRAVEL_PERIOD_RETURN_DATE");

    thisProxy = serializeTripTypes(travelFinderModel.getTripTypeSet(), context,
        thisProxy);
    thisProxy = serializeAirports(travelFinderModel.getDepartureAirportGroup(), thisProxy,
        travelFinderModel.getAirportSet(), context);
    thisProxy = serializeSearchResultObjects(context, thisProxy,
        travelFinderModel.getSearchResultObjectSet());
    thisProxy = serializeOptionGroups(travelFinderModel.getOptionGroupList(), context,
        thisProxy);

    return thisProxy;
  }

  /**
   * Writes the adults' default value and, only when the list is non-empty, the children's default
   * ages as an array. For example, 2 adults and ages [4, 7] give TRAVELLERS_ADULTS 2 and
   * TRAVELLERS_CHILDREN_AGE [4,7], with the list order kept.
   */
  private JsonObject serializeTravelers(JsonObject jsonObjectProxy, Travellers travellers,
      final JsonSerializationContext context) {
    JsonObject returnValue = jsonObjectProxy;

    if (travellers == null) {
      return returnValue;
    }

    // Process the adults
    returnValue.addProperty("TRAVELLERS_ADULTS", travellers.getAdults().getDefaultValue());

    // Process the children
    final List<Integer> selectedDefaultChildrenAges = travellers.getChildren().getDefaultValues();

    // An empty age list leaves the key out instead of writing an empty array.
    if (!selectedDefaultChildrenAges.isEmpty()) {
      returnValue.add("TRAVELLERS_CHILDREN_AGE", context.serialize(selectedDefaultChildrenAges));
    }

    return returnValue;
  }

  private JsonObject serializeDuration(JsonObject jsonObjectProxy,
      DurationValue selectedDurationValue) {
    JsonObject returnValue = jsonObjectProxy;

    if (selectedDurationValue != null) {
      returnValue.addProperty("TRAVEL_PERIOD_DURATION", selectedDurationValue.getValue());
    }

    return returnValue;
  }

  /**
   * The key comes from the caller, so one helper writes both the departure and the return default
   * date under different names.
   */
  private JsonObject serializeTravelDate(JsonObject jsonObjectProxy, TravelDate travelDate,
      String travelPeriodDepartureDateType) {
    JsonObject returnValue = jsonObjectProxy;

    if (travelDate != null) {
      returnValue.addProperty(travelPeriodDepartureDateType, travelDate.getDefaultDate());
    }

    return returnValue;
  }

  /**
   * Adds the ids of the selected trip types.
   *
   * @return the given json object.
   */
  private JsonObject serializeTripTypes(Set<TripType> tripTypeSet, JsonSerializationContext context,
      JsonObject jsonObjectProxy) {
    if (tripTypeSet.isEmpty()) {
      return jsonObjectProxy;
    }

    // A HashSet drops repeated ids; for example, trip types with ids 1, 1 and 5 serialize as [1,5]
    // in no fixed order.
    Set<Integer> ids = new HashSet<>();

    for (TripType tripType : tripTypeSet) {
      ids.add(tripType.getId());
    }

    jsonObjectProxy.add("TRIP_TYPES", context.serialize(ids));

    return jsonObjectProxy;
  }

  /**
   * The group id is wrapped in a one-element set, so it serializes as an array such as [3], the
   * same shape as the other id lists.
   */
  private JsonObject serializeAirports(DepartureAirportGroup departureAirportGroup,
      JsonObject jsonObjectProxy, Set<Airport> airportSet, JsonSerializationContext context) {
    // Get the flight departure airport group
    if (departureAirportGroup != null) {
      int departureAirportGroupId = departureAirportGroup.getId();
      Set<Integer> departures = new HashSet<>();
      departures.add(departureAirportGroupId);

      jsonObjectProxy
          .add("FLIGHT_DEPARTURE_AIRPORT_GROUPS", context.serialize(departures));
    }

    // Returning here skips only the airport codes; the group entry above has already been added.
    if (airportSet.isEmpty()) {
      return jsonObjectProxy;
    }

    Set<String> departureAirports = new HashSet<>();
    Iterator<Airport> iter = airportSet.iterator();
    while (iter.hasNext()) {
      departureAirports.add(iter.next().getCode());
    }
    jsonObjectProxy.add("FLIGHT_DEPARTURE_AIRPORT_CODES", context.serialize(departureAirports));
    return jsonObjectProxy;
  }

  /**
   * Groups the selected objects by destination key and writes one identifier array per key; for
   * example, (k1,4), (k1,9) and (k2,2) yield k1 [4,9] and k2 [2].
   */
  private JsonObject serializeSearchResultObjects(final JsonSerializationContext context,
      final JsonObject jsonObjectProxy, final Set<SearchResultObjectInterface> selectedSROs) {
    JsonObject returnValue = jsonObjectProxy;

    if (selectedSROs.isEmpty()) {
      return returnValue;
    }

    final Map<String, Set<Integer>> selectedSROsSortedByType = new HashMap<>();

    // Put the selected data in the map above for further usage.
    for (SearchResultObjectInterface sro : selectedSROs) {

      final int identifier = sro.getIdentifier();
      final String destKey = sro.getDestinationKey();

      // The set is created the first time a key appears, so later objects with that key add to the
      // same set.
      if (!selectedSROsSortedByType.containsKey(destKey)) {
        selectedSROsSortedByType.put(destKey, new HashSet());
      }

      final Set<Integer> selectedIds = selectedSROsSortedByType.get(destKey);
      if (selectedIds != null) {
        selectedIds.add(identifier);
      } else {
        LturLogger.error(this.getClass().getSimpleName(), "Error while adding id");
      }
    }

    // These keys come from the data, not constants, so each distinct destination key becomes its
    // own top-level member.
    for (String destinationKey : selectedSROsSortedByType.keySet()) {
      final JsonElement identifiers = context
          .serialize(selectedSROsSortedByType.get(destinationKey));
      returnValue.add(destinationKey, identifiers);
    }

    return returnValue;
  }

  /**
   * Flattens the option ids of every group into one OPTIONS array. Groups with a null option list
   * add nothing, but a non-empty group list without any options still writes OPTIONS as an empty
   * array.
   */
  private JsonObject serializeOptionGroups(List<OptionGroup> selectedOptionGroups,
      JsonSerializationContext context, JsonObject jsonObjectProxy) {
    if (selectedOptionGroups.isEmpty()) {
      return jsonObjectProxy;
    }

    Set<Integer> optionIds = new HashSet<>();

    for (OptionGroup optionGroup : selectedOptionGroups) {
      List<Option> options = optionGroup.getOptions();

      if (options != null) {
        for (Option option : options) {
          optionIds.add(option.getId());
        }
      }
    }

    jsonObjectProxy.add("OPTIONS", context.serialize(optionIds));

    return jsonObjectProxy;
  }

}
