package ca.da.ca.net;

/**
 * PostTask reports failure codes 0 or 1 to onResult, otherwise onSuccess, on the main thread.
 */
public interface PostCallback {
    /**
     * after api post success
     */
    void onSuccess();

    /**
     *call when api post failed
     * @param error reason for post failed
     * */ 
    void onResult(int error);
}
