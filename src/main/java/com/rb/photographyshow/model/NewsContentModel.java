/*
 * Plain holder for one news article's detail: int id, title, date, author, body text and source.
 * All values come back exactly as they were set.
 */
package com.rb.photographyshow.model;

public class NewsContentModel {
	/**
	 * Integer id, whereas NewsModel, which lists the same news, keeps its id as a String.
	 */
	private int Id;
	private String title;
	private String DateTime;
	private String Author;
	private String Contents;
	private String Source;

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

	public String getDateTime() {
		return DateTime;
	}

	public void setDateTime(String dateTime) {
		DateTime = dateTime;
	}

	public String getAuthor() {
		return Author;
	}

	public void setAuthor(String author) {
		Author = author;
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
