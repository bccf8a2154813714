/*
 * Carries a finished task's parsed and converted values to the main thread and passes them, with
 * the response, to notifySuccess().
 */
package app.http.parse;

class ResultPoster implements Runnable {

    final ParseTask task;
    final Object parsed;
    final Object result;

    ResultPoster(ParseTask task, Object parsed, Object result) {
        this.task = task;
        this.parsed = parsed;
        this.result = result;
    }

    //主线程
    @Override
    public void run() {
        task.parent.notifySuccess(task.response, parsed, result);
    }

}
