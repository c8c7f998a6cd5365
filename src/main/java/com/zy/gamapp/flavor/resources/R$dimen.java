/*
 * Holds two fixed int ids for dimension resources; each value is an id to look up, not a size in
 * pixels.
 */
package com.zy.gamapp.flavor.resources;

/**
 * 稳定的资源
 */
public final class R$dimen {

    private R$dimen() {
    }

    public static final int dp_10 = 2131165349;
    public static final int sp_14 = 2131165924;
}
