package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class ChatGroupVideoBean extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    /** The room's credentials, as ChatInfo's; LisArrBean is one member as the call tiles show it. */
    public static class EntityBean extends ChatInfo.EntityBean {
        public static class LisArrBean {
            private String headImg;
            private String normalPic;

            public String getHeadImg() {
                return headImg;
            }

            public String getNormalPic() {
                return normalPic;
            }
        }
    }
}
