/*
 * Keeps one DES key per process, made lazily on the first getInstance call, and encrypts or
 * decrypts byte arrays with it in ECB mode with PKCS5 padding. getInstance is synchronized, so
 * concurrent first calls still make a single instance. Each run call builds a fresh Cipher, and
 * checked security errors surface as IllegalStateException.
 */
package com.misarel.safekeyboard;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 输入的密码在内存中只以 DES 密文保存，密钥在进程内随机生成
 */
public class Crypter {
	private static Crypter instance;
	private final SecretKey key;

	private Crypter() {
		try {
			key = KeyGenerator.getInstance("DES").generateKey();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static synchronized Crypter getInstance() {
		if (instance == null) {
			instance = new Crypter();
		}
		return instance;
	}

	public byte[] encryptDes(byte[] data) {
		return run(Cipher.ENCRYPT_MODE, data);
	}

	/**
	 * Expects bytes from encryptDes of this same instance, since the key lives only in memory; the
	 * plaintext is read as UTF-8.
	 */
	public String decryptDes(byte[] data) {
		return new String(run(Cipher.DECRYPT_MODE, data), Charset.forName("UTF-8"));
	}

	private byte[] run(int mode, byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(mode, key);
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
