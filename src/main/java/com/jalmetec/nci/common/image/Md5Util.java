/*
 * Turns a string into its MD5 digest written as lowercase hex.
 */
package com.jalmetec.nci.common.image;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class Md5Util {
	
	public static String MD5(String text)
	{
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
		} 
		md5.reset();
		// Encodes the string in the platform default charset before hashing.
		md5.update(text.getBytes());
		byte[] result = md5.digest();
		return bytesToHex(result, "");
	}
	
	private static String bytesToHex(byte[] bytes, String separator){
		StringBuilder hash = new StringBuilder();
		for (byte b : bytes) {
			// Pads single-digit bytes, e.g. 0x0A gives "0a", keeping 16 bytes as 32 characters.
			if (Integer.toHexString(0xFF & b).length() < 2)
				hash.append("0");
			hash.append(Integer.toHexString(0xFF & b)).append(separator);
		}
		return hash.toString();
	}

}
