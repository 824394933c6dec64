/*
 * Checks a Travellers value in two ways. The adult count, the child count and each child age must
 * lie inside the inclusive minimum and maximum carried by the Adults and Children objects. A
 * separate rule limits children under two when children outnumber adults. The checks only read the
 * input and never change it.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Adults;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Children;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;

/**
 * Abstract with a private constructor, so it is never instantiated; only its static checks are
 * used.
 */
abstract class TravellersValidationUtil {
//    region lifeCycle

    private TravellersValidationUtil() {
//        do nothing
    }

//    endregion

//    region memberMethods

    static boolean isTravellersObjectInRange(Travellers travellers) {
        boolean isTravellersInRange = true;

        // Results are combined with &=, so every check runs and any false result makes the whole
        // result false.
        isTravellersInRange &= isAdultCountInRange(travellers.getAdults());

        Children children = travellers.getChildren();
        isTravellersInRange &= isChildrenAgeInRange(children);
        isTravellersInRange &= isChildrenCountInRange(children);

        return isTravellersInRange;
    }

    private static boolean isChildrenCountInRange(Children children) {
        List<Integer> childrenValues = children.getDefaultValues();

        int minChildren = children.getMinChildren();
        int maxChildren = children.getMaxChildren();

        int childrenCount = childrenValues.size();

        return (minChildren <= childrenCount &
                childrenCount <= maxChildren);
    }

    private static boolean isAdultCountInRange(Adults adults) {
        int adultCount = adults.getDefaultValue();

        int minAdults = adults.getMinAdults();
        int maxAdults = adults.getMaxAdults();

        return (minAdults <= adultCount &
                adultCount <= maxAdults);
    }

    private static boolean isChildrenAgeInRange(Children children) {
        List<Integer> childrenValues = children.getDefaultValues();
        int minChildAge = children.getMinAge();
        int maxChildAge = children.getMaxAge();

        boolean isInRange = true;

        // An empty age list leaves the result true.
        for (int age : childrenValues) {
            isInRange &= minChildAge <= age;
            isInRange &= age <= maxChildAge;
        }

        return isInRange;
    }

    static boolean isChildrenAgeValid(Travellers travellers) {
        boolean isChildrenAgeValid = true;

        int adultCount = travellers.getAdults().getDefaultValue();

        List<Integer> childrenAges = travellers.getChildren().getDefaultValues();
        int childrenCount = childrenAges.size();

        // Example: 1 adult with ages [0, 0] gives 2 children under two against 1 adult, so it is
        // invalid. With 2 adults and ages [0, 0], this branch is skipped and the result is valid.
        if (adultCount < childrenCount) {
            int childrenUnderTwo = countChildrenUnderTwo(childrenAges);
            isChildrenAgeValid = adultCount >= childrenUnderTwo;
        }

        return isChildrenAgeValid;
    }

    private static int countChildrenUnderTwo(List<Integer> childrenAges) {
        int childrenUnderTwo = 0;

        for (Integer age : childrenAges) {
            // Ages 0 and 1 are counted.
            if (age < 2) {
                childrenUnderTwo++;
            }
        }

        return childrenUnderTwo;
    }

//    endregion
}
