package app.device.store.Logging;

/**
 * Simple timestamp class
 */
public class Timestamp {

    /**
     * Creates a timestamp with a value of 0.
     */
    public Timestamp() {
        // Zero is the value used when no time is given.
        this(0L);
    }
    
    /**
     * Creates a timestamp with the given value.
     * @param millis The initial value of the object
     */
    public Timestamp(long millis) {
        this.millis = millis;
    }
    private long millis;
    
}
