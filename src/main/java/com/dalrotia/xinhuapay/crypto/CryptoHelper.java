/*
 * Adds convenience wrappers to CryptoUtils. There is a 3DES encryptor and an RSA public-key
 * encryptor that returns null instead of throwing. There is also a Base64 form of the SHA-256
 * digest, and a reader that drops PEM marker lines from a key stream.
 */
package com.dalrotia.xinhuapay.crypto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class CryptoHelper extends CryptoUtils {

	/**
	 * Hides the inherited static encrypt3DES, using the same key handling and
	 * DESede/ECB/PKCS5Padding cipher, but without printing the key length.
	 */
	public static byte[] encrypt3DES(byte[] data, String key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		byte[] Key2 = key.getBytes();
		SecretKey key2 = SecretKeyFactory.getInstance("DESede").generateSecret(
				new DESedeKeySpec(Key2));
		Cipher cp;
		cp = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cp.init(1, key2);
		return cp.doFinal(data);
	}

	/**
	 * Any exception from the RSA call is printed and turned into a null return, so callers must
	 * check for null.
	 */
	public static byte[] encryptByPubKey(byte[] data, RSAPublicKey Key) {
		byte[] en_data = null;
		try {
			en_data = encryptByPublicKey(data, Key);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return en_data;
	}

	/**
	 * Returns the 32-byte SHA-256 digest encoded with Base64.DEFAULT, which ends in a line break;
	 * returns null on any failure.
	 */
	public String getHashBody(byte[] data) {
		try {
			byte[] shA1 = CryptoUtils.getHASH256(data);

			return CryptoUtils.encodeBase64String(shA1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public void loadPublicKey(InputStream is) throws Exception {
		try {
			String readLine = null;
			StringBuilder sb = new StringBuilder();
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			// 跳过以'-'开头的行（PEM头尾）
			while ((readLine = br.readLine()) != null) {
				if (readLine.startsWith("-")) {
					continue;
				} else {
					sb.append(readLine);
					sb.append('\r');
				}
			}
		} catch (IOException ex) {
			// An IOException while reading is rethrown as a plain Exception with a fixed message.
			throw new Exception("公钥数据流读取错误");
		}
	}
}
