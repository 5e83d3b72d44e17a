/*
 * Console-side client for a single job object. Each constructor lets the superclass bind the
 * backend object and records whether the job came from the library. It then calls internalInit,
 * which narrows the backend to a VdjJob, caches it in m_serverObj and marks the client as a job
 * client. The property-sheet framework calls getNumPages and getPageAt, and both branch on the
 * page configuration's operation and context so their counts agree. When operation is 1 and
 * context is not 2, a leading progress page is added and view mode is set; otherwise five pages
 * are shown. The static isActive classifies job status codes and is also used by the job log view
 * to pick a selection context.
 */
package oracle.sysman.vtcj;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdj.VdjJobHelper;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxNotificationsPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTreeInitException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjJob extends VtcxClient
{
  /**
   * Page counts for the two layouts; getNumPages returns the same values as literals, so adding a
   * page to getPageAt means changing both.
   */
  private static final short m_nNewPages = 5;
  private static final short m_nEditPages = 6;
  /**
   * True when the backend agent object reports getIsLib; the name-only constructors force it
   * false.
   */
  private boolean m_createFromLib = false;
  /**
   * Execution number chosen for the progress page; -1 until setProgressPageExecNum is called.
   */
  private int m_ProgressPageExecNum = -1;
  /**
   * Backend narrowed in internalInit; it stays null if that narrowing raised a CORBA
   * SystemException, and getState and the object-id constructors dereference it.
   */
  VdjJob m_serverObj;
  private JobPane m_pane = null;


  public VtcjJob(String sIdentifier, String sObjType, String sSubObjType, VxxOEMKey key, VdiMasServer daemonConnection, ImageLoader imageLoader, BufferedFrame applicationFrame)
    throws VtoCreationFailureException
  {
    super(sIdentifier, sObjType, sSubObjType, key, daemonConnection, imageLoader, applicationFrame);
    // Reads the library flag from a separately narrowed backend object, before internalInit has
    // run.
    m_createFromLib = ((VdiMasAgentObject) getJobVboObject()).getIsLib();
    internalInit(null);

  }

  public VtcjJob(String sIdentifier, String sObjType, String sSubObjType, VxxOEMKey key, VdiMasServer daemonConnection, JobPane pane)
    throws VtoCreationFailureException
  {
    // JobPane variants take the image loader and frame from CommonPane's static accessors instead
    // of parameters.
    super(sIdentifier, sObjType, sSubObjType, key, daemonConnection, CommonPane.getImageLoader(), CommonPane.getBufferedFrame());
    m_createFromLib = ((VdiMasAgentObject) getJobVboObject()).getIsLib();
    internalInit(pane);

  }

  public VtcjJob(String sObjName, VxxOEMKey key, VdiMasServer daemonConnection, String sIRep, int nObjType, String sObjId, ImageLoader imageLoader, BufferedFrame applicationFrame)
    throws VtoCreationFailureException
  {
    super(sObjName, key, daemonConnection, sIRep, nObjType, sObjId, imageLoader, applicationFrame);
    m_createFromLib = ((VdiMasAgentObject) getJobVboObject()).getIsLib();
    internalInit(null);
    // Must follow internalInit, since that is where m_serverObj is assigned.
    setObjEditableState(((VdiMasAgentObject) m_serverObj).getObjEditableState());

  }

  public VtcjJob(String sObjName, VxxOEMKey key, VdiMasServer daemonConnection, String sIRep, int nObjType, String sObjId, JobPane pane)
    throws VtoCreationFailureException
  {
    super(sObjName, key, daemonConnection, sIRep, nObjType, sObjId, CommonPane.getImageLoader(), CommonPane.getBufferedFrame());
    m_createFromLib = ((VdiMasAgentObject) getJobVboObject()).getIsLib();
    internalInit(pane);
    setObjEditableState(((VdiMasAgentObject) m_serverObj).getObjEditableState());

  }

  public VtcjJob(String sName, VxxOEMKey key, VdiMasServer daemonConnection
                 , ImageLoader imageLoader
                 , BufferedFrame applicationFrame
                 )
    throws VtoCreationFailureException
  {
    super(sName, key, daemonConnection, imageLoader, applicationFrame);
    // Constructors given only a name do not consult the backend for the library flag.
    m_createFromLib = false;
    internalInit(null);
  }

  public VtcjJob(String sName, VxxOEMKey key, VdiMasServer daemonConnection, JobPane pane)
    throws VtoCreationFailureException
  {
    super(sName, key, daemonConnection, CommonPane.getImageLoader(), CommonPane.getBufferedFrame());
    m_createFromLib = false;
    internalInit(pane);
  }

  public boolean createFromLib()
  {
    return m_createFromLib;
  }

  public String getDisplayName()
  {
    return VtcxClient.messageBundle.getMessage("7200", false);
  }

  public Image getImageOfType(String sObjSubType)
  {
    return JobPane.getImageOfType(sObjSubType);
  }

  /**
   * Narrows the backend afresh on every call rather than returning m_serverObj; a CORBA
   * SystemException goes to handleCorbaException and null is returned.
   */
  public VdjJob getJobVboObject()
  {
    VdjJob job = null;
    try {
      job = VdjJobHelper.narrow(getBackendObj());
    }
    catch (SystemException se)
    {
      handleCorbaException(se);
    }

    return job;
  }

  
  /**
   * Must agree with getPageAt's branches: operation 1 with context 0 gives 6 (progress page at
   * index 0), operation 1 with context 2 gives 5, and any other operation gives 5.
   */
  public int getNumPages()
  {
    if (getPageConfiguration().operation == 1)
    {

      if (getPageConfiguration().context == 2)
        return 5;
      return 6 ;
    }


    return 5;
  }

  public VtoPropertyPage getPageAt(int nPage)
  {




    VtoPropertyPage page = null;
    try {
      // The narrowing result is discarded; a CORBA failure here reaches the generic Exception
      // handler below, which only traces it and leaves page null.
      VdjJobHelper.narrow(getBackendObj());
      // initializeTree can throw VtcxTreeInitException, reported below through an error dialog.
      initializeTree();

      // This condition is the negation of the six-page case in getNumPages.
      if ((getPageConfiguration().operation != 1) || (getPageConfiguration().context == 2))
      {
        switch (nPage)
        {
        case 0:
          VtcjGeneralPage generalPage = new VtcjGeneralPage(VtcxClient.messageBundle.getMessage("7201", false), this);
          generalPage.setPageConfiguration(getPageConfiguration());
          page = generalPage;
          break;
        case 1:
          VtcjTasksPage tasksPage = new VtcjTasksPage(VtcxClient.messageBundle.getMessage("7203", false), this);
          tasksPage.setPageConfiguration(getPageConfiguration());
          page = tasksPage;
          break;
        case 2:
          VtcjParametersPage parametersPage = new VtcjParametersPage(VtcxClient.messageBundle.getMessage("7204", false), this, "VtcxParametersPage_job");
          parametersPage.setSelectedLabel(VtcxClient.messageBundle.getMessage("7600", false));
          parametersPage.setParametersLabel(VtcxClient.messageBundle.getMessage("7601", false));
          parametersPage.setPageConfiguration(getPageConfiguration());
          page = parametersPage;
          break;
        case 3:
          VtcjJobSchedulePage schedulePage = new VtcjJobSchedulePage(VtcxClient.messageBundle.getMessage("7207", false), this);
          schedulePage.setPageConfiguration(getPageConfiguration());
          page = schedulePage;
          break;
        case 4:
          // The permissions page gets a freshly narrowed job object and the session key, but no
          // page configuration.
          VtcxNotificationsPermissionsPage permissionsPage = new VtcxNotificationsPermissionsPage(VtcxClient.messageBundle.getMessage("3601", false), getJobVboObject(), getSessionKey(), getImageLoader(), "VtcxPermissionsPage_job", this);

          page = permissionsPage;
          break;
        default:
          page = null;
          break;
        }
      }
      else
      {
        // View mode is switched on whenever this layout is used, even for an out-of-range index.
        setViewMode(true);
        // Indices are shifted by one from the other layout: index 1 is the general page and index
        // 5 the permissions page.
        switch (nPage)
        {
        case 0:
          VtcjProgressPage progressPage = new VtcjProgressPage(JobPane.getPane()
                                                               , VtcxClient.messageBundle.getMessage("3605", false)
                                                               , this);

          page = progressPage;
          break;


        case 1:
          VtcjGeneralPage generalPage = new VtcjGeneralPage(VtcxClient.messageBundle.getMessage("7201", false), this);
          generalPage.setPageConfiguration(getPageConfiguration());
          page = generalPage;
          break;
        case 2:
          VtcjTasksPage tasksPage = new VtcjTasksPage(VtcxClient.messageBundle.getMessage("7203", false), this);
          tasksPage.setPageConfiguration(getPageConfiguration());
          page = tasksPage;
          break;
        case 3:
          VtcjParametersPage parametersPage = new VtcjParametersPage(VtcxClient.messageBundle.getMessage("7204", false), this, "VtcxParametersPage_job");
          parametersPage.setSelectedLabel(VtcxClient.messageBundle.getMessage("7600", false));
          parametersPage.setParametersLabel(VtcxClient.messageBundle.getMessage("7601", false));
          parametersPage.setPageConfiguration(getPageConfiguration());
          page = parametersPage;
          break;
        case 4:
          VtcjJobSchedulePage schedulePage = new VtcjJobSchedulePage(VtcxClient.messageBundle.getMessage("7207", false), this);
          schedulePage.setPageConfiguration(getPageConfiguration());
          page = schedulePage;
          break;
        case 5:
          VtcxNotificationsPermissionsPage permissionsPage = new VtcxNotificationsPermissionsPage(VtcxClient.messageBundle.getMessage("3601", false), getJobVboObject(), getSessionKey(), getImageLoader(), "VtcxPermissionsPage_job", this);

          page = permissionsPage;
          break;
        default:
          page = null;
          break;
        }

      }



    }
    catch (VtcxTreeInitException e)
    {
      // Message 1351 is formatted with the exception's text as its single argument.
      String[] args = new String[1];
      args[0] = e.toString();
      showErrorDialog(VtcxClient.messageBundle.getMessage("1351", false, args));
    }
    catch (VtoException e)
    {
      showErrorDialog(e.getMessage());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      VxxtTRACE.out(e.toString());
    }

    // Null after any caught error or for an index outside the layout, e.g. nPage 5 in the
    // five-page layout.
    return page;
  }

  public int getProgressPageExecNum() {
    return m_ProgressPageExecNum;
  }

  public VdiMasAgentObject getServerObj()
  {

    return m_serverObj;
  }


  public VboObject getServerVboObject()
  {
    VboObject vboObject = null;
    try {
      vboObject = VdjJobHelper.narrow(getBackendObj());
    }
    catch (SystemException se)
    {
      handleCorbaException(se);
    }
    return vboObject;
  }

  public VdiMasAgentObjectState getState() {
    // Requires m_serverObj to have been set by internalInit.
    VdiMasAgentObjectState state = ((VdiMasAgentObject) m_serverObj).getState();
    return state;
  }

  private void internalInit(JobPane pane)
  {
    try
    {
      // The pane is stored before anything that can throw, so it is kept even when narrowing
      // fails.
      m_pane = pane;
      (getTreeWithControls()).enableJobPanel(true);

      setClientType(100);
      // On a CORBA SystemException, m_serverObj keeps its previous value and handleCorbaException
      // reports the failure.
      m_serverObj = VdjJobHelper.narrow(getBackendObj());
    }
    catch (SystemException se)
    {
      handleCorbaException(se);
    }
  }

  /**
   * Statuses 14, 9 and 11 count as inactive and every other value as active; e.g. isActive(11) is
   * false and isActive(5) is true. VtcjJobLogView falls back to 11, so a status it cannot read is
   * treated as inactive.
   */
  public static boolean isActive(int status)
  {
    return !(status == 14 || status == 9 || status == 11);
  }

  public void setProgressPageExecNum(int m_ProgressPageExecNum) {
    this.m_ProgressPageExecNum = m_ProgressPageExecNum;
  }

}
