/*
 * Builds a migration plan and destination in the repository, records per-tablespace directives,
 * runs a translation through the destination and turns its output into an impact report, a script
 * log and a Tcl script. initCreating stores the target session, then doInit opens or reuses a
 * repository session and creates the plan and destination, which addTSToScript, useScratchTS and
 * bUsingScratchTS then write to before generateScript starts the translation. The translator
 * reports back through the callback methods, which queue work-in-progress messages under
 * wipMessageLock and, on a nonzero status, rebuild the three text outputs; getWIPMessages drains
 * that queue. cleanupMigrateScriptGenerator removes the plan and closes the repository session.
 */
package oracle.sysman.vdkb.mig;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDirectiveImpl;
import oracle.sysman.vbo.vboz.VbozImpl;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbo.vboz.VbozPropaguleImpl;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuAutoUniOrUserDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbMigrateScriptGeneratorImpl extends VboDBObjectImpl
                                  implements VdkbMigrateScriptGeneratorOperations,  
					     VbozTranslatorStatusCallbackOperations
{        
   /**
    * Working and saved attribute sets, handed to the base class through getCurrent, getOriginal
    * and their setters.
    */
   VdkbMigrateScriptGeneratorAttributes    current, original;
   private static MessageBundle     m_msgBundle = new MessageBundle ("VdktMig");

   VdbAutoCommitSession 	    m_repositorySess = null;
   /**
    * Session given to initCreating; doInit reads the database service name from it.
    */
   VdbAutoCommitSession 	    m_targetSess = null;
   VxxTargetCredentials		    m_targetCreds = null;
   VdbSessionFactory		    m_sqlEngine = new VdbSessionFactory();
   /**
    * Destination and plan exist only after doInit has run createNewPlanDestination; every method
    * that uses them depends on that order.
    */
   VbozDestinationImpl		    m_migDest = null;
   VbozPlanImpl			    m_migPlan = null;
   /**
    * Outputs rebuilt by updateScriptReport from the destination after each nonzero status
    * callback; null until the first rebuild.
    */
   String			    m_impactReport = null;
   String			    m_scriptLog = null;
   String			    m_tclScript = null;

   /**
    * Id assigned when the plan is saved; used as each directive's plan id and as the first bind
    * value in getDbObjId.
    */
   private int			    m_planId;
   Locale			    m_locale = Locale.getDefault();
   String			    m_dbName = null;
   String			    m_sessionUser = null;
   /**
    * Starts at -1 in createNewPlanDestination and is replaced by the id that startTranslation
    * returns.
    */
   private int	            	    m_transId;
   private boolean		    m_directiveExists=false;
   /**
    * Names that already have a saved directive in this plan, so a repeated addTSToScript call
    * updates rather than inserts.
    */
   private Vector		    m_directiveNames = new Vector();

   // Queue of work-in-progress messages, guarded by wipMessageLock
   private Object wipMessageLock = new Object();
   /**
    * Created or emptied by generateScript; the callback methods and getWIPMessages use it and need
    * that call first.
    */
   private Vector wipMessageQueue = null;

   /**
    * Fills both attribute sets so the base-class accessors never hand out null.
    */
   public VdkbMigrateScriptGeneratorImpl()
   {
      super();
      current = new VdkbMigrateScriptGeneratorAttributes();
      original = new VdkbMigrateScriptGeneratorAttributes();
   }  /* public VdkbMigrateScriptGeneratorImpl() */

   /**
    * The flag is ignored; this behaves exactly like the no-argument constructor.
    */
   public VdkbMigrateScriptGeneratorImpl(boolean init)
   {
      this();
   }    /* public VdkbMigrateScriptGeneratorImpl(boolean) */


   /**
    * Builds a directive for one tablespace under the current plan with object type id 14 and a
    * diff collection, then inserts it on the first call for that name or updates the existing one
    * on later calls.
    */
   public void addTSToScript(String dbObjName, int allType, int autoVal,
			     short autoUnit)
	throws VboDataSourceUpdateException, VboInsufficientInitException, 
		VboInitFailureException, VdkbMigrateScriptGeneratorException
   {
      VxxtTRACE.out("VdkbMigrateScriptGeneratorImpl.addTSToScript: " + dbObjName);

      try {
   	 VbozDirectiveImpl tsDirective = new VbozDirectiveImpl();

   	 // The first call for a name creates a directive; a later call for the same name looks up
   	 // the stored id by name and reopens that directive.
   	 m_directiveExists = m_directiveNames.contains(dbObjName);
   	 if (m_directiveExists) {
	    // Finds the id by plan id, name and type id 14, the same three values the directive is
	    // saved with below.
	    int tempId = getDbObjId(dbObjName);

	    ((VboDBObjectImpl)tsDirective).initExisting(m_locale, m_repositorySess,
		   String.valueOf(tempId), -1);
	 }
	 else {
	    ((VboDBObjectImpl)tsDirective).initCreating(m_locale, m_repositorySess);
	 }

   	 ((VbozPropaguleImpl)tsDirective).setPlanId(m_planId);
   	 ((VbozPropaguleImpl)tsDirective).setDbObjTypeId(14);
   	 ((VbozPropaguleImpl)tsDirective).setDbObjName(dbObjName);
   
   	 // Construct the Diff Collection with necessary directive prompts
   
   	 VbzuDiffCollection dc = new VbzuDiffCollection();
   
   	 // Each scalar entry pairs two values for one attribute; here locally managed goes from false
   	 // to true.
   	 dc.insertScalarEntry(VbzuDiffAttribute.LOCALLY_MANAGED, // Locally Managed
   			 new VbzuBoolDiffValue(false), new VbzuBoolDiffValue(true));
   
   	 dc.insertScalarEntry(VbzuDiffAttribute.ALLOCATION_TYPE,
	         VbzuAutoUniOrUserDiffValue.getDiffValue(3),
		 VbzuAutoUniOrUserDiffValue.getDiffValue(allType));
   
	 // The allocation entry is added only when allType is 2; for any other type autoVal and
	 // autoUnit are not used.
	 if (allType == 2) {
	    try {
		dc.insertScalarEntry(VbzuDiffAttribute.ALLOCATION,
		  new VbzuIntKOrMDiffValue(-1, 2),
		  new VbzuIntKOrMDiffValue(autoVal, autoUnit));
	    } catch (VbzuAssertionException ae) {
		VxxtTRACE.stackTrace(ae);
		throw new VdkbMigrateScriptGeneratorException("CMP repository " +
			    "assertion exception : ");
	    }
	 }
   
   	 // The collection is stored on the directive as bytes, so it must be complete before this
   	 // call.
   	 tsDirective.setDiffCollection(dc.toByteArray());
   
   	 if (m_directiveExists) {
   	    ((VbozImpl) tsDirective).updateDataSource(false);
   	 }
   	 else {
   	    tsDirective.addToDataSource();
   	    // The name is recorded only after the insert succeeds, so a failed insert leaves the next
   	    // call for that name creating a new directive again.
   	    m_directiveNames.addElement(dbObjName);
   	 }
      }
      catch (VboDataSourceUpdateException vdse) {
   	 // Init and update errors are traced and rethrown unchanged; a validation error is wrapped
   	 // into a generator exception carrying only the exception class name.
   	 VxxtTRACE.stackTrace(vdse);
   	 throw vdse;
      }
      catch (VboInsufficientInitException vise) {
   	 VxxtTRACE.stackTrace(vise);
   	 throw vise;
      }
      catch (VboInitFailureException vife) {
   	 VxxtTRACE.stackTrace(vife);
   	 throw vife;
      }
      catch (VboValidateException ve) {
   	 VxxtTRACE.stackTrace(ve);
   	 throw new VdkbMigrateScriptGeneratorException("VboValidateException");
      }
   }  

   /**
    * Turning the option off also blanks the scratch tablespace name, so a name set earlier through
    * useScratchTS is not kept; the destination is saved either way.
    */
   public void bUsingScratchTS(boolean toggle)
	throws VboInsufficientInitException, VboDataSourceUpdateException, 
			VboValidateException
   {
      m_migDest.setUseScratchTablespace(toggle);
      if (toggle == false)
      {
         m_migDest.setScratchTablespace("");
      }
      ((VbozImpl)m_migDest).updateDataSource(false);
   }

   public void cancelScriptGeneration()
	throws VboInsufficientInitException, VbozDestinationException
   {
      // Asks the running translation to stop; the destination must already exist from doInit.
      m_migDest.stopTranslation();
   }

   /**
    * Each step has its own handler, so a failed plan removal still lets the session close, and the
    * references are cleared in finally whether or not the close succeeds.
    */
   public void cleanupMigrateScriptGenerator()
   {
      // remove the objects we created
      try
      {
         m_migPlan.removeFromDataSource();
      }
      catch (Exception e)
      {
         VxxtTRACE.stackTrace(e);
      }

      try
      {
          // close connection to repository
         m_repositorySess.close();
      }
      catch (Exception e)
      {
         VxxtTRACE.stackTrace(e);
      }
      finally
      {
         m_repositorySess = null;
         m_targetSess = null;
         m_targetCreds = null;
         m_sqlEngine = null;
         m_migDest = null;
      }
   }

   /**
    * The plan has to be saved first because its id is only known after addToDataSource and the
    * destination needs it.
    */
   private void createNewPlanDestination()
		throws VboDataSourceUpdateException, VboInitFailureException,
		VboInsufficientInitException
   {
      // create a migration plan
      m_migPlan = new VbozPlanImpl();
      ((VboDBObjectImpl)m_migPlan).initCreating(m_locale,
					    m_repositorySess);

      ((ServerObjectImpl)m_migPlan).setName(m_msgBundle.getMessage("3180", false));
      m_migPlan.setDescription(m_msgBundle.getMessage("3181", false));                  
      m_migPlan.setSourceDb(m_dbName);
      m_migPlan.setCurrentActiveCMUserName(m_sessionUser);
      m_migPlan.addToDataSource();
      
      m_planId = m_migPlan.getPlanId();
      
      // create a migration destination
      m_migDest = new VbozDestinationImpl();
      ((VboDBObjectImpl)m_migDest).initCreating(m_locale,
		                             m_repositorySess);
      m_migDest.setPlanId(m_planId);

      // Set destination credentials for VdkbMigrateDestination.
      m_migDest.setDestinationCredentials(this.m_targetCreds);

      // Example: plan id 57 and database db1 give the destination name "57.-1.db1", since the
      // translation id is -1 until generateScript runs.
      m_transId = -1;

      // destination name is "<planId>.<transId>.<dbName>"
      String s = String.valueOf(m_planId) + "." + 
  			m_transId + "." + m_dbName;
      m_migDest.setDestinationName(s);
      m_migDest.addToDataSource();
   }


   /**
    * Needs initCreating to have set the target session, since the database name is read from it;
    * an existing repository session is reused instead of opened again.
    */
   public void doInit(VxxTargetCredentials targetCreds, String targetUsername)
	throws VdkbMigrateScriptGeneratorException
   {
      m_targetCreds = targetCreds;
      m_sessionUser = targetUsername;
      m_dbName = m_targetSess.getService();

      // get a repository session if there is none yet
      if (m_repositorySess == null)
	 m_repositorySess = ((VboDBObjectImpl)this).getDBServer().getRepositorySession(false);
      
      // The password is replaced by asterisks so only user and connect descriptor reach the trace.
      VxxtTRACE.out("In VdkbMigrateScriptGenerator.doInit: m_repositorySess = " + 
	         m_repositorySess.getUsername() + "/" + 
	         "****" + "@" + 
	         m_repositorySess.getConnectDescriptor());
    
      // Failures in building the plan or destination come back as a generator exception naming the
      // original class, with its reason where it has one.
      try {
         createNewPlanDestination();
      }
      catch (VboInsufficientInitException vise) {
         throw new VdkbMigrateScriptGeneratorException("VboInsufficientInitException");
      }
      catch (VboDataSourceUpdateException data) {
         throw new VdkbMigrateScriptGeneratorException("VboDataSourceUpdateException: " +
             data.reason);
      }
      catch (VboInitFailureException failure) {
         throw new VdkbMigrateScriptGeneratorException("VboInitFailureException: " +
             failure.reason);
      }
   }   /* public void doInit() */

   /**
    * No statement ids are handled here; the one query this class runs goes through getDbObjId.
    */
   protected void doSQL(short id) {
   }

   public void generateScript(boolean isPrelim)
	throws VboInsufficientInitException, VbozDestinationException
   {
      // mode is 2 for a preliminary run and 1 otherwise.
      m_migDest.setTranslatorClassName("oracle.sysman.vdkb.mig.VdkbMigrateTranslator");
      int mode = 
   	 (isPrelim ? 2 
	  : 1);
      // Clear the WIPMessageQueue for this new translation
      if (wipMessageQueue != null)
      {
         // The queue is reset before the translation starts so messages from an earlier run are
         // not returned by getWIPMessages.
         wipMessageQueue.removeAllElements();
      }
      else
      {
         wipMessageQueue = new Vector();
      }                 
      // start the translation
      m_transId = m_migDest.startTranslation(this.getCbo(), 
			m_sessionUser, mode);
   }   /* public void generateScript() */

   /**
    * Each call makes a new tie wrapper that forwards the translator's status callbacks to this
    * object.
    */
   public VbozTranslatorStatusCallback getCbo()
   {
      return new _tie_VbozTranslatorStatusCallback(this);      
   }

   protected VboAttributesObject getCurrent() { return current; }  

   private VdkbMigrateScriptGeneratorAttributes getCurrentAttr()
   { return (VdkbMigrateScriptGeneratorAttributes)(getCurrent()); }   


   /*
    * get dbObjId for directive
    */
   private int getDbObjId(String dbObjName) 
	throws VdkbMigrateScriptGeneratorException
   { 
      // Returns the id that the single-value query finds; SQL and lost-connection errors are
      // turned into generator exceptions with their reason text.
      VdbStatement statement = null;
      int dbObjId = -1;	    
      int intVal = -1;

      try 
      {
         statement = m_repositorySess.createStatement(
		VdkbMigrateScriptGeneratorSQLList.sqlList.getSQLItem("GetDbObjIdForTS").getStatement());
         
         // Bind parameters of the statement.
         statement.bindParameter(m_planId);
         // Bind order must match the placeholders: plan id, object name, then type id 14.
         statement.bindParameter(dbObjName);
         statement.bindParameter(14);
		    
         // Execute the statement.
         intVal = m_repositorySess.executeSingletonIntQuery(statement);

         statement.close();
      }
      catch (VdbSQLException sql)
      {
	 throw new VdkbMigrateScriptGeneratorException("VdbSQLException: " + sql.reason +
		sql.sqlStmt);
      }
      catch (VdbLostConnectionException vlce)
      {
	throw new VdkbMigrateScriptGeneratorException("VdbLostConnectionException: " 
	    + vlce.reason);
      }
      finally
      {
	 // The statement is closed again here as well, and any error from that close is dropped so it
	 // cannot hide the real result or exception.
	 if (statement != null)
	 {
	    try {
  	    statement.close();
	    }
	    catch (Exception io_e)
	    {}
	 }
      }

      return intVal;
   }   /* private int getDbObjId() */
	  
   public String getImpactReport()
   {         
      return m_impactReport;
   } /* public String getImpactReport() */

   protected VboObjectImpl getImplObject(VboObject TieObject)
   { return (VboObjectImpl)(((_tie_VdkbMigrateScriptGenerator)TieObject)._delegate()); }   

   private int getObjectId(int original)
   { return original; }

   protected VboAttributesObject getOriginal() { return original; }   

   private VdkbMigrateScriptGeneratorAttributes getOriginalAttr()
   { return (VdkbMigrateScriptGeneratorAttributes)(getOriginal()); }   

   public String getScriptLog()
   {         
      return m_scriptLog;
   } /* public String getScriptLog() */

   public String getTclScript()
   {         
      return m_tclScript;
   } /* public String getTclScript() */

   public VboObject getTieObject()
   {return new _tie_VdkbMigrateScriptGenerator(this); }      

   /**
    * Hands out and removes every queued message in one locked step, so no message is returned
    * twice or lost between copy and clear.
    */
   public MigrateWIPMessage[] getWIPMessages()
     throws VboInsufficientInitException
   {
      MigrateWIPMessage[] messages = null;
      synchronized (wipMessageLock)
      {
         messages = null;
         int size = wipMessageQueue.size();
         if (size == 0)
         {
            // With nothing queued, the caller gets one placeholder of kind 3 with status 0 and a
            // single-space text instead of an empty array.
            messages = new MigrateWIPMessage[1];
            messages[0] = new MigrateWIPMessage(
			    (short) 3,
			    (short) 0,
			    " ");            
         }
         else
         {
            messages = new MigrateWIPMessage[size];
            wipMessageQueue.copyInto(messages);
            wipMessageQueue.removeAllElements();
         }   
      }      
      return messages;
   }   /* public MigrateWIPMessage[] getWIPMessages() throws VboInsufficientInitException */

   /**
    * The session passed here is kept as the target session as well as going to the base class.
    */
   public void initCreating(Locale l, VdbAutoCommitSession aSession)
	    throws VboInitFailureException
   {
      super.initCreating(l, aSession);
      m_targetSess = aSession;
   }   /* public void initCreating(java.util.Locale l, oracle.sysman.vdb.VdbAutoCommitSession aSession) throws VboInitFailureException */

   /**
    * This object has no stored row, so loading from a key is refused.
    */
   protected void initFromDataSource(int key)
	    throws VboInitFailureException
   {
      throw new VboInitFailureException(0,
         "VdkbMigrateScriptGeneratorImpl is not directly stored in a data source",
         new String [0]);
   }  /* protected void initFromDataSource(int key) throws VboInitFailureException */

   protected void initGeneral()
   {
      // Marks the object as initialised with flag value 1.
      setInit(1);
   }

   public void removeFromDataSource()
	    throws VboDataSourceUpdateException
   {
      // Removing is refused for the same reason; the plan it creates is removed through
      // cleanupMigrateScriptGenerator.
      throw new VboDataSourceUpdateException(0,
	 "VdkbMigrateScriptGeneratorImpl is not directly stored in a data source",
	 new String [0]);
   }  /* public void removeFromDataSource() throws VboDataSourceUpdateException */

   public void saveSelectiveState(int mask)
   {
     super.saveSelectiveState(mask);
   }

   protected void saveState()
   {
     super.saveState();
   }

   protected void setCurrent(VboAttributesObject current)
   { this.current = (VdkbMigrateScriptGeneratorAttributes)current; }
      
   protected void setInitFlags(int flags) { super.setInit(flags); }

   protected void setOriginal(VboAttributesObject original)   
   { this.original = (VdkbMigrateScriptGeneratorAttributes)original; }
      
   /**
    * <p>
    * Update the current status text corresponding to an action
    * <p>
    * @param taskNumber is the task number on which the status has to be displayed
    * @param status is the current status of a task
   */
   public void updateCurrentStatus(int taskNumber, short status)
   {
       synchronized (wipMessageLock)
       {
          // A kind 1 message records the status; taskNumber is not used.
          wipMessageQueue.addElement(
				new MigrateWIPMessage(
				(short) 1,
				status,
				 " "));        
	  // A nonzero status rebuilds the reports while still holding the lock, and every error is
	  // only traced so the callback never throws back to the translator.
	  if (status != 0)
	  {
	     try {
  	        updateScriptReport(status);
	     }
	     catch (VdkbMigrateScriptGeneratorException vdb)
	     {
	        VxxtTRACE.stackTrace(vdb);
      	     }
	     catch (VboInsufficientInitException e)
	     {
	        VxxtTRACE.stackTrace(e);
	     }
	     catch (VbozDestinationException ve)
	     {
	        VxxtTRACE.stackTrace(ve);
	     }
	     catch (Exception e)
	     {
		VxxtTRACE.stackTrace(e);
             }
	  }
     } /* synchronized (wipMessageLock) */
   } /* public void updateCurrentStatus(int taskNumber, short status) */
   
         
   public void updateDataSource(boolean cascadeFlag)
	     throws VboValidateException, VboDataSourceUpdateException,
	     VboInsufficientInitException
   {
       // Saving is refused; destination changes are saved through the destination object instead.
       throw new VboDataSourceUpdateException(0,
	   "VdkbMigrateScriptGeneratorImpl is not directly stored in a data source",
	    new String[0]);      
   }  /* public void updateDataSource(boolean cascadeFlag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException */


   /**
    * Reads the kind 2 log lines from position 0; with no lines the report becomes an empty string.
    */
   private void updateImpactReport()
	throws VboInsufficientInitException, VbozDestinationException
   {
      VbozLogLine imReport[] = null;
      StringBuffer sb = new StringBuffer();

      try
      {
         imReport = m_migDest.getLogLinesSince((short) 2, 0);
         if (imReport.length > 0 )
         {
             // Lines are wrapped only when the first one does not begin with "<HTML>": "a" and "b"
             // become "<PLAINTEXT><PRE>a\nb\n</PRE></PLAINTEXT>", while HTML lines are joined with
             // no separator.
             boolean notHtml = !imReport[0].line.startsWith("<HTML>");
             if (notHtml) sb.append("<PLAINTEXT><PRE>");
  
	     if (imReport != null)
	     {
  	        for (int i = 0; i < imReport.length; i++)
	    	{
		   sb.append(imReport[i].line);
                   if (notHtml) sb.append('\n');
		}    
	     }      
             if (notHtml) sb.append("</PRE></PLAINTEXT>");    
	 }
      }
      catch (VboInsufficientInitException e)
      {
	 VxxtTRACE.stackTrace(e);
         throw (e);
      }
      catch (VbozDestinationException ve)
      {
	 VxxtTRACE.stackTrace(ve);
	 throw ve;
      }
      m_impactReport = new String(sb);
   } // private void updateImpactReport()

   // progress updates are ignored
   public void updateProgress(int taskNumber, short progress)
   {
   } /* public void updateProgress(int taskNumber, short progress) */

   private void updateScriptLog()
	throws VboInsufficientInitException, VbozDestinationException
   {
      VbozLogLine scLine[] = null;
      StringBuffer sb = new StringBuffer();

      try
      {
         scLine = m_migDest.getScriptLines(true);
	 if (scLine != null && scLine.length > 0 )
	 {
  	    for (int i = 0; i < scLine.length; i++)
	    {
  	       sb.append(scLine[i].lineNumber +
		      ": " + scLine[i].line + "\n");
	   
            }  
	 }
      }
      catch (VboInsufficientInitException e)
      {
	 VxxtTRACE.stackTrace(e);
         throw (e);
      }
      catch (VbozDestinationException ve)
      {
	 VxxtTRACE.stackTrace(ve);
	 throw ve;
      }
      m_scriptLog = new String(sb);
   } /* private void updateScriptLog() */

   /**
    * The impact report is refreshed first for every status; only then does status 4 clear the
    * script and log and raise "Translation failed", while any other status rebuilds the Tcl script
    * and then the log.
    */
   public void updateScriptReport(short status)
	throws VboInsufficientInitException, VbozDestinationException,
	VdkbMigrateScriptGeneratorException
   {
      try {
  	 updateImpactReport();
      }
      catch (VboInsufficientInitException e)
      {
	 VxxtTRACE.stackTrace(e);
	 throw e;
      }
      catch (VbozDestinationException ve)
      {
	 VxxtTRACE.stackTrace(ve);
	 throw ve;
      }
      if (status == 4)
      {
	 m_tclScript = null;
	 m_scriptLog = null;
	 throw new VdkbMigrateScriptGeneratorException("Translation failed");
      }
      else
      {
	 try {
	    updateTclScript();
            updateScriptLog();
	 }
	 catch (VboInsufficientInitException e)
	 {
	    VxxtTRACE.stackTrace(e);
	    throw e;
	 }
	 catch (VbozDestinationException ve)
	 {
 	    VxxtTRACE.stackTrace(ve);
	    throw ve;
	 }
      }
   } /* public updateScriptReport(status) */

   /**
    * <p>
    * Update the current status text corresponding to an action
    * <p>
    * @param taskNumber is the task number on which the status has to be displayed
    * @param statusText is the status text to be queued
   */
   public void updateStatusText(int taskNumber, String statusText)
   {
      synchronized (wipMessageLock)
      {
         // A kind 2 message carries the text with status 0; taskNumber is not used.
         wipMessageQueue.addElement(
			new MigrateWIPMessage(
			(short) 2,
			(short) 0,
			 statusText));        
      }  
   } /* public void updateStatusText(int taskNumber, String statusText) */  

   /**
    * Joins the destination's Tcl script lines with a newline after each; null or no lines give an
    * empty string.
    */
   private void updateTclScript()
        throws VboInsufficientInitException, VbozDestinationException
   {
      VbozLogLine styl[] = null;
      StringBuffer sb = new StringBuffer();

      try
      {
         styl = m_migDest.getOraTclScriptLines();
	 if (styl != null && styl.length > 0 )
	 {
  	    for (int i = 0; i < styl.length; i++)
	    {
  	       sb.append(styl[i].line + "\n");
	    }  
	 }
      }
      catch (VboInsufficientInitException e)
      {
	 VxxtTRACE.stackTrace(e);
         throw (e);
      }
      catch (VbozDestinationException ve)
      {
	 VxxtTRACE.stackTrace(ve);
	 throw ve;
      }
      m_tclScript = new String(sb);
   } /* private void updateTclScript() */

   /**
    * Stores the name and saves the destination; whether the scratch tablespace is used is set
    * separately by bUsingScratchTS.
    */
   public void useScratchTS(String tsName)
	throws VboInsufficientInitException, VboDataSourceUpdateException, 
	VboValidateException
   {
      m_migDest.setScratchTablespace(tsName);
      ((VbozImpl)m_migDest).updateDataSource(false);
   }   

   /**
    * No checks are made; the object holds no state of its own that could fail validation.
    */
   protected void validate()
	    throws VboValidateException
   { }
}
