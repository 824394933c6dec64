/*
 * Collects the query values an option carries, as Gson reads them from a "queryParams" object: a
 * list of integer durations, a list of strings and a single float. Several JSON keys feed the same
 * field, so one instance holds whichever of those keys the option's JSON uses. The package-private
 * constructors leave creation to Gson and to Option, whose copy constructor uses the shallow copy.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OptionQueryParameter {

    @SerializedName("TRAVEL_PERIOD_DURATIONS")
    private List<Integer> mTravelPeriodDurationList = new ArrayList<>();

    /**
     * Gson reads any of these five keys into this list but writes it back only under
     * "HOTEL_ATTRIBUTES"; if one object holds several of them, the last one read wins.
     */
    @SerializedName(value = "HOTEL_ATTRIBUTES", alternate = {"HOTEL_BOARD_CODES", "HOTEL_ROOM_VIEW_CODES", "HOTEL_ROOM_ATTRIBUTES", "HOTEL_ROOM_CODES"})
    private List<String> mStringValueList = new ArrayList<>();

    /**
     * Boxed Float so an absent value stays null rather than 0.0; the three keys share this field
     * the same way the string keys share the list above.
     */
    @SerializedName(value = "HOTEL_RATING_OVERALL", alternate = {"HOTEL_RECOMMENDATIONS_TOTAL", "HOTEL_CATEGORY"})
    private Float mFloatValue;

    OptionQueryParameter() {
    }

    // Shallow copy: the lists are shared with the source object
    OptionQueryParameter(OptionQueryParameter optionQueryParameter) {
        this.mTravelPeriodDurationList = optionQueryParameter.mTravelPeriodDurationList;
        this.mStringValueList = optionQueryParameter.mStringValueList;
        this.mFloatValue = optionQueryParameter.mFloatValue;
    }

    public List<Integer> getTravelPeriodDurationList() {
        return mTravelPeriodDurationList;
    }

    public void setTravelPeriodDurationList(List<Integer> travelPeriodDurationList) {
        this.mTravelPeriodDurationList = travelPeriodDurationList;
    }

    public List<String> getStringValueList() {
        return mStringValueList;
    }

    public void setStringValueList(List<String> stringValueList) {
        this.mStringValueList = stringValueList;
    }

    public Float getFloatValue() {
        return mFloatValue;
    }

    public void setFloatValue(Float floatValue) {
        this.mFloatValue = floatValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptionQueryParameter that = (OptionQueryParameter) o;

        if (!mTravelPeriodDurationList.equals(that.mTravelPeriodDurationList)) return false;
        if (!mStringValueList.equals(that.mStringValueList)) return false;
        return mFloatValue != null ? mFloatValue.equals(that.mFloatValue) : that.mFloatValue == null;

    }

    @Override
    public int hashCode() {
        int result = mTravelPeriodDurationList.hashCode();
        result = 31 * result + mStringValueList.hashCode();
        result = 31 * result + (mFloatValue != null ? mFloatValue.hashCode() : 0);
        return result;
    }
}
