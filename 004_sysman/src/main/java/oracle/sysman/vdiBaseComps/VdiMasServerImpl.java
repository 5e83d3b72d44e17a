/*
 * Hands out server objects of one object type to authenticated clients. Each request validates the
 * caller's session key with the session service, checks authorization, loads an implementation
 * class by reflection, initializes it and publishes its tie object to the ORB and the EM object
 * manager. Every published object is also registered as a resource under its ORB string form, and
 * the returned ResourceId is kept in a table so that release can deregister it. When a client
 * session ends, the resource manager calls clientSessionTerminated, which turns the stored string
 * back into the object and releases it. setManager, setSessionService and setType must all be
 * called before any request, because every request path reads the manager, the session service and
 * the object type.
 */
package oracle.sysman.vdiBaseComps;

import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.EMObjectManager;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.ResourceId;
import oracle.sysman.vds.ResourceListener;
import oracle.sysman.vds.ResourceManager;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own ResourceListener: every registerResource call passes this, so termination
 * callbacks for all objects it hands out come back to this instance.
 */
public class VdiMasServerImpl implements VdiMasServerOperations, ResourceListener
{
	/**
	 * Maps the ORB string of each published object to the ResourceId from registerResource. An
	 * entry is added only after registration succeeds and is removed in release. Hashtable
	 * synchronizes each single get, put and remove call.
	 */
	private Hashtable   m_hashRegisteredResources 	= new Hashtable();

	private Locale		m_locale					= Locale.getDefault() ;	
	private VdiManagerImpl		myManager;
	/**
	 * The session service both validates keys and acts as the resource manager, since
	 * resourceManager() returns this same instance.
	 */
	private VdsImpl               m_sessionService;
	/**
	 * Object type such as "JOB" or "EVENT". It is used to build the ids for ACL checks, to decide
	 * whether the create-permission check runs, and it is passed to every object through
	 * setObjType.
	 */
	private String myObjType;
	
