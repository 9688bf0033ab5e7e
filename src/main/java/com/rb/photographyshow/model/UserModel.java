/*
 * Plain holder for a user record with an int id, sex and member type, plus string name, phone,
 * identity number, gender, email, date, address, nickname and birthday. Values are returned
 * exactly as set, with no conversion between the int and string fields.
 */
package com.rb.photographyshow.model;

public class UserModel {
	/**
	 * Integer id, whereas PersonDataModel stores the same kind of id as a String.
	 */
	private int Id;
	private String UserName;
	private String UserPhone;
	private String IdentityId;
	/**
	 * Holds a String Gender alongside the int Sex below. The two are independent, and neither is
	 * derived from the other here.
	 */
	private String Gender;
	private String UserEmail;
	private int Sex;
	/**
	 * Numeric member type, while other holders of the same type keep it as text.
	 */
	private int UserType;
	private String DateTime;
	private String Address;
	private String Nickname;
	private String Birthday;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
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

	public String getGender() {
		return Gender;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public String getUserEmail() {
		return UserEmail;
	}

	public void setUserEmail(String userEmail) {
		UserEmail = userEmail;
	}

	public int getSex() {
		return Sex;
	}

	public void setSex(int sex) {
		Sex = sex;
	}

	public int getUserType() {
		return UserType;
	}

	public void setUserType(int userType) {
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
