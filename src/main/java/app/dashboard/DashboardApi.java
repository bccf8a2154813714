package app.dashboard;

import f.a.e_2;

import okhttp3.ResponseBody;

public interface DashboardApi {

    /**
     * Both endpoints take no parameters and return the raw response body.
     */
    @e_2("v1/dashboard/")
    f.b_2<ResponseBody> getDashboard();

    @e_2("v1/dashboard/recommend/")
    f.b_2<ResponseBody> getRecommend();
}
