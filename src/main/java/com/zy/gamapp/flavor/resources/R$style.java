/*
 * Holds fixed int ids for four style resources as compile-time constants, which also makes them
 * usable as case labels in a switch.
 */
package com.zy.gamapp.flavor.resources;

/**
 * 稳定的资源
 */
public final class R$style {

    private R$style() {
    }

    public static final int AppDialog = 2132017164;
    public static final int AppTheme_Material3_NoActionBar = 2132017166;
    public static final int AppTheme_NoActionBar = 2132017167;
    public static final int CommonTextStyle = 2132017462;
}
