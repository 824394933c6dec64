/*
 * Attribute entry that adds an icon link, read from the JSON key "iconHref", to the code and name
 * held by CodeNameObject. The copy constructor lets the parent copy its fields first and then
 * copies the icon link. Both equals and hashCode work on the icon link, and two null links count
 * as equal.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.attributes;

import com.google.gson.annotations.SerializedName;

import meldazo.ltur.com.ltur.webService.apiObjects.parents.CodeNameObject;

public class AttributeItem extends CodeNameObject{
    @SerializedName("iconHref")
    private String mIconHref;
    //--------------------------------------------------------------------------------------
    //<editor-fold desc="Getter and Setter">
    public String getIconHref() {
        return mIconHref;
    }

    public void setIconHref(String iconHref) {
        this.mIconHref = iconHref;
    }
    //</editor-fold>
    //--------------------------------------------------------------------------------------

    public AttributeItem(AttributeItem attributeItem) {
        // The inherited code and name are copied by CodeNameObject's copy constructor.
        super(attributeItem);
        mIconHref = attributeItem.getIconHref();
    }

    public AttributeItem() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AttributeItem that = (AttributeItem) o;

        return mIconHref != null ? mIconHref.equals(that.mIconHref) : that.mIconHref == null;
    }

    @Override
    public int hashCode() {
        // A null link hashes to 0, which matches the null case in equals, so equal objects get
        // equal hashes.
        return mIconHref != null ? mIconHref.hashCode() : 0;
    }
}
