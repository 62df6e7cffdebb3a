package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomProvider {

    public final RandomStorage randomStorage = new RandomStorage();

    @Override
    public final Random getRandom() {
        Object random = this.randomStorage.get();
        // The stored value goes to i_2.e with a label, then is cast to Random.
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random) random;
    }
}
