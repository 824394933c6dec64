package meldazo.ltur.com.ltur.listener.webService.apiObjects;

import java.util.List;

public interface QueryParameterModel {
    /**
     * Returns a list of every property which has a jsonKey.
     *
     * @return a list of every property which has a jsonKey.
     */
    List<String> getJsonKeys();

    /**
     * Returns the value for the given QueryParameterModel property. The return value can be cast to the desired type.
     *
     * @param property the key for a QueryParameterModel.
     *
     * @return the value for the given QueryParameterModel property.
     */
    <T> T getJsonValue(String property);

    <T> List<T> getJsonValues(String property);

    /**
     * Returns a boolean whether the given QueryParameterModel is multidimensional(list properties, etc.).
     *
     * @param property the key for a QueryParameterModel.
     *
     * @return true, if the given QueryParameterModel is multidimensional(list properties, etc.)
     */
    boolean isListProperty(String property);
}
