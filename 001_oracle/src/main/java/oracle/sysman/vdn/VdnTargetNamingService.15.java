package oracle.sysman.vdn;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vdu.VduReassignmentException;
import oracle.sysman.vdu.VduReassignmentFailure;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdnTargetNamingService
   extends VdiManagerImpl
   implements
      VxaMASService,
      VdnOperations,
      VdnTargetNamingOperations,
      VdnTargetDiscoveryOperations,
      VduPrincipalStatusInterface,
      VdnTargetRemovedInterface
{
   /**
    * Operation subtype that requests a forced node removal. It is compared by equals against
    * op.getSubType().
    */
   private static String FORCE_REMOVAL_OP = "1";
   private VduImpl       m_vdu;

   private void processDuplicateTargets(
         Locale locale,
         Vector duplicateTargets)
      throws VdnDuplicateTargetsException
   {
      VdnDuplicateInfo[] dups;
      String description;
      // An empty vector returns normally. Otherwise every entry must be a VdnDuplicateInfo, or
      // copyInto throws ArrayStoreException.
      if (duplicateTargets.size() != 0)
      {
         // Copy the data over.
         dups = new VdnDuplicateInfo[duplicateTargets.size()];
         duplicateTargets.copyInto(dups);
         description = getDescription(locale, dups);
         throw new VdnDuplicateTargetsException(dups, description);
      }
   }

   protected VdiAddressedNotification processNotification(
         VdbTransactionSession session,
         VdbReadWriteTransaction tran,
         VdiAddressedNotification notification)
      throws VdiNotificationException, VdbSQLException,
      VdbLostConnectionException, VdbTransactionException
   {
      // Notifications pass through unchanged.
      return notification;
   }

   protected boolean processOperation(
         VdbTransactionSession session,
         VdbReadWriteTransaction tran,
         VdiOperation op)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
   {
      try
      {
         // Only subtype FORCE_REMOVAL_OP triggers a forced removal. Any other subtype returns true
         // and does nothing.
         if (op.getSubType().equals(FORCE_REMOVAL_OP))
         {
            return handleForcedRemoval(
                  op.getUserName(),
                  session,
                  tran,
                  new VdnTarget(op.getNode(), "oracle_sysman_node"));
         }
         else
            return true;
      }
      catch (VdnException e)
      {
         VxxtTRACE.out(e.reason);
         e.printStackTrace();
         return false;
      }
   }

   public void reassignObject(
         VxxOEMKey emkey,
         VduOwnedObject obj,
         String methodName,
         Locale locale)
      throws VduReassignmentException
   {
      VdbTransactionSession session = null;
      VdnGroupImpl g = null;

      try
      {
         session = getTransactionSession(false, MessageBundle.getMessageBundle("Vd"));
      }
      catch (VdnException e)
      {
         // A session failure is reported as a single-entry failure built from the object's name,
         // principal, type and the cause's reason.
         VduReassignmentException e2 = new VduReassignmentException(
               new VduReassignmentFailure[1]);
         e2.reason[0] = new VduReassignmentFailure(
               obj.strName,
               obj.strPrincipal,
               obj.strType,
               e.reason);
         throw e2;
      }

      try
      {
         g = new VdnGroupImpl();
         g.setManager(this);
         g.setObjType("GROUP");
         g.setObjOwner(obj.strPrincipal);
         g.setEMKey(emkey);
         // Loads the existing group named obj.strName, owned by obj.strPrincipal. setOwner then
         // hands it to methodName before the write.
         g.initExisting(locale, (VdbTransactionSession) null, obj.strName, 0);
         g.setOwner(methodName);
         g.updateDataSource(false); // update the group
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out(e);
      }
      catch (VboDataSourceUpdateException e)
      {
         VduReassignmentException e2 = new VduReassignmentException(
               new VduReassignmentFailure[1]);
         e2.reason[0] = new VduReassignmentFailure(
               obj.strName,
               obj.strPrincipal,
               obj.strType,
               e.reason);
         throw e2;
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out(e);
      }
      catch (VboValidateException e)
      {
         VxxtTRACE.out(e);
      }
      finally
      {
         sessionService.releaseSession(session);
      }
   }

   private void registerObjects(
         Locale locale,
         VdbTransactionSession session,
         VdbReadWriteTransaction tran,
         VdnTargetItem[] tgtItems)
      throws VdnException, VxxSecurityException
   {
      MessageBundle msgBndl = MessageBundle.getMessageBundle(
            "Vd",
            locale);
      VduEMOID[] objs = new VduEMOID[tgtItems.length];
      try
      {
         // One VduEMOID is built per item, in the same order. A VdnException from any getTargetID
         // lookup aborts before m_vdu.registerObjects runs, so nothing is registered.
         for (int i = 0; i < tgtItems.length; i++)
         {
            // Get the Target Id.
            int id = getTargetID(
                  locale,
                  session,
                  tran,
                  tgtItems[i].targetName,
                  tgtItems[i].targetType);
            // The target id becomes its decimal string, so id 42 gives "42". Every entry is typed
            // "TARGET" and owned by "<SYSTEM>".
            objs[i] = new VduEMOID(
                  "TARGET",
                  "<SYSTEM>",
                  new Integer(id).toString());
         }

         m_vdu.registerObjects(session, tran, objs);
      }
      catch (VduDuplicateOIDException dupe)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VduDuplicateOIDException Caught : ").append(
               dupe.reason).toString());
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("2", true));
      }
      catch (VduException ex)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(
               ex.reason).toString());
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("2", true));
      }
      catch (VdnException vdnEx)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VdnException Caught: ").append(
               vdnEx.toString()).toString());
         throw vdnEx;
      }
   }

   public void removeNode(
         Locale locale,
         VdnTarget target,
         boolean force)
      throws VdnException, VdnTargetRemovalException
   {
      String METHODNAME = "VdnTargetDiscovery: removeNode";
      VxxtTRACE.out("VDN: Attempt to call unsupported function removeNode()");
      // This overload always throws, whatever target or force is given.
      throw new VdnException(0, "Unsupported method removeNode()", new String[0]);
   }

   public void removeNode(
         VxxOEMKey key,
         VdnTarget target,
         boolean force)
      throws VdnException, VdnTargetRemovalException, VxxSecurityException
   {
      MessageBundle msgBndl = MessageBundle.getMessageBundle(
            "Vd",
            VxxLocale.getLocale(key.locale));

      try
      {
         // Only a failing key check stops the call here. Whatever isSuperUser returns, the call
         // continues to the Locale overload, which always throws VdnException.
         m_vdu.isSuperUser(key);
      }
      catch (VxxInvalidOEMKeyException oemKey)
      {
         // Key failures map to security messages: an invalid key to "250", a lost connection to
         // "254" with its reason, and any other VduException to "2".
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("250", true));
      }
      catch (VdbLostConnectionException vdbLost)
      {
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("254", true, new Object[]{vdbLost.reason}));
      }
      catch (VduException vduEx)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(
               vduEx.reason).toString());
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("2", true));
      }
      removeNode(VxxLocale.getLocale(key.locale), target, force);
   }
   
   private void removeNodeFromDomain(
         MessageBundle msgBndl,
         VdbTransactionSession session,
         VdbReadWriteTransaction tran,
         VdnTarget target,
         boolean force)
      throws VxxoNameNotFoundException, VniAgentException, VdnException
   {
      VdbStatement stmt = null;
      try
      {
         // The match ignores case, so every row whose Name differs from target.name only in case
         // is also deleted.
         String sql = "delete from SMP_VDN_NODE_LIST"
               + " where lower(Name) = lower(?)";
         stmt = session.createStatement(sql);

         // Build statement
         stmt.bindParameter(target.name);
         tran.executeDML(stmt);
         stmt.close();

      }
      catch (VdbSQLException sqlEx)
      {
         VxxtTRACE.out(sqlEx);
         throw new VdnException(
               0,
               sqlEx.reason,
               new String[0]);
      }
      catch (VdbTransactionException transEx)
      {
         VxxtTRACE.out(transEx);
         throw new VdnException(
               0,
               transEx.reason,
               new String[0]);
      }
      catch (VdbLostConnectionException lostConEx)
      {
         VxxtTRACE.out(lostConEx);
         // Only a lost connection gets a localized message ("254"). SQL and transaction failures
         // pass their raw reason.
         throw new VdnException(
               0,
               msgBndl.getMessage("254", true, new Object[]{lostConEx.reason}),
               new String[0]);
      }
      finally
      {
         // Covers the error paths, where the close above is never reached. stmt is still null if
         // createStatement failed.
         Vdb.forceStatementClose(stmt);
      }
   }
   public void removeTarget(
         String methodName,
         Locale locale,
         VdnTarget target)
      throws VdnException, VdnTargetRemovalException
   {
      VdbTransactionSession session = null;
      VdbReadWriteTransaction tran = null;
      boolean successful = false;
      VdnTarget[] events = {};
      MessageBundle msgBndl = MessageBundle.getMessageBundle(
            "Vd",
            locale);
      try
      {
         session = getTransactionSession(false, msgBndl);
         tran = getReadWriteTransaction(session, msgBndl);
         Vector list = new Vector();
         events = removeTargetFromDataSource(
               methodName,
               locale,
               session,
               tran,
               target,
               false,
               list);
         notifyTargetsRemoval(session, tran, events);
         successful = true;
      }
      catch (VdbSQLException sqlEx)
      {
         sqlEx.printStackTrace();
         throw new VdnException(
               0,
               sqlEx.reason,
               new String[0]);
      }
      catch (VdbLostConnectionException lostConEx)
      {
         lostConEx.printStackTrace();
         throw new VdnException(
               0,
               lostConEx.reason,
               new String[0]);
      }
      catch (VdbTransactionException transEx)
      {
         transEx.printStackTrace();
         throw new VdnException(
               0,
               transEx.reason,
               new String[0]);
      }
      catch (VduException ex)
      {
         ex.printStackTrace();
         VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(
               ex.reason).toString());
         throw new VdnException(0, ex.reason, new String[0]);
      }
      catch (VdnException ex)
      {
         ex.printStackTrace();
         VxxtTRACE.out(new StringBuffer("VdnException: ").append(ex.reason).toString());
         throw ex;
      }
      finally
      {
         try
         {
            // successful stays false unless both the removal and the notification complete, and it
            // is the flag stopTransaction receives here. A VdnException thrown from
            // stopTransaction replaces any exception already propagating, and the releaseSession
            // call below it is then skipped.
            VdnSql.stopTransaction(tran, successful);
            sessionService.releaseSession(session);
         }
         catch (VdnException vdnEx)
         {
            VxxtTRACE.out(vdnEx.reason);
            throw vdnEx;
         }
      }
   }

   public void removeTarget(
         VxxOEMKey key,
         VdnTarget target)
      throws VdnException, VdnTargetRemovalException, VdnTypeException,
      VxxSecurityException
   {
      boolean isSuperUser = false;
      MessageBundle msgBndl = MessageBundle.getMessageBundle(
            "Vd",
            VxxLocale.getLocale(key.locale));
      try
      {
         isSuperUser = m_vdu.isSuperUser(key);
      }
      catch (VxxInvalidOEMKeyException oemKey)
      {
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("250", true));
      }
      catch (VdbLostConnectionException vdbLost)
      {
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("254", true, new Object[]{vdbLost.reason}));
      }
      catch (VduException vduEx)
      {
         VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(
               vduEx.reason).toString());
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("2", true));
      }
      // throw super-user exception if not super-user, else proceed as normal
      if (!isSuperUser)
         throw new VxxSecurityException(
               1,
               msgBndl.getMessage("275", true));
      else
         removeTarget(key.username, VxxLocale.getLocale(key.locale), target);
   }

}
