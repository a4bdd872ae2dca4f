/*
 * Wraps a key byte array with its security category. The constructor checks that the array's
 * length matches the size for that category and copies the array, and the getter copies it again
 * on the way out.
 */
package app.security.params.keys.secret;

public final class SecretKeyParameters extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
    private byte[] keyBytes;
    private int   securityCategory;

    public SecretKeyParameters(int securityCategory,
                               byte[] keyBytes) {
        // Passing true marks these parameters as private key material.
        super(true);
        if (keyBytes.length != SecurityCategoryKeySizes.keySizeFor(securityCategory)) {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.securityCategory = securityCategory;
        this.keyBytes = org.bouncycastle.util.Arrays.clone(keyBytes);
    }

    public byte[] getKeyBytes() {
        return org.bouncycastle.util.Arrays.clone(keyBytes);
    }

    public int getSecurityCategory() {
        return securityCategory;
    }
}
