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
import oracle.sysman.vdiBaseComps.VdiMasObject;
import oracle.sysman.vdiBaseComps.VdiMasServerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* The VDE event occurrence server class implementation.<P>
* This class is extended from VdiMasServerImpl and implements VdeEventOccurrenceServerOperations.
*/

public class VdeEventOccurrenceServerImpl extends VdiMasServerImpl implements VdeEventOccurrenceServerOperations {

    /**
     *Locale used when initializing the served objects.
     */
    private Locale myLocale = Locale.getDefault();

    //for manager service (only one manager is needed for Event Service)
    private VdeEventManagerImpl eventManager = null;

    //Vde need a VdsImpl
    private VdsImpl sessionService = null;

    //Vde also need a VduImpl
    private VduImpl securityService = null;


    /** return the reference to the VdiMasObject object
      * @param objClassName the class name
      * @param context is to set the property values of created object (refer to the concrete class for the keys of properties).
      * @param objOids is to state which object to be retrieved (refer to the concrete class for the fields of oids).
      * @param getOptions to define options for retrieving the object
      * @param hint to communicate out-bound arguments
      * @return the reference
      */
    public oracle.sysman.vdiBaseComps.VdiMasObject getExistingObject(java.lang.String objClassName,oracle.sysman.vxx.VxxOEMKey context,java.lang.String objOids,int getOptions,java.lang.String hint) throws VxxClassNotFoundException,VxxInstantiationException,VxxIllegalAccessException,VboInitFailureException,VxxSecurityException{

      //get correct locale for this thread
      VxxLocale.getLocale(context.locale);
      //get the MessageBundle
      MessageBundle mesgBundle=MessageBundle.getMessageBundle("Vd",Locale.getDefault());

      VxxtTRACE.out("ENTERING VdeEventOccurrenceServerImpl.getExistingObject");

      //START: using system session to check permission of the entire event system

      //Start system session
      VdbTransactionSession systemSession = sessionService.getSystemTransactionSession(false);
      // Without a system session the permission check cannot run, so the lookup fails before any
      // transaction is started.
      if (systemSession == null){
          throw new VboInitFailureException(0,mesgBundle.getMessage("1521",true),new String[]{});
      }

      //init local variable for event objects
      VdbReadWriteTransaction transaction = null;
      // Left null until the event is found; the code after the try block relies on a failed lookup
      // having thrown.
      int journalKey = 0;
      VduEMOID eventOID = null;

      // The transaction is only used to read the journal and check access, so it is always rolled
      // back, never committed.
      try{

          //Start transaction
          transaction = systemSession.startReadWriteTransaction();

          //read from journal table to get event OID
          eventOID = eventManager.getEventForOccurrence(objOids,systemSession,transaction);

          //check if authorized to 'View' this event
          if (eventManager.isAuthorized(context,eventOID,"VIEW") == false){
              throw new VxxSecurityException(1,mesgBundle.getMessage("1515",true));
          }//end of if

          //rollback transaction
          transaction.executeRollback();
          // Clearing the reference marks the normal path; the finally block then has no open
          // transaction to force back, and only an error path leaves one to roll back.
          transaction = null;

      }catch(VdeEventNotExistsException err){
          // A missing event is reported as an init failure with a message, since the caller asked
          // for an existing object.
          throw new VboInitFailureException(0,mesgBundle.getMessage("1512",true),new String[]{});
      }catch(VdbSQLException err){
          VxxtTRACE.out(err.toString(),16);
          // SQL and lost-connection errors keep the database error code, while transaction errors
          // report zero.
          throw new VboInitFailureException(err.oracleError,err.reason,new String[]{});
      }catch(VdbTransactionException err){
          VxxtTRACE.out(err.toString(),16);
          throw new VboInitFailureException(0,err.reason,new String[]{});
      }catch(VdbLostConnectionException err){
          VxxtTRACE.out(err.toString(),16);
          throw new VboInitFailureException(err.oracleError,err.reason,new String[]{});
      }finally{
          //Force rollback transaction if error occurred
          Vdb.forceTransactionRollback(transaction);
          //release the session
          sessionService.releaseSession(systemSession);
      }//end of try-catch

      //END: using system session to check permission of the entire event system

      //retrieve objData from EVENT service
      VdeEventOccurrenceImpl objServer = new VdeEventOccurrenceImpl();
      // Key, manager and owner are set before initExisting so the occurrence is built with the
      // caller's identity and the event's owner.
      objServer.setEMKey(context);
      objServer.setManager(eventManager);

      //set correct object owner for creator
      objServer.setObjOwner(eventOID.getOwner());

      //set correct locale for EventData object, taken from the event owner
      try{
        VdvLocale vdlocale = eventManager.getUserService().getUserLocale(eventOID.getOwner());
        // Messages for the occurrence use the event owner's locale, not the caller's, so the text
        // matches the owner's language.
        objServer.setMsgBundle(MessageBundle.getMessageBundle("Vd",new Locale(vdlocale.language,vdlocale.country,vdlocale.variant)));
      }catch(VdvNoSuchUserException ignore){
          //Log error
          VxxtTRACE.out("Unexpected VdvNoSuchUserException encountered",16);
          // The owner was just read from the journal, so a missing user means inconsistent data
          // and the lookup is aborted.
          throw new VboInitFailureException(0,mesgBundle.getMessage("1522",true),new String[]{});
      }

      // Init failures are traced here and rethrown unchanged so the caller sees the original code
      // and reason.
      try {
        //no transaction is passed to the init method here
        objServer.initExisting(this.myLocale,(VdbTransactionSession)null,objOids,getOptions);
      } catch (VboInitFailureException e) {
        VxxtTRACE.out(e.toString(),16);
        throw e;
      }//end of try-catch
      //get the tie reference to VdeEventOccurrenceImpl object
      VdeEventOccurrence re=(VdeEventOccurrence)objServer.getTieObject();
      //register object with the ORB
      VxaAppServer.ORB().register(re);

      // The object is registered with the ORB before it is returned; release must deregister it.
      VxxtTRACE.out("LEAVING VdeEventOccurrenceServerImpl.getExistingObject");
      return re;
    }//end of getExistingObject


