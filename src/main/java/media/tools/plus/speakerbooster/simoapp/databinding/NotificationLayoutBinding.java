/*
 * Binds the notification_layout view tree, whose root is a RelativeLayout, to seven required
 * children: three image views, three text views and a nested RelativeLayout. Callers go through
 * inflate, which may attach the root to a parent, or call bind on an existing root. bind returns
 * the binding only when every child is found and otherwise throws, naming the first missing id.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

/**
 * All fields are final and assigned once by the private constructor, which is reached only from
 * bind after all seven checks pass.
 */
public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainnn;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView previous;

  /**
   * rlPlayer is a RelativeLayout found beneath the root RelativeLayout by its own id; it is a
   * separate view from rootView.
   */
  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvOpenPlayer;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mainnn,
      @NonNull ImageView next, @NonNull ImageView play, @NonNull ImageView previous,
      @NonNull RelativeLayout rlPlayer, @NonNull TextView tvArtistName,
      @NonNull TextView tvOpenPlayer) {
    this.rootView = rootView;
    this.mainnn = mainnn;
    this.next = next;
    this.play = play;
    this.previous = previous;
    this.rlPlayer = rlPlayer;
    this.tvArtistName = tvArtistName;
    this.tvOpenPlayer = tvOpenPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to
    // addView below, so bind always receives the root as inflated.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // If play is missing, the lookup stops there with id set to R.id.play, so previous, rlPlayer
    // and the two remaining text views are not checked and the message names only play.
    missingId: {
      id = R.id.mainnn;
      TextView mainnn = ViewBindings.findChildViewById(rootView, id);
      if (mainnn == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tvOpenPlayer;
      TextView tvOpenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPlayer == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws a ClassCastException.
      return new NotificationLayoutBinding((RelativeLayout) rootView, mainnn, next, play, previous,
          rlPlayer, tvArtistName, tvOpenPlayer);
    }
    // The id is resolved to a resource name only on this failure path, so the success path never
    // touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
