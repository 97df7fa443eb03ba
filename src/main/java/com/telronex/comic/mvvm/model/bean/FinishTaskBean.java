package com.telronex.comic.mvvm.model.bean;

/**
 * The answer to finishing a task (the app only checks the code).
 */
public class FinishTaskBean {
}
