/*
 * First state: on entry it starts the service's components through ComponentStarter and hands over
 * to ReadyState.
 */
package app.screenshot.service.state;

import com.tools.screenshot.service.CaptureService;

import common.util.LiveDataUtils;

public class InitialState extends CaptureState {

    public InitialState(CaptureService service) {
        super(service);
    }

    @Override
    public void onEnter() {
        LiveDataUtils.observe(service.containers, new ComponentStarter(this));
        setState(new ReadyState(service));
    }
}
