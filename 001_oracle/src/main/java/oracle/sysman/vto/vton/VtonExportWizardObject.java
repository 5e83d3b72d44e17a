/*
 * Drives a multi-page wizard that configures an export and either submits it as a job or stores it
 * as task attributes. All the pages work on one backend export object, obj. getPageAt builds each
 * page by index, and setVisiblePages decides whether the intro page is shown. Setup runs through
 * init, or through initObject when task attributes are supplied. A non-null m_attributes puts the
 * class in console mode, which changes the page count, intro visibility and how a finished wizard
 * is handled. On finish, preUpdateDataSource generates the scripts and asks the user to confirm a
 * summary. updateDataSource then calls CreateAndSubmitJob before the base update runs.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportWizardObject extends VtoDBWizardObject
{
    /**
     * Shared by every instance; supplies the display name, the summary dialog title and the
     * summary dialog label.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
    /**
     * Loaded in preUpdateDataSource the first time it is needed; it holds only the text of the
     * alert for an oversized summary.
     */
    private static MessageBundle m_vtoMsgBundle = null;
    /**
     * Page indices 0 to 9: getPageAt maps each one to a page class, and setVisiblePages uses index
     * 0.
     */
    public static final int EXPORT_INTRO_PAGE               = 0;
    public static final int EXPORT_EXPORTFILE_PAGE          = 1;
    public static final int EXPORT_EXPORTMODE_PAGE          = 2;
    public static final int EXPORT_USERSELECTION_PAGE       = 3;
    public static final int EXPORT_TABLESELECTION_PAGE      = 4;
    public static final int EXPORT_TEMPLATESEL_PAGE         = 5;
    public static final int EXPORT_ASSOCIATEDOBJ_PAGE       = 6;
    public static final int EXPORT_SCHEDULE_PAGE            = 7;
    public static final int EXPORT_CHOOSEDATABASES_PAGE     = 8;
    public static final int EXPORT_JOBINFO_PAGE             = 9;
    /**
     * Page count in job-submission mode; getNumPages subtracts 3 from it in console mode.
     */
    private static final int PAGE_COUNT=10;
    /**
     * Created and registered with m_client on the first job submission, so repeated submissions
     * reuse one listener; finalize unregisters it.
     */
    private    VtonExportJobNotificationListener    m_jobListener  =  null;
    /**
     * Backend export object, narrowed from getBackendObj() on first need by init, initObject,
     * setTargetType or getPageAt. Every page gets this same instance, so choices made on one page
     * reach the others and the generated job.
     */
    private    VbonExport                           obj            =  null;
    /**
     * Set only by the task-attribute constructor and the two constructors that take a
     * VtoDynamicWizard; the other constructors leave it null.
     */
    private    VdbIDLSession                        m_session      =  null;
    private    VboDBServer                          m_server       =  null;
    private    VtoApp                               m_vtoApp       =  null;
    /**
     * Used for notification listeners, job creation and the session username. Constructors that
     * take no EMClient leave it null.
     */
    private    EMClient                             m_client       =  null;
    private    VtoDynamicWizard                     m_wizard       =  null;
    private    VtoJobObject                         m_jobObject    =  null;

    /**
     * A non-null value means console mode (see isLaunchedFromConsole). In that mode
     * CreateAndSubmitJob writes the serialized object, script and input file data back into it.
     */
    private    VtoTaskAttributes                    m_attributes = null;
    /**
     * Stack of visited page indices: saveCurrentPageIndex pushes, getPreviousPageIndex peeks and
     * removePreviousPageIndex pops. It is created on the first push.
     */
    private    Vector                               m_IDList       =  null;
    /**
     * Copied from the backend by init or initObject; stays false if the backend call before it
     * throws.
     */
    private    boolean                              m_isPrivilegedUser =  false;
    private    boolean                              _bDBVersion813OrHigher = false;
    /**
     * Set only by the task-attribute constructor. It skips preselection in init and job
     * preparation in CreateAndSubmitJob, and it forces setMustFinish(true).
     */
    private    boolean                              m_readOnly     =  false;
    /**
     * Uppercased export type to preselect; an empty string means no preselection. init may change
     * "DATABASE" to "USER".
     */
    private    String                               m_expType      =  "";
    private    String                               m_objID        =  "";
    /**
     * True only in console mode when the given attributes are empty, meaning a new job is being
     * defined. preUpdateDataSource then generates the scripts.
     */
    private    boolean                              m_fromCreateJob =  false;

    public VtonExportWizardObject(VdbIDLSession sess,VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonExport",sess,server);
        init();
    }

    /**
     * Stores the task attributes before initObject runs, so initObject can restore from them and
     * isLaunchedFromConsole reports console mode.
     */
    public VtonExportWizardObject(VdbIDLSession sess,VboDBServer server,EMClient client,VtoTaskAttributes taskAttr,boolean readonly) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonExport",sess,server);
        m_session = sess;
        m_server = server;
        m_client=client;
        m_attributes = taskAttr;
        m_readOnly  = readonly;
        initObject();
    }

    //Constructor used to bring up the wizard
    public VtonExportWizardObject(VtoDynamicWizard wiz,VdbIDLSession sess,VboDBServer server,VtoApp app,EMClient client) throws VtoCreationFailureException
    {
        // init runs before the fields below are set, but it reads only m_expType, m_objID,
        // m_readOnly and m_attributes. Those still hold their defaults here, so no preselection
        // happens.
        super("oracle.sysman.vbo.vbon.VbonExport",sess,server);
        init();
        m_session = sess;
        m_server = server;
        m_vtoApp = app;
        m_wizard = wiz;
        m_client=client;
    }
    //Constructor used to bring up the wizard with an object of the given type preselected
    public VtonExportWizardObject(VtoDynamicWizard wiz,VdbIDLSession sess,VboDBServer server,VtoApp app,EMClient client,
                                  String objType,String objID) throws VtoCreationFailureException
    {
        // Fields are assigned before init here because init reads m_expType and m_objID to
        // preselect; uppercasing lets "table" match "TABLE".
        super("oracle.sysman.vbo.vbon.VbonExport",sess,server);
        m_session = sess;
        m_server = server;
        m_vtoApp = app;
        m_wizard = wiz;
        m_client=client;
        m_expType = objType.toUpperCase();
        m_objID = objID;
        init();
    }

    public VtonExportWizardObject(VtoWizardObject wiz,VdbIDLSession sess,VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonExport",wiz,sess,server);
        init();
    }

    public VtonExportWizardObject(VtoWizardObject wiz,VxxTargetCredentials targetCred,VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonExport",wiz,targetCred,server);
        init();
    }

    public VtonExportWizardObject(VtonExportWizardObject wiz,VdbIDLSession session,VboDBServer server) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonExport",wiz,session,server);
        init();
    }
    public VtonExportWizardObject(VxxTargetCredentials targetCred,VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonExport",targetCred,dbServer);
        init();
   }
   public VtonExportWizardObject(String targetType,VdbIDLSession sess,int credID,VboDBServer server) throws VtoCreationFailureException
   {
        super("oracle.sysman.vbo.vbon.VbonExport",targetType,sess,credID,server);
        init();
   }
   public VtonExportWizardObject(String targetType,VxxTargetCredentials targetCreds,int credID,VboDBServer server) throws VtoCreationFailureException
   {
        super("oracle.sysman.vbo.vbon.VbonExport",targetType,targetCreds,credID,server);
        init();
   }

    public int getNumPages()
    {
        // Job-submission mode gives 10 pages; console mode gives 10 - 3 = 7. The three highest
        // indices, 7 to 9, are the schedule, database selection and job info pages.
        if (!isLaunchedFromConsole())
           return PAGE_COUNT;
        else
           return PAGE_COUNT-3;
    }

    public String getType()
    {
        return "oracle_sysman_export";
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3250",false);
    }

    public EMClient getClientComponent()
    {
        return m_client;
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Narrows the backend object if needed and initializes it with argument 1. It then caches the
     * privilege and version flags and applies any preselection. Each of the three caught
     * exceptions is traced and swallowed, so construction never fails here.
     */
    public void init()
    {
        if(obj==null)
            obj = VbonExportHelper.narrow(getBackendObj());
        try
        {
            if (obj != null)
            {
                obj.init(1);
                m_isPrivilegedUser = obj.isPrivilegedUser();
		_bDBVersion813OrHigher = obj.getIs813orHigher();
                if (!isLaunchedFromConsole() && !m_readOnly)
                {
                    // Example: type "DATABASE" with ID "X" for a non-privileged user becomes
                    // "USER". Because the USER branch also requires privilege, no owner is
                    // preselected, and only the export type is set.
                    if (m_expType != null && !m_expType.equals(""))
                    {
                        //A non-privileged user cannot export the whole database, fall back to a user export
                        if (!m_isPrivilegedUser && m_expType.equals("DATABASE"))
                            m_expType = "USER";
                        obj.setExportType(m_expType);

                        if (m_objID != null && !m_objID.equals(""))
                        {
                            /**
                                if the parent object is a table
                                only pre-select that table
                            **/
                            if (m_expType.equals("TABLE"))
                            {
                                obj.setTables(m_objID);
                            }
                            /**
                                if the parent object is a user and current user
                                is privileged, pre-populate the user(owner) list
                            **/
                            else if (m_expType.equals("USER") && m_isPrivilegedUser)
                                obj.setOwner(m_objID);
                            else if (m_expType.equals("TEMPLATE"))
                                obj.setTemplate(m_objID);
                        }
                    }
                }
            }
        }
        catch (VboInitFailureException vb)
        {
            VxxtTRACE.out("Exception: VtonExportWizardObject.init(): " + vb.getMessage());
            vb.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtonExportWizardObject.init() exception: "+e.getMessage());
            e.printStackTrace();
        }
        catch(VboValidateException e)
        {
            VxxtTRACE.out("VboValidateException: VtonExportWizardObject.init(): "+e.getMessage());
            e.printStackTrace();
        }

        VxxtTRACE.out("privUser=" + m_isPrivilegedUser);
    }

    /**
     * Runs only from the task-attribute constructor, so m_attributes is expected to be non-null.
     * Non-empty attribute bytes restore a saved job into obj; null or zero-length bytes mark a new
     * job.
     */
    private void initObject()
    {
        try
        {
            if (obj == null)
                obj = VbonExportHelper.narrow(getBackendObj());
            //Restore the object from existing job attributes, otherwise a new job is being created
            if (m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0)
            {
                ((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());
                m_fromCreateJob = false;
            }
            else
                m_fromCreateJob = true;
            m_isPrivilegedUser = obj.isPrivilegedUser();
            _bDBVersion813OrHigher = obj.getIs813orHigher();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtonExportWizardObject.initObject() exception: "+e.getMessage());
            e.printStackTrace();
        }
    }

    public boolean onAllPagesAdded()
    {
        // Applies intro page visibility once all pages exist, because setVisiblePages looks the
        // page up through the wizard.
        setVisiblePages();
        return false;
    }

    /**
     * Shows the job summary and asks the user to confirm it before the data source
     * is updated. Returns false to block the wizard task, true to let it run.
     *
     * @param finishSelected boolean
     * @return boolean
     */
    public boolean preUpdateDataSource(boolean finishSelected)
    {
        try
        {
             /**
                In the job submission mode, generate the job before submission
             **/
            if (!isLaunchedFromConsole() || m_fromCreateJob)
            {
                // Both files are generated before getSummary below, so the summary is built after
                // generation.
                obj.generateTCLScript();
                obj.generateParameterCmdFile();
            }
            BufferedFrame con = getWizard().getParentFrame();
            if (m_vtoMsgBundle == null)
                m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
            String summaryMsg = obj.getSummary();
            // A summary longer than the base-class limit shows an alert and returns false, which
            // blocks the task. With a limit of N, a summary of N + 1 characters is rejected.
            if (summaryMsg.length() > VtoDBWizardObject.MAX_JOB_ATTRIBUTE_SIZE)
            {
                AppAlert infoAlert = new AppAlert(con,2,1);
		infoAlert.setMessage(m_vtoMsgBundle.getMessage("2202",false));
		WindowUtils.centerWindow(infoAlert, con);
		infoAlert.runAlert();
                return false;
            }
            String onHelpTopic = "VtonExportWizardSummaryPage";
            // The dialog is modal in effect: isOKPressed is read right after show returns.
            VtonSummaryDialog sumDialog = new VtonSummaryDialog(con,
                                                m_msgBundle.getMessage("3323",false),
                                                summaryMsg,
                                                m_msgBundle.getMessage("3029",false), onHelpTopic);
            if (sumDialog != null)
            {
                sumDialog.show();
                if (sumDialog.isOKPressed())
                {
                    // On OK, the cursor is reset and the wizard dialog hidden before returning
                    // true.
                    Component parent = getWizard().getWizDialog();
                    if(parent != null)
                    {
                        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,con);
                        parent.setVisible(false);
                    }
                    return true;
                }
                return false;
            }
        }
        catch (VboInsufficientInitException vb)
        {
           VxxtTRACE.out("VtonExportWizardObject.preUpdateDataSource() exception: "+vb.getMessage());
           vb.printStackTrace();
        }
        catch (VboValidateException vb)
        {
           VxxtTRACE.out("VboValidateException: preUpdateDataSource(): "+vb.getMessage());
           vb.printStackTrace();
        }
        // Reached only when one of the caught exceptions occurred, because every other path above
        // has already returned.
        return super.preUpdateDataSource(finishSelected);
    }

    /**
     * In job-submission mode, builds and submits a job through VtoJobObject. In editable console
     * mode, serializes the configured export into m_attributes instead. It does nothing when obj
     * is null or the wizard is read-only in console mode.
     */
    private void CreateAndSubmitJob()
    {

      if (this.obj == null)
      {
          VxxtTRACE.out("VtonExportWizardObjectPage.CreateAndSubmitJob()(): invalid backend object");
          return;
       }

       if (!isLaunchedFromConsole())
       {
           try
           {
               ((VboDBJobObject)obj).setParameters("");
               if (m_jobListener == null)
               {
                   m_jobListener = new VtonExportJobNotificationListener();
                   m_client.addNotificationListener(m_jobListener);
               }

               VtoBaseJobTask task = new VtonExportWizardTask();
               m_jobObject = new VtoJobObject(obj,m_client,task);
               // Target type and override flag are set on the job before it is submitted below;
               // the override is passed as the string "true" or "false".
               m_jobObject.setTargetType(getTargetType());
               task.setOverride(Boolean.toString(getOverride()));
               // Credentials are copied only when override is on; otherwise the task keeps
               // whatever defaults it has.
               if (getOverride() == true)
               {
                   task.setUsername(getUsername());
                   task.setPassword(getPassword());
                   task.setRole(getRole());
               }
               // Submits with the frame that owns the wizard dialog as parent, passing true.
               m_jobObject.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()),true);
           }
           catch (VboInsufficientInitException e)
           {
               VxxtTRACE.out("VtonExportWizardObject.CreateAndSubmitJob() exception: "+e.getMessage());
               e.printStackTrace();
           }
        }
        else if (!this.m_readOnly)
        {
           try
           {
                VtoBaseJobTask task = new VtonExportWizardTask();
                VtoJobObject jobObject = new VtoJobObject(obj,this.m_client,task);
                // Scripts are regenerated and parameters cleared before serializing, so the stored
                // bytes, script and input file data all match the final settings.
                obj.generateTCLScript();
                obj.generateParameterCmdFile();
                ((VboDBJobObject)obj).setParameters("");
                byte[] objBuf = ((VboDBJobObject)obj).serializeObjectForJob();
                m_attributes.setAttributes(objBuf);
                m_attributes.setScript(((VboDBJobObject)obj).getScript());
                m_attributes.setInputFileData(((VboDBJobObject)obj).getInputFileData());
               task.setOverride(Boolean.toString(getOverride()));
               if (getOverride() == true)
               {
                   task.setUsername(getUsername());
                   task.setPassword(getPassword());
                   task.setRole(getRole());
               }
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("VtonExportWizardObjectPage.CreateAndSubmitJob() exception: "+e.getMessage());
                e.printStackTrace();
            }
            catch (VboValidateException e)
            {
               VxxtTRACE.out("VboValidateException VtonExportWizardObjectPage.CreateAndSubmitJob(): "+e.getMessage());
               e.printStackTrace();
            }
        }
    }

    /**
     * Job work is done first. Exceptions inside CreateAndSubmitJob are traced there rather than
     * thrown, so super.updateDataSource runs either way.
     */
    public void updateDataSource() throws VboValidateException,VboInsufficientInitException,
                                          VboDataSourceUpdateException
    {
        this.CreateAndSubmitJob();
        super.updateDataSource();
    }


    public void setVisiblePages()
    {
        try
        {
            // The backend decides intro visibility from the display name and the session username.
            // If it throws, visibility is left unchanged but the console check below still runs.
            if (((VboDBJobObject)obj).isShowIntroPage(getDisplayName(),m_client.getSessionUsername()))
               (((BaseWizard)getWizard()).getPageAt(EXPORT_INTRO_PAGE)).setVisible(true);
            else
                (((BaseWizard)getWizard()).getPageAt(EXPORT_INTRO_PAGE)).setVisible(false);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonExportWizardObject.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
        // In console mode the intro page is always hidden, overriding the backend's answer.
        if(isLaunchedFromConsole())
            (((BaseWizard)getWizard()).getPageAt(EXPORT_INTRO_PAGE)).setVisible(false);
    }

    protected void finalize() throws Throwable
    {
       // Unregisters the listener added in CreateAndSubmitJob so the client drops its reference.
       if (m_jobListener !=null)
          m_client.removeNotificationListener(m_jobListener);

       m_wizard =null;
       m_jobListener = null;
       super.finalize();
    }
    public String[] getHelpBookNTopic()
    {
    	// Element 0 is the help book and element 1 is the topic.
    	String []bookNTopic = new String[2];
    	bookNTopic[0] = "master";
    	bookNTopic[1] = "VtonExportWizard";
    	return bookNTopic;
    }

    public void removePreviousPageIndex()
    {
        // Pops the most recent index; needs at least one saved index.
        int count = m_IDList.size();
        m_IDList.removeElementAt(count-1);
    }

    public int getPreviousPageIndex()
    {
        // Peeks at the most recent saved index without removing it; needs at least one saved
        // index.
        int count = m_IDList.size();
        return ((Integer)m_IDList.elementAt(count-1)).intValue();
    }

    public void saveCurrentPageIndex(int i)
    {
        Integer id = new Integer(i);
        // The list is created on the first save, so the two read methods above need a save first.
        if (m_IDList == null)
            m_IDList = new Vector();
        m_IDList.addElement(id);
    }

    public boolean isPrivilegedUser()
    {
        return m_isPrivilegedUser;
    }

    //returns true when task attributes were given to this wizard
    public boolean isLaunchedFromConsole()
    {
       // Console mode is defined only by whether task attributes were supplied; empty attributes
       // still count.
       if (m_attributes == null)
           return false;
       else
           return true;
    }
    public void setMustFinish(boolean f)
    {
      // A read-only wizard always allows finishing, whatever f is.
      if (m_readOnly)
        ((Wizard)getWizard()).setMustFinish(true);
      else
         ((Wizard)getWizard()).setMustFinish(f);
    }

    public boolean isDBVersion813OrHigher()
    {
       return _bDBVersion813OrHigher;
    }

    public boolean isWizardReadOnly()
    {
       return m_readOnly;
    }
    public VdbIDLSession getSession(){
        return m_session;
    }
    public Dimension getMinimumPageSize()
    {
       // Pages are resizable (see arePagesResizable); these sizes bound and seed that resizing.
       return new Dimension(380,450);
    }

    public Dimension getMaximumPageSize()
    {
       return super.getMaximumPageSize();
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(600,400);
    }

    public VboDBServer getServer()
    {
        return m_server;
    }
    public void setTargetType(String targetType)
    {
        // The base class records the type first; the backend then receives it as a one-element
        // array. Backend errors are traced and swallowed.
        super.setTargetType(targetType);
        if(obj==null)
            obj = VbonExportHelper.narrow(getBackendObj());
        try
        {
            if(obj!=null){
		String targetTypes[] = new String[1];
		targetTypes[0] = targetType;
                ((VboDBJobObject)obj).setTargetTypes(targetTypes);
	    }


        }
        catch(VboInsufficientInitException e){
            VxxtTRACE.out("VtonExportWizardObject.init() exception: "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a new page on every call, each sharing obj and this wizard object. Indices outside 0
     * to 9 return null.
     */
    public VtoWizardPage getPageAt(int index) {
        if (obj==null)
            obj = VbonExportHelper.narrow(getBackendObj());
        switch (index)
        {
        case EXPORT_INTRO_PAGE:
             return (VtoWizardPage)new VtonExportWizardIntroPage(obj,this);
        case EXPORT_EXPORTFILE_PAGE:
             return (VtoWizardPage)new VtonExportWizardExportFilePage(obj,this);
        case EXPORT_EXPORTMODE_PAGE:
             return (VtoWizardPage)new VtonExportWizardExportTypePage(obj,this);
        case EXPORT_USERSELECTION_PAGE:
             return (VtoWizardPage)new VtonExportWizardUserSelPage(obj, this);
         case EXPORT_TABLESELECTION_PAGE:
             return (VtoWizardPage)new VtonExportWizardTableSelPage(obj,this,m_session,m_client);
        case EXPORT_TEMPLATESEL_PAGE:
             return (VtoWizardPage)new VtonExportWizardTemplateSelPage(obj,this);
        case EXPORT_ASSOCIATEDOBJ_PAGE:
             return (VtoWizardPage)new VtonExportWizardAssociatedObjPage(obj,this);
        case EXPORT_SCHEDULE_PAGE:
              //The last argument tells whether the target is a database
              return (VtoWizardPage)new VtonExportWizardSchedulePage(obj,this,getTargetType().equals("oracle_sysman_database"));
        case EXPORT_CHOOSEDATABASES_PAGE:
             return (VtoWizardPage)new VtonExportWizardDBSelPage(obj,this,m_client);
        case EXPORT_JOBINFO_PAGE:
             return (VtoWizardPage)new VtonExportWizardJobInfoPage(obj,this);
        }
        return null;

    }

    public VtoDynamicWizard getExportWizard()
    {
        return m_wizard;
    }

    public VtoApp getVtoApp()
    {
        return m_vtoApp;
    }

}
