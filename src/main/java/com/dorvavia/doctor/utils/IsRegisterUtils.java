/*
 * Maps the shared registration state in Constants.register_state to a status code: "0" and "9"
 * both give "0", "1" and "2" pass through unchanged, and any other value, including null, gives
 * "3".
 */
package com.dorvavia.doctor.utils;

import android.text.TextUtils;

import com.dorvavia.doctor.constants.Constants;

public class IsRegisterUtils {
    public static String isRegister(){
        if (TextUtils.equals(Constants.register_state,"0")||TextUtils.equals(Constants.register_state,"9")){
            return "0";
        } else if (TextUtils.equals(Constants.register_state,"1")){
            return "1";
        }else if (TextUtils.equals(Constants.register_state,"2")){
            return "2";
        }else {
            return "3";
        }
    }
}
