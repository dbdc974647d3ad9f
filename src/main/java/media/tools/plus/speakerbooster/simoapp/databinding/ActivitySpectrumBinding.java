/*
 * Maps the views of the activity_spectrum layout onto final fields so callers can reach them
 * without looking them up again. inflate builds the view tree from the layout and hands its root
 * to bind. bind finds every required view by id beneath that root, throws through missingView on
 * the first one that is absent, and passes the results to the private constructor. Each included
 * sub-layout is found as a plain View and wrapped by its own binding class, so the views inside it
 * are reached through the nested binding fields. The root passed to bind must be a RelativeLayout,
 * since bind casts it.
 */
package media.tools.plus.speakerbooster.simoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import media.tools.plus.speakerbooster.simoapp.R;

/**
 * Binding cho layout R.layout.activity_spectrum
 *
 * Layout này chứa các layout con bằng <include>, nên ta phải bind đủ
 * các include để truy cập vào các view bên trong.
 */
public final class ActivitySpectrumBinding implements ViewBinding {
    /**
     * The view given to bind, kept as a RelativeLayout; getRoot returns it and every other field
     * is a descendant of it.
     */
    @NonNull
    private final RelativeLayout rootView;

    // ====== (1) Các view trực tiếp trong activity_spectrum ======
    /** LinearLayout llCustomSpectrum */
    @NonNull
    public final LinearLayout llCustomSpectrum;

    /** NestedScrollView nvSpectrum */
    @NonNull
    public final NestedScrollView nvSpectrum;

    /** RecyclerView danh sách kiểu hiển thị */
    @NonNull
    public final RecyclerView rlListStyle;

    /** RelativeLayout clSurface */
    @NonNull
    public final RelativeLayout clSurface;

    /** FrameLayout flSurface */
    @NonNull
    public final FrameLayout flSurface;

    /** RelativeLayout chứa thông tin bài hát */
    @NonNull
    public final RelativeLayout rlInfoMusic;

    /** ImageView avatar bài hát */
    @NonNull
    public final ImageView ivAvatarSong;

    /** TextView tên wallpaper */
    @NonNull
    public final TextView tvNameWallpaper;

    /** TextView tvSpectrum */
    @NonNull
    public final TextView tvSpectrum;

    /** RelativeLayout rlActionPlay */
    @NonNull
    public final RelativeLayout rlActionPlay;

    /** TextView tvPlayer */
    @NonNull
    public final TextView tvPlayer;

    /** ImageView nút play */
    @NonNull
    public final ImageView play;

    /** ImageView nút previous */
    @NonNull
    public final ImageView previous;

    /** ImageView nút next */
    @NonNull
    public final ImageView next;

    /** TextView tvOpenPlayer */
    @NonNull
    public final TextView tvOpenPlayer;

    /** LinearLayout thanh điều hướng */
    @NonNull
    public final LinearLayout llNavigationBar;

    /** ConstraintLayout rlPlayer */
    @NonNull
    public final ConstraintLayout rlPlayer;

    /** TextView tên nghệ sĩ */
    @NonNull
    public final TextView tvArtistName;

    // ====== (2) Các include ======
    @NonNull
    public final CustomAiVoiceBinding customAiVoice;

    /**
     * The include fields hold nested bindings rather than Views, so each included root is reached
     * through that binding's getRoot and its inner views through that binding's own fields.
     */
    @NonNull
    public final CustomAttachmentRingBinding customAttachmentRing;

    @NonNull
    public final CustomBesselBinding customBessel;

    @NonNull
    public final CustomCircleBinding customCircle;

    @NonNull
    public final CustomColumnarBinding customColumnar;

    @NonNull
    public final CustomDiffusionRingBinding customDiffusionRing;

    @NonNull
    public final CustomGridPointBinding customGridPoint;

    @NonNull
    public final CustomHorizontalEnergyBinding customHorizontalEnergy;

