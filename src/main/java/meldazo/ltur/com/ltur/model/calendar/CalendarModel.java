/*
 * Holds the date range and preselection for one calendar, used for picking either a departure or a
 * return date. The first constructor takes the allowed range from the TravelPeriod bounds that
 * match the date type and the start and end from the departure and return defaults, parsing each
 * string with DateUtil. The copy constructor clones each Date, while setters replace fields in
 * place. The locale is not stored but fetched from LocaleUtil on every call.
 */
package meldazo.ltur.com.ltur.model.calendar;

import java.util.Date;
import java.util.Locale;

import meldazo.ltur.com.ltur.constants.enums.calendar.TravelDateType;
import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelPeriod;

/**
 * Model for the calendar object.
 * Provides the needed object references.
 */

public class CalendarModel implements CalendarModelInterface {

  private Date mMinDate;
  private Date mMaxDate;
  private Date mStartDate;
  private Date mEndDate;
  private TravelDateType mTravelDateType;

  public CalendarModel (TravelPeriod travelPeriod, TravelDateType travelDateType) {
    // Only the min and max bounds depend on the type. DEPARTURE_DATE takes the departure bounds,
    // and any other type takes the return bounds.
    if (travelDateType == TravelDateType.DEPARTURE_DATE) {
      mMinDate = DateUtil.convertDateString(travelPeriod.getDepartureDate().getMinDate());
      mMaxDate = DateUtil.convertDateString(travelPeriod.getDepartureDate().getMaxDate());
    } else {
      mMinDate = DateUtil.convertDateString(travelPeriod.getReturnDate().getMinDate());
      mMaxDate = DateUtil.convertDateString(travelPeriod.getReturnDate().getMaxDate());
    }
    // Start and end come from both default dates whatever the type, so a return-date calendar
    // still holds the default departure as its start.
    mStartDate = DateUtil.convertDateString(travelPeriod.getDepartureDate().getDefaultDate());
    mEndDate = DateUtil.convertDateString(travelPeriod.getReturnDate().getDefaultDate());
    mTravelDateType = travelDateType;
  }

  public CalendarModel (CalendarModel calendarModel) {
    // Each field gets a new Date with the same millisecond value, so changing the copy leaves the
    // source untouched. A null date in the source throws NullPointerException here.
    mMinDate = new Date(calendarModel.getMinDate().getTime());
    mMaxDate = new Date(calendarModel.getMaxDate().getTime());
    mStartDate = new Date(calendarModel.getStartDate().getTime());
    mEndDate = new Date(calendarModel.getEndDate().getTime());
    mTravelDateType = calendarModel.getTravelDateType();
  }

  /**
   * @return the minDate
   */
  @Override
  public Date getMinDate () {
    return mMinDate;
  }

  /**
   * @param minDate the minDate to set
   */
  @Override
  public void setMinDate (Date minDate) {
    // Stores the given reference as is, so later changes to that Date object show through this
    // model.
    mMinDate = minDate;
  }

  /**
   * @return the maxDate
   */
  @Override
  public Date getMaxDate () {
    return mMaxDate;
  }

  /**
   * @param maxDate the maxDate to set
   */
  @Override
  public void setMaxDate (Date maxDate) {
    mMaxDate = maxDate;
  }

  /**
   * @return the startDate
   */
  @Override
  public Date getStartDate () {
    return mStartDate;
  }

  /**
   * @param startDate the startDate to set
   */
  @Override
  public void setStartDate (Date startDate) {
    mStartDate = startDate;
  }

  /**
   * @return the endDate
   */
  @Override
  public Date getEndDate () {
    return mEndDate;
  }

  /**
   * @param endDate the endDate to set
   */
  @Override
  public void setEndDate (Date endDate) {
    mEndDate = endDate;
  }

  /**
   * @return the travelDateType
   */
  @Override
  public TravelDateType getTravelDateType () {
    return mTravelDateType;
  }

  /**
   * @param travelDateType the travelDateType to set
   */
  @Override
  public void setTravelDateType (TravelDateType travelDateType) {
    mTravelDateType = travelDateType;
  }

  @Override
  public Locale getLocale () {
    return LocaleUtil.currentAppLocale();
  }

}
