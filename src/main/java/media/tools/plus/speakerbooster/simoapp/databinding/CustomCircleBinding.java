/*
 * Binds the custom_circle layout: the LinearLayout root, available as getRoot and llCircle, and
 * one SeekBar child with the id seek_bar. Both inflate overloads create the tree and call bind,
 * which builds the binding if seek_bar is found. Otherwise bind throws a NullPointerException with
 * that id's resource name.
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

public final class CustomCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final SeekBar seekBar;

  private CustomCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCircle,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.llCircle = llCircle;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the layout root rather than the parent; addView
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only below it.
      // A non-LinearLayout root fails here with a ClassCastException.
      LinearLayout llCircle = (LinearLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new CustomCircleBinding((LinearLayout) rootView, llCircle, seekBar);
    }
    // The only way here is the break above, so id is R.id.seek_bar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
