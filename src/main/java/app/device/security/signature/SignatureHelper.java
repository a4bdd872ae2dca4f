/*
 * Derives SHA-1 fingerprints of the signing certificates of the app's own package and pairs each
 * with the package name. The public helpers read the signer list from PackageManager, using
 * signingInfo on API level 28 and above or the older signatures field below it. Each entry is
 * parsed as an X.509 certificate, its DER encoding is hashed by sha1 and hex-encoded by
 * HexEncoder, and colons are inserted between byte pairs. Failures are logged through SignatureLog
 * rather than thrown.
 */
package app.device.security.signature;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

class SignatureHelper {

    /**
     * Returns the 20-byte SHA-1 digest of input, or null if the provider has no SHA1 algorithm.
     */
    static byte[] sha1(byte[] input) {
        SignatureLog.log("Cert BBB ba： " + input.toString());
        try {
            MessageDigest mDigest = MessageDigest.getInstance("SHA1");
            SignatureLog.log("Cert BBB md： " + mDigest.toString());
            byte[] result = mDigest.digest(input);
            return result;
        } catch (NoSuchAlgorithmException e) {
            SignatureLog.log("Cert BBB catch： " + e.toString());
            return null;
        }
    }

    /**
     * Result looks like "AB:CD:…;pkg.name", 59 fingerprint characters then the package name; if
     * the certificate cannot be read the fingerprint part is empty, giving ";pkg.name".
     */
    protected static String getSignatureKey(Context mcontext) {
        String name = mcontext.getPackageName();
        String hash = getCertificateHash(mcontext, name);
        return hash + ";" + name;
    }
    /**
     * Same format as getSignatureKey but one entry per signer; returns null when no fingerprints
     * could be produced.
     */
    protected static String[] getSignatureKeys(Context mcontext) {
        String name = mcontext.getPackageName();
        String[] hash = getCertificateHashes(mcontext, name);

        String[] result = null;
        if (hash != null && hash.length > 0) {
            result = new String[hash.length];
            for (int i = 0; i < result.length; ++i) {
                result[i] = hash[i] + ";" + name;
                if (SignatureLog.debugEnabled) {
                    SignatureLog.log("mcode" + result[i]);
                }
            }
        }
        return result;
    }

