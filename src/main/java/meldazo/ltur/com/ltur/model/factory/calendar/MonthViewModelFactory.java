/*
 * Creates a month view model for the given date, bound to the given calendar model, logging each
 * creation at debug level and returning the result as a MonthViewModelInterface.
 */
package meldazo.ltur.com.ltur.model.factory.calendar;

import java.util.Date;

import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.listener.model.calendar.MonthViewModelInterface;
import meldazo.ltur.com.ltur.model.calendar.MonthModel;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * Factory to create a month view model
 */
public class MonthViewModelFactory {

  public static MonthViewModelInterface createMonthViewModel (Date date, CalendarModelInterface calendarModel) {
    LturLogger.debug(MonthViewModelFactory.class.getName(), "Creating new MonthViewModelInterface instance.");
    return new MonthModel(date, calendarModel);
  }

}
