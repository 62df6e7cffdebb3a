/*
 * Supplies a Random read from its own RandomStorage field, handing the stored value and a message
 * to i_2.e before casting it.
 */
package random;

import java.util.Random;

import ya.i_2;

public final class ThreadLocalRandomProvider extends RandomProvider {

    public final RandomStorage randomStorage = new RandomStorage();

    @Override
    public final Random getRandom() {
        Object random = this.randomStorage.get();
        i_2.e(random, "implStorage.get()");
        // A stored value that is not a Random fails here with a ClassCastException.
        return (Random) random;
    }
}
