/*
 * The three request methods a request can be given; no other verb can be expressed with this type.
 */
package meldazo.ltur.com.ltur.webService.constants;

/**
 * HTTP methods a LturRequest can use.
 */
public enum HttpMethod {
    GET,
    POST,
    DELETE
}