    private static String getCertificateHash(Context mcontext, String name) {
        String hash = "";
        try {
            Signature[] signature;
            // With several current signers the APK content signers are used; otherwise the
            // rotation history is used, whose index 0 is the original certificate.
            if (Build.VERSION.SDK_INT >= 28) {
                if (mcontext.getPackageManager().getPackageInfo(
                        name, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.hasMultipleSigners()) {
                    signature = mcontext.getPackageManager().getPackageInfo(
                            name, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
                } else {
                    signature = mcontext.getPackageManager().getPackageInfo(
                            name, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getSigningCertificateHistory();
                }
            } else {
                signature = mcontext.getPackageManager()
                        .getPackageInfo(name, PackageManager.GET_SIGNATURES)
                        .signatures;

            }

            // Only the first certificate is fingerprinted here.
            InputStream input = new ByteArrayInputStream(signature[0].toByteArray());
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) certificateFactory
                    .generateCertificate(input);
            hash = certificateFingerprint(cert);
            SignatureLog.log("cer CCC aaa： " + hash);
        } catch (PackageManager.NameNotFoundException e) {
            SignatureLog.log("cer CCC NameNotFoundException： " + e.toString());
        } catch (CertificateException e) {
            SignatureLog.log("cer CCC CertificateException： " + e.toString());
        } catch (NullPointerException e) {
            SignatureLog.log("cer CCC NullPointerException： " + e.toString());
        }

        // Separate each pair of hex digits with a colon
        StringBuffer stringBuffer=new StringBuffer();
        // A colon follows each odd index except the last, e.g. "ABCDEF" gives "AB:CD:EF"; a
        // 40-digit SHA-1 hex string becomes 59 characters with 19 colons.
        if(hash!=null) {
            for (int i = 0; i < hash.length(); i++) {
                stringBuffer.append(hash.charAt(i));
                if (i > 0 && i%2 == 1 && i < hash.length() - 1) {
                    stringBuffer.append(":");
                }
            }

        }
        return stringBuffer.toString();
    }



    /**
     * Returns colon-separated fingerprints in signer order, or null if signer lookup fails or
     * yields no entries.
     */
    private static String[] getCertificateHashes(Context mcontext, String name) {
        String[] hashs = null;
        try {
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= 28) {
                if (mcontext.getPackageManager().getPackageInfo(
                        name, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.hasMultipleSigners()) {
                    signatures = mcontext.getPackageManager().getPackageInfo(
                            name, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
                } else {
                    signatures = mcontext.getPackageManager().getPackageInfo(
                            name, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getSigningCertificateHistory();
                }
            } else {
                signatures = mcontext.getPackageManager()
                        .getPackageInfo(name, PackageManager.GET_SIGNATURES)
                        .signatures;
            }
            if (signatures != null && signatures.length > 0) {
                hashs = new String[signatures.length];
                for (int i = 0; i < hashs.length; ++i) {
                    InputStream input = new ByteArrayInputStream(signatures[i].toByteArray());
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    X509Certificate cert = (X509Certificate) certificateFactory
                            .generateCertificate(input);
                    hashs[i] = certificateFingerprint(cert);
                    SignatureLog.log("cer DDD aaa： " + hashs[i]);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            SignatureLog.log("cer DDD NameNotFoundException： " + e.toString());
        } catch (CertificateException e) {
            SignatureLog.log("cer DDD CertificateException： " + e.toString());
        } catch (NullPointerException e) {
            SignatureLog.log("cer DDD CertificateException： " + e.toString());
        }


        String[] fingerprintArray = null;

        if (hashs != null && hashs.length > 0) {

            fingerprintArray = new String[hashs.length];

            // Same pairing rule as getCertificateHash, applied to each fingerprint separately.
            for(int t=0;t<hashs.length;t++) {

                StringBuffer stringBuffer=new StringBuffer();
                for (int i = 0; i < hashs[t].length(); i++) {
                    stringBuffer.append(hashs[t].charAt(i));
                    if (i > 0 && i%2 == 1 && i < hashs[t].length() - 1) {
                        stringBuffer.append(":");
                    }
                }

                fingerprintArray[t] =stringBuffer.toString();
                SignatureLog.log("cer DDD aw： " + stringBuffer.toString());
            }

        }
        return fingerprintArray;
    }
	
    /**
     * ISO language code of the default locale, e.g. "en".
     */
    static String languageCode() {
        return Locale.getDefault().getLanguage();
    }



    /**
     * Hex SHA-1 of the certificate's encoded form, or null if it cannot be encoded.
     */
    static String certificateFingerprint(X509Certificate cert) {
        SignatureLog.log("Cert AAA cert： " + cert.toString());

        try {
            byte[] bytes = sha1(cert.getEncoded());
            SignatureLog.log("Cert AAA res： " + bytes.toString());
            return HexEncoder.toHex(bytes);
        } catch (CertificateEncodingException e) {
            SignatureLog.log("Cert AAA catch： " + e.toString());
            SignatureLog.log("Cert AAA catch return： " + "null");
            return null;
        }
    }

    static class HexEncoder {

        /**
         * Each byte becomes two uppercase digits, high nibble first; masking before the shift
         * avoids sign extension, so byte -1 (0xFF) gives "FF".
         */
        public static String toHex(byte[] bytes) {
            final char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (int i = 0; i < bytes.length; ++i) {
                builder.append(hexChars[(bytes[i] & 0xf0) >> 4]);
                builder.append(hexChars[bytes[i] & 0xf]);
            }
            return builder.toString();
        }
    }

}
