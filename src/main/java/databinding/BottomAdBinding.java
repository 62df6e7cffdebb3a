/*
 * Holds the views of an included ad slot: containers for a native ad and for normal and
 * collapsible banners, each with its own loading view. The constructor is private, so bind is the
 * only way to build one.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout bottom_ad: the ad slot included at the top or bottom of a screen.
 */
public final class BottomAdBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * The field names keep the ids' own capitals, so NativeContainer maps to R.id.NativeContainer.
     */
    public final FrameLayout NativeContainer;
    public final RelativeLayout NativeLoading;
    public final FrameLayout banner;
    public final FrameLayout bannerCollapse;
    public final RelativeLayout bannerLoading;

    private BottomAdBinding(RelativeLayout rootView, FrameLayout nativeContainer, RelativeLayout nativeLoading,
            FrameLayout banner, FrameLayout bannerCollapse, RelativeLayout bannerLoading) {
        this.rootView = rootView;
        this.NativeContainer = nativeContainer;
        this.NativeLoading = nativeLoading;
        this.banner = banner;
        this.bannerCollapse = bannerCollapse;
        this.bannerLoading = bannerLoading;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BottomAdBinding bind(View view) {
        // The root must be a RelativeLayout or the cast throws ClassCastException. An id that is
        // not in the layout yields a null field, not an error.
        return new BottomAdBinding((RelativeLayout) view, view.findViewById(R.id.NativeContainer),
                view.findViewById(R.id.NativeLoading), view.findViewById(R.id.banner),
                view.findViewById(R.id.bannerCollapse), view.findViewById(R.id.bannerLoading));
    }
}
