/*
 * Wraps an EntityBean with openbb, tel and twzx_id, the same names and types found in
 * PersionCenter.EntityBean.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class SettingBean extends BaseBean {

	private EntityBean entity;

	public EntityBean getEntity() {
		return entity;
	}

	public void setEntity(EntityBean entity) {
		this.entity = entity;
	}

	public static class EntityBean {

		private String openbb;
		private String tel;
		/**
		 * An int, so it reads 0 when unset rather than null like the two Strings.
		 */
		private int twzx_id;

		public String getOpenbb() {
			return openbb;
		}

		public void setOpenbb(String openbb) {
			this.openbb = openbb;
		}

		public String getTel() {
			return tel;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public int getTwzx_id() {
			return twzx_id;
		}

		public void setTwzx_id(int twzx_id) {
			this.twzx_id = twzx_id;
		}
	}
}
