/*
 * Holds a single fixed int id from the id resource type, tvLoopView, kept as a compile-time
 * constant.
 */
package com.zy.gamapp.flavor.resources;

/**
 * 稳定的资源
 */
public final class R$id {

    private R$id() {
    }

    public static final int tvLoopView = 2131366111;
}
