package com.zy.gamapp.model;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.ArrayList;

/**
 * The quick entries of the home page (request 195); the top pager also uses one per page.
 */
public class HomeTopBean extends BaseResponse<HomeTopBean> {
    /**
     * Null when the reply carries no list. An empty list means no entries.
     */
    private ArrayList<HomeTop> list;

    public ArrayList<HomeTop> getList() {
        return list;
    }

    public void setList(ArrayList<HomeTop> list) {
        this.list = list;
    }
}
