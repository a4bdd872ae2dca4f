/*
 * When run, asks its CertificateLoader for signature keys using the loader's own context field.
 */
package app.device.security.signature;

class SignatureRunnable implements Runnable{

    final CertificateLoader loader;

    SignatureRunnable(CertificateLoader loader) {
        this.loader =loader;
    }

    @Override
    public void run() {
        loader.getSignatureKeys(loader.context);
    }
}
