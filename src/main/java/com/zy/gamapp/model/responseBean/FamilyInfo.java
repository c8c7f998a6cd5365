/*
 * A plain read-only record with no setters, so its values are exactly the ones it was filled with.
 */
package com.zy.gamapp.model.responseBean;

/**
 * A family recommended in the home list.
 */
public class FamilyInfo {
    /**
     * Reads 0 when it was never set.
     */
    private int memberNum;
    private String familyName;
    private String declaration;
    private String coverImage;
    /**
     * Both percentages are doubles kept as received. This class neither scales nor rounds them.
     */
    private double samePorvMemberPercent;
    private String province;
    private double diffGenderPercent;

    public int getMemberNum() {
        return memberNum;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getDeclaration() {
        return declaration;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public double getSamePorvMemberPercent() {
        return samePorvMemberPercent;
    }

    public String getProvince() {
        return province;
    }

    public double getDiffGenderPercent() {
        return diffGenderPercent;
    }
}
