package com.rb.photographyshow.model;

import java.io.Serializable;

/**
 * Serializable holder for an image path and a link path, each returned with a fixed site prefix
 * added.
 */
public class Bunner implements Serializable {
	private String image;
	private String imageURL;

	/**
	 * Adds the host prefix on every read. A null image comes back as the prefix followed by
	 * "null".
	 */
	public String getImage() {
		return "http://www.photoshow.example" + image;

	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getImageURL() {
		// Prefixes the PSoft path, so setter input is stored relative and read back absolute.
		return "http://www.photoshow.example/PSoft/" + imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

}
