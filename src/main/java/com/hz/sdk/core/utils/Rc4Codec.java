/*
 * Applies the RC4 stream cipher to strings. encrypt and encryptToHex turn text into bytes and run
 * rc4Crypt, and decryptToString and decryptFromHex run the same rc4Crypt on ciphertext, because
 * encrypting and decrypting are the same XOR with the keystream. Each call builds a fresh key box
 * from the key string, so calls share no state. The public methods return null when the input or
 * the key is null.
 */
package com.hz.sdk.core.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import com.welrirel.sgl.StringResolver;

public class Rc4Codec {
	private static String bytesToString(byte[] in) {
		StringBuffer sb = new StringBuffer(in.length);
		for (byte b : in) {
			// The cast sign-extends negative bytes, so byte -1 becomes char 0xFFFF; toHexString
			// masks with 0xFF to recover the original byte.
			sb.append((char) b);
		}
		return sb.toString();
	}

	private static byte[] hexToBytes(String hexString) {
		// Each output byte comes from two hex characters, so an odd-length string drops its last
		// character.
		byte[] bytes = new byte[hexString.length() / 2];
		byte[] hexBytes = hexString.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = hexPairToByte(hexBytes[i * 2], hexBytes[i * 2 + 1]);
		}
		return bytes;
	}

	// RC4 key scheduling; returns null for an empty key
	private static byte[] createKeyBox(String strKey) {
		byte[] key = strKey.getBytes();
		byte[] keyBox = new byte[256];
		final int size = key.length;
		for (int i = 0; i < 256; i++) {
			keyBox[i] = (byte) i;
		}
		if (size == 0) {
			return null;
		}
		for (int i = 0, j = 0; i < 256; i++) {
			// The & 0xFF applies to the whole sum, giving j = (j + S[i] + key[i mod size]) mod
			// 256. With key bytes 97 and 98, i=0 gives j = (0 + 0 + 97) & 0xFF = 97, swapping S[0]
			// and S[97].
			j = j + (keyBox[i] & 0xFF) + (key[i % size] & 0xFF) & 0xFF;
			byte b = keyBox[i];
			keyBox[i] = keyBox[j];
			keyBox[j] = b;
		}
		return keyBox;
	}

	private static String toHexString(String strIn) {
		String s = "";
		char[] ba = strIn.toCharArray();
		for (char c : ba) {
			// Masking undoes the sign extension from bytesToString, so char 0xFFFF prints as "ff".
			// The leading zero keeps every byte at exactly two hex digits, which hexToBytes relies
			// on when pairing characters.
			String hs = Integer.toHexString(c & 0xFF);
			if (hs.length() == 1) {
				hs = "0" + hs;
			}
			s = s + hs;
		}
		return s;
	}

	public static byte[] encrypt(String strIn, String key,
								 String charset) throws UnsupportedEncodingException {
		if (null == strIn || null == key) {
			return null;
		}
		byte[] bytes;
		if (null == charset || charset.isEmpty()) {
			// A null or empty charset falls back to the platform default encoding.
			bytes = strIn.getBytes();
		} else {
			bytes = strIn.getBytes(charset);
		}
		return rc4Crypt(bytes, key);
	}

	public static String encryptToHex(String strIn, String key,
									  String charset) throws UnsupportedEncodingException {
		if (null == strIn || null == key) {
			return null;
		}
		byte[] data = encrypt(strIn, key, charset);
		String str = bytesToString(data);
		return toHexString(str);
	}

	private static byte hexPairToByte(byte a, byte b) {
		Byte a1 = Byte.decode(StringResolver.decode("", "") + new String(new byte[]{a}));
		Byte b1 = Byte.decode(StringResolver.decode("", "") + new String(new byte[]{b}));
		// The first digit becomes the high nibble, so digits 3 and 10 give (3 << 4) ^ 10 = 0x3A.
		return (byte) ((a1 << 4) ^ b1);
	}

	// RC4 keystream generation XORed with the input
	private static byte[] rc4Crypt(byte[] input, String strKey) {
		int i = 0;
		int j = 0;
		byte[] keyBox = createKeyBox(strKey);
		byte[] data = new byte[input.length];
		final int size = data.length;
		for (int k = 0; k < size; k++) {
			// Each step advances i, adds S[i] into j, and swaps the two entries. Their sum mod 256
			// picks the keystream byte that is XORed into input[k].
			i = i + 1 & 0xFF;
			j = j + (keyBox[i] & 0xFF) & 0xFF;
			byte b = keyBox[i];
			keyBox[i] = keyBox[j];
			keyBox[j] = b;
			int temp = (keyBox[i] & 0xFF) + (keyBox[j] & 0xFF) & 0xFF;
			byte bx = input[k];
			data[k] = (byte) (keyBox[temp] ^ bx);
		}
		return data;
	}

	public static String decryptToString(byte[] hexBytes, String key) {
		if (hexBytes == null || key == null) {
			return null;
		}
		byte[] byteData = rc4Crypt(hexBytes, key);
		return bytesToString(byteData);
	}

	public static String decryptFromHex(String hexString, String strKey) {
		if (hexString == null || strKey == null) {
			return null;
		}
		byte[] bytes = hexToBytes(hexString);
		bytes = rc4Crypt(bytes, strKey);
		// The result is decoded as UTF-8, while decryptToString maps each byte to a char on its
		// own.
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
