package app.mine.fragment

import com.google.gson.reflect.TypeToken
import com.telronex.comic.mvvm.model.bean.UserInfo

/**
 * Gives Gson the nullable UserInfo type for CacheHelper.getObject.
 */
class UserInfoTypeToken : TypeToken<UserInfo?>()
