/*
 * Response type carrying nothing beyond the fields inherited from BaseBean.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class ChoiceGroupMemberSubmit extends BaseBean {
}
