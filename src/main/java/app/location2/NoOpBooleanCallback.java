package app.location2;

/**
 * Shared callback that ignores the Boolean, for checks run only to update
 * NetworkChecker.isPurchased.
 */
public final class NoOpBooleanCallback extends eb.g_2 implements db.l_2 {
    public static final NoOpBooleanCallback instance = new NoOpBooleanCallback();

    public NoOpBooleanCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return va.i_2.a;
    }
}
