/*
 * Drives a multi-page wizard that builds a database restore and recovery job around a backend
 * recover object, obj, which is narrowed from the superclass's backend object. getPageAt builds
 * each of the eleven pages on demand, and every page receives obj together with this controller as
 * shared state. The saveCurrentPageIndex, getPreviousPageIndex and removePreviousPageIndex methods
 * keep a stack of visited page indices for moving back. When task attributes are supplied the
 * object counts as Console-launched: database state queries then read saved state instead of live
 * state, the intro page is hidden, and updateDataSource copies the saved job into those attributes
 * rather than submitting it. Restore and recover flags and the object selection type are cached
 * here alongside each write to obj.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;


/**
 * Wizard controller whose backend object is cast to VborCreateJobObject, VboDBJobObject or
 * VborBackupConfig depending on the call, so that object must implement all three for every method
 * here to work.
 */
public class VtorRecoverWizardObject extends VtoDBWizardObject
{
  /**
   * Message source for display text, looked up by keys such as "4032", which serves both as the
   * wizard's display name and as the name passed to the intro-page check.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  /**
   * Stack of visited page indices, with the newest at the end; it stays null until the first
   * saveCurrentPageIndex call, so at least one index must be saved before it is peeked or popped.
   */
  private Vector m_IDList = null;
  private VdbIDLSession m_session = null;
  private VboDBServer m_server = null;
  /**
   * Backend recover object shared with every page; the session-taking constructors set it, while
   * the others leave it null until getPageAt or setTargetType narrows it.
   */
  private VborRecoverObject obj;
  private EMClient m_client;
  private JobNotificationListener m_jobListener = null;
  /**
   * Non-null only when the Console supplies task attributes; its presence alone makes
   * isLaunchedFromConsole true, and CreateAndSubmitJob writes the saved job into it.
   */
  private VtoTaskAttributes m_attributes = null;
  private String [] m_inputData;
  private String m_Script = "";
  private boolean m_readOnly = false;
  /**
   * Set by initObject: true when no saved attributes exist, meaning a new job is being created;
   * false when an existing job's attributes were loaded.
   */
  private boolean m_fromCreateJob = false;
  /**
   * bRestore and bRecover cache the operation type; bInitOperationType records that the backend
   * has already been asked once, so later isRestoreObject calls answer from the cache.
   */
  private boolean bRestore;
  private boolean bRecover;
  private boolean bInitOperationType = false;
  /**
   * Holds the last selection type read from or written to obj; null means it has not been fetched
   * yet.
   */
  private String objectType = null; // cache the object type


//------------------------------------------------------------------------------
  public VtorRecoverWizardObject(String sType, VxxTargetCredentials vtc,
                                 int nType, VboDBServer server     )
    throws VtoCreationFailureException
  {
    // Like the constructors at 119, 129, 140 and 149, this one leaves m_session, m_server,
    // m_client and obj unset; obj is narrowed later by getPageAt or setTargetType.
    super("oracle.sysman.vbo.vbor.VborRecoverObject", sType, vtc, nType, server);
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
   public VtorRecoverWizardObject(VdbIDLSession session, VboDBServer server,
                                  EMClient client                          )
     throws VtoCreationFailureException
   {
     super("oracle.sysman.vbo.vbor.VborRecoverObject", session, server);
     m_session = session;
     m_server  = server;
     m_client  = client;
     // Narrows the generic backend object to the recover-object type once, so pages and accessors
     // can use it without narrowing again.
     obj = VborRecoverObjectHelper.narrow(getBackendObj());
   }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
   public VtorRecoverWizardObject(VdbIDLSession session, VboDBServer server,
                                  EMClient client, String oName,
                                  String sContType,  int nType             )
     throws VtoCreationFailureException
   {
     super("oracle.sysman.vbo.vbor.VborRecoverObject", session, server);
     m_session = session;
     m_server  = server;
     m_client  = client;
     obj = VborRecoverObjectHelper.narrow(getBackendObj());     
     // Preselects the selection type, and possibly a single tablespace or datafile, from the
     // context the wizard was opened on; obj must already be narrowed, which the previous line
     // ensures.
     initObjForType(oName, sContType, nType);    
   }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public VtorRecoverWizardObject(VdbIDLSession session, VboDBServer server,
                                 EMClient client, VtoTaskAttributes attributes,
                                 boolean readOnly            )
    throws VtoCreationFailureException
  {
    // Delegation sets session, server, client and obj first; m_attributes must be assigned before
    // initObject, which reads it, and it must be non-null there.
    this(session, server, client);
    m_attributes = attributes;
    m_readOnly = readOnly;
    // Loads any saved job settings into obj and decides whether this is a new job.
    initObject();
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public VtorRecoverWizardObject(VtoWizardObject prevObj, String sType,
                                  VdbIDLSession session, int nType,
                                  VboDBServer server               )
    throws VtoCreationFailureException
  {    
    super("oracle.sysman.vbo.vbor.VborRecoverObject", sType, session, nType, server);    
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public VtorRecoverWizardObject(VtoWizardObject prevObj, VdbIDLSession session,
                                  VboDBServer server                            )
    throws VtoCreationFailureException
  {    
    super("oracle.sysman.vbo.vbor.VborRecoverObject", prevObj, session, server);
    
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public VtorRecoverWizardObject(VtoWizardObject prevObj, VxxTargetCredentials vtc,
                                 VboDBServer server                               )
    throws VtoCreationFailureException
  {    
    super("oracle.sysman.vbo.vbor.VborRecoverObject", prevObj, vtc, server);
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public VtorRecoverWizardObject(VxxTargetCredentials vtc, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbor.VborRecoverObject", vtc, server);
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  private void CreateAndSubmitJob()
  {
    // Outside the Console the job is submitted here; from the Console it is
    // saved into the task attributes instead
    if(!isLaunchedFromConsole())
    {
      // The wait cursor is shown on the wizard's parent frame during submission and restored to
      // the default afterwards.
      BufferedFrame bf = getWizard().getParentFrame();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, bf);

      LWTextArea text = new LWTextArea();
      // The listener writes job notifications into the text area; registering it with the client
      // lets it receive notifications about the submitted job.
      VtorJobNotificationListener listener = new VtorJobNotificationListener(text);
      m_client.addNotificationListener(listener);

        VtoJobObject jobObj = new VtorCreateJobObject(obj, m_client, new VtorRecoverWizardTask());
        // The job object takes the target type currently set on this wizard, so setTargetType
        // should run before submission.
        jobObj.setTargetType(getTargetType());
        jobObj.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()), true);
     
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bf);
    }
    else
    {
      // In the Console case nothing is submitted: the job is packaged as task attributes, and its
      // attributes, script, input file data and parameters are copied into m_attributes, the
      // instance the caller passed in, so the caller sees the result.
      VtoTaskAttributes tempAttributes = (new VtorCreateJobObject(obj,
                                                                  m_client,
                                                                  new VtorRecoverWizardTask())).saveJobForConsole();
      m_attributes.setAttributes(tempAttributes.getAttributes());
      m_attributes.setScript(tempAttributes.getScript());
      m_attributes.setInputFileData(tempAttributes.getInputFileData());
      m_attributes.setParameters(tempAttributes.getParameters());
    }
  }
//------------------------------------------------------------------------------


  public boolean arePagesResizable()
  {
    return true;
  }


//------------------------------------------------------------------------------
  protected void finalize() throws Throwable
  {
    // Unregisters the notification listener from the client only if one is held in m_jobListener,
    // then lets the superclass finish its own cleanup.
    if (m_jobListener != null)
    {
      m_client.removeNotificationListener(m_jobListener);
    }
    super.finalize();
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public String[] getAllConfigurationNames()
  {
    // Delegates to the backend; this requires obj to implement VborCreateJobObject, otherwise the
    // cast throws ClassCastException.
    return ((VborCreateJobObject)obj).getAllConfigurationNames();
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public EMClient getClientComponent()
  {
    return m_client;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public String getDisplayName()
  {
    return m_msgBundle.getMessage("4032", false);
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public String[] getHelpBookNTopic()
  {
    // Returns a two-element help book and topic pair.
    String[] bookNTopic = {"master", "VtosTableWizard"};
    return bookNTopic;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public Dimension getMaximumPageSize()
  {
    return super.getMaximumPageSize();
  }  
//------------------------------------------------------------------------------  


//------------------------------------------------------------------------------
  public Dimension getMinimumPageSize()
  {
    // The wizard will not shrink pages below 380 by 350, while getPreferredPageSize asks for 600
    // by 400.
    return new Dimension(380, 350);
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public int getNumPages()
  {
    // Must equal the number of cases in getPageAt, which are 0 through 10, or pages will be
    // missing or null.
    return 11;  // alter as wizard modified
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public String getObjectSelectionType()  // ready for use in wizard
  {
    try
    {
      // Only the first successful fetch calls the backend; if the fetch throws, objectType stays
      // null and the next call tries again.
      if (objectType == null) 
        objectType = ((VborCreateJobObject)obj).getObjectSelectionType();
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObject.getObjectSelectionType: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return objectType;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public VtoWizardPage getPageAt(int pageNum)
  {
    // Covers the constructors that do not narrow obj, so that every page receives a non-null
    // backend object whenever the superclass provides one.
    if (obj == null)
    {
      obj = VborRecoverObjectHelper.narrow(getBackendObj());
    }

    // Maps each index to a new page instance, all sharing obj and this controller; any index
    // outside 0 to 10 falls through and returns null.
    switch(pageNum)
    {
      case 0:
        return new VtorRecoverWizardIntroPage(obj, this);

      case 1:
        return new VtorRecoverWizardOperationChoice(obj, this);

      case 2:
        return new VtorRecoverWizardObjectChoice(obj, this);

      case 3:
        return new VtorRecoverWizardDatafilePage(obj, this);

      case 4:
        return new VtorRecoverWizardTablespacePage(obj, this);

      case 5:
        return new VtorRecoverWizardUntilPage(obj, this);        

      case 6:
        return new VtorRecoverWizardRenamePage(obj, this);

      case 7:
        return new VtorRecoverWizardBMRMethodPage(obj, this);

      case 8:
        return new VtorRecoverWizardBMRDatafilePage(obj, this);

      case 9:
        return new VtorRecoverWizardBMRTablespacePage(obj, this);                               
                              
      case 10:
        return new VtorRecoverWizardConfigPage(obj, this);
    }   
    return null;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public Dimension getPreferredPageSize()
  {
    return new Dimension(600, 400);
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public int getPreviousPageIndex()
  {
    // Peeks at the newest saved index without removing it; for example, after saving 1, 2 and 5
    // this returns 5, and the list still holds three entries.
    int listSize = m_IDList.size();
    int ret = ((Integer)m_IDList.elementAt(listSize-1)).intValue();
    return ret;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public VboDBServer getServer()
  {
    return m_server;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public VdbIDLSession getSession()
  {
    return m_session;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  void hideWizardOnFinish()
  {
    // If the dialog is null nothing happens, including no cursor reset; otherwise the default
    // cursor is restored before the dialog is hidden.
    Component c = getWizard().getWizDialog();
    BufferedFrame bf = getWizard().getParentFrame();
    if(c != null)
    {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bf);
        c.setVisible(false);
    }
  }
//------------------------------------------------------------------------------                 


//------------------------------------------------------------------------------
  public void initObjForType(String oName, String sContType, int nType)
  {
    try
    {
      // The preselection only happens for an archivelog database that is open or mounted; in any
      // other state obj is left unchanged.
      if(isDatabaseArchivelog())
      {
        if(isDatabaseOpen() || isDatabaseMounted())
        {
          //---------------------------------------------------------------------
          // Tablespace
          //
          if (nType == 14)
          {
            ((VborCreateJobObject)obj).setObjectSelectionType("tablespaces");
            // A single item is selected only when the context type is the tablespace type itself
            // rather than its container type; oName then becomes the one selected tablespace, and
            // the datafile branch below follows the same pattern.
            if (!sContType.equals(VxxTypes.getContainerType("oracle_sysman_tablespace")))
            {
              if (sContType.equals("oracle_sysman_tablespace"))
              {
                String [] arr = new String[1];
                arr[0] = oName;
                ((VborCreateJobObject)obj).setSelectedTablespaces(arr);
              }
            }
          }                                                                                        
          //---------------------------------------------------------------------

          //---------------------------------------------------------------------
          // Datafile
          //
          if (nType == 2)
          {
            ((VborCreateJobObject)obj).setObjectSelectionType("datafiles");
            if (!sContType.equals(VxxTypes.getContainerType("oracle_sysman_datafile")))
            {
              if (sContType.equals("oracle_sysman_datafile"))
              {
                String [] arr = new String[1];
                arr[0] = oName;
                ((VborCreateJobObject)obj).setSelectedDatafiles(arr);
              }
            }
          }                                                                                        
          //---------------------------------------------------------------------


        }  // end: DBOpen or DBMounted

      }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.initObject: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  private void initObject()
  {
    // Non-empty saved attributes mean an existing job is being edited, so obj is reinitialised
    // from them; null or empty attributes mean a new job.
    if(m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0)
    {
        ((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());
        m_fromCreateJob = false;
      
    }
    else
    {
      m_fromCreateJob = true;
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean isDatabaseArchivelog()
  {
    // Console launches read the archivelog mode saved with the task, while other launches ask the
    // live database; the four state checks below follow the same split.
    if (isLaunchedFromConsole())
    {
      return ((VborBackupConfig)obj).isSavedDatabaseModeArchivelog();
    }
    else
    {
      return ((VborBackupConfig)obj).isDatabaseArchivelog();
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean isDatabaseClosed()
  {
    if (isLaunchedFromConsole())
    {
      // Saved state is a string such as "CLOSED", "MOUNTED", "STARTED" or "OPEN"; a null saved
      // state would throw NullPointerException here.
      return ((VborBackupConfig)obj).getSavedDatabaseState().equals("CLOSED");
    }
    else
    {
      return ((VborBackupConfig)obj).isDatabaseClosed();
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean isDatabaseMounted()
  {
    if (isLaunchedFromConsole())
    {
      return ((VborBackupConfig)obj).getSavedDatabaseState().equals("MOUNTED");
    }
    else
    {
      return ((VborBackupConfig)obj).isDatabaseMounted();
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean isDatabaseNoMount()
  {
    if (isLaunchedFromConsole())
    {
      // Unlike the other state checks, the no-mount check compares the saved state against
      // "STARTED".
      return ((VborBackupConfig)obj).getSavedDatabaseState().equals("STARTED");
    }
    else
    {
      return ((VborBackupConfig)obj).isDatabaseNoMount();
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean isDatabaseOpen()
  {
    if (isLaunchedFromConsole())
    {
      return ((VborBackupConfig)obj).getSavedDatabaseState().equals("OPEN");
    }
    else
    {
      return ((VborBackupConfig)obj).isDatabaseOpen();
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean isLaunchedFromConsole()
  {
    // Only the presence of task attributes is tested, not their contents, so empty attributes
    // still count as a Console launch.
    if (m_attributes == null)
    {
      return false;
    }
    else
    {
      return true;
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean isRecoverObject()
  {
    // Reflects the backend only after isRestoreObject or setRecoverObject has run; before that it
    // returns the field default, false.
    return bRecover;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean isRestoreObject()
  {
    try
    {
      // The first call loads both flags from the backend together, which also makes
      // isRecoverObject valid afterwards.
      if(!bInitOperationType)
      {
        bRestore = obj.isRestoreObject();
        bRecover = obj.isRecoverObject();
      }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObject.isRestoreObject: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    // Set even when the backend read threw, so a failed first read leaves both flags at their
    // prior values and is not retried.
    bInitOperationType = true;
    return bRestore;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean isWizardReadOnly()
  {
    return m_readOnly;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean onAllPagesAdded()
  {
    // Runs only once every page exists, because setVisiblePages addresses page 0 through the
    // wizard.
    setVisiblePages();
    return true;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean preUpdateDataSource(boolean b)
  {
    // Returns false, leaving the wizard open, when the user does not confirm the summary or the
    // summary cannot be built; on confirmation the wizard is hidden before the data source update
    // proceeds.
    if (!showSummaryDialog())
    {
      return false;
    }
    else
    {
      hideWizardOnFinish();
      return true;
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public void removePreviousPageIndex()
  {
    int listSize = m_IDList.size();
    // Pops the newest saved index; calling this on an empty list throws, so it must follow at
    // least one saveCurrentPageIndex call.
    m_IDList.removeElementAt(listSize-1);
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public void saveCurrentPageIndex(int pageNum)
  {
    Integer value = new Integer(pageNum);
    // The stack is created lazily on the first push.
    if (m_IDList == null)
    {
      m_IDList = new Vector();
    }

    m_IDList.addElement(value);
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public void setMustFinish(boolean b)
  {
    // A read-only wizard always requires finishing, whatever value the caller passes.
    if(m_readOnly)
    {
      ((Wizard)getWizard()).setMustFinish(true);
    }
    else
    {
      ((Wizard)getWizard()).setMustFinish(b);
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public void setObjectSelectionType(String objectSelnType)  // ready for use in wizard
  {
    try
    {
      ((VborCreateJobObject)obj).setObjectSelectionType(objectSelnType);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObject.setObjectSelectionType: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    // The cache takes the new value even if the backend rejected it, so getObjectSelectionType
    // returns this value afterwards.
    objectType = objectSelnType;
  }  
//------------------------------------------------------------------------------                        


//------------------------------------------------------------------------------
  public void setRecoverObject(boolean bRecoverObj)
  {
    try
    {
      obj.setRecoverObject(bRecoverObj);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObject.setRecoverObject: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    // As in setRestoreObject, the local flag is updated even if the backend call failed.
    bRecover = bRecoverObj;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public void setRestoreObject(boolean bRestoreObj)
  {
    try
    {
      obj.setRestoreObject(bRestoreObj);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObject.setRestoreObject: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    bRestore = bRestoreObj;
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public void setTargetType(String type)
  {
    // The superclass records the target type first; obj is then narrowed if needed and given that
    // type as a one-element array.
    super.setTargetType(type);
    if (obj == null)
    {
      obj = VborRecoverObjectHelper.narrow(getBackendObj());
    }    
    try
    {
      if (obj != null)
      {
        String[] arr = new String[1];
        arr[0] = type;
        ((VboDBJobObject)obj).setTargetTypes(arr);
      }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtonExportWizardObject.init() exception: "+e.getMessage());
      e.printStackTrace();
    }
  } 
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public void setVisiblePages()
  {
    try
    {
      // The backend decides whether the intro page is shown, based on the wizard's display name
      // and the session user; m_client must be set for this call.
      if(((VboDBJobObject)obj).isShowIntroPage(
                                                 m_msgBundle.getMessage("4032", false),
                                                 m_client.getSessionUsername()
                                              )
        )
      {
        ((BaseWizard)getWizard()).getPageAt(0).setVisible(true);
      }
      else
      {
        ((BaseWizard)getWizard()).getPageAt(0).setVisible(false);
      }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObject.setVisiblePages: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
      
    // Don't show the Intro page in the Console
    if(isLaunchedFromConsole())
    {
      ((BaseWizard)getWizard()).getPageAt(0).setVisible(false);
    }    
       
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public boolean showSummaryDialog()
  {
    try
    {    
        BufferedFrame bf = getWizard().getParentFrame();
        // The title joins two bundle messages with no separator added between them.
        String title = m_msgBundle.getMessage("4031", false) + m_msgBundle.getMessage("5017", false);
        VtorSummaryDialog dialog = new VtorSummaryDialog(bf, obj.getSummaryText(), title);
        ((Dialog)dialog).setModal(true);
        ((Dialog)dialog).show();
        if (dialog.isOkPressed())
        {
          return true;
        }
        else
        {
          return false;
        }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObject.showSummaryDialog: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
      // A summary that cannot be built is treated the same as a cancel.
      return false;
    }
  }
//------------------------------------------------------------------------------


//------------------------------------------------------------------------------
  public void updateDataSource()
  throws VboValidateException,
  VboInsufficientInitException,
  VboDataSourceUpdateException
  {
    // The job is submitted, or saved into the Console attributes, before the superclass update
    // runs; an exception thrown from either step stops the rest.
    this.CreateAndSubmitJob();
    super.updateDataSource();
  }
//------------------------------------------------------------------------------  


}
