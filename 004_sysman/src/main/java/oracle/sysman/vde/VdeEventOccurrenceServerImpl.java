package oracle.sysman.vde;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasObject;
import oracle.sysman.vdiBaseComps.VdiMasObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasServerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUserManagerImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server interface for operations on event occurrences.
 */
public class VdeEventOccurrenceServerImpl extends VdiMasServerImpl
 implements VdeEventOccurrenceServerOperations
{
  /**
   * Captured when this object is constructed and passed to every occurrence initialised here.
   */
  private Locale // locale for this object
    myLocale = Locale.getDefault();

  // Managers, Services, etc...
  private VdeEventManagerImpl // event manager
    eventManager = null;
  private VdsImpl // system transaction session service
    sessionService = null;
  private VduImpl // security service
    securityService = null;

public VdeEventOccurrenceServerImpl()
{}

/**
 * Get an existing event occurrence tie object, based on an existing event occurrence.
 * 
 * <p>
 * If the calling user is authorized, this method instantiates an event
 * occurrence implementation object and an associated tie object.
 *
 * @param objType object type, required by generic factory method
 * @param eKey    EM key for this method
 * @param oid     occurrence id of an existing event
 * @param options  options to be passed into the MAS Object
 * @param sManagedTarget string representing the managed target for this event occurrence
 *
 * @return reference to tie object
 *
 * @post generated occurrence tie object is registered with the ORB
 *
 * @exception VxxClassNotFoundException declared by the generic factory method
 * @exception VxxInstantiationException declared by the generic factory method
 * @exception VxxIllegalAccessException declared by the generic factory method
 * @exception VboInitFailureException if the event occurrence could not be initialized
 * @exception VxxSecurityException if the calling user is not authorized to see this event occurrence
 */
public VdiMasObject
getExistingObject(
                   String objType,
                   VxxOEMKey eKey,
                   String oid,
                   int options,
                   String sManagedTarget
                 )
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException,
         VboInitFailureException,
         VxxSecurityException
{
  VxxoORB orb;                  // for ORB operations
  VdeEventOccurrenceImpl evImpl;
  VdeEventOccurrence evtObjTieRef;
  VdbTransactionSession sysTxnSession = null; // global session for the system
  // Used to manage a transaction:
  VdbReadWriteTransaction aVdbTx = null;
  VdvLocale vdvLocale;
  VdvUserManagerImpl vdvUserManagerImpl;
  // indicates if the occurrence represented by oid was found for this user
  boolean occurrenceFound = false;
  VduEMOID eventId;
  
  // Called for its side effect with the caller's locale. Its result is unused, and the bundle
  // below is built from the JVM default locale.
  VxxLocale.getLocale(eKey.locale);    
  MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
      VxxtTRACE.out("ENTERING VdeEventOccurrenceServerImpl.getExistingObject");
  // Create a system-wide global transaction session:
  sysTxnSession = sessionService.getSystemTransactionSession(false);

  // Without a system session there is no way to look up the occurrence. The method therefore fails
  // before any transaction is opened.
  if(sysTxnSession == null)
  {
    // a very serious error....:
    throw new VboInitFailureException(
                                       0,
                                       msgBundle.getMessage("1521", true),
                                       new String [0]
                                     );
    
  }
  // Create a transaction object and query the event and occurrence:
  try
  {
      aVdbTx = sysTxnSession.startReadWriteTransaction();
    eventId = eventManager.getEventForOccurrence(oid,
                                                 sysTxnSession,aVdbTx);
    // is it a valid event, and does the calling user have permission to see it?
    
    occurrenceFound = eventManager.isAuthorized(
                                                eKey,
                                                eventId,
                                                "VIEW"
                                               );
            // A missing grant raises VxxSecurityException from inside the try. No catch clause
            // handles that type, so it passes straight to the caller, and the finally block still
            // rolls back and releases the session.
            if (occurrenceFound == false)
            {
            throw new VxxSecurityException(1,msgBundle.getMessage("1515", true));
            }
      // The transaction only reads the event and checks access, so it is rolled back rather than
      // committed. Setting aVdbTx to null afterwards stops the finally block from rolling it back
      // a second time.
      aVdbTx.executeRollback();
      aVdbTx = null;
    }
    catch (VdeEventNotExistsException evtNExIe)
    {
        // An unknown occurrence id is reported as an init failure, not a security failure. Callers
        // can tell "no such event" apart from "not allowed".
        throw new VboInitFailureException(0,
                                            msgBundle.getMessage("1512", true),
                                            new String[0]);
    }
    catch (VdbSQLException sqle)
    {
        VxxtTRACE.out(sqle.toString(), 16);
        throw new VboInitFailureException(sqle.oracleError,
                sqle.reason,
                new String[0]);
    }
    catch (VdbTransactionException txe)
    {
        VxxtTRACE.out(txe.toString(), 16);
        throw new VboInitFailureException(0,
                txe.reason,                             
                new String[0]);
    }
    catch (VdbLostConnectionException conne)
    {
        VxxtTRACE.out(conne.toString(), 16);
        throw new VboInitFailureException(conne.oracleError,
                conne.reason,
                new String[0]);
    }  
    finally // housekeeping
    {
        // Runs on every exit from the try, normal or thrown. On the success path aVdbTx was
        // already rolled back and set to null, so this call receives null there. It only matters
        // when an exception left the transaction open. The session is returned to the pool in
        // every case.
        Vdb.forceTransactionRollback(aVdbTx); 
        sessionService.releaseSession(sysTxnSession); // return the session
    }
  evImpl = new VdeEventOccurrenceImpl();
  evImpl.setEMKey(eKey);     // necessary associations
    evImpl.setManager(eventManager);
    // Set the event object owner now, as we already have it
    evImpl.setObjOwner(eventId.getOwner());
      vdvUserManagerImpl = ((VdiManagerImpl)eventManager).getUserService();
        try
        {
          // If the owner has no user record, this is treated as an init failure. The code does not
          // fall back to a default locale.
          vdvLocale = vdvUserManagerImpl.getUserLocale(eventId.getOwner());
        }
        catch (VdvNoSuchUserException e1)
        {
          VxxtTRACE.out("Unexpected VdvNoSuchUserException encountered", 16);
          throw new VboInitFailureException(0,
                                              msgBundle.getMessage("1522", true),
                                              new String[0]);
        }
        // The message bundle follows the event owner's locale, not the caller's. Text produced by
        // the occurrence is therefore in the owner's language.
        evImpl.setMsgBundle(
            MessageBundle.getMessageBundle("Vd", new Locale(vdvLocale.language, vdvLocale.country,vdvLocale.variant)));

    try
    {
    // The transaction session argument is null because the system session was released above. The
    // occurrence is initialised without a shared session.
    evImpl.initExisting(
                         myLocale,
                         null,     //VdbTransactionSession
                         oid,
                         options
                        );
    }
    catch (VboInitFailureException ife)
    {
          VxxtTRACE.out(ife.toString(), 16);
          throw ife;
    }

    evtObjTieRef = (VdeEventOccurrence )evImpl.getTieObject();
    // register the occurrence tie object and return:
  orb = (VxxoORB)VxaAppServer.ORB();
    // The tie object must be registered with the ORB before it is returned so that remote callers
    // can reach it. release() undoes this registration.
    orb.register(evtObjTieRef);
      VxxtTRACE.out("LEAVING VdeEventOccurrenceServerImpl.getExistingObject");
      return evtObjTieRef;
}

/**
 * Not supported
 */
public VdiMasObject
getObjectForCreate(
                   String objType,
                   VxxOEMKey eKey
                  )
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException,
         VboInitFailureException
{
  // Creating occurrences is not offered by this server. The call always throws
  // VxxInstantiationException, naming the runtime class in the message.
  VxxLocale.getLocale(eKey.locale);    
  MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
  VxxtTRACE.out("getObjectForCreate() not supported in " +
                            this.getClass().getName());
      throw new VxxInstantiationException(msgBundle.getMessage("1520", true,
              new Object[]{this.getClass().getName()}));
}

/**
 * Not supported
 */
public VdiMasObject
getObjectForCreateLike(
                       String objType,
                       VdiMasObject likeObj,
                       VxxOEMKey eKey
                      )
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException,
         VboInitFailureException
{
  // Create-like is not offered either. It always throws, in the same way as getObjectForCreate.
  VxxLocale.getLocale(eKey.locale);    
  MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
  VxxtTRACE.out("getObjectForCreateLike() not supported in " +
                        this.getClass().getName());
      throw new VxxInstantiationException(msgBundle.getMessage("1520", true,
              new Object[]{this.getClass().getName()}));
}

/**
 * Release an object obtained from create method, or get method
 * @param obj object to be released
 */
public void
release (
         VboObject obj
         )
{
  // A null obj is ignored. Otherwise the object is cleaned up first and then deregistered from the
  // ORB. obj must be a ServerObject, or the cast throws.
  if (obj != null)
  {
    ((ServerObject)obj).cleanUp();
    ((VxxoORB)VxaAppServer.ORB()).deregister(obj);
  }
}

/**
 * These setters are package-private so that only the owning component can wire the services.
 * getExistingObject needs eventManager and sessionService set before it is called.
 */
void
setEventManager(
               VdeEventManagerImpl emi
               )
{
  this.eventManager = emi;
}

void
setVds(
       VdsImpl vds
       )
{
  this.sessionService = vds;
}

void
setVdu(
       VduImpl vdu
       )
{
  this.securityService = vdu;
}

}
