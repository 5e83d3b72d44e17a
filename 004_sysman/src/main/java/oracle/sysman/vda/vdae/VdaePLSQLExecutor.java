package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.ReadRegistryOperations;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsInt;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is an Adapter that implements templates for running
 * PL/SQL via registry notifications.  For each event that matches
 * one of the templates, the corresponding PL/SQL procedure is
 * invoked with the event attributes as arguments.
 */
class VdaePLSQLExecutor implements EventAdapter 
{
   /**
    * Keys read by getProperty and written by writeTemplates are all formed by appending to this
    * prefix, so it keeps its trailing slash.
    */
   private static String registryPrefix = 
     "/com/oracle/sysman/em/plsqlexecutor/";
   static String adapterName = "plsqlexecutor";
   /**
    * Product part of the ObjectContext used to find this adapter's template objects in the
    * registry.
    */
   private static String[] product = {"em", adapterName};
   private static String templateKey = "templates";
   private static String procKey = "plsqlproc";
   private static VdsInt m_sessionService = null;
   VdaeEventLoggerTemplate[] templates;

   // Replacement-string ids of the event attributes, in the order they
   // are bound to the procedure arguments after the server name.
   private static int[] m_procBindSeq = {
     1,
     4,
     2,
     8,
     5,
     6,
     3,
     7,
     10,
     9
   };


   /**
    * Default constructor.
    */
   public VdaePLSQLExecutor() throws IOException { }


