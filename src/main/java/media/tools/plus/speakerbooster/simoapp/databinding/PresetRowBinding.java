/*
 * Binds the preset_row layout, whose ConstraintLayout root doubles as the clPreset field, to an
 * image view and a text view. bind casts the root, looks up the two children in order, and throws
 * a NullPointerException naming the first one it cannot find. inflate builds the row and delegates
 * to bind.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

/**
 * clPreset and getRoot return the same object, so either one refers to the whole row.
 */
public final class PresetRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPreset;

  @NonNull
  public final ImageView ivEqualizer;

  @NonNull
  public final TextView tvPresetName;

  private PresetRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreset, @NonNull ImageView ivEqualizer,
      @NonNull TextView tvPresetName) {
    this.rootView = rootView;
    this.clPreset = clPreset;
    this.ivEqualizer = ivEqualizer;
    this.tvPresetName = tvPresetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set layout params for the row, while attaching stays with
    // the attachToParent flag below.
    View root = inflater.inflate(R.layout.preset_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetRowBinding bind(@NonNull View rootView) {
    // The root view itself is the clPreset layout.
    ConstraintLayout clPreset = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      // If ivEqualizer is missing, the search stops here, so tvPresetName is not checked and only
      // ivEqualizer is named in the exception.
      id = R.id.ivEqualizer;
      ImageView ivEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (ivEqualizer == null) {
        break missingId;
      }

      id = R.id.tvPresetName;
      TextView tvPresetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetName == null) {
        break missingId;
      }

      return new PresetRowBinding((ConstraintLayout) rootView, clPreset, ivEqualizer, tvPresetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
