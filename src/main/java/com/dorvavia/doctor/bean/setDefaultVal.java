/*
 * Its entity field is another setDefaultVal, so responses can nest as a chain that ends at null.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class setDefaultVal extends BaseBean {
	private setDefaultVal entity;
	
	public void setEntity(setDefaultVal ent) {
		
		this.entity = ent;
	}
	
	public setDefaultVal getEntity() {
		
		return this.entity;
	}
	
}
