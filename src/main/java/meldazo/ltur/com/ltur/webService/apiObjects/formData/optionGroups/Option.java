/*
 * One selectable option as read from JSON: an id, a name and the query parameters it contributes.
 * The copy constructor copies the id and name and builds a new OptionQueryParameter. equals and
 * hashCode cover all three fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups;

import com.google.gson.annotations.SerializedName;

public class Option {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    /**
     * Starts as an empty parameter object so equals and hashCode can call it without a null check
     * when the JSON lacks "queryParams".
     */
    @SerializedName("queryParams")
    private OptionQueryParameter mQueryParams = new OptionQueryParameter();

    public Option() {
    }

    public Option(Option option) {
        this.mId = option.getId();
        this.mName = option.getName();
        // The new OptionQueryParameter still shares its lists with the source, so changing those
        // lists through the copy changes the source too.
        this.mQueryParams = new OptionQueryParameter(option.getQueryParams());
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public OptionQueryParameter getQueryParams() {
        return mQueryParams;
    }

    public void setQueryParams(OptionQueryParameter queryParams) {
        this.mQueryParams = queryParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Option option = (Option) o;

        if (mId != option.mId) return false;
        if (mName != null ? !mName.equals(option.mName) : option.mName != null) return false;
        return mQueryParams.equals(option.mQueryParams);

    }

    @Override
    public int hashCode() {
        int result = mId;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + mQueryParams.hashCode();
        return result;
    }
}
