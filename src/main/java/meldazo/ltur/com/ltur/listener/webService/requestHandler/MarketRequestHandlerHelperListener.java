/*
 * Two argument-free callbacks that signal only whether a market request succeeded or failed.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler;

public interface MarketRequestHandlerHelperListener {
    void onRequestFailed();

    void onRequestSuccess();
}
