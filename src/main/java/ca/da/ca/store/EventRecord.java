package ca.da.ca.store;

/**
 * One pack of events ready to send: the request body and what became of it.
 */
public class EventRecord {
    /**
     * Row of the pack table, or -1 for a pack not stored yet.
     */
    public long id = -1;
    public byte[] data;
    /**
     * The last answer other than 200, or 0.
     */
    public int status;
    public int failCount;
    public boolean launch;

    public EventRecord(byte[] data, boolean launch) {
        this.data = data;
        this.launch = launch;
    }

    /**
     * Whether the pack starts a session (holds a launch).
     */
    public boolean hasLaunchPack() {
        return launch;
    }
}
