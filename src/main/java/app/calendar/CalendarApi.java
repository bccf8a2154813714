/*
 * Retrofit endpoint that fetches calendar events between start and end times as a raw response
 * body.
 */
package app.calendar;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface CalendarApi {

    @GET("v1/coin_calendars/")
    Call<ResponseBody> getCalendarEvents(@Query("start_time") long start, @Query("end_time") long end);
}
