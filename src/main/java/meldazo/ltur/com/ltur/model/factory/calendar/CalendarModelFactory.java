/*
 * Creates the calendar model for a travel period and date type, logging each creation at debug
 * level and returning the result as a CalendarModelInterface rather than the concrete
 * CalendarModel.
 */
package meldazo.ltur.com.ltur.model.factory.calendar;

import meldazo.ltur.com.ltur.constants.enums.calendar.TravelDateType;
import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.model.calendar.CalendarModel;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelPeriod;

/**
 * Factory to create a calendar model
 */
public class CalendarModelFactory {

  public static CalendarModelInterface createCalendarModel (TravelPeriod travelPeriod, TravelDateType travelDateType) {
    LturLogger.debug(CalendarModelFactory.class.getName(), "Creating new CalendarModelInterface instance.");
    return new CalendarModel(travelPeriod, travelDateType);
  }

}
