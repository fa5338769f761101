package com.jalmetec.nci.common.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This class is used to encode and decode BASE64 streams.
 */
public class Base64 {
	/** Map from values to BASE64 characters. */
	private static final char[] alphabet =
		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
		.toCharArray();

	/**
	 * Maps one BASE64 character to its 6-bit value. '=' counts as 0 so a padded group still gives
	 * a full 24-bit number. Any other character throws.
	 */
	private static int charToValue(char code) {
		if (code >= 'A' && code <= 'Z')
			return code - 'A';

		if (code >= 'a' && code <= 'z')
			return code - 'a' + 26;

		if (code >= '0' && code <= '9')
			return code - '0' + 26 + 26;

		switch (code) {
			case '+':
				return 62;

			case '/':
				return 63;

			case '=':
				return 0;

			default:
				throw new RuntimeException("unexpected code: " + code);
		}
	}

	/**
	 * Decodes the given BASE64 encoded string into the given stream.
	 *
	 * @param base64 The string to decode.
	 * @param os The stream the decoded bytes are written to.
	 */
	private static void decodeInto(String base64, OutputStream os)
	throws IOException {
		int       pos = 0;
	    int       len = base64.length();

	    while (true) {
			// Skips spaces, line breaks and any other character up to ' ' between groups, so the
			// spaced output of encode decodes again. Blanks inside a group are not skipped.
			while ((pos < len) && (base64.charAt(pos) <= ' '))
			    pos += 1;

			if (pos == len)
			    break;

			// Always reads four characters. A trailing group shorter than four throws
			// StringIndexOutOfBoundsException.
			int tri = (charToValue(base64.charAt(pos + 0)) << 18)
					+ (charToValue(base64.charAt(pos + 1)) << 12) +
					(charToValue(base64.charAt(pos + 2)) << 6) +
					(charToValue(base64.charAt(pos + 3)) << 0);

	        os.write((tri >> 16) & 255);

	        // '=' in third place means the group held one byte. Decoding stops here and anything
	        // after a padded group is ignored.
	        if (base64.charAt(pos + 2) == '=')
	            break;

	        os.write((tri >> 8) & 255);

	        if (base64.charAt(pos + 3) == '=')
	            break;

	        os.write((tri >> 0) & 255);
	        pos += 4;
		}
	}

	/**
	 * Decodes the given BASE64 encoded string to a byte array.
	 *
	 * @param base64 The string to decode.
	 * @return Decoded bytes.
	 */
	public static byte[] decode(String base64) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();

		try {
			decodeInto(base64, os);
		} catch (IOException e) {
			throw new RuntimeException();
		}

		byte[] decoded = os.toByteArray();
		try {
			os.close();
		} catch (IOException e) {
			System.err.println("Error while decoding BASE64: " + e.toString());
		}

		return decoded;
	}

	public static String encode(byte[] raw) {
		// Initial capacity only; the buffer grows as needed.
		StringBuffer encoded = new StringBuffer(raw.length * 3 / 2);
		int          i = 0;
		int          length = raw.length;
		int          j = 0;

		// Each full three-byte group becomes four characters. For example 0x4D 0x61 0x6E gives d =
		// 0x4D616E, which splits into 19, 22, 5, 46, giving "TWFu".
		while (i <= length - 3) {
			int d =
				((((int) raw[i]) & 0x0ff) << 16) |
				((((int) raw[i + 1]) & 0x0ff) << 8) |
				(((int) raw[i + 2]) & 0x0ff);

			encoded.append(alphabet[(d >> 18) & 0x3f]);
			encoded.append(alphabet[(d >> 12) & 0x3f]);
			encoded.append(alphabet[(d >> 6) & 0x3f]);
			encoded.append(alphabet[d & 0x3f]);
			i += 3;

			// insert a space after every 15 groups
			if (j++ >= 14) {
				encoded.append(" ");
				j = 0;
			}
		}

		// Two leftover bytes give three characters plus "=", and one leftover byte gives two plus
		// "==". Empty input returns "".
		if (i == length - 2) {
			int d = ((((int) raw[i]) & 0x0ff) << 16) |
					((((int) raw[i + 1]) & 255) << 8);

			encoded.append(alphabet[(d >> 18) & 0x3f]);
			encoded.append(alphabet[(d >> 12) & 0x3f]);
			encoded.append(alphabet[(d >> 6) & 0x3f]);
			encoded.append("=");
		} else if (i == length - 1) {
			int d = ((((int) raw[i]) & 255) << 16);
			encoded.append(alphabet[(d >> 18) & 0x3f]);
			encoded.append(alphabet[(d >> 12) & 0x3f]);
			encoded.append("==");
		}

		return encoded.toString();
	}

}
