/*
 * An immutable value: every field is set once in the constructor and is only read afterwards.
 */
package com.zy.gamapp.model.requestBean;

/**
 * The home list filter that the filter dialog builds; a recommend filter carries no conditions.
 */
public class HomeFilterBean {
    private boolean recommend;
    private String homeAddress;
    private String job;
    private String startHighly;
    private String endHighly;
    private String ageRange;

    /**
     * Stores the values exactly as given, with no checks. Null or empty strings pass through
     * unchanged, and recommend being true does not clear the other fields.
     */
    public HomeFilterBean(boolean recommend, String homeAddress, String job, String startHighly, String endHighly, String ageRange) {
        this.recommend = recommend;
        this.homeAddress = homeAddress;
        this.job = job;
        this.startHighly = startHighly;
        this.endHighly = endHighly;
        this.ageRange = ageRange;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getJob() {
        return job;
    }

    public String getStartHighly() {
        return startHighly;
    }

    public String getEndHighly() {
        return endHighly;
    }

    public String getAgeRange() {
        return ageRange;
    }
}
