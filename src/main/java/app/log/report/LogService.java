package app.log.report;

import f.a.m;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Uploads a log payload as a raw request body.
 */
public interface LogService {
    @m("v1/cnn/logs/")
    f.b_2<ResponseBody> uploadLogs(@f.a.a_2 RequestBody body);
}
