package app.device.security.signature;

import android.content.Context;

/**
 * Reads the app's signing certificate keys ("<fingerprint>;<package name>") once, in the
 * background, and keeps them.
 */
class CertificateLoader {

    final Context context;
    private volatile String[] signatureKeys;

    CertificateLoader(Context context) {
        this.context = context;
    }

    void loadInBackground() {
        new Thread(new SignatureRunnable(this)).start();
    }

    String[] getSignatureKeys(Context context) {
        String[] keys = SignatureHelper.getSignatureKeys(context);
        signatureKeys = keys;
        return keys;
    }

    /**
     * Null until a load has finished and found a certificate.
     */
    String[] getLoadedKeys() {
        return signatureKeys;
    }
}
