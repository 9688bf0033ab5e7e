/*
 * Checks an ID number, returning normally when valid and throwing ParseException otherwise: format
 * first, then the birth date, then the check character for 18-digit numbers.
 */
package com.rb.photographyshow.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 身份证号校验：15位或18位，出生日期有效，18位的末位校验码正确
 */
public class IdCardValidator {

	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECK_CODES = "10X98765432";

	public void validate(String id) throws ParseException {
		if (id == null || !id.matches("\\d{15}|\\d{17}[0-9X]")) {
			throw new ParseException("身份证号应为15位或18位", 0);
		}
		// 15位号码的出生日期为6位，年份前补19
		String birthday = id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Non-lenient parsing rejects dates such as month 13 or day 32 instead of rolling them
		// into later dates.
		format.setLenient(false);
		format.parse(birthday);
		if (id.length() == 18) {
			int sum = 0;
			for (int i = 0; i < 17; i++) {
				sum += (id.charAt(i) - '0') * WEIGHTS[i];
			}
			if (CHECK_CODES.charAt(sum % 11) != id.charAt(17)) {
				throw new ParseException("身份证号校验码不正确", 17);
			}
		}
	}
}
