/*
 * Model of a message-list reply. entity.data holds one DataBean per message, carrying sender and
 * patient ids and names, text, date, state, price, image and audio paths, optional AnswerArrBean
 * entries, and an optional MedArrBean with a diagnosis and a list of medicine lines. The
 * @SerializedName annotations are Gson's, binding the two JSON keys whose names differ from their
 * Java fields. Many DataBean fields also have setters, so a message can be built or altered in
 * code, while the rest, and every type under MedArrBean, are read-only after parsing.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReceiveMessageBean extends BaseBean {
    /**
     * Null when the reply has no entity, so the chain getEntity().getData() needs a check at each
     * step.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * Null rather than empty when the reply carries no data key.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Every field is a String, including id, price, state, type and userType, so checks on
         * them are string comparisons and numeric use needs parsing. A missing key leaves null.
         */
        public static class DataBean {
            private String add_date;
            private List<AnswerArrBean> answerArr;
            private String answerImg;
            private String answerImgNorSrc;
            /**
             * The doctor's and the patient's audio paths are separate getter-only fields, so code
             * that builds a DataBean by hand cannot fill either.
             */
            private String audioDoctorSrc;
            private String audioPatientSrc;
            private String countType;
            private String doctor_name;
            private String formid;
            private String id;
            /**
             * The JSON key is "long", a Java keyword, so the field is named longX and this
             * annotation binds it. Without the annotation Gson would look for a key named "longX"
             * and the field would stay null.
             */
            @SerializedName("long")
            private String longX;
            private MedArrBean medArr;
            /**
             * Binds the key "msg" to msgX. The Java name can change freely while this annotation
             * stays, but changing the annotation's value changes which key is read.
             */
            @SerializedName("msg")
            private String msgX;
            private String msg_name;
            private String patient_id;
            /**
             * picDocSign, picDoctorHead and picPatientPath have getters only, whereas picUserHead
             * and pic_personal below also have setters.
             */
            private String picDocSign;
            private String picDoctorHead;
            private String picPatientPath;
            private String picUserHead;
            private String pic_personal;
            private String price;
            private String state;
            private String type;
            private String userType;
            private String user_id;
            private String user_name;

            public String getAdd_date() {
                return add_date;
            }

            /**
             * With these setters a DataBean can be assembled without parsing. Its ten getter-only
             * fields (audioDoctorSrc, audioPatientSrc, doctor_name, formid, medArr, patient_id,
             * picDocSign, picDoctorHead, picPatientPath, state) then stay null.
             */
            public void setAdd_date(String add_date) {
                this.add_date = add_date;
            }

            public List<AnswerArrBean> getAnswerArr() {
                return answerArr;
            }

            /**
             * Stores the given list reference without copying, so later changes to that list show
             * through this bean.
             */
            public void setAnswerArr(List<AnswerArrBean> answerArr) {
                this.answerArr = answerArr;
            }

            public String getAnswerImg() {
                return answerImg;
            }

            public void setAnswerImg(String answerImg) {
                this.answerImg = answerImg;
            }

            public String getAnswerImgNorSrc() {
                return answerImgNorSrc;
            }

            public void setAnswerImgNorSrc(String answerImgNorSrc) {
                this.answerImgNorSrc = answerImgNorSrc;
            }

            public String getAudioDoctorSrc() {
                return audioDoctorSrc;
            }

            public String getAudioPatientSrc() {
                return audioPatientSrc;
            }

            public String getCountType() {
                return countType;
            }

            public void setCountType(String countType) {
                this.countType = countType;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getFormid() {
                return formid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLongX() {
                return longX;
            }

            public void setLongX(String longX) {
                this.longX = longX;
            }

            /**
             * Null when the message has no medArr key; reaching the diagnosis or medicine list
             * needs a null check on this first.
             */
            public MedArrBean getMedArr() {
                return medArr;
            }

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public String getMsg_name() {
                return msg_name;
            }

            public void setMsg_name(String msg_name) {
                this.msg_name = msg_name;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getPicDocSign() {
                return picDocSign;
            }

            public String getPicDoctorHead() {
                return picDoctorHead;
            }

            public String getPicPatientPath() {
                return picPatientPath;
            }

            public String getPicUserHead() {
                return picUserHead;
            }

            public void setPicUserHead(String picUserHead) {
                this.picUserHead = picUserHead;
            }

            public String getPic_personal() {
                return pic_personal;
            }

            public void setPic_personal(String pic_personal) {
                this.pic_personal = pic_personal;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * state has no setter, so only parsing can set it.
             */
            public String getState() {
                return state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            /**
             * Same fields as BaseTextBean.AnswerArrBean but a distinct type, so converting between
             * the two means copying each field.
             */
            public static class AnswerArrBean {
                private String option_id;
                private String options;
                private String patient_name;
                private String title;
                private String ttype;

                public String getOption_id() {
                    return option_id;
                }

                public void setOption_id(String option_id) {
                    this.option_id = option_id;
                }

                public String getOptions() {
                    return options;
                }

                public void setOptions(String options) {
                    this.options = options;
                }

                /**
                 * patient_name can be set here but has no getter, so it cannot be read back
                 * through this class.
                 */
                public void setPatient_name(String patient_name) {
                    this.patient_name = patient_name;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTtype() {
                    return ttype;
                }

                public void setTtype(String ttype) {
                    this.ttype = ttype;
                }
            }

            /**
             * Getter-only, like everything beneath it, so a MedArrBean is read-only after parsing.
             * dia is a single object, while med is a list that is null when absent.
             */
            public static class MedArrBean {
                private DiaBean dia;
                private List<MedBean> med;

                public DiaBean getDia() {
                    return dia;
                }

                public List<MedBean> getMed() {
                    return med;
                }

                /**
                 * DiaBean has its own price string, separate from DataBean.price; this class does
                 * not tie the two together.
                 */
                public static class DiaBean {
                    private String diagnose;
                    private String pic_sign;
                    private String price;

                    public String getDiagnose() {
                        return diagnose;
                    }

                    public String getPic_sign() {
                        return pic_sign;
                    }

                    public String getPrice() {
                        return price;
                    }
                }

                /**
                 * One medicine line. Every value, including num and medicinal_dose, is a String,
                 * so quantities stay text until a caller parses them.
                 */
                public static class MedBean {
                    private String bz;
                    private String count_unit;
                    private String manu_name;
                    private String medicinal_dose;
                    private String medicinal_dose_unit;
                    private String medicinal_frequency;
                    private String medicinal_name;
                    private String medicinal_spec;
                    private String medicinal_usage;
                    private String num;
                    private String rp_type;

                    public String getBz() {
                        return bz;
                    }

                    public String getCount_unit() {
                        return count_unit;
                    }

                    public String getManu_name() {
                        return manu_name;
                    }

                    public String getMedicinal_dose() {
                        return medicinal_dose;
                    }

                    public String getMedicinal_dose_unit() {
                        return medicinal_dose_unit;
                    }

                    public String getMedicinal_frequency() {
                        return medicinal_frequency;
                    }

                    public String getMedicinal_name() {
                        return medicinal_name;
                    }

                    public String getMedicinal_spec() {
                        return medicinal_spec;
                    }

                    public String getMedicinal_usage() {
                        return medicinal_usage;
                    }

                    public String getNum() {
                        return num;
                    }

                    public String getRp_type() {
                        return rp_type;
                    }
                }
            }
        }
    }
}
