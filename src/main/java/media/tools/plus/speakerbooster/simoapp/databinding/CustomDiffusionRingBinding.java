/*
 * Binds the custom_diffusion_ring layout to typed fields: inflate builds the view tree, and bind
 * then looks up the two seek bars by id and hands them, together with the root, to the private
 * constructor. The root LinearLayout is exposed twice, through getRoot() and through llDiffusion,
 * so both refer to the same view. Lookups stop at the first missing id, which is reported by its
 * resource name in a NullPointerException.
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

public final class CustomDiffusionRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiffusion;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  private CustomDiffusionRingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiffusion, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2) {
    this.rootView = rootView;
    this.llDiffusion = llDiffusion;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDiffusionRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDiffusionRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attachment,
    // when asked for, happens next through addView, so the view is added once.
    View root = inflater.inflate(R.layout.custom_diffusion_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDiffusionRingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      // The root itself is the llDiffusion container, so a root of another type fails this cast
      // before any child lookup.
      LinearLayout llDiffusion = (LinearLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      return new CustomDiffusionRingBinding((LinearLayout) rootView, llDiffusion, seekBar,
          seekBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
