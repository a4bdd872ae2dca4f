/*
 * Package-private int constants naming the lengths 8, 16, 32 and 64.
 */
package app.security.params.keys.secret;

class KeyLengthConstants {

    final static int KeyLength8 = 8;
    final static int KeyLength16 = 16;
    final static int KeyLength32 = 32;
    final static int KeyLength64 = 64;
}
