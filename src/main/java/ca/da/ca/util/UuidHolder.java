/*
 * Holds a random UUID string made on first access and reused for the rest of the process.
 */
package ca.da.ca.util;

import java.util.UUID;

public class UuidHolder {

    public static LazyValue<String> uuid = new LazyValue<String>() {
        @Override
        public String create(Object... args) {
            return UUID.randomUUID().toString();
        }
    };
}
