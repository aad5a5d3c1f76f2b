/*
 * Supplies one shared set of fixed theme colours: callers take the single instance from
 * getInstance and read each colour as a packed int from Color.rgb, which always sets full opacity.
 */
package com.lannoren.appmakerstorenative.utils;

import android.graphics.Color;

/**
 * The app's theme colours. These are the plain defaults.
 */
public class AppContentSettings {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final AppContentSettings INSTANCE = new AppContentSettings();

    private final int backgroundColor = Color.rgb(0xB3, 0xE5, 0xFC);
    private final int secondaryBackgroundColor = Color.rgb(0x02, 0x77, 0xBD);

    public static AppContentSettings getInstance() {
        return INSTANCE;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getSecondaryBackgroundColor() {
        return secondaryBackgroundColor;
    }
}
