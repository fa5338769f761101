/*
 * Static helpers for a payment flow. They check a card number against allowed prefixes, read
 * device identifiers and the first non-loopback IP address, and format amounts to two decimals.
 * They also flag six-digit PINs that repeat one digit or match a listed sequence code, mask phone
 * and ID numbers for display, and wire six digit boxes to a shared text watcher and key listener.
 */
package com.dalrotia.xinhuapay.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.dalrotia.xinhuapay.bank.BankDictionary;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {

    /**
     * A null or empty prefix list means no restriction, so the result is true. Otherwise the
     * result is true only if cardNo starts with a listed prefix: "6222..." passes with ["62"] and
     * fails with ["43"]. A null cardNo with a non-empty list throws NullPointerException.
     */
    public static boolean cardIsOk(String cardNo,List<String> cardPrefix) {
    	if(cardPrefix!=null&&cardPrefix.size()!=0){
    		for(int i=0;i<cardPrefix.size();i++){
    			if(cardNo.startsWith(cardPrefix.get(i))){
    				return true;
    			}
    		}
    		return false;
    	}else{
    		return true;
    	}
    }
    
    /**
     * 
     * 描述：获取IMEI号. 
     */
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }
    public static String getMacAddress(Context context) {
    		 WifiManager wifiManager=(WifiManager)(context).getSystemService(Context.WIFI_SERVICE);
             WifiInfo wifiInfo = wifiManager.getConnectionInfo();
             return wifiInfo.getMacAddress();
    }
    public static String getPhoneNum(Context context){
    	 TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    	 return tm.getLine1Number();
    }
    /**
     * Walks each network interface and each of its addresses, and returns the first non-loopback
     * one in enumeration order, which may be IPv4 or IPv6. Returns null if none exists or the
     * enumeration throws.
     */
    public static String getIPAddress() {  
        try {  
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {  
                NetworkInterface nif = en.nextElement();  
                Enumeration<InetAddress> inet = nif.getInetAddresses();  
                while (inet.hasMoreElements()) {  
                    InetAddress ip = inet.nextElement();  
                    if (!ip.isLoopbackAddress()) {  
                        return ip.getHostAddress().toString();  
                    }  
                }  
            }  
        } catch (Exception e) {  
        	e.printStackTrace();
        }  
        return null;  
    } 
    
    /**
     * 
     * 描述：保留两位小数. 
     */
    public static String numberFormat(double number){
    	// The "0.00" pattern always shows two decimals and rounds with DecimalFormat's default
    	// HALF_EVEN: 3.5 gives "3.50" and 0.125 gives "0.12".
    	DecimalFormat df = new DecimalFormat("0.00");
    	return df.format(number);
    }
    public static String numberFormat(BigDecimal number){
    	// Null, zero and negative amounts all print "0.00", so -5 shows as "0.00".
    	if(number!=null&&number.doubleValue()>0){
    		DecimalFormat df = new DecimalFormat("0.00");
        	return df.format(number);
    	}else{
    		return "0.00";
    	}
    	
    	
    }
    public static boolean pwdIsOk(String pwd){
    	// matches() needs the whole string to be one digit repeated six times. "111111" is true;
    	// "111112" and "1111111" are false.
    	Pattern pattern = Pattern.compile("([\\d])\\1{5}");
        Matcher matcher = pattern.matcher(pwd);
        return matcher.matches();
    }    
    public static boolean pwdIsOrder(String pwd){
    	// Exact, case-sensitive match against each entry of BankDictionary.sequenceCodes. Returns
    	// on the first hit; a null pwd throws.
    	for(int i=0;i<BankDictionary.sequenceCodes.size();i++){
    		if(pwd.equals(BankDictionary.sequenceCodes.get(i))){
    			return true;
    		}else{
    			continue;
    		}
    	}
    	return false;
    }
    public static String getMobileNo(String mobile){
    	if(mobile==null){
    		mobile = "";
    	}
    	// Length is checked before trimming, so strings under 11 characters, including the "" made
    	// from null, come back unchanged. "13812345678" becomes "138****5678".
    	if(mobile.length()>=11){
    		mobile = mobile.trim();
    		String head= mobile.substring(0, 3);
    		String tail= mobile.substring(mobile.length()-4, mobile.length());
    		mobile = head+"****"+tail;
    	}
    	return mobile;
    }
    public static String getIdNumber(String idNumber){
    	if(idNumber==null){
    		idNumber = "";
    	}
    	// Keeps the first four and last two characters. The loop adds a star for each i from 4 to
    	// n-3, which is n-6 stars, so the output keeps the input length. An 18-character ID
    	// becomes four characters, 12 stars and two characters. IDs of six characters or fewer are
    	// returned as is.
    	if(idNumber.length()>6){
    		String head= idNumber.substring(0, 4);
    		String tail= idNumber.substring(idNumber.length()-2, idNumber.length());
    		String mask = "";
    		for(int i=1;i<=idNumber.length();i++){
    			if(i>3&&i<idNumber.length()-2){
    				mask += "*";
    			}
    			
    		}
    		idNumber = head+mask+tail;
    	}
    	return idNumber;
    }
	public static void pwdInputView(final EditText editView1,final EditText editView2,final EditText editView3,final EditText editView4
			,final EditText editView5,final EditText editView6){
		// Both listeners go on the first box only. The watcher moves an extra typed character into
		// the next empty box, and the key listener clears all six boxes on delete.
		editView1.addTextChangedListener(new PwdInputWatcher(editView1, editView2, editView3, editView4, editView5, editView6));
		editView1.setOnKeyListener(new PwdKeyListener(editView1, editView2, editView3, editView4, editView5, editView6));
	}
}
