/*
 * Holds a single fixed int id for a layout resource, layout_tv_loop_view, as a compile-time
 * constant.
 */
package com.zy.gamapp.flavor.resources;

/**
 * 稳定的资源
 */
public final class R$layout {

    private R$layout() {
    }

    public static final int layout_tv_loop_view = 2131559364;
}
