package com.dorvavia.chat.bean;

/**
 * The group call's member list, as getGroupMemberInfo and inviteMember answer it: the reply
 * ChatGroupVideoInfoBean reads, so its entity and members are that bean's.
 */
public class ReviceVideoGroupInfoBean extends ChatGroupVideoInfoBean {
}
