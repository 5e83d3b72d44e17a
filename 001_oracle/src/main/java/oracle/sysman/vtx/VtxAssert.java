/*
 * Static checks that throw IllegalStateException, with the given message or a fixed default, when
 * a value is null or a condition is false.
 */
package oracle.sysman.vtx;

/** Checks of conditions the code relies on; a failed check throws IllegalStateException. */
public final class VtxAssert {
    /**
     * Private, so the class is used only through its static checks.
     */
    private VtxAssert() {
    }

    public static void notNull(Object o) {
        notNull(o, "unexpected null value");
    }

    public static void notNull(Object o, String message) {
        if (o == null)
            throw new IllegalStateException(message);
    }

    public static void notFalse(boolean condition) {
        notFalse(condition, "assertion failed");
    }

    public static void notFalse(boolean condition, String message) {
        if (!condition)
            throw new IllegalStateException(message);
    }
}
