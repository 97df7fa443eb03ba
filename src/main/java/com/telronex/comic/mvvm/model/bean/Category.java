package com.telronex.comic.mvvm.model.bean;

/**
 * A comic category (the app only passes the list on).
 */
public class Category {
}
