/*
 * Runs on the main handler to report a successful PostTask through its callback's onSuccess.
 */
package ca.da.ca.net;

public class SuccessNotifier implements Runnable {
    public final PostTask mTask;

    public SuccessNotifier(PostTask task) {
        mTask = task;
    }

    @Override
    public void run() {
        mTask.callback.onSuccess();
    }
}
