/*
 * Listener that receives a video state event together with a message string.
 */
package app.video.view;

import callback.BaseListener;

import playback.VideoState;

public interface VideoEventListener extends BaseListener {
    void onVideoEvent(VideoState.Event event, String msg);
}
