package org.app.latou.hunternote.tools;

/**
 * Changes the case of a string's first letter, e.g. "male" and "Male".
 */
public class StringTool {

    public static String firstWordUp(String str) {
        if (str == null || str.equals("")) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    public static String firstWordLow(String str) {
        if (str == null || str.equals("")) {
            return str;
        }
        return str.substring(0, 1).toLowerCase() + str.substring(1);
    }
}
