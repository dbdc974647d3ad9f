/*
 * Holds typed references to the views with ids in the booster_fragment layout, so callers reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order and then hands them all
 * to the private constructor. An instance is built only when every lookup succeeds; the first
 * absent id stops the search and raises a NullPointerException naming that resource.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;
import media.tools.plus.speakerbooster.simoapp.utils.CircularSeekBar;

public final class BoosterFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to RelativeLayout, so a root of another type
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnVol01;

  @NonNull
  public final LinearLayout btnVol2;

  @NonNull
  public final CircularSeekBar circularSeekbar;

  /**
   * Fully qualified because a different CircularSeekBar, from the utils package, is already
   * imported for circularSeekbar; these two fields hold views of two distinct classes.
   */
  @NonNull
  public final media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar circularSeekbarOutline;

  @NonNull
  public final ConstraintLayout clSpectrum;

  @NonNull
  public final TextView currentvol;

  @NonNull
  public final ImageView hundred;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView ivSpectrum;

  @NonNull
  public final ImageView max;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final ImageView oneFifty;

  @NonNull
  public final ImageView oneHundredSeventyFive;

  @NonNull
  public final ImageView oneHundredTwentyFive;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final ImageView sixty;

  @NonNull
  public final ImageView thirty;

  @NonNull
  public final ImageView volume;

  @NonNull
  public final LinearLayout volume1;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views found
   * under the same root.
   */
  private BoosterFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnVol01,
      @NonNull LinearLayout btnVol2, @NonNull CircularSeekBar circularSeekbar,
      @NonNull media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar circularSeekbarOutline,
      @NonNull ConstraintLayout clSpectrum,
      @NonNull TextView currentvol, @NonNull ImageView hundred, @NonNull ImageView img11,
      @NonNull ImageView ivSpectrum, @NonNull ImageView max, @NonNull ImageView mute,
      @NonNull ImageView oneFifty, @NonNull ImageView oneHundredSeventyFive,
      @NonNull ImageView oneHundredTwentyFive, @NonNull RelativeLayout rlVolume,
      @NonNull ImageView sixty, @NonNull ImageView thirty, @NonNull ImageView volume,
      @NonNull LinearLayout volume1) {
    this.rootView = rootView;
    this.btnVol01 = btnVol01;
    this.btnVol2 = btnVol2;
    this.circularSeekbar = circularSeekbar;
    this.circularSeekbarOutline = circularSeekbarOutline;
    this.clSpectrum = clSpectrum;
    this.currentvol = currentvol;
    this.hundred = hundred;
    this.img11 = img11;
    this.ivSpectrum = ivSpectrum;
    this.max = max;
    this.mute = mute;
    this.oneFifty = oneFifty;
    this.oneHundredSeventyFive = oneHundredSeventyFive;
    this.oneHundredTwentyFive = oneHundredTwentyFive;
    this.rlVolume = rlVolume;
    this.sixty = sixty;
    this.thirty = thirty;
    this.volume = volume;
    this.volume1 = volume1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters; the caller must add
   * getRoot to a hierarchy itself.
   */
  @NonNull
  public static BoosterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return the parent
    // instead of this layout's root, and bind would search and cast the wrong view. The parent
    // still supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.booster_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws, so this method never returns a partly filled
    // binding.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. ViewBindings.findChildViewById searches below
   * rootView, not rootView itself, and its generic return is typed to each local's declared class.
   */
  @NonNull
  public static BoosterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it. id
    // always holds the id of the lookup just attempted. Example: if btnVol01 is found but btnVol2
    // is not, the break leaves id equal to R.id.btnVol2, and the message names that entry.
    missingId: {
      id = R.id.btnVol01;
      LinearLayout btnVol01 = ViewBindings.findChildViewById(rootView, id);
      if (btnVol01 == null) {
        break missingId;
      }

      id = R.id.btnVol2;
      LinearLayout btnVol2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVol2 == null) {
        break missingId;
      }

      id = R.id.circularSeekbar;
      CircularSeekBar circularSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekbar == null) {
        break missingId;
      }

      id = R.id.circularSeekbarOutline;
      media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar circularSeekbarOutline =
          ViewBindings.findChildViewById(rootView, id);
      if (circularSeekbarOutline == null) {
        break missingId;
      }

      id = R.id.clSpectrum;
      ConstraintLayout clSpectrum = ViewBindings.findChildViewById(rootView, id);
      if (clSpectrum == null) {
        break missingId;
      }

      id = R.id.currentvol;
      TextView currentvol = ViewBindings.findChildViewById(rootView, id);
      if (currentvol == null) {
        break missingId;
      }

      id = R.id.hundred;
      ImageView hundred = ViewBindings.findChildViewById(rootView, id);
      if (hundred == null) {
        break missingId;
      }

      // The field img11 drops the underscore of the resource id img_11; volume1 does the same for
      // volume_1.
      id = R.id.img_11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.ivSpectrum;
      ImageView ivSpectrum = ViewBindings.findChildViewById(rootView, id);
      if (ivSpectrum == null) {
        break missingId;
      }

      id = R.id.max;
      ImageView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.oneFifty;
      ImageView oneFifty = ViewBindings.findChildViewById(rootView, id);
      if (oneFifty == null) {
        break missingId;
      }

      id = R.id.oneHundredSeventyFive;
      ImageView oneHundredSeventyFive = ViewBindings.findChildViewById(rootView, id);
      if (oneHundredSeventyFive == null) {
        break missingId;
      }

      id = R.id.oneHundredTwentyFive;
      ImageView oneHundredTwentyFive = ViewBindings.findChildViewById(rootView, id);
      if (oneHundredTwentyFive == null) {
        break missingId;
      }

      id = R.id.rlVolume;
      RelativeLayout rlVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVolume == null) {
        break missingId;
      }

      id = R.id.sixty;
      ImageView sixty = ViewBindings.findChildViewById(rootView, id);
      if (sixty == null) {
        break missingId;
      }

      id = R.id.thirty;
      ImageView thirty = ViewBindings.findChildViewById(rootView, id);
      if (thirty == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volume_1;
      LinearLayout volume1 = ViewBindings.findChildViewById(rootView, id);
      if (volume1 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned a view.
      return new BoosterFragmentBinding((RelativeLayout) rootView, btnVol01, btnVol2,
          circularSeekbar, circularSeekbarOutline, clSpectrum, currentvol, hundred, img11,
          ivSpectrum, max, mute, oneFifty, oneHundredSeventyFive, oneHundredTwentyFive, rlVolume,
          sixty, thirty, volume, volume1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
