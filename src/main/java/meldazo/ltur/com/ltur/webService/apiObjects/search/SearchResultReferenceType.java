/*
 * Kinds of reference a search result can carry, each paired with the key string that stands for it
 * in text form.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.search;

public enum SearchResultReferenceType {
    HOTEL_CODE("HOTEL_CODES"),
    PRODUCT_GROUP("PRODUCT_GROUPS");


    private String mJsonKey;

    SearchResultReferenceType(String jsonKey) {
        mJsonKey = jsonKey;
    }

    public String getJsonKey() {
        return mJsonKey;
    }

    // Returns null when no type has the given JSON key.
    public static SearchResultReferenceType fromString(String referenceType){
        // Case-sensitive match on the key, not the constant name: "HOTEL_CODES" gives HOTEL_CODE,
        // while "HOTEL_CODE" or a null argument matches nothing.
        for (SearchResultReferenceType type : SearchResultReferenceType.values()) {
            if (type.mJsonKey.equals(referenceType)){
                return type;
            }
        }
        return null;
    }
}
