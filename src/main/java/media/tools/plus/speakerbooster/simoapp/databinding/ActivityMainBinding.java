/*
 * Turns an inflated activity_main view tree into one object with a typed field for each required
 * view. inflate builds the layout without attaching it, attaches it to the parent only when asked,
 * and passes the root to bind. bind looks each child up by id in a fixed order, throws on the
 * first one missing, and otherwise hands them all to the private constructor. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import media.tools.plus.speakerbooster.simoapp.R;

/**
 * Holds the views of the activity_main layout, whose root must be a RelativeLayout. The three
 * fragments of the layout are not fields; they are found through the fragment manager.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is non-null once built, because bind calls the constructor only after each
   * lookup has succeeded.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView ivAvatarSong;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RelativeLayout rlInfoMusic;

  @NonNull
  public final ImageView switchEnable;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvOpenPlayer;

  @NonNull
  public final TextView tvPlayer;

  /**
   * The constructor is private, so every instance comes from bind with all twelve children found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull BottomNavigationView bottomNav,
      @NonNull ImageView ivAvatarSong, @NonNull ImageView next, @NonNull ImageView play,
      @NonNull ImageView previous, @NonNull RelativeLayout rlInfoMusic,
      @NonNull ImageView switchEnable, @NonNull TextView textHeader, @NonNull TextView tvArtistName,
      @NonNull TextView tvOpenPlayer, @NonNull TextView tvPlayer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bottomNav = bottomNav;
    this.ivAvatarSong = ivAvatarSong;
    this.next = next;
    this.play = play;
    this.previous = previous;
    this.rlInfoMusic = rlInfoMusic;
    this.switchEnable = switchEnable;
    this.textHeader = textHeader;
    this.tvArtistName = tvArtistName;
    this.tvOpenPlayer = tvOpenPlayer;
    this.tvPlayer = tvPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // After a break, id names the first missing view.
    int id;
    // The labeled block gives every lookup one shared failure exit. Only a complete set of views
    // returns from inside it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.adViewContainer;
      // Lookups search below rootView and run in this order, so when several views are missing
      // only the first one is reported.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.ivAvatarSong;
      ImageView ivAvatarSong = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSong == null) {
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

      id = R.id.rlInfoMusic;
      RelativeLayout rlInfoMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoMusic == null) {
        break missingId;
      }

      id = R.id.switchEnable;
      ImageView switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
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

      id = R.id.tvPlayer;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      // The cast is unchecked: a root of any other type throws ClassCastException here, after
      // every lookup has succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, adViewContainer, bottomNav,
          ivAvatarSong, next, play, previous, rlInfoMusic, switchEnable, textHeader, tvArtistName,
          tvOpenPlayer, tvPlayer);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view by its id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
