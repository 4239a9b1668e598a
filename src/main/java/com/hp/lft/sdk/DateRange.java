package com.hp.lft.sdk;

import java.util.Date;

/**
 * A range of dates. It keeps the Date objects it is given; a single date is a range whose start
 * and end are equal.
 */
public class DateRange {

    private final Date startDate;
    private final Date endDate;

    public DateRange(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public static DateRange dateRangeAsSingleDate(Date date) {
        return new DateRange(date, date);
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
