package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

/**
 * Binding cho layout R.layout.activity_splash
 *
 * Mục tiêu: ánh xạ (map) các view trong layout XML sang thuộc tính `public final` để Java/Kotlin
 * có thể truy cập trực tiếp (không cần findViewById).
 *
 * Các view đang có:
 *  - guideline7        (Guideline)
 *  - ivBgSplash        (ImageView)
 *  - logo              (ImageView)
 *  - textLogo          (ImageView)
 */
public final class ActivitySplashBinding implements ViewBinding {
    /** Root view của layout (ConstraintLayout). Đây là View trả về bởi getRoot(). */
    @NonNull
    private final ConstraintLayout rootView;

    /** Guideline guideline7. */
    @NonNull
    public final Guideline guideline7;

    /** ImageView nền splash. */
    @NonNull
    public final ImageView ivBgSplash;

    /** ImageView logo. */
    @NonNull
    public final ImageView logo;

    /** ImageView textLogo. */
    @NonNull
    public final ImageView textLogo;

    private ActivitySplashBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline7,
            @NonNull ImageView ivBgSplash,
            @NonNull ImageView logo,
            @NonNull ImageView textLogo
    ) {
        this.rootView = rootView;
        this.guideline7 = guideline7;
        this.ivBgSplash = ivBgSplash;
        this.logo = logo;
        this.textLogo = textLogo;
    }

    /** Cho phép lấy root view của layout. */
    @Override
    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * Phiên bản rút gọn của inflate(inflater, parent, attachToParent=false).
     * Thường dùng trong onCreate(): binding = ActivitySplashBinding.inflate(getLayoutInflater());
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout R.layout.activity_splash.
     * @param inflater     LayoutInflater
     * @param parent       ViewGroup cha (có thể null nếu không add)
     * @param attachToParent nếu true → tự addView(view) vào parent.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed only so the root's layout params match the parent's type. Adding
        // the root to parent is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null or this
            // throws NullPointerException.
            parent.addView(root);
        }
        // If a required view is missing, bind() throws after the root has already been added to
        // parent.
        return bind(root);
    }

    /** Ánh xạ View đã inflate (phiên bản bind) → ActivitySplashBinding. */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error names the absent view.
        int id;

        // guideline7
        id = R.id.guideline7;
        // A Guideline is a view in the hierarchy, so it is required like any other child. The cast
        // throws ClassCastException if this id is on another type.
        Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline7 == null) throw missingView(rootView, id);

        // ivBgSplash
        id = R.id.ivBgSplash;
        ImageView ivBgSplash = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBgSplash == null) throw missingView(rootView, id);

        // logo
        id = R.id.logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logo == null) throw missingView(rootView, id);

        // textLogo
        id = R.id.textLogo;
        ImageView textLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (textLogo == null) throw missingView(rootView, id);

        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
        // all child checks pass.
        return new ActivitySplashBinding(
                (ConstraintLayout) rootView,
                guideline7,
                ivBgSplash,
                logo,
                textLogo
        );
    }

    /** Tạo exception rõ tên resource bị thiếu. */
    private static NullPointerException missingView(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
