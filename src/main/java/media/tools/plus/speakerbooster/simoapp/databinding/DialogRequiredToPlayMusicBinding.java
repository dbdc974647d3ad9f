/*
 * Binds the dialog_required_to_play_music layout, a ConstraintLayout root with an allow button, a
 * guideline and two text views, to typed fields. inflate creates the tree and passes the root to
 * bind, which finds btnAllow, guideLine2, tvContentPermission and tvLabelPermission in that order
 * and builds the binding once all four exist. A missing view stops the lookups and raises a
 * NullPointerException naming its id. The root's own type is checked only by the cast at
 * construction.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

public final class DialogRequiredToPlayMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final TextView tvContentPermission;

  @NonNull
  public final TextView tvLabelPermission;

  private DialogRequiredToPlayMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull Guideline guideLine2,
      @NonNull TextView tvContentPermission, @NonNull TextView tvLabelPermission) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.guideLine2 = guideLine2;
    this.tvContentPermission = tvContentPermission;
    this.tvLabelPermission = tvLabelPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequiredToPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and the caller must add it to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequiredToPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_required_to_play_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequiredToPlayMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      id = R.id.btnAllow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      // The guideline is required like the visible views: if the layout lacks it, binding fails
      // here even though btnAllow was found.
      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.tvContentPermission;
      TextView tvContentPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPermission == null) {
        break missingId;
      }

      id = R.id.tvLabelPermission;
      TextView tvLabelPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPermission == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a root that is not a ConstraintLayout but
      // holds all four children throws ClassCastException rather than the missing-id error.
      return new DialogRequiredToPlayMusicBinding((ConstraintLayout) rootView, btnAllow, guideLine2,
          tvContentPermission, tvLabelPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
