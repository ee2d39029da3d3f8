/*
 * A plain View built only from a context. Each of its window-detach and temporary-detach overrides
 * just runs View's own handling.
 */
package app.video.view;

import android.content.Context;
import android.view.View;

public class VideoOverlayView extends View {
    public VideoOverlayView(com.bytedance.sdk.openadsdk.core.video.nativevideo.c_2 controller, Context context) {
        super(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }
}
