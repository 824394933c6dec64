/*
 * Holds travellers from a JSON payload mapped by Gson: an adult count and a list of child ages,
 * with a copy constructor and value-based equality.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.travellers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductTravellers
{
    @SerializedName ( "adults" )
    private int mAdults;

    @SerializedName ( "childrenAge" )
    private List<Integer> mChildrenAges = new ArrayList<>();

    public ProductTravellers ()
    {

    }

    public ProductTravellers ( ProductTravellers travellers )
    {
        mAdults = travellers.getAdults();
        // Copying the list keeps later edits to either object's ages apart; a null source list
        // throws NullPointerException here.
        mChildrenAges = new ArrayList<> ( travellers.getChildrenAges() );
    }

    public int getAdults ()
    {
        return mAdults;
    }

    public void setAdults ( int adults )
    {
        mAdults = adults;
    }

    public List<Integer> getChildrenAges ()
    {
        return mChildrenAges;
    }

    public void setChildrenAges ( List<Integer> childrenAges )
    {
        mChildrenAges = childrenAges;
    }

    @Override
    public boolean equals ( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        final ProductTravellers that = ( ProductTravellers ) o;

        if ( mAdults != that.mAdults ) return false;
        // List equality depends on order, so ages [5, 8] and [8, 5] make two objects unequal, and
        // hashCode follows the same order.
        return mChildrenAges.equals ( that.mChildrenAges );

    }

    @Override
    public int hashCode ()
    {
        int result = mAdults;
        result = 31 * result + mChildrenAges.hashCode();
        return result;
    }
}
