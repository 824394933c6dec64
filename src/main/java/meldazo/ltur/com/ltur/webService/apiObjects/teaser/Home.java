/*
 * Holds a home-screen payload that Gson fills from the JSON keys id, context, labels and teasers.
 * A copy constructor builds new context and labels objects from the source's, plus a new list of
 * new Teaser objects. getState turns the id into a HomeScreenState.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.teaser;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

public class Home {

    // ----- instance fields -----
    @SerializedName("id")
    private String mId;

    @SerializedName("context")
    private LturContext mContext;

    @SerializedName("labels")
    private Labels mLabels;

    @SerializedName("teasers")
    private List<Teaser> mTeasers;


    // ----- constructors -----
    public Home(Home home){
        // The id string is shared with the source. The source's context, labels and teaser list
        // must all be non-null, since each is used without a check.
        mId = home.getId();
        mContext = new LturContext(home.getContext());
        mLabels = new Labels(home.getLabels());

        mTeasers = new ArrayList<>();
        for (Teaser t : home.getTeasers()) {
            Teaser teaser = new Teaser(t);
            mTeasers.add(teaser);
        }
    }

    public Home() {
    }

    // ----- methods -----
    public HomeScreenState getState() {
        // Only the id "app-home-2" yields LAST_MINUTE. Any other id, including "app-home-1" or an
        // unknown one, falls back to SUPER_LAST_MINUTE. mId must be set, because equals is called
        // on it.
        HomeScreenState res = HomeScreenState.SUPER_LAST_MINUTE;

        if (mId.equals("app-home-2"))
            res = HomeScreenState.LAST_MINUTE;

        return res;
    }


    // ----- getters and setters -----
    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public LturContext getContext() {
        return mContext;
    }

    public void setContext(LturContext context) {
        mContext = context;
    }

    public Labels getLabels() {
        return mLabels;
    }

    public void setLabels(Labels labels) {
        mLabels = labels;
    }

    public List<Teaser> getTeasers() {
        return mTeasers;
    }

    public void setTeasers(List<Teaser> teasers) {
        mTeasers = teasers;
    }
}
