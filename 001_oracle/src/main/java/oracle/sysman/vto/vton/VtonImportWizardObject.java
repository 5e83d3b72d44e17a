/*
 * Runs an import wizard around a backend import object. Every constructor passes the backend class
 * name to the superclass and then runs init, which narrows and initializes that object, reads its
 * privilege and version flags and, when a client is held, registers a job-completion listener.
 * getPageAt builds pages on demand, and they all share this object, reading the schema, table and
 * partition maps and export details that parseObjects fills from a job's text output. Without task
 * attributes the wizard runs standalone: the import-file page submits a job,
 * processImportableObjects or processJobError read back its output, and updateDataSource finally
 * submits the import job. With attributes it runs in console mode: initObject restores saved state
 * before init, importable objects come straight from the backend, and the finished setup is
 * serialized into the attributes instead of being submitted.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ExecutionID;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardObject extends VtoDBWizardObject {
    
    /**
     * One bundle shared by all instances; messages are looked up by id through getMessage(id,
     * false).
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
    /**
     * Stack of visited page indexes, created lazily by saveCurrentPageIndex. It stays null until
     * the first save, so getPreviousPageIndex and removePreviousPageIndex need at least one saved
     * index first, or they throw.
     */
    private Vector m_IDList;
        
    /**
     * Indexes dispatched by getPageAt; an index with no case there, IMPORT_SUMMARY_PAGE included,
     * yields a null page.
     */
    private static final int IMPORT_INTRO_PAGE = 0;
    private static final int IMPORT_IMPORTFILE_PAGE = 1;
    private static final int IMPORT_PROGRESS_PAGE = 2;
    private static final int IMPORT_IMPORTMODE_PAGE = 3;
    private static final int IMPORT_USERSELECTION_PAGE = 4;
    private static final int IMPORT_USERMAPPING_PAGE = 5;
    private static final int IMPORT_TABLESELECTION_PAGE = 6;
    private static final int IMPORT_IMPORTMODEMANUAL_PAGE = 7;
    private static final int IMPORT_ASSOCIATEDOBJ_PAGE = 8;
    private static final int IMPORT_SCHEDULE_PAGE = 9;
    private static final int IMPORT_CHOOSEDATABASES_PAGE = 10;
    private static final int IMPORT_JOBINFO_PAGE = 11;
    private static final int IMPORT_SUMMARY_PAGE = 12;

  /**
   * getNumPages returns this value (12) in standalone mode and this value minus three (9) in
   * console mode.
   */
  private static final int PAGE_COUNT=12; 

