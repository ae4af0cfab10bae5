/*
 * Zero-argument callback that asks MapWeatherController to redraw through refreshDisplay. It holds
 * no state beyond the controller it was built with.
 */
package app.location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReconnectAction extends Lambda implements Function0 {
    public final MapWeatherController manager;

    public ReconnectAction(MapWeatherController manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        this.manager.refreshDisplay();
        return Unit.INSTANCE;
    }
}
