package app.location2;

/**
 * No-argument callback that refreshes the manager's display and returns Unit.
 */
public final class ReconnectAction extends eb.g_2 implements db.a_2 {
    public final MapWeatherController manager;

    public ReconnectAction(MapWeatherController mapWeatherController) {
        super(0);
        this.manager = mapWeatherController;
    }

    @Override
    public final Object d() {
        this.manager.refreshDisplay();
        return va.i_2.a;
    }
}
