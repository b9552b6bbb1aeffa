/*
 * Holds one profile response: BaseBean's inherited fields plus an entity object that carries every
 * profile value as a plain field with a getter and a setter. No accessor validates, converts or
 * derives anything, so values come back exactly as they were set. Field declarations are scattered
 * between accessors, which has no effect in Java. What matters is each field's type: ints read 0
 * and Strings read null when never set.
 */
package com.dorvavia.user.bean;

import com.example.library.net.BaseBean;

/**
 *
 * 首页个人信息// HomePersonInfo
 */

public class HomePersonInfo extends BaseBean{

    /**
     * Null until set, so getEntity can return null and callers must check it before reading
     * profile values.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Plain mutable holder with no equals or hashCode, so two instances holding the same values
     * compare unequal.
     */
    public static class EntityBean {

        private String name;
        private String city;
        private String yz_name;
        private String httpUrl;

        /**
         * Returned exactly as stored; nothing checks that the string is a well-formed URL.
         */
        public String getHttpUrl() {
            return httpUrl;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }

        /**
         * hz_price is a String, so any arithmetic needs the caller to parse it and to handle a
         * null or empty value first.
         */
        public String getHz_price() {
            return hz_price;
        }

        public void setHz_price(String hz_price) {
            this.hz_price = hz_price;
        }

        private String hz_price;
        private String pcode;
        private String province;
        private String subject_id;
        private String yz_tel;
        private String memos;
        /**
         * Kept as a String, so leading zeros and long digit runs survive without int overflow.
         */
        private String bank_number;
        private String pic_personal;
        /**
         * ghfy and ghfy_fz are separate Strings; no accessor combines them.
         */
        private String ghfy;
        private String class_id;
        private String date_work;
        /**
         * tw_line, audio_line and video_line are ints, so a missing value and an explicit 0 look
         * the same to their getters.
         */
        private int tw_line;
        private int audio_line;
        private String ghfy_fz;
        private int type_persondoc;
        private String bank_name;
        private String hospital;
        /**
         * Declared with a capital E, while its accessors are getEmail and setEmail.
         */
        private String Email;
        private int video_line;
        /**
         * register_state is a String here, while RegistBean.EntityBean holds register_state as an
         * int, so a value moved between the two must be converted.
         */
        private String register_state;
        private String hospital_id;
        private String classname;
        /**
         * Held as a plain String; this class has no expiry or refresh logic for it.
         */
        private String token;
        private String subject;
        private String wx_number;
        /**
         * type_id and type_persondoc are ints and read 0 when never set.
         */
        private int type_id;
        private String content;

        public String getYz_name() {
            return yz_name;
        }

        public void setYz_name(String yz_name) {
            this.yz_name = yz_name;
        }

        public String getYz_tel() {
            return yz_tel;
        }

        public void setYz_tel(String yz_tel) {
            this.yz_tel = yz_tel;
        }

        public String getPcode() {
            return pcode;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getHospital_id() {
            return hospital_id;
        }

        public void setHospital_id(String hospital_id) {
            this.hospital_id = hospital_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setType_persondoc(int type_persondoc) {
            this.type_persondoc = type_persondoc;
        }

        public int getType_persondoc() {
            return type_persondoc;
        }

        public void setTw_line(int tw_line) {
            this.tw_line = tw_line;
        }

        public int getTw_line() {
            return tw_line;
        }

        public void setAudio_line(int audio_line) {
            this.audio_line = audio_line;
        }

        public int getAudio_line() {
            return audio_line;
        }

        public void setVideo_line(int video_line) {
            this.video_line = video_line;
        }

        public int getVideo_line() {
            return video_line;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getType_id() {
            return type_id;
        }

        /**
         * Declared after its neighbours' accessors but behaves like any other int field,
         * defaulting to 0.
         */
        private int zhonlineType;

        public void setZhonlineType(int zhonlineType) {
            this.zhonlineType = zhonlineType;
        }

        public int getZhonlineType() {
            return zhonlineType;
        }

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

        public void setEmail(String Email) {
            this.Email = Email;
        }

        /**
         * Both capitalized fields are assigned by setters whose parameters start in lower case, so
         * the assignments need no this prefix because the names differ in case.
         */
        private String ForHandleMultipoint;

        private String ForOpenGoodDoctor;
        /**
         * cooperationPlace, orderChannel and openbb are Strings with plain accessors and read null
         * until set.
         */
        private String cooperationPlace;
        private String orderChannel;
        private String openbb;

        public String getForHandleMultipoint() {
            return ForHandleMultipoint;
        }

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

        /**
         * tel is a separate field from yz_tel; each has its own accessors and neither falls back
         * to the other.
         */
        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        private String tel;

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

        /**
         * id is a String, unlike the int ids in RegistBean.EntityBean; hz_state is an int next to
         * the String hz_price, so their empty checks differ: 0 for the state, null or empty for
         * the price.
         */
        private String id;
        private int hz_state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getHz_state() {
            return hz_state;
        }

        public void setHz_state(int hz_state) {
            this.hz_state = hz_state;
        }

        /**
         * video_default is an int and reads 0 until set.
         */
        public int getVideo_default() {
            return video_default;
        }

        public void setVideo_default(int video_default) {
            this.video_default = video_default;
        }

        private int video_default;

        /**
         * picNormalPath and picSmallPath are independent strings; neither getter derives one path
         * from the other or from pic_personal.
         */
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

        private String picNormalPath;
        private String picSmallPath;
        /**
         * qrcode is stored as a String and returned as is; nothing here renders or decodes it.
         */
        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        /**
         * twzx_id is an int, unlike subject_id, hospital_id and class_id, which are Strings, so
         * they can't be compared without converting.
         */
        public int getTwzx_id() {
            return twzx_id;
        }

        public void setTwzx_id(int twzx_id) {
            this.twzx_id = twzx_id;
        }

        private int twzx_id;


        /**
         * docTeamType is an int and docTeam_id a String; each is set and read independently.
         */
        private int docTeamType;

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

        private String docTeam_id;


        /**
         * orderChannelName is stored apart from orderChannel; the getter returns whatever was last
         * set, not a name derived from orderChannel.
         */
        public String getOrderChannelName() {
            return orderChannelName;
        }

        public void setOrderChannelName(String orderChannelName) {
            this.orderChannelName = orderChannelName;
        }

        private String orderChannelName;


    }
}
