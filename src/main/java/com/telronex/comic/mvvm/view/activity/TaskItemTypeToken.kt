/*
 * Gson type token for deserializing a nullable list of nullable Task.Item.
 */
package com.telronex.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.telronex.comic.mvvm.model.bean.Task

internal class TaskItemTypeToken : TypeToken<List<Task.Item?>?>() {
}
