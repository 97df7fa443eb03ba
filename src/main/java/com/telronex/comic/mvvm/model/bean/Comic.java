/*
 * Holds one comic's id, title, categories, heat, description, two thumbnails and its follow and
 * free flags; isFollow is the only field that can change after creation.
 */
package com.telronex.comic.mvvm.model.bean;

import java.util.List;

/**
 * A comic. isFollow is 1 when the user follows it; free is 1 for a free comic.
 */
public class Comic {
    private String id;
    private String title;
    private List<String> categories;
    private int heat;
    private String describe;
    private String hThumb;
    private String vThumb;
    private int isFollow;
    private int free;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getCategories() {
        return categories;
    }

    public int getHeat() {
        return heat;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * The names gethThumb and getvThumb keep the fields' lowercase first letters.
     */
    public String gethThumb() {
        return hThumb;
    }

    public String getvThumb() {
        return vThumb;
    }

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * Updates the follow flag in place, so every holder of this object sees the change.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getFree() {
        return free;
    }
}
