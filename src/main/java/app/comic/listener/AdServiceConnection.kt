/*
 * Links a bound ad service to the main activity. On connection it stores the binder on the
 * activity and may ask it to show an ad. On disconnection it unbinds the activity's stored
 * connection.
 */
package app.comic.listener

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.telronex.comic.app.service.AdService
import com.telronex.comic.mvvm.view.activity.MainActivity

class AdServiceConnection(private val activity: MainActivity) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {
        activity.serviceConnection?.let { activity.unbindService(it) }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // The cast throws if the binder is not an AdService.AdBinder.
        activity.adBinder = binder as AdService.AdBinder
        // Skips the ad when isvip is above 1 unless it equals 9. A null userInfo counts as 0, so
        // for example 0, 1 and 9 show the ad and 2 does not.
        if ((activity.userInfo?.isvip ?: 0) > 1 && activity.userInfo?.isvip != 9)
            return
        activity.adBinder?.showAd(activity,1)
    }

}
