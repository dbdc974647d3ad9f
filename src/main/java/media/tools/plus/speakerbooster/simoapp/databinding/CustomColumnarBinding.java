/*
 * Binds the custom_columnar layout, exposing its LinearLayout root through getRoot and llColumnar
 * and its one SeekBar child, looked up by id seek_bar. The inflate overloads build the view tree
 * and defer to bind. bind returns a binding when seek_bar exists beneath the root and otherwise
 * throws a NullPointerException naming it.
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

public final class CustomColumnarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root.
   */
  @NonNull
  public final LinearLayout llColumnar;

  @NonNull
  public final SeekBar seekBar;

  private CustomColumnarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColumnar,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.llColumnar = llColumnar;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomColumnarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached; the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomColumnarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back this layout's own root for bind; when
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.custom_columnar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomColumnarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly instead of searched for, since findChildViewById only searches
      // its children. A root of another type throws a ClassCastException before the seek_bar
      // check.
      LinearLayout llColumnar = (LinearLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new CustomColumnarBinding((LinearLayout) rootView, llColumnar, seekBar);
    }
    // Reached only when the seek_bar lookup failed, so id is R.id.seek_bar and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
