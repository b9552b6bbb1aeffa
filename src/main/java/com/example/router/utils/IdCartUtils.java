package com.example.router.utils;

public class IdCartUtils {
    /**
     * Today's age of the holder of an ID card number, 0 when the number cannot be read.
     */
    public static int getAge(String idCard) {
        String age = new IDCardInfoExtractor(idCard).getAge();
        return age.isEmpty() ? 0 : Integer.parseInt(age);
    }
}
