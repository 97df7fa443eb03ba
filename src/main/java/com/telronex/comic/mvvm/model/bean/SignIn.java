package com.telronex.comic.mvvm.model.bean;

/**
 * The daily sign-in state (the app only passes it on).
 */
public class SignIn {
}
