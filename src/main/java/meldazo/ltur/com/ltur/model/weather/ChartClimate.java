package meldazo.ltur.com.ltur.model.weather;

import android.content.Context;
import android.content.res.Configuration;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.Climate;

/*
Base class for a climate chart
 */
public abstract class ChartClimate {

    /**
     * Twelve or thirteen entries, as DateFormatSymbols.getShortMonths returns; the last may be an
     * empty string.
     */
    protected List<String> xAxisLabels;

    public List<String> getxAxisLabels() {
        return xAxisLabels;
    }

    protected List<ClimateValue> climateValues;

    protected String leftYAxeTitle;

    protected String rightYAxeTitle;

    /**
     * Constructor of a chart climate
     * @param context the context
     */
    public ChartClimate(Context context)
    {
        // Labels are built in the constructor, so subclasses get them before setupClimate runs.
        setUpXAxisLabels(context);
    }

    /**
     * Sets the chart data points
     * @param climate the climate data from webservice (api)
     * @param context the context
     */
    protected abstract void setupClimate(Climate climate, Context context);

    /**
     * Returns the left y axe title
     * @return the left y axe title
     */
    public String getLeftYAxeTitle() {
        return leftYAxeTitle;
    }

    /**
     * Returns the right y axe title
     * @return the right y axe title
     */
    public String getRightYAxeTitle() {
        return rightYAxeTitle;
    }

    /**
     * Returns the chart data points
     * @return data points
     */
    public List<ClimateValue> getClimateValues() {
        return climateValues;
    }

    /**
     * Sets up the x axe labels
     * @param context the context
     */
    protected final void setUpXAxisLabels(Context context){
        // Uses the configuration locale, so labels follow the app's resource language rather than
        // Locale.getDefault().
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale =  configuration.locale;
        DateFormatSymbols dfs= new DateFormatSymbols(locale);
        String[] shortMonths = dfs.getShortMonths();
        // Copied into an ArrayList so the list can be changed without touching the array.
        xAxisLabels = new ArrayList<>(Arrays.asList(shortMonths));
    }
}
