/*
 * Maps the three views of the activity_web layout, including the WebView wvPolicy, onto final
 * fields. inflate builds the tree and passes its root to bind, which looks up each id below the
 * root and throws through missingView on the first absent one. It then casts the root to
 * LinearLayout and hands everything to the private constructor.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

/**
 * Binding cho layout R.layout.activity_web
 *
 * Map các view trong XML: llNavigationBar (LinearLayout), tvNameWallpaper (TextView), wvPolicy (WebView).
 */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** LinearLayout chứa thanh điều hướng */
    @NonNull
    public final LinearLayout llNavigationBar;

    /** TextView tiêu đề màn hình */
    @NonNull
    public final TextView tvNameWallpaper;

    /** WebView để hiển thị nội dung web */
    @NonNull
    public final WebView wvPolicy;

    /**
     * Private, so instances come only from bind; the views it receives must arrive in the order
     * that call passes them.
     */
    private ActivityWebBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llNavigationBar,
            @NonNull TextView tvNameWallpaper,
            @NonNull WebView wvPolicy
    ) {
        this.rootView = rootView;
        this.llNavigationBar = llNavigationBar;
        this.tvNameWallpaper = tvNameWallpaper;
        this.wvPolicy = wvPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, comes back; a non-null
        // parent is still used for layout params. attachToParent true with a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.llNavigationBar;
        LinearLayout llNavigationBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llNavigationBar == null) throw missingView(rootView, id);

        id = R.id.tvNameWallpaper;
        TextView tvNameWallpaper = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNameWallpaper == null) throw missingView(rootView, id);

        id = R.id.wvPolicy;
        WebView wvPolicy = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (wvPolicy == null) throw missingView(rootView, id);

        // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
        // only after all three lookups pass.
        return new ActivityWebBinding(
                (LinearLayout) rootView,
                llNavigationBar,
                tvNameWallpaper,
                wvPolicy
        );
    }

    /**
     * Converts the id to its package:type/entry resource name for the message, and returns the
     * exception so that callers write throw and the compiler sees the branch end.
     */
    private static NullPointerException missingView(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
