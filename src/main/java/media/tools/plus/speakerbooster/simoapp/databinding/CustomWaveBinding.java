/*
 * Binds the custom_wave layout, a LinearLayout root holding one seek bar, to typed fields. Callers
 * either inflate a new tree, optionally adding it to a parent, or bind an existing root; both
 * paths end in bind. bind finds seek_bar among the root's descendants and throws a
 * NullPointerException naming the id if it is absent. llWave is the root cast to LinearLayout, the
 * same object getRoot() returns.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

public final class CustomWaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWave;

  @NonNull
  public final SeekBar seekBar;

  private CustomWaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWave,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.llWave = llWave;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWaveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the seek bar
      // lookup, so the missing-id message is never reached.
      LinearLayout llWave = (LinearLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new CustomWaveBinding((LinearLayout) rootView, llWave, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
