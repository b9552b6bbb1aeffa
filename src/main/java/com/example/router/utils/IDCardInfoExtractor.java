package com.example.router.utils;

import java.util.Calendar;

/**
 * Reads the birth date and today's age from a mainland ID card number (18 digits, or the old 15).
 * A number it cannot read gives "" for every part.
 */
public class IDCardInfoExtractor {
    private String year = "";
    private String month = "";
    private String day = "";
    private String age = "";

    public IDCardInfoExtractor(String idCard) {
        if (idCard == null) {
            return;
        }
        String id = idCard.trim();
        String birth;
        if (id.length() == 18) {
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            birth = "19" + id.substring(6, 12);
        } else {
            return;
        }
        if (!birth.matches("\\d{8}")) {
            return;
        }
        year = birth.substring(0, 4);
        month = birth.substring(4, 6);
        day = birth.substring(6, 8);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(year);
        // One year less until this year's birthday has come.
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < Integer.parseInt(birth.substring(4))) {
            years--;
        }
        age = String.valueOf(years);
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getAge() {
        return age;
    }
}
