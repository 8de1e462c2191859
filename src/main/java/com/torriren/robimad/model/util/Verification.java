/*
 * Static input checks: email and phone run through Android's Patterns regular expressions, and a
 * password passes when it has at least six characters and no space.
 */
package com.torriren.robimad.model.util;

import android.util.Patterns;

/**
 * This class defines some verification method.
 */

public class Verification {

	public static boolean isValidEmailAddress (String email) {
		return Patterns. EMAIL_ADDRESS.matcher(email).matches();
	}

	public static boolean isValidMobile(String phone) {
		return Patterns. PHONE.matcher(phone).matches();
	}

	public static boolean isValidPassword(String password) {
		if (password.length() < 6) {
			return false;
		}

		return !password.contains(" ");
	}
}
