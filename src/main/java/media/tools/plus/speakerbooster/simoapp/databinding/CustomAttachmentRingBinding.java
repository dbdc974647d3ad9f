/*
 * Binds the custom_attachment_ring layout, giving typed access to its five RadioButtons, two
 * SeekBars and the LinearLayout root. The inflate overloads create the view tree unattached and
 * hand it to bind. bind fetches each child by id and builds the binding only when all of them are
 * present. If any lookup comes back empty, bind throws a NullPointerException carrying that id's
 * resource name, so no caller receives a binding with a view missing.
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

public final class CustomAttachmentRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioButton, like checkbox2, so callers get RadioButton methods on both.
   */
  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final RadioButton checkbox2;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout llAttachmentRing;

  @NonNull
  public final RadioButton radiobutton;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RadioButton radiobutton3;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  private CustomAttachmentRingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton checkbox, @NonNull RadioButton checkbox2,
      @NonNull LinearLayout llAttachmentRing, @NonNull RadioButton radiobutton,
      @NonNull RadioButton radiobutton2, @NonNull RadioButton radiobutton3,
      @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.llAttachmentRing = llAttachmentRing;
    this.radiobutton = radiobutton;
    this.radiobutton2 = radiobutton2;
    this.radiobutton3 = radiobutton3;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAttachmentRingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so nothing is added anywhere and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAttachmentRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.custom_attachment_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAttachmentRingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is checkbox, checkbox2, radiobutton through radiobutton3, then seek_bar and
    // seek_bar2. The first failure in that order is the one reported, since id holds its value at
    // the break.
    missingId: {
      id = R.id.checkbox;
      RadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      RadioButton checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      // Uses the root itself and sits among the lookups without being one, so id is not changed
      // here. A root that is not a LinearLayout throws a ClassCastException at this cast.
      LinearLayout llAttachmentRing = (LinearLayout) rootView;

      id = R.id.radiobutton;
      RadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.radiobutton3;
      RadioButton radiobutton3 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton3 == null) {
        break missingId;
      }

      // Resource ids use underscores while the fields are camel-cased, so seek_bar becomes seekBar
      // and seek_bar2 becomes seekBar2.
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

      return new CustomAttachmentRingBinding((LinearLayout) rootView, checkbox, checkbox2,
          llAttachmentRing, radiobutton, radiobutton2, radiobutton3, seekBar, seekBar2);
    }
    // Only reached through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
