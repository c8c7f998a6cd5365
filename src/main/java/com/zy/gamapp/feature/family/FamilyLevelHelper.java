/*
 * Writes a family's level onto its badge as Lv. plus the number, e.g. level 3 shows Lv.3, and
 * leaves a badge that is not a TextView unchanged.
 */
package com.zy.gamapp.feature.family;

import android.view.View;
import android.widget.TextView;

import com.zy.gamapp.family.Family;

/**
 * Shows a family's level on its level badge.
 */
public final class FamilyLevelHelper {

    private FamilyLevelHelper() {
    }

    public static void showLevel(Family family, View levelView) {
        if (levelView instanceof TextView) {
            ((TextView) levelView).setText("Lv." + family.getLevel());
        }
    }
}
