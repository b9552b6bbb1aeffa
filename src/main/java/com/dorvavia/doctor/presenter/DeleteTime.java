/*
 * Adds no members of its own; an instance carries only what BaseBean defines.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.BaseBean;

public class DeleteTime extends BaseBean {
}
