/*
 * Plain holder for one show list entry: an int id, title, description, picture path, keyword, a
 * spare field and end time. Only getPicture changes a value on the way out, adding a fixed host
 * prefix to the stored relative path.
 */
package com.rb.photographyshow.model;

public class NewShowModel {
	/**
	 * Numeric id, unlike the String id in NewShowContentModel.
	 */
	private int Id;
	private String title;
	private String Description;
	private String Picture;
	private String Spare2;
	private String KeyWord;
	private String EndTrime;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	/**
	 * Prefixed on every read. A null Picture yields the prefix followed by "null", not null.
	 */
	public String getPicture() {
		return "http://www.photoshow.example" + Picture;
	}

	public void setPicture(String picture) {
		Picture = picture;
	}

	public String getSpare2() {
		return Spare2;
	}

	public void setSpare2(String spare2) {
		Spare2 = spare2;
	}

	public String getKeyWord() {
		return KeyWord;
	}

	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}

	public String getEndTrime() {
		return EndTrime;
	}

	public void setEndTrime(String endTrime) {
		EndTrime = endTrime;
	}

}
