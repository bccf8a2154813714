/*
 * Runs one parse-and-convert step off the main thread, then hands both values to a ResultPoster
 * for delivery on the main thread.
 */
package app.http.parse;

import retrofit2.Response;

class ParseTask implements Runnable {

    final BaseParseCallback parent;

    final Response response;

    ParseTask(BaseParseCallback parent, Response response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {

        Object data = parent.parseBody(response);
        // If the converter throws, nothing is posted and the listener never gets a result.
        Object converted = parent.converter.parse(data);

        //异步线程解析、转换完成后回调
        parent.onResult(data, converted);

        //回到主线程通知
        parent.mainHandler.post(new ResultPoster(this, data, converted));

    }

}
