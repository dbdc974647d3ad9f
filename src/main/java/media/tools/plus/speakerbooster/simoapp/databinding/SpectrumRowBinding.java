/*
 * Binds the spectrum_row layout, whose root ConstraintLayout holds an ImageView and a TextView, to
 * typed fields. The inflate overloads pass the inflated view to bind, which casts the root and
 * looks up the two children by id. It builds the binding only when both children are found and
 * otherwise throws with the missing id's name.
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

public final class SpectrumRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPreset;

  @NonNull
  public final ImageView ivSpectrum;

  @NonNull
  public final TextView tvPresetName;

  private SpectrumRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreset, @NonNull ImageView ivSpectrum,
      @NonNull TextView tvPresetName) {
    this.rootView = rootView;
    this.clPreset = clPreset;
    this.ivSpectrum = ivSpectrum;
    this.tvPresetName = tvPresetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpectrumRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpectrumRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.spectrum_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpectrumRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The row's container is the root itself, so it needs no id lookup and cannot be reported as
      // missing; a root of another type throws ClassCastException.
      ConstraintLayout clPreset = (ConstraintLayout) rootView;

      id = R.id.ivSpectrum;
      ImageView ivSpectrum = ViewBindings.findChildViewById(rootView, id);
      if (ivSpectrum == null) {
        break missingId;
      }

      id = R.id.tvPresetName;
      TextView tvPresetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetName == null) {
        break missingId;
      }

      // rootView and clPreset refer to the same view object.
      return new SpectrumRowBinding((ConstraintLayout) rootView, clPreset, ivSpectrum, tvPresetName);
    }
    // id holds the last lookup tried, so the message names whichever of the two children was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
