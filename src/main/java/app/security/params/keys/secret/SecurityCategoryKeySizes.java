package app.security.params.keys.secret;

/**
 * Private key length of each qTESLA security category (the provably secure sets I and III).
 */
final class SecurityCategoryKeySizes {

    static final int PROVABLY_SECURE_I = 5;
    static final int PROVABLY_SECURE_III = 6;

    private static final int SEED_BYTES = KeyLengthConstants.KeyLength32;
    private static final int PUBLIC_HASH_BYTES = 40;

    private SecurityCategoryKeySizes() {
    }

    static int keySizeFor(int securityCategory) {
        switch (securityCategory) {
            case PROVABLY_SECURE_I:
                return privateKeySize(1024, 4);
            case PROVABLY_SECURE_III:
                return privateKeySize(2048, 5);
            default:
                throw new IllegalArgumentException("unknown security category: " + securityCategory);
        }
    }

    /**
     * The secret polynomial and k error polynomials of n one-byte coefficients, two seeds and the
     * hash of the public key.
     */
    private static int privateKeySize(int n, int k) {
        return n * (k + 1) + 2 * SEED_BYTES + PUBLIC_HASH_BYTES;
    }
}
