/*
 * Supplies a new VideoControllerAdapter on each get call, pairing the current context with one
 * process-wide VideoController that is created lazily on first use.
 */
package app.editor.video.compress;

import android.content.Context;

import com.vincent.videocompressor.VideoController;

import lib.core.media.compress.VideoControllerAdapter;
import javax.inject.Provider;

public final class VideoControllerProvider implements Provider {
  public final Provider<Context> contextProvider;

  public VideoControllerProvider(Provider<Context> contextProvider) {
    super();
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = this.contextProvider.get();
    // Lazily creates the shared controller instance
    VideoController controller = VideoController.instance;
    if (controller == null) {
      // Reading the field a second time under the class lock stops two threads that both saw null
      // from creating two controllers.
      synchronized (VideoController.class) {
        controller = VideoController.instance;
        if (controller == null) {
          controller = new VideoController();
          VideoController.instance = controller;
        }
      }
    }
    return new VideoControllerAdapter(controller, context);
  }
}
