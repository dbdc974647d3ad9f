/*
 * Binds the custom_ai_voice layout. Its three DoubleHeadedDragonBar children are found by id, and
 * its LinearLayout root is exposed both through getRoot and as llCustomAiVoice. inflate creates
 * the views and defers to bind, which throws a NullPointerException naming the first bar it cannot
 * find.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bar.DoubleHeadedDragonBar;

import media.tools.plus.speakerbooster.simoapp.R;

public final class CustomAiVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoubleHeadedDragonBar bar1;

  @NonNull
  public final DoubleHeadedDragonBar bar2;

  @NonNull
  public final DoubleHeadedDragonBar bar3;

  /**
   * The same object as rootView, since bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout llCustomAiVoice;

  private CustomAiVoiceBinding(@NonNull LinearLayout rootView, @NonNull DoubleHeadedDragonBar bar1,
      @NonNull DoubleHeadedDragonBar bar2, @NonNull DoubleHeadedDragonBar bar3,
      @NonNull LinearLayout llCustomAiVoice) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.llCustomAiVoice = llCustomAiVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is set,
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.custom_ai_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAiVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Bars are checked in the order bar1, bar2, bar3. A failed lookup breaks out with id still
    // holding that bar's id, which the message below then names.
    missingId: {
      id = R.id.bar1;
      DoubleHeadedDragonBar bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      DoubleHeadedDragonBar bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      DoubleHeadedDragonBar bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, because findChildViewById only looks
      // below the view it is given. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout llCustomAiVoice = (LinearLayout) rootView;

      return new CustomAiVoiceBinding((LinearLayout) rootView, bar1, bar2, bar3, llCustomAiVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
