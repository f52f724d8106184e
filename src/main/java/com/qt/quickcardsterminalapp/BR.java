/*
 * Declares the data binding identifier constants, with _all set to zero.
 */
package com.qt.quickcardsterminalapp;

public class BR {
    public static final int _all = 0;
}
