/*
 * Plain string holder for one show's detail record: id, title, class id, start and end times, a
 * spare field, body text and source. Getters return exactly what the setters stored, with no
 * prefixing or conversion.
 */
package com.rb.photographyshow.model;

public class NewShowContentModel {
	/**
	 * Kept as text, unlike NewShowModel where the id is an int.
	 */
	private String Id;
	private String title;
	private String Classid;
	private String DateTime;
	/**
	 * Spelled EndTrime, and the accessors use that same spelling, getEndTrime and setEndTrime.
	 */
	private String EndTrime;
	/**
	 * Carries whatever the data source puts in Spare3; no code here reads or checks it.
	 */
	private String Spare3;
	private String Contents;
	private String Source;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getClassid() {
		return Classid;
	}

	public void setClassid(String classid) {
		Classid = classid;
	}
	public String getDateTime() {
		return DateTime;
	}
	public void setDateTime(String dateTime) {
		DateTime = dateTime;
	}
	public String getEndTrime() {
		return EndTrime;
	}
	public void setEndTrime(String endTrime) {
		EndTrime = endTrime;
	}
	public String getSpare3() {
		return Spare3;
	}
	public void setSpare3(String spare3) {
		Spare3 = spare3;
	}
	public String getContents() {
		return Contents;
	}
	public void setContents(String contents) {
		Contents = contents;
	}
	public String getSource() {
		return Source;
	}
	public void setSource(String source) {
		Source = source;
	}

	
}
