/*
 * Binds the views of the equalizer_fragment layout into one object whose final fields give typed
 * access to each required child. Callers either go through inflate, which builds the view tree and
 * then delegates to bind, or pass an already inflated root straight to bind. bind looks up every
 * child by id in a fixed order and builds the instance only when all are found. The first missing
 * id stops the lookups and is reported by resource name in a NullPointerException.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.LockableScrollView;
import media.tools.plus.speakerbooster.simoapp.R;
import media.tools.plus.speakerbooster.simoapp.utils.CircularSeekBar;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance exists only if all 29 child views were found.
 */
public final class EqualizerFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularSeekBar bassSeekbar;

  @NonNull
  public final ImageView bassSwitch;

  /**
   * Typed with the fully qualified circularseekbar.CircularSeekBar because the imported
   * CircularSeekBar from the utils package already takes the simple name. bassSeekbar and
   * virtualizeSeekbar use that imported class, so the two kinds are different types and not
   * interchangeable.
   */
  @NonNull
  public final media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar cSBassOutline;

  @NonNull
  public final media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar cSVirtualizeOutline;

  /**
   * centerFreq0 to centerFreq4, like mySeekBar0 to mySeekBar4 below, are separate fields rather
   * than an array, so bind looks up and null-checks each one on its own.
   */
  @NonNull
  public final TextView centerFreq0;

  @NonNull
  public final TextView centerFreq1;

  @NonNull
  public final TextView centerFreq2;

  @NonNull
  public final TextView centerFreq3;

  @NonNull
  public final TextView centerFreq4;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout fl5;

  /**
   * Bound from the id img_11; the underscore is dropped in the field name.
   */
  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView ivVirtualize;

  @NonNull
  public final LinearLayout linearLayoutEqual;

  /**
   * LockableScrollView is a class of this app, so the layout must declare this view with that
   * class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LockableScrollView myScrollView;

  @NonNull
  public final SeekBar mySeekBar0;

  @NonNull
  public final SeekBar mySeekBar1;

  @NonNull
  public final SeekBar mySeekBar2;

  @NonNull
  public final SeekBar mySeekBar3;

  @NonNull
  public final SeekBar mySeekBar4;

  @NonNull
  public final LinearLayout presetView;

  @NonNull
  public final RecyclerView presetrclv;

  @NonNull
  public final RelativeLayout rlVirtualize;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final CircularSeekBar virtualizeSeekbar;

  @NonNull
  public final ImageView virtualizeSwitch;

  private EqualizerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircularSeekBar bassSeekbar, @NonNull ImageView bassSwitch,
      @NonNull media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar cSBassOutline,
      @NonNull media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar cSVirtualizeOutline,
      @NonNull TextView centerFreq0, @NonNull TextView centerFreq1, @NonNull TextView centerFreq2,
      @NonNull TextView centerFreq3, @NonNull TextView centerFreq4, @NonNull FrameLayout fl1,
      @NonNull FrameLayout fl2, @NonNull FrameLayout fl3, @NonNull FrameLayout fl4,
      @NonNull FrameLayout fl5, @NonNull ImageView img11, @NonNull ImageView ivVirtualize,
      @NonNull LinearLayout linearLayoutEqual, @NonNull LockableScrollView myScrollView,
      @NonNull SeekBar mySeekBar0, @NonNull SeekBar mySeekBar1, @NonNull SeekBar mySeekBar2,
      @NonNull SeekBar mySeekBar3, @NonNull SeekBar mySeekBar4, @NonNull LinearLayout presetView,
      @NonNull RecyclerView presetrclv, @NonNull RelativeLayout rlVirtualize,
      @NonNull RelativeLayout rlVolume, @NonNull CircularSeekBar virtualizeSeekbar,
      @NonNull ImageView virtualizeSwitch) {
    this.rootView = rootView;
    this.bassSeekbar = bassSeekbar;
    this.bassSwitch = bassSwitch;
    this.cSBassOutline = cSBassOutline;
    this.cSVirtualizeOutline = cSVirtualizeOutline;
    this.centerFreq0 = centerFreq0;
    this.centerFreq1 = centerFreq1;
    this.centerFreq2 = centerFreq2;
    this.centerFreq3 = centerFreq3;
    this.centerFreq4 = centerFreq4;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.img11 = img11;
    this.ivVirtualize = ivVirtualize;
    this.linearLayoutEqual = linearLayoutEqual;
    this.myScrollView = myScrollView;
    this.mySeekBar0 = mySeekBar0;
    this.mySeekBar1 = mySeekBar1;
    this.mySeekBar2 = mySeekBar2;
    this.mySeekBar3 = mySeekBar3;
    this.mySeekBar4 = mySeekBar4;
    this.presetView = presetView;
    this.presetrclv = presetrclv;
    this.rlVirtualize = rlVirtualize;
    this.rlVolume = rlVolume;
    this.virtualizeSeekbar = virtualizeSeekbar;
    this.virtualizeSwitch = virtualizeSwitch;
  }

  /**
   * Returns the same root view that was given to bind, typed as LinearLayout to satisfy
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static EqualizerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static EqualizerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that attaching happens in the next step; a non-null
    // parent still lets the inflater build layout params for the root from its XML attributes.
    View root = inflater.inflate(R.layout.equalizer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child under rootView and returns the binding, or throws if any is absent.
   * rootView must be a LinearLayout, since it is cast to one when the binding is built.
   */
  @NonNull
  public static EqualizerFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, while the success path
    // returns from inside, so code after the block runs only when a view is missing.
    missingId: {
      // Lookups go in a fixed order and stop at the first null. For example, if bassSwitch is
      // absent, id holds R.id.bassSwitch, the remaining 27 views are never searched, and only that
      // one name is reported.
      id = R.id.bassSeekbar;
      // findChildViewById returns null when no view with this id is found. Because its return type
      // is generic, a view of another class fails here with a ClassCastException instead of being
      // reported as missing.
      CircularSeekBar bassSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bassSeekbar == null) {
        break missingId;
      }

      id = R.id.bassSwitch;
      ImageView bassSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bassSwitch == null) {
        break missingId;
      }

      id = R.id.cSBassOutline;
      media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar cSBassOutline =
          ViewBindings.findChildViewById(rootView, id);
      if (cSBassOutline == null) {
        break missingId;
      }

      id = R.id.cSVirtualizeOutline;
      media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar cSVirtualizeOutline =
          ViewBindings.findChildViewById(rootView, id);
      if (cSVirtualizeOutline == null) {
        break missingId;
      }

      id = R.id.centerFreq0;
      TextView centerFreq0 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq0 == null) {
        break missingId;
      }

      id = R.id.centerFreq1;
      TextView centerFreq1 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq1 == null) {
        break missingId;
      }

      id = R.id.centerFreq2;
      TextView centerFreq2 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq2 == null) {
        break missingId;
      }

      id = R.id.centerFreq3;
      TextView centerFreq3 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq3 == null) {
        break missingId;
      }

      id = R.id.centerFreq4;
      TextView centerFreq4 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq4 == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl5;
      FrameLayout fl5 = ViewBindings.findChildViewById(rootView, id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.img_11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.ivVirtualize;
      ImageView ivVirtualize = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualize == null) {
        break missingId;
      }

      id = R.id.linearLayoutEqual;
      LinearLayout linearLayoutEqual = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEqual == null) {
        break missingId;
      }

      id = R.id.myScrollView;
      LockableScrollView myScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.mySeekBar0;
      SeekBar mySeekBar0 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar0 == null) {
        break missingId;
      }

      id = R.id.mySeekBar1;
      SeekBar mySeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar1 == null) {
        break missingId;
      }

      id = R.id.mySeekBar2;
      SeekBar mySeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar2 == null) {
        break missingId;
      }

      id = R.id.mySeekBar3;
      SeekBar mySeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar3 == null) {
        break missingId;
      }

      id = R.id.mySeekBar4;
      SeekBar mySeekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar4 == null) {
        break missingId;
      }

      id = R.id.presetView;
      LinearLayout presetView = ViewBindings.findChildViewById(rootView, id);
      if (presetView == null) {
        break missingId;
      }

      id = R.id.presetrclv;
      RecyclerView presetrclv = ViewBindings.findChildViewById(rootView, id);
      if (presetrclv == null) {
        break missingId;
      }

      id = R.id.rlVirtualize;
      RelativeLayout rlVirtualize = ViewBindings.findChildViewById(rootView, id);
      if (rlVirtualize == null) {
        break missingId;
      }

      id = R.id.rlVolume;
      RelativeLayout rlVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVolume == null) {
        break missingId;
      }

      id = R.id.virtualizeSeekbar;
      CircularSeekBar virtualizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (virtualizeSeekbar == null) {
        break missingId;
      }

      id = R.id.virtualizeSwitch;
      ImageView virtualizeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (virtualizeSwitch == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded.
      return new EqualizerFragmentBinding((LinearLayout) rootView, bassSeekbar, bassSwitch,
          cSBassOutline, cSVirtualizeOutline, centerFreq0, centerFreq1, centerFreq2, centerFreq3,
          centerFreq4, fl1, fl2, fl3, fl4, fl5, img11, ivVirtualize, linearLayoutEqual, myScrollView,
          mySeekBar0, mySeekBar1, mySeekBar2, mySeekBar3, mySeekBar4, presetView, presetrclv,
          rlVirtualize, rlVolume, virtualizeSeekbar, virtualizeSwitch);
    }
    // Turns the numeric id of the missing view into its full resource name in package:type/entry
    // form, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
