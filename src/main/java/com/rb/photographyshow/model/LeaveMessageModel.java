/*
 * Plain holder for one message record: its id, time, user name and content text, all stored and
 * returned unchanged as strings.
 */
package com.rb.photographyshow.model;

/**
 * 留言的模型类
 */
public class LeaveMessageModel {
	/**
	 * Field names start with capitals while the accessors use standard bean names.
	 */
	private String Id;
	private String DateTime;
	private String Uname;
	private String OrderContent;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getDateTime() {
		return DateTime;
	}

	public void setDateTime(String dateTime) {
		DateTime = dateTime;
	}

	public String getUname() {
		return Uname;
	}

	public void setUname(String uname) {
		Uname = uname;
	}

	public String getOrderContent() {
		return OrderContent;
	}

	public void setOrderContent(String orderContent) {
		OrderContent = orderContent;
	}

}