    /**
     * Bound from the view with id customWaveNormal through CustomWaveBinding, whereas the field
     * customWave below uses CustomWaveRingBinding, so field names do not map one to one onto
     * binding type names.
     */
    @NonNull
    public final CustomWaveBinding customWaveNormal;

    @NonNull
    public final CustomWaveRingBinding customWave;

    /**
     * Private, so bind is the only way to create an instance. The parameter order differs from the
     * field declaration order, and several parameters share a type (three ImageViews for next,
     * play and previous, five TextViews), so two arguments swapped in bind would still compile and
     * silently bind the wrong views.
     */
    private ActivitySpectrumBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout clSurface,
            @NonNull CustomAiVoiceBinding customAiVoice,
            @NonNull CustomAttachmentRingBinding customAttachmentRing,
            @NonNull CustomBesselBinding customBessel,
            @NonNull CustomCircleBinding customCircle,
            @NonNull CustomColumnarBinding customColumnar,
            @NonNull CustomDiffusionRingBinding customDiffusionRing,
            @NonNull CustomGridPointBinding customGridPoint,
            @NonNull CustomHorizontalEnergyBinding customHorizontalEnergy,
            @NonNull CustomWaveRingBinding customWave,
            @NonNull CustomWaveBinding customWaveNormal,
            @NonNull FrameLayout flSurface,
            @NonNull ImageView ivAvatarSong,
            @NonNull LinearLayout llCustomSpectrum,
            @NonNull LinearLayout llNavigationBar,
            @NonNull ImageView next,
            @NonNull NestedScrollView nvSpectrum,
            @NonNull ImageView play,
            @NonNull ImageView previous,
            @NonNull RelativeLayout rlActionPlay,
            @NonNull RelativeLayout rlInfoMusic,
            @NonNull RecyclerView rlListStyle,
            @NonNull ConstraintLayout rlPlayer,
            @NonNull TextView tvArtistName,
            @NonNull TextView tvNameWallpaper,
            @NonNull TextView tvOpenPlayer,
            @NonNull TextView tvPlayer,
            @NonNull TextView tvSpectrum) {
        // Only stores references to views already in the tree; nothing is checked here because
        // bind has already rejected every null.
        this.rootView = rootView;
        this.clSurface = clSurface;
        this.customAiVoice = customAiVoice;
        this.customAttachmentRing = customAttachmentRing;
        this.customBessel = customBessel;
        this.customCircle = customCircle;
        this.customColumnar = customColumnar;
        this.customDiffusionRing = customDiffusionRing;
        this.customGridPoint = customGridPoint;
        this.customHorizontalEnergy = customHorizontalEnergy;
        this.customWave = customWave;
        this.customWaveNormal = customWaveNormal;
        this.flSurface = flSurface;
        this.ivAvatarSong = ivAvatarSong;
        this.llCustomSpectrum = llCustomSpectrum;
        this.llNavigationBar = llNavigationBar;
        this.next = next;
        this.nvSpectrum = nvSpectrum;
        this.play = play;
        this.previous = previous;
        this.rlActionPlay = rlActionPlay;
        this.rlInfoMusic = rlInfoMusic;
        this.rlListStyle = rlListStyle;
        this.rlPlayer = rlPlayer;
        this.tvArtistName = tvArtistName;
        this.tvNameWallpaper = tvNameWallpaper;
        this.tvOpenPlayer = tvOpenPlayer;
        this.tvPlayer = tvPlayer;
        this.tvSpectrum = tvSpectrum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root
        // to.
        return rootView;
    }

    @NonNull
    public static ActivitySpectrumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and the
        // caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpectrumBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false even when attaching is wanted, because LayoutInflater
        // returns the parent rather than the layout root when it attaches itself; the parent is
        // still passed so the root gets layout params generated from it.
        View root = inflater.inflate(R.layout.activity_spectrum, parent, false);
        // attachToParent true needs a non-null parent; with null, addView is called on null and a
        // NullPointerException results.
        if (attachToParent) parent.addView(root);
        // Binding happens after any attach, but the lookups only walk the root's own descendants,
        // so attaching does not change what they find.
        return bind(root);
    }

    /**
     * Performs no inflation, so it can be called on a view inflated elsewhere; all 28 ids looked
     * up below must be present under it.
     */
    @NonNull
    public static ActivitySpectrumBinding bind(@NonNull View rootView) {
        // One variable is reused by every lookup so that, when a check fails, missingView receives
        // the id of that very lookup.
        int id;

        id = R.id.clSurface;
        // findChildViewById searches the children of rootView and their descendants, not rootView
        // itself. Lookups run in a fixed order and the first absent id throws, so later ids are
        // never checked; a view found with the right id but another type fails with
        // ClassCastException at the cast instead.
        RelativeLayout clSurface = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (clSurface == null) throw missingView(rootView, id);

        // Các include được bind qua binding riêng của chúng
        id = R.id.customAiVoice;
        // Includes are fetched as plain Views and handed to the nested binding's bind, which runs
        // its own lookups on that subtree and may throw for a view missing inside the include.
        View customAiVoiceView = ViewBindings.findChildViewById(rootView, id);
        if (customAiVoiceView == null) throw missingView(rootView, id);
        CustomAiVoiceBinding customAiVoice = CustomAiVoiceBinding.bind(customAiVoiceView);

        id = R.id.customAttachmentRing;
        View customAttachmentRingView = ViewBindings.findChildViewById(rootView, id);
        if (customAttachmentRingView == null) throw missingView(rootView, id);
        CustomAttachmentRingBinding customAttachmentRing = CustomAttachmentRingBinding.bind(customAttachmentRingView);

        id = R.id.customBessel;
        View customBesselView = ViewBindings.findChildViewById(rootView, id);
        if (customBesselView == null) throw missingView(rootView, id);
        CustomBesselBinding customBessel = CustomBesselBinding.bind(customBesselView);

        id = R.id.customCircle;
        View customCircleView = ViewBindings.findChildViewById(rootView, id);
        if (customCircleView == null) throw missingView(rootView, id);
        CustomCircleBinding customCircle = CustomCircleBinding.bind(customCircleView);

        id = R.id.customColumnar;
        View customColumnarView = ViewBindings.findChildViewById(rootView, id);
        if (customColumnarView == null) throw missingView(rootView, id);
        CustomColumnarBinding customColumnar = CustomColumnarBinding.bind(customColumnarView);

        id = R.id.customDiffusionRing;
        View customDiffusionRingView = ViewBindings.findChildViewById(rootView, id);
        if (customDiffusionRingView == null) throw missingView(rootView, id);
        CustomDiffusionRingBinding customDiffusionRing = CustomDiffusionRingBinding.bind(customDiffusionRingView);

        id = R.id.customGridPoint;
        View customGridPointView = ViewBindings.findChildViewById(rootView, id);
        if (customGridPointView == null) throw missingView(rootView, id);
        CustomGridPointBinding customGridPoint = CustomGridPointBinding.bind(customGridPointView);

        id = R.id.customHorizontalEnergy;
        View customHorizontalEnergyView = ViewBindings.findChildViewById(rootView, id);
        if (customHorizontalEnergyView == null) throw missingView(rootView, id);
        CustomHorizontalEnergyBinding customHorizontalEnergy = CustomHorizontalEnergyBinding.bind(customHorizontalEnergyView);

        id = R.id.customWave;
        View customWaveView = ViewBindings.findChildViewById(rootView, id);
        if (customWaveView == null) throw missingView(rootView, id);
        // The customWave id is bound with CustomWaveRingBinding while customWaveNormal just below
        // uses CustomWaveBinding; each binding type must match the layout that include actually
        // inflates.
        CustomWaveRingBinding customWave = CustomWaveRingBinding.bind(customWaveView);

        id = R.id.customWaveNormal;
        View customWaveNormalView = ViewBindings.findChildViewById(rootView, id);
        if (customWaveNormalView == null) throw missingView(rootView, id);
        CustomWaveBinding customWaveNormal = CustomWaveBinding.bind(customWaveNormalView);

        id = R.id.flSurface;
        // From here on plain views are cast straight to their declared type; the search covers all
        // descendants, so how deep a view sits in the layout does not matter.
        FrameLayout flSurface = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flSurface == null) throw missingView(rootView, id);

        id = R.id.ivAvatarSong;
        ImageView ivAvatarSong = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAvatarSong == null) throw missingView(rootView, id);

        id = R.id.llCustomSpectrum;
        LinearLayout llCustomSpectrum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llCustomSpectrum == null) throw missingView(rootView, id);

        id = R.id.llNavigationBar;
        LinearLayout llNavigationBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llNavigationBar == null) throw missingView(rootView, id);

        id = R.id.next;
        ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (next == null) throw missingView(rootView, id);

        id = R.id.nvSpectrum;
        NestedScrollView nvSpectrum = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (nvSpectrum == null) throw missingView(rootView, id);

        id = R.id.play;
        ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (play == null) throw missingView(rootView, id);

        id = R.id.previous;
        ImageView previous = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (previous == null) throw missingView(rootView, id);

        id = R.id.rlActionPlay;
        RelativeLayout rlActionPlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlActionPlay == null) throw missingView(rootView, id);

        id = R.id.rlInfoMusic;
        RelativeLayout rlInfoMusic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlInfoMusic == null) throw missingView(rootView, id);

        id = R.id.rlListStyle;
        RecyclerView rlListStyle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rlListStyle == null) throw missingView(rootView, id);

        id = R.id.rlPlayer;
        ConstraintLayout rlPlayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlPlayer == null) throw missingView(rootView, id);

        id = R.id.tvArtistName;
        TextView tvArtistName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvArtistName == null) throw missingView(rootView, id);

        id = R.id.tvNameWallpaper;
        TextView tvNameWallpaper = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNameWallpaper == null) throw missingView(rootView, id);

        id = R.id.tvOpenPlayer;
        TextView tvOpenPlayer = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvOpenPlayer == null) throw missingView(rootView, id);

        id = R.id.tvPlayer;
        TextView tvPlayer = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPlayer == null) throw missingView(rootView, id);

        id = R.id.tvSpectrum;
        TextView tvSpectrum = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSpectrum == null) throw missingView(rootView, id);

        // rootView is cast here, so a layout whose root is not a RelativeLayout fails only after
        // every child lookup has succeeded. Arguments must follow the constructor's parameter
        // order, not the field order.
        return new ActivitySpectrumBinding(
                (RelativeLayout) rootView,
                clSurface,
                customAiVoice,
                customAttachmentRing,
                customBessel,
                customCircle,
                customColumnar,
                customDiffusionRing,
                customGridPoint,
                customHorizontalEnergy,
                customWave,
                customWaveNormal,
                flSurface,
                ivAvatarSong,
                llCustomSpectrum,
                llNavigationBar,
                next,
                nvSpectrum,
                play,
                previous,
                rlActionPlay,
                rlInfoMusic,
                rlListStyle,
                rlPlayer,
                tvArtistName,
                tvNameWallpaper,
                tvOpenPlayer,
                tvPlayer,
                tvSpectrum
        );
    }

    /**
     * Returns rather than throws the exception so each call site can write throw missingView(...),
     * which lets the compiler see that the branch ends. getResourceName turns the int id into a
     * name of the form package:type/entry, for example the package followed by :id/clSurface, so
     * the message names the layout id rather than a raw number. An id unknown to these resources
     * makes getResourceName throw Resources.NotFoundException instead.
     */
    private static NullPointerException missingView(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
