package com.zy.gamapp.model.responseBean;

/**
 * A live room recommended in the home list, by its host.
 */
public class LiveInfo {
    /**
     * Only the host's fields. The room itself carries no id here.
     */
    private String nickName;
    private String declaration;
    private String headImgUrl;
    /**
     * age is text, not a number, and is shown as sent.
     */
    private String age;
    private String job;

    public String getNickName() {
        return nickName;
    }

    public String getDeclaration() {
        return declaration;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getAge() {
        return age;
    }

    public String getJob() {
        return job;
    }
}
