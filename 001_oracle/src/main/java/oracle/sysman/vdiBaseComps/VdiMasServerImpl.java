/*
 * Hands out remote VdiMasObject instances: objects bound to an already stored item, new objects
 * for creation, or new objects seeded from a template. Each factory method first validates the
 * caller's session key through the session service and then checks authorization. It then builds
 * an implementation class by appending "Impl" to the requested class name, configures it with the
 * key, manager, object type, owner and message bundle, and initializes it. Finally it registers
 * the tie object with the ORB, the EMObjectManager and the resource manager. The object's
 * stringified ORB reference is cached with its ResourceId, so release can find and free it whether
 * it is called directly or triggered by clientSessionTerminated when a session ends. setManager,
 * setSessionService and setType must be called before any factory method, because every factory
 * method reads these fields.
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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * @Overrides  oracle.sysman.vdiBaseComps.VdiMasServerOperations
 * @Overrides oracle.sysman.vds.ResourceListener
 */
public class VdiMasServerImpl implements VdiMasServerOperations, ResourceListener {
   /**
    * Supplies the app server and security service used for authorization, and is passed on to
    * every object this server builds.
    */
   private VdiManagerImpl myManager;
   /**
    * Validates session keys and, through resourceManager(), also acts as the resource manager; it
    * stays null until setSessionService is called.
    */
   private VdsImpl m_sessionService;
   /**
    * Type stamped onto every built object and used in OIDs and the JOB/EVENT checks;
    * getObjectForCreate calls myObjType.equals, so a null type there throws NullPointerException.
    */
   private String myObjType;
   // A cache of the resourceId's of registered resources. The key is the Object's reference.
   private Hashtable m_hashRegisteredResources = new Hashtable();

   private Locale m_locale = Locale.getDefault();

   //Default Constructor
   public VdiMasServerImpl() {
   }

   //implementation of the interface ResourceListener
   public void clientSessionTerminated(ResourceId resourceId, Object objRef)
   {
      // Every resource this class registers carries the stringified ORB reference as its payload,
      // so the String cast holds; the string is turned back into an object and narrowed so release
      // can look it up and free it.
      VboObject obj = VboObjectHelper.narrow(VxaAppServer.ORB().string_to_object((String)objRef));
      release(obj);
   }

