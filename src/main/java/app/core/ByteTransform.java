/*
 * Declares one operation that turns a byte array and a length into a byte array.
 */
package app.core;

public interface ByteTransform {

    byte[] transform(byte[] in, int len);

}
