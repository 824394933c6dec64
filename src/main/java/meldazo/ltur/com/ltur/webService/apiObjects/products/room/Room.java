/*
 * Describes a bookable room as read from JSON: operator and booking codes, a name, a list of
 * attribute items and a list of code strings. The copy constructor makes a new attribute list
 * filled with copied AttributeItem objects, plus a new code list. Editing a copy's lists therefore
 * leaves the source untouched. equals and hashCode compare all five fields with null checks.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.room;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.products.attributes.AttributeItem;

public class Room
{
    /**
     * Both lists start empty so a default-built Room can be copied or iterated at once; the
     * setters can still replace them with null.
     */
    @SerializedName("attributes") private List<AttributeItem> mAttributes = new ArrayList<>();
    @SerializedName("codes") private List<String> mCodes = new ArrayList<>();
    @SerializedName("opCode") private String mOpCode;
    @SerializedName("bookingCode") private String mBookingCode;
    @SerializedName("name") private String mName;

    public Room()
    {
        
    }

    public Room(Room room)
    {
        this.mOpCode = room.getOpCode();
        this.mBookingCode = room.getBookingCode();
        this.mName = room.getName();
        this.mAttributes = new ArrayList<>();
        // Each attribute goes through its own copy constructor instead of sharing the source's
        // instances.
        for(AttributeItem attribute:room.getAttributes())
        {
            this.mAttributes.add(new AttributeItem(attribute));
        }
        this.mCodes = new ArrayList<>(room.getCodes());
    }

    public String getOpCode()
    {
        return mOpCode;
    }

    public void setOpCode(String opCode)
    {
        this.mOpCode = opCode;
    }

    public String getBookingCode()
    {
        return mBookingCode;
    }

    public void setBookingCode(String bookingCode)
    {
        this.mBookingCode = bookingCode;
    }

    public String getName()
    {
        return mName;
    }

    public void setName(String name)
    {
        this.mName = name;
    }

    public List<AttributeItem> getAttributes()
    {
        return mAttributes;
    }

    public void setAttributes(List<AttributeItem> attributes)
    {
        this.mAttributes = attributes;
    }

    public List<String> getCodes()
    {
        return mCodes;
    }

    public void setCodes(List<String> codes)
    {
        this.mCodes = codes;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Room room = (Room) o;

        if (mOpCode != null ? !mOpCode.equals(room.mOpCode) : room.mOpCode != null) return false;
        if (mBookingCode != null ? !mBookingCode.equals(room.mBookingCode) : room.mBookingCode != null)
            return false;
        if (mName != null ? !mName.equals(room.mName) : room.mName != null) return false;
        if (mAttributes != null ? !mAttributes.equals(room.mAttributes) : room.mAttributes != null)
            return false;
        return mCodes != null ? mCodes.equals(room.mCodes) : room.mCodes == null;

    }

    @Override
    public int hashCode()
    {
        // Fields are folded in the same order that equals checks them. For a Room with null
        // strings and two empty lists, the steps give 0, 0, 0, then 31*0+1 = 1 (an empty list
        // hashes to 1), then 31*1+1 = 32.
        int result = mOpCode != null ? mOpCode.hashCode() : 0;
        result = 31 * result + (mBookingCode != null ? mBookingCode.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mAttributes != null ? mAttributes.hashCode() : 0);
        result = 31 * result + (mCodes != null ? mCodes.hashCode() : 0);
        return result;
    }
}