   //VXd - VDI Extra methods
   public VdiMasObject getExistingObject(String EMClassName, VxxOEMKey sessionKey, String id, int lockMode, String owner)
   throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException,
   VxxSecurityException {
      // Returns a handle to a stored object identified by owner and id, opened with the caller's
      // lockMode. The key is validated before anything else: an invalid key becomes a
      // VxxSecurityException with code 0, and a lost connection becomes a VboInitFailureException
      // carrying the connection's reason.
      VxxtTRACE.out(this.getClass().getName() + "::getExistingObject...");
      VdiMasObject obj = null;

      // The bundle follows the key's locale, so every error raised below is localized for the
      // caller.
      Locale locale = VxxLocale.getLocale(sessionKey.locale);
      MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

      try {
         m_sessionService.validateSessionKey(sessionKey);
      }
      catch(VxxInvalidOEMKeyException ie) {
         throw new VxxSecurityException(0, mb.getMessage("5753",true));
      }
      catch(VdbLostConnectionException c) {
         throw new VboInitFailureException(0,mb.getMessage("254",true,new Object[]{c.reason}),new String[0]);
      }
      boolean bOK = false;

      try {
	 // The OID combines the configured type with the requested owner and id; the caller must hold
	 // VIEW on it, otherwise a code 1 VxxSecurityException is thrown before any object is
	 // instantiated.
	 VduEMOID oid = new VduEMOID(myObjType, owner, id );

	 if(!VdiMasObjectWithACLImpl.isAuthorized(myManager.getAppServer(), sessionKey, "VIEW", oid))
	    {
	       String errorMsg = mb.getMessage("275",true);
	       throw new VxxSecurityException(1, errorMsg);
	    }

         //Get the Server Object
         VdiMasObjectImpl obj_impl = instantiateObject(EMClassName,mb);
         VxxtTRACE.out("Before setEMKey");
         // All setters run before initExisting, so the implementation is fully configured when it
         // is initialized; the owner set is the requested one, not the calling user.
         obj_impl.setEMKey(sessionKey);
         VxxtTRACE.out("Before setManager");
         obj_impl.setManager(myManager);
         obj_impl.setObjType(myObjType);
         obj_impl.setObjOwner(owner);
         VxxtTRACE.out("Before setMsgBundle");
         obj_impl.setMsgBundle(mb);
         VxxtTRACE.out("before objImpl.initExisting");
         // No transaction session is passed; id and lockMode go through unchanged.
         obj_impl.initExisting(locale,(VdbTransactionSession)null,id,lockMode);
	 VxxtTRACE.out("After initExisting");
	 // The tie object, not the implementation, is what gets registered and returned to the client.
	 obj = (VdiMasObject) obj_impl.getTieObject();
	 VxxtTRACE.out("after objImpl.getTieObject()");

	 // ORB and EMObjectManager registration precede the resource registration, which is why the
	 // failure branches below call release to undo them.
	 VxaAppServer.ORB().register(obj);
	 EMObjectManager.instance().register(obj);

         // register the tie object so that resources can be freed
         try {
             // The stringified reference is both the cache key and the payload given to the
             // resource manager, and passing this as listener routes session termination back to
             // clientSessionTerminated.
             String objRef = VxaAppServer.ORB().object_to_string(obj);
	     ResourceId resourceId = resourceManager().registerResource(sessionKey, this, objRef);
	     // The entry is cached only after registerResource succeeds; if registration throws,
	     // release finds no ResourceId and just cleans up and deregisters.
	     m_hashRegisteredResources.put(objRef, resourceId);
         }
         catch(VdbLostConnectionException c) {
	   release(obj);
           throw new VboInitFailureException(0,mb.getMessage("254",true,new Object[]{c.reason}),new String[0]);
	 }
         catch(VxxInvalidOEMKeyException ie) {
	   release(obj);
	   throw new VxxSecurityException(0, mb.getMessage("250",true));
	 }
         VxxtTRACE.out(this.getClass().getName() + "::getExistingObject OUT ...");
         bOK = true;
	 return obj;
      }
      catch(VboInitFailureException i) {
         // Init and security failures are traced and rethrown unchanged, while the Vdu exceptions
         // from the OID check are mapped to code 1 VxxSecurityExceptions with distinct messages.
         VxxtTRACE.out(i.reason);
         throw i;
      }
      catch(VduNoOIDException o) {
         VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("276",true));
         throw exc;
      }
      catch(VduException du) {
         VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("2",true));
         throw exc;
      }
      catch(VduNoPrincipalException o) {
         // The requested owner is inserted into the message as its argument.
         VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("255",true,new Object[]{owner}));
         throw exc;
      }
      catch(VxxSecurityException s) {
         VxxtTRACE.out(s.reason);
         throw s;
      }
   }

   /**
    * Not supported; always throws InitFailureException.
    */
   public ServerObject getExistingServerObject(String EMClassName, String objName, int lockMode)
   throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
   InitFailureException {
      ServerObject obj = null;
      if(true)
         throw new InitFailureException(0,"Invalid method, getExistingServerObject()",new String[0]);
      return obj;
   }

   /**
    * Returns an object for creating a new item owned by the calling user; unlike getExistingObject
    * there is no per-object VIEW check, only a type-level check for JOB and most EVENT requests.
    */
   public VdiMasObject getObjectForCreate(String EMClassName, VxxOEMKey sessionKey)
   throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
   VboInitFailureException, VxxSecurityException {
      VdiMasObject obj = null;

      Locale locale = VxxLocale.getLocale(sessionKey.locale);
      MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

      try {
         m_sessionService.validateSessionKey(sessionKey);
      }
      catch(VxxInvalidOEMKeyException ie) {
         throw new VxxSecurityException(0, mb.getMessage("5753",true));
      }
      catch(VdbLostConnectionException c) {
         throw new VboInitFailureException(0,mb.getMessage("254",true,new Object[]{c.reason}),new String[0]);
      }
      boolean bOK = false;

      try {
         // The owner is the key's username in upper case, e.g. "admin" becomes "ADMIN"; a null
         // username throws NullPointerException, which is not caught here.
         String owner = sessionKey.username.toUpperCase();

	 /*
	  * If this is a Job object or Event Object, check for authorization now.
	  */
	 if(myObjType.equals("JOB")
	    || (myObjType.equals ("EVENT") && EMClassName.compareTo((diagEventClass != null ? diagEventClass :  (diagEventClass = loadClass("oracle.sysman.vde.VdeDiagEvent"))).getName ()) != 0))
	    {
	       // Reached for every JOB request, and for EVENT only when EMClassName differs from the
	       // name of oracle.sysman.vde.VdeDiagEvent. For example, type EVENT with EMClassName
	       // "oracle.sysman.vde.VdeDiagEvent" skips this check and goes straight to instantiation.
	       // That class is loaded on the first EVENT request and kept in diagEventClass.
	       try
		  {
		     // The check takes only the owner and type, no particular object; a false result
		     // becomes a code 1 VxxSecurityException.
		     if(!myManager.getSecurityService().isAuthorized(owner, myObjType))
			{
			   String errorMsg = mb.getMessage("275",true);
			   throw new VxxSecurityException(1, errorMsg);
			}
		  }
	       catch(VduNoPrincipalException o)
		  {
		     VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("255",true,new Object[]{owner}));
		     throw exc;
		  }
	       catch(VduNoOIDException o)
		  {
		     VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("276",true));
		     throw exc;
		  }
	       catch(VduException o)
		  {
		     // The reason is traced before being replaced by a generic localized message.
		     VxxtTRACE.out("VDI - VduException caught :" + o.reason);
		     VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("2",true));
		     throw exc;
		  }
	    }



         //Get the Server Object
         VdiMasObjectImpl obj_impl = instantiateObject(EMClassName,mb);
         VxxtTRACE.out(EMClassName + "Impl" + " instantiated");
         VxxtTRACE.out("Before setEMKey");
         obj_impl.setEMKey(sessionKey);
         VxxtTRACE.out("Before setManager");
         obj_impl.setManager(myManager);
         obj_impl.setObjType(myObjType);
         obj_impl.setObjOwner(owner);
         VxxtTRACE.out("Before setMsgBundle");
         obj_impl.setMsgBundle(mb);
         VxxtTRACE.out("Before initCreating");
         // Initialized for creation with no reference object and no transaction session.
         obj_impl.initCreating(locale,(VdbTransactionSession)null);
	 VxxtTRACE.out("After initCreating");
         obj = (VdiMasObject) obj_impl.getTieObject();
         VxaAppServer.ORB().register(obj);
         EMObjectManager.instance().register(obj);

         // register the tie object so that resources can be freed
         try {
             String objRef = VxaAppServer.ORB().object_to_string(obj);
	     ResourceId resourceId = resourceManager().registerResource(sessionKey, this, objRef);
	     m_hashRegisteredResources.put(objRef, resourceId);
         }
         catch(VdbLostConnectionException c) {
	    release(obj);
            throw new VboInitFailureException(0,mb.getMessage("254",true,new Object[]{c.reason}),new String[0]);
	 }
         catch(VxxInvalidOEMKeyException ie) {
	   release(obj);
	   throw new VxxSecurityException(0, mb.getMessage("250",true));
	 }
	 VxxtTRACE.out("After register");
         bOK = true;
         return obj;
      }
      catch(VboInitFailureException i) {
         VxxtTRACE.out(i.reason);
         throw i;
      }
      catch(VxxSecurityException s) {
         VxxtTRACE.out(s.reason);
         throw s;
      }
   }

   /**
    * Builds a creation object seeded from refObj, which the caller already holds. Here EVENT
    * always goes through the type check, with no diagnostic-event exemption, and the "JOB".equals
    * form tolerates a null type.
    */
   public VdiMasObject getObjectForCreateLike(String EMClassName, VdiMasObject refObj, VxxOEMKey sessionKey)
   throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
   VboInitFailureException, VxxSecurityException {

      VdiMasObject obj = null;

      Locale locale = VxxLocale.getLocale(sessionKey.locale);
      MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

      try {
         m_sessionService.validateSessionKey(sessionKey);
      }
      catch(VxxInvalidOEMKeyException ie) {
         throw new VxxSecurityException(0, mb.getMessage("5753",true));
      }
      catch(VdbLostConnectionException c) {
         throw new VboInitFailureException(0,mb.getMessage("254",true,new Object[]{c.reason}),new String[0]);
      }
      boolean bOK = false;

      try {
         String owner = sessionKey.username.toUpperCase();

	 /*
	  * If this is a Job object or Event Object, check for authorization now.
	  */
	 if("JOB".equals(myObjType) || "EVENT".equals(myObjType))
	    {
	       try
		  {
		     if(!myManager.getSecurityService().isAuthorized(owner, myObjType))
			{
			   String errorMsg = mb.getMessage("275",true);
			   throw new VxxSecurityException(1, errorMsg);
			}
		  }
	       catch(VduNoPrincipalException o)
		  {
		     VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("255",true,new Object[]{owner}));
		     throw exc;
		  }
	       catch(VduNoOIDException o)
		  {
		     VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("276",true));
		     throw exc;
		  }
	       catch(VduException o)
		  {
		     VxxtTRACE.out("VDI - VduException caught :" + o.reason);
		     VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("2",true));
		     throw exc;
		  }
	    }

         //Get the Server Object
         VdiMasObjectImpl obj_impl = instantiateObject(EMClassName,mb);
         obj_impl.setEMKey(sessionKey);
         obj_impl.setManager(myManager);
         obj_impl.setObjType(myObjType);
         obj_impl.setObjOwner(owner);
         obj_impl.setMsgBundle(mb);

         // refObj is passed to initCreating as the template; no VIEW check is made on it in this
         // method.
         obj_impl.initCreating(locale,(VboObject)refObj,(VdbTransactionSession)null);

         obj = (VdiMasObject) obj_impl.getTieObject();

         VxaAppServer.ORB().register(obj);
         EMObjectManager.instance().register(obj);

         // register the tie object so that resources can be freed
         try {
             String objRef = VxaAppServer.ORB().object_to_string(obj);
	     ResourceId resourceId = resourceManager().registerResource(sessionKey, this, objRef);
	     m_hashRegisteredResources.put(objRef, resourceId);
         }
         catch(VdbLostConnectionException c) {
	   release(obj);
           throw new VboInitFailureException(0,mb.getMessage("254",true,new Object[]{c.reason}),new String[0]);
	 }
         catch(VxxInvalidOEMKeyException ie) {
	   release(obj);
	   throw new VxxSecurityException(0, mb.getMessage("250",true));
	 }

         bOK = true;
         return obj;
      }
      catch(VboInitFailureException i) {
         VxxtTRACE.out(i.reason);
         throw i;
      }
      catch(VxxSecurityException s) {
         VxxtTRACE.out(s.reason);
         throw s;
      }
   }

   /**
    * Like getObjectForCreateLike, but the template is identified by its owner (result) and id. The
    * template is loaded as a temporary registered object, and a second instance owned by the
    * caller is created from it.
    */
   public VdiMasObject getObjectForCreateLikeBasedOnID(String EMClassName, String id, String result, VxxOEMKey sessionKey)
   throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
   VboInitFailureException, VxxSecurityException {

      VxxtTRACE.out("Entering: VdiMasServer::getObjectForCreateLikeBasedOnID");
      VdiMasObject obj = null,tempObj = null;

      Locale locale = VxxLocale.getLocale(sessionKey.locale);
      MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);


      try {
         m_sessionService.validateSessionKey(sessionKey);
      }
      catch(VxxInvalidOEMKeyException ie) {
         throw new VxxSecurityException(0, mb.getMessage("5753",true));
      }
      catch(VdbLostConnectionException c) {
         throw new VboInitFailureException(0,mb.getMessage("254",true,new Object[]{c.reason}),new String[0]);
      }


      boolean bOK = false;

      try {
         String owner = sessionKey.username.toUpperCase();

	 try
	    {
	       // The caller needs VIEW on the template's OID (type, result, id) and, for JOB or EVENT,
	       // type-level permission as the new owner; both checks share one try, so their Vdu
	       // exceptions map the same way.
	       VduEMOID oid = new VduEMOID(myObjType, result, id );

	       if(!VdiMasObjectWithACLImpl.isAuthorized(myManager.getAppServer(), sessionKey, "VIEW", oid))
		  {
		     String errorMsg = mb.getMessage("275",true);
		     throw new VxxSecurityException(1, errorMsg);
		  }

	    // If this is a Job object or Event Object, check for authorization now.
	    if("JOB".equals(myObjType) || "EVENT".equals(myObjType))
	    {
		if(!myManager.getSecurityService().isAuthorized(owner, myObjType))
			{
			   String errorMsg = mb.getMessage("275",true);
			   throw new VxxSecurityException(1, errorMsg);
			}
	    }


	    }
	 catch(VduNoPrincipalException o)
		     {
		     VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("255",true,new Object[]{owner}));
		     throw exc;
		     }
	 catch(VduNoOIDException o)
		     {
		     VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("276",true));
		     throw exc;
		     }
         catch(VduException o)
		     {
		     VxxtTRACE.out("VDI - VduException caught :" + o.reason);
		     VxxSecurityException exc = new VxxSecurityException(1,mb.getMessage("2",true));
		     throw exc;
		     }

         //Get an Existing Object
         VxxtTRACE.out("Instantiate Existing object");
	 // The template implementation comes from the same class name and is owned by result rather
	 // than by the caller.
	 VdiMasObjectImpl oldObjImpl = instantiateObject (EMClassName,mb);
	 VxxtTRACE.out("Before setEMKey");
	 oldObjImpl.setEMKey(sessionKey);
	 VxxtTRACE.out("Before setManager");
	 oldObjImpl.setManager(myManager);
	 oldObjImpl.setObjType(myObjType);
	 oldObjImpl.setObjOwner(result);
	 VxxtTRACE.out("Before setMsgBundle");
	 oldObjImpl.setMsgBundle(mb);
	 VxxtTRACE.out("before oldObjImpl.initExisting");
	 // The template is opened with lock mode 2 whatever the caller wants.
	 oldObjImpl.initExisting(locale,(VdbTransactionSession)null,id, 2);
	 VxxtTRACE.out("After initExisting");

	 // The template is registered and tracked like any handed-out object, so a session that ends
	 // mid-call can still reach it through clientSessionTerminated.
	 tempObj = (VdiMasObject) oldObjImpl.getTieObject();
	 VxaAppServer.ORB().register(tempObj);
	 EMObjectManager.instance().register(tempObj);

	 // register the tie object so that resources can be freed
	 try {
	   String objRef = VxaAppServer.ORB().object_to_string(tempObj);
	   ResourceId resourceId = resourceManager().registerResource(sessionKey, this, objRef);
	   m_hashRegisteredResources.put(objRef, resourceId);
	 }
	 catch(VdbLostConnectionException c) {
	   release(tempObj);
	   throw new VboInitFailureException(0,mb.getMessage("254",true,new Object[]{c.reason}),new String[0]);
	 }
	 catch(VxxInvalidOEMKeyException ie) {
	   release(tempObj);
	   throw new VxxSecurityException(0, mb.getMessage("250",true));
	 }


	 // Second instance, owned by the calling user, which is the one returned.
	 VdiMasObjectImpl obj_impl = instantiateObject(EMClassName,mb);
	 obj_impl.setEMKey(sessionKey);
	 obj_impl.setManager(myManager);
	 obj_impl.setObjType(myObjType);
	 obj_impl.setObjOwner(owner);
	 obj_impl.setMsgBundle(mb);

	 // The loaded template is handed to initCreating as the reference object.
	 obj_impl.initCreating(locale,(VboObject)tempObj,(VdbTransactionSession)null);

         obj = (VdiMasObject) obj_impl.getTieObject();
	 VxaAppServer.ORB().register(obj);
	 EMObjectManager.instance().register(obj);

         // register the tie object so that resources can be freed
         try {
             String objRef = VxaAppServer.ORB().object_to_string(obj);
	     ResourceId resourceId = resourceManager().registerResource(sessionKey, this, objRef);
	     m_hashRegisteredResources.put(objRef, resourceId);
         }
         catch(VdbLostConnectionException c) {
	   // If registering the new object fails, both the template and the new object are released
	   // before the error is thrown.
	   release(tempObj);
	   release(obj);
           throw new VboInitFailureException(0,mb.getMessage("254",true,new Object[]{c.reason}),new String[0]);
	 }
         catch(VxxInvalidOEMKeyException ie) {
	   release(tempObj);
	   release(obj);
	   throw new VxxSecurityException(0, mb.getMessage("250",true));
	 }

         bOK = true;
         return obj;
      }
      catch(VboInitFailureException i) {
         VxxtTRACE.out(i.reason);
         throw i;
      }
      catch(VxxSecurityException s) {
         VxxtTRACE.out(s.reason);
         throw s;
      }
      finally
      {
	 // the existing object is only needed as a template
	 if(tempObj != null)
	 {
	    // Runs on success and on every failure after tempObj is assigned, so the template is
	    // always released before the method exits; only the new object stays registered for the
	    // caller.
	    release(tempObj);
	 }
      }

   }

   public ServerObject getServerObjectForCreate(String EMClassName)
   throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
   InitFailureException {
      // Like getExistingServerObject, this always throws; creation goes through
      // getObjectForCreate, which takes a session key.
      ServerObject obj = null;
      if(true)
         throw new InitFailureException(0,"Invalid method, getServerObjectForCreate()",new String[0]);
      return obj;
   }

   public ServerObject getServerObjectForCreateLike(String EMClassName, String objName)
   throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
   InitFailureException {
      // Always throws; template-based creation goes through getObjectForCreateLike or
      // getObjectForCreateLikeBasedOnID.
      ServerObject obj = null;
      if(true)
         throw new InitFailureException(0,"Invalid method, getServerObjectForCreateLike()",new String[0]);
      return obj;
   }

   /*==============================================================



                          Private Interfaces




   ================================================================*/

   private VdiMasObjectImpl instantiateObject(String className, MessageBundle mb)
   throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException{
      // Derives the implementation class by appending "Impl", e.g. "pkg.Foo" becomes
      // "pkg.FooImpl", loads it with Class.forName and creates it with its no-argument
      // constructor. The result must be a VdiMasObjectImpl, otherwise the cast throws
      // ClassCastException, which is not caught here. Reflection failures become their Vxx
      // counterparts with localized messages carrying the cause text.
      VxxtTRACE.out(this.getClass().getName() + "::instantiateObject called");
      VdiMasObjectImpl obj_impl = null;
      String objImplClassName = null;
      try {
         objImplClassName = className + "Impl" ;
         VxxtTRACE.out("Loading class " + objImplClassName);
         Class obj_impl_class = Class.forName(objImplClassName);
         obj_impl = (VdiMasObjectImpl)obj_impl_class.newInstance();
         VxxtTRACE.out("VdiMasObjectImpl created. instantiateObject returning.");
      }
      catch(ClassNotFoundException ex) {
         VxxtTRACE.out(ex);
         throw new VxxClassNotFoundException(mb.getMessage("277",true,new Object[]{className,ex.getMessage()}));
      }
      catch(InstantiationException in) {
         VxxtTRACE.out(in);
         throw new VxxInstantiationException(mb.getMessage("278",true,new Object[]{className,in.getMessage()}));
      }
      catch(IllegalAccessException i) {
         VxxtTRACE.out(i);
         throw new VxxIllegalAccessException(mb.getMessage("278",true,new Object[]{i.getMessage()}));
      }
      return obj_impl;
   }

   public void release(VboObject obj)
   {
      // Undoes what the factory methods did: drops the cache entry and deregisters the resource if
      // one was recorded, then calls cleanUp on the object and deregisters it from the
      // EMObjectManager and the ORB. An object missing from the cache, such as one whose resource
      // registration failed, is still cleaned up and deregistered.
      VxxtTRACE.out(this.getClass().getName() + "::release called");
      String objRef = VxaAppServer.ORB().object_to_string(obj);
      // check if a resource has been registered
      ResourceId resourceId = (ResourceId)m_hashRegisteredResources.get(objRef);
      if (resourceId != null)
      {
         // The entry is removed first, so a later release of the same reference finds nothing and
         // skips deregisterResource.
         m_hashRegisteredResources.remove(objRef);
         resourceManager().deregisterResource(resourceId);     
      }
      if(obj != null) {
        // Handed-out tie objects must also be ServerObjects; anything else throws
        // ClassCastException here.
        ServerObject sBase = (ServerObject)obj;
        sBase.cleanUp();

        EMObjectManager.instance().deregister(obj);
        VxaAppServer.ORB().deregister(obj);
      }
   }

   public final void releaseObject(ServerObject obj)
     {
       // The ServerObject passed in must also be a VboObject, otherwise the cast throws
       // ClassCastException.
       release((VboObject)obj);
     }


   /**
    * Returns the Resource Manager that this object registers itself with
    *
    * @return ResourceManager
    */

   public ResourceManager resourceManager()
   {
      // The session service doubles as the resource manager, so the same VdsImpl validates keys
      // and tracks handed-out objects.
      return m_sessionService;
   }

   /**
    * Sets the Manager for this Server
    *
    *  @param  manager  the manager
    */
   public void setManager(VdiManagerImpl manager)
   {
      myManager=manager;
   }

   public void setSessionService(VdsImpl sessionService)
   {
      // Must be set before any factory call, because key validation and resourceManager() both
      // read this field.
      m_sessionService = sessionService;
   }

   public void setType(String objtype)
   {
      // Type applied to every object built afterwards and used in OIDs and the JOB/EVENT
      // authorization checks.
      myObjType=objtype;
   }

    static Class loadClass (String pClassname)
    {
       try
       {
          // Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can
          // be used inside the inline condition in getObjectForCreate.
          return Class.forName (pClassname);
       }
       catch (ClassNotFoundException e)
       {
          throw new NoClassDefFoundError (e.getMessage ());
       }
    }
    /**
     * Shared by all instances; it stays null until the first EVENT creation request loads it
     * through loadClass.
     */
    static Class diagEventClass;

}
