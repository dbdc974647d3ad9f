/*
 * Binds the custom_grid_point layout: inflate builds the views from the layout resource and passes
 * the root to bind, which finds the single seek bar by id and constructs the binding. The root
 * LinearLayout doubles as llGridPoint, so getRoot() and that field return the same view. A missing
 * seek bar ends binding with a NullPointerException naming the id.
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

public final class CustomGridPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGridPoint;

  @NonNull
  public final SeekBar seekBar;

  private CustomGridPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGridPoint, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.llGridPoint = llGridPoint;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGridPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root
    // carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGridPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_grid_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGridPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      LinearLayout llGridPoint = (LinearLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new CustomGridPointBinding((LinearLayout) rootView, llGridPoint, seekBar);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