	/**
	 * Cache for the Class of oracle.sysman.vde.VdeDiagEvent. It stays null until
	 * getObjectForCreate first needs it for an "EVENT" request, then classForName fills it.
	 */
	static Class vdeDiagEventClass;

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so this can be used
	 * inside an expression in a method that does not declare that exception.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}	
		catch (ClassNotFoundException _ex)
		{
			throw new NoClassDefFoundError(_ex.getMessage());
		}
	}

	/**
	 * registerParams is the ORB string stored at registration, so narrowing it yields the object
	 * that release looks up in m_hashRegisteredResources. The id argument is not used, because
	 * release finds the id again from that string.
	 */
	public void clientSessionTerminated(ResourceId id, Object registerParams) 
	{
		VboObject objToRelease = VboObjectHelper.narrow(((VxxoORB)VxaAppServer.ORB()).string_to_object((String)registerParams));
		release(objToRelease);
	}

	////////////////////////////////////////////////////////////////////////////////////// 
 	// MAS operations methods

	public VdiMasObject getExistingObject(String objClassName, VxxOEMKey theKey, String objName, int objLockMode, String objectOwner)
			throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException, VxxSecurityException
	{
		boolean	success = false ;
		VxxtTRACE.out(getClass().getName() + "::getExistingObject..." );
		// Error messages below come from the "Vd" bundle in the locale carried by the caller's
		// session key, not the server default.
		Locale 	locale  = 	VxxLocale.getLocale(theKey.locale) ;
		MessageBundle msg =  MessageBundle.getMessageBundle("Vd", locale);

		// Must authenticate &
		try
		{
			 // Authentication always comes before any class is loaded. An invalid key becomes
			 // VxxSecurityException with code 0, and a lost database connection becomes
			 // VboInitFailureException.
			 m_sessionService.validateSessionKey(theKey) ;
		}
		catch(VxxInvalidOEMKeyException e)
		{
			throw new VxxSecurityException(0 , msg.getMessage("5753", true)) ;
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, msg.getMessage("254", true, new Object[]{e.reason}), new String[]{});
		}

		// then do the authorization check
		try 
		{
			// The ACL check asks for VIEW on the id built from this server's type, the given owner
			// and the name, so a caller can open another owner's object only if granted VIEW on
			// it.
			VduEMOID job_oid = new VduEMOID(myObjType, objectOwner, objName);
			if (VdiMasObjectWithACLImpl.isAuthorized(myManager.getAppServer(), theKey, "VIEW", job_oid) == false)
				throw new VxxSecurityException(1, msg.getMessage("275", true));
			
			VdiMasObjectImpl objImpl;
			// The key, manager, type, owner and bundle are all set before initExisting, so they
			// are in place when it loads the named object. objLockMode is passed through
			// unchanged.
			objImpl = instantiateObject(objClassName, msg);
			VxxtTRACE.out("Before setEMKey") ;
			objImpl.setEMKey(theKey);
			VxxtTRACE.out("Before setManager") ;
			objImpl.setManager(myManager);
			objImpl.setObjType(myObjType);
			objImpl.setObjOwner(objectOwner);
			VxxtTRACE.out("Before setMsgBundle") ;
			objImpl.setMsgBundle(msg);
			VxxtTRACE.out("before objImpl.initExisting");
			objImpl.initExisting(locale, (VdbTransactionSession)null, objName,  objLockMode);
			VxxtTRACE.out("After initExisting") ;

			// obtain a reference to the job manager (tie) implementation object because at this
			// point, it may not be the same as the one implementing this method
			VdiMasObject objMas = (VdiMasObject) objImpl.getTieObject();
			VxxtTRACE.out("after objImpl.getTieObject()") ;
				
			// Register the orb object
			((VxxoORB)VxaAppServer.ORB()).register(objMas);
			// From here the object is registered with both the ORB and the EM object manager.
			// release undoes both, which is why each failure below calls it before throwing.
			EMObjectManager.instance().register(objMas);

			try
			{
				// Register the resource with resource manager
				String registeredParams = ((VxxoORB)VxaAppServer.ORB()).object_to_string(objMas);
				// The ORB string is both the listener's registerParams and the table key, so
				// clientSessionTerminated and release later reach the same entry from the same
				// string.
				ResourceId resourceId = resourceManager().registerResource(theKey, (ResourceListener)this, registeredParams);
				m_hashRegisteredResources.put(registeredParams, resourceId);
			}
			catch(VdbLostConnectionException e)
			{
				// Releasing here withdraws the ORB and object-manager registrations made just
				// above before the failure is reported.
				release(objMas);
				throw new VboInitFailureException(0, msg.getMessage("254", true, new Object[]{e.reason}), new String[]{});
			}
			catch(VxxInvalidOEMKeyException e)
			{
				release(objMas);
				throw new VxxSecurityException(0, msg.getMessage("250", true));
			}

			VxxtTRACE.out(getClass().getName() + "::getExistingObject OUT ...");
			success = true ;
			return objMas;
		}
		catch (VboInitFailureException ex)
		{
			// Exceptions already of a declared type are only traced and rethrown unchanged.
			VxxtTRACE.out(ex.reason);
			throw ex;
		}
		catch (VduNoOIDException ex)
		{
			// Failures from the Vdu security layer all become VxxSecurityException with code 1,
			// each with its own message, while the authentication failures above use code 0. Java
			// allows VduNoPrincipalException to be caught after VduException only because it is
			// not a subclass of it.
			throw new VxxSecurityException(1, msg.getMessage("276", true));
		}
		catch (VduException ex)
		{
			throw new VxxSecurityException(1, msg.getMessage("2", true));
		} 
		catch (VduNoPrincipalException ex)
		{
			throw new VxxSecurityException(1, msg.getMessage("255", true, new Object[]{objectOwner}));
		} 
		catch (VxxSecurityException ex)
		{
			VxxtTRACE.out(ex.reason);
			throw ex;
		} 
	}

	/**
	 * Always throws InitFailureException. Callers must use the variants that take a VxxOEMKey,
	 * which authenticate and authorize first.
	 */
	public ServerObject getExistingServerObject(String objClassName, String objName, int objLockMode)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		ServerObject x = null;

		throw new InitFailureException(0, "Invalid method, getExistingServerObject()", new String[]{});
	}


	/**
	 * Creates a new object owned by the caller, in the same order as getExistingObject:
	 * authenticate, authorize, instantiate, configure, initialize with initCreating, then publish
	 * and register.
	 */
	public VdiMasObject getObjectForCreate(String objClassName, VxxOEMKey theKey)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException, VxxSecurityException
	{
		boolean success = false ;
		
		Locale 	locale  = 	VxxLocale.getLocale(theKey.locale) ;
		MessageBundle msg =  MessageBundle.getMessageBundle("Vd", locale);

		// Must authenticate &
		try
		{
			 m_sessionService.validateSessionKey(theKey) ;
		}
		catch(VxxInvalidOEMKeyException e)
		{
			throw new VxxSecurityException(0 , msg.getMessage("5753", true)) ;
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, msg.getMessage("254", true, new Object[]{e.reason}), new String[]{});
		}

		// then do the authorization check
		try 
		{
			
		        VdiMasObjectImpl objImpl;
			// The owner comes from the session key, not from an argument. For example, username
			// "admin1" gives owner "ADMIN1", and that string is used for both the permission check
			// and setObjOwner.
			String owner = theKey.username.toUpperCase();
			// Decides whether the create-permission check runs. "JOB" always runs it. "EVENT" runs
			// it unless objClassName equals the VdeDiagEvent class name exactly, where compareTo
			// returns 0 and the check is skipped. Any other type skips it.
			if ((myObjType.equals("JOB")) || (myObjType.equals("EVENT") && objClassName.compareTo((vdeDiagEventClass != null ? vdeDiagEventClass : (vdeDiagEventClass = classForName("oracle.sysman.vde.VdeDiagEvent"))).getName()) != 0))
                        {
			   try
			   {
  			      // Unlike the per-object ACL check in getExistingObject, this asks the security
  			      // service whether the owner may use objects of this type at all.
  			      if (!myManager.getSecurityService().isAuthorized( owner, myObjType))
                                 throw new VxxSecurityException(1, msg.getMessage("275", true));
                           }
			   catch (VduNoPrincipalException ex) 
			   { 
		              throw new VxxSecurityException(1, msg.getMessage("255", true, new Object[]{owner}));
			   } 
		           catch (VduNoOIDException ex)
			   {
                              throw new VxxSecurityException(1, msg.getMessage("276", true));
			   } 
		           catch (VduException ex) 
			   {
	                      VxxtTRACE.out("VDI - VduException caught :" + ex.reason);
                              throw new VxxSecurityException(1, msg.getMessage("2", true));
			   }
                        }
	
			objImpl = instantiateObject(objClassName, msg);
			VxxtTRACE.out(objClassName + "Impl" + " instantiated") ;
			VxxtTRACE.out("Before setEMKey") ;
			objImpl.setEMKey(theKey);
			VxxtTRACE.out("Before setManager") ;
			objImpl.setManager(myManager);
			objImpl.setObjType(myObjType);
			objImpl.setObjOwner(owner);
			VxxtTRACE.out("Before setMsgBundle") ;
			objImpl.setMsgBundle(msg);
			VxxtTRACE.out("Before initCreating") ;
			// No transaction session is passed, so initCreating gets null here just as
			// initExisting does in the other paths.
			objImpl.initCreating(locale, (VdbTransactionSession)null);
			VxxtTRACE.out("After initCreating") ;
				
			// obtain a reference to the job manager (tie) implementation object because at this
			// point, it may not be the same as the one implementing this method
			VdiMasObject objMas = (VdiMasObject) objImpl.getTieObject();
				
			// Register the orb object
			((VxxoORB)VxaAppServer.ORB()).register(objMas);
			EMObjectManager.instance().register(objMas);

			try
			{
				// Register the resource with resource manager
				String registeredParams = ((VxxoORB)VxaAppServer.ORB()).object_to_string(objMas);
				ResourceId resourceId = resourceManager().registerResource(theKey, (ResourceListener)this, registeredParams);
				m_hashRegisteredResources.put(registeredParams, resourceId);
			}
			catch(VdbLostConnectionException e)
			{
				release(objMas);
				throw new VboInitFailureException(0, msg.getMessage("254", true, new Object[]{e.reason}), new String[]{});
			}
			catch(VxxInvalidOEMKeyException e)
			{
				release(objMas);
				throw new VxxSecurityException(0, msg.getMessage("250", true));
			}
			VxxtTRACE.out("After register") ;
			success = true;
			return objMas;
		}
		catch (VboInitFailureException ex)
		{
			VxxtTRACE.out(ex.reason);
			throw ex;
		}
		catch (VxxSecurityException ex)
		{
			VxxtTRACE.out(ex.reason);
			throw ex;
		}
	}


	/**
	 * Works like getObjectForCreate with two differences: the permission check covers every EVENT
	 * class, including VdeDiagEvent, and initCreating receives objSample as the model. The sample
	 * is never released here, so whoever passed it in keeps it.
	 */
	public VdiMasObject getObjectForCreateLike(String objClassName, VdiMasObject objSample, VxxOEMKey theKey)	
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, 
				VboInitFailureException, VxxSecurityException
	{
		boolean success = false ;
		Locale 	locale  = 	VxxLocale.getLocale(theKey.locale) ;
		MessageBundle msg =  MessageBundle.getMessageBundle("Vd", locale);

		// Must authenticate &
		try
		{
			 m_sessionService.validateSessionKey(theKey) ;
		}
		catch(VxxInvalidOEMKeyException e)
		{
			throw new VxxSecurityException(0 , msg.getMessage("5753", true)) ;
		}
		catch(VdbLostConnectionException e)
		{ 
			throw new VboInitFailureException(0, msg.getMessage("254", true, new Object[]{e.reason}), new String[]{});
		}

		// then do the authorization check
		try 
		{
			VdiMasObjectImpl objImpl;
			String owner = theKey.username.toUpperCase();
			if (("JOB".equals(myObjType)) || 
					("EVENT".equals(myObjType)))
			{
				try 
				{
                                   if(!myManager.getSecurityService().isAuthorized( owner, myObjType))
                                         throw new VxxSecurityException(1, msg.getMessage("275", true));
			        } 
                                catch(VduNoPrincipalException ex) { 
                                    throw new VxxSecurityException(1, msg.getMessage("255", true, new Object[]{owner})); } 
                                catch(VduNoOIDException ex) {
        			    throw new VxxSecurityException(1, msg.getMessage("276", true)); } 
                                catch(VduException b) { 
                                    VxxtTRACE.out("VDI - VduException caught :" + b.reason);
	                            throw new VxxSecurityException(1, msg.getMessage("2", true)); }
			}
	
			objImpl = instantiateObject(objClassName, msg);
			objImpl.setEMKey(theKey);
			objImpl.setManager(myManager);
			objImpl.setObjType(myObjType);
			objImpl.setObjOwner(owner);
			objImpl.setMsgBundle(msg);
			objImpl.initCreating(locale, (VboObject)objSample, (VdbTransactionSession)null);
				
			// obtain a reference to the job manager (tie) implementation object because at this
			// point, it may not be the same as the one implementing this method
			VdiMasObject objMas = (VdiMasObject) objImpl.getTieObject();
				
			// Register the orb object
			((VxxoORB)VxaAppServer.ORB()).register(objMas);
			EMObjectManager.instance().register(objMas);

			try
			{
				// Register the resource with resource manager
				String registeredParams = ((VxxoORB)VxaAppServer.ORB()).object_to_string(objMas);
				ResourceId resourceId = resourceManager().registerResource(theKey, (ResourceListener)this, registeredParams);
				m_hashRegisteredResources.put(registeredParams, resourceId);
			}
			catch(VdbLostConnectionException e)
			{
				release(objMas);
				throw new VboInitFailureException(0, msg.getMessage("254", true, new Object[]{e.reason}), new String[]{});
			}
			catch(VxxInvalidOEMKeyException e)
			{
				release(objMas);
				throw new VxxSecurityException(0, msg.getMessage("250", true));
			}
			success = true;
			return objMas;
		}
		catch (VboInitFailureException ex)
		{
			VxxtTRACE.out(ex.reason);
			throw ex;
		}
		catch (VxxSecurityException ex)
		{
			VxxtTRACE.out(ex.reason);
			throw ex;
		}
	}

	/**
	 * Uses two objects. First the existing object named by objID and objOwner is loaded and
	 * published as a template. Then a new object owned by the caller is created from it and
	 * returned. The finally block releases the template on every exit, so only the new object
	 * stays registered.
	 */
	public VdiMasObject getObjectForCreateLikeBasedOnID(String objClassName, String objID, String objOwner, VxxOEMKey theKey)	
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, 
				VboInitFailureException, VxxSecurityException
	{
		boolean success = false ;
		VxxtTRACE.out("Entering: VdiMasServer::getObjectForCreateLikeBasedOnID") ;

		Locale 	locale  = 	VxxLocale.getLocale(theKey.locale) ;
		MessageBundle msg =  MessageBundle.getMessageBundle("Vd", locale);
                VdiMasObject objMas = null;


		// Must authenticate &
		try
		{
			 m_sessionService.validateSessionKey(theKey) ;
		}
		catch(VxxInvalidOEMKeyException e)
		{
			throw new VxxSecurityException(0 , msg.getMessage("5753", true)) ;
		}
		catch(VdbLostConnectionException e)
		{ 
			throw new VboInitFailureException(0, msg.getMessage("254", true, new Object[]{e.reason}), new String[]{});
		}

		try 
		{
			// Check if user has permissions to the original object
                        String owner = theKey.username.toUpperCase();
                        try
                        {
			      // The caller needs VIEW on the source object and, for JOB or EVENT types,
			      // permission for the type. Both checks share one set of handlers, so the
			      // VduNoPrincipalException message always names the caller's upper-cased name,
			      // even when the ACL check on objOwner raised it.
			      VduEMOID key = new VduEMOID(myObjType,objOwner,objID);
			      if (!VdiMasObjectWithACLImpl.isAuthorized(myManager.getAppServer(), theKey, "VIEW", key))
					throw new VxxSecurityException(1, msg.getMessage("275", true));
	       
                              // Now, check if the user has permissions to create object
                              if  ( (("JOB".equals(myObjType)) || 
				    ("EVENT".equals(myObjType))) && !myManager.getSecurityService().isAuthorized( owner, myObjType))
                                      throw new VxxSecurityException(1, msg.getMessage("275", true));
                        } 
                        catch(VduNoPrincipalException ex) { 
                               throw new VxxSecurityException(1, msg.getMessage("255", true, new Object[]{owner})); } 
                        catch(VduNoOIDException ex) {
        		      throw new VxxSecurityException(1, msg.getMessage("276", true)); } 
                        catch(VduException b) { 
    	                      VxxtTRACE.out("VDI - VduException caught :" + b.reason);
	                      throw new VxxSecurityException(1, msg.getMessage("2", true)); }

        
			// Get object based on name and owner
			VxxtTRACE.out("Instantiate Existing object");	
			VdiMasObjectImpl oldObjImpl;
		 	oldObjImpl = instantiateObject(objClassName, msg);
		 				
		 	VxxtTRACE.out("Before setEMKey") ;
		 	oldObjImpl.setEMKey(theKey);
		 	VxxtTRACE.out("Before setManager") ;
		 	oldObjImpl.setManager(myManager);
		 	oldObjImpl.setObjType(myObjType);
		 	oldObjImpl.setObjOwner(objOwner);
		 	VxxtTRACE.out("Before setMsgBundle") ;
		 	oldObjImpl.setMsgBundle(msg);
		 	VxxtTRACE.out("before oldObjImpl.initExisting");
		 	// The lock mode here is fixed at 2 rather than taken from the caller.
		 	oldObjImpl.initExisting(locale, (VdbTransactionSession)null, objID,  2);
		 	VxxtTRACE.out("After initExisting") ;

			// obtain a reference to the job manager (tie) implementation object because at this
			// point, it may not be the same as the one implementing this method
			objMas = (VdiMasObject) oldObjImpl.getTieObject();
				
			// Register the orb object
			((VxxoORB)VxaAppServer.ORB()).register(objMas);
			// The template is published and registered like any handed-out object, so the release
			// in the finally block finds its ResourceId and deregisters it.
			EMObjectManager.instance().register(objMas);

			try
			{
				// Register the resource with resource manager
				String registeredParams = ((VxxoORB)VxaAppServer.ORB()).object_to_string(objMas);
				ResourceId resourceId = resourceManager().registerResource(theKey, (ResourceListener)this, registeredParams);
				m_hashRegisteredResources.put(registeredParams, resourceId);
			}
			catch(VdbLostConnectionException e)
			{
				release(objMas);
				throw new VboInitFailureException(0, msg.getMessage("254", true, new Object[]{e.reason}), new String[]{});
			}
			catch(VxxInvalidOEMKeyException e)
			{
				release(objMas);
				throw new VxxSecurityException(0, msg.getMessage("250", true));
			}
			

		        VdiMasObjectImpl objImpl;
		 	objImpl = instantiateObject(objClassName, msg);
		 				
		 	objImpl.setEMKey(theKey);
		 	objImpl.setManager(myManager);
		 	objImpl.setObjType(myObjType);
		 	objImpl.setObjOwner(owner);
		 	objImpl.setMsgBundle(msg);
		 	// The published tie object objMas, not oldObjImpl, is passed to initCreating as the
		 	// model for the new object.
		 	objImpl.initCreating(locale, (VboObject)objMas, (VdbTransactionSession)null);
				
			// obtain a reference to the job manager (tie) implementation object because at this
			// point, it may not be the same as the one implementing this method
			VdiMasObject newObjMas = (VdiMasObject) objImpl.getTieObject();
				
			// Register the orb object
			((VxxoORB)VxaAppServer.ORB()).register(newObjMas);
			EMObjectManager.instance().register(newObjMas);

			try
			{
				// Register the resource with resource manager
				String registeredParams = ((VxxoORB)VxaAppServer.ORB()).object_to_string(newObjMas);
				ResourceId resourceId = resourceManager().registerResource(theKey, (ResourceListener)this, registeredParams);
				m_hashRegisteredResources.put(registeredParams, resourceId);
			}
			catch(VdbLostConnectionException e)
			{
				release(objMas);
				release(newObjMas);
				throw new VboInitFailureException(0, msg.getMessage("254", true, new Object[]{e.reason}), new String[]{});
			}
			catch(VxxInvalidOEMKeyException e)
			{
				release(objMas);
				throw new VxxSecurityException(0, msg.getMessage("250", true));
			}
			success = true;
			return newObjMas;
		}
		catch (VboInitFailureException ex)
		{
			VxxtTRACE.out(ex.reason);
			throw ex;
		}
		catch (VxxSecurityException ex)
		{
			VxxtTRACE.out(ex.reason);
			throw ex;
		}
		finally
		{
			// the original object is only needed as a template for the new one
			if(objMas != null)
				release(objMas);
		}
	}

	public ServerObject getServerObjectForCreate(String objClassName)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		ServerObject x = null;
		throw new InitFailureException(0, "Invalid method, getServerObjectForCreate()", new String[]{});
	}

	public ServerObject getServerObjectForCreateLike(String objClassName, String ObjectIDName)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		ServerObject x = null;
		throw new InitFailureException(0, "Invalid method, getServerObjectForCreateLike()", new String[]{});
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// helper methods

	/**
	 * Instantiate the mas object implementation, whose class name is the given
	 * class name followed by "Impl", using Class.forName.
	 */
	private VdiMasObjectImpl instantiateObject(String objClassName, MessageBundle msg)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException
	{
		VxxtTRACE.out(getClass().getName() +"::instantiateObject called");
		VdiMasObjectImpl objImpl;
		try 
		{
				// Load Class
				VxxtTRACE.out("Loading class " + objClassName  + "Impl");
				//instantiate the object impl
			String classNameWithImpl = objClassName + "Impl";
			// Reflection needs a public no-argument constructor. For example, objClassName
			// "a.b.Job" loads "a.b.JobImpl". A class that is not a VdiMasObjectImpl fails the cast
			// with a ClassCastException, which none of these catch blocks handle.
			objImpl = (VdiMasObjectImpl) Class.forName(classNameWithImpl).newInstance();
			
			// objClassName should have an associated classImpl class
		 	VxxtTRACE.out("VdiMasObjectImpl created. instantiateObject returning.");
			return objImpl;
		}
		catch (ClassNotFoundException ex)
		{
			VxxtTRACE.out(ex);
			// Each reflection failure is rethrown as the matching Vxx exception carrying a
			// localized message. The first two messages name the requested class without the
			// "Impl" suffix.
			throw new VxxClassNotFoundException(msg.getMessage("277", true, new Object[]{objClassName, ex.getMessage()}));
		}
		catch( InstantiationException ex)
		{
			VxxtTRACE.out(ex);
			throw new VxxInstantiationException(msg.getMessage("278", true, new Object[]{objClassName, ex.getMessage()}));
		}
		catch( IllegalAccessException ex)
		{
			VxxtTRACE.out(ex);
			throw new VxxIllegalAccessException(msg.getMessage("278", true, new Object[]{ex.getMessage()}));
		}
	}

	/**
	 * Undoes what the get methods did: it drops the table entry and deregisters the resource, then
	 * cleans up the object and removes it from the EM object manager and the ORB. An object with
	 * no table entry skips only the resource step.
	 */
	public void release(VboObject objToRelease)
	{
		VxxtTRACE.out(getClass().getName() + "::release called");

		String registeredParams = ((VxxoORB)VxaAppServer.ORB()).object_to_string(objToRelease);
		ResourceId id = (ResourceId)m_hashRegisteredResources.get(registeredParams);
		if(id != null)
		{
			// The entry is removed before deregisterResource, so a later release of the same
			// object finds no id and does not deregister the resource a second time.
			m_hashRegisteredResources.remove(registeredParams);
			resourceManager().deregisterResource(id);
		}
		// The cast needs the object to be a ServerObject, as tie objects from the get methods are;
		// any other object throws ClassCastException here.
		if (objToRelease != null)
		{ 
			((ServerObject)objToRelease).cleanUp();
			EMObjectManager.instance().deregister(objToRelease);
			((VxxoORB)VxaAppServer.ORB()).deregister(objToRelease);
		}
	}
	
	/**
	 * Lets callers that hold only the ServerObject type release through the same path. The cast
	 * throws ClassCastException if the object is not a VboObject.
	 */
	public final void releaseObject(ServerObject theServerObject)
	{
		release((VboObject)theServerObject);
	}

	////////////////////////////////////////////////////////////////////////////////////

	public ResourceManager resourceManager()
	{
		// Returns the session service itself, so it must be set before any get or release call or
		// this returns null.
		return m_sessionService;
	}

	////////////////////////////////////////////////////////////////////////////////////
	
	public void setManager(VdiManagerImpl m)
	{
		myManager = m;
	}

	public void setSessionService(VdsImpl s)
	{
		m_sessionService = s;
	}

	/**
	 * The type is fixed per server instance, and every object this server creates or opens gets it
	 * through setObjType.
	 */
	public void setType(String s)
	{
		myObjType = s;
	}
}
