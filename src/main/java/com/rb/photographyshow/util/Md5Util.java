/*
 * Computes MD5 digests as lowercase hex strings, either from a string's UTF-8 bytes or from a file
 * read in 1 KB chunks. Both paths return "" instead of throwing when the digest cannot be
 * produced. md5 pads each byte itself, while md5OfFile formats through toHex; both produce the
 * same 32-character form.
 */
package com.rb.photographyshow.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * MD5加密
 * 
 */
public class Md5Util {
	/**
	 * 十六进制字符表
	 */
	protected static char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	/**
	 * 字符串加密
	 * 
	 * @param str
	 * @return
	 */
	public static String md5(String str) {
		MessageDigest msgDigest;
		try {
			msgDigest = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		// The text is hashed as its UTF-8 bytes, so Chinese text gives the standard MD5 too.
		byte[] digest = msgDigest.digest(str.getBytes(Charset.forName("UTF-8")));
		StringBuffer hexString = new StringBuffer();
		String strTemp;
		for (int i = 0; i < digest.length; i++) {
			// & 0xFF turns the signed byte into 0-255, so that a byte such as -6 becomes "fa" and
			// not "fffffffa".
			strTemp = Integer.toHexString(digest[i] & 0xFF);
			// Bytes below 0x10 give a single hex digit, so a leading zero is added; 0x0A becomes
			// "0a", which keeps the output at 32 characters.
			if (strTemp.length() < 2) {

				hexString.append("0");

			}
			hexString.append(strTemp);

		}
		return hexString.toString();
	}

	/**
	 * 文件加密
	 * 
	 * @param path
	 * @return
	 */
	public static String md5OfFile(String path) {
		byte[] buf = new byte[1024];
		int len;
		try {
			InputStream in = new FileInputStream(path);

			MessageDigest digest = MessageDigest.getInstance("MD5");

			do {

				len = in.read(buf);

				// read returns -1 at end of file, which ends the loop; only the len bytes actually
				// read go into the digest.
				if (len <= 0)

					break;

				digest.update(buf, 0, len);

			} while (true);
			in.close();
			return toHex(digest.digest());
		} catch (Exception e) {
			// Any failure, including a missing file, gives "" instead of an exception.
			return "";
		}
	}

	/**
	 * 字节数组转十六进制字符串
	 * 
	 * @param buf
	 * @return
	 */
	public static String toHex(byte[] buf) {
		StringBuilder result = new StringBuilder(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			// Splits each byte into its high and low nibble; for example 0xFA maps to
			// hexDigits[15] and hexDigits[10], giving "fa".
			result.append(hexDigits[(buf[i] & 0xf0) >>> 4]);
			result.append(hexDigits[buf[i] & 0x0f]);
		}
		return result.toString();
	}

}
