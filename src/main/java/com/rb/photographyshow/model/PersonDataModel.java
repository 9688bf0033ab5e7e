/*
 * Plain holder for a user's profile fields: id, name, phone, identity number, email, sex, member
 * type, date, address, nickname and birthday. Every field is a String, including sex and type, and
 * each is returned exactly as set with no checking or conversion.
 */
package com.rb.photographyshow.model;

public class PersonDataModel {
	private String Id;
	private String UserName;
	private String UserPhone;
	private String IdentityId;
	private String UserEmail;
	private String Sex;
	/**
	 * Kept as text, whereas UserModel holds the member type as an int.
	 */
	private String UserType;
	/**
	 * Stored as raw text; no format is parsed or checked here.
	 */
	private String DateTime;
	private String Address;
	private String Nickname;
	private String Birthday;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public void setUserPhone(String userPhone) {
		UserPhone = userPhone;
	}

	public String getIdentityId() {
		return IdentityId;
	}

	public void setIdentityId(String identityId) {
		IdentityId = identityId;
	}

	public String getUserEmail() {
		return UserEmail;
	}

	public void setUserEmail(String userEmail) {
		UserEmail = userEmail;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getUserType() {
		return UserType;
	}

	public void setUserType(String userType) {
		UserType = userType;
	}

	public String getDateTime() {
		return DateTime;
	}

	public void setDateTime(String dateTime) {
		DateTime = dateTime;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public String getBirthday() {
		return Birthday;
	}

	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

}
