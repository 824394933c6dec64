/*
 * Mapper kinds; QueryParameterMapperManager passes each constant's ordinal to BeanManager, so
 * constant order matters.
 */
package meldazo.ltur.com.ltur.util.queryparametermapper;

public enum QueryParameterType {
    AIRPORT,
    OPTIONS,
    PRODUCT_GROUPS,
    TRAVEL_DESTINATION,
    TRAVELLERS,
    TRAVEL_PERIOD,
    TRIP_TYPES
}
