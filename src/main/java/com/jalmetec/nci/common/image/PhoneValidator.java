package com.jalmetec.nci.common.image;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Device facts sent with every request, and the checks the input forms run.
 */
public class PhoneValidator {

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The SIM operator's name, "" without a SIM. */
	public static String getProvidersName(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String name = manager == null ? null : manager.getSimOperatorName();
		return name == null ? "" : name;
	}

	/** The Android release the client runs on. */
	public static String getClientVer() {
		return Build.VERSION.RELEASE;
	}

	/** 11 digits, starting 13 to 19. */
	public static boolean isMobileNO(String mobile) {
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	/** 6 to 16 letters and digits, with at least one of each. */
	public static boolean checkPassword(String password) {
		return password != null && password.matches("[0-9A-Za-z]{6,16}")
				&& password.matches(".*[0-9].*") && password.matches(".*[A-Za-z].*");
	}

	/** 15 digits, or 17 digits and a digit or X; either with a real birthday in it. */
	public static boolean isIDCardNo(String id) {
		if (id == null || !(id.matches("\\d{15}") || id.matches("\\d{17}[0-9Xx]"))) {
			return false;
		}
		return parseDate(idRules(id, 1)) != null;
	}

	/**
	 * What an ID number tells: type 0 the sex (男 for an odd sex digit, else 女), type 1 the
	 * birthday as yyyy-MM-dd. Other lengths give "".
	 */
	public static String idRules(String id, int type) {
		if (id == null || (id.length() != 15 && id.length() != 18)) {
			return "";
		}
		boolean old = id.length() == 15;
		if (type == 0) {
			int sexDigit = id.charAt(old ? 14 : 16) - '0';
			return sexDigit % 2 == 1 ? "男" : "女";
		}
		String birth = old ? "19" + id.substring(6, 12) : id.substring(6, 14);
		return birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6, 8);
	}

	/** Full years from a yyyy-MM-dd birthday to today; 0 when it can't be read. */
	public static int age(String birthday) {
		Date date = parseDate(birthday);
		if (date == null) {
			return 0;
		}
		Calendar birth = Calendar.getInstance();
		birth.setTime(date);
		Calendar now = Calendar.getInstance();
		int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
		if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
				&& now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
			age--;
		}
		return age;
	}

	/** Days from start to end (yyyy-MM-dd); negative when end is earlier or a date can't be read. */
	public static long timeDistance(String start, String end) {
		Date from = parseDate(start);
		Date to = parseDate(end);
		if (from == null || to == null) {
			return -1;
		}
		return (to.getTime() - from.getTime()) / (24L * 60 * 60 * 1000);
	}

	/** A six-digit postcode. */
	public static boolean isZipCode(String zipCode) {
		return zipCode != null && zipCode.matches("\\d{6}");
	}

	/** A fixed line: optional area code (0 and 2 or 3 digits), 7 or 8 digits, optional extension. */
	public static boolean isFax(String tel) {
		return tel != null && tel.matches("(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?");
	}

	public static boolean isEmail(String email) {
		return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	/** A bank card number: 16 to 19 digits. */
	public static boolean isAccount(String account) {
		return account != null && account.matches("\\d{16,19}");
	}

	/** Appends a line to crash.log under the app folder of external storage. */
	public static void SaveLog(String tag, String information) {
		Log.e(tag, information);
		File dir = new File(Environment.getExternalStorageDirectory(), "nci");
		try {
			dir.mkdirs();
			FileWriter writer = new FileWriter(new File(dir, "crash.log"), true);
			writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + tag + information + "\n");
			writer.close();
		} catch (Exception e) {
			Log.e(tag, "log not written", e);
		}
	}

	private static Date parseDate(String text) {
		if (text == null) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		format.setLenient(false);
		try {
			return format.parse(text.trim());
		} catch (ParseException e) {
			return null;
		}
	}
}
