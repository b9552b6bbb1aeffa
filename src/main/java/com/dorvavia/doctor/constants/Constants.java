/*
 * Holds a single public static, non-final string field that any code can read or overwrite.
 */
package com.dorvavia.doctor.constants;

/**
 * Description:常量数据
 */
public class Constants {

    public static String register_state;
}
