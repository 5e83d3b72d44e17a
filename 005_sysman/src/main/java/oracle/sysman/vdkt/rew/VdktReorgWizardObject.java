/*
 * Wraps a backend reorganization object in a two-page database wizard and turns the wizard's
 * finish into a job submission. The constructor narrows and initializes the backend object and
 * builds a script generator over the chosen objects. Pages are created on first request and
 * cached, and each is given the backend object and this wizard. When the data source is updated,
 * the Tcl script is generated from the backend's reorganization option unless a cached one can be
 * reused. It is loaded into the backend job with the session's service as its parameter and
 * submitted through a job runner before the superclass update runs.
 */
package oracle.sysman.vdkt.rew;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectHelper;
import oracle.sysman.vdkt.utilities.VdktRunTCLJobObject;
import oracle.sysman.vdkt.utilities.VdktScheduleObjectInterface;
import oracle.sysman.vdkt.utilities.VdktSchedulePage;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The reorganization wizard: the method page and the schedule page over the selected objects;
 * finishing submits the reorganization job on the target.
 */
public class VdktReorgWizardObject extends VtoDBWizardObject implements VdktScheduleObjectInterface
{
   /**
    * Page indexes that getPageAt accepts; PAGE_COUNT sizes the page cache and is what getNumPages
    * reports.
    */
   public static final int REORG_OPTIONS_PAGE = 0;
   public static final int REORG_SCHEDULE_PAGE = 1;
   public static final int PAGE_COUNT = 2;

   private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle =
      new oracle.sysman.emSDK.common.nls.MessageBundle("VdktRew");

   /**
    * One slot per page index, filled lazily by getPageAt, so a page keeps its state when the user
    * moves back and forth.
    */
   private VtoWizardPage[] m_pages = new VtoWizardPage[PAGE_COUNT];
   /**
    * Backend object narrowed in the constructor; setTargetType, doCleanup and the job settings in
    * createAndSubmitJob all go through it.
    */
   private VdkbReorgObject m_obj = null;
   private VdktReorgScriptGenerator m_scriptGen = null;
   private VdbIDLSession m_session = null;
   private EMClient m_client = null;
   private int m_route = 1;
   /**
    * Starts true so the first submit always builds the script.
    */
   private boolean m_generateReport = true;
   /**
    * Cached script, reused by later submits while m_generateReport stays false.
    */
   private String m_script = null;
   private boolean m_scheduleLater = false;
   private String m_scheduleDate = null;
   private String m_scheduleTime = null;

   public VdktReorgWizardObject(VdbIDLSession session, VboDBServer srv, EMClient client, Vector objects)
      throws VtoCreationFailureException
   {
      // The backend class name lets the superclass create the backend object that getBackendObj
      // returns below.
      super("oracle.sysman.vdkb.rew.VdkbReorgObject", session, srv);
      m_session = session;
      m_client = client;
      try
      {
         m_obj = VdkbReorgObjectHelper.narrow(getBackendObj());
         ((VboObject)m_obj).init(1);
         m_obj.setTargetName(session.getService());
      }
      catch (VboInitFailureException ex)
      {
         // Init failures become creation failures carrying the backend's reason or the init it
         // still needs, so no wizard is built over a backend that could not start.
         throw new VtoCreationFailureException("VdkbReorgObject.init() VboInitFailureException: " + ex.reason);
      }
      catch (VboInsufficientInitException ex)
      {
         throw new VtoCreationFailureException("VdkbReorgObject.init() VboInsufficientInitException: " + ex.necessaryInit);
      }
      // Built after the backend is set up; it keeps the session, server and selected objects for
      // getTclScript.
      m_scriptGen = new VdktReorgScriptGenerator(session, srv, objects);
   }

   public String getDisplayName()
   {
      return m_msgBundle.getMessage("3002", false);
   }

   public int getNumPages()
   {
      return PAGE_COUNT;
   }

