/*
 * Builds the full-screen interstitial style view for an ad and decides which controls it shows.
 * attachStyleView creates a FullInteractionStyleView, copies the controller's ratio, orientation,
 * material and size into it, inflates one of several layouts chosen by ratio and orientation, and
 * then adds the view's root to the given container. _bindControls shows or hides parts of the
 * control bar and the view holder, based on the material's interaction type and on whether it
 * carries video. isRewardable and isCloseable give the same video test.
 */
package app.interstitial;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import material.AdMaterial;

import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;

import utils.ViewUtils;

import control.ControlBar;

import widget.InteractionViewHolder;
import widget.LogoClickListener;

import resources.ResourceUtils;

/**
 * Full-screen interaction ad: builds the style view and sets up the control bar.
 */
public class FullInteractionController extends BaseInteractionController{
    public FullInteractionStyleView styleView;

    public FullInteractionController(Activity activity, AdMaterial material, int width, int height) {
        super(activity, material, width, height);
    }

    @Override
    public InteractionHolder createViewHolder() {
        // Returns an anonymous InteractionHolder that adds nothing to the base holder.
        return new InteractionHolder() {};
    }

    @Override
    public void attachStyleView(FrameLayout container) {
        // Each call creates a new style view and replaces any earlier one held in styleView.
        styleView = new FullInteractionStyleView(activity, slot);

        styleView.setDownloadListener(downloadListener);

        FullInteractionStyleView view = styleView;
        // These values are copied in before inflation because the switch below reads the ratio
        // from l and the orientation from o; the width and height are also converted to dp values
        // in f and g.
        view.l = aspectRatio;
        view.o = orientation;
        view.b = material;
        view.e = "fullscreen_interstitial_ad";
        view.m_2 = width;
        view.n = height;
        view.b(view.h);
        view.f = ViewUtils.pxToDp(view.a, view.m_2);
        view.g = ViewUtils.pxToDp(view.a, view.n);
        // The layout is picked by aspect ratio (times 1000) and orientation (1 = vertical)
        int ratio = (int) (view.l * 1000.0F);
        if (view.o == 1) {
            switch (ratio) {
                case 666:
                    view.p = LayoutInflater.from(view.a).inflate(ResourceUtils.getLayoutId(view.a, "tt_interaction_style_2_3"), view, true);
                    view.j();
                    view.k();
                    break;
                // In both orientations, ratio 1000 calls i() instead of inflating a layout in this
                // method.
                case 1000:
                    view.i();
                    break;
                case 1500: {
                    view.p = LayoutInflater.from(view.a).inflate(ResourceUtils.getLayoutId(view.a, "tt_interaction_style_3_2"), view, true);
                    view.q = (FrameLayout) view.p.findViewById(ResourceUtils.getId(view.a, "tt_ad_container"));
                    ImageView image = (ImageView) view.p.findViewById(ResourceUtils.getId(view.a, "tt_bu_img"));
                    TextView description = (TextView) view.p.findViewById(ResourceUtils.getId(view.a, "tt_bu_desc"));
                    LinearLayout logoLayout = (LinearLayout) view.p.findViewById(ResourceUtils.getId(view.a, "tt_ad_logo_layout"));
                    view.g(view.q, image);
                    description.setText(view.getDescription());
                    view.h(view.q);
                    view.h(image);
                    view.h(description);
                    logoLayout.setOnClickListener(new LogoClickListener(view));
                    break;
                }
                case 1777:
                    view.p = LayoutInflater.from(view.a).inflate(ResourceUtils.getLayoutId(view.a, "tt_interaction_style_16_9_v"), view, true);
                    view.j();
                    view.k();
                    break;
                // Any vertical ratio not listed, such as 0.5625 (562), ends up here. f is given
                // 0.562 and the 9:16 vertical layout is used.
                default:
                    view.f(0.562F);
                    view.p = LayoutInflater.from(view.a).inflate(ResourceUtils.getLayoutId(view.a, "tt_interaction_style_9_16_v"), view, true);
                    view.j();
                    break;
            }
        } else {
            switch (ratio) {
                case 562:
                    view.p = LayoutInflater.from(view.a).inflate(ResourceUtils.getLayoutId(view.a, "tt_interaction_style_9_16_h"), view, true);
                    view.j();
                    view.k();
                    break;
                case 666:
                    view.p = LayoutInflater.from(view.a).inflate(ResourceUtils.getLayoutId(view.a, "tt_interaction_style_2_3_h"), view, true);
                    view.j();
                    view.k();
                    break;
                case 1000:
                    view.i();
                    break;
                case 1500:
                    view.p = LayoutInflater.from(view.a).inflate(ResourceUtils.getLayoutId(view.a, "tt_interaction_style_3_2_h"), view, true);
                    view.j();
                    break;
                // Landscape has no 1777 case, so a 16:9 ratio and every other unlisted value end
                // up here, with f given 1.777 and the 16:9 horizontal layout.
                default:
                    view.f(1.777F);
                    view.p = LayoutInflater.from(view.a).inflate(ResourceUtils.getLayoutId(view.a, "tt_interaction_style_16_9_h"), view, true);
                    view.j();
                    break;
            }
        }

        // The root view is added only after the layout has been chosen, so the container receives
        // the finished view.
        container.addView(styleView.getInteractionStyleRootView());
    }

    /**
     * Both isRewardable and isCloseable return true only when the material has video, which
     * matches the reward and close buttons that _bindControls shows.
     */
    @Override
    public boolean isRewardable() {
        return hasVideoMaterial();
    }

    @Override
    public boolean isCloseable() {
        return hasVideoMaterial();
    }

    /**
     * The title bar and logo are hidden in every case. Interaction type 2 also hides the bottom,
     * reward and close controls and the body. Otherwise the bottom follows isCloseEnabled, and
     * reward and close show only with video. Without video, the bar is reset to its defaults and
     * the body is shown instead.
     */
    public void _bindControls(ControlBar controlBar, InteractionViewHolder localHolder) {
        ViewUtils.setVisibility(localHolder.titleBar, View.GONE);
        ViewUtils.setVisibility(localHolder.logoView, View.GONE);

        if (material.getInteractionType() == 2) {
            controlBar.setBottomVisible(false);
            controlBar.setRewardVisible(false);
            controlBar.setCloseVisible(false);
            localHolder.setBodyVisibility(View.GONE);
        } else {
            controlBar.setBottomVisible(material.isCloseEnabled());
            controlBar.setRewardVisible(hasVideoMaterial());
            controlBar.setCloseVisible(hasVideoMaterial());
            if (!hasVideoMaterial()) {
                controlBar.resetDefault();
                localHolder.setBodyVisibility(View.VISIBLE);
            } else {
                localHolder.setBodyVisibility(View.GONE);
            }
        }
    }

    /**
     * Delegates to AdMaterial.hasVideo on this controller's material. Every video-dependent choice
     * in this class goes through this method.
     */
    public final boolean hasVideoMaterial() {
        return AdMaterial.hasVideo(this.material);
    }
}
