/*
 * Wraps a whole error response: Gson fills a response id from responseId and a list of
 * ResponseErrorItem entries from items. The copy constructor builds a new list and copies each
 * item through ResponseErrorItem's copy constructor, so the copy shares neither the list nor its
 * entries with the source.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.error;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseErrorObject {
    @SerializedName("responseId")
    private String mResponseId;

    @SerializedName("items")
    private List<ResponseErrorItem> mItems;

    /**
     * Copy constructor
     */
    public ResponseErrorObject(ResponseErrorObject responseErrorObject) {

        this.mResponseId = responseErrorObject.getResponseId();

        // A fresh list keeps later additions or removals on the copy from reaching the source's
        // list.
        this.mItems = new ArrayList<>();
        for (ResponseErrorItem item : responseErrorObject.getItems()) {
            ResponseErrorItem copiedItem = new ResponseErrorItem(item);
            mItems.add(copiedItem);
        }
    }

    public ResponseErrorObject() {

    }

    public String getResponseId() {
        return mResponseId;
    }

    public void setResponseId(String mResponseId) {
        this.mResponseId = mResponseId;
    }

    public List<ResponseErrorItem> getItems() {
        return mItems;
    }

    public void setItems(List<ResponseErrorItem> mItems) {
        this.mItems = mItems;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ResponseErrorObject that = (ResponseErrorObject) o;

        if (!mResponseId.equals(that.mResponseId)) return false;
        // List.equals compares element by element in order, so the same items in a different order
        // are not equal.
        return mItems.equals(that.mItems);

    }

    @Override
    public int hashCode() {
        int result = mResponseId.hashCode();
        result = 31 * result + mItems.hashCode();
        return result;
    }
}
