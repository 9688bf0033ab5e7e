/*
 * Plain holder for one received message, with its id, sender, title, body and time. Every value is
 * kept as a string and returned as set.
 */
package com.rb.photographyshow.model;

/**
 * 我的消息模型类
 */
public class MyMessageModel {
	/**
	 * Id is text here, so callers compare or pass it as a string.
	 */
	private String Id;
	private String Sender;
	private String Title;
	private String Contents;
	private String Time;
	
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getSender() {
		return Sender;
	}
	public void setSender(String sender) {
		Sender = sender;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getContents() {
		return Contents;
	}
	public void setContents(String contents) {
		Contents = contents;
	}
	public String getTime() {
		return Time;
	}
	public void setTime(String time) {
		Time = time;
	}
	
	
}
