/*
 * Wraps a player control layout that is already inflated. bind looks up five required child views
 * by id, then builds the binding, whose getRoot returns the FrameLayout root. bind only looks
 * views up, so the caller must inflate the layout and pass its root in.
 */
package app.ui.binding;

import com.telronex.comic.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.mvvm.view.widget.player.MPVV;
import com.telronex.comic.mvvm.view.widget.player.PlayPauseView;

public final class PlayerControlBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View bgLine1;

  public final ProgressBar loading;

  public final PlayPauseView playPause;

  public final View play;

  public final MPVV videoView;

  public PlayerControlBinding(FrameLayout rootView, View bgLine1,
      ProgressBar loading, PlayPauseView playPause, View play,
      MPVV videoView) {
    this.rootView = rootView;
    this.bgLine1 = bgLine1;
    this.loading = loading;
    this.playPause = playPause;
    this.play = play;
    this.videoView = videoView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PlayerControlBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg_line1;
      View bgLine1 = rootView.findViewById(id);
      if (bgLine1 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play_pause;
      PlayPauseView playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.play;
      View play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.video_view;
      MPVV videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // even when all five views were found.
      return new PlayerControlBinding((FrameLayout) rootView, bgLine1, loading, playPause, play,
          videoView);
    }
    // Example: if play_pause is absent, id still holds R.id.play_pause when the break happens, so
    // the exception names that entry and video_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
