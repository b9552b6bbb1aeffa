/*
 * Implements Serializable but declares no fields, so instances carry no state.
 */
package com.dorvavia.doctor.bean;

import java.io.Serializable;

public class imageBean implements Serializable {



}
