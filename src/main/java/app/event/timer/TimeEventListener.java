/*
 * Timer callback receiving the current wall-clock time in milliseconds each round.
 */
package app.event.timer;

public interface TimeEventListener {

    void onTimeEvent(long nowMills);
}
