/*
 * Holds fixed int ids for three string resources; each is an id, so the text itself comes from the
 * resource table at run time.
 */
package com.zy.gamapp.flavor.resources;

/**
 * 稳定的资源
 */
public final class R$string {

    private R$string() {
    }

    public static final int dialog_protocol_text1 = 2131952481;
    public static final int input_declaration_txt = 2131952634;
    public static final int my_money = 2131952861;
}
