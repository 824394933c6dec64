package meldazo.ltur.com.ltur.util.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

import meldazo.ltur.com.ltur.util.json.customserializer.TravelFinderModelSerializer;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

/**
 * A simple Wrapper around GSON which is our json library by which we convert json strings
 * into objects and back.
 */
public final class GsonParser {

    /**
     * One shared instance is used for every call; the custom serializer replaces Gson's default
     * reflection output only when writing a TravelFinderModel.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(TravelFinderModel.class,
            new TravelFinderModelSerializer()).create();

    private GsonParser() {
    }

    /**
     * Convert a json string into one object.
     *
     * @param json    the json string
     * @param objType the type of the object
     * @param <T>     the type
     * @return the java object
     */
    public static <T> T objectFromJson(final String json, final Type objType) {
        return GSON.fromJson(json, objType);
    }

    /**
     * Convert a json string into a list of objects.
     *
     * @param json     the json string
     * @param objsType the type of the object
     * @param <T>      the type
     * @return the object list
     */
    public static <T> List<T> listFromJson(final String json, final Type objsType) {
        // The list element type comes from objsType, which must be a parameterized list type; a
        // plain element class would not yield a List<T>.
        return GSON.fromJson(json, objsType);
    }

    /**
     * Convert an object to a json string.
     *
     * @param obj the object
     * @param <T> the type
     * @return the json string
     */
    public static <T> String jsonFromObject(final T obj) {
        return GSON.toJson(obj);
    }
}
