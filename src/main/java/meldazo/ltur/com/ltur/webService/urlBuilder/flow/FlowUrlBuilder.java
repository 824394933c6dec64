/*
 * Builds the URL for a flow request by handing two context path segments to the inherited
 * appendContextPaths: the flow path first, then a segment chosen from the flow level.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.flow;

import java.util.Arrays;

import meldazo.ltur.com.ltur.constants.WebServiceConstants;
import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class FlowUrlBuilder extends BaseUrlBuilder {

    public FlowUrlBuilder(FlowLevel flowLevel) {
        // Path core/flow/<level>; the context travels in the request body.
        appendContextPaths(Arrays.asList(WebServiceConstants.CONTEXT_PATH_FLOW, levelPath(flowLevel)));
    }

    /**
     * Levels ONE to FOUR map to their own constants, and any other FlowLevel value falls to the
     * default branch and gets the level-zero segment; a null level throws NullPointerException at
     * the switch.
     */
    private static String levelPath(FlowLevel flowLevel) {
        switch (flowLevel) {
            case ONE:
                return WebServiceConstants.CONTEXT_PATH_FLOW_LEVEL_ONE;
            case TWO:
                return WebServiceConstants.CONTEXT_PATH_FLOW_LEVEL_TWO;
            case THREE:
                return WebServiceConstants.CONTEXT_PATH_FLOW_LEVEL_THREE;
            case FOUR:
                return WebServiceConstants.CONTEXT_PATH_FLOW_LEVEL_FOUR;
            default:
                return WebServiceConstants.CONTEXT_PATH_FLOW_LEVEL_ZERO;
        }
    }
}
