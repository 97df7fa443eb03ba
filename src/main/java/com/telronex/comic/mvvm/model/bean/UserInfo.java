/*
 * Read-only snapshot of the user: it has no setters, so its state is fixed when the object is
 * built from data. equals and hashCode cover the same thirteen fields, so equal users share a hash
 * and can be used as map keys or deduplicated.
 */
package com.telronex.comic.mvvm.model.bean;

import java.util.Objects;

/**
 * The signed-in user. isvip above 1 (other than 9) is a member; two UserInfo are equal when every
 * field is, so observers can tell a changed user from the same one sent again.
 */
public class UserInfo {
    private String id;
    private String idnumber;
    private String username;
    private String thumb;
    private String sign;
    private int sex;
    /**
     * Integer rather than int, so a missing value stays null. ComicDetailsActivity.isVip treats
     * null as no membership; for example 2 and 10 count as members, while 0, 1 and 9 do not.
     */
    private Integer isvip;
    private String vipetime;
    private int score;
    private int auto_buy;
    private int todaySign;
    private int isNewUser;
    private String access_token;

    public String getId() {
        return id;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public String getUsername() {
        return username;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSign() {
        return sign;
    }

    /** 1 male, 2 female, 0 not given. */
    public int getSex() {
        return sex;
    }

    public Integer getIsvip() {
        return isvip;
    }

    public String getVipetime() {
        return vipetime;
    }

    public int getScore() {
        return score;
    }

    public int getAuto_buy() {
        return auto_buy;
    }

    public int getTodaySign() {
        return todaySign;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public String getAccess_token() {
        return access_token;
    }

    @Override
    public boolean equals(Object o) {
        // If the objects differ, instanceof rejects both null and other types, so equals(null) is
        // false.
        if (this == o) return true;
        if (!(o instanceof UserInfo)) return false;
        UserInfo other = (UserInfo) o;
        // Primitives compare with ==, and the object fields use Objects.equals, so two nulls count
        // as equal and a null never throws. A field added here must also be added to hashCode.
        return score == other.score
                && auto_buy == other.auto_buy
                && todaySign == other.todaySign
                && isNewUser == other.isNewUser
                && Objects.equals(id, other.id)
                && Objects.equals(idnumber, other.idnumber)
                && Objects.equals(username, other.username)
                && Objects.equals(thumb, other.thumb)
                && Objects.equals(sign, other.sign)
                && sex == other.sex
                && Objects.equals(isvip, other.isvip)
                && Objects.equals(vipetime, other.vipetime)
                && Objects.equals(access_token, other.access_token);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares; dropping one from either method would
        // break the rule that equal objects have equal hashes.
        return Objects.hash(id, idnumber, username, thumb, sign, sex, isvip, vipetime, score, auto_buy,
                todaySign, isNewUser, access_token);
    }
}
