/*
 * Checks the travel finder's rules without the UI, on form data parsed from FORM_DATA. It covers
 * traveller ranges and infant ages, how picking one date moves the other, which flow a result
 * chooses, how the model is written as one flat query, and how a saved query is read back into a
 * model. A validation rule that may not be public is reached by reflection. Every helper parses a
 * fresh FormData, so no test changes what another reads.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import meldazo.ltur.com.ltur.constants.enums.calendar.TravelDateType;
import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.model.calendar.CalendarModel;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.queryparametermapper.QueryParameterMapperManager;
import meldazo.ltur.com.ltur.util.travelFinder.CalendarUtil;
import meldazo.ltur.com.ltur.util.travelFinder.FlowWorkflowDecisionLogic;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelPeriod;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObject;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

@RunWith(RobolectricTestRunner.class)
public class TravelFinderRulesTest {

    /**
     * Adults range from 1 to 4 with a default of 2; there can be up to 3 children aged 0 to 17.
     * Departure runs from 1 March to 30 June with a default of 20 March, return from 2 March to 15
     * July with a default of 10 April, and the durations are 7 or 14 days.
     */
    private static final String FORM_DATA = "{"
            + "'travellers':{'adults':{'min':1,'max':4,'default':2},'children':{'min':0,'max':3,'ageMin':0,'ageMax':17,'default':[]}},"
            + "'travelPeriod':{'departureDate':{'min':'2025-03-01','max':'2025-06-30','default':'2025-03-20'},"
            + "'returnDate':{'min':'2025-03-02','max':'2025-07-15','default':'2025-04-10'},"
            + "'duration':{'values':[{'value':7,'name':'1 week'},{'value':14,'name':'2 weeks'}],'default':7}},"
            + "'tripTypeGroups':[{'id':1100,'name':'Destination','tripTypes':[{'id':1102,'name':'Beach holiday'}]}],"
            + "'departureAirportGroups':[{'id':1003,'name':'South','airports':[{'code':'MUC','name':'München'}]}],"
            + "'productGroups':[],"
            + "'optionGroups':[{'id':1400,'name':'Catering','options':[{'id':1403,'name':'Full board'},{'id':1404,'name':'All inclusive'}]}]}";

    @Test
    public void travellersStayInTheirRangesAndInfantsNeedAnAdult() throws Exception {
        assertTrue(rule("isTravellersObjectInRange", travellers(2)));
        // Zero and five adults both fall outside the range of 1 to 4.
        assertFalse(rule("isTravellersObjectInRange", travellers(0)));
        assertFalse(rule("isTravellersObjectInRange", travellers(5)));
        // Four children exceed the maximum of 3.
        assertFalse(rule("isTravellersObjectInRange", travellers(2, 5, 5, 5, 5)));
        // An age of 18 is above the ageMax of 17.
        assertFalse(rule("isTravellersObjectInRange", travellers(2, 18)));
        // Children under 2 count as infants, and each needs an adult. Ages 0 and 2 with one adult
        // pass (one infant); ages 0 and 1 with one adult fail (two); ages 1, 1, 5 with two adults
        // pass; ages 0, 1, 1 with two adults fail (three).
        assertTrue(rule("isChildrenAgeValid", travellers(2, 0, 0)));
        assertTrue(rule("isChildrenAgeValid", travellers(1, 0, 2)));
        assertFalse(rule("isChildrenAgeValid", travellers(1, 0, 1)));
        assertTrue(rule("isChildrenAgeValid", travellers(2, 1, 1, 5)));
        assertFalse(rule("isChildrenAgeValid", travellers(2, 0, 1, 1)));
    }

    @Test
    public void aPickedDateMovesTheOtherOneByTheOldLengthWithinTheBounds() {
        // The default zone is shared by the whole JVM, so it is kept here and restored in finally
        // for later tests.
        TimeZone zone = TimeZone.getDefault();
        // A German device: the range of 20 March to 10 April spans the change to summer time.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            TravelPeriod period = formData().getTravelPeriod();
            CalendarModel departure = new CalendarModel(period, TravelDateType.DEPARTURE_DATE);
            // The old length is 21 days, from 20 March to 10 April. A departure of 12 April lies
            // past the return, so the return follows to 3 May; 10 April, equal to the return,
            // moves it to 1 May in the same way.
            assertRange("2025-04-12", "2025-05-03", CalendarUtil.createAdjustedCalendarModel(departure, period, day("2025-04-12")));
            assertRange("2025-04-10", "2025-05-01", CalendarUtil.createAdjustedCalendarModel(departure, period, day("2025-04-10")));
            // 1 April is still before the return, so the return stays on 10 April.
            assertRange("2025-04-01", "2025-04-10", CalendarUtil.createAdjustedCalendarModel(departure, period, day("2025-04-01")));
            // 30 June plus 21 days would be 21 July, past the return max of 15 July, so the return
            // is clamped there.
            assertRange("2025-06-30", "2025-07-15", CalendarUtil.createAdjustedCalendarModel(departure, period, day("2025-06-30")));
            CalendarModel back = new CalendarModel(period, TravelDateType.RETURN_DATE);
            // A return of 25 March is still after the departure of 20 March, so the departure
            // stays.
            assertRange("2025-03-20", "2025-03-25", CalendarUtil.createAdjustedCalendarModel(back, period, day("2025-03-25")));
            // A return on the departure day pushes the departure 21 days back to 27 February,
            // which is clamped to the min of 1 March.
            assertRange("2025-03-01", "2025-03-20", CalendarUtil.createAdjustedCalendarModel(back, period, day("2025-03-20")));
            // With the model set to 1–22 May (again 21 days), a return of 30 April falls before
            // the start, so the start moves back to 9 April.
            back.setStartDate(day("2025-05-01"));
            back.setEndDate(day("2025-05-22"));
            assertRange("2025-04-09", "2025-04-30", CalendarUtil.createAdjustedCalendarModel(back, period, day("2025-04-30")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void oneHotelOpensItsOffersAnEmptyResultNothing() {
        // Only the second group decides. A productCount of exactly 1 requires flow four, 2 does
        // not, and no properties at all gives false.
        assertTrue(FlowWorkflowDecisionLogic.isFlowFourRequired(flow("{'products':[],'productGroups':[]}", "{'properties':{'productCount':1},'products':[],'productGroups':[]}")));
        assertFalse(FlowWorkflowDecisionLogic.isFlowFourRequired(flow("{'products':[],'productGroups':[]}", "{'properties':{'productCount':2},'products':[],'productGroups':[]}")));
        assertFalse(FlowWorkflowDecisionLogic.isFlowFourRequired(flow("{'products':[],'productGroups':[]}", "{'products':[],'productGroups':[]}")));
        // A product group in the second group, or a product in the first, is enough; with every
        // list empty the result is false.
        assertTrue(FlowWorkflowDecisionLogic.isFlowRootProductGroupNotEmpty(flow("{'products':[],'productGroups':[]}", "{'products':[],'productGroups':[{'id':110}]}")));
        assertTrue(FlowWorkflowDecisionLogic.isFlowRootProductGroupNotEmpty(flow("{'products':[{}],'productGroups':[]}", "{'products':[],'productGroups':[]}")));
        assertFalse(FlowWorkflowDecisionLogic.isFlowRootProductGroupNotEmpty(flow("{'products':[],'productGroups':[]}", "{'products':[],'productGroups':[]}")));
    }

    @Test
    public void theFormIsSentAsOneFlatQuery() {
        FormData formData = formData();
        TravelFinderModel model = new TravelFinderModel();
        // Two adults with children aged 7 and 3; the query keeps the ages in that order, as [7,3].
        model.setTravellers(travellers(2, 7, 3));
        // This picks the 14-day entry of the form's durations, so the query carries 14 and not the
        // default of 7.
        model.setSelectedDurationValue(formData.getTravelPeriod().getDuration().getDurationValue(14));
        model.setDepartureDate(formData.getTravelPeriod().getDepartureDate());
        model.setReturnDate(formData.getTravelPeriod().getReturnDate());
        model.setTripTypeSet(new HashSet<>(formData.getTripTypeGroups().get(0).getTripTypes()));
        model.setAirportSet(new HashSet<>(formData.getDepartureAirportGroups().get(0).getAirports()));
        // This airport is known only by its code, yet it is still written beside MUC.
        Airport stuttgart = new Airport();
        stuttgart.setCode("STR");
        model.getAirportSet().add(stuttgart);
        // The reference type HOTEL_CODE ends up under the key HOTEL_CODES, with the reference
        // value 1006.
        model.getSearchResultObjectSet().add(GsonParser.<SearchResultObject>objectFromJson(
                "{'type':'HOTEL','value':'Aegean Sun Resort','attributes':{'city':'Hersonissos'},'reference':{'type':'HOTEL_CODE','value':1006}}",
                SearchResultObject.class));
        // Every option in the list set here is written, so OPTIONS holds 1403 and 1404.
        model.setOptionGroupList(formData.getOptionGroups());

        // Serialising the model and parsing it back as a tree lets the test check the real JSON
        // keys and value types.
        JsonObject query = JsonParser.parseString(GsonParser.jsonFromObject(model)).getAsJsonObject();
        // The keys are compared as sets, so order does not matter, but any extra or missing key
        // fails.
        assertEquals(new HashSet<>(Arrays.asList("TRAVELLERS_ADULTS", "TRAVELLERS_CHILDREN_AGE", "TRAVEL_PERIOD_DURATION",
                "TRAVEL_PERIOD_DEPARTURE_DATE", "TRAVEL_PERIOD_RETURN_DATE", "TRIP_TYPES", "FLIGHT_DEPARTURE_AIRPORT_CODES",
                "HOTEL_CODES", "OPTIONS")), query.keySet());
        assertEquals(2, query.get("TRAVELLERS_ADULTS").getAsInt());
        assertEquals("[7,3]", query.get("TRAVELLERS_CHILDREN_AGE").toString());
        assertEquals(14, query.get("TRAVEL_PERIOD_DURATION").getAsInt());
        assertEquals("2025-03-20", query.get("TRAVEL_PERIOD_DEPARTURE_DATE").getAsString());
        assertEquals("2025-04-10", query.get("TRAVEL_PERIOD_RETURN_DATE").getAsString());
        assertEquals(set("1102"), set(query, "TRIP_TYPES"));
        assertEquals(set("\"MUC\"", "\"STR\""), set(query, "FLIGHT_DEPARTURE_AIRPORT_CODES"));
        assertEquals(set("1006"), set(query, "HOTEL_CODES"));
        assertEquals(set("1403", "1404"), set(query, "OPTIONS"));

        // With no airports but a group set, only the group id 1003 is sent and the codes key is
        // left out. One adult with no children drops the ages key.
        model.setAirportSet(new HashSet<>());
        model.setDepartureAirportGroup(formData.getDepartureAirportGroups().get(0));
        model.setTravellers(travellers(1));
        query = JsonParser.parseString(GsonParser.jsonFromObject(model)).getAsJsonObject();
        assertEquals(set("1003"), set(query, "FLIGHT_DEPARTURE_AIRPORT_GROUPS"));
        assertFalse(query.has("FLIGHT_DEPARTURE_AIRPORT_CODES"));
        assertFalse(query.has("TRAVELLERS_CHILDREN_AGE"));
    }

    @Test
    public void aSavedSearchBecomesTheFormAgain() {
        FormData formData = formData();
        // Each saved key maps to entries of name and value. A value may be a number or a string,
        // or, for the duration, a nested object.
        Map<String, List<Map<String, Object>>> saved = GsonParser.objectFromJson("{"
                + "'TRAVELLERS_ADULTS':[{'value':3}],'TRAVELLERS_CHILDREN_AGE':[{'value':7},{'value':7}],"
                + "'TRAVEL_PERIOD_DURATION':[{'name':'2 weeks','value':{'value':14}}],"
                + "'TRAVEL_PERIOD_DEPARTURE_DATE':[{'name':'2025-05-01'}],'TRAVEL_PERIOD_RETURN_DATE':[{'name':'2025-05-31'}],"
                + "'TRIP_TYPES':[{'name':'Beach holiday','value':1102}],"
                + "'FLIGHT_DEPARTURE_AIRPORT_GROUPS':[{'name':'South','value':1003}],'FLIGHT_DEPARTURE_AIRPORT_CODES':[{'name':'Bremen','value':'BRE'}],"
                + "'PRODUCT_GROUPS':[{'name':'Crete','value':210}],"
                + "'HOTEL_CODES':[{'name':'Aegean Sun Resort','value':1006,'attributes':{'city':'Hersonissos'}}],"
                + "'OPTIONS':[{'value':1404}]}", new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());

        TravelFinderModel model = new QueryParameterMapperManager().buildTravelFinderModel(saved, formData);
        // The adult count comes from the saved value 3, while the max of 4 still comes from the
        // form data.
        assertEquals(3, model.getTravellers().getAdults().getDefaultValue());
        assertEquals(4, model.getTravellers().getAdults().getMaxAdults());
        assertEquals(Arrays.asList(7, 7), model.getTravellers().getChildren().getDefaultValues());
        assertEquals("2 weeks", model.getSelectedDurationValue().getName());
        assertEquals("2025-05-01", model.getDepartureDate().getDefaultDate());
        // The saved date replaces only the default; the max stays the form's 30 June.
        assertEquals("2025-06-30", model.getDepartureDate().getMaxDate());
        assertEquals("2025-05-31", model.getReturnDate().getDefaultDate());
        assertEquals("Beach holiday", model.getTripTypeSet().iterator().next().getName());
        assertEquals("South", model.getDepartureAirportGroup().getName());
        // A saved airport group wins over saved airport codes: BRE is dropped while the group
        // South is set.
        assertTrue(model.getAirportSet().isEmpty());
        // Of the two saved destinations, only the hotel is kept. Its title, city, key and id come
        // from the saved entry.
        SearchResultObjectInterface destination = model.getSearchResultObjectSet().iterator().next();
        assertEquals(1, model.getSearchResultObjectSet().size());
        assertEquals("Aegean Sun Resort", destination.getDestinationTitle());
        assertEquals("Hersonissos", destination.getDestinationSubTitle());
        assertEquals("HOTEL_CODES", destination.getDestinationKey());
        assertEquals(1006, destination.getIdentifier());
        // Only the saved option 1404 remains under group 1400.
        assertEquals(1400, model.getOptionGroupList().get(0).getId());
        assertEquals("All inclusive", model.getOptionGroupList().get(0).getOptions().get(0).getName());
        // The form data must come out unchanged, with both options, two adults and the 20 March
        // default, after building the model from it.
        assertEquals(2, formData.getOptionGroups().get(0).getOptions().size());
        assertEquals(2, formData.getTravellers().getAdults().getDefaultValue());
        assertEquals("2025-03-20", formData.getTravelPeriod().getDepartureDate().getDefaultDate());

        // Removing the hotel, the airport group and the nested duration shows what they overrode:
        // product group 210, airport code BRE and no group.
        saved.keySet().removeAll(Arrays.asList("HOTEL_CODES", "FLIGHT_DEPARTURE_AIRPORT_GROUPS", "TRAVEL_PERIOD_DURATION"));
        // A duration given as the plain number 7.0 instead of a nested object still selects the 1
        // week entry.
        saved.put("TRAVEL_PERIOD_DURATION", List.of(Map.<String, Object>of("value", 7.0)));
        model = new QueryParameterMapperManager().buildTravelFinderModel(saved, formData);
        assertEquals("PRODUCT_GROUPS", model.getSearchResultObjectSet().iterator().next().getDestinationKey());
        assertEquals(210, model.getSearchResultObjectSet().iterator().next().getIdentifier());
        assertNull(model.getDepartureAirportGroup());
        assertEquals("BRE", model.getAirportSet().iterator().next().getCode());
        assertEquals("1 week", model.getSelectedDurationValue().getName());
    }

    /**
     * The rule is looked up by name as a static method taking Travellers, hence invoke with null.
     * setAccessible lets the call reach it even if it is not public, and a renamed rule fails with
     * NoSuchMethodException.
     */
    private static boolean rule(String name, Travellers travellers) throws Exception {
        Method rule = Class.forName("meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.TravellersValidationUtil")
                .getDeclaredMethod(name, Travellers.class);
        rule.setAccessible(true);
        return (Boolean) rule.invoke(null, travellers);
    }

    /**
     * Builds on a freshly parsed form's travellers, so the ranges are the form's. For example,
     * travellers(2, 7, 3) gives two adults and children aged 7 and 3.
     */
    private static Travellers travellers(int adults, Integer... ages) {
        Travellers travellers = new Travellers(formData().getTravellers());
        travellers.getAdults().setDefaultValue(adults);
        travellers.getChildren().getDefaultValues().addAll(Arrays.asList(ages));
        return travellers;
    }

    /**
     * FORM_DATA is parsed anew on every call, so changes to the returned objects stay with their
     * caller.
     */
    private static FormData formData() {
        return GsonParser.objectFromJson(FORM_DATA, FormData.class);
    }

    /**
     * Both groups go into the root's productGroups array, recommendations at index 0 and offers at
     * index 1, the order the rules above depend on.
     */
    private static FlowRootProductGroup flow(String recommendations, String offers) {
        return GsonParser.objectFromJson("{'productGroups':[" + recommendations + "," + offers + "]}", FlowRootProductGroup.class);
    }

    private static Date day(String day) {
        return DateUtil.convertDateString(day);
    }

    /**
     * Both ends are formatted with Locale.ROOT and compared as one string, so a failure shows both
     * dates at once.
     */
    private static void assertRange(String start, String end, CalendarModelInterface model) {
        assertEquals(start + " – " + end, DateUtil.formatDate(model.getStartDate(), "yyyy-MM-dd", Locale.ROOT)
                + " – " + DateUtil.formatDate(model.getEndDate(), "yyyy-MM-dd", Locale.ROOT));
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    /**
     * Collects each element's JSON text, so numbers appear bare, as 1102, and strings keep their
     * quotes, as "MUC". This fails if the key is absent or not an array.
     */
    private static Set<String> set(JsonObject query, String key) {
        Set<String> values = new HashSet<>();
        for (JsonElement value : query.getAsJsonArray(key)) {
            values.add(value.toString());
        }
        return values;
    }
}
