package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

/**
  * This class provides the framework and controls that allows a user to set cartridge
  * analysis source data spinning options.
  *
  * @see oracle.sysman.vtd.guiUtil.VtdOKDialog
  * @see oracle.sysman.vtp.VtpAnalysisClassDetailsPage
  */
public class VtpAnalysisClassOptionsDialog extends VtdOKDialog implements VtdOKDialogListener {

    private LWButton             okButton; 
    private LWButton             cancelButton; 
    private LWButton             helpButton; 
    private VtpClassDetailsPageInterface   m_detailsPage;
    private VtpAnalysisChartFrame          m_chartFrame;
    private VtpAnalysisClass               m_analysisClass;
    private VtdCPSession                   m_session;
    private VtdClass                       m_class;

    /**
      * The constructor which does the work of creating the dialog and initializing it.
      * @param analysisClass - The VtpAnalysisClass to be modified.
      * @param frame - The parent chart frame.
      * @param session - The session used when no class item is given.
      * @param  vtdClass - The VtdClass this dialog is for.
      * @param classItem - The class item to show, or null to use the analysis class.
      * @see oracle.sysman.vtd.VtdCPSession
      */
    VtpAnalysisClassOptionsDialog(oracle.sysman.vtp.VtpAnalysisClass analysisClass, VtpAnalysisChartFrame frame, VtdCPSession session, VtdClass vtdClass, VtpClassItem classItem)
    {
        // The dialog is modal, so setVisible at the end of this constructor blocks until the
        // dialog is closed.
        super(frame, true, null, 430, 430, 430, 430, true);
        initialize();
 
        try
        {
            // Busy cursor
            Vtd.setBusy(this);
            m_session = session;
            m_class = vtdClass;
            m_chartFrame = frame;
            m_analysisClass = analysisClass;

            // The details page must exist before setClassInfo below; initControls is what creates
            // it.
            initControls(frame);

            // A class item brings its own session, class, instances and resources; without one
            // they are all taken from the analysis class and this dialog's session.
            if (classItem != null)
                m_detailsPage.setClassInfo(classItem, classItem.getSession(), classItem.getClassV(),
                    classItem.getItemInstances(), classItem.getItemResources(), analysisClass);
            else
                m_detailsPage.setClassInfo(null, m_session, analysisClass.getClassV(), analysisClass.getInstances(),
                    analysisClass.getResources(), analysisClass);

            setListener(this);
            setTitle(VtpStr.getMessage("5503", new Object[] {m_class.getLabel()}));
        }
        catch (VtdException ex)
        {
            Vtd.MessageBox(frame, ex.toString());
            m_chartFrame.endDialog();
            m_chartFrame = null;
            dispose();
            return;
        }
        // Runs only when loading the class info succeeded.
        setVisible(true);
    }

    public void doApply() {
        Cursor origCursor = null;
        try {
            origCursor = Vtd.setBusy(this);
            // The chart is marked changed and shown again only when the details page accepts the
            // selection; otherwise nothing in the frame is touched.
            if (m_detailsPage.selectCPData(true)) {
                m_chartFrame.setChanged(true);
                m_chartFrame.showChartPage();
            }
        }
        finally
        {
            Vtd.resetBusy(this, origCursor);
        }
    }

    public void doEndDialog(boolean bIsOK) {
        // The OK or Cancel work runs on a separate thread, so doEndWork does not run on the thread
        // that delivered the button event.
        VtpAnalysisClassOptionsTask task = new VtpAnalysisClassOptionsTask(this, this, bIsOK);
        task.start();
    }

