package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntConsumer extends Lambda implements Function1 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    public NoOpIntConsumer() {
        super(1);
    }

    // Reads the int value and ignores it
    @Override
    public final Object invoke(Object position) {
        ((Number) position).intValue();
        // A non-Number argument fails at the cast. Otherwise the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }

}
