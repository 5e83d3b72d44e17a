package oracle.sysman.vdiBaseComps;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboServerOperations;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * Defines the Manager Server API. 
 * @Extends  VboServerOperations
 */
public interface VdiMasServerOperations extends VboServerOperations
{

   /**
    * Returns an existing object of the given class name.
    * @param  EMClassName     EMObject Class name. For example,
    *                         EMDatabase, EMJob, EMEvent etc.
    * @param  sessionKey     The SessionKey.
    * @param  id             Id of the database/job/objectype etc.
    * @param  lockMode       An integer with the lock mode.
    * @param  owner          Owner of the object
    *
       @exception VxxClassNotFoundException is thrown
       If Class is not in the classpath.
       @exception VxxIllegalAccessException is thrown
       If Illegal to access the class.
       @exception VxxInstantiationException is thrown
       If Class can not be instantiated.
    *
    * @return  VdiMasObject     Destination Object
    *
       @Exception VboInitFailureException is thrown
       If Intialization fails.
       @Exception VxxSecurityException is thrown
       If the user id is not valid  for connection.
    */
   public VdiMasObject getExistingObject(String EMClassName, VxxOEMKey sessionKey, String id, int lockMode, String owner)
         throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,oracle.sysman.vdb.VdbSQLException,
                VboInitFailureException, VxxSecurityException;

   /**
    * 
    * 1.The Purpose of this function is to return a 
    *   create_handle which can be used to create new Entity.
    * 2.The server object is registered with the 
    *   orb to keep it available for subsequent queries
    * 
    * @param    EMClassName     EMObject Class name. For example,
    *                            EMDatabase, EMJob, EMEvent etc.
    * @param  sessionKey     The SessionKey.
    *
       @exception VxxClassNotFoundException is thrown
       If Class is not in the classpath.
       @exception VxxIllegalAccessException is thrown
       If Illegal to access the class.
       @exception VxxInstantiationException is thrown
       If Class can not be instantiated.
    *
    * @return  VdiMasObject     Destination Object
    *
       @Exception VboInitFailureException is thrown
       If Intialization fails.
       @Exception VxxSecurityException is thrown
       If the user id is not valid  for connection.
    */
   public VdiMasObject getObjectForCreate(String EMClassName, VxxOEMKey sessionKey)
         throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,oracle.sysman.vdb.VdbSQLException,
                VboInitFailureException, VxxSecurityException;

   /**
    * Returns a new object of the given class name, created like the reference object.
    * @param  EMClassName     EMObject Class name. For example,
    *                            EMDatabase, EMJob, EMEvent etc.
    * @param  refObj         Reference Object.
    * @param  sessionKey     The SessionKey.
    *
    * @return  VdiMasObject     Destination Object
    *
       @exception VxxClassNotFoundException is thrown
       If Class is not in the classpath.
       @exception VxxIllegalAccessException is thrown
       If Illegal to access the class.
       @exception VxxInstantiationException is thrown
       If Class can not be instantiated.
    *
       @Exception VboInitFailureException is thrown
       If Intialization fails.
       @Exception VxxSecurityException is thrown
       If the user id is not valid  for connection.
    */
   public VdiMasObject getObjectForCreateLike(String EMClassName, VdiMasObject refObj, VxxOEMKey sessionKey)
         throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,oracle.sysman.vdb.VdbSQLException,
                VboInitFailureException, VxxSecurityException;


   /**
    *
    * 1. It fetches an existing object as given by the id
    *    and its owner.
    *
    * 2. It, then, creates a new object like the existing one
    *    and passes control to the implementation class
    *
    * @param    EMClassName     EMObject Class name.
    * @param    id              Id of the existing object
    * @param    result          Owner of the existing object
    * @param  sessionKey     The SessionKey.
    *
    * @return  VdiMasObject
    *
    * @exception
    * VboInitFailureException is thrown

   */
   public VdiMasObject getObjectForCreateLikeBasedOnID( String EMClassName, String id, String result, VxxOEMKey sessionKey)
         throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,oracle.sysman.vdb.VdbSQLException,
                  VboInitFailureException, VxxSecurityException;

}
