/*
 * Binds the five required children of the layout_demo layout, a SurfaceView and four text views,
 * under a LinearLayout root. inflate builds the view tree and hands it to bind. bind checks each
 * child in order and either returns a binding with all fields set or throws a NullPointerException
 * naming the first missing id.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

/**
 * Instances come only from bind, so all five public fields are non-null once constructed.
 */
public final class LayoutDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView svWave;

  @NonNull
  public final TextView tvAudioRecordStartOrStop;

  @NonNull
  public final TextView tvChangeStyle;

  @NonNull
  public final TextView tvMediaPlayerPauseOrResume;

  @NonNull
  public final TextView tvMediaPlayerStartOrStop;

  private LayoutDemoBinding(@NonNull LinearLayout rootView, @NonNull SurfaceView svWave,
      @NonNull TextView tvAudioRecordStartOrStop, @NonNull TextView tvChangeStyle,
      @NonNull TextView tvMediaPlayerPauseOrResume, @NonNull TextView tvMediaPlayerStartOrStop) {
    this.rootView = rootView;
    this.svWave = svWave;
    this.tvAudioRecordStartOrStop = tvAudioRecordStartOrStop;
    this.tvChangeStyle = tvChangeStyle;
    this.tvMediaPlayerPauseOrResume = tvMediaPlayerPauseOrResume;
    this.tvMediaPlayerStartOrStop = tvMediaPlayerStartOrStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterward if asked; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // Success returns inside this block; each break jumps to the throw, with id still naming the
    // view that was not found. For example, if svWave is found but tv_change_style is not, the
    // message names tv_change_style and the two tv_media_player views are never looked up.
    missingId: {
      id = R.id.sv_wave;
      SurfaceView svWave = ViewBindings.findChildViewById(rootView, id);
      if (svWave == null) {
        break missingId;
      }

      id = R.id.tv_audio_record_start_or_stop;
      TextView tvAudioRecordStartOrStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRecordStartOrStop == null) {
        break missingId;
      }

      id = R.id.tv_change_style;
      TextView tvChangeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStyle == null) {
        break missingId;
      }

      id = R.id.tv_media_player_pause_or_resume;
      TextView tvMediaPlayerPauseOrResume = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaPlayerPauseOrResume == null) {
        break missingId;
      }

      id = R.id.tv_media_player_start_or_stop;
      TextView tvMediaPlayerStartOrStop = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaPlayerStartOrStop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException after all lookups have passed.
      return new LayoutDemoBinding((LinearLayout) rootView, svWave, tvAudioRecordStartOrStop,
          tvChangeStyle, tvMediaPlayerPauseOrResume, tvMediaPlayerStartOrStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
