package app.log.core;

/**
 * The name LogHelper logs through; the work is app.log.LogBackend's.
 */
public final class LogBackend extends app.log.LogBackend {

    private LogBackend() {
    }
}
