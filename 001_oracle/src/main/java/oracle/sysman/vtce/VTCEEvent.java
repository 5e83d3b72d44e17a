/*
 * Console client for an event editor: each constructor builds the base client, narrows the backend
 * object to the event server object and records whether a library event is being edited.
 * getNumPages gives a page count from that flag and the user's job access, and getPageAt builds
 * one page per index, choosing between two page orders by the page configuration and keeping some
 * pages in fields. Those fields then serve checkPageChanges, the fixit-job message helpers and
 * setEditMsg, while validate blocks an update when the fixit setup yields an error message.
 */
package oracle.sysman.vtce;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.UserAccessDetails;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTreeInitException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VTCEEvent extends VtcxClient {
  
    /**
     * True when the server object reports a library event; getNumPages then counts pages as for a
     * new event. The backend-name constructors always leave it false.
     */
    private boolean m_createFromLib = false;

    /**
     * Page counts for a user with job access; a user without it gets one page fewer.
     */
    private static final short m_nNewPages  = 6;
    private static final short m_nEditPages = 7;

    private int numberOfPages = 6;

    /**
     * These page fields stay null until getPageAt builds the matching page, and some are filled in
     * only one of its two branches.
     */
    VTCEGeneralPage       m_generalPage         = null;
    private VtcxTasksPage     m_tasksPage           = null;
    private VtceParametersPage  m_parametersPage      = null;
    private VtceEventSchedulePage     m_schedulePage        = null;
    private VtceFixitJobsPage  m_fixitJobsPage           = null;

    int                       m_extMargin = 6;

    /**
     * Backend object narrowed to an event during internalInit; getServerObj, getState and
     * getSelectedFixitJob all read it.
     */
    VdeEvent                  m_serverObj;

    private EventPane                 m_pane                = null;

    public VTCEEvent(String empty_event_name,
                     String host,
                     String namehelp,
                     VxxOEMKey       key,
                     VdiMasServer masServer,
                     ImageLoader imageLoader,
                     BufferedFrame masterFrame)
      throws      VtoCreationFailureException
    {
      // Image loader and frame come from the caller here, where the pane constructors take them
      // from CommonPane. internalInit must run before getServerObj is read, since it fills
      // m_serverObj.
      super(empty_event_name, host, namehelp, key, masServer, imageLoader, masterFrame);
      internalInit(null, key);
      m_createFromLib = getServerObj().getIsLib();
    }


/////////////////////////////////////////////////////////////////
// New event constructor from events node
/////////////////////////////////////////////////////////////////
    public
    VTCEEvent(String empty_event_name,
              String host,
              String namehelp,
              VxxOEMKey       key,
              VdiMasServer masServer, EventPane pane)
      throws      VtoCreationFailureException
    {
        super(empty_event_name, host, namehelp, key, masServer, CommonPane.getImageLoader(), CommonPane.getBufferedFrame());
        internalInit(pane, key);
        m_createFromLib = getServerObj().getIsLib();
    }


/////////////////////////////////////////////////////////////////
// Modeless edit event constructor -- get server object
// from server
/////////////////////////////////////////////////////////////////
     public
     VTCEEvent(String object_id_string,
         VxxOEMKey key,
         VdiMasServer masServer,
         String host, int port,
         String nameHelp,
         ImageLoader imageLoader,
         BufferedFrame    masterFrame)
       throws   VtoCreationFailureException
     {
       super(object_id_string, key, masServer, host, port, nameHelp, imageLoader, masterFrame);

       internalInit(null, key);

       m_createFromLib = getServerObj().getIsLib();
       
       // Constructors taking an object id copy the editable state from the server object; the
       // backend-name constructors do not.
       setObjEditableState(((VdiMasAgentObject)m_serverObj).getObjEditableState());
     }


    /////////////////////////////////////////////////////////////////
    // Modeless edit constructor
    /////////////////////////////////////////////////////////////////
    public
    VTCEEvent(String object_id_string,
        VxxOEMKey key,
        VdiMasServer masServer,
        String host, int port, String nameHelp, EventPane pane)
    throws   VtoCreationFailureException
    {
      super(object_id_string, key, masServer, host, port, nameHelp, CommonPane.getImageLoader(), CommonPane.getBufferedFrame());

      internalInit(pane, key);

      // If this is an edit of a lib event, set the
      // m_createFromLib flag to true so we can disable
      // controls not applicable to editing lib events
      m_createFromLib = getServerObj().getIsLib();

      setObjEditableState(((VdiMasAgentObject)m_serverObj).getObjEditableState());
    }


        public
        VTCEEvent(String backendName, VxxOEMKey key, VdiMasServer masServer,
                         ImageLoader imageLoader, BufferedFrame masterFrame, boolean byBackendName)
          throws      VtoCreationFailureException
        {
            super(backendName, key, masServer, imageLoader, masterFrame);

            internalInit(null, key);

            // No library check here: a client built by backend name is always counted as a
            // non-library event in getNumPages.
            m_createFromLib = false;
        }

    /////////////////////////////////////////////////////////////////
    // Modal edit constructor
    /////////////////////////////////////////////////////////////////
    public
    VTCEEvent(String backendName, VxxOEMKey key, VdiMasServer masServer, EventPane pane)
    throws      VtoCreationFailureException
    {
        super(backendName, key, masServer, CommonPane.getImageLoader(), CommonPane.getBufferedFrame());

        internalInit(pane, key);

        m_createFromLib = false;
    }


    public
    boolean checkPageChanges()
    {
        VxxtTRACE.out("VTCEEvent.checkChanges entry");

        boolean fChanged = false;

        // The schedule page is checked first and the tasks page only when the schedule is
        // unchanged, so one change is enough. Pages not yet built are null and count as unchanged.
        if (m_schedulePage != null)
        fChanged = m_schedulePage.checkChanges();

        if (!fChanged && m_tasksPage != null)
        {
            fChanged = m_tasksPage.checkChanges();
        }

        // Force apply button update
        if (fChanged)
        {
            VxxtTRACE.out("VTCEEvent.checkChanges calling setObjModified");
            super.setObjModified();
        }

        return fChanged;
    }

    public
    boolean currentUserHasJobAccess()
    {
            // determine if the current user has permission to create jobs

        Client emClient;

        emClient = getEMClient();

        UserAccessDetails uad = null;

        // An authorization or initialisation failure is only traced and leaves uad null, which
        // makes the method return false, so a failed lookup reads as no job access.
        try
        {
            uad = emClient.getUserManager().getCurrentUser().getAccessDetails();
        }
        catch (AuthorizationException ae)
        {
            VxxtTRACE.out(ae.getMessage());
        }
        catch (InitException ie)
        {
            VxxtTRACE.out(ie.getMessage());
        }

        if (uad != null && uad.hasAccessToJobs)
        {
            return true;
        }
        else
        {
            return false;
        }
   }

   public
   String getDisallowedFixitMessage(boolean bNew)
   {
        String sMsgNum;

        // Message 1237 ends the text for a new event and 1246 for an existing one.
        if (bNew) sMsgNum = "1237";
        else      sMsgNum = "1246";

        StringBuffer sbMessage = new StringBuffer(VtcxClient.messageBundle.getMessage("1001", true));

        sbMessage.append("\n");

        // The result is three bundle messages joined by newlines, the middle one filled with the
        // argument SYSMAN.
        sbMessage.append(VtcxClient.messageBundle.getMessage("1018", true, new Object[] {"SYSMAN"}));

        sbMessage.append("\n");

        sbMessage.append(VtcxClient.messageBundle.getMessage(sMsgNum, true));

        return sbMessage.toString();
   }


   public String getDisplayName()
   {
       return VtcxClient.messageBundle.getMessage("5200", false);
   }

   //////////////////////////////////////////////////////////////////////////
   // Returns the backend object narrowed to a VdeEvent
   ///////////////////////////////////////////////////////////////////////////
   public
   VdeEvent getEventsVboObject()
   {
      return VdeEventHelper.narrow(getBackendObj());
   }


   public VTCEGeneralPage getGeneralPage()
   {
      return m_generalPage;
    }

    public
    String getInvalidFixitMessage()
    {
      VtceFixitJobsPage uFixit = m_fixitJobsPage;
      // Without a built fixit page, a temporary one is made just to compute the message; it is not
      // stored in m_fixitJobsPage.
      if (uFixit == null)
      {
        uFixit = new VtceFixitJobsPage(VtcxClient.messageBundle.getMessage("5205", false), this);
      }
      return uFixit.getInvalidFixitMessage();
    }

   public  Dimension getMinimumPageSize()
   {
      return new Dimension(640,310);
   }


   public int getNumPages()
   {
      // Worked counts: creating or editing a library event gives 6 with job access and 5 without;
      // editing any other event gives 7, or 6 without access. One fewer drops the highest index,
      // which is the fixit jobs page in both orders of getPageAt.
      if (m_createFromLib || isCreating())
      {
         if (currentUserHasJobAccess())
         {
            return m_nNewPages;
         }
         else
         {
            return m_nNewPages-1;
         }
      }
      else
      {
         if (currentUserHasJobAccess())
         {
            return m_nEditPages;
         }
         else
         {
            return m_nEditPages-1;
         }
      }
   }


    public
    VtoPropertyPage getPageAt(int page)
    {
        VtoPropertyPage uPage = null;

        try
        {
        VdeEventHelper.narrow(getBackendObj());

        // The tree is initialised before any page is built; a VtcxTreeInitException from it is
        // shown through message 1351 below and null is returned.
        initializeTree();

        // The condition reduces to operation 1 with any context except 4. Example: operation 1
        // with context 2 takes this branch with a progress page at index 0; operation 1 with
        // context 4, or operation 0, takes the other branch with the general page at index 0.
        if (getPageConfiguration().operation == 1 &&
            (getPageConfiguration().operation != 1 || getPageConfiguration().context != 4))
        {
            // The pages are put in view mode when the object cannot be modified.
            if (!isObjModifiable())
            {
                setViewMode(true);
            }
            else
            {
                setViewMode(false);
            }
            // Indices 0 to 6 here, one more than the other branch because of the progress page;
            // any index outside the range yields null.
            switch (page)
            {
            case 0 :
                uPage = new VtceProgressPage(EventPane.getPane(),
                                                   VtcxClient.messageBundle.getMessage("3605", false),
                                                   this);
                break;
            case 1 :
                uPage = new VTCEGeneralPage(VtcxClient.messageBundle.getMessage("5201", false), this);
                ((VtcxBasePropertyPage)uPage).setPageConfiguration(getPageConfiguration());
                m_generalPage = (VTCEGeneralPage) uPage;
                break;
            case 2:
                uPage = new VTCETestsPage(VtcxClient.messageBundle.getMessage("5202", false), this);
                ((VtcxBasePropertyPage) uPage).setPageConfiguration(getPageConfiguration());
                m_tasksPage = (VtcxTasksPage) uPage;
                break;
            case 3:
                uPage = new VtceParametersPage(VtcxClient.messageBundle.getMessage("7204", false),
                        this,
                        "VtcxParametersPage_event");
                ((VtcxParametersPage) uPage).setSelectedLabel(VtcxClient.messageBundle.getMessage("8201", false));
                ((VtcxParametersPage) uPage).setParametersLabel(VtcxClient.messageBundle.getMessage("8207", false));
                ((VtcxBasePropertyPage)uPage).setPageConfiguration(getPageConfiguration());
                m_parametersPage = (VtceParametersPage) uPage;
                break;
            case 4:
                uPage = new VtceEventSchedulePage(VtcxClient.messageBundle.getMessage("8213", false), this);
                ((VtcxBasePropertyPage) uPage).setPageConfiguration(getPageConfiguration());
                m_schedulePage = (VtceEventSchedulePage)uPage;
                break;
            case 5:
                uPage = new VtcePermissionsPage(VtcxClient.messageBundle.getMessage("3601", false),
                                                  VdeEventHelper.narrow(getBackendObj()),
                                                  getSessionKey(),
                                                  getImageLoader(),
                                                  "VtcxPermissionsPage_event",
                                                  this);
                break;
            case 6:
                uPage = new VtceFixitJobsPage(VtcxClient.messageBundle.getMessage("5205", false), this);
                ((VtcxBasePropertyPage) uPage).setPageConfiguration(getPageConfiguration());
                m_fixitJobsPage = (VtceFixitJobsPage)uPage;
                break;
            default:
                uPage = null;
                break;
            }
        }
        else
        {
            // The same pages without the progress page, indices 0 to 5. Only the general and
            // parameters pages are kept in fields here, so the tasks, schedule and fixit fields
            // stay null unless the other branch filled them, and checkPageChanges and
            // getInvalidFixitMessage then find no built page.
            switch (page)
            {
            case 0 :
                uPage = new VTCEGeneralPage(VtcxClient.messageBundle.getMessage("5201", false), this);
                ((VtcxBasePropertyPage)uPage).setPageConfiguration(getPageConfiguration());
                m_generalPage = (VTCEGeneralPage) uPage;
                break;
            case 1 :
                uPage = new VTCETestsPage(VtcxClient.messageBundle.getMessage("5202", false), this);
                ((VtcxBasePropertyPage)uPage).setPageConfiguration(getPageConfiguration());
                break;
            case 2:
                uPage = new VtceParametersPage(VtcxClient.messageBundle.getMessage("7204", false),
                        this,
                        "VtcxParametersPage_event");
                ((VtcxParametersPage) uPage).setSelectedLabel(VtcxClient.messageBundle.getMessage("8201", false));
                ((VtcxParametersPage) uPage).setParametersLabel(VtcxClient.messageBundle.getMessage("8207", false));
                ((VtcxBasePropertyPage)uPage).setPageConfiguration(getPageConfiguration());
                m_parametersPage = (VtceParametersPage) uPage;
                break;
            case 3:
                uPage = new VtceEventSchedulePage(VtcxClient.messageBundle.getMessage("8213", false), this);
                ((VtcxBasePropertyPage) uPage).setPageConfiguration(getPageConfiguration());
                break;
            case 4:
                uPage = new VtcePermissionsPage(VtcxClient.messageBundle.getMessage("3601", false),
                                                  VdeEventHelper.narrow(getBackendObj()),
                                                  getSessionKey(),
                                                  getImageLoader(),
                                                  "VtcxPermissionsPage_event",
                                                  this);
                break;
            case 5:
                uPage = new VtceFixitJobsPage(VtcxClient.messageBundle.getMessage("5205", false), this);
                ((VtcxBasePropertyPage) uPage).setPageConfiguration(getPageConfiguration());
                break;
             default:
                uPage = null;
                break;
            }
        }
      }
      catch (VtcxTreeInitException vte)
      {
        // Tree errors are reported with the exception text as the argument of message 1351; other
        // VtoExceptions show their own message, and any other exception is only traced. In each
        // case uPage keeps whatever was assigned before the failure, null if no page was made.
        String[] args = new String[1];
        args[0] = vte.toString();
        showErrorDialog(VtcxClient.messageBundle.getMessage("1351", false, args));
      }
      catch(VtoException e)                           { showErrorDialog(e.getMessage());}
      catch(Exception e)                             { VxxtTRACE.out(e.toString());}

        return uPage;
    }


    public Dimension getPageSize()
    {
        return new Dimension(690,440);
    }


      public
      VtceParametersPage getParametersPage()
      {
        return m_parametersPage;
      }


    public
    Dimension getPreferredPageSize()
    {
        return new Dimension(690,440);
    }


    public VdeFixitJob getSelectedFixitJob()
    {
      // The fixit job is read from the server object, not from the fixit page.
      return m_serverObj.getFixitJob();
    }

  public  VdiMasAgentObject getServerObj()
  {
    return m_serverObj;
  }

    ////////////////////////////////////////////////////////////////////////
    // GUI Methods -- For GUI updates only -- not available in server object
    ////////////////////////////////////////////////////////////////////////
    public
    VdiMasAgentObjectState getState()
    {
        return ((VdiMasAgentObject)m_serverObj).getState();
    }

    private void internalInit(EventPane pane, VxxOEMKey key)
    {
        try {
            m_pane = pane;

            getTreeWithControls().enableEventPanel(true);
            
            // Client type 101 is set before the backend object is narrowed; a CORBA failure here
            // is reported and then passed on, so no editor is built without a server object.
            setClientType(101);
            m_serverObj = VdeEventHelper.narrow(getBackendObj());

        } catch (SystemException se) {
            handleCorbaException(se);
            throw se;
        }
    }

    public boolean isAllPost81(){
    	return super.isAllPost81();
    }

    public
    boolean isFixitJobDisallowed( )
    {

        // Disallowed only when the user lacks job access and the selected fixit job has a
        // non-empty name. Example: no access with an empty name gives false, no access with a
        // named job gives true. The name is read only when access is missing.
        boolean         bResult = true;

        if ( currentUserHasJobAccess() )
            bResult = false;
        else
            if (getSelectedFixitJob().name.length() ==0)
                bResult =false;

        return bResult;
    }

    public void setEditMsg()
    {
       // m_generalPage is filled by getPageAt, so the general page must be built before this is
       // called.
       m_generalPage.editActiveInfoPanel();
    }


   // validation for server object
   public void validate() throws VboDataSourceUpdateException
   {
      String invalidFixitMessage = "";
      // A non-empty message aborts the update with error code 0, that message and no arguments; an
      // empty message lets it pass.
      invalidFixitMessage = getInvalidFixitMessage();
      if (invalidFixitMessage.length() > 0)
      {
         throw new VboDataSourceUpdateException(
            0,
            invalidFixitMessage,
            new String[] {}  /* empty array */);
      }
   }

}
