package app.http.parse;

import f.E;

class ParseTask implements Runnable {

    final BaseParseCallback parent;

    final E response;

    ParseTask(BaseParseCallback parent, E response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {

        // Runs on the worker thread, and onResult runs before the main-thread post.
        Object data = parent.parseBody(response);
        Object converted = parent.converter.map(data);

        //异步线程解析、转换完成后回调
        parent.onResult(data, converted);

        //回到主线程通知
        parent.mainHandler.post(new ResultPoster(this, data, converted));

    }

}
