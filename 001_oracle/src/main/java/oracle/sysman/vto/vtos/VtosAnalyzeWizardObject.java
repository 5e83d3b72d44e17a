/*
 * Runs an analyze wizard on top of one VbosAnalyze backend object. Constructors store the session,
 * server, client and any context objects, and init() or initObject() then reads privilege,
 * database version and DBMS_STATS support from that backend object. getPageAt builds an eight-page
 * layout, or a four-page one in alternate-login mode, and every page shares the backend object and
 * this wizard object. On finish, preUpdateDataSource generates the script, checks the summary size
 * and forces the review page. updateDataSource then either runs each analyze statement under a
 * progress dialog (onExecute) or submits or stores a job through CreateAndSubmitJob.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardObject extends VtoDBWizardObject implements VtxActivityDialogListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  /**
   * Loaded from the "Vto" bundle the first time preUpdateDataSource checks the script size, then
   * shared by every instance.
   */
  private static MessageBundle m_vtoMsgBundle = null;
  /**
   * Equals the page count getNumPages returns outside alternate-login and console modes.
   */
  private static final int PAGE_COUNT = 8;
  
  /**
   * Added to m_client on the first job submission made outside the console, and removed again in
   * finalize.
   */
  private VtosAnalyzeJobNotificationListener m_jobListener = null;
   
  /**
   * Narrowed lazily from getBackendObj() by init, initObject, getPageAt and setTargetType; every
   * page is built around this same instance.
   */
  private VbosAnalyze obj = null;
  private VdbIDLSession m_session = null;
  private VboDBServer m_server = null;
  private VtoApp m_vtoApp = null;
  private EMClient m_client = null;
  private VtoDynamicWizard m_wizard = null;
  private VtoJobObject m_jobObject = null;
  /**
   * Only the attributes constructor sets this, and isLaunchedFromConsole tests nothing but whether
   * it is non-null.
   */
  private VtoTaskAttributes m_attributes = null; 
  /**
   * Stack of page indices: saveCurrentPageIndex pushes, getPreviousPageIndex and
   * removePreviousPageIndex work on the last element; null until the first push.
   */
  private Vector m_IDList = null;
  
  private boolean     m_isPrivilegedUser = false;
  private boolean     _bDBVersion80OrHigher = false;
  private boolean     m_readOnly = false;
  /**
   * Parallel arrays of context type names and upper-cased object names; both stay null when the
   * one-object constructor gets an empty string or a constructor without context objects is used.
   */
  private String [] m_expType = null;
  private String [] m_objID   = null;
  /**
   * True when a console launch came with no stored attribute bytes, so preUpdateDataSource must
   * still generate the script.
   */
  private boolean   m_fromCreateJob = false;
  /**
   * Short type codes parallel to m_objID, filled by init through getShortType.
   */
  private short[] m_contextShortType = null;
  /**
   * Set by init when the client reports an alternate login; selects the four-page layout and
   * direct execution under a progress dialog instead of job submission.
   */
  private boolean   m_bFatClientMode = false;
  /**
   * Set through setDirectExecuteMode; preUpdateDataSource and updateDataSource treat it like
   * alternate-login mode, but it does not change the page layout.
   */
  private boolean   m_bdirectExecuteMode = false;
  /**
   * Set by onCancelExecute and tested by onExecute before each statement, so a cancel stops
   * between objects, never inside a statement.
   */
  private boolean	m_canceledExecute = false;
  /**
   * Created by updateDataSource in direct modes and closed by onExecute or onCancelExecute.
   */
  VtxActivityDialog m_progressDialog = null;

  /**
   * Object-list states; a mode stays at -1 until a page reports a status through
   * setObjectListStatus.
   */
  static final int STATE_NOT_INITIALIZED  = -1;
  static final int STATE_ALL_UPTODATE     = 1;
  static final int STATE_OBJ_LIST_UPTODATE= 2;
  static final int STATE_ROWS_MODIFIED    = 3;

  /**
   * Mirrors whichever per-mode status matches m_dbmsStats; the two separate values let a switch
   * between ANALYZE and DBMS_STATS bring back that mode's own status.
   */
  private int  m_objectListStatus = STATE_NOT_INITIALIZED;
  private int  m_objectListStatusAnalyze = STATE_NOT_INITIALIZED;
  private int  m_objectListStatusDbmsStats = STATE_NOT_INITIALIZED;
  private boolean m_dbmsStats = false;
  private VtolOneSnapshotItem m_materializedView = null;
  private String m_originalObjID;

  /**
   * Captured by updateDataSource; the alerts in onExecute and onCancelExecute are shown only when
   * this is non-null.
   */
  private BufferedFrame m_frame = null;
  /**
   * True while onExecute runs; onCancelExecute closes the dialog itself only when this is false.
   */
  private boolean m_bExecuteInProgress = false;
  /**
   * CreateAndSubmitJob catches its failures into this field; updateDataSource clears it before the
   * call and throws it afterwards.
   */
  private VboInsufficientInitException m_submitException = null;


  
  /**
   * Each constructor passes the backend class name to the superclass and then calls init(), which
   * narrows and prepares the backend object.
   */
  public VtosAnalyzeWizardObject(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vboserver) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", s, vdbidlsession, i, vboserver);
    init();
  }

  public VtosAnalyzeWizardObject(String s, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vboserver) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", s, vxxtargetcredentials, i, vboserver);
    init();
  }

  public VtosAnalyzeWizardObject(VdbIDLSession vdbidlsession, VboDBServer vboserver) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", vdbidlsession, vboserver);
    init();
  }

  /**
   * Console constructor: storing the task attributes makes isLaunchedFromConsole true, and it
   * calls initObject instead of init, so alternate login, DBMS_STATS and context objects are not
   * set up here.
   */
  public VtosAnalyzeWizardObject(VdbIDLSession vdbidlsession, VboDBServer vboserver, EMClient emclient, VtoTaskAttributes vtotaskattributes, boolean readOnly) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", vdbidlsession, vboserver);
    m_session = vdbidlsession;
    m_server = vboserver;
    m_client = emclient;
    m_attributes = vtotaskattributes;
    m_readOnly = readOnly;
    initObject();
  }

  // One Object Version 
  public VtosAnalyzeWizardObject(VtoDynamicWizard vtodynamicwizard, VdbIDLSession vdbidlsession, VboDBServer vboserver, VtoApp vtoapp,  EMClient client, String exptype, String objid) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", vdbidlsession, vboserver);
    m_session = vdbidlsession;
    m_server = vboserver;
    m_vtoApp = vtoapp;
    m_wizard = vtodynamicwizard;
    m_client = client;
    
    // An empty type or empty name leaves both context arrays null, and init then treats the wizard
    // as launched without objects.
    if(exptype.equals(""))
    {
    	
    }
    else if (objid.equals(""))
    {
    	
    }
    else	
    {
	    m_expType = new String[1];
	    m_objID = new String[1];
	    m_expType[0]= exptype;
	    // Upper-cased, so "emp" is stored as "EMP".
	    m_objID[0]= objid.toUpperCase();
	    m_originalObjID = m_objID[0];		// keeps the context name as it was given
    }
    
    init();
  }	
  
  // List of Objects
  public VtosAnalyzeWizardObject(VtoDynamicWizard vtodynamicwizard, VdbIDLSession vdbidlsession, VboDBServer vboserver, VtoApp vtoapp, EMClient client, String[] exptypes, String[] objids) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", vdbidlsession, vboserver);
    m_session = vdbidlsession;
    m_server = vboserver;
    m_vtoApp = vtoapp;
    m_wizard = vtodynamicwizard;
    m_client = client;
    
    // exptypes needs at least as many entries as objids, because the loop indexes both arrays by
    // the objids position.
    m_expType = new String[exptypes.length];
    m_objID = new String[objids.length];
    for(int i = 0; i < objids.length; i++)
    {
       m_expType[i] = exptypes[i];
       m_objID[i] = objids[i].toUpperCase();
    }   
    
    init();
  }
  
  public VtosAnalyzeWizardObject(VtoWizardObject vtowizardobject, VdbIDLSession vdbidlsession, VboDBServer vboserver) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", vtowizardobject, vdbidlsession, vboserver);
    init();
  }

  public VtosAnalyzeWizardObject(VtoWizardObject vtowizardobject, VxxTargetCredentials vxxtargetcredentials, VboDBServer vboserver) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", vtowizardobject, vxxtargetcredentials, vboserver);
        
    init();
  }

  public VtosAnalyzeWizardObject(VtosAnalyzeWizardObject vtosanalyzewizardobject, VdbIDLSession vdbidlsession, VboDBServer vboserver) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", vtosanalyzewizardobject, vdbidlsession, vboserver);
        
    init();
  }

  public VtosAnalyzeWizardObject(VxxTargetCredentials vxxtargetcredentials, VboDBServer vboserver) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosAnalyze", vxxtargetcredentials, vboserver);
        
    init();
  }

  /**
   * Outside the console this generates the script, builds a VtoJobObject with a
   * VtosAnalyzeWizardTask and submits it. In the console it serializes the backend object into
   * m_attributes instead. Failures are stored in m_submitException rather than thrown, and
   * updateDataSource reports them.
   */
  private void CreateAndSubmitJob()
  {
    if(obj == null)
    {
      VxxtTRACE.out("VtosAnalyzeWizardObjectPage.CreateAndSubmitJob()(): invalid backend object");
      return;
    }

    if(!this.isLaunchedFromConsole())
    {
      try
      {
        obj.generateTCLScript();     
        obj.getTCLScript();
        ((VboDBJobObject)obj).setParameters("");
       
        // The listener is registered only once per wizard object, so repeated submissions don't
        // add duplicate listeners.
        if(m_jobListener == null)
        {
          m_jobListener = new VtosAnalyzeJobNotificationListener();
          m_client.addNotificationListener(m_jobListener);
        }
        
        VtoBaseJobTask task = new VtosAnalyzeWizardTask(); 
        m_jobObject = new VtoJobObject(obj, m_client, task);
        m_jobObject.setTargetType(getTargetType());
        
        // The override flag travels as "true" or "false"; username, password and role are copied
        // only when it is on.
        task.setOverride(String.valueOf(getOverride()));
        if(getOverride())
        {
          task.setUsername(getUsername());
          task.setPassword(getPassword());
          task.setRole(getRole());
        }
        
        m_jobObject.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()),true);
      }            
      catch(VboInsufficientInitException vioiex)
      {
        VxxtTRACE.out("VtosAnalyzeWizardObject.CreateAndSubmitJob() exception: " + vioiex.getMessage());
        vioiex.printStackTrace();
        m_submitException = vioiex;
      }
    }
    else //launched from the console
    { 
      // the job attributes are stored in the task attributes instead of submitting a job

       if(m_readOnly)
       {
          // A read-only wizard leaves the stored attributes untouched.
          return;
       }
       
       try
       {
         //save off attributes
         VtoBaseJobTask task = new VtosAnalyzeWizardTask(); 
         new VtoJobObject(obj, m_client, task);
         obj.getSummary();
         obj.generateTCLScript();
         ((VboDBJobObject)obj).setParameters("");
         // These bytes are what initObject later passes to initObjectForJob when a wizard is built
         // with these attributes.
         byte[] attributes = ((VboDBJobObject)obj).serializeObjectForJob();
         m_attributes.setAttributes(attributes);
         m_attributes.setScript(((VboDBJobObject)obj).getScript());
         m_attributes.setInputFileData(((VboDBJobObject)obj).getInputFileData());
         
         task.setOverride(String.valueOf(getOverride()));
         if(getOverride())
         {
           task.setUsername(getUsername());
           task.setPassword(getPassword());
           task.setRole(getRole());
         }         
          
       }
       catch(VboInsufficientInitException viie)
       {
         VxxtTRACE.out("VtosAnalyzeWizardObjectPage.CreateAndSubmitJob() exception: " + viie.getMessage());
         viie.printStackTrace();
         m_submitException = viie;
       }
       
    }       
  }

  public boolean arePagesResizable()
  {
    return true;
  }
  
  /**
   * Gate that preUpdateDataSource checks before direct execution; a false result keeps the wizard
   * open. It always returns true here.
   */
  boolean continueWithLongRunningOps(BufferedFrame parentFrame)
  { 
	 return true; 
  }
    
  /**
   * Removes the listener from the client so that a collected wizard no longer receives job
   * notifications.
   */
  protected void finalize() throws Throwable
  {
    if(m_jobListener != null)
    {
      m_client.removeNotificationListener(m_jobListener);
    }

    m_wizard = null;
    m_jobListener = null;
    super.finalize();
  }

  public EMClient getClientComponent()
  {
    return m_client;
  }

  /**
   * Returns the internal array itself, so a caller that changes it changes the names this object
   * holds.
   */
  public String[] getContextNames()
  {
    return m_objID;
  }

  public short[] getContextShortTypes()
  {
    return m_contextShortType;
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("5402", false);
  }

  public VtoDynamicWizard getExportWizard()
  {
    return m_wizard;
  }
  
  public String[] getHelpBookNTopic()
  {
    String[] astring = new String[2];
    astring[0] = "master";
    astring[1] = "VtosAnalyzeWizardObject";
    return astring;
  }

  public Dimension getMaximumPageSize()
  {
    return super.getMaximumPageSize();
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(380, 450);
  }

  /**
   * Must agree with getPageAt: four pages in alternate-login or console mode, eight otherwise. In
   * console mode the first four pages of the normal layout are used, and setVisiblePages hides the
   * introduction.
   */
  public int getNumPages()
  {
    if(m_bFatClientMode)
    {
      return 4;
    }
    else if(!isLaunchedFromConsole())
    return 8;
    return 4;    
  }


  //returns the object list status for the current dbms_stats setting
  int getObjectListStatus()
  {
    if(m_dbmsStats == true)
    {      
      m_objectListStatus = m_objectListStatusDbmsStats;      
    }
    else
    {
      m_objectListStatus = m_objectListStatusAnalyze;  
    }

    return m_objectListStatus;
  }

  public VtoWizardPage getPageAt(int i)
  {
    /*  m_bFatClientMode
     *          ANALYZE
     *  0 Introduction                                            
     *  1 Default Options                =>  0                                
     *  2 Object Selection               =>  1               
     *  3 Specify Options                =>  2               
     *  4 Job Info
     *  5 Job Schedule           
     *  6 Target Selection  
     *  7 Review/Finish                  =>  3                   
     */
    if(obj == null)
      obj = VbosAnalyzeHelper.narrow(getBackendObj());         
    
    // Each call builds a new page instance, and the index mapping must stay in step with
    // getNumPages.
    if(!m_bFatClientMode)
    {
	    switch(i)                                   
	    {                                           
	    //ANALYZE                    
	    case 0:                                      
	      return new VtosAnalyzeWizardIntroPage(obj, this); 
	                                                
	    case 1:                                                                     
	      return new VtosAnalyzeDefaultOptionPage(obj, this);
	                                                
	    case 2:                                                                     
	      return new VtosAnalyzeWizardObjectSelPage(obj, this, m_session, m_client);
	                                                
	    case 3:						                    
	      return new VtosAnalyzeSpecifyOptionPage(obj, this);
	                                                
	    case 4:                                     
	      return new VtosAnalyzeWizardJobInfoPage(obj, this);
	                                                
	    case 5:                                                                             
		  // The schedule page is told whether the target type is "oracle_sysman_database".
		  return new VtosAnalyzeWizardSchedulePage(obj, this, getTargetType().equals("oracle_sysman_database"));
	                                 
	    case 6:                                                                             
		  return new VtosAnalyzeWizardDBSelPage(obj, this, m_client);  
	                            
		case 7:																			                        		
		  return new VtosAnalyzeWizardReviewPage(obj, this);
	    default:                                                                            
		  return null; 		                                        
		}                                                   	                                         	
    }
    else 	// Alternate Login Mode 
    {   
	    switch(i)                                   
	    {                                           		    
		case 0:                         
		  return new VtosAnalyzeDefaultOptionPage(obj, this);
	                                                                        
	    case 1:                     
	      return new VtosAnalyzeWizardObjectSelPage(obj, this, m_session, m_client);
	                                                
	    case 2:						                    
	      return new VtosAnalyzeSpecifyOptionPage(obj, this);

	    case 3:																			                        		
		  return new VtosAnalyzeWizardReviewPage(obj, this);
	    default:           
		  return null; 		                                        
		}                                                    
    }
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(600, 400);
  }

  /**
   * Peeks at the most recently saved index; saveCurrentPageIndex must have been called first, or
   * the list is null or empty.
   */
  public int getPreviousPageIndex()
  {
    int i = m_IDList.size();
    return ((Integer)m_IDList.elementAt(i-1)).intValue();
  }

  public VboDBServer getServer()
  {
    return m_server;
  }

  public VdbIDLSession getSession()
  { 
    return m_session;
  }

  /**
   * Maps type names to codes 1 to 7; for example "oracle_sysman_indexPartition" gives 5. An
   * unknown name falls back to 1, the same code as a table.
   */
  public short getShortType(String s)
  {
    int j = 1;
    if(s.equals("oracle_sysman_table"))
      j = 1;
    else if(s.equals("oracle_sysman_index"))
      j = 2;
    else if(s.equals("oracle_sysman_cluster"))
      j = 3;
    else if(s.equals("oracle_sysman_tablePartition"))
      j = 4;
    else if(s.equals("oracle_sysman_indexPartition"))
      j = 5;
    else if(s.equals("oracle_sysman_schema"))
      j = 6;
    else if(s.equals("oracle_sysman_schema_main"))
      j = 7;
    
    return (short)j;
  }

  public String getType()
  {
    return "oracle_sysman_analyze";
  }

  boolean getUseDbmsStats()
  {

    return m_dbmsStats;
  }

  public VtoApp getVtoApp()
  {
    return m_vtoApp;
  }
  
  /**
   * Narrows the backend object, switches to alternate-login mode when the client reports one, and
   * initialises the backend at level 1. It then reads privilege and version, chooses DBMS_STATS or
   * ANALYZE, and passes any context objects to the backend. Exceptions are only traced, so
   * construction still succeeds.
   */
  public void init()
  {    
    if(obj == null)
      obj = VbosAnalyzeHelper.narrow(getBackendObj());
    
    // m_client may still be null here for the constructors that do not set it; alternate login is
    // then not assumed.
    if (m_client != null && m_client.wasAlternateLogin()) //if alternate login 
    {  
      m_bFatClientMode = true;
    }
    try
    {
      if(obj != null)
      {
	    ((VboObject)obj).init(1);
	
	    m_isPrivilegedUser = obj.isPrivilegedUser();
        // A non-negative result from compareDBVersionTo is taken to mean the database is at least
        // that version.
        _bDBVersion80OrHigher = ((VboDBObject)obj).compareDBVersionTo("8") >= 0;
        boolean supportedForObject = ((VboDBObject)obj).compareDBVersionTo("8.1.6") < 0 ? false : true;
      
        // DBMS_STATS is used only outside the console and on 8.1.6 or later; otherwise the backend
        // uses ANALYZE.
        if(isLaunchedFromConsole() || !supportedForObject) //not supported in this version, so do not attempt to pass it in.
        { 
          obj.setUseDbmsStats(false);  
          m_dbmsStats = false;
        }
        else
        {
          obj.setUseDbmsStats(true); 
          m_dbmsStats = true;       
        }


        //set up the context objects if launched with objects
        if(isLaunchedFromConsole() || m_readOnly)
        {      
	      
	      }
		  else if(m_objID == null || m_expType == null )
		  {
		  
		  }
		  else
		  {
			  // Sized to every name; entries whose type or name is empty keep the default code 0.
			  m_contextShortType = new short[m_objID.length];
			  for(int i=0;i<m_objID.length; i++)
			  {
			    if(m_expType[i].equals("") || m_objID[i].equals(""))
			    {
			      
			    }
			    else
			    {
			      setContextShortType(getShortType(m_expType[i]), i);           
			    }
			  }
			  // The names and their codes become the backend's list of objects to analyze.
			  obj.setListOfAnalyzeElementNamesAndTypes(m_objID, m_contextShortType);     		      	
		  }    
      }//end if obj !=null
      ((VboDBJobObject)obj).setDirectExecuteMode(m_bFatClientMode);
    }
    catch(VboInitFailureException vito)
    {
      VxxtTRACE.out("Exception: VtosAnalyzeWizardObject.init(): " + vito.getMessage());
      vito.printStackTrace();
    }
    catch(VboInsufficientInitException vioiex)
    {
      VxxtTRACE.out("VtosAnalyzeWizardObject.init() exception: " + vioiex.getMessage());
      vioiex.printStackTrace();
    }
    catch(VdbLostConnectionException vloex)
    {
      vloex.printStackTrace();
    }
    catch(VdbSQLException vlsex)
    {
      vlsex.printStackTrace();
    }

    VxxtTRACE.out("privUser=" + m_isPrivilegedUser);
  }
  
  /**
   * Restores the backend from stored job attributes when there are any bytes. Null or empty
   * attributes mean a new job, recorded in m_fromCreateJob.
   */
  private void initObject()
  {
    try
    {
      if(obj == null)
        obj = VbosAnalyzeHelper.narrow(getBackendObj());
      
      if(m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0)
      {
        ((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());
        m_fromCreateJob = false;
      }
      else
        m_fromCreateJob = true;      
            
      m_isPrivilegedUser = obj.isPrivilegedUser();
      _bDBVersion80OrHigher = ((VboDBObject)obj).compareDBVersionTo("8") >= 0;
    }
    catch(VboInsufficientInitException vioiex)
    {
      VxxtTRACE.out("VtosAnalyzeWizardObject.initObject() exception: " + vioiex.getMessage());
      vioiex.printStackTrace();
    }
    catch(VdbLostConnectionException vloex)
    {
      vloex.printStackTrace();
    }
    catch(VdbSQLException vlsex)
    {
      vlsex.printStackTrace();
    }
  }
  
  boolean isAlternateLogin()
  {
    return m_bFatClientMode;
  }
  
  public boolean isDBVersion80OrHigher()
  {
    return _bDBVersion80OrHigher;
  }

  public boolean isLaunchedFromConsole()
  {
    if(m_attributes == null)
      return false;
    else
      return true;
  }
  
  public boolean isPrivilegedUser()
  {
    return m_isPrivilegedUser;
  }
  
  public boolean isWizardReadOnly()
  {
    return m_readOnly;
  }
  
  /**
   * True only when the first context type is a cluster; the other entries are ignored.
   */
  boolean launchFromClusterObjs()
  {    

    if(m_expType != null)
    {            
	    if(m_expType.length > 0)
	    { 
		    if(m_expType[0].equals("oracle_sysman_cluster"))
		    {          

              return true;
		    }		
	    }
    }
    return false;

  }

  /**
   * Runs once every page exists, so setVisiblePages can reach page 0.
   */
  public boolean onAllPagesAdded()
  {
    setVisiblePages();  
    return false; 
  }
  
  /**
   * When a frame is known, the user is asked to confirm first; button 2, the default, re-enables
   * cancel and lets execution continue. Otherwise the cancel flag is set: if nothing is executing
   * the dialog closes at once, and if onExecute is running it closes the dialog at the next
   * object.
   */
  public void onCancelExecute()
  {
	int iWhichButton;
	
  	AppAlert oAlert;
  	Object[ ] oParam = null; 	
  	String sMsg = m_msgBundle.getMessage("5456", false);

	if (m_frame != null)
	{
		oAlert = new AppAlert(m_frame, 2, 3);
		oAlert.setDefaultButton(2);	// No:
		oAlert.setMessage(sMsg);
		iWhichButton = oAlert.runAlert();
		if( iWhichButton == 2)
		{
			m_progressDialog.enableCancelButton();
			return;
		}
	}
	
  	m_canceledExecute = true;
	if (!m_bExecuteInProgress)
  	{
  		if (m_progressDialog != null)
  		{
  			m_progressDialog.closeWindow();
  		}
  	}
  }
  
  /**
   * Runs one analyze statement per backend index and moves the progress bar before each one.
   * Integer division gives the percentage: with 4 objects the bar shows 0, 25, 50 and 75, and with
   * 3 objects 0, 33 and 66.
   */
  public void onExecute()
  {
  	m_bExecuteInProgress = true;
  	try
  	{
		int iIndex = 0;
		int numObjects = 0;
		int iCurrentPerc = 0;
		String sNewTitle = "";
		Object[ ] oParam = null; 	
		String sMsg;
		AppAlert oAlert;
		try
		{
			numObjects = obj.getNumAnalyzeObjects();
			for(iIndex = 0; iIndex < numObjects; iIndex++)
			{
				// Statements that already ran stay applied, and the data source is still refreshed
				// before returning.
				if (m_canceledExecute)
				{
					m_progressDialog.closeWindow();
	            // Refresh the data source
					super.updateDataSource();
					return;
				}
				else
				{
					iCurrentPerc = (iIndex*100)/numObjects;
	            // Update activity Dialog
					if (iCurrentPerc != 100)
					{
						sNewTitle = obj.getDescriptionStringForIndex(iIndex);
					}
					else
						sNewTitle = m_msgBundle.getMessage("5453", false);
						
					m_progressDialog.updateStatus(sNewTitle);
					m_progressDialog.updateProgressBar(iCurrentPerc);
					// Execute the Statment
					obj.executeAnalyzeStatementForIndex(iIndex);
				}
			}

			m_progressDialog.closeWindow();

			// Update Context Node in pane 1
			if (m_expType != null && m_expType[0] != null && !m_expType[0].equals(""))
			{
				m_vtoApp.getVtoEventAdapter().objectModified( new 
				VtoAdminObjectEventList( new Object(), 1, m_expType[0] , m_objID[0], null));
			}

			// Refresh the data source
			super.updateDataSource();
		
			{
		    // Alert user that operations were completed successfully
				sMsg = m_msgBundle.getMessage("5457", false);
	
				if (m_frame != null)
				{
					oAlert = new AppAlert(m_frame, 2, 1);
					oAlert.setMessage(sMsg);
					oAlert.runAlert();
				}
			}
	 	}
		catch(VboInsufficientInitException vioiex)
	 	{
			m_progressDialog.closeWindow();
			ExceptionAlert ea = new ExceptionAlert(getWizard().getParentFrame(), vioiex);
			ea.runAlert();
			ea.dispose();
	    }
		catch(VboValidateException vve)
	 	{
			m_progressDialog.closeWindow();
			ExceptionAlert ea = new ExceptionAlert(getWizard().getParentFrame(), vve);
			ea.runAlert();
			ea.dispose();
	    }
		catch(VboDataSourceUpdateException vde)
		{
			ExceptionAlert ea = new ExceptionAlert(getWizard().getParentFrame(), vde);
			ea.runAlert();
			ea.dispose();
		}
	}
  	finally
  	{
  		// Cleared even after a failure, so a later cancel closes the dialog directly.
  		m_bExecuteInProgress = false;
  	}
 }  
  
  /**
   * Generates the job script when needed, blocks summaries that are too large for a job, and
   * forces the review page before finishing. Console launches return true before the size check
   * and page jump, without calling the superclass.
   */
  public boolean preUpdateDataSource(boolean b)
  {
    try
    {    
        
      // The script is needed only for job submission; in the console it is generated only for a
      // new job.
      if(!m_bFatClientMode && !m_bdirectExecuteMode) 
      {
	      if((!isLaunchedFromConsole()) || (isLaunchedFromConsole() && m_fromCreateJob))
	      {    
	      		obj.generateTCLScript();
	      }	      
      }  
  
      if(isLaunchedFromConsole())
        return true;
      

      BufferedFrame parentFrame = getWizard().getParentFrame();
         	
      // ---- SIZE OF SCRIPT CHECK ----
      try
      {
        if(m_vtoMsgBundle == null)
          m_vtoMsgBundle  = MessageBundle.getMessageBundle("Vto");
      
        String summary = obj.getSummary();
        // The size limit applies only to jobs; direct execution creates no job attribute, so it is
        // exempt.
        if((m_bFatClientMode || m_bdirectExecuteMode) || (summary.length() <= VtoDBWizardObject.MAX_JOB_ATTRIBUTE_SIZE))
        {
          //DO NOTHING
        }
        else
        {
          AppAlert alert = new AppAlert(parentFrame, 2, 1);
          alert.setMessage(m_vtoMsgBundle.getMessage("2202", false));
          WindowUtils.centerWindow(alert, parentFrame);
          alert.runAlert();
          return false;
        }
      }
      catch(VboInsufficientInitException vlsex)
      {
        vlsex.printStackTrace();
      }
      // ---- SIZE OF SCRIPT CHECK ----
      
      WizardPage wp = (VtoWizardPage)((BaseWizard)getWizard()).getSelectedPage();
      if(wp.getIndex() != getNumPages()-1)
      {       
        saveCurrentPageIndex(wp.getIndex()); 
       	((BaseWizard)getWizard()).selectPage(((BaseWizard)getWizard()).getPageAt(getNumPages()-1));
       	return false;
      }
      else if((m_bFatClientMode || m_bdirectExecuteMode) && (continueWithLongRunningOps(parentFrame) == false))
      {
        return false;
      }
    }
    catch(VboInsufficientInitException vioiex)
    {
      VxxtTRACE.out("VtosAnalyzeWizardObject.preUpdateDataSource() exception: " + vioiex.getMessage());
      vioiex.printStackTrace();
    }
    
    return super.preUpdateDataSource(b);
 
  }

  /**
   * Pops the most recently saved index; the list must be non-empty.
   */
  public void removePreviousPageIndex()
  {
    int i = m_IDList.size();
    m_IDList.removeElementAt(i-1);
  }

  public void saveCurrentPageIndex(int i)
  {
    Integer integer = new Integer(i);
    if(m_IDList == null)
      m_IDList = new Vector();
    m_IDList.addElement(integer);
  }

  /**
   * Requires init to have allocated m_contextShortType, which it does only when context objects
   * were given.
   */
  public void setContextShortType(short s, int i)
  {
    m_contextShortType[i] = s;
  }

  void setDirectExecuteMode(boolean bDirectExecute)
  {
    m_bdirectExecuteMode = bDirectExecute;
  }

  public void setMaterializedView(VtolOneSnapshotItem vtolonesnapshotitem)
  {
    m_materializedView = vtolonesnapshotitem;
  }

  /**
   * A read-only wizard always gets must-finish true, whatever flag is passed.
   */
  public void setMustFinish(boolean flag)
  {
	if(m_readOnly)
      ((Wizard)getWizard()).setMustFinish(true);
    else
		((Wizard)getWizard()).setMustFinish(flag);
  }

  /**
   * Stores the status in the slot for the current mode (DBMS_STATS or ANALYZE) and in
   * m_objectListStatus.
   */
  void setObjectListStatus(int status)
  {
    if(m_dbmsStats == true)
      m_objectListStatus = m_objectListStatusDbmsStats;
    else
      m_objectListStatus = m_objectListStatusAnalyze;

    if(m_dbmsStats == true)
    {
    
    m_objectListStatusDbmsStats = status;

    
      
    }
    else
    {
      m_objectListStatusAnalyze = status;
    }   

  
    m_objectListStatus = status;   
  }
  
  /**
   * Also passes the type to the backend as a one-element target-type array once the backend object
   * can be narrowed.
   */
  public void setTargetType(String targetType)
  {
    super.setTargetType(targetType);
  
    if(obj == null)
      obj = VbosAnalyzeHelper.narrow(getBackendObj());
    
    try
    {
      if(obj != null)
      {
	      String[] targetTypes = new String[1];
	      
	      targetTypes[0] = targetType;
	           
	      ((VboDBJobObject)obj).setTargetTypes(targetTypes);      
      }
    }
    catch(VboInsufficientInitException vioiex)
    {
      VxxtTRACE.out("VbonAnalyzeWizardObject.init() exception: " + vioiex.getMessage());
      vioiex.printStackTrace();
    }
    
  }

  void setUseDbmsStats(boolean usedbmsstats)
  {
    m_dbmsStats = usedbmsstats;
  }

  /**
   * Shows the introduction page when the backend says so for this display name and the session
   * user, and always hides it in console mode. If the backend call fails, only the console rule is
   * applied. Needs a non-null m_client.
   */
  public void setVisiblePages()
  {
    try
    {
      if(((VboDBJobObject)obj).isShowIntroPage(getDisplayName(), m_client.getSessionUsername()))        
	    {
	      ((BaseWizard)getWizard()).getPageAt(0).setVisible(true);        
	    }
      else
      { 
       	((BaseWizard)getWizard()).getPageAt(0).setVisible(false);        
      }
    }
    catch(VboInsufficientInitException vioiex)
    {
        VxxtTRACE.out("Exception: VtosAnalyzeWizardObject.initializePage: " + vioiex.getMessage());
        vioiex.printStackTrace();
    }

    if(isLaunchedFromConsole())
    {
      ((BaseWizard)getWizard()).getPageAt(0).setVisible(false);
    }
  }

  /**
   * In direct modes this opens a progress dialog with this object as its
   * VtxActivityDialogListener, whose onExecute and onCancelExecute run the statements and handle
   * cancel. Otherwise it submits or stores the job and refreshes the data source only when that
   * succeeded.
   */
  public void updateDataSource() throws VboValidateException,
                                        VboInsufficientInitException,
                                        VboDataSourceUpdateException
  {

	m_frame = getWizard().getParentFrame();
  	if (m_bFatClientMode || m_bdirectExecuteMode)
  	{
  		boolean bMultiObjects = false;
  		try
  		{
  			// More than one object marks the dialog as multi-object; if counting fails, a single
  			// object is assumed.
  			if (obj.getNumAnalyzeObjects() > 1)
  				bMultiObjects = true;
  		}
  		catch (VboInsufficientInitException ix)
  		{
  			bMultiObjects = false;
  		}
 		m_progressDialog = new VtxActivityDialog(this, getWizard().getParentFrame(),
		        "", getWizard().getImageLoader(),true,bMultiObjects);
 		m_progressDialog.show();
	}
	else
	{
	    // Cleared first so that an error from an earlier attempt is not thrown again.
	    m_submitException = null;
	    CreateAndSubmitJob();
	    if (m_submitException != null)
	      throw m_submitException;
    	super.updateDataSource();
	}
    
  }
  
}
