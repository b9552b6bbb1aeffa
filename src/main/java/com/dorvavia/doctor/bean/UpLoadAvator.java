/*
 * Holds an image upload result: entity carries picNormalPath and picSmallPath, named as in
 * PersionCenter.EntityBean, plus img.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class UpLoadAvator extends BaseBean {

	private EntityBean entity;

	public EntityBean getEntity() {
		return entity;
	}

	public void setEntity(EntityBean entity) {
		this.entity = entity;
	}

	public static class EntityBean {

		private String picNormalPath;
		private String picSmallPath;
		/**
		 * A third String beside the two paths; no accessor links it to them, and all three read
		 * null until set.
		 */
		private String img;

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public String getPicNormalPath() {
			return picNormalPath;
		}

		public void setPicNormalPath(String picNormalPath) {
			this.picNormalPath = picNormalPath;
		}

		public String getPicSmallPath() {
			return picSmallPath;
		}

		public void setPicSmallPath(String picSmallPath) {
			this.picSmallPath = picSmallPath;
		}
	}
}
