/*
 * Plain data holder for a news entry with an integer id, publish time, read count, title, picture
 * URL and abstract. Nothing here changes values between set and get.
 */
package com.rb.photographyshow.model;

public class CheckModel {
	/**
	 * Numeric id, unlike the String ids used by NewsModel.
	 */
	private int newsID;
	private String pubTime;
	private int readCount;
	private String newsTitle;
	/**
	 * Returned as stored; no host prefix is added, unlike NewsModel.getPicture.
	 */
	private String picUrl;
	private String newsAbs;

	public String getPubTime() {
		return pubTime;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public int getNewsID() {
		return newsID;
	}

	public void setNewsID(int newsID) {
		this.newsID = newsID;
	}

	public String getNewsTitle() {
		return newsTitle;
	}

	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public int getReadCount() {
		return readCount;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public String getNewsAbs() {
		return newsAbs;
	}

	public void setNewsAbs(String newsAbs) {
		this.newsAbs = newsAbs;
	}

}
