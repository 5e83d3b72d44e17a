/*
 * Removes events from targets in one database call and turns that call's failure lists into
 * exceptions. The call is the stored "RemoveEventsAgainstTargets" statement. By default every
 * target of each event id in m_ids is covered; after setTargetData, only the given event and
 * target arrays are sent, with allTargets "N". The transaction is either handed in by the caller
 * or opened in execute. A transaction opened in execute is committed in its finally block after a
 * completed call and rolled back otherwise. The four result arrays are passed to
 * processAndThrowException, which throws when anything could not be removed.
 */
package oracle.sysman.vde;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeRemActEvtAgainstAllTargetsCmd 
{
   /**
    * Event ids as strings; execute parses them into m_eventIds only while allTargets is "Y".
    */
   private String[]   m_ids = null;
   private String[]   m_targets = null;
   /**
    * Event ids actually bound to the statement: parsed from m_ids, or taken as-is from
    * setTargetData.
    */
   private int[] m_eventIds;
   /**
    * Only set by setTargetData; in all-targets mode it is still null when bound.
    */
   private int[] m_counts;

   /**
    * "Y" selects all targets of each event; setTargetData changes it to "N". It is bound as the
    * statement's last input.
    */
   private String     allTargets = "Y";

   private boolean    m_forceDeregister = false;
   private String     m_domain = null;
   private VdbTransactionSession sess = null;
   private VdbReadWriteTransaction tr = null;

   /**
    * True unless the caller supplied its own session and transaction. When false, execute neither
    * commits, rolls back nor releases them; that is left to the caller.
    */
   private boolean    m_localTransaction = true;

   protected VxxOEMKey key = null;
   protected VdeEventManagerImpl myManager = null;     

   /**
    * Joins the caller's open transaction, so commit and rollback stay with the caller.
    */
   VdeRemActEvtAgainstAllTargetsCmd(VdbTransactionSession txnSess,
				    VdbReadWriteTransaction txn,
				    VxxOEMKey my_key,
				    String my_domain,
				    VdeEventManagerImpl ev,
                    boolean force)
   {
      key = my_key;
      m_domain = my_domain;
      myManager = ev;
      m_forceDeregister = force;

      sess = txnSess;
      tr = txn;

      m_localTransaction = false;
   }

   /**
    * Leaves m_ids null, so setTargetData must run before execute or parsing the ids fails.
    */
   VdeRemActEvtAgainstAllTargetsCmd(VxxOEMKey my_key,
				    String my_domain,
				    VdeEventManagerImpl ev,
                    boolean force)
   {
      key = my_key;
      m_domain = my_domain;
      myManager = ev;
      m_forceDeregister = force;
   }

   /**
    * All-targets form: execute parses ids into integers and opens its own transaction.
    */
   VdeRemActEvtAgainstAllTargetsCmd(String [] ids,
				    VxxOEMKey my_key,
				    String my_domain,
				    VdeEventManagerImpl ev,
                    boolean force)
   {
      key = my_key;
      myManager = ev;
      m_domain = my_domain;
      m_ids = ids;
      m_forceDeregister = force;
   }
   /**
    * Binds the user, the flags, the ids, the timestamps, the domain and the target data to the
    * removal statement, runs it, then reads back four result arrays. If the call itself completes,
    * the work is committed even when processAndThrowException then reports partial failures.
    */
   void execute() throws VxxSecurityException, 
                         VdbSQLException,
			 VdbLostConnectionException,
			 VdeIncompleteRemovalException,
			 VdeInternalException,
                         VdeOccurrenceExistsException
   {
      VxxtTRACE.out("Entering VdeRemActEvtAgainstAllTargetsCmd.execute");

      // Only the all-targets path parses m_ids; in target mode m_eventIds already holds integers.
      if (allTargets.equals("Y"))
      {
	  // An empty id list returns before any session is taken or statement built.
	  if (m_ids.length <= 0)
         {
            return;
         }

         m_eventIds = new int[m_ids.length];

         for (int i=0; i < m_ids.length; i++)
         {
            // A non-numeric id makes parseInt throw NumberFormatException here, before any
            // database work.
            m_eventIds[i] = Integer.parseInt(m_ids[i]);
         }
      }

      VdbCallableStatement cs = null;
      int my_superuser;
      int my_force;
      Timestamp current_timestamp;


      // Read by the finally block to choose between commit and rollback.
      boolean normalTermination = false;
      
      MessageBundle mesgBundle = MessageBundle.getMessageBundle("Vd",
							VxxLocale.getLocale(key.locale));    
      try
      {
         // A system session is fetched only when no transaction was supplied.
         if (m_localTransaction)
         {
            sess = 
               ((VdiManagerImpl) myManager).getSessionService().getSystemTransactionSession(false);
	    
            if (sess == null)
            {
               VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.execute: Cannot get Transaction Session", 16);

                throw new java.lang.RuntimeException(mesgBundle.getMessage("271", true));
            }
            tr = sess.startReadWriteTransaction();
         }
    
         // Booleans are bound as 1 or 0 integers, so the superuser and force flags are converted
         // first.
         if (((VdiManagerImpl) myManager).getSessionService().isSuperUser(key) == true)
         {
            my_superuser = 1;
         }
         else
         {
            my_superuser = 0;
         }

         if (m_forceDeregister == true)
         {
            my_force = 1;
         }
         else
         {
            my_force = 0;
         }

         // The same GMT time is bound three ways: as the raw value, as a java.sql.Timestamp, and
         // as its time zone.
         VxxTimeStamp timeStamp = VxxxDate.getCurrentGMTTimeStamp();
         current_timestamp = new Timestamp(timeStamp.TimeStamp);

         VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.execute, deleting event against all targets ...");
         VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.execute, passing the following information: \n"+
                       "username: " + key.username + "\n" +
                       "isSuperUser: " + my_superuser + "\n" +
                       "domain: " + m_domain);
         StringBuffer eventIdsStr = new StringBuffer();
         eventIdsStr.append("VdeRemActEvtAgainstAllTargetsCmd.execute, all targets against the events with the following event ids will be deleted: \n");
         for (int i=0; i< m_eventIds.length; i++)
            eventIdsStr.append(m_eventIds[i] + " ");
         eventIdsStr.append("\n");

         VxxtTRACE.out(eventIdsStr.toString());

         VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.execute: query: " + ((VdbSQLList) VdeEventImpl.sqlList).getSQLItem("RemoveEventsAgainstTargets").getStatement());

         // The statement text comes from the shared SQL list on VdeEventImpl, under the same key
         // that was traced above.
         cs = ((VdbSession) sess).createCallableStatement(((VdbSQLList) VdeEventImpl.sqlList).getSQLItem("RemoveEventsAgainstTargets").getStatement());

         cs.clearParameters();
         cs.bindParameter(key.username);                  // bind for ?		0
         cs.bindParameter(my_superuser);                  //                      1
         cs.bindParameter(my_force);                      //                      2
         cs.bindParameter(m_eventIds);                    //                      3
         cs.bindParameter(timeStamp.TimeStamp);	      //                      4
         cs.bindParameter(current_timestamp);	      //                      5
         cs.bindParameter(timeStamp.TimeZone);	      //                      6
         cs.bindParameter(m_domain);                      //                      7
         cs.bindParameter(m_targets);                     //                      8
         cs.bindParameter(allTargets);                    //                      9
         cs.bindParameter(m_counts);                      //                      10

         // Four array outputs follow the eleven inputs. Positions 12 and 15 return integer id
         // arrays; 13 and 14 return occurrence records whose rows are read as attribute arrays.
         cs.registerOutParameter(12, Types.ARRAY, "SMP_VD_INTEGERARRAY");
         cs.registerOutParameter(13, Types.ARRAY, "SMP_VDE_EVT_OCC_ARRAY");
         cs.registerOutParameter(14, Types.ARRAY, "SMP_VDE_EVT_OCC_ARRAY");
         cs.registerOutParameter(15, Types.ARRAY, "SMP_VD_INTEGERARRAY");

         VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.execute: before executing query");

	 tr.executeQuery(cs);

         VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.execute: after executing query");

         // Output 12 holds ids the user may not remove and output 15 holds invalid ids. Outputs 13
         // and 14 are rows of event id plus target name (active occurrences) or event id plus
         // event name (busy events).
         BigDecimal[] noPermissionIds = (BigDecimal[]) cs.getArrayObject(12);
         BigDecimal[] invalidEventIds = (BigDecimal[]) cs.getArrayObject(15);
         Object[][] actEvtOccs = cs.getObjectArrayAttribs(13);
         Object[][] busyEvents = cs.getObjectArrayAttribs(14);
         cs.close();

	 // The transaction is committed in the finally block.
	 normalTermination = true;
   
         // The flag is already set, so a removal exception thrown from here still lets the finally
         // block commit whatever the call did delete.
         processAndThrowException(noPermissionIds, invalidEventIds, actEvtOccs, busyEvents);

      }
      catch(VxxInvalidOEMKeyException vxxIOKEx)
      {
	 VxxtTRACE.out(vxxIOKEx.toString(), 16);

	 throw new VxxSecurityException(1,
					mesgBundle.getMessage("250", true));
      }
      catch (VdbTransactionException trEx)
      {
	 VxxtTRACE.out(trEx.toString(), 16);

	 // Transaction failures surface as VdeInternalException carrying the transaction's reason.
	 throw new VdeInternalException(trEx.reason);
      }
      finally
      {
	 // A caller-owned transaction is never touched here.
	 if (m_localTransaction)
	 {
	    // A commit failure is rethrown as VdeInternalException from inside finally.
	    if (normalTermination)
	    {
	       try
	       {
		  tr.executeCommit();
		  tr = null;
	       }
	       catch (VdbTransactionException trEx)
	       {
		  VxxtTRACE.out(trEx.toString(), 16);
		  
		  throw new VdeInternalException(trEx.reason);
	       }
	    }
	    else
	    {
	       // Any earlier exit, including a failed query, undoes the partial work.
	       Vdb.forceTransactionRollback(tr);
	    }
	    ((VdiManagerImpl) myManager).getSessionService().releaseSession(sess);
	    
	    // Fields are cleared so this command holds no released session afterwards.
	    sess = null;
	    tr = null;
	 }

	 // Runs in both modes, so the statement is closed even when the caller owns the transaction.
	 Vdb.forceStatementClose(cs);
	 cs = null;
      }
      VxxtTRACE.out("Leaving VdeRemActEvtAgainstAllTargetsCmd.execute");
   }

   //////////////////////////////////////////////////////
   //
   // This method processes the information about removal
   // processing and throws VdeIncompleteRemovalException
   // or VdeOccurrenceExistsException depending on the
   // status of the call. If everything is ok then no
   // exceptions are thrown.
   //
   //////////////////////////////////////////////////////
   
   private void processAndThrowException(BigDecimal[] noPermissionIds,
					 BigDecimal[] invalidEventIds,
					 Object[][] actEvtOccs,
					 Object[][] busyEvents)
   throws VdeOccurrenceExistsException, VdeIncompleteRemovalException
   {
      // Initialize an object containing the national language string for the error message.
      MessageBundle mesgBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
      
      // Each array length is a failure count; the arrays are assumed non-null.
      int noPermissionsCount = noPermissionIds.length;
      int invalidEventIdCount = invalidEventIds.length;
      int busyEventIdCount = busyEvents.length;
      int activeEvtOccCount = actEvtOccs.length;

      VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: noPermissionsCount = "+noPermissionsCount);
      VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: invalidEventIdCount = "+invalidEventIdCount);
      VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: busyEventIdCount = "+busyEventIdCount);
      VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: activeEvtOccCount = "+activeEvtOccCount);
      //
      // Calculate how many events/occurrences could not be removed for each reason.
      //
      int numTotalFailures = noPermissionsCount + 
	 invalidEventIdCount +
	 busyEventIdCount +
	 activeEvtOccCount;

      // Counts only event-level failures; active occurrences are left out so the two exception
      // kinds can be told apart.
      int numEventsProcessed = noPermissionsCount + 
	 invalidEventIdCount +
	 busyEventIdCount;

      // With all four counts zero, nothing is thrown and the removal counts as complete.
      if (numTotalFailures > 0)
      {
         // Example: 1 no-permission id and 2 active occurrences give a total of 3 and an
         // event-level count of 1, so VdeIncompleteRemovalException is thrown with count 3 and all
         // four lists converted.
         if (numEventsProcessed != 0)
	 {
	    VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: throwing VdeIncompleteRemovalException");
	    int[] my_noPermissionIds = new int[noPermissionsCount];
            int[] my_invalidEventIds = new int[invalidEventIdCount];
            int[] my_busyEventIds = new int[busyEventIdCount];
            String[] my_busyEvents = new String[busyEventIdCount];
            VdePendingEventOccurrence[] my_actEvtOccs = 
            	new VdePendingEventOccurrence[activeEvtOccCount];
            // Convert list of all events that user did not have permission to remove.
            for (int i=0; i < noPermissionsCount; i++)
            {
               my_noPermissionIds[i] = noPermissionIds[i].intValue();
            }
            // Convert list of all invalid event ids.
            for (int i=0; i < invalidEventIdCount; i++)
            {
               my_invalidEventIds[i] = invalidEventIds[i].intValue();
            }
            // Convert list of all busy event ids and their names.
            for (int i=0; i < busyEventIdCount; i++)
            {
               // Each busy row is BigDecimal id at index 0 and event name at index 1.
               my_busyEventIds[i] = ((BigDecimal)busyEvents[i][0]).intValue();
               my_busyEvents[i] = (String)busyEvents[i][1];
            }

	    final String emptyNotUsedString = "";
	    final int notUsedMonitorId = 0;
	    final String notUsedMonitorName = "";

            String targetName = "";

            for (int i=0; i < activeEvtOccCount; i++)
            {
               // Each occurrence row is BigDecimal event id plus target name; monitor fields are
               // filled with 0 and empty strings.
               int evtId = ((BigDecimal)actEvtOccs[i][0]).intValue();
               targetName = (String)actEvtOccs[i][1];

               my_actEvtOccs[i] = 
                  new VdePendingEventOccurrence(evtId, notUsedMonitorId, 
                     notUsedMonitorName, key.username, targetName, emptyNotUsedString);
            }

	    throw new VdeIncompleteRemovalException(numTotalFailures, 
						 mesgBundle.getMessage("1525", true),
						 my_noPermissionIds,
						 my_invalidEventIds,
						 my_busyEventIds,
						 my_busyEvents,
						 my_actEvtOccs);
	 }
	 else
	 {
            // Example: 0, 0, 0 and 2 give an event-level count of 0, so only the two occurrences
            // are reported through VdeOccurrenceExistsException.
            if (activeEvtOccCount > 0)
	    {
   	       VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: throwing VdeOccurrenceExistsException");
               VdePendingEventOccurrence[] my_actEvtOccs = 
                  new VdePendingEventOccurrence[activeEvtOccCount];

               final int notUsedMonitorId = 0;

               final String emptyNotUsedString = "";

               String targetName = "";

               for (int i=0; i < activeEvtOccCount; i++)
               {
                  int evtId = ((BigDecimal)actEvtOccs[i][0]).intValue();
                  targetName = (String)actEvtOccs[i][1];

                  my_actEvtOccs[i] = 
                     new VdePendingEventOccurrence(evtId, notUsedMonitorId, 
                        emptyNotUsedString, key.username, targetName, emptyNotUsedString);
               }
               throw new VdeOccurrenceExistsException(my_actEvtOccs);
            }
         }
      }
   }


   /**
    * Switches the command to explicit targets. It must be called before execute, whose all-targets
    * branch it disables. The three arrays are bound as given, with no length check between them.
    */
   void setTargetData(int [] ids, 
		      int [] counts, 
		      String [] targets)		    
      throws VxxSecurityException, 
             VdbSQLException,
	     VdbLostConnectionException,
	     VdeIncompleteRemovalException,
	     VdeInternalException,
             VdeOccurrenceExistsException
   {
      m_eventIds = ids;
      m_counts = counts;
      m_targets = targets;
      // "N" makes execute skip m_ids and bind m_targets and m_counts.
      allTargets = "N";
   }

}
