/*
 * Static helpers for Base64 with Android's DEFAULT flags, Triple DES in ECB mode keyed from a
 * string, and RSA with PKCS1 padding from key objects or encoded key bytes. They also cover
 * SHA-256 digests and building an 8-byte key. Each cipher method creates a new Cipher per call and
 * lets JCA exceptions pass to the caller.
 */
package com.dalrotia.xinhuapay.crypto;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class CryptoUtils {
	public static byte[] createKey(byte[] seed) {
		// Copies at most the first 8 bytes of seed. A 5-byte seed leaves key[5..7] zero, and a
		// 12-byte seed loses its last 4 bytes.
		byte[] key = new byte[8];
		for (int i = 0; i < seed.length; i++) {
			if (i >= key.length) {
				break;
			}
			key[i] = seed[i];
		}
		return key;
	}

	public static byte[] decodeBase64(String d) {
		return Base64.decode(d, Base64.DEFAULT);
	}

	public static byte[] decodeBase64(byte[] d) {
		return Base64.decode(d, Base64.DEFAULT);
	}

	public static byte[] decrypt3DES(byte[] data, String key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// key.getBytes() uses the platform default charset, and DESedeKeySpec needs at least 24
		// bytes but uses only the first 24. A 20-byte key throws InvalidKeyException, and a
		// 30-byte key ignores its last 6 bytes.
		byte[] Key2 = key.getBytes();
		SecretKey key2 = SecretKeyFactory.getInstance("DESede").generateSecret(
				new DESedeKeySpec(Key2));
		Cipher cp;
		cp = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		// Mode 2 is Cipher.DECRYPT_MODE. The data must be a whole number of 8-byte blocks with
		// valid PKCS5 padding, or doFinal throws.
		cp.init(2, key2);
		return cp.doFinal(data);
	}

	public static byte[] decryptByPrivateKey(byte[] data, RSAPrivateKey Key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		Cipher cp;
		// PKCS1 RSA decrypts a single block, so data must be one modulus length of ciphertext, for
		// example 256 bytes with a 2048-bit key.
		cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cp.init(2, Key);
		return cp.doFinal(data);
	}
	
	public static byte[] decryptByPrivateKeyStr(byte[] data, byte[] Key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// Key must be a PKCS#8-encoded private key; other encodings make generatePrivate throw
		// InvalidKeySpecException.
		PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Key);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PrivateKey privateKey = keyFactory.generatePrivate(spec);
		Cipher cp;
		cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cp.init(2, privateKey);
		return cp.doFinal(data);
	}

	public static byte[] encodeBase64(byte[] d) {
		return Base64.encode(d, Base64.DEFAULT);
	}

	public static String encodeBase64String(byte[] d) {
		// Base64.DEFAULT inserts a line break every 76 characters and one at the end, so callers
		// comparing or embedding the string must allow for them.
		return Base64.encodeToString(d, Base64.DEFAULT);
	}

	public static byte[] encrypt3DES(byte[] data, String key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		byte[] Key2 = key.getBytes();
		System.out.println(Key2.length);
		SecretKey key2 = SecretKeyFactory.getInstance("DESede").generateSecret(
				new DESedeKeySpec(Key2));
		Cipher cp;
		cp = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cp.init(1, key2);
		return cp.doFinal(data);
	}

	public static byte[] encryptByPublicKey(byte[] data, RSAPublicKey Key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		Cipher cp;
		cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		// Mode 1 is Cipher.ENCRYPT_MODE. PKCS1 padding limits data to the modulus length minus 11
		// bytes, for example 245 bytes with a 2048-bit key.
		cp.init(1, Key);
		return cp.doFinal(data);
	}
	
	public static byte[] encryptByPublicKeyStr(byte[] data, byte[] Key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// Key must hold X.509 SubjectPublicKeyInfo bytes, and the same size limit as
		// encryptByPublicKey applies to data.
		X509EncodedKeySpec spec = new X509EncodedKeySpec(Key);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PublicKey publicKey = keyFactory.generatePublic(spec);
		Cipher cp;
		cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cp.init(1, publicKey);
		return cp.doFinal(data);
	}

	//返回SHA-256摘要的原始字节
	public static byte[] getHASH256(byte[] data) throws NoSuchAlgorithmException{
		MessageDigest sha1 = MessageDigest.getInstance("SHA-256");
		sha1.update(data);
		return sha1.digest();
	}
}
