/*
 * Room type converters that store an int array as one comma-separated text column and read it
 * back.
 */
package com.qt.quickcardsterminalapp.util;

import androidx.room.TypeConverter;

public class DatabaseConverts {
    public DatabaseConverts() {
    }

    @TypeConverter
    public String fromIntArray(int[] intArray) {
        // The array {3,10,7} becomes "3,10,7". A null array stays null, while an empty array
        // becomes an empty string.
        if (intArray != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < intArray.length; i++) {
                builder.append(intArray[i]);
                if (i < intArray.length - 1) {
                    builder.append(",");
                }
            }
            return builder.toString();
        }
        return null;
    }

    @TypeConverter
    public int[] fromStringToIntArray(String intArrayString) {
        // Null and empty text both read back as an empty array, so a stored null array returns as
        // empty, not null. A non-numeric segment makes parseInt throw NumberFormatException.
        if (intArrayString != null && !intArrayString.isEmpty()) {
            String[] stringArray = intArrayString.split(",");
            int[] intArray = new int[stringArray.length];
            for (int i = 0; i < stringArray.length; i++) {
                intArray[i] = Integer.parseInt(stringArray[i]);
            }
            return intArray;
        }
        return new int[0];
    }
}
