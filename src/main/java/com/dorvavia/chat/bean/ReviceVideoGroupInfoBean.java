package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import java.util.List;

public class ReviceVideoGroupInfoBean extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<LisArrBean> lisArr;

        public List<LisArrBean> getLisArr() {
            return lisArr;
        }

        public static class LisArrBean {
        }
    }
}
