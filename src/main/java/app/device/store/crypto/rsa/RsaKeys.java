/*
 * Exposes an RSA key's modulus and exponent as BigInteger values.
 */
package app.device.store.crypto.rsa;

import java.math.BigInteger;

public interface RsaKeys {
   
    public BigInteger getModulus();
    public BigInteger getExponent();
}
