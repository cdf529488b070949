/*
 * Turns timestamp text into Date objects.
 */
package com.zalvevex.gow.gowapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static Date parseDate(String date) {
        // Expects year-month-day then 24-hour time; a new formatter is built per call, so no
        // formatter state is shared between callers.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("es"));
        try {
            return formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

}