   /**
    * Executes the PL/SQL procedure.  Hard-coded to pass 11 arguments:
    * the server name followed by 10 event attributes.
    * @param procName name of the procedure to execute
    * @param event the notification that matched the template
    * @return true if the procedure was successfully executed.
    * 
    */
   private boolean execPLSQLProc(String procName, 
                                 EventNotification event)
   {
      // Each of these starts as null so the finally block can tell which resources were actually
      // obtained.
      VdbTransactionSession sess = null;
      VdbReadWriteTransaction txn = null;
      VdbCallableStatement stmt = null;
      String plsqlStr = null;
      boolean done = false;
      long startTime = System.currentTimeMillis();

      VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure: " + 
                    procName);
      plsqlStr = getCallableString(procName);
      try 
      {

         // If any step below throws, the finally block still closes the statement, rolls back and
         // releases the session.
         sess = getSessionService().getTransactionSession();

         txn = sess.startReadWriteTransaction();
         stmt = ((VdbSession) sess).createCallableStatement(plsqlStr);
         stmt.clearParameters();
         // The server name is always the first argument, ahead of the event attributes.
         stmt.bindParameter(VxaAppServer.m_appServer.getServerName());

         for (int i = 0; i < m_procBindSeq.length; i++)
         {
            String bindVal = 
              VdaeEventLoggerTemplate.getReplacementString(event,
                                                           m_procBindSeq[i]);
            // The variable number logged is the position among the event attributes, so the server
            // name is not counted.
            VxxtTRACE.out("PL/SQL Executor: Binding variable " + (i + 1) + 
                          " with value -" + bindVal + "-");
            stmt.bindParameter(bindVal);
         }
         txn.executeQuery(stmt);
         txn.executeCommit();
         done = true;
         // committed; nothing left to roll back
         txn = null;
         stmt.close();
         stmt = null;

      } 
      catch (InternalException iE)
      {
         VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure " +
                       plsqlStr + " failed with InternalException " + 
                       iE.getMessage(), 16);
      }
      catch (VdbSQLException ex)
      {
         VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure " +
                       plsqlStr + " failed with SQLException " +
                       ex.getMessage(), 16);
         ex.printStackTrace();
      } 
      catch (VdbLostConnectionException ex)
      {
         VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure " +
                       plsqlStr + " failed with VdbLostConnectionException " +
                       ex.getMessage(), 16);
      } 
      catch (VdbTransactionException ex)
      {
         VxxtTRACE.out("PL/SQL Executor: Executing PL/SQL procedure " +
                       plsqlStr + " failed with VdbTransactionException " +
                       ex.getMessage(), 16);
      } 
      finally
      {
         // This runs on every path; stmt and txn are still set only when the call failed before
         // commit, and only then are they closed and rolled back.
         Vdb.forceStatementClose(stmt);
         Vdb.forceTransactionRollback(txn);
         getSessionService().releaseSession(sess);
         long endTime = System.currentTimeMillis();
         VxxtTRACE.out("PL/SQL Executor: Time taken to execute the PL/SQL proc = " + (endTime - startTime) + " ms");
      }


      // False when any of the caught database or internal exceptions occurred; other runtime
      // exceptions reach the caller.
      return done;
   }


   /**
    * Creates the PL/SQL block string to execute.  This version
    * simply passes 11 variables to the named procedure.
    * @param procName the name of the procedure to execute
    * @return a string of the form "BEGIN  <procName> (? ,? ,...);END;"
    */
   private String getCallableString(String procName)
   {

      StringBuffer buff = null;

      // The procedure name is appended as given, so it must be a valid PL/SQL name; it is not
      // quoted or checked here.
      buff = new StringBuffer("BEGIN  ");
      buff.append(procName);
      buff.append(" (");

      // Eleven placeholders: the server name plus the m_procBindSeq.length event attributes.
      // Changing either count means changing the other.
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(",");
      buff.append("? ");
      buff.append(");");
      buff.append("END;");

      return buff.toString();
   }


   /**
    * Method for fetching property values from the registry.
    * @param rOps registry operations context for communicating with
    * the registry.
    * @param key the registry key relative to the registry prefix of
    * this Adapter.
    * @return the value corresponding to the key or null
    */
   private String getProperty(RegistryOperations rOps, String key) 
   {
      // Any failure, not just a missing key, turns into a null return.
      try 
      {
         return ((ReadRegistryOperations)rOps).get(registryPrefix + key);
      }
      catch (Exception e) 
      {
         // key not found
         return null;
      }
   }


   /**
    * Synchronized so the "vds" reference is looked up lazily at most once and shared by all
    * instances through the static field.
    */
   private synchronized VdsInt getSessionService()
   {
      if(m_sessionService == null)
      {
        m_sessionService =
          (VdsInt)VxaAppServer.m_appServer.getReference("vds");
      }
      return m_sessionService;
   }


   /**
    * Event handler that searches through the templates for a match with 
    * the event attributes, and executes the associated PL/SQL procedure
    * with these attributes as arguments.
    */
   public boolean handleEvent(EventNotification n)
   {
      // Stays true when no template matches, so an event with no matching templates counts as
      // handled.
      boolean returnVal = true;
      String proc = null;

      // Every matching template runs its procedure in order. Processing stops at the first
      // procedure that fails, and false is returned.
      for (int i = 0; i < templates.length; i++)
      {

         try
        {
            proc = templates[i].apply(n);
   
            if (proc != null)
            {
               // This repeats the outer check, so the else branch below is never reached.
               if (proc != null)
               {
                  returnVal = execPLSQLProc(proc, n);
                  if (!returnVal) break;
               }
               else
               {
                  VxxtTRACE.out("Event handler.PLSQLExec: no template matches notification");
               }
            }
        } catch(Exception ex)
        {
          // A template that throws while matching is logged and skipped; later templates are still
          // tried and returnVal is left unchanged.
          VxxtTRACE
             .out("PL/SQL executor: Exception caught matching templates: " + ex);
        }
      }

      return returnVal;
   }


   /**
    * Load itself using the properties in the registry.
    */
   public void loadProperties(RegistryOperations rOps)
     throws NotFoundException, InvalidKeyException, RegistryException, 
            CantStartException
   {
      // Load templates.
      loadTemplates(rOps);
   } // loadProperties
   

   /**
    * Queries the registry to retrieve the notification templates
    * of this Adapter.
    * @param rOps object used for communicating with the registry.
    * @exception NotFoundException, InvalidKeyException, RegistryException
    * @see oracle.sysman.emSDK.common.registry
    */ 
   private void loadTemplates(RegistryOperations rOps)
     throws NotFoundException, InvalidKeyException, RegistryException,
            CantStartException
   {
      Vector tmpl = new Vector();
      ObjectContext oCxt = new ObjectContext(ObjectContext.COMPANY_ORACLE, 
                                             ObjectContext.ORG_SMP, 
                                             product);
      ObjectRegistry oReg = new ObjectRegistry(rOps);
      RegistryObject[] templatesRO = null;

      try 
      {
         // The ObjectContext built from product decides which registry objects count as this
         // adapter's templates.
         templatesRO = oReg.getObjectsOfType(oCxt, templateKey);
         for (int i = 0; i < templatesRO.length; i++)
         {
             tmpl.addElement(new VdaeEventLoggerTemplate(templatesRO[i], 
                           procKey,
                           adapterName));
             VxxtTRACE.out("PL/SQL Executor: Loaded template " +
                           templatesRO[i].getRawName());
         }
      } catch (InvalidKeyException ivke) { // no templates
         // When no template key exists, the adapter loads with an empty array instead of failing,
         // so handleEvent and write simply do nothing.
         templates = new VdaeEventLoggerTemplate[0]; // empty
         return;
      }
      // The array is swapped in only once every template has loaded. Other exceptions propagate
      // and leave the previous templates in place.
      templates = new VdaeEventLoggerTemplate[tmpl.size()];
      tmpl.copyInto(templates);
   }// end loadTemplates
   

   /**
    * This method is included just to conform to the interface.
    */
   public void start() { }

 
   /**
    * Returns a string representation of this PLSQLExecutor.
    * @return a string of the form "The PL/SQL executor has the following
    * template(s)..." followed by the string representation of each template
    * @see VdaeEventLoggerTemplate
    */
   public String toString() 
   {
      StringBuffer buff = new StringBuffer();
      buff.append("\nThe PL/SQL executor has the following templates(s)." );
      buff.append("\nFor all matching templates, the corresponding command will be executed.");
      for (int i = 0; i < templates.length; i++)
      {
         buff.append( templates[i].toString());
      }
      return buff.toString();
   }


   /**
    * Writes out itself to the registry.
    * @param rOps object used for communicating with the registry.
    */
   public void write(RegistryOperations rOps) 
   throws RegistryException, InvalidKeyException 
   {
      writeProperties(rOps);
      writeTemplates(rOps);
   }


   /**
    * Writes out the parameters of this class to the registry (except
    * the templates).  There are currently none.
    * @param rOps object used for communicating with the registry.
    * @see oracle.sysman.emSDK.common.registry, VdaeEventHandlerParams
    */
   private void writeProperties(RegistryOperations rOps)
    throws RegistryException, InvalidKeyException
   {
   }


   /**
    * Writes out the templates of this class to the registry.
    * @param rOps object used for communicating with the registry.
    */
   private void writeTemplates(RegistryOperations rOps)
     throws RegistryException, InvalidKeyException
   {
      // The whole template subtree is deleted before writing, so templates that have been removed
      // do not stay in the registry.
      String tmplKey = registryPrefix + templateKey;

      // start with a clean slate
      VdaeEventHandlerParams.forceRemoveSubTree(rOps, tmplKey);

      // write out templates if they exist
      if (templates.length > 0) {
         // Comments are written only when at least one template follows.
         VdaeEventHandlerParams.writeComment(rOps, "");
         VdaeEventHandlerParams.writeComment(rOps, 
                                             "PL/SQL executor templates");
          for (int i = 0; i < templates.length; i++)
         {
             templates[i].write(rOps, tmplKey);
         }
       }
   }
}
