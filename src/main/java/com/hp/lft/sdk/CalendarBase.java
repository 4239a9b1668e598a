/*
 * Declares how a calendar control's date, date range and time are read and set; each call may
 * throw the SDK's base exception.
 */
package com.hp.lft.sdk;

import java.sql.Time;
import java.util.Date;

/**
 * A calendar or date-time control.
 */
public interface CalendarBase {
    Date getDate() throws GeneralLeanFtException;

    void setDate(Date date) throws GeneralLeanFtException;

    DateRange getDateRange() throws GeneralLeanFtException;

    void setDateRange(DateRange range) throws GeneralLeanFtException;

    /**
     * Takes the range's two ends separately instead of a DateRange object.
     */
    void setDateRange(Date start, Date end) throws GeneralLeanFtException;

    boolean isRangeSelected() throws GeneralLeanFtException;

    Time getTime() throws GeneralLeanFtException;

    void setTime(Time time) throws GeneralLeanFtException;
}
