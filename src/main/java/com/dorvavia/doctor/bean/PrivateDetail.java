/*
 * Models a private service detail response as three nested levels: PrivateDetail.entity holds an
 * EntityBean, whose data field holds a DataBean with the actual values. A reader must walk
 * getEntity().getData() and check each step for null, since any level left unset reads as null.
 * Every DataBean field is a String, price and the time fields included, so any parsing is left to
 * callers.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class PrivateDetail extends BaseBean {


	/**
	 * Null until set, because no default instance is created, so getEntity can return null.
	 */
	private EntityBean entity;

	public EntityBean getEntity() {
		return entity;
	}

	public void setEntity(EntityBean entity) {
		this.entity = entity;
	}

	public static class EntityBean {

		/**
		 * Second level of nesting; likewise null until setData is called.
		 */
		private DataBean data;

		public DataBean getData() {
			return data;
		}

		public void setData(DataBean data) {
			this.data = data;
		}

		/**
		 * Static nested class, so each level can be created on its own without an outer instance.
		 */
		public static class DataBean {

			private String plan_id;
			private String patient_name;
			/**
			 * add_time, disease_time, end_time and server_time are all Strings with no format
			 * enforced here, so sorting or comparing by time needs parsing first.
			 */
			private String add_time;
			private String server_sort;
			private String past_history;
			/**
			 * Held as text, for example "99.00" stays a String; compare or add only after parsing.
			 */
			private String price;
			private String server_state;
			private String disease_time;
			private String change_illness;
			private String end_time;
			private String now_symptom;
			private String bqms;
			private String server_time;
			private String pcode;
			private String tel;

			public String getPcode() {
				return pcode;
			}

			public void setPcode(String pcode) {
				this.pcode = pcode;
			}

			public String getTel() {
				return tel;
			}

			public void setTel(String tel) {
				this.tel = tel;
			}

			public String getPlan_id() {
				return plan_id;
			}

			public void setPlan_id(String plan_id) {
				this.plan_id = plan_id;
			}

			public String getPatient_name() {
				return patient_name;
			}

			public void setPatient_name(String patient_name) {
				this.patient_name = patient_name;
			}

			public String getAdd_time() {
				return add_time;
			}

			public void setAdd_time(String add_time) {
				this.add_time = add_time;
			}

			public String getServer_sort() {
				return server_sort;
			}

			public void setServer_sort(String server_sort) {
				this.server_sort = server_sort;
			}

			public String getPast_history() {
				return past_history;
			}

			public void setPast_history(String past_history) {
				this.past_history = past_history;
			}

			public String getPrice() {
				return price;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public String getServer_state() {
				return server_state;
			}

			public void setServer_state(String server_state) {
				this.server_state = server_state;
			}

			public String getDisease_time() {
				return disease_time;
			}

			public void setDisease_time(String disease_time) {
				this.disease_time = disease_time;
			}

			public String getChange_illness() {
				return change_illness;
			}

			public void setChange_illness(String change_illness) {
				this.change_illness = change_illness;
			}

			public String getEnd_time() {
				return end_time;
			}

			public void setEnd_time(String end_time) {
				this.end_time = end_time;
			}

			public String getNow_symptom() {
				return now_symptom;
			}

			public void setNow_symptom(String now_symptom) {
				this.now_symptom = now_symptom;
			}

			public String getBqms() {
				return bqms;
			}

			public void setBqms(String bqms) {
				this.bqms = bqms;
			}

			public String getServer_time() {
				return server_time;
			}

			public void setServer_time(String server_time) {
				this.server_time = server_time;
			}
		}
	}
}
