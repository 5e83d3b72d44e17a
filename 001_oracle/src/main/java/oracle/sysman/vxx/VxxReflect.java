/*
 * Picks a constructor by matching argument classes to parameter types, in the order the array
 * lists the constructors.
 */
package oracle.sysman.vxx;

import java.lang.reflect.Constructor;

/** Reflection helpers. */
public final class VxxReflect {
    private VxxReflect() {
    }

    /** The first constructor whose parameters accept arguments of the given classes, or null. */
    public static Constructor findConstructor(Constructor[] constructors, Class[] argTypes) {
        for (int i = 0; constructors != null && i < constructors.length; i++) {
            Class[] p = constructors[i].getParameterTypes();
            if (p.length != argTypes.length)
                continue;
            boolean ok = true;
            for (int j = 0; ok && j < p.length; j++)
                ok = argTypes[j] == null ? !p[j].isPrimitive() : p[j].isAssignableFrom(argTypes[j]);
            if (ok)
                return constructors[i];
        }
        return null;
    }
}
