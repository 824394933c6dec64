// Stand-in for the shop's web service: the catalogue and the answers computed from it.
package stubs.webservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Catalogue {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    final JsonObject data;
    private final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> hotels = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> options = new HashMap<>();
    private final Map<String, JsonObject> airports = new LinkedHashMap<>();
    private final Map<String, JsonObject> airlines = new HashMap<>();

    /** Who asks: the base URL images and links point to, the context sent and the asker's bookmarks. */
    static class Caller {
        final String base;
        final JsonObject context;
        final Set<Integer> bookmarks;

        Caller(String base, JsonObject context, Set<Integer> bookmarks) {
            this.base = base;
            this.context = context;
            this.bookmarks = bookmarks;
        }

        String currency() {
            return context.has("currency") ? context.get("currency").getAsString() : "EUR";
        }
    }

    /** One bookable package: a hotel rate on a date with an outbound and a return flight. */
    static class Offer {
        JsonObject hotel, room, rate, out, back;
        LocalDate start;
        Search search;
        double perPerson, total;
    }

    /** A flow query with the form defaults filled in. */
    class Search {
        int adults, nights;
        List<Integer> children;
        LocalDate from, to;
        Set<Integer> tripTypes, options, groupIds, hotelCodes;
        Set<String> airportCodes;

        Search(JsonObject q) {
            JsonObject travellers = data.getAsJsonObject("travellers"), period = data.getAsJsonObject("travelPeriod");
            adults = q.has("TRAVELLERS_ADULTS") ? q.get("TRAVELLERS_ADULTS").getAsInt() : travellers.getAsJsonObject("adults").get("default").getAsInt();
            children = ints(q, "TRAVELLERS_CHILDREN_AGE");
            nights = q.has("TRAVEL_PERIOD_DURATION") ? q.get("TRAVEL_PERIOD_DURATION").getAsInt() : period.get("defaultDuration").getAsInt();
            from = q.has("TRAVEL_PERIOD_DEPARTURE_DATE") ? LocalDate.parse(q.get("TRAVEL_PERIOD_DEPARTURE_DATE").getAsString())
                    : day(period, "departureDate", "default");
            to = q.has("TRAVEL_PERIOD_RETURN_DATE") ? LocalDate.parse(q.get("TRAVEL_PERIOD_RETURN_DATE").getAsString()) : day(period, "returnDate", "default");
            tripTypes = new HashSet<>(ints(q, "TRIP_TYPES"));
            options = new HashSet<>(ints(q, "OPTIONS"));
            groupIds = new HashSet<>(ints(q, "PRODUCT_GROUPS"));
            hotelCodes = new HashSet<>(ints(q, "HOTEL_CODES"));
            airportCodes = new HashSet<>();
            if (q.has("FLIGHT_DEPARTURE_AIRPORT_CODES")) {
                q.getAsJsonArray("FLIGHT_DEPARTURE_AIRPORT_CODES").forEach(code -> airportCodes.add(code.getAsString()));
            }
            Set<Integer> airportGroups = new HashSet<>(ints(q, "FLIGHT_DEPARTURE_AIRPORT_GROUPS"));
            for (JsonElement group : data.getAsJsonArray("departureAirportGroups")) {
                if (airportGroups.contains(group.getAsJsonObject().get("id").getAsInt())) {
                    group.getAsJsonObject().getAsJsonArray("airports").forEach(code -> airportCodes.add(code.getAsString()));
                }
            }
        }
    }

    Catalogue() {
        data = JsonParser.parseReader(new InputStreamReader(
                Catalogue.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject country : list(data, "countries")) {
            index(country, "COUNTRY", 0);
            for (JsonObject region : list(country, "regions")) {
                index(region, "REGION", country.get("id").getAsInt());
                for (JsonObject city : list(region, "cities")) {
                    index(city, "CITY", region.get("id").getAsInt());
                    for (JsonObject hotel : list(city, "hotels")) {
                        hotel.addProperty("parent", city.get("id").getAsInt());
                        hotels.put(hotel.get("code").getAsInt(), hotel);
                    }
                }
            }
        }
        for (JsonObject group : list(data, "optionGroups")) {
            list(group, "options").forEach(option -> options.put(option.get("id").getAsInt(), option));
        }
        list(data, "airports").forEach(airport -> airports.put(airport.get("code").getAsString(), airport));
        list(data, "airlines").forEach(airline -> airlines.put(airline.get("code").getAsString(), airline));
    }

    private void index(JsonObject group, String type, int parent) {
        group.addProperty("type", type);
        group.addProperty("parent", parent);
        groups.put(group.get("id").getAsInt(), group);
    }

    // ---------------------------------------------------------------- markets, settings, form data

    JsonArray markets() {
        return data.getAsJsonArray("markets");
    }

    JsonObject settings(JsonObject context) {
        JsonObject settings = data.getAsJsonObject("settings");
        return obj("client", context.has("client") ? context.get("client").getAsInt() : 1000,
                "market", market(context).get("id").getAsInt(),
                "system", obj("maxNumberOfBookmarksPerUser", maxBookmarks()),
                "properties", settings.get("properties"),
                "features", settings.get("features"));
    }

    int maxBookmarks() {
        return data.getAsJsonObject("settings").get("maxNumberOfBookmarksPerUser").getAsInt();
    }

    private JsonObject market(JsonObject context) {
        for (JsonObject market : list(data, "markets")) {
            if (context.has("market") ? market.get("id").getAsInt() == context.get("market").getAsInt()
                    : context.has("country") && market.getAsJsonArray("countries").contains(context.get("country"))) {
                return market;
            }
        }
        return list(data, "markets").get(0);
    }

    JsonObject formData(Caller caller) {
        JsonObject period = data.getAsJsonObject("travelPeriod");
        JsonArray airportGroups = new JsonArray();
        for (JsonObject group : list(data, "departureAirportGroups")) {
            List<JsonObject> members = new ArrayList<>();
            group.getAsJsonArray("airports").forEach(code -> members.add(codeName(airports.get(code.getAsString()))));
            airportGroups.add(obj("id", group.get("id"), "name", group.get("name"), "airports", members));
        }
        List<JsonObject> countries = new ArrayList<>();
        for (JsonObject country : children(null)) {
            countries.add(obj("id", country.get("id"), "name", country.get("name"),
                    "properties", obj("productCount", hotelsIn(country).size()),
                    "productGroups", new JsonArray(), "products", new JsonArray(),
                    "references", obj("destinationImage", image(caller, "destination/" + country.get("id")))));
        }
        return obj("context", caller.context,
                "travellers", data.get("travellers"),
                "travelPeriod", obj("departureDate", dateRange(period, "departureDate"),
                        "returnDate", dateRange(period, "returnDate"),
                        "duration", obj("values", period.get("durations"), "default", period.get("defaultDuration"))),
                "tripTypeGroups", data.get("tripTypeGroups"),
                "departureAirportGroups", airportGroups,
                "productGroups", countries,
                "optionGroups", data.get("optionGroups"));
    }

    private JsonObject dateRange(JsonObject period, String key) {
        return obj("min", day(period, key, "min").toString(), "max", day(period, key, "max").toString(),
                "default", day(period, key, "default").toString());
    }

    private static LocalDate day(JsonObject period, String key, String which) {
        return LocalDate.now().plusDays(period.getAsJsonObject(key).get(which).getAsInt());
    }

    // ---------------------------------------------------------------- destination and airport search

    JsonObject search(String text, Caller caller) {
        String needle = plain(text);
        List<JsonObject> destinations = new ArrayList<>(), hotelHits = new ArrayList<>();
        for (JsonObject group : groups.values()) {
            if (plain(group.get("name").getAsString()).contains(needle)) {
                destinations.add(searchHit(group.get("type").getAsString(), group, group.get("parent").getAsInt(),
                        "PRODUCT_GROUP", group.get("id").getAsInt()));
            }
        }
        for (JsonObject hotel : hotels.values()) {
            if (plain(hotel.get("name").getAsString()).contains(needle)) {
                hotelHits.add(searchHit("HOTEL", hotel, hotel.get("parent").getAsInt(), "HOTEL_CODE", hotel.get("code").getAsInt()));
            }
        }
        JsonArray result = new JsonArray();
        if (!destinations.isEmpty()) {
            result.add(obj("type", "DESTINATION", "name", "Destinations", "results", destinations));
        }
        if (!hotelHits.isEmpty()) {
            result.add(obj("type", "HOTEL", "name", "Hotels", "results", hotelHits));
        }
        return obj("context", caller.context, "groups", result);
    }

    private JsonObject searchHit(String type, JsonObject item, int parent, String referenceType, int reference) {
        JsonObject attributes = new JsonObject();
        for (JsonObject group = groups.get(parent); group != null; group = groups.get(group.get("parent").getAsInt())) {
            attributes.add(group.get("type").getAsString().toLowerCase(), group.get("name"));
        }
        return obj("type", type, "value", item.get("name"), "attributes", attributes,
                "reference", obj("type", referenceType, "value", reference));
    }

    JsonObject airports(String text, int max) {
        String needle = plain(text);
        List<JsonObject> hits = airports.values().stream()
                .filter(a -> a.get("code").getAsString().equalsIgnoreCase(text.trim()) || plain(a.get("name").getAsString()).contains(needle))
                .sorted(Comparator.comparing(a -> !a.get("code").getAsString().equalsIgnoreCase(text.trim())))
                .limit(max).map(Catalogue::codeName).collect(Collectors.toList());
        return obj("airports", hits);
    }

    JsonObject nearbyAirports(double latitude, double longitude, double maxKm) {
        Comparator<JsonObject> byDistance = Comparator.comparingDouble(a -> km(a, latitude, longitude));
        return obj("airports", airports.values().stream().filter(a -> km(a, latitude, longitude) <= maxKm)
                .sorted(byDistance).map(Catalogue::codeName).collect(Collectors.toList()));
    }

    private static double km(JsonObject place, double latitude, double longitude) {
        double lat1 = Math.toRadians(latitude), lat2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(place.get("longitude").getAsDouble() - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // ---------------------------------------------------------------- offers

    List<Offer> offers(JsonObject hotel, Search search, String currency) {
        List<Offer> result = new ArrayList<>();
        boolean inScope = search.groupIds.isEmpty() && search.hotelCodes.isEmpty()
                || search.hotelCodes.contains(hotel.get("code").getAsInt())
                || search.groupIds.stream().anyMatch(id -> inGroup(hotel, id));
        if (!inScope || !search.tripTypes.isEmpty() && ints(hotel, "tripTypes").stream().noneMatch(search.tripTypes::contains)) {
            return result;
        }
        JsonObject period = data.getAsJsonObject("travelPeriod");
        LocalDate first = max(search.from, day(period, "departureDate", "min"));
        LocalDate last = search.to.minusDays(search.nights);
        if (last.isAfter(day(period, "departureDate", "max"))) {
            last = day(period, "departureDate", "max");
        }
        String destination = region(hotel).get("airport").getAsString();
        int people = search.adults + search.children.size();
        for (JsonObject rate : list(hotel, "rates")) {
            JsonObject room = list(hotel, "rooms").stream().filter(r -> r.get("code").equals(rate.get("room"))).findFirst().get();
            if (room.get("maxPersons").getAsInt() < people || !optionsAllow(search, hotel, room, rate)) {
                continue;
            }
            for (LocalDate start = first; !start.isAfter(last); start = start.plusDays(1)) {
                for (JsonObject out : list(data, "flights")) {
                    if (!end(out, "to").equals(destination) || !flies(out, start)
                            || !search.airportCodes.isEmpty() && !search.airportCodes.contains(end(out, "from"))) {
                        continue;
                    }
                    for (JsonObject back : list(data, "flights")) {
                        if (end(back, "from").equals(destination) && end(back, "to").equals(end(out, "from"))
                                && flies(back, start.plusDays(search.nights))) {
                            result.add(offer(hotel, room, rate, out, back, start, search, currency));
                        }
                    }
                }
            }
        }
        return result;
    }

    private Offer offer(JsonObject hotel, JsonObject room, JsonObject rate, JsonObject out, JsonObject back,
                        LocalDate start, Search search, String currency) {
        Offer offer = new Offer();
        offer.hotel = hotel;
        offer.room = room;
        offer.rate = rate;
        offer.out = out;
        offer.back = back;
        offer.start = start;
        offer.search = search;
        double surcharge = data.getAsJsonArray("weekdaySurcharge").get(start.getDayOfWeek().getValue() - 1).getAsDouble();
        double rateOfCurrency = data.getAsJsonObject("currencyRates").has(currency) ? data.getAsJsonObject("currencyRates").get(currency).getAsDouble() : 1;
        double adult = (rate.get("night").getAsDouble() * search.nights + out.get("price").getAsDouble() + back.get("price").getAsDouble())
                * (1 + surcharge) * rateOfCurrency;
        offer.total = round(adult * (search.adults + search.children.size() * data.get("childPriceFactor").getAsDouble()));
        offer.perPerson = round(offer.total / (search.adults + search.children.size()));
        return offer;
    }

    private boolean optionsAllow(Search search, JsonObject hotel, JsonObject room, JsonObject rate) {
        for (int id : search.options) {
            JsonObject option = options.get(id);
            if (option == null) {
                continue;
            }
            for (Map.Entry<String, JsonElement> criterion : option.getAsJsonObject("queryParams").entrySet()) {
                JsonElement value = criterion.getValue();
                boolean allowed;
                switch (criterion.getKey()) {
                    case "HOTEL_CATEGORY": allowed = hotel.get("category").getAsDouble() >= value.getAsDouble(); break;
                    case "HOTEL_RATING_OVERALL": allowed = rating(hotel, null) >= value.getAsDouble(); break;
                    case "HOTEL_RECOMMENDATIONS_TOTAL": allowed = recommended(hotel, r -> true) >= value.getAsDouble(); break;
                    case "HOTEL_ATTRIBUTES": allowed = strings(hotel, "attributes").containsAll(strings(value)); break;
                    case "HOTEL_ROOM_ATTRIBUTES": allowed = strings(room, "attributes").containsAll(strings(value)); break;
                    case "HOTEL_BOARD_CODES": allowed = strings(value).contains(rate.get("board").getAsString()); break;
                    default: allowed = true;
                }
                if (!allowed) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean flies(JsonObject flight, LocalDate day) {
        return !flight.has("weekdays") || ints(flight, "weekdays").contains(day.getDayOfWeek().getValue());
    }

    private static String end(JsonObject flight, String which) {
        JsonArray legs = flight.getAsJsonArray("legs");
        JsonObject leg = legs.get(which.equals("from") ? 0 : legs.size() - 1).getAsJsonObject();
        return leg.get(which).getAsString();
    }

    /** The cheapest offer of each hotel that has one, cheapest first. */
    List<Offer> cheapestPerHotel(Search search, String currency) {
        List<Offer> result = new ArrayList<>();
        for (JsonObject hotel : hotels.values()) {
            offers(hotel, search, currency).stream().min(Comparator.comparingDouble(o -> o.perPerson)).ifPresent(result::add);
        }
        result.sort(Comparator.comparingDouble(o -> o.perPerson));
        return result;
    }

    // ---------------------------------------------------------------- flows

    JsonObject flow(int level, JsonObject body, Caller caller) {
        Search search = new Search(body.has("query") ? body.getAsJsonObject("query") : new JsonObject());
        JsonObject pagination = body.has("pagination") ? body.getAsJsonObject("pagination") : obj("page", 0, "size", 20);
        if (level >= 3) {
            List<Offer> offers = new ArrayList<>();
            if (level == 4) {
                hotels.values().forEach(hotel -> offers.addAll(offers(hotel, search, caller.currency())));
            } else {
                offers.addAll(cheapestPerHotel(search, caller.currency()));
            }
            offers.sort(sorting(pagination.getAsJsonArray("sorting")));
            return obj("context", caller.context, "products", page(offers, pagination, caller));
        }
        List<Offer> best = cheapestPerHotel(search, caller.currency());
        JsonObject scope = search.groupIds.isEmpty() ? null : groups.get(search.groupIds.iterator().next());
        int id = scope != null ? scope.get("id").getAsInt() : 0;
        String name = scope != null ? scope.get("name").getAsString() : destinationName(search);
        List<JsonObject> children = new ArrayList<>();
        if (level < 2) {
            for (JsonObject child : scope == null && !search.hotelCodes.isEmpty() ? cities(best)
                    : scope != null && scope.get("type").getAsString().equals("CITY") ? List.of(scope) : children(scope)) {
                if (best.stream().anyMatch(o -> inGroup(o.hotel, child.get("id").getAsInt()))) {
                    children.add(child);
                }
            }
        }
        List<JsonObject> rows = children.stream().map(child -> group(child, best, 1, caller)).collect(Collectors.toList());
        List<Offer> favourites = best.stream().sorted(sorting(array("QUALIFIER_HOTEL_RECOMMENDATION:DESC"))).limit(5).collect(Collectors.toList());
        List<JsonObject> favouriteGroups = children.stream()
                .sorted(Comparator.comparingDouble(child -> -best.stream().filter(o -> inGroup(o.hotel, child.get("id").getAsInt()))
                        .mapToDouble(o -> rating(o.hotel, null)).max().orElse(0)))
                .limit(3).map(child -> group(child, best, 0, caller)).collect(Collectors.toList());
        JsonObject recommendations = obj("id", id, "name", "Recommended", "properties", obj("productCount", favourites.size()),
                "productGroups", favouriteGroups, "products", products(favourites, caller));
        JsonObject offers = obj("id", id, "name", name, "properties", obj("productCount", best.size()),
                "productGroups", rows, "products", level == 2 ? page(best, pagination, caller) : new JsonArray(),
                "references", obj("destinationImage", image(caller, "destination/" + id)));
        return obj("context", caller.context, "productGroups", List.of(recommendations, offers));
    }

    private JsonObject group(JsonObject node, List<Offer> best, int depth, Caller caller) {
        int id = node.get("id").getAsInt();
        List<Offer> inside = best.stream().filter(o -> inGroup(o.hotel, id)).collect(Collectors.toList());
        List<JsonObject> subGroups = new ArrayList<>();
        if (depth > 0 && !node.get("type").getAsString().equals("CITY")) {
            for (JsonObject child : children(node)) {
                if (best.stream().anyMatch(o -> inGroup(o.hotel, child.get("id").getAsInt()))) {
                    subGroups.add(group(child, best, depth - 1, caller));
                }
            }
        }
        return obj("id", id, "name", node.get("name"), "properties", obj("productCount", inside.size()),
                "productGroups", subGroups, "products", products(inside.subList(0, 1), caller),
                "references", obj("destinationImage", image(caller, "destination/" + id)));
    }

    private Comparator<Offer> sorting(JsonArray sorting) {
        Comparator<Offer> order = (a, b) -> 0;
        for (JsonElement entry : sorting != null ? sorting : new JsonArray()) {
            for (String part : entry.getAsString().split(",")) {
                String key = part.replace("\"", "").trim().replace("QUALIFIER_", "");
                boolean descending = key.endsWith(":DESC");
                Comparator<Offer> next;
                switch (key.replaceAll(":(ASC|DESC)$", "")) {
                    case "priceAsc": next = Comparator.comparingDouble(o -> o.perPerson); break;
                    case "startDate": next = Comparator.comparing(o -> o.start); break;
                    case "HOTEL_RECOMMENDATION": next = Comparator.comparingDouble(o -> recommended(o.hotel, r -> true)); break;
                    case "HOTEL_RATING": next = Comparator.comparingDouble(o -> rating(o.hotel, null)); break;
                    case "HOTEL_POPULARITY": next = Comparator.comparingInt(o -> o.hotel.get("popularity").getAsInt()); break;
                    default: continue;
                }
                order = order.thenComparing(descending ? next.reversed() : next);
            }
        }
        return order.thenComparingDouble(o -> o.perPerson).thenComparing(o -> o.start)
                .thenComparingInt(o -> o.hotel.get("code").getAsInt()).thenComparing(Catalogue::productId);
    }

    private JsonArray page(List<Offer> offers, JsonObject pagination, Caller caller) {
        int size = pagination.has("size") ? pagination.get("size").getAsInt() : 20;
        int from = Math.min(offers.size(), (pagination.has("page") ? pagination.get("page").getAsInt() : 0) * size);
        return products(offers.subList(from, Math.min(offers.size(), from + size)), caller);
    }

    private JsonArray products(List<Offer> offers, Caller caller) {
        JsonArray result = new JsonArray();
        offers.forEach(offer -> result.add(product(offer, caller)));
        return result;
    }

    private String destinationName(Search search) {
        if (!search.groupIds.isEmpty()) {
            return search.groupIds.stream().filter(groups::containsKey).map(id -> groups.get(id).get("name").getAsString()).collect(Collectors.joining(", "));
        }
        if (!search.hotelCodes.isEmpty()) {
            return search.hotelCodes.stream().filter(hotels::containsKey).map(code -> hotels.get(code).get("name").getAsString())
                    .collect(Collectors.joining(", "));
        }
        return "All destinations";
    }

    // ---------------------------------------------------------------- products

    JsonObject product(Offer offer, Caller caller) {
        JsonObject hotel = offer.hotel, region = region(hotel);
        int code = hotel.get("code").getAsInt();
        LocalDate back = offer.start.plusDays(offer.search.nights);
        String board = offer.rate.get("board").getAsString();
        String bookingHref = caller.base + "/core/booking?hotel=" + code + "&room=" + offer.room.get("code").getAsString()
                + "&board=" + board + "&departure=" + offer.start + "&nights=" + offer.search.nights
                + "&flight=" + offer.out.getAsJsonArray("legs").get(0).getAsJsonObject().get("number").getAsString().replace(" ", "")
                + "&price=" + offer.total + "&currency=" + caller.currency();
        List<String> images = new ArrayList<>();
        for (int i = 1; i <= hotel.get("images").getAsInt(); i++) {
            images.add(image(caller, "hotel/" + code + "/" + i));
        }
        boolean bookmarked = caller.bookmarks.contains(code);
        return obj("productId", obj("id", productId(offer)),
                "provider", hotel.get("provider"),
                "tourOperator", hotel.get("tourOperator"),
                "travellers", obj("adults", offer.search.adults, "childrenAge", offer.search.children),
                "travelPeriod", obj("departureDate", offer.start.toString(), "returnDate", back.toString(), "duration", offer.search.nights),
                "flight", obj("outbound", flight(offer.out, offer.start), "inbound", flight(offer.back, back)),
                "hotel", obj("attributes", attributes(hotel, caller),
                        "provider", hotel.get("provider"),
                        "code", code,
                        "productCode", hotel.get("productCode"),
                        "name", hotel.get("name"),
                        "category", hotel.get("category").getAsDouble(),
                        "location", obj("country", codeName(country(hotel)), "region", codeName(region), "city", codeName(city(hotel)),
                                "latitude", hotel.get("latitude"), "longitude", hotel.get("longitude")),
                        "recommendations", recommendations(hotel),
                        "room", obj("attributes", attributes(offer.room, caller), "codes", List.of(offer.room.get("code").getAsString()),
                                "opCode", offer.room.get("code"), "bookingCode", code + "-" + offer.room.get("code").getAsString(),
                                "name", offer.room.get("name")),
                        "board", obj("code", board, "opCode", board, "name", data.getAsJsonObject("boards").get(board))),
                "price", obj("currency", caller.currency(), "amountTotal", offer.total, "amountPerPerson", offer.perPerson),
                "references", obj("hotelImages", images,
                        "bookmarks", obj("bookmarked", bookmarked ? 1 : 0),
                        "hotelDescription", obj("location", hotel.getAsJsonObject("descriptions").get("Location")),
                        "meteo", meteo(region),
                        "bookingHref", bookingHref),
                "userReferences", obj("bookmarks", obj("bookmarked", bookmarked)));
    }

    private static String productId(Offer offer) {
        return offer.hotel.get("code").getAsString() + "-" + offer.room.get("code").getAsString() + "-"
                + offer.rate.get("board").getAsString() + "-" + offer.start + "-" + offer.search.nights + "-"
                + offer.out.getAsJsonArray("legs").get(0).getAsJsonObject().get("number").getAsString().replace(" ", "");
    }

    private JsonObject flight(JsonObject route, LocalDate day) {
        List<JsonObject> legs = new ArrayList<>();
        LocalDateTime previous = day.atStartOfDay();
        for (JsonObject leg : list(route, "legs")) {
            LocalDateTime departure = previous.toLocalDate().atTime(LocalTime.parse(leg.get("departs").getAsString()));
            if (departure.isBefore(previous)) {
                departure = departure.plusDays(1);
            }
            previous = departure.plusMinutes(leg.get("minutes").getAsInt());
            legs.add(flightPart(route, leg, departure, previous, leg.get("minutes").getAsInt(), 0, new ArrayList<>()));
        }
        LocalDateTime departure = LocalDateTime.parse(legs.get(0).get("departureDateTime").getAsString());
        int minutes = (int) java.time.Duration.between(departure, previous).toMinutes();
        JsonObject first = list(route, "legs").get(0), last = list(route, "legs").get(legs.size() - 1);
        JsonObject whole = flightPart(route, first, departure, previous, minutes, legs.size() - 1, legs);
        whole.add("arrivalAirport", codeName(airports.get(last.get("to").getAsString())));
        return whole;
    }

    private JsonObject flightPart(JsonObject route, JsonObject leg, LocalDateTime departure, LocalDateTime arrival,
                                  int minutes, int stops, List<JsonObject> segments) {
        String airline = route.get("airline").getAsString();
        return obj("segments", segments, "provider", airline, "airline", codeName(airlines.get(airline)),
                "flightNumber", leg.get("number"), "flightCode", leg.get("number").getAsString().replace(" ", ""),
                "flightClass", "Economy", "bookingClass", "Y", "duration", minutes,
                "departureAirport", codeName(airports.get(leg.get("from").getAsString())), "departureDateTime", DATE_TIME.format(departure),
                "arrivalAirport", codeName(airports.get(leg.get("to").getAsString())), "arrivalDateTime", DATE_TIME.format(arrival),
                "stopOver", stops);
    }

    private List<JsonObject> attributes(JsonObject item, Caller caller) {
        return strings(item, "attributes").stream().map(code -> obj("code", code,
                "name", data.getAsJsonObject("attributes").get(code),
                "iconHref", image(caller, "ic/attr/" + code.toLowerCase()))).collect(Collectors.toList());
    }

    private JsonObject meteo(JsonObject region) {
        JsonObject climate = region.getAsJsonObject("climate");
        JsonArray weather = region.getAsJsonArray("weather");
        int month = LocalDate.now().getMonthValue() - 1;
        List<JsonObject> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            int bearing = (region.get("id").getAsInt() + i * 45) % 360;
            days.add(obj("icon", weather.get((day.getDayOfYear()) % weather.size()),
                    "date", day.toString(),
                    "temperatureMin", climate.getAsJsonArray("night").get(month).getAsDouble() + (i % 3) - 1,
                    "temperatureMinTime", day + "T05:00:00",
                    "temperatureMax", climate.getAsJsonArray("day").get(month).getAsDouble() + (i % 4) - 1.5,
                    "temperatureMaxTime", day + "T15:00:00",
                    "windSpeed", region.get("wind").getAsDouble() + (i % 2),
                    "windBearing", bearing,
                    "windBearingCompass", new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"}[(bearing + 22) / 45 % 8]));
        }
        return obj("forecast", obj("latitude", region.get("latitude"), "longitude", region.get("longitude"),
                        "timezone", region.get("timezone"), "data", days),
                "climate", obj("dayTemperature", months(climate, "day"), "nightTemperature", months(climate, "night"),
                        "sunshine", months(climate, "sunshine"), "rainday", months(climate, "rainDays"),
                        "waterTemperature", months(climate, "water")));
    }

    private static JsonObject months(JsonObject climate, String key) {
        JsonObject months = new JsonObject();
        for (int i = 0; i < 12; i++) {
            months.add("month" + (i + 1), climate.getAsJsonArray(key).get(i));
        }
        return months;
    }

    // ---------------------------------------------------------------- ratings

    private double rating(JsonObject hotel, String category) {
        return round(list(hotel, "reviews").stream().mapToDouble(review -> reviewRating(review, category)).average().orElse(0));
    }

    private static double reviewRating(JsonObject review, String category) {
        JsonObject ratings = review.getAsJsonObject("ratings");
        return category != null ? ratings.get(category).getAsDouble()
                : round(ratings.entrySet().stream().mapToDouble(e -> e.getValue().getAsDouble()).average().orElse(0));
    }

    private double recommended(JsonObject hotel, Predicate<JsonObject> which) {
        List<JsonObject> reviews = list(hotel, "reviews").stream().filter(which).collect(Collectors.toList());
        return reviews.isEmpty() ? 0 : Math.round(100.0 * reviews.stream().filter(r -> r.get("recommend").getAsBoolean()).count() / reviews.size());
    }

    private JsonObject recommendations(JsonObject hotel) {
        JsonObject result = obj("AVERAGE_RATING_CATERING", rating(hotel, "food"), "AVERAGE_RATING_HOTEL", rating(hotel, "hotel"),
                "AVERAGE_RATING_LOCATION", rating(hotel, "location"), "AVERAGE_RATING_ROOM", rating(hotel, "room"),
                "AVERAGE_RATING_SERVICE", rating(hotel, "service"), "AVERAGE_RATING_SPORT", rating(hotel, "sport"),
                "AVERAGE_RATING_TOTAL", rating(hotel, null), "RATING_COUNT", list(hotel, "reviews").size(),
                "OVERALL_AVERAGE_RATING", rating(hotel, null), "RECOMMENDATIONS_TOTAL", recommended(hotel, r -> true));
        for (String reason : List.of("BEACH_HOLIDAY", "BUSINESS_TRIP", "CITY_BREAK", "WELLNESS")) {
            result.addProperty("RECOMMENDATIONS_" + reason, recommended(hotel, r -> r.get("travelReason").getAsString().equals(reason)));
        }
        for (String[] with : new String[][]{{"COUPLE", "COUPLES"}, {"FAMILY", "FAMILY"}, {"FRIENDS", "FRIENDS"}, {"SINGLE", "SINGLE"}}) {
            result.addProperty("RECOMMENDATIONS_" + with[1], recommended(hotel, r -> r.get("traveledWith").getAsString().equals(with[0])));
        }
        return result;
    }

    JsonObject ratingsAndReviews(int code, int page, int size, String sort, String order) {
        JsonObject hotel = hotels.get(code);
        if (hotel == null) {
            return null;
        }
        Comparator<JsonObject> comparator;
        switch (sort) {
            case "AVERAGE_RATING": comparator = Comparator.comparingDouble(r -> reviewRating(r, null)); break;
            case "TRAVEL_DATE": comparator = Comparator.comparingInt(r -> -r.get("travelDaysAgo").getAsInt()); break;
            case "LIFE_VIEWS": comparator = Comparator.comparingInt(r -> r.get("views").getAsInt()); break;
            default: comparator = Comparator.comparingInt(r -> -r.get("daysAgo").getAsInt());
        }
        List<JsonObject> reviews = list(hotel, "reviews").stream().sorted("ASC".equals(order) ? comparator : comparator.reversed())
                .skip((long) page * size).limit(size).map(this::review).collect(Collectors.toList());
        return obj("hotelRatings", obj("averageRating", rating(hotel, null), "hotelRating", rating(hotel, "hotel"),
                        "locationRating", rating(hotel, "location"), "serviceRating", rating(hotel, "service"),
                        "foodRating", rating(hotel, "food"), "roomRating", rating(hotel, "room"), "sportRating", rating(hotel, "sport"),
                        "recommendation", (int) recommended(hotel, r -> true), "numberOfReviews", list(hotel, "reviews").size()),
                "hotelReviews", obj("reviewList", reviews, "numberOfReviews", list(hotel, "reviews").size()));
    }

    private JsonObject review(JsonObject r) {
        JsonObject result = obj("reviewId", r.get("id"), "title", r.get("title"), "age", r.get("age"), "firstName", r.get("firstName"),
                "reviewDate", LocalDate.now().minusDays(r.get("daysAgo").getAsInt()).toString(),
                "travelDate", LocalDate.now().minusDays(r.get("travelDaysAgo").getAsInt()).toString(),
                "travelReason", r.get("travelReason"), "travelDuration", r.get("travelDuration"), "traveledWith", r.get("traveledWith"),
                "children", r.get("children"), "language", r.get("language"), "averageRating", reviewRating(r, null),
                "recommendation", r.get("recommend"), "texts", r.get("texts"));
        // Each detail rating takes the rating of its category.
        for (String category : List.of("hotel", "location", "service", "food", "room", "sport")) {
            double value = reviewRating(r, category);
            result.addProperty(category + "Rating", value);
            for (String detail : Map.of("hotel", "Cleanness,Condition,Family,Handicapped", "location", "Activities,Food,Shopping",
                    "service", "Checkin,Service,Skills", "food", "Atmosphere,Cleanness,Quality,Variety",
                    "room", "Bath,Cleanness,Interior,Size", "sport", "Offer").get(category).split(",")) {
                result.addProperty(category + detail + "Rating", value);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- hotel information, teasers, bookmarks, history

    JsonObject hotelInformation(int code, Caller caller) {
        JsonObject hotel = hotels.get(code);
        if (hotel == null) {
            return null;
        }
        List<JsonObject> images = new ArrayList<>();
        for (int i = 1; i <= hotel.get("images").getAsInt(); i++) {
            images.add(obj("url", image(caller, "hotel/" + code + "/" + i)));
        }
        String domain = hotel.get("domain").getAsString();
        return obj("hotelInformation", obj("hotelDetails", obj("descriptions", hotel.get("descriptions")),
                "hotelSummary", obj("hotelCode", code, "name", hotel.get("name"), "productCode", hotel.get("productCode"),
                        "provider", hotel.get("provider"),
                        "category", obj("code", hotel.get("category").getAsString(), "stars", hotel.get("category").getAsString()),
                        "address", hotel.get("address"), "city", city(hotel).get("name"), "countryCode", country(hotel).get("code"),
                        "postalCode", hotel.get("postalCode"), "email", "info@" + domain, "phone", hotel.get("phone"),
                        "website", "https://www." + domain),
                "hotelImages", images));
    }

    JsonObject home(String id, Caller caller) {
        JsonObject definition = data.getAsJsonObject("teaserGroups").getAsJsonObject(id);
        if (definition == null) {
            return null;
        }
        JsonObject query = obj("TRAVELLERS_ADULTS", data.getAsJsonObject("travellers").getAsJsonObject("adults").get("default"),
                "TRAVEL_PERIOD_DURATION", data.getAsJsonObject("travelPeriod").get("defaultDuration"),
                "TRAVEL_PERIOD_DEPARTURE_DATE", LocalDate.now().plusDays(definition.get("fromDay").getAsInt()).toString(),
                "TRAVEL_PERIOD_RETURN_DATE", LocalDate.now().plusDays(definition.get("toDay").getAsInt()).toString());
        List<Offer> best = cheapestPerHotel(new Search(query), caller.currency());
        List<JsonObject> teasers = new ArrayList<>();
        for (JsonObject teaser : list(definition, "teasers")) {
            String level = teaser.get("level").getAsString();
            List<JsonObject> items = new ArrayList<>();
            if (level.equals("HOTEL")) {
                for (Offer offer : best) {
                    JsonObject hotelQuery = query.deepCopy();
                    hotelQuery.add("HOTEL_CODES", array(offer.hotel.get("code").getAsInt()));
                    items.add(obj("target", "HOTEL", "queryParams", queryParams(hotelQuery), "product", product(offer, caller)));
                }
            } else {
                for (JsonObject group : groups.values()) {
                    int groupId = group.get("id").getAsInt();
                    Offer cheapest = best.stream().filter(o -> inGroup(o.hotel, groupId)).findFirst().orElse(null);
                    if (group.get("type").getAsString().equals(level) && cheapest != null) {
                        JsonObject groupQuery = query.deepCopy();
                        groupQuery.add("PRODUCT_GROUPS", array(groupId));
                        items.add(obj("labels", obj("overline", "from " + Math.round(cheapest.perPerson) + " " + caller.currency(),
                                        "headline", group.get("name")),
                                "properties", obj("image", image(caller, "destination/" + groupId)),
                                "target", "PRODUCT_GROUP", "queryParams", queryParams(groupQuery), "product", product(cheapest, caller)));
                    }
                }
                items.sort(Comparator.comparingDouble(item -> item.getAsJsonObject("product").getAsJsonObject("price").get("amountPerPerson").getAsDouble()));
            }
            teasers.add(obj("labels", obj("name", teaser.get("name")),
                    "teaserProducts", items.subList(0, Math.min(items.size(), teaser.get("max").getAsInt()))));
        }
        return obj("id", id, "context", caller.context, "labels", obj("name", definition.get("name")), "teasers", teasers);
    }

    JsonObject bookmarkedProducts(JsonObject pagination, Caller caller) {
        JsonObject period = data.getAsJsonObject("travelPeriod");
        List<Offer> offers = new ArrayList<>();
        for (int code : caller.bookmarks) {
            // The cheapest offer for the form's default search, else the cheapest in the whole bookable period.
            JsonObject query = obj("HOTEL_CODES", array(code));
            Offer offer = cheapestPerHotel(new Search(query), caller.currency()).stream().findFirst().orElse(null);
            if (offer == null) {
                query.addProperty("TRAVEL_PERIOD_DEPARTURE_DATE", day(period, "departureDate", "min").toString());
                query.addProperty("TRAVEL_PERIOD_RETURN_DATE", day(period, "returnDate", "max").toString());
                offer = cheapestPerHotel(new Search(query), caller.currency()).stream().findFirst().orElse(null);
            }
            if (offer != null) {
                offers.add(offer);
            }
        }
        return obj("context", caller.context, "products", page(offers, pagination, caller));
    }

    boolean hasHotel(int code) {
        return hotels.containsKey(code);
    }

    JsonObject searchEntry(JsonObject body, String userId) {
        JsonObject query = body.has("query") ? body.getAsJsonObject("query") : new JsonObject();
        Search search = new Search(query);
        String duration = list(data.getAsJsonObject("travelPeriod"), "durations").stream()
                .filter(d -> d.get("value").getAsInt() == search.nights).map(d -> d.get("name").getAsString())
                .findFirst().orElse(search.nights + " nights");
        String travellers = search.adults + (search.adults == 1 ? " adult" : " adults")
                + (search.children.isEmpty() ? "" : ", " + search.children.size() + (search.children.size() == 1 ? " child" : " children"));
        return obj("id", UUID.randomUUID().toString(),
                "searchRequest", obj("context", body.get("context"), "query", query),
                "queryParams", queryParams(query),
                "userId", userId,
                "searchDate", DATE_TIME.format(LocalDateTime.now().withNano(0)),
                "searchName", destinationName(search),
                "searchDescription", SHOWN_DATE.format(search.from) + " – " + SHOWN_DATE.format(search.to) + " · " + duration + " · " + travellers,
                "shortSearchDescription", duration + " · " + travellers);
    }

    /** The query as the app reads it back from teasers and history: each key a list of {name, value, attributes}. */
    JsonObject queryParams(JsonObject query) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : query.entrySet()) {
            String key = entry.getKey();
            JsonArray values = entry.getValue().isJsonArray() ? entry.getValue().getAsJsonArray() : array(entry.getValue());
            JsonArray items = new JsonArray();
            for (JsonElement value : values) {
                if (key.startsWith("TRAVEL_PERIOD_") && key.endsWith("_DATE")) {
                    items.add(obj("name", value));
                } else if (key.equals("FLIGHT_DEPARTURE_AIRPORT_CODES")) {
                    JsonObject airport = airports.get(value.getAsString());
                    items.add(obj("name", airport != null ? airport.get("name") : value, "value", value));
                } else if (key.equals("HOTEL_CODES") && hotels.containsKey(value.getAsInt())) {
                    JsonObject hotel = hotels.get(value.getAsInt());
                    items.add(obj("name", hotel.get("name"), "value", value, "attributes", obj("city", city(hotel).get("name"))));
                } else {
                    items.add(obj("name", nameOf(key, value.getAsInt()), "value", value));
                }
            }
            result.add(key, items);
        }
        return result;
    }

    private JsonElement nameOf(String key, int id) {
        List<JsonObject> named = new ArrayList<>();
        switch (key) {
            case "PRODUCT_GROUPS": named.addAll(groups.values()); break;
            case "OPTIONS": named.addAll(options.values()); break;
            case "FLIGHT_DEPARTURE_AIRPORT_GROUPS": named.addAll(list(data, "departureAirportGroups")); break;
            case "TRIP_TYPES": list(data, "tripTypeGroups").forEach(group -> named.addAll(list(group, "tripTypes"))); break;
            case "TRAVEL_PERIOD_DURATION":
                return list(data.getAsJsonObject("travelPeriod"), "durations").stream().filter(d -> d.get("value").getAsInt() == id)
                        .map(d -> d.get("name")).findFirst().orElse(JsonNull.INSTANCE);
            default: return JsonNull.INSTANCE;
        }
        return named.stream().filter(item -> item.get("id").getAsInt() == id).map(item -> item.get("name")).findFirst().orElse(JsonNull.INSTANCE);
    }

    String bookingPage(Map<String, String> query) {
        JsonObject hotel = hotels.get(Integer.parseInt(query.getOrDefault("hotel", "0")));
        if (hotel == null) {
            return null;
        }
        return "<html><body><h1>Booking: " + hotel.get("name").getAsString() + "</h1><p>" + query.get("room") + ", "
                + data.getAsJsonObject("boards").get(query.get("board")).getAsString() + ", departure " + query.get("departure")
                + " with flight " + query.get("flight") + ", " + query.get("nights") + " nights: " + query.get("price") + " "
                + query.get("currency") + "</p></body></html>";
    }

    // ---------------------------------------------------------------- places

    private List<JsonObject> children(JsonObject group) {
        if (group == null) {
            return list(data, "countries");
        }
        switch (group.get("type").getAsString()) {
            case "COUNTRY": return list(group, "regions");
            case "REGION": return list(group, "cities");
            default: return List.of();
        }
    }

    private List<JsonObject> cities(List<Offer> offers) {
        return offers.stream().map(o -> city(o.hotel)).distinct().collect(Collectors.toList());
    }

    private List<JsonObject> hotelsIn(JsonObject group) {
        return hotels.values().stream().filter(h -> inGroup(h, group.get("id").getAsInt())).collect(Collectors.toList());
    }

    private boolean inGroup(JsonObject hotel, int id) {
        return city(hotel).get("id").getAsInt() == id || region(hotel).get("id").getAsInt() == id || country(hotel).get("id").getAsInt() == id;
    }

    private JsonObject city(JsonObject hotel) {
        return groups.get(hotel.get("parent").getAsInt());
    }

    private JsonObject region(JsonObject hotel) {
        return groups.get(city(hotel).get("parent").getAsInt());
    }

    private JsonObject country(JsonObject hotel) {
        return groups.get(region(hotel).get("parent").getAsInt());
    }

    // ---------------------------------------------------------------- helpers

    static String image(Caller caller, String subject) {
        return caller.base + "/core/images/" + subject + "/{size}.png";
    }

    private static JsonObject codeName(JsonObject item) {
        return obj("code", item.get("code"), "name", item.get("name"));
    }

    static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static LocalDate max(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? a : b;
    }

    static List<JsonObject> list(JsonObject parent, String key) {
        List<JsonObject> result = new ArrayList<>();
        if (parent.has(key)) {
            parent.getAsJsonArray(key).forEach(item -> result.add(item.getAsJsonObject()));
        }
        return result;
    }

    private static List<Integer> ints(JsonObject parent, String key) {
        List<Integer> result = new ArrayList<>();
        if (parent.has(key)) {
            parent.getAsJsonArray(key).forEach(item -> result.add(item.getAsInt()));
        }
        return result;
    }

    private static List<String> strings(JsonObject parent, String key) {
        return parent.has(key) ? strings(parent.get(key)) : List.of();
    }

    private static List<String> strings(JsonElement array) {
        List<String> result = new ArrayList<>();
        array.getAsJsonArray().forEach(item -> result.add(item.getAsString()));
        return result;
    }

    static JsonArray array(Object... values) {
        return (JsonArray) json(List.of(values));
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject result = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            result.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        }
        return result;
    }

    private static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            ((Collection<?>) value).forEach(item -> array.add(json(item)));
            return array;
        }
        return new JsonPrimitive(value.toString());
    }
}
