/*
 * Request body for a flow call: it passes the LturContext to RequestBody and adds a
 * TravelFinderModel under the JSON key query and an optional map of boolean flags under
 * attributes. The second constructor also hands a Pagination to the inherited setPagination.
 * equals and hashCode look only at the model and the attribute map. toString also prints the
 * context and pagination, read back through the inherited getters.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;
import meldazo.ltur.com.ltur.webService.apiObjects.RequestBody;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class FlowBody extends RequestBody {

    @SerializedName("query")
    private TravelFinderModel mTravelFinderModel;

    @SerializedName("attributes")
    private Map<String, Boolean> mAttributesMap;

    public FlowBody(LturContext context, TravelFinderModel travelFinderModel) {
        super(context);
        this.mTravelFinderModel = travelFinderModel;
    }

    /**
     * Same as the two-argument constructor, then stores the pagination through the superclass
     * setter.
     */
    public FlowBody(LturContext context, TravelFinderModel travelFinderModel, Pagination pagination) {
        super(context);
        this.mTravelFinderModel = travelFinderModel;
        setPagination(pagination);
    }

    public TravelFinderModel getTravelFinderModel() {
        return mTravelFinderModel;
    }


    public void setAttributesMap(Map<String, Boolean> mAttributesMap) {
        this.mAttributesMap = mAttributesMap;
    }

    public Map<String, Boolean> getAttributesMap() {
        return mAttributesMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlowBody flowBody = (FlowBody) o;

        // Context and pagination are not compared, so bodies that differ only in page or context
        // count as equal.
        if (!mTravelFinderModel.equals(flowBody.mTravelFinderModel)) return false;
        return mAttributesMap != null ? mAttributesMap.equals(flowBody.mAttributesMap) : flowBody.mAttributesMap == null;
    }

    @Override
    public int hashCode() {
        int result = mTravelFinderModel.hashCode();
        // A missing attribute map adds 0, matching equals, which treats two null maps as equal.
        result = 31 * result + (mAttributesMap != null ? mAttributesMap.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FlowBody{" +
                "mLturContext=" + getLturContext() +
                ", mTravelFinderModel=" + mTravelFinderModel +
                ", mPagination=" + getPagination() +
                ", mAttributesMap=" + mAttributesMap +
                '}';
    }
}
