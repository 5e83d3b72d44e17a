/*
 * Declares three server operations, on top of those inherited from VboServerOperations, that each
 * return a VboObject. All three declare the same four checked exceptions, which cover class
 * lookup, instantiation, access and object initialization failures.
 */
package oracle.sysman.vbo;

import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public interface VboSimpleServerOperations extends VboServerOperations {
	public VboObject getExistingObject(String s1, String s2, int i) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;
	public VboObject getObjectForCreate(String s) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;
	public VboObject getObjectForCreateLike(String s1, String s2) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;
}//end interface VboSimpleServerOperations
