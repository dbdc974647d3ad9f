/*
 * Binds the custom_bessel layout. Its LinearLayout root is exposed through getRoot and llBessel,
 * and its single SeekBar child is found by id. inflate builds the tree and passes it to bind,
 * which throws a NullPointerException naming seek_bar if that child is absent.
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

public final class CustomBesselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout llBessel;

  @NonNull
  public final SeekBar seekBar;

  private CustomBesselBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBessel,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.llBessel = llBessel;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBesselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBesselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind needs;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.custom_bessel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBesselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type raises a ClassCastException here, ahead
      // of the seek_bar check.
      LinearLayout llBessel = (LinearLayout) rootView;

      // findChildViewById searches only beneath rootView, so a seek_bar id on the root itself
      // would not be found.
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new CustomBesselBinding((LinearLayout) rootView, llBessel, seekBar);
    }
    // Reached only when seek_bar is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
