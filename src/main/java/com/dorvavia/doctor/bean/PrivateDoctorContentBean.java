/*
 * Plain holder, neither a BaseBean nor Serializable, for a private doctor service setup. It
 * repeats one pattern three times, for twzx, dhwz and pzfw, each with an int type and a String
 * num, and adds an overall type and a String price.
 */
package com.dorvavia.doctor.bean;

public class PrivateDoctorContentBean {

	/**
	 * The int fields read 0 until set, while the num and price Strings read null.
	 */
	private int type;
	private int twzx_type;
	private int dhwz_type;
	private int pzfw_type;
	private String twzx_num;
	private String dhwz_num;
	private String pzfw_num;
	private String price;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getTwzx_type() {
		return twzx_type;
	}

	public void setTwzx_type(int twzx_type) {
		this.twzx_type = twzx_type;
	}

	public int getDhwz_type() {
		return dhwz_type;
	}

	public void setDhwz_type(int dhwz_type) {
		this.dhwz_type = dhwz_type;
	}

	public int getPzfw_type() {
		return pzfw_type;
	}

	public void setPzfw_type(int pzfw_type) {
		this.pzfw_type = pzfw_type;
	}

	public String getTwzx_num() {
		return twzx_num;
	}

	public void setTwzx_num(String twzx_num) {
		this.twzx_num = twzx_num;
	}

	public String getDhwz_num() {
		return dhwz_num;
	}

	public void setDhwz_num(String dhwz_num) {
		this.dhwz_num = dhwz_num;
	}

	public String getPzfw_num() {
		return pzfw_num;
	}

	public void setPzfw_num(String pzfw_num) {
		this.pzfw_num = pzfw_num;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
