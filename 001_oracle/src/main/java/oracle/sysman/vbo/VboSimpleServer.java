/*
 * Factory interface for VBO servers that hands out VboObject instances for an existing object, for
 * a new object, and for one created like another named object.
 */
package oracle.sysman.vbo;

import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public interface VboSimpleServer extends VboServer {
    /**
     * Failures while initialising the returned object surface as VboInitFailureException,
     * alongside the class loading and instantiation errors.
     */
    VboObject getExistingObject(String str, String str1, int i)
            throws VxxClassNotFoundException,
              VxxInstantiationException,
              VxxIllegalAccessException, VboInitFailureException;

    VboObject getObjectForCreate(String str)
            throws VxxClassNotFoundException,
              VxxInstantiationException,
              VxxIllegalAccessException, VboInitFailureException;

    VboObject getObjectForCreateLike(String str, String str1)
            throws VxxClassNotFoundException,
              VxxInstantiationException,
              VxxIllegalAccessException, VboInitFailureException;
}
