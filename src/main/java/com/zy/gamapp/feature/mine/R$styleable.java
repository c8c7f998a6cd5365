/*
 * Holds index constants and attribute-id arrays for three custom view attribute sets. Each int
 * constant is the position of one attribute within the array that shares its prefix, so code
 * reading styled attributes can fetch a value by indexing into that array. The arrays and their
 * index constants must stay aligned.
 */
package com.zy.gamapp.feature.mine;

public final class R$styleable {
    public static final int ItemCertificationView_name = 0;
    public static final int ItemCertificationView_value = 1;
    public static final int MSeekBar_textBackground = 0;
    public static final int MSeekBar_textColor = 1;
    public static final int MSeekBar_textOrientation = 2;
    public static final int MSeekBar_textSize = 3;
    public static final int SwitchButton_sb_background = 0;
    public static final int SwitchButton_sb_border_width = 1;
    public static final int SwitchButton_sb_button_color = 2;
    public static final int SwitchButton_sb_checked = 3;
    public static final int SwitchButton_sb_checked_color = 4;
    public static final int SwitchButton_sb_checkedbutton_color = 5;
    public static final int SwitchButton_sb_checkline_color = 6;
    public static final int SwitchButton_sb_checkline_width = 7;
    public static final int SwitchButton_sb_effect_duration = 8;
    public static final int SwitchButton_sb_enable_effect = 9;
    public static final int SwitchButton_sb_shadow_color = 10;
    public static final int SwitchButton_sb_shadow_effect = 11;
    public static final int SwitchButton_sb_shadow_offset = 12;
    public static final int SwitchButton_sb_shadow_radius = 13;
    public static final int SwitchButton_sb_show_indicator = 14;
    public static final int SwitchButton_sb_uncheck_color = 15;
    public static final int SwitchButton_sb_uncheckbutton_color = 16;
    public static final int SwitchButton_sb_uncheckcircle_color = 17;
    public static final int SwitchButton_sb_uncheckcircle_radius = 18;
    public static final int SwitchButton_sb_uncheckcircle_width = 19;
    /**
     * Two entries, matched by ItemCertificationView_name (0) and ItemCertificationView_value (1).
     */
    public static final int[] ItemCertificationView = {2130969767, 2130970474};
    /**
     * Four entries; MSeekBar_textSize = 3 selects the fourth and last one, so an index of 4 or
     * more would fall outside the array.
     */
    public static final int[] MSeekBar = {2130970285, 2130970290, 2130970304, 2130970309};
    /**
     * Twenty entries matching the SwitchButton_ constants 0 through 19; for example
     * SwitchButton_sb_checked = 3 picks the fourth id.
     */
    public static final int[] SwitchButton = {2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988};

    /**
     * Private constructor blocks instantiation, since the class only holds static constants.
     */
    private R$styleable() {
    }
}
