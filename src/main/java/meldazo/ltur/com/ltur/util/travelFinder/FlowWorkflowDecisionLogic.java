package meldazo.ltur.com.ltur.util.travelFinder;

import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroupProperties;

/**
 * This class handles the decision logic for flow responses.
 */
@SuppressWarnings("HideUtilityClassConstructor")
public final class FlowWorkflowDecisionLogic {

    /**
     * Exactly this many offers triggers flow four.
     */
    private static final int HOTEL_THRESHOLD = 1;

    private FlowWorkflowDecisionLogic() {

    }

    /**
     * Checks if it is necessary to go to flowName "flow4" for rendering recommendations. This is the case
     * if there is exactly one product in the offers product group.
     *
     * @param flowRootProductGroup the root product group that holds our information that's needed to draw the flowName
     * @return {@code true} if it is necessary to use flowName "flow4" for rendering recommendations, {@code false} otherwise
     */
    public static boolean isFlowFourRequired(FlowRootProductGroup flowRootProductGroup) {
        // A null offers group throws here. Null properties count as "not required".
        ProductGroupProperties properties = flowRootProductGroup.getOffersProductGroup().getProperties();
        return properties != null && HOTEL_THRESHOLD == properties.getProductCount();
    }

    /**
     * Checks whether there is some content for our flow layouts in the given {@link FlowRootProductGroup}.
     *
     * @param flowRootProductGroup the product group for which it should be checked whether there exists some content
     * @return {@code true} if there is some content to draw the flowName layouts in the given {@link FlowRootProductGroup}, {@code false} otherwise
     */
    public static boolean isFlowRootProductGroupNotEmpty(FlowRootProductGroup flowRootProductGroup) {
        ProductGroup offersProductGroup = flowRootProductGroup.getOffersProductGroup();
        // Despite its name, isEmpty holds true when there is content.
        boolean isEmpty = isProductGroupNotEmpty(offersProductGroup);

        ProductGroup recommendationsProductGroup = flowRootProductGroup.getRecommendationsProductGroup();
        // If offers already have content, the short-circuit skips the recommendations group, so a
        // null recommendations group is only reached when offers are empty.
        isEmpty = isEmpty || isProductGroupNotEmpty(recommendationsProductGroup);

        return isEmpty;
    }

    /**
     * Checks whether there exists some content in the given product group. This content can e.g. be products or more inner product groups.
     *
     * @param productGroup the product group for which it should be checked whether there exists some content
     * @return {@code true} if there are some products or product groups in the given {@link ProductGroup}, {@code false} otherwise
     */
    private static boolean isProductGroupNotEmpty(ProductGroup productGroup) {
        // Throws if either list is null. Both lists must be non-null for this check to work.
        return !productGroup.getProducts().isEmpty() || !productGroup.getProductGroups().isEmpty();
    }
}
