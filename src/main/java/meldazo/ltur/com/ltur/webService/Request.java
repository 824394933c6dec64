/*
 * Declares an empty class with no fields or methods.
 */
package meldazo.ltur.com.ltur.webService;

public class Request {
}
