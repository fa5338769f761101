/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using the same
 * fixed key and IV literals in both directions. Encrypted text travels as Base64. Each call builds
 * its own key, IV and Cipher and shares no state, so encode and decode are independent. Text only
 * round-trips when both sides use the same key, IV and transformation.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts and decrypts content using the cipher algorithm of 3DES
 * (CBC, PKCS5 padding); the encrypted content is Base64 encoded.
 * 
 */
public class DesCipher {

	/**
	 * 
	 * Decode
	 * 
	 * @param enCodeFormat
	 *            String
	 * @return String
	 */
	public static String decode(String enCodeFormat)
			throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		String secKey = "REPLACE_WITH_24_BYTE_KEY";
		String transformation = "desede/CBC/PKCS5Padding";
		String algorithm = "desede";
		String charset = "UTF-8";
		String iv = "01234567";
		// DESedeKeySpec reads the first 24 bytes of the key; a key shorter than 24 bytes throws
		// InvalidKeyException. The bytes come from the platform default charset.
		DESedeKeySpec keySpec = new DESedeKeySpec(secKey.getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
		SecretKey key = keyFactory.generateSecret(keySpec);
		// CBC needs an 8-byte IV, one DES block; any other length makes init throw
		// InvalidAlgorithmParameterException.
		IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
		// Base64 is removed before decryption, and the Base64 decoder accepts the line breaks that
		// encode adds. A wrong key or damaged input usually shows up as BadPaddingException here.
		byte[] deBytes = cipher.doFinal(Base64.decode(enCodeFormat, Base64.DEFAULT));
		String deCodeFormat = new String(deBytes, charset);
		return deCodeFormat;
	}

	/**
	 * 
	 * encrypt of input content
	 * 
	 * @param deCodeFormat
	 *            String
	 * @return String
	 */
	public static String encode(String deCodeFormat)
			throws UnsupportedEncodingException, InvalidKeySpecException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, IllegalBlockSizeException,
			BadPaddingException, NoSuchPaddingException {
		// Must match decode exactly, or text encrypted here cannot be read back.
		String secKey = "REPLACE_WITH_24_BYTE_KEY";
		String transformation = "desede/CBC/PKCS5Padding";
		String algorithm = "desede";
		String charset = "UTF-8";
		String iv = "01234567";
		DESedeKeySpec keySpec = new DESedeKeySpec(secKey.getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
		SecretKey key = keyFactory.generateSecret(keySpec);
		IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
		// PKCS5 always adds padding up to a multiple of 8 bytes; 5 UTF-8 bytes become 8, and
		// exactly 8 bytes become 16.
		byte[] enBytes = cipher.doFinal(deCodeFormat.getBytes(charset));
		// Base64.DEFAULT wraps long output into lines and ends it with a newline, so 8 cipher
		// bytes give 12 characters plus a newline.
		String enCodeFormat = Base64.encodeToString(enBytes, Base64.DEFAULT);
		return enCodeFormat;
	}

}