// shared wizard object info
    private VbonImport obj=null; 
    /**
     * The session and server are set only by the two constructors that take a client; the others
     * leave these fields null.
     */
    private VdbIDLSession m_session=null; 
    private VboDBServer m_server=null; 
    /**
     * m_vtoApp and m_wizard are set only by the constructor that takes a dynamic wizard. When
     * m_wizard is null, cleanup goes through getWizard() instead.
     */
    private VtoApp m_vtoApp=null;
    /**
     * When this is null, init registers no job listener. setVisiblePages, getJobOuput and
     * cancelJob dereference it without a check.
     */
    private EMClient m_client=null;    
    private VtoDynamicWizard m_wizard=null;    

    /**
     *  Whether the connected user is privileged, as reported by the backend.
     */    
    private boolean m_isPrivilegedUser=false; 
    
    /**
     *  Set when the importable objects have been processed.
     */
    private boolean m_fileProcessed=false;

    /**
     *  Indicates the DB version is 8.1.3 or higher.
     */
    private boolean _bDBVersion813OrHigher=false;

    /**
     *  If true, the wizard is launched in a read-only mode. 
     */    
    private boolean m_readOnly=false;
    /**
     * Created only when a standalone job is submitted in CreateAndSubmitJob.
     */
    private VtoJobObject m_jobObject;
    /**
     * Non-null only through the attributes constructor, and its presence alone makes
     * isLaunchedFromConsole true. initObject reads it without a null check.
     */
    private VtoTaskAttributes m_attributes;
    
    
    /**
     *  Raw list of importable objects as reported by the import job.
     */
    private String m_impObjects="";
    
    /**
     * The role that the exported dump file belonged to.
     */
    private String m_expUserRole="";
    /**
     * If the exported dump belonged to a particular user, this field is filled.
     */
    private String m_expUserName="";
    /**
     * Export mode read from the list of importable objects.
     */
    private String m_expMode="";
    /**
     * Export type read from the list of importable objects.
     */
    private String m_expType="";
    /**
     * The list of schemas.
     * Key: schema name, value: "0" for a connect entry, "1" for a schema owning tables.
     */
    private Hashtable m_schemaList=new Hashtable();
    /**
     * The list of tables that belong to a schema.
     * Key: schema.table name, value: schema name
     */
    private Hashtable m_tableList=new Hashtable();
     /**
     * The list of partitions that belong to a table.
     * Key: table:partition name, value: schema.table name
     */
    private Hashtable m_partitionList=new Hashtable();
    /**
     * This listener listens for the completions of jobs. Upon receiving notification the wizard pages can
     * perform appropriate action.
     */
    private VtonImportJobNotificationListener m_jobListener=null;

    /**
     * Latest import-file and progress pages built by getPageAt, kept so that submitImportFileJob,
     * updateJobProgress, setImportableObjects and processJobError can forward to them. Each stays
     * null until its page is built.
     */
    private VtonImportWizardImportFilePage m_pageImportFile=null;
    private VtonImportWizardProgressPage m_pageProgress=null;
    /**
     * Set by setJobID and cleared only after cancelJob deletes the job. getJobOuput builds its
     * execution id from whatever value it holds.
     */
    private ObjectID m_jobID=null;
    /**
     * Fetched again from the client on each cancelJob or getJobOuput call.
     */
    private JobManager m_jobMgr=null;
    /**
     * Names collected by addError, each ending in a newline. parseObjects appends them to its
     * alert, and both processImportableObjects and setProcessingComplete(false) empty the list.
     */
    private String m_errorList="";
   /**
     *  True when launched from the console without saved job attributes.
     */  
    private boolean m_fromCreateJob=false;
    
    /**
     * Starts true; only the accessor pair below reads or changes it.
     */
    private boolean m_specifyObjectsManually=true;

    /**
     * Like the next five constructors, this hands the backend class name to the superclass and
     * then runs init. None of them sets m_client or m_attributes, so no listener is registered and
     * the wizard runs in standalone mode.
     */
    public VtonImportWizardObject(String wizardHTMLDir,
                                        VdbIDLSession session,int scope,
                                        VboDBServer server) throws VtoCreationFailureException {

        super( "oracle.sysman.vbo.vbon.VbonImport",wizardHTMLDir,session,scope,server );

        this.init();
    }

    public VtonImportWizardObject(VtoWizardObject vo,VdbIDLSession session,VboDBServer server) throws VtoCreationFailureException {

        super( "oracle.sysman.vbo.vbon.VbonImport" , vo,session,server );

        this.init();
    }

    public VtonImportWizardObject(VtoWizardObject vo,VxxTargetCredentials credentials,VboDBServer server) throws VtoCreationFailureException {

        super( "oracle.sysman.vbo.vbon.VbonImport" , vo,credentials,server );

        this.init();
    }

   public VtonImportWizardObject(VtonImportWizardObject vo,VdbIDLSession session,VboDBServer server) throws VtoCreationFailureException {

        super( "oracle.sysman.vbo.vbon.VbonImport",vo,session,server );

        this.init();
    }

   public VtonImportWizardObject(String wizardHTMLDir,
                                        VxxTargetCredentials credentials,int scope,
                                        VboDBServer server) throws VtoCreationFailureException {

        super( "oracle.sysman.vbo.vbon.VbonImport",wizardHTMLDir,credentials,scope,server );

        this.init();
    }

   public VtonImportWizardObject(VxxTargetCredentials credentials,VboDBServer server) throws VtoCreationFailureException {

        super( "oracle.sysman.vbo.vbon.VbonImport",credentials,server );

        this.init();
    }
   
   /**
    * Construct wrapper object.
    *  
    * @param session VdbIDLSession
    * @param server VboDBServer
    */
   public VtonImportWizardObject(VdbIDLSession session,VboDBServer server) throws VtoCreationFailureException {

    super( "oracle.sysman.vbo.vbon.VbonImport",session,server );
    
    this.init();
   }
   
   /**
    * Construct wrapper object.
    *  
    * @param wizard                 the dynamic wizard hosting this object
    * @param session
    * @param server
    * @param vtoApp
    * @param client
    */
   public VtonImportWizardObject(VtoDynamicWizard wizard, VdbIDLSession session,VboDBServer server,
                                 VtoApp vtoApp, EMClient client)
                                    throws VtoCreationFailureException
   {
       // The fields below must be assigned before init, because init registers the job listener
       // only when m_client is non-null.
       super( "oracle.sysman.vbo.vbon.VbonImport" , session,server );
          
       m_session=session;
       m_server=server;
       m_vtoApp=vtoApp;
       m_wizard=wizard;
       m_client=client;
       
       init();
   }
   
   /**
    * Construct wrapper object.
    *  
    * @param session
    * @param server
    * @param client
    * @param attributes
    * @param readOnly
    */
   public VtonImportWizardObject(VdbIDLSession session,VboDBServer server,
                                 EMClient client,VtoTaskAttributes attributes,boolean readOnly)
                                    throws VtoCreationFailureException
   {
       // attributes must be non-null, because initObject reads it directly. It and readOnly are
       // stored before initObject and init, so both calls see console mode and the read-only flag.
       super( "oracle.sysman.vbo.vbon.VbonImport" , session,server );
          
       m_session=session;
       m_server=server;
       m_client=client;
       m_attributes=attributes;
       m_readOnly=readOnly;
       
       // initObject runs before init so that saved job state is loaded into the backend first;
       // init then asks the backend for importable objects, which this restored state can supply.
       initObject();
       
       init();
   }
   
  /**
   * Null or zero-length attributes mark a console job still being created (m_fromCreateJob true)
   * and leave the backend untouched. Otherwise the saved bytes, written by CreateAndSubmitJob in
   * console mode, are handed back to the backend through initObjectForJob.
   */
  private void initObject()
  {
      if ( (m_attributes.getAttributes()==null) || (m_attributes.getAttributes().length<=0) ) {
          m_fromCreateJob=true;
          return;
      } else {
          m_fromCreateJob=false;
      }
      
      if ( obj == null ) { obj=VbonImportHelper.narrow(this.getBackendObj()); }
      ((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());
  }
   
  /**
   * Standalone mode builds a job object around the backend and submits it. Console mode builds
   * nothing to submit: it generates the scripts, serializes the backend into m_attributes and
   * returns, doing nothing at all when read-only. In both branches, backend exceptions are only
   * traced.
   */
  private void CreateAndSubmitJob()
  {
      if ( obj == null ) {
          VxxtTRACE.out("VtonImportWizardObjectPage.CreateAndSubmitJob()(): invalid backend object");
          return;
      }

      if ( !isLaunchedFromConsole() )  {
          // generate and run the stored shell script
          try {
              ((VboDBJobObject)obj).setParameters("");
              
              // register for job completion notifications before submitting
              if (m_jobListener==null) {
                  // Skipped when init already registered a listener, that is, when a client was
                  // held at construction.
                  m_jobListener=new VtonImportJobNotificationListener(this);
                  m_client.addNotificationListener(m_jobListener);
              }
              
              VtoBaseJobTask jobTaskInfo = new VtonImportWizardTask();
              m_jobObject=new VtoJobObject(obj,m_client,jobTaskInfo);
              m_jobObject.setTargetType(this.getTargetType( ));
          
              // get data from task UI config page
              jobTaskInfo.setOverride(String.valueOf(getOverride()));
              
              // User name, password and role are copied only when the override is on; otherwise
              // the task carries only the override flag "false".
              if ( getOverride()==true ) {
                  jobTaskInfo.setUsername(getUsername());
                  jobTaskInfo.setPassword(getPassword());
                  jobTaskInfo.setRole(getRole());
              }
              // create job object and submit the job.
              m_jobObject.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()),true);
          
          } catch (VboInsufficientInitException e) {
              VxxtTRACE.out("VtonImportWizardObjectPage.CreateAndSubmitJob() exception: " + e.getMessage());
              e.printStackTrace();
          }
      } else {
          if (m_readOnly) {
              return;
          }
          
          try {
              VtoBaseJobTask jobTaskInfo = new VtonImportWizardTask();

              new VtoJobObject(obj,m_client,jobTaskInfo);
             
              // The scripts are generated before serialization, and before getScript and
              // getInputFileData read them below.
              obj.generateTCLScript();
              obj.generateParameterCmdFile();
                          
             ((VboDBJobObject)obj).setParameters("");
             
              // This attachment is what initObject later passes to initObjectForJob when the
              // wizard is reopened with these attributes.
              byte[] attachment = ((VboDBJobObject)obj).serializeObjectForJob();
              m_attributes.setAttributes(attachment);
           
              m_attributes.setScript(((VboDBJobObject)obj).getScript());
              m_attributes.setInputFileData(((VboDBJobObject)obj).getInputFileData());
              
              jobTaskInfo.setOverride(String.valueOf(getOverride())); 
              if ( getOverride()==true ) {
                  jobTaskInfo.setUsername(getUsername());
                  jobTaskInfo.setPassword(getPassword());
                  jobTaskInfo.setRole(getRole());
              }
              
          } catch (VboInsufficientInitException e) {
              VxxtTRACE.out("VtonImportWizardObjectPage.CreateAndSubmitJob() exception: " + e.getMessage());
              e.printStackTrace();
          }  catch ( VboValidateException vbve )
            {
              VxxtTRACE.out("VboValidateException VtonImportWizardObjectPage.CreateAndSubmitJob(): " + vbve.getMessage());
              vbve.printStackTrace();
          }
      }
  }
  
   /**
    * Deletes the submitted job.
    * 
    * @return true if the job was deleted
    */
      public synchronized boolean cancelJob() {
    	  // With no job id the server is not contacted and false is returned.
    	  if ( m_jobID == null ) { return false; }
    	  boolean result = false;
      	try {
    			// The three job-manager exceptions are traced and leave the result false.
    			m_jobMgr=m_client.getJobManager();
    			if (m_jobMgr == null) {
    				VxxtTRACE.out("Invalid Job Manager in VtonImportWizardObject.cancelJob().");
    			}
    			result=m_jobMgr.deleteJob(m_jobID);
    			// Only a successful delete forgets the id, so a failed cancel can be retried.
    			if (result == true) { m_jobID = null; }
    		} catch (InitException ie) {
    			VxxtTRACE.out("InitException in VtonImportWizardObject.cancelJob()");
    		} catch (AuthorizationException ae) {
    			VxxtTRACE.out("AuthorizationException in VtonImportWizardObject.cancelJob()");
    		} catch (InternalException ine) {
    			VxxtTRACE.out("InternalException in VtonImportWizardObject.cancelJob()");
    		}
    		return result;
    	}
  
  /**
   * Function to process error information in the output sent by the job.
   */
    private void addError(String table) {
        String owner="";
        String entity="";
        String errStr="@IMP_ERROR@";
        int tokenCount=0;
        StringTokenizer st = new StringTokenizer(table,".\"\t\n\r");
        
        tokenCount=st.countTokens();
        // error tags
        if (tokenCount!=2) {
            VxxtTRACE.out("-->tokenCount=" + tokenCount);
            return;
        }
            
        while (st.hasMoreTokens()) 
        {
            owner=st.nextToken();
            entity=st.nextToken();
        
            // With exactly two tokens the loop body runs once, and only the error tag adds
            // anything.
            if (owner.equals(errStr)) {
                m_errorList=m_errorList + entity + "\n";
            }
        }
    }

    /**
     * Function to process partition information in the output sent by the job.
     */
    private void addPartition(String part,String table,String owner) {

        if (m_partitionList!=null) {
            m_partitionList.put(table + ":" + part, owner + "." + table);
        }
    }
    

  /**
   * Function to process individual schemas in the output sent by the job.
   */
    private void addSchema(String schema,String status) {
        if (m_schemaList!=null) {
            if (m_schemaList.containsKey(schema)==false) {
                m_schemaList.put(schema,status);
            } else {
                if (status.equals("1")) {
                   m_schemaList.put(schema, "1");
                }
            }
        }
    }
    /**
     * Function to process individual tables in the output sent by the job.
     */    
    private void addTable(String table,String owner) {
        
        if (m_tableList!=null) {
            m_tableList.put( owner + "." + table,owner);
        }
    }
    
    public boolean arePagesResizable()  {
        return true;
    }
    
    /**
     * Runs when the object is garbage-collected. It unregisters the listener currently held before
     * dropping the wizard and listener references.
     */
    protected void finalize() throws Throwable {
        // remove the notification listener 
        if (m_jobListener!=null) {
            m_client.removeNotificationListener(m_jobListener);
        }
        // some clean up
        m_wizard=null;
        m_jobListener=null;
        super.finalize();
    }

    public EMClient getClientComponent() {
        return m_client;
    }
  
    /**
     * Message 3500 is also passed to isShowIntroPage by setVisiblePages.
     */
    public String getDisplayName() {
        return m_msgBundle.getMessage("3500", false);
    }

    /**
     * Export details are filled by parseObjects from tagged lines. They are empty before parsing
     * and after setProcessingComplete(false).
     */
    public String getExportMode() {
        return m_expMode;
    }
    

    public String getExportType() {
        return m_expType;
    }

    public String getExportUserName() {
        return m_expUserName;
    }

    public String getExportUserRole() {
        return m_expUserRole;
    }
    /* 
     * @see oracle.sysman.vto.VtoWizardObject#getHelpBookNTopic()
     */
       public String[] getHelpBookNTopic() {
    
        String ret[] = { "master", "VtonImportWizard" };
        return ret;
    }
     
     /**
      * Returns the dynamic wizard that hosts this object.
      */
     public VtoDynamicWizard getImportWizard() {
         
         return m_wizard;

     }
    
    /**
     * Raw text as last passed to setImportableObjects, kept unparsed.
     */
    public String getImportableObjects() {
        return m_impObjects;
    }
    
    public ObjectID getJobID() {
    	return m_jobID;
    }
    
    /** Returns the output of the completed job.
     *
     *  @param target Target object for the Job
     *  @param executionIndex execution index of Execution object
     *  @return String containing output
     */

     public String getJobOuput(Target target, int executionIndex ) {
    	String result = "";
    	try {
			if (target == null) {
				VxxtTRACE.out("Invalid target in VtonImportWizardObject.getJobOutput().");
				return result;
			}

			m_jobMgr=m_client.getJobManager();
			if ( m_jobMgr == null) {
				VxxtTRACE.out("Invalid Job Manager in VtonImportWizardObject.getJobOutput().");
				return result;
			}

			ExecutionID execID = new ExecutionID(m_jobID, target, executionIndex);
			result=m_jobMgr.getJobOutput(execID);

	    } catch (InitException ie) {
			VxxtTRACE.out("InitException in VtonImportWizardObject.getJobOuput()");
	    } catch (AuthorizationException ae) {
			VxxtTRACE.out("AuthorizationException in VtonImportWizardObject.getJobOuput()");
		} catch (InternalException ine) {
			VxxtTRACE.out("InternalException in VtonImportWizardObject.getJobOuput()");
		}
    	return result;
    }

    public Dimension getMaximumPageSize()  {
        return super.getMaximumPageSize();
    }

    /**
     * Fixed sizes: 380 by 450 minimum and 600 by 400 preferred, while the maximum comes from the
     * superclass.
     */
    public Dimension getMinimumPageSize() 
    {
        return new Dimension(380,450);
    }

    /**
     * For example, standalone mode gives 12 pages and console mode gives 12 - 3 = 9.
     */
    public int getNumPages() {
        
        if (isLaunchedFromConsole()==false) {
            return PAGE_COUNT;   
        } else {
            return PAGE_COUNT-3;
        }
    }  
    
    /**
     * A new page instance is built on every call, and each page receives the backend object and
     * this wizard object to share state. Only the import-file and progress pages are remembered,
     * each replacing the previous instance.
     */
    public VtoWizardPage getPageAt(int index){
                 
        VtoWizardPage page=null;
        if (obj==null) {
            obj=VbonImportHelper.narrow(this.getBackendObj());
        }
     
        switch(index) {
        case IMPORT_INTRO_PAGE:        page=new VtonImportWizardIntroPage(obj,this);                break;
        case IMPORT_IMPORTFILE_PAGE :  m_pageImportFile=new VtonImportWizardImportFilePage(obj,this,m_client); page=m_pageImportFile; break;
        case IMPORT_PROGRESS_PAGE:     m_pageProgress=new VtonImportWizardProgressPage(obj,this);   page=m_pageProgress; break;
        case IMPORT_IMPORTMODE_PAGE:   page=new VtonImportWizardImportTypePage(obj,this);           break;
        case IMPORT_USERSELECTION_PAGE:page=new VtonImportWizardUserSelPage(obj,this);              break;        
        case IMPORT_USERMAPPING_PAGE:  page=new VtonImportWizardUserMappingPage (obj,this);         break;
        case IMPORT_TABLESELECTION_PAGE:   
                                          page=new VtonImportWizardTableSelPage(obj,this,m_session,m_client);   break;
        case IMPORT_IMPORTMODEMANUAL_PAGE: page=new VtonImportWizardImportTypeManualPage(obj,this); break;
        case IMPORT_ASSOCIATEDOBJ_PAGE:    page=new VtonImportWizardAssociatedObjPage(obj,this);      break;
        // The schedule page receives true only when the target type equals the database target
        // type string, so getTargetType must not be null here.
        case IMPORT_SCHEDULE_PAGE:     page=new VtonImportWizardSchedulePage(obj,this,getTargetType().equals("oracle_sysman_database"));break;
        case IMPORT_CHOOSEDATABASES_PAGE:  page=new VtonImportWizardDBSelPage(obj,this,m_client);    break;
        case IMPORT_JOBINFO_PAGE:      page=new VtonImportWizardJobInfoPage(obj,this);            break;
        }
        
        return page;
    }
    
    public Hashtable getPartitionList() {
        return m_partitionList;
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(600,400);
    }
    
    /**
     * Reads the top of the index stack without removing it. For example, after saving 0, 1 and 3
     * it returns 3, and after one removePreviousPageIndex it returns 1.
     */
    public int getPreviousPageIndex() {
            
        int loc=m_IDList.size();
        Integer Idx=(Integer)m_IDList.elementAt(loc-1);  
        return Idx.intValue();
    }

    public Hashtable getSchemaList() {
        return m_schemaList;
    }

    public VboDBServer getServer() {
        return m_server;
    }

    public VdbIDLSession getSession() {
        return m_session;
    }

   public Hashtable getTableList() {
       return m_tableList;
   }
   
   /**
    * Fixed type string for this wizard object, independent of the target type.
    */
   public String getType() {
    	return "oracle_sysman_import";
   }
   
   /**
    * Returns the VtoApp passed at construction.
    * @return VtoApp
    */
   public VtoApp getVtoApp() {
       return m_vtoApp;
   }
   
    /**
     * Backend failures are traced and do not stop the listener registration below. In console mode
     * a non-empty object list from the backend is parsed right away, which marks processing
     * complete.
     */
    public void init() {
   
        if (obj==null) {
            obj=VbonImportHelper.narrow(this.getBackendObj());
        }
    
        try {
            if (obj!=null) {
                ((VboObject)obj).init(1);
                m_isPrivilegedUser=obj.isPrivilegedUser();
                _bDBVersion813OrHigher = obj.getIs813orHigher();
                
                // Fetch the importable objects, if present.
                if (isLaunchedFromConsole()==true) {
                    String objs=obj.getImportableObjects();
                    // An empty or null list leaves m_fileProcessed false, so later output can
                    // still be processed.
                    if (objs!=null && objs.equals("")==false) {
                        setImportableObjects(objs);
                    } else {
                        m_fileProcessed=false;
                    }
                }
            }
        } catch (VboInitFailureException ife) {
           VxxtTRACE.out("Exception: VtonImportWizardObject.init(): " + ife.getMessage());
           ife.printStackTrace();
        } catch (VboInsufficientInitException vbii) {
            VxxtTRACE.out("VtonImportWizardImportFilePage.lostFocusFileField() exception: " + vbii.getMessage());
            vbii.printStackTrace();
        }
        VxxtTRACE.out("privUser=" + m_isPrivilegedUser);
        
        // A job completion listener is registered on each init() when a client is held; finalize() removes it.
        if (m_client!=null) {
            m_jobListener=new VtonImportJobNotificationListener(this);
            m_client.addNotificationListener(m_jobListener);
        }
    }

    public boolean isDBVersion813OrHigher() {
        return _bDBVersion813OrHigher;
    }

    public boolean isLaunchedFromConsole() {
    
        // Only the attributes constructor sets m_attributes, so only it can make this true.
        if (m_attributes==null) {
            return false;
        } else { 
            return true; 
        }
    }

    public boolean isPrivilegedUser() {
        return m_isPrivilegedUser;
    }
  
    public boolean isProcessingComplete() {
        return m_fileProcessed;
    }
    
    public boolean isSpecifyObjectsManually() {
        return m_specifyObjectsManually;
    }

    public boolean isWizardReadOnly() {
    	return m_readOnly;
    }

    /**
     * Sets the visible pages once all pages are added; always returns false.
     * 
     * @see oracle.sysman.vto.VtoWizardObject#onAllPagesAdded()
     * @see oracle.sysman.vto.VtoDBWizardObject#onAllPagesAdded()
     */
    
    public boolean onAllPagesAdded() {
        // Visibility is set only after every page exists, because setVisiblePages reads page 0
        // from the wizard.
        setVisiblePages();
		return false;
    }
    
    private void parseObjects(String objs) {
        if (objs==null || objs.equals("")==true) { return; }
        
        String errorTag="\"@IMP_ERROR@\"";
        String _objs=objs;
        String tokens="\t\n\r";
        String st="";
        String prevOwner="";
        String prevTable="";
        StringTokenizer st1 = new StringTokenizer(_objs,tokens);
        while (st1.hasMoreTokens()) {
            st=st1.nextToken();
            if (st!=null && st.equals("")==false) {
                // Error lines start with the quoted tag; addError strips the quotes through its
                // own delimiters.
                if (st.startsWith(errorTag)==true) {
                    addError(st);
                    continue;
                }

                // Reassigning the delimiter string does not affect st1, which captured its
                // delimiters when it was constructed.
                tokens=" .:\"\t\n\r";
                String _owner="";
                String _tname="";
                int tokenCount=0;
                StringTokenizer st2 = new StringTokenizer(st,tokens);
                // The count is taken from the whole line before any token is consumed, so the
                // partition test below refers to the line and not to the remaining tokens.
                tokenCount=st2.countTokens();
                
                while (st2.hasMoreTokens()) {
                    _owner=st2.nextToken();
                    _tname=st2.nextToken();
                    
                    if (_owner.equals("@EXP_USERROLE@")) {
                        m_expUserRole=_tname;
                    } else if (_owner.equals("@EXP_USERNAME@")) {
                        m_expUserName=_tname;
                    } else if (_owner.equals("@EXP_MODE@")) {
                        m_expMode=_tname;
                    } else if (_owner.equals("@EXP_TYPE@")) {
                        m_expType=_tname;
                        // The export type is also pushed to the backend as an import type, unless
                        // setImportType's own guards skip it.
                        setImportType(m_expType);
                    } else if (_owner.equals("@EXP_CONNECT@")) {
                        addSchema(_tname,"0");
                    } else {
                        addSchema(_owner,"1");
                        addTable(_tname,_owner);
                    }
                    
                    if (tokenCount==3) {
                        // partition
                        String _part=st2.nextToken();
                        addPartition(_part,_tname,_owner);
                    }
                }
            }
        }   
        // No schema means nothing importable. The alert uses message 2104 followed by the
        // collected errors when there are any, and message 2107 when there are none.
        if ((m_schemaList.isEmpty()) || (m_schemaList.size()==0)) {
            String msg=m_msgBundle.getMessage("2104",false);
            if (m_errorList!=null && m_errorList.equals("")==false) {
                if (m_errorList!=null && m_errorList.equals("")==false) {
                    msg=msg + "\n\n" + m_errorList;
                }
            } else {
                msg=m_msgBundle.getMessage("2107",false);
            }
            // close wizard
            int ans=showAlert(msg);
            // On answer 4 the dynamic wizard is cleaned up when one was supplied; otherwise the
            // hosting wizard is.
            if (ans==4) {
                if (m_wizard!=null) {
                    ((VtoWizard)m_wizard).doCleanup();
                } else {
                    this.getWizard().doCleanup();
                }
            }
        }
    }
    /**
     * Shows the job summary and, when confirmed, hides the wizard dialog.
     */
    public boolean preUpdateDataSource(boolean finishSelected) {

 		try {
		    // Console mode returns true at once, with no summary dialog.
		    if (isLaunchedFromConsole()==true) {
		        return true;
            }
            
            if (isLaunchedFromConsole()==false || m_fromCreateJob==true) {
                
                // Scripts are generated before getSummary is read for the dialog.
                obj.generateTCLScript();
                obj.generateParameterCmdFile();
            }
            
            BufferedFrame container = this.getWizard().getParentFrame();
            VtonSummaryDialog summPage =
                new VtonSummaryDialog(container,
                                        m_msgBundle.getMessage("3587",false), 
                                        obj.getSummary() , 
                                        m_msgBundle.getMessage("3029", false), 
                                        "VtonImportWizardSummaryPage"); 
            if (summPage != null)
            {
                summPage.show();
                // OK resets the cursor, hides the wizard dialog and returns true; any other close
                // returns false. Backend exceptions skip the dialog and fall through to the
                // superclass.
                if( summPage.isOKPressed() )
                {
                    Component cd = this.getWizard().getWizDialog();
                    if (cd != null)
                    {
                        VtxWindowsUtil.setCursor(0,container);
                        cd.setVisible(false);
                    }
                    return true;
                }
                else { return false; }
            }
		}catch(VboInsufficientInitException vbe){
				VxxtTRACE.out("VtonImportWizardObject.preUpdateDataSource() exception: " + vbe.getMessage());
				vbe.printStackTrace();
        }catch ( VboValidateException vbve ){
            VxxtTRACE.out("VboValidateException: VtonImportWizardObject.preUpdateDataSource(): " + vbve.getMessage());
            vbve.printStackTrace();
            
        }
        return super.preUpdateDataSource(finishSelected);
    }

    /**
     * When a job is finished, we read the output from it and process the list
     * of objects to be imported.
     * @param target
     * @param executionIndex
     */
    public void processImportableObjects(Target target, int executionIndex)
    {
    	String result=getJobOuput(target,executionIndex);
    	
    	// Empty output shows message 2105 and keeps earlier parse state. Otherwise stale errors
    	// are cleared first. setImportableObjects still ignores the text if processing is already
    	// marked complete.
    	if (result==null||result.equals("")==true)
    	{
    		showAlert(m_msgBundle.getMessage("2105",false));
    		VxxtTRACE.out("No job output in VtonImportWizardObject.processImportableObjects().");
    		return;
    	}
   		m_errorList="";
    	setImportableObjects(result);	// set importableObjects 
    }
    /**
     * Shows the output of a failed job; OK closes the wizard, otherwise the progress page is reset.
     * @param target
     * @param executionIndex
     */
    public void processJobError(Target target, int executionIndex)
    {
    	String result=getJobOuput(target,executionIndex);
    	BufferedFrame container =VtxWindowsUtil.getFrame(this.getWizard().getParentFrame());
    	int ret;
    	
		// The raw job output is shown as the alert message.
		AppAlert emAlert = new AppAlert(container, 0, 5);
		emAlert.setMessage(result);
		WindowUtils.centerWindow(emAlert,container);
		ret=emAlert.runAlert();
		// Answer 4 cleans up the wizard. Any other answer resets the progress page and marks it
		// cancelled, as the comment below explains.
		if (ret==4) {
		    if (m_wizard!=null) {
		        ((VtoWizard)m_wizard).doCleanup();
		    } else {
		        this.getWizard().doCleanup();
		    }
		} else {
		    
            // need to disable NEXT button and textfield to prevent subsequent, continuous 
            // pop ups from appearing
		    if (m_pageProgress!=null) {
	    	m_pageProgress.resetSteps();
	    	m_pageProgress.setProcessingCancelled(true);
		    }
		}
    }

    public void removePreviousPageIndex() {
        
        // Pops the top index; the stack must not be empty.
        int loc=m_IDList.size();
        m_IDList.removeElementAt(loc-1);
   
    }
    
    /**
     * The list is created on the first save; each call pushes one boxed index.
     */
    public void saveCurrentPageIndex(int index) {
        
        Integer Idx=new Integer(index);
        
        if (m_IDList==null) {
            m_IDList=new Vector(); 
        }
        m_IDList.addElement(Idx);
    }
    
    public void setImportType(String type) {
        
        // Saved console jobs (m_fromCreateJob false) and read-only wizards keep the backend's
        // import type unchanged.
        if ( isLaunchedFromConsole()==true && m_fromCreateJob==false) {
            return;
        }
        if (m_readOnly) { return; }

        try {
            String param=""; 
            String value="";
                  
            // type must not be null. "ENTIRE" maps to DATABASE, "TABLES" maps to TABLE, and
            // anything else, such as "USER" or "", maps to USER.
            if (type.equals("ENTIRE")) {
                value="DATABASE";
            } else if (type.equals("TABLES")) {
                value="TABLE"; 
            } else {
                value="USER";
            }
            if (obj!=null) {
                obj.setImportType(value);
            }
        } catch (VboInsufficientInitException vbe) {
            VxxtTRACE.out("VtonImportWizardObject.setImportType exception: " + vbe.getMessage());
            vbe.printStackTrace();
        } catch (VboValidateException vbe) {
            VxxtTRACE.out("VboValidateException: VtonImportWizardObject.setImportType: " + vbe.getMessage());
            vbe.printStackTrace();
        }
    }
    
    public void setImportableObjects(String objs) {
        
        // Parsing is one-shot: later calls are ignored until setProcessingComplete(false) clears
        // the flag.
        if (m_fileProcessed==true) {
            return;
        }
        try {
            if (objs!=null && objs.equals("")==false) {
                m_impObjects=objs;
                parseObjects(objs);
                // The flag is set only after parseObjects returns, so a parse exception leaves it
                // false and a later call can try again.
                m_fileProcessed=true;
                
                // a read-only wizard makes no backend calls at this step
                if (isWizardReadOnly()) {
                    return;
                }

	            try {
	                obj.setImportableObjects(objs);
	            } catch (VboInsufficientInitException vbe) {
	            VxxtTRACE.out("VtonImportWizardObjects.setImportableObjects() exception: " + vbe.getMessage());
	                vbe.printStackTrace();
	            }
	            
                // Only when the progress page exists is advancing enabled and the wizard moved to
                // the next page.
                if (m_pageProgress!=null)
                {
                    m_pageProgress.setPageCanAdvance(true);		// allow the NEXT button only in case of success
                    this.getWizard().nextPage();
                }
            }
        } catch (Exception ex) {
            // Any exception, parse failures included, shows message 2104, and answer 4 cleans up
            // the hosting wizard.
            VxxtTRACE.out("VtonImportWizardObject.setImportableObjects: " + ex);
            int ans=showAlert(m_msgBundle.getMessage("2104", false));
            if (ans==4) {
                this.getWizard().doCleanup();
            }
        }
    }

    public void setJobID(ObjectID id) {
	    m_jobID = id;
    }
    /**
     * Passthrough method to the wizard. 
     * 
     * @param value   Indicates whether possibility of canceling wizard is allowed or not.
     */
    
    public void setMustFinish(boolean value) {
        
        // a read-only wizard must always be finished
        if (m_readOnly) {
            ((Wizard)this.getWizard()).setMustFinish(true);
        } else {
            ((Wizard)this.getWizard()).setMustFinish(value);
        }
    }
    
    /**
     * Marks the processing of the importable objects as complete.
     * Clearing the flag resets the parsed export information.
     * 
     * @param ok
     */
    public void setProcessingComplete(boolean ok) {
        
        // no effect when launched from the console
        if (isLaunchedFromConsole()==true) {
            return;
        }
        
        // This takes effect only in standalone mode. true blocks further parsing, while false
        // clears every parsed value and map below, so the next setImportableObjects call parses
        // new output from scratch.
        m_fileProcessed=ok;
        
        if (m_fileProcessed==false) {
            m_expUserRole="";
            m_expUserName="";
            m_expMode="";
            m_expType="";
            m_schemaList.clear();
            m_tableList.clear();
            m_partitionList.clear();
            m_errorList="";
        } 
    }
    public void setSpecifyObjectsManually(boolean flag) {
        m_specifyObjectsManually=flag;
    }
    
    // This sets the property in the backend.
    public void setTargetType(String type) {
        
        // The superclass records the type first; getTargetType is later read by getPageAt and
        // CreateAndSubmitJob.
        super.setTargetType(type);
        
        if (obj==null) {
            obj=VbonImportHelper.narrow(this.getBackendObj());
        }
        try {
            if (obj!=null) {
                // The backend takes an array of target types, so a one-element array is built from
                // the single type.
                String targetTypes[]={type};
                ((VboDBJobObject)obj).setTargetTypes(targetTypes);
            }
        } catch (VboInsufficientInitException vbe) {
            VxxtTRACE.out("VbonImportWizardObject.init() exception: " + vbe.getMessage() );
            vbe.printStackTrace();
        }
    }
    
    public void setVisiblePages() {
        try {
            // The backend decides intro-page visibility from the display name and the client's
            // session user, so m_client must be set. Console mode then hides the page whatever the
            // backend decided.
            if ((((VboDBJobObject)obj).isShowIntroPage(this.getDisplayName(),m_client.getSessionUsername()))==true) {
                ((BaseWizard)this.getWizard()).getPageAt(0).setVisible(true);
            } else {
                ((BaseWizard)this.getWizard()).getPageAt(0).setVisible(false);
            }
            
            if (this.isLaunchedFromConsole()==true) {
                ((BaseWizard)this.getWizard()).getPageAt(0).setVisible(false);
            }
                    
        } catch (VboInsufficientInitException ive) {
            VxxtTRACE.out("Exception: VtonImportWizardObject.setVisiblePages: " + ive.getMessage());
            ive.printStackTrace();
        }
    }
    
    /**
     * Returns the alert's answer code; callers compare it with 4 to decide on cleanup.
     */
    public int showAlert(String err) {

        int ret;
        BufferedFrame container =VtxWindowsUtil.getFrame(this.getWizard().getParentFrame());
        
        AppAlert emAlert = new AppAlert(container, 0, 4);
        emAlert.setMessage(err);
        WindowUtils.centerWindow(emAlert,container);
        ret=emAlert.runAlert();
        
        return ret;
    }
    public void submitImportFileJob() {
        // Does nothing until getPageAt has built the import-file page.
        if (m_pageImportFile!=null) {
            m_pageImportFile.submitImportFileJob();
        }
    }
    public void updateDataSource() throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
    {
    	// The job is created, or serialized in console mode, before the superclass update.
    	// CreateAndSubmitJob only traces its own exceptions, so the superclass update still runs
    	// after a failure.
    	CreateAndSubmitJob();	
        super.updateDataSource();
    }
    
    public void updateJobProgress(int job, String msg) {
        // Progress is dropped until the progress page has been built.
        if (m_pageProgress!=null) {
            m_pageProgress.updateJobProgress(job,msg);
        }
    }

}