    /** return the reference to the VdiMasObject object
      * @param objClassName the class name
      * @param context is to set the property values of created object (refer to the concrete class for the keys of properties).
      * @return the reference
      */
    public oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreate(java.lang.String objClassName,oracle.sysman.vxx.VxxOEMKey context) throws VxxClassNotFoundException,VxxInstantiationException,VxxIllegalAccessException,VboInitFailureException{
      //get correct locale for this thread
      VxxLocale.getLocale(context.locale);
      //get the MessageBundle
      MessageBundle mesgBundle=MessageBundle.getMessageBundle("Vd",Locale.getDefault());

      //Creating an event occurrence object is not supported.
      VxxtTRACE.out(new StringBuffer().append("getObjectForCreate() not supported in ").append(this.getClass().getName()).toString());
      // Occurrences are only read from existing events, so every create request is refused with
      // this message.
      throw new VxxInstantiationException(mesgBundle.getMessage("1520",true,new Object[]{this.getClass().getName()}));
    }//end of getObjectForCreate



    /** return the reference to the VdiMasObject object
      * @param objClassName the class name
      * @param likeSpec specifies the like object
      * @param context is to set the property values of created object (refer to the concrete class for the keys of properties).
      * @return the reference
      */
    public oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreateLike(java.lang.String objClassName,oracle.sysman.vdiBaseComps.VdiMasObject likeSpec,oracle.sysman.vxx.VxxOEMKey context) throws VxxClassNotFoundException,VxxInstantiationException,VxxIllegalAccessException,VboInitFailureException{
      //get correct locale for this thread
      VxxLocale.getLocale(context.locale);
      //get the MessageBundle
      MessageBundle mesgBundle=MessageBundle.getMessageBundle("Vd",Locale.getDefault());

      //Creating an event occurrence object is not supported.
      VxxtTRACE.out(new StringBuffer().append("getObjectForCreateLike() not supported in ").append(this.getClass().getName()).toString());
      // Create-like is refused for the same reason as plain create.
      throw new VxxInstantiationException(mesgBundle.getMessage("1520",true,new Object[]{this.getClass().getName()}));
    }//end of getObjectForCreateLike



    /** Release and delete the specified VdiMasObject.
      * @param objRef the specified object
      */
    public void release(VboObject objRef){
      // A null reference is ignored; otherwise the object must be a ServerObject, as the cast
      // requires, and is cleaned up before it is removed from the ORB.
      if(objRef != null) {
        ((ServerObject) objRef).cleanUp();

        //deregister from the ORB
        VxaAppServer.ORB().deregister(objRef);
      }//end of if
    }//end of release


    //set the event manager
    void setEventManager(VdeEventManagerImpl manager){
      // Must be set before any lookup, since getExistingObject uses the manager without a null
      // check.
      this.eventManager = manager;
    }//end of setEventManager


    //VdeEventOccurrenceServerImpl needs a VdsImpl
    void setVds(VdsImpl vdsImpl){
      // Must be set before any lookup; getExistingObject takes and releases the system session
      // through this service.
      this.sessionService = vdsImpl;
    }//end of setVds


    //VdeEventOccurrenceServerImpl also needs a VduImpl
    void setVdu(VduImpl vduImpl){
      this.securityService = vduImpl;
    }//end of setVdu


}//end of VdeEventOccurrenceServerImpl.java
