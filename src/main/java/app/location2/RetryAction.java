/*
 * Zero-argument callback that calls refreshDisplay on the MapWeatherController it holds and
 * returns Unit. It behaves the same as ReconnectAction.
 */
package app.location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final MapWeatherController manager;

    public RetryAction(MapWeatherController manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        this.manager.refreshDisplay();
        return Unit.INSTANCE;
    }
}
