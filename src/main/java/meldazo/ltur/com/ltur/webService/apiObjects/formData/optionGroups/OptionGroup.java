/*
 * Gson-mapped option group with an id, a name and a list of options, plus a deep-copy constructor
 * and value equality over all three fields. Option lists are compared element by element through
 * List.equals, so two groups holding the same options in a different order are not equal.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of selectable search options, identified by its AdditionalSearchCriteria code.
 */
public class OptionGroup {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("options")
    private List<Option> mOptions;

    public OptionGroup() {
    }

    /**
     * The list and each option are fresh copies; a source with a null option list throws here.
     */
    public OptionGroup(OptionGroup optionGroup) {
        this.mId = optionGroup.getId();
        this.mName = optionGroup.getName();
        this.mOptions = new ArrayList<>();
        for (Option option : optionGroup.getOptions()) {
            mOptions.add(new Option(option));
        }
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public List<Option> getOptions() {
        return mOptions;
    }

    /**
     * Stores the given list itself; later changes to that list show through this group and change
     * its equals and hashCode results.
     */
    public void setOptions(List<Option> options) {
        this.mOptions = options;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptionGroup that = (OptionGroup) o;

        if (mId != that.mId) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        return mOptions != null ? mOptions.equals(that.mOptions) : that.mOptions == null;
    }

    @Override
    public int hashCode() {
        // Combines id, name and options with the usual multiplier of 31, using 0 for null fields,
        // so it uses the same fields as equals and equal groups hash alike.
        int result = mId;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mOptions != null ? mOptions.hashCode() : 0);
        return result;
    }
}
