/*
 * Delivers a PostTask failure code to its callback's onResult, and does nothing when the task has
 * no callback.
 */
package ca.da.ca.net;

public class ResultNotifier implements Runnable {
    public final PostTask mTask;
    public final int result;

    public ResultNotifier(PostTask task, int result) {
        this.mTask = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (mTask.callback != null) {
            mTask.callback.onResult(result);
        }
    }

}
