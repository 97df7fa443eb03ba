package app.main.comic.data.db;

import android.content.Context;

import com.telronex.comic.mvvm.model.bean.dto.DaoMaster;
import com.telronex.comic.mvvm.model.bean.dto.DaoSession;

/**
 * Holds the greenDAO session of the app's database "qhmh.db". The Application calls init once
 * at start; until then session is null.
 */
public class DbManager {
    public static DaoSession session;

    public static void init(Context context) {
        // The application context keeps the helper from holding an Activity; opening the database
        // here may create it.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), "qhmh.db");
        // Not guarded: a second init replaces the session that other code may still hold.
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }
}
