/*
 * Binds the views of the setting_fragment layout to typed, non-null fields, so callers can reach
 * four rows without looking up ids themselves. Each row is a ConstraintLayout container with an
 * ImageView icon, and two rows also have a TextView label. Both inflate overloads end in bind,
 * which looks up every child by id in a fixed order and builds the instance only when all ten are
 * found. The fields are final and set once in the private constructor, so a binding can be
 * obtained only through inflate or bind.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

/**
 * Holds only references to views in one inflated hierarchy; it keeps no other state.
 */
public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clRateApp;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivRateApp;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRateApp;

  private SettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clRateApp, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivPrivacyPolicy,
      @NonNull ImageView ivRateApp, @NonNull ImageView ivShare, @NonNull TextView tvFeedback,
      @NonNull TextView tvRateApp) {
    this.rootView = rootView;
    this.clFeedback = clFeedback;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clRateApp = clRateApp;
    this.clShare = clShare;
    this.ivFeedback = ivFeedback;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivRateApp = ivRateApp;
    this.ivShare = ivShare;
    this.tvFeedback = tvFeedback;
    this.tvRateApp = tvRateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, and then added by hand only when asked, while
    // the parent still supplies layout params; a null parent with attachToParent set to true would
    // fail at addView.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names the first view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clRateApp;
      ConstraintLayout clRateApp = ViewBindings.findChildViewById(rootView, id);
      if (clRateApp == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivPrivacyPolicy;
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivRateApp;
      ImageView ivRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRateApp == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here instead of reporting a missing id.
      return new SettingFragmentBinding((ConstraintLayout) rootView, clFeedback, clPrivacyPolicy,
          clRateApp, clShare, ivFeedback, ivPrivacyPolicy, ivRateApp, ivShare, tvFeedback,
          tvRateApp);
    }
    // For example, if clRateApp is absent, id still equals R.id.clRateApp, and the message holds
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
