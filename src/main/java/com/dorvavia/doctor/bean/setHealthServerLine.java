/*
 * The entity field has this same type, so instances can nest inside each other, and an unset
 * entity reads null.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class setHealthServerLine extends BaseBean {
	private setHealthServerLine entity;
	
	public void setEntity(setHealthServerLine ent) {
		
		this.entity = ent;
	}
	
	public setHealthServerLine getEntity() {
		
		return this.entity;
	}
	
}
