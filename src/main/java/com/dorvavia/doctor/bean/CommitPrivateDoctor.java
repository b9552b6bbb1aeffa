/*
 * An empty subclass: responses parsed into it hold BaseBean's state only.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class CommitPrivateDoctor extends BaseBean{
}
