package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/** Implementation of the EsmsDirObjectFactory interface. 

    Delegates all calls to the
    {@link EsmsDirObjectFactoryOperations} instance that this tie wraps. */
public class _tie_EsmsDirObjectFactory 
   extends _EsmsDirObjectFactoryImplBase 
{
   // Data Members

   private EsmsDirObjectFactoryOperations _delegate;
   
   // Constructors

   public _tie_EsmsDirObjectFactory(EsmsDirObjectFactoryOperations delegate)
   {
      _delegate = delegate;
   } // end of _tie_EsmsDirObjectFactory

   /**
    * The POA name is passed to the base class before the delegate is assigned.
    */
   public _tie_EsmsDirObjectFactory(EsmsDirObjectFactoryOperations delegate, 
                                    String poaName)
   {
      super(poaName);
      _delegate = delegate;
   } // end of _tie_EsmsDirObjectFactory

   // Methods

   public EsmsDirObjectFactoryOperations _delegate()
   {
      return _delegate;
   } // end of _delegate

   /**
    * All four checked exceptions propagate from the delegate; none are caught or wrapped here.
    */
   public ServerObject getExistingServerObject(String db, String object,
                                               int type)
      throws VxxClassNotFoundException,
             VxxInstantiationException,
             VxxIllegalAccessException,
             InitFailureException
   {
      // Delegate
      return _delegate.getExistingServerObject(db, object, type);
   } // end of getExistingServerObject

   public ServerObject getServerObjectForCreate(String db) 
      throws VxxClassNotFoundException,
             VxxInstantiationException,
             VxxIllegalAccessException,
             InitFailureException
   {
      // Delegate
      return _delegate.getServerObjectForCreate(db);
   } // end of getServerObjectForCreate

   public ServerObject getServerObjectForCreateLike(String db, String object) 
      throws VxxClassNotFoundException,
             VxxInstantiationException,
             VxxIllegalAccessException,
             InitFailureException
   {
      // Delegate
      return _delegate.getServerObjectForCreateLike(db, object);
   } // end of getServerObjectForCreateLike

   /**
    * Release is forwarded even when obj is null; how that case is handled is up to the delegate.
    */
   public void releaseObject(ServerObject obj) 
   {
      // Delegate
      _delegate.releaseObject(obj);
   } // end of releaseObject

} // end of _tie_EsmsDirObjectFactory
