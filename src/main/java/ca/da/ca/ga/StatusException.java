/*
 * Exception that carries an integer status code alongside its message.
 */
package ca.da.ca.ga;

public class StatusException extends Exception {
    public int status;

    public StatusException(int status, String message) {
        super(message);
        this.status = status;
    }
}
