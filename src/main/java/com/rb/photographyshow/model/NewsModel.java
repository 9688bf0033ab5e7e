/*
 * Item type for the news list in NewsFrag, which fills it from the "all" array through fastjson.
 * Its fields are returned unchanged, except the picture path, which is read back with a host
 * prefix added.
 */
package com.rb.photographyshow.model;

public class NewsModel {
	/**
	 * Stored as text and passed unchanged as the "id" extra when a row is tapped.
	 */
	private String Id;
	private String title;
	private String DateTime;
	private String KeyWord;
	private String Description;
	private String Picture;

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

	public String getDateTime() {
		return DateTime;
	}

	public void setDateTime(String dateTime) {
		DateTime = dateTime;
	}

	public String getKeyWord() {
		return KeyWord;
	}

	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	/**
	 * bindItem hands this result straight to the image loader, so the stored value must be a path
	 * relative to the host.
	 */
	public String getPicture() {
		return "http://www.photoshow.example" + Picture;
	}

	public void setPicture(String picture) {
		Picture = picture;
	}

}
