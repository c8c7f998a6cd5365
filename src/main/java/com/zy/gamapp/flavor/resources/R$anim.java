/*
 * Holds fixed int ids for animation resources as compile-time constants; javac copies each value
 * into the classes that read it, so a changed number reaches them only once they are recompiled.
 */
package com.zy.gamapp.flavor.resources;

/**
 * 稳定的资源
 */
public final class R$anim {

    /**
     * Private and empty, so no instance can exist.
     */
    private R$anim() {
    }

    public static final int fade_in = 2130772004;
    public static final int fade_out = 2130772007;
    public static final int pop_in = 2130772027;
    public static final int pop_out = 2130772028;
    public static final int push_bottom_in = 2130772029;
    public static final int push_bottom_out = 2130772030;
    public static final int slide_in_up = 2130772037;
    public static final int slide_out_to_top = 2130772039;
    public static final int slide_out_up = 2130772040;
    public static final int update_app_window_in = 2130772046;
    public static final int update_app_window_out = 2130772047;
}
