package com.telronex.comic.mvvm.model.bean.message;

/**
 * One page of messages of type T.
 */
public class MessageList<T> {
}
