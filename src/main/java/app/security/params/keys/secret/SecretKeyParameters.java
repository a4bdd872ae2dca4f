package app.security.params.keys.secret;

public final class SecretKeyParameters extends org.bouncycastle.crypto.Xu1ru149Xu1ru42du149.T0PFcu103T0PFcu4f1u103_2 {
    private byte[] keyBytes;
    private int   securityCategory;

    public SecretKeyParameters(int securityCategory,
                               byte[] keyBytes) {
        super(true);
        // A null keyBytes throws NullPointerException here. A length other than the one required
        // for the category is rejected before any field is set.
        if (keyBytes.length != SecurityCategoryKeySizes.keySizeFor(securityCategory)) {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.securityCategory = securityCategory;
        this.keyBytes = org.bouncycastle.util.feyxefu101feyxefu903u101_2.yqmIT8ĔyqmIT8ਧĔ(keyBytes);
    }

    public byte[] getKeyBytes() {
        return org.bouncycastle.util.feyxefu101feyxefu903u101_2.yqmIT8ĔyqmIT8ਧĔ(keyBytes);
    }

    public int getSecurityCategory() {
        return securityCategory;
    }
}
