package app.listeners;

public final class NoOpIntConsumer extends eb.g_2 implements db.l_2 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    public NoOpIntConsumer() {
        super(1);
    }

    // Reads the int value and ignores it
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // A non-Number argument fails at the cast. Otherwise the result is always va.i_2.a.
        return va.i_2.a;
    }

}
