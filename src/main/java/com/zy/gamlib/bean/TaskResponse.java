/*
 * A response body for the user's task list. It is a BaseResponse subclass whose opaTasks list
 * holds Task entries, each with an id, a title, a reward string and a done flag, all read through
 * getters.
 */
package com.zy.gamlib.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * The user's tasks (request 114); the open ones are the operation tasks.
 */
public class TaskResponse extends BaseResponse<TaskResponse> {
    private List<Task> opaTasks;

    public List<Task> getOpaTasks() {
        return opaTasks;
    }

    public static class Task {
        private int id;
        private String title;
        private String reward;
        private boolean done;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getReward() {
            return reward;
        }

        public boolean isDone() {
            return done;
        }
    }
}