   public VtoWizardPage getPageAt(int pageIndex)
   {
      // Precondition: index in 0..PAGE_COUNT-1, since any other index fails on the array access.
      // Index 0 builds the options page and index 1 the schedule page.
      if (m_pages[pageIndex] == null)
      {
         if (pageIndex == REORG_OPTIONS_PAGE)
            m_pages[pageIndex] = new VdktReorgOptionsPage(m_obj, this);
         else
            m_pages[pageIndex] = new VdktSchedulePage(m_obj, this, "master", "vdktrewSchedule");
      }
      return m_pages[pageIndex];
   }

   public java.awt.Dimension getPreferredPageSize()
   {
      return new java.awt.Dimension(600, 400);
   }

   public VdktReorgScriptGenerator getScriptGenerator()
   {
      return m_scriptGen;
   }

   /** The route the method page chose: 1 objects, 2 tablespaces, 3 migrated rows. */
   public void setRoute(int route)
   {
      m_route = route;
   }

   public int getRoute()
   {
      return m_route;
   }

   /** Asks for the script to be built again before the job is submitted. */
   public void setGenerateReport(boolean flag)
   {
      m_generateReport = flag;
   }

   public String getScheduleDate()
   {
      return m_scheduleDate;
   }

   public boolean getScheduleLater()
   {
      return m_scheduleLater;
   }

   public String getScheduleTime()
   {
      return m_scheduleTime;
   }

   public void setScheduleDate(String date)
   {
      m_scheduleDate = date;
   }

   public void setScheduleLater(boolean schLater)
   {
      m_scheduleLater = schLater;
   }

   public void setScheduleTime(String time)
   {
      m_scheduleTime = time;
   }

   public void setTargetType(String targetType)
   {
      // The superclass is set first. The backend gets the type as a one-element array; if the
      // backend is not initialized enough, the failure is only traced and the superclass keeps the
      // new type.
      super.setTargetType(targetType);
      try
      {
         ((VboDBJobObject)m_obj).setTargetTypes(new String[]{targetType});
      }
      catch (VboInsufficientInitException ex)
      {
         VxxtTRACE.out("VdktReorgWizardObject.setTargetType() exception: " + ex.necessaryInit);
      }
   }

   public void doCleanup()
   {
      // The backend is cleaned up first, and any exception is only traced, so super.doCleanup
      // still runs.
      try
      {
         if (m_obj != null)
            ((ServerObject)m_obj).cleanUp();
      }
      catch (Exception ex)
      {
         VxxtTRACE.stackTrace(ex);
      }
      super.doCleanup();
   }

   private void createAndSubmitJob()
   {
      try
      {
         // Example: on the first submit the flag is true, so the script is built and the flag
         // cleared; a second submit with no setGenerateReport(true) in between reuses m_script.
         if (m_generateReport || m_script == null)
         {
            m_script = m_scriptGen.getTclScript(m_obj.getReorgOption());
            m_generateReport = false;
         }
         ((VboDBJobObject)m_obj).setParameters(m_session.getService());
         ((VboDBJobObject)m_obj).setCommitMode(0);
         ((VboDBJobObject)m_obj).setScript(m_script);
         // The owner is the wizard's frame if it has one, otherwise its dialog; VtxWindowsUtil
         // turns it into the BufferedFrame the job runner takes.
         Component c = (getWizard().getWizFrame() != null) ? (Component)getWizard().getWizFrame()
                                                          : (Component)getWizard().getWizDialog();
         BufferedFrame frame = VtxWindowsUtil.getFrame(c);
         new VdktRunTCLJobObject(m_obj, this, m_client).CreateAndSubmitJob(frame, true);
      }
      catch (VboInsufficientInitException ex)
      {
         // An init failure is only traced and not rethrown, so updateDataSource still goes on to
         // the superclass update.
         VxxtTRACE.out("VdktReorgWizardObject.createAndSubmitJob() exception: " + ex.necessaryInit);
      }
   }

   public void updateDataSource()
      throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
   {
      // The job is submitted before the superclass update.
      createAndSubmitJob();
      super.updateDataSource();
   }
}
