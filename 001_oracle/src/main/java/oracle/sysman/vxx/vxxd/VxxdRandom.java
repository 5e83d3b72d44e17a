package oracle.sysman.vxx.vxxd;

import java.security.SecureRandom;

/** Random numbers for keys and tokens. */
public final class VxxdRandom {
    private static final SecureRandom RANDOM = new SecureRandom();

    private VxxdRandom() {
    }

    public static int getRandomInt() {
        // Any int, negative values included.
        return RANDOM.nextInt();
    }
}
