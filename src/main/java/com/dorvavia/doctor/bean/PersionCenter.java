/*
 * Holds a personal-center response: a BaseBean whose entity field carries a
 * HomePersonInfo.EntityBean, a type from the user package. The static nested EntityBean declares
 * its own set of doctor profile fields with plain getters and setters, and it is a different type
 * from the one the entity accessors take and return. No accessor checks or converts input, so
 * every value is stored exactly as passed, null included.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;
import com.dorvavia.user.bean.HomePersonInfo;

public class PersionCenter extends BaseBean {

	/**
	 * Typed as HomePersonInfo.EntityBean, not the nested EntityBean below, so getEntity returns
	 * the other package's class and setEntity accepts only that type.
	 */
	private HomePersonInfo.EntityBean entity;

	public HomePersonInfo.EntityBean getEntity() {
		return entity;
	}

	public void setEntity(HomePersonInfo.EntityBean entity) {
		this.entity = entity;
	}

	/**
	 * Static, so it can be built without an enclosing PersionCenter; most fields are Strings, so
	 * numbers such as fees or ids stay text until a caller parses them.
	 */
	public static class EntityBean {

		private String orderChannelName;

		/*
0:默认
0-6:不同风格的样式图标
		 */
		private String orderChannel;
		/**
		 * 0或者不传（根据orderChannel决定）：不开启或者开启随机收讯，1：开启随机收讯
		 */
		private String openbb;
		/**
		 * Reads 0 when never set, since int fields default to zero, so an absent value cannot be
		 * told apart from an explicit 0.
		 */
		private int video_default;
		private String tel;
		private String pic_personal;
		private String token;
		private String id;

		/**
		 * The same two names appear in UpLoadAvator.EntityBean, so values can be copied across
		 * field by field; neither accessor derives one path from the other.
		 */
		private String picNormalPath;
		private String picSmallPath;

		private String qrcode;

		/**
		 * Like video_default, twzx_id and docTeamType are int and read 0 until set, while
		 * docTeam_id is a String and reads null until set.
		 */
		private int twzx_id;

		private int docTeamType;
		private String docTeam_id;



		private String name;//医生姓名
		private String hospital;//医院名字
		private String subject;//科目

		private String classname;//职称

		private String date_work;//工作时间
		private String content;//简介
		private String memos;//备注
		private String wx_number;//微信
		/**
		 * Both fee fields are Strings, so an amount such as 50.00 keeps its text form and must be
		 * parsed before any arithmetic.
		 */
		private String ghfy;//挂号费
		private String ghfy_fz;//挂号费分账
		private String register_state;//注册状态

		private String bank_number;//银行卡号
		private String bank_name;//开户行
		/**
		 * Email and the two For* fields start with a capital letter, unlike their neighbours, yet
		 * their accessors still use the usual getEmail and getForHandleMultipoint style.
		 */
		private String Email;
		private String ForHandleMultipoint;
		private String ForOpenGoodDoctor;
		private String cooperationPlace;


		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getHospital() {
			return hospital;
		}

		public void setHospital(String hospital) {
			this.hospital = hospital;
		}

		public String getSubject() {
			return subject;
		}

		public void setSubject(String subject) {
			this.subject = subject;
		}

		public String getClassname() {
			return classname;
		}

		public void setClassname(String classname) {
			this.classname = classname;
		}

		public String getDate_work() {
			return date_work;
		}

		public void setDate_work(String date_work) {
			this.date_work = date_work;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getMemos() {
			return memos;
		}

		public void setMemos(String memos) {
			this.memos = memos;
		}

		public String getGhfy() {
			return ghfy;
		}

		public void setGhfy(String ghfy) {
			this.ghfy = ghfy;
		}

		public String getGhfy_fz() {
			return ghfy_fz;
		}

		public void setGhfy_fz(String ghfy_fz) {
			this.ghfy_fz = ghfy_fz;
		}

		public String getRegister_state() {
			return register_state;
		}

		public void setRegister_state(String register_state) {
			this.register_state = register_state;
		}

		public String getWx_number() {
			return wx_number;
		}

		public void setWx_number(String wx_number) {
			this.wx_number = wx_number;
		}

		public String getBank_number() {
			return bank_number;
		}

		public void setBank_number(String bank_number) {
			this.bank_number = bank_number;
		}

		public String getBank_name() {
			return bank_name;
		}

		public void setBank_name(String bank_name) {
			this.bank_name = bank_name;
		}

		public String getEmail() {
			return Email;
		}

		/**
		 * Assigns without this. because the parameter email differs in case from the field Email,
		 * so the parameter does not shadow the field.
		 */
		public void setEmail(String email) {
			Email = email;
		}

		public String getForHandleMultipoint() {
			return ForHandleMultipoint;
		}

		/**
		 * Same pattern as setEmail: the lower-case parameter cannot shadow the capitalised field.
		 */
		public void setForHandleMultipoint(String forHandleMultipoint) {
			ForHandleMultipoint = forHandleMultipoint;
		}

		public String getForOpenGoodDoctor() {
			return ForOpenGoodDoctor;
		}

		public void setForOpenGoodDoctor(String forOpenGoodDoctor) {
			ForOpenGoodDoctor = forOpenGoodDoctor;
		}

		public String getCooperationPlace() {
			return cooperationPlace;
		}

		public void setCooperationPlace(String cooperationPlace) {
			this.cooperationPlace = cooperationPlace;
		}

		public String getOrderChannel() {
			return orderChannel;
		}

		public void setOrderChannel(String orderChannel) {
			this.orderChannel = orderChannel;
		}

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

		public String getPic_personal() {
			return pic_personal;
		}

		public void setPic_personal(String pic_personal) {
			this.pic_personal = pic_personal;
		}

		public String getToken() {
			return token;
		}

		public void setToken(String token) {
			this.token = token;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public int getVideo_default() {
			return video_default;
		}

		public void setVideo_default(int video_default) {
			this.video_default = video_default;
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

		public String getQrcode() {
			return qrcode;
		}

		public void setQrcode(String qrcode) {
			this.qrcode = qrcode;
		}

		public int getTwzx_id() {
			return twzx_id;
		}

		public void setTwzx_id(int twzx_id) {
			this.twzx_id = twzx_id;
		}

		public int getDocTeamType() {
			return docTeamType;
		}

		public void setDocTeamType(int docTeamType) {
			this.docTeamType = docTeamType;
		}

		public String getDocTeam_id() {
			return docTeam_id;
		}

		public void setDocTeam_id(String docTeam_id) {
			this.docTeam_id = docTeam_id;
		}

		public String getOrderChannelName() {
			return orderChannelName;
		}

		public void setOrderChannelName(String orderChannelName) {
			this.orderChannelName = orderChannelName;
		}
	}

}
