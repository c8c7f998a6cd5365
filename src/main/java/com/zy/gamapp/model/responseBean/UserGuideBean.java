package com.zy.gamapp.model.responseBean;

/**
 * What a list row recommends instead of a user: scene FAMILY (a family) or LIVE (a live room).
 */
public class UserGuideBean {
    /**
     * Says which of family and live this row carries, as the class comment names them.
     */
    private String scene;
    private FamilyInfo family;
    private LiveInfo live;

    public String getScene() {
        return scene;
    }

    public FamilyInfo getFamily() {
        return family;
    }

    public LiveInfo getLive() {
        return live;
    }
}
