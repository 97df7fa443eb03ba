/*
 * Holds one row of the reading-history table, which DtoComicHistoryDao maps column by column.
 * Every field is a boxed or object type, so an empty column reads back as null rather than 0. The
 * no-argument constructor and the setters let the DAO refill an existing instance in place.
 */
package com.telronex.comic.mvvm.model.bean.dto;

/**
 * A reading-history row: the last chapter and page read of one comic. The key is the comic id;
 * uid is the reader's user id ("" when signed out).
 */
public class DtoComicHistory {
    private String id;
    private String name;
    private String cover;
    private String uid;
    private String chapterId;
    private String chapterName;
    /**
     * Boxed so that a NULL CHAPTER_POSITION survives as null; unboxing it into an int without a
     * check throws.
     */
    private Integer chapterPosition;
    private Integer chapterCount;
    /**
     * Stored in the INTEGER column UPDATE_TIME, and bound only when it is non-null.
     */
    private Long updateTime;

    public DtoComicHistory() {
    }

    /**
     * The parameter order matches column offsets 0 to 8 in readEntity. Reordering either side
     * would silently swap values of the same type, such as name and cover.
     */
    public DtoComicHistory(String id, String name, String cover, String uid, String chapterId,
            String chapterName, Integer chapterPosition, Integer chapterCount, Long updateTime) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.uid = uid;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.chapterPosition = chapterPosition;
        this.chapterCount = chapterCount;
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public Integer getChapterPosition() {
        return chapterPosition;
    }

    public void setChapterPosition(Integer chapterPosition) {
        this.chapterPosition = chapterPosition;
    }

    public Integer getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(Integer chapterCount) {
        this.chapterCount = chapterCount;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
