package app.device.store.Logging;

import java.io.ByteArrayOutputStream;

/**
 * Simple class to perform a generic Base32 encoding
 */
public class Base32Encoder {
    /**
     * Base32Encoder Creates a Base32 encoder with a given alphabet.
     * @param alphabet A string containing the allowed characters in the encoding.
     * @param padding A boolean determining if the output should use padding ("=")
     * @param lowerCase A boolean determining if the output should contain lowercase characters
     */
    public Base32Encoder(String alphabet, boolean padding, boolean lowerCase) {
        this.alphabet = alphabet;
        this.padding = padding;
        this.lowerCase = lowerCase;
    }

    /**
     * Computes the padding length of a specific length
     * @param len The length to compute the padding length from. Must be between 1 and 5.
     * @return The length of the padding or -1 if len was out of range.
     */
    private static int paddingLength(int len) {
        // Number of '=' needed for a group of len input bytes, since len bytes give ceil(len*8/5)
        // characters. For example, 2 bytes are 16 bits, which is 4 characters, so 4 of the 8
        // positions are padding.
        switch (len) {
            case 1:  return 6;
            case 2:  return 4;
            case 3:  return 3;
            case 4:  return 1;
            case 5:  return 0;
            default: return -1;
        }
    }

    private String alphabet;
    private boolean padding;
    private boolean lowerCase;
    
    /**
     * encode Encodes a byte array into a Base32 string
	 * @param data The bytes to encode to a String
     * @return A Base32 string of the supplied data
     */
    public String encode(byte[] data) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        // (length + 4) / 5 rounds up to whole 5-byte groups. For example, 7 bytes make 2 groups,
        // and an empty array gives an empty string.
        for (int i = 0; i < (data.length + 4) / 5; i++) {
            short[] bytes = new short[5];
            int cnt = 5;
            for (int j = 0; j < 5; j++) {
                int index = i * 5 + j;
                if (index < data.length) {
                    // Masking with 0xff turns the signed byte into 0..255, so the shifts below
                    // bring in no sign bits.
                    bytes[j] = (short)(data[index] & 0xff);
                } else {
                    bytes[j] = 0;
                    cnt--;
                }
            }
            // cnt is always 1..5 here, because a group is only visited if it holds at least one
            // byte. This local shadows the padding flag, which is read as this.padding.
            int padding = Base32Encoder.paddingLength(cnt);
            byte[] generatedData = new byte[8];
            // Splits the 40 bits of the group into eight 5-bit indexes, most significant bits
            // first. Missing bytes were zeroed, so they only affect the positions that are cut
            // off.
            generatedData[0] = (byte)(bytes[0] >> 3 & 0x1f);
            generatedData[1] = (byte)((bytes[0] & 0x7) << 2 | bytes[1] >> 6 & 0x3);
            generatedData[2] = (byte)(bytes[1] >> 1 & 0x1f);
            generatedData[3] = (byte)((bytes[1] & 0x1) << 4 | bytes[2] >> 4 & 0xf);
            generatedData[4] = (byte)((bytes[2] & 0xf) << 1 | bytes[3] >> 7 & 0x1);
            generatedData[5] = (byte)(bytes[3] >> 2 & 0x1f);
            generatedData[6] = (byte)((bytes[3] & 0x3) << 3 | bytes[4] >> 5 & 0x7);
            generatedData[7] = (byte)(bytes[4] & 0x1f);
            
            for (int j = 0; j < 8 - padding; j++) {
                // Indexes are 0..31, so the alphabet needs at least 32 characters.
                char dataChar = this.alphabet.charAt(generatedData[j]);
                if (this.lowerCase) dataChar = Character.toLowerCase(dataChar);
                bOut.write(dataChar);
            }
            // When padding is off, a partial group is written without '=' and the output length is
            // not a multiple of 8.
            if (this.padding) {
                for (int j = 8 - padding; j < 8; j++) {
                    bOut.write('=');
                }
            }
        }
        
        // write(int) keeps only the low byte of each char, so alphabet characters must fit in one
        // byte to survive this conversion.
        return new String(bOut.toByteArray());
    }
}
