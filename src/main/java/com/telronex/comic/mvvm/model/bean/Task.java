package com.telronex.comic.mvvm.model.bean;

/**
 * The user's task list.
 */
public class Task {

    /**
     * One task; complete_status 0 means not done yet.
     */
    public static class Item {
        private String task_id;
        /**
         * Defaults to 0, so a task whose status is absent reads as not done.
         */
        private int complete_status;

        public String getTask_id() {
            return task_id;
        }

        public int getComplete_status() {
            return complete_status;
        }
    }
}
