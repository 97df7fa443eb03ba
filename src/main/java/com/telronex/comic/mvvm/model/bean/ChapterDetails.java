/*
 * Holds one chapter's id, title and ordered list of pages, with each page stored as a nested
 * Content. Content's image url and pixel size are read-only. Its id, title, position, count and
 * type also have setters, so those can change after the list is built.
 */
package com.telronex.comic.mvvm.model.bean;

import java.util.List;

/**
 * One chapter with its pages.
 */
public class ChapterDetails {
    private String chapter_id;
    private String title;
    private List<Content> content;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getTitle() {
        return title;
    }

    public List<Content> getContent() {
        return content;
    }

    /**
     * One page of a chapter. The reader fills id, title, position and count from the chapter;
     * type 1 marks an ad page.
     */
    public static class Content {
        private String id;
        private String title;
        private int position;
        private int count;
        private int type;
        private String url;
        private int width;
        private int height;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Like every int field in Content, position and count read 0 until they are set.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * width and height stay 0 when they are absent, so a caller that sizes a page from their
         * ratio must guard against dividing by zero.
         */
        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
