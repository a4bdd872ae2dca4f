package app.core;

/**
 * Final with a private constructor, so it can never be instantiated or subclassed.
 */
final public class Utils {

    private Utils() {
        // Utility class
    }

}
