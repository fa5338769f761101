/*
 * Produces an RSA public key from an X.509 certificate. The certificate is read from a downloaded
 * file named key.jks under DownloadUtil's root path. If that file is absent, only the static
 * variant falls back to the bundled server_key.rsa asset. Both variants close the stream in
 * finally, and return null if any step fails, after printing the stack trace.
 */
package com.dalrotia.xinhuapay.crypto;

import android.content.Context;
import android.util.Log;

import com.dalrotia.xinhuapay.util.DownloadUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

public class CertificateLoader{
	
	public static RSAPublicKey getPublicKey(Context ctx){
		
		X509Certificate certificate = null;
		RSAPublicKey resultKey = null;
		InputStream is = null;
		CertificateFactory certificatefactory = null;
		try {
			// The root path is joined to the file name with no separator, so it must already end
			// with one.
			File cert = new File(DownloadUtil.getRootPath() + "key.jks");
			if(cert.exists()){
				is = new FileInputStream(cert);
				Log.i("CertLoader", "装载本地证书");
			}else{
				is = ctx.getResources().getAssets().open("server_key.rsa");
			}
			
			certificatefactory = CertificateFactory.getInstance("X.509");
			certificate = (X509Certificate) certificatefactory
					.generateCertificate(is);

			// If the certificate holds a non-RSA key, this cast throws, the catch below handles it
			// and null is returned.
			resultKey =(RSAPublicKey)  certificate.getPublicKey();

		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return resultKey;
	}
	
	public RSAPublicKey getPublicKey(){
		
		X509Certificate certificate = null;
		RSAPublicKey resultKey = null;
		InputStream is = null;
		CertificateFactory certificatefactory = null;
		try {
			is = new FileInputStream(new File(DownloadUtil.getRootPath() + "key.jks"));

			certificatefactory = CertificateFactory.getInstance("X.509");
			certificate = (X509Certificate) certificatefactory
					.generateCertificate(is);

			resultKey =(RSAPublicKey)  certificate.getPublicKey();

		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return resultKey;
		
	}
	
	
}
