/*
 * Binds the custom_horizontal_energy layout, whose LinearLayout root holds a seek bar and two
 * radio buttons, circular and square. inflate creates the tree and calls bind; bind checks
 * circular, then seek_bar, then square, and builds the binding only if all three exist, with
 * llCustomHorizontalEnergy being the root itself. The first id found missing is the one reported,
 * so with both seek_bar and square absent the error names seek_bar.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

public final class CustomHorizontalEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton circular;

  @NonNull
  public final LinearLayout llCustomHorizontalEnergy;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RadioButton square;

  private CustomHorizontalEnergyBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton circular, @NonNull LinearLayout llCustomHorizontalEnergy,
      @NonNull SeekBar seekBar, @NonNull RadioButton square) {
    this.rootView = rootView;
    this.circular = circular;
    this.llCustomHorizontalEnergy = llCustomHorizontalEnergy;
    this.seekBar = seekBar;
    this.square = square;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHorizontalEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHorizontalEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with parent's layout parameters. When attachToParent is
    // true, addView below adds it to parent before bind runs, so bind sees the same tree either
    // way.
    View root = inflater.inflate(R.layout.custom_horizontal_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHorizontalEnergyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      id = R.id.circular;
      RadioButton circular = ViewBindings.findChildViewById(rootView, id);
      if (circular == null) {
        break missingId;
      }

      // This cast comes after the circular lookup, so a non-LinearLayout root whose circular
      // button is missing reports the missing id rather than a ClassCastException.
      LinearLayout llCustomHorizontalEnergy = (LinearLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.square;
      RadioButton square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      return new CustomHorizontalEnergyBinding((LinearLayout) rootView, circular,
          llCustomHorizontalEnergy, seekBar, square);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
