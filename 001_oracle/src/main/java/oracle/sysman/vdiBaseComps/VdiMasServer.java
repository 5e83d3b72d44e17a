/*
 * Remote factory contract that hands out VdiMasObject references, either for an existing object or
 * for one about to be created, optionally modelled on another object. Each method takes a class
 * name and the caller's VxxOEMKey and declares the same six exceptions, covering class loading,
 * instantiation, access, SQL, init and security failures.
 */
package oracle.sysman.vdiBaseComps;

public interface VdiMasServer extends oracle.sysman.vbo.VboServer
{
  /**
   * Picks the existing object by object name, numeric id and owner string.
   */
  public oracle.sysman.vdiBaseComps.VdiMasObject getExistingObject(java.lang.String className, oracle.sysman.vxx.VxxOEMKey emKey, java.lang.String objName, int id, java.lang.String owner) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException;

  public oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreate(java.lang.String className, oracle.sysman.vxx.VxxOEMKey emKey) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException;

  /**
   * Takes an existing object reference as the model for the new object.
   */
  public oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreateLike(java.lang.String className, oracle.sysman.vdiBaseComps.VdiMasObject objRef, oracle.sysman.vxx.VxxOEMKey emKey) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException;

  /**
   * Identifies the model object by an id string plus a separate OEMKey string rather than by a
   * reference.
   */
  public oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreateLikeBasedOnID(java.lang.String className, java.lang.String objID, java.lang.String OEMKey, oracle.sysman.vxx.VxxOEMKey emKey) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException;
}
