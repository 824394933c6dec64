/*
 * Lists the extra search criteria, ties each to an integer code and maps codes back to constants;
 * UNDEFINED, with code 0, is the answer for any code not listed.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups;

public enum AdditionalSearchCriteria {

    LOCATION(1100),
    HOTEL_CATEGORY(1200),
    ROOM_CATEGORY(1300),
    CATERING(1400),
    AUDIENCE(1500),
    FEATURES(1600),
    SPORT(1700),
    RECOMMENDATION(1800),
    HOLIDAY_CHECK_RATING(1900),
    UNDEFINED(0);                   // undefined value

    private int mSearchCriteria;

    AdditionalSearchCriteria(int searchCriteria) {
        this.mSearchCriteria = searchCriteria;
    }

    public int getSearchCriteria() {
        return mSearchCriteria;
    }

    /**
     * The switch repeats the codes given to the constants, so a new constant needs a matching case
     * here. Example: 1400 gives CATERING, while 1450 or 0 gives UNDEFINED.
     */
    public static AdditionalSearchCriteria fromInteger(int x) {
        switch(x) {
            case 1100:
                return LOCATION;
            case 1200:
                return HOTEL_CATEGORY;
            case 1300:
                return ROOM_CATEGORY;
            case 1400:
                return CATERING;
            case 1500:
                return AUDIENCE;
            case 1600:
                return FEATURES;
            case 1700:
                return SPORT;
            case 1800:
                return RECOMMENDATION;
            case 1900:
                return HOLIDAY_CHECK_RATING;
        }

        return UNDEFINED;
    }

}
