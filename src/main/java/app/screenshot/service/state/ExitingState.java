/*
 * State for a service that is exiting: it allows exit and finishes the exit activity, and a new
 * start intent restarts the components, returns to ReadyState and replays the intent there.
 */
package app.screenshot.service.state;

import android.content.Intent;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import common.util.LiveDataUtils;

public class ExitingState extends CaptureState {

    public ExitingState(CaptureService service) {
        super(service);
    }

    @Override
    public int onStartIntent(Intent intent) {
        LiveDataUtils.observe(service.containers, new ComponentStarter(this));
        setState(new ReadyState(service));
        // service.controller is now the new ReadyState, so the intent is handled there.
        return service.controller.onStartIntent(intent);
    }

    @Override
    public boolean canExit() {
        return true;
    }

    @Override
    public void onActivityExit(ExitWithCaptureServiceActivity activity) {
        activity.finish();
    }
}
