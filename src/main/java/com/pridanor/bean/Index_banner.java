/*
 * Plain bean holding a banner's title, image and URL strings with getters and setters; the fields
 * stay null until set.
 */
package com.pridanor.bean;

public class Index_banner {

	private String benner_title;
	private String benner_img;
	private String benner_url;
	
	public String getBenner_title() {
		return benner_title;
	}
	public void setBenner_title(String benner_title) {
		this.benner_title = benner_title;
	}
	public String getBenner_img() {
		return benner_img;
	}
	public void setBenner_img(String benner_img) {
		this.benner_img = benner_img;
	}
	public String getBenner_url() {
		return benner_url;
	}
	public void setBenner_url(String benner_url) {
		this.benner_url = benner_url;
	}
	
}
