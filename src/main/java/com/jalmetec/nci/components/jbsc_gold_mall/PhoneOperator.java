/*
 * Classifies a Chinese mobile number as CMCC, UNICOM, TELECOM or the unknown name by its leading
 * digits, after stripping an optional + and 86 country prefix. getOperater holds the logic with
 * isAllDigits as its helper, and main prints one sample lookup.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

/**
 *  手机号的识别工具，可以识别移动、联通、电信
 */

public class PhoneOperator {
    /**
     * These are the result strings that getOperater returns. Callers such as SubmitAddressListener
     * compare against these fields, so changing a value changes what matches.
     */
    public static String cmccName    = "CMCC";    // 移动公司
    public static String unicomName  = "UNICOM";// 联通公司
    public static String telecomName = "TELECOM";// 电信公司
    public static String unknownName = "UNKNWON";// 未知公司

    /**
     * Returns true for an empty string because the loop finds no non-digit; Character.isDigit also
     * accepts non-ASCII digits.
     */
    private static boolean isAllDigits(String str) {

        for (int i = 0; i < str.length(); i++) {
            if ( !Character.isDigit(str.charAt(i)) ) {
                return false;
            }
        }
        return true;
    }

    public static String getOperater(String str) {
        String phoneNumber = str.trim();

        // Anything shorter than 11 characters after trimming cannot hold a full number and is
        // rejected early.
        if ( phoneNumber == null || phoneNumber.length() < 11 ) {
            return unknownName;
        }
        String prefix;

        if ( phoneNumber.startsWith("+") ) {
            prefix = phoneNumber.substring(1);
        } else {
            prefix = phoneNumber;
        }

        // 86 is stripped whenever it is present. So 8613012345678 becomes 13012345678, but an
        // 11-digit number that starts with 86 shrinks to 9 digits and fails the length check
        // below.
        if ( prefix.startsWith("86") ) {
            phoneNumber = prefix.substring(2);
        } else {
            phoneNumber = prefix;
        }

        // Example: +8613012345678 loses the + and the 86, leaving 13012345678. That passes both
        // checks and maps through prefix 130 to UNICOM.
        if ( phoneNumber.length() != 11 ) {
            return unknownName;
        }

        if ( !isAllDigits(phoneNumber) ) {
            return unknownName;
        }

        String subnum = phoneNumber.substring(0, 3); //截取前3位字符

        String subnum2 = phoneNumber.substring(0, 4);// 截取前4位字符

        /*
         * 按号码前3位或前4位判断所属运营商
         */
        if ( subnum.equals("135") || subnum.equals("136") || subnum.equals("137") || subnum.equals("138")
            || subnum.equals("139") || subnum.equals("150") || subnum.equals("151") || subnum.equals("152")
            || subnum.equals("157") || subnum.equals("158") || subnum.equals("159") || subnum.equals("182")
            || subnum.equals("183") || subnum.equals("184") || subnum.equals("187") || subnum.equals("188")
            || subnum.equals("178") || subnum.equals("147") || subnum2.equals("1340") || subnum2.equals("1341")
            || subnum2.equals("1342") || subnum2.equals("1343") || subnum2.equals("1344") || subnum2.equals("1345")
            || subnum2.equals("1346") || subnum2.equals("1347") || subnum2.equals("1348") || subnum2.equals("1705")) {
            // The lists are tried in the order CMCC, UNICOM, TELECOM. 134 is decided only by the
            // fourth digit: 1340 to 1348 map here and 1349 maps to TELECOM below.
            return cmccName;
        }
        else if ( subnum.equals("130") || subnum.equals("131") || subnum.equals("132") || subnum.equals("145")
            || subnum.equals("155") || subnum.equals("156") || subnum.equals("185") || subnum.equals("186")
            || subnum.equals("176") ) {
            /* 联通号段 */
            return unicomName;
        }
        else if ( subnum2.equals("1709") ) {
            // In the 170 range only 1705 (CMCC) and 1709 (UNICOM) are listed; other 170x numbers
            // fall through to unknown.
            return unicomName;
        }
        else if ( subnum.equals("133") || subnum.equals("153") || subnum.equals("177") || subnum.equals("180")
            || subnum.equals("181") || subnum.equals("189") ) {
            return telecomName;
        }
        else if ( subnum2.equals("1349") ) {
            return telecomName;
        }
        else {
            /*
             * 无法识别的号段
             */
            return unknownName;
        }
    }

    /**
     * Prints the lookup for a sample number; by the rules above, 13012345678 gives UNICOM.
     */
    public static void main(String args[]) {
        String rs = PhoneOperator.getOperater("13012345678");
        System.out.println("---------------->" + rs);
    }
}
