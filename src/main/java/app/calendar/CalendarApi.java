package app.calendar;

import f.a.e_2;
import f.a.r;

import okhttp3.ResponseBody;

public interface CalendarApi {

    /**
     * Both bounds are passed unchanged as query parameters. Their unit is the caller's choice.
     */
    @e_2("v1/coin_calendars/")
    f.b_2<ResponseBody> getCalendarEvents(@r("start_time") long start, @r("end_time") long end);
}