    /**
     * Runs on the task thread. On OK it closes the dialog only if the details page accepts the
     * data; on Cancel it always closes.
     */
    protected void doEndWork(boolean bIsOK) {
        //
        // Control refresh events
        //
        if (bIsOK)
        {
            boolean bPropagate = false;
            Cursor origCursor = null;
            try {
                origCursor = Vtd.setBusy(this);
                // Repaints stay frozen while pages may be reselected below; the finally block
                // always unfreezes them, including on the early return.
                m_chartFrame.freezeRepaints();

                // The selection state is read before selectCPData, and it decides whether other
                // matching classes get their pages selected.
                if (m_analysisClass.getPage().isSelected())
                bPropagate = true;

                if (m_detailsPage.selectCPData(true, bIsOK))
                {
                    m_chartFrame.setChanged(true);
                    //
                    // See if we need to propagate the changes to other classes
                    //
                    if (bPropagate)
                    {
                        VtdClass vClass = m_analysisClass.getClassV();
                        VtdCartridge vCart = vClass.getCartridge();
                        VtdService service = vCart.getService();
                        String dgHost = service.getConnectInfo().getDGHost();

                        for (Enumeration e2 = m_chartFrame.getAnalysis().getClasses().elements(); 
                            e2.hasMoreElements(); )
                        {
                            VtpAnalysisClass tmpClass2 = (VtpAnalysisClass)e2.nextElement();

                            String dg = tmpClass2.getDG();
                            VtdClass tmpClass = tmpClass2.getClassV();
                            VtdCartridge vCart2 = tmpClass.getCartridge();
                            VtdService service2 = vCart2.getService();
        
                            // A class matches only if class, cartridge and service labels are
                            // equal and its DG equals this service's DG host; equals is called on
                            // dgHost, so the loop needs a non-null DG host.
                            if (vClass.getLabel().compareTo(tmpClass.getLabel()) == 0 &&
                                vCart.getLabel().compareTo(vCart2.getLabel()) == 0 &&
                                service.getLabel().compareTo(service2.getLabel()) == 0 &&
                                dgHost.equals(dg)) 
                            {
                                TabPanelPage p = tmpClass2.getPage();
                                if (p != null)
                                    p.setSelected(true);
                            }
                        }
                    }
                    m_chartFrame.endDialog();
                }
                else
                {
                    // keep the dialog open when the data could not be selected
                    return;
                }
            }
            finally
            {
                m_chartFrame.unfreezeRepaints();
                Vtd.resetBusy(this, origCursor);
            }
        }
        else
        {
            m_chartFrame.endDialog();
        }

        // After this, getChartFrame returns null.
        m_chartFrame = null;

        dispose();
     }

    /**
      * Accessor method which returns the analysis class which this dialog is based on.
      */
    public VtpAnalysisClass getAnalysisClass() {
        return m_analysisClass;
    }

    /**
      * Accessor method which returns the chart frame which this dialog is based on.
      */
    public VtpAnalysisChartFrame getChartFrame() {
        return m_chartFrame;
    }

    /**
      * This method calls helper methods to create the dialog's controls, arrange them, and add
      * action listeners to handle events.
      * @param frame
      */
    private void initControls(VtpAnalysisChartFrame frame) {
        m_centerPanel.setLayout(new BorderLayout());
        m_detailsPage = new VtpAnalysisClassDetailsPage(this, frame.getAppContext());
        m_centerPanel.add("Center", (EwtComponent) m_detailsPage);
    }

    /**
      * This method is called when the OK dialog has been closed. Parms indicates whether the user clicked 
      * on the OK button or whether they clicked on the Cancel button.
      * @param operationOK
      * @param okDialog
      */
    public void okDialogDone(boolean operationOK, VtdOKDialog okDialog) {
        // no applicable implementation
    }

    public void setAnalysisClass(VtpAnalysisClass analysisClass) {
        m_analysisClass = analysisClass;
    }

    private static class VtpAnalysisClassOptionsTask extends Thread {
       private final VtpAnalysisClassOptionsDialog m_owner;
       private VtpAnalysisClassOptionsDialog m_dialog;
       private boolean m_bIsOK;

       public VtpAnalysisClassOptionsTask( VtpAnalysisClassOptionsDialog dlg, VtpAnalysisClassOptionsDialog dialog, boolean operationOK) 
       {
           super("OptionsDialogTask");
           m_owner = dlg;
           m_dialog = dialog;
           m_bIsOK = operationOK;
       }

       /**
        * Finishes the dialog work on this thread and then stops the thread.
        */
       public void run()
       {
           m_dialog.doEndWork(m_bIsOK);
           // Thread.stop is deprecated. It also stops this thread if doEndWork returned early and
           // left the dialog open.
           this.stop();
       }
   }
}
