package app.log.report;

import f.E;
import f.d_2;

import okhttp3.ResponseBody;

/**
 * Both the response and failure handlers are empty, so upload results never reach a caller.
 */
class LogCallback implements d_2<ResponseBody> {

    final EventTracker owner;

    LogCallback(EventTracker owner) {
        this.owner = owner;
    }

    @Override
    public void a(f.b_2<ResponseBody> call, E<ResponseBody> response) {

    }

    @Override
    public void a(f.b_2<ResponseBody> call, Throwable t) {

    }
}
