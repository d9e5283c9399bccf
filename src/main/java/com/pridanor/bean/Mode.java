/*
 * Mutable holder of four strings (status, descrip, title and img) behind plain getters and
 * setters. Nothing is checked or copied, so each field stays null until it is set.
 */
package com.pridanor.bean;

public class Mode {

	private String status;
	private String descrip;
	private String title;
	private String img;
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getDescrip() {
		return descrip;
	}
	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	
}
