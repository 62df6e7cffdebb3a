/*
 * Abstract source of random bits with a shared platformRandom, obtained once from b_2.a.b() in the
 * static initializer, and a serializable DEFAULT that forwards each nextBits call to it.
 */
package random;

import java.io.Serializable;

import ta.b_2;

public abstract class AbstractRandom {

    public static final AbstractRandom platformRandom;
    public static final DefaultRandom DEFAULT = new DefaultRandom();

    public static final class DefaultRandom extends AbstractRandom implements Serializable {
        @Override
        public final int nextBits() {
            // Reads platformRandom at call time, so it works even though DEFAULT is created before
            // the static block assigns platformRandom.
            return AbstractRandom.platformRandom.nextBits();
        }
    }

    public abstract int nextBits();

    static {
        platformRandom = b_2.a.b();
    }
}
