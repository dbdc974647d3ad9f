/*
 * Binds the custom_wave_ring layout, a ConstraintLayout root holding ten check boxes and four seek
 * bars, to typed fields. inflate builds the tree and passes its root to bind, which looks up all
 * fourteen children by id in a fixed order and only then calls the private constructor.
 * clCustomWave is the root itself, the same view getRoot() returns. If any lookup comes back null,
 * binding stops at that id and throws a NullPointerException with its resource name, so no partly
 * filled binding is ever returned.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

public final class CustomWaveRingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the constructor's parameter order, in which checkbox10 comes right after
   * checkbox rather than in the numeric order of the names.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox10;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkbox6;

  @NonNull
  public final CheckBox checkbox7;

  @NonNull
  public final CheckBox checkbox8;

  @NonNull
  public final CheckBox checkbox9;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout clCustomWave;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final SeekBar seekBar4;

  /**
   * Takes each view already found by bind. Arguments must be passed in this order, because several
   * share a type and a swapped pair, such as checkbox2 and checkbox10, would still compile.
   */
  private CustomWaveRingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkbox10, @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3,
      @NonNull CheckBox checkbox4, @NonNull CheckBox checkbox5, @NonNull CheckBox checkbox6,
      @NonNull CheckBox checkbox7, @NonNull CheckBox checkbox8, @NonNull CheckBox checkbox9,
      @NonNull ConstraintLayout clCustomWave, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2,
      @NonNull SeekBar seekBar3, @NonNull SeekBar seekBar4) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkbox10 = checkbox10;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
    this.checkbox7 = checkbox7;
    this.checkbox8 = checkbox8;
    this.checkbox9 = checkbox9;
    this.clCustomWave = clCustomWave;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWaveRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWaveRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_wave_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWaveRingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      // Check boxes are looked up in the order checkbox, checkbox10, then checkbox2 through
      // checkbox9, so when checkbox2 and checkbox10 are both missing the error names checkbox10.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox10;
      CheckBox checkbox10 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox10 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      CheckBox checkbox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.checkbox6;
      CheckBox checkbox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox6 == null) {
        break missingId;
      }

      id = R.id.checkbox7;
      CheckBox checkbox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox7 == null) {
        break missingId;
      }

      id = R.id.checkbox8;
      CheckBox checkbox8 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox8 == null) {
        break missingId;
      }

      id = R.id.checkbox9;
      CheckBox checkbox9 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox9 == null) {
        break missingId;
      }

      // The cast comes after the ten check box lookups. A root of the wrong type with a missing
      // check box reports that id, while one with all check boxes present throws
      // ClassCastException here.
      ConstraintLayout clCustomWave = (ConstraintLayout) rootView;

      // The four seek bars are checked last, from seek_bar to seek_bar4, and each must exist
      // before the binding is built.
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

      id = R.id.seek_bar3;
      SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.seek_bar4;
      SeekBar seekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar4 == null) {
        break missingId;
      }

      return new CustomWaveRingBinding((ConstraintLayout) rootView, checkbox, checkbox10, checkbox2,
          checkbox3, checkbox4, checkbox5, checkbox6, checkbox7, checkbox8, checkbox9,
          clCustomWave, seekBar, seekBar2, seekBar3, seekBar4);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives a name of the form package:id/entry, such as one ending in id/seek_bar3 when that bar
    // alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
