/*
 * Models one detailed record whose entity groups five sections: a single bstjArr, a list cfArr, a
 * single inspectArr, a single userInfo and a list wzbArr. A caller reads entity once and then each
 * section on its own. Any section that was not populated is null, so each one needs its own null
 * check. Every leaf field is a read-only string.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class DieaseManageDetail extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * Despite the Arr suffix, bstjArr and inspectArr are single objects, while cfArr and
         * wzbArr are lists, so code must not iterate the first two.
         */
        private BstjArrBean bstjArr;
        private List<CfArrBean> cfArr;
        private InspectArrBean inspectArr;
        private UserInfoBean userInfo;
        private List<WzbArrBean> wzbArr;

        public BstjArrBean getBstjArr() {
            return bstjArr;
        }

        public List<CfArrBean> getCfArr() {
            return cfArr;
        }

        public InspectArrBean getInspectArr() {
            return inspectArr;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public List<WzbArrBean> getWzbArr() {
            return wzbArr;
        }

        /**
         * Wraps a single bstj string, whereas DieaseCheck returns the same key as a list with a
         * date_add on each entry.
         */
        public static class BstjArrBean {
            private String bstj;

            public String getBstj() {
                return bstj;
            }
        }

        /**
         * Each element describes one medicinal item with its name, spec, usage, frequency, num and
         * two picture fields. num is a string, so any total needs parsing.
         */
        public static class CfArrBean {
            private String medicinal_frequency;
            private String medicinal_name;
            private String medicinal_spec;
            private String medicinal_usage;
            private String num;
            private String pic;
            private String picNormalPath;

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

            public String getPic() {
                return pic;
            }

            public String getPicNormalPath() {
                return picNormalPath;
            }
        }

        /**
         * dia_id here has the same name as the field set on AddDieasePat, but nothing in this
         * class links the two or checks that they match.
         */
        public static class InspectArrBean {
            private String dia_id;
            private String diagnose;
            private String picNormalPath;
            private String pic_url;
            private String propose;

            public String getDia_id() {
                return dia_id;
            }

            public String getDiagnose() {
                return diagnose;
            }

            public String getPicNormalPath() {
                return picNormalPath;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getPropose() {
                return propose;
            }
        }

        /**
         * Shares most field names with AddDieasePat, including address, age, datebrith, email,
         * pcode, phone, sex, tel and work. It uses name where AddDieasePat has username, so
         * copying between the two cannot rely on identical names for every field.
         */
        public static class UserInfoBean {
            private String address;
            /**
             * age is a string here, while ConsultationGetUserPatientInfo keeps age as an int, so
             * code combining the two must convert.
             */
            private String age;
            private String datebrith;
            private String email;
            private String name;
            private String pcode;
            private String phone;
            private String sex;
            private String tel;
            private String work;

            public String getAddress() {
                return address;
            }

            public String getAge() {
                return age;
            }

            public String getDatebrith() {
                return datebrith;
            }

            public String getEmail() {
                return email;
            }

            public String getName() {
                return name;
            }

            public String getPcode() {
                return pcode;
            }

            public String getPhone() {
                return phone;
            }

            public String getSex() {
                return sex;
            }

            public String getTel() {
                return tel;
            }

            public String getWork() {
                return work;
            }
        }

        /**
         * Each element carries its own patient_id and orderid. orderid has no underscore, unlike
         * order_id in AddDieasePat, so mapping between them must be done field by field.
         */
        public static class WzbArrBean {
            private String date_add;
            private String orderid;
            private String patient_id;
            private String title;
            private String vote_id;

            public String getDate_add() {
                return date_add;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getTitle() {
                return title;
            }

            public String getVote_id() {
                return vote_id;
            }
        }
    }
}
