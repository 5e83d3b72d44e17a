package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Modal dialog that asks for an analysis name; it is used for save as, rename and create-like.
 * Read getStatus and getAnalysisName after it closes. The dialog acts as its own OK listener.
 */
public class VtpAnalysisSaveAsDialog extends VtdOKDialog implements VtdOKDialogListener
{

   private int          m_status;

   private String       m_analysisName;

   private String       m_serviceName;

   private BufferedFrame m_parent;

    private boolean     m_isInvokerPM = false;

   private VtpAnalysis  m_analysis;

   private LWTextField   m_textName;

    public VtpAnalysisSaveAsDialog(BufferedFrame parent, VtpAnalysis analysis,
                                    String baseName, String serviceName,
                                    boolean rename)
    {
        this(parent,analysis,baseName,serviceName,rename,false);
    }

/**
 * VtpAnalysisSaveAsDialog: Constructor
 *
 * @param parent - instance of BufferedFrame
 * @param analysis - instance of VtpAnalysis
 * @param baseName - instance of String
 * @param serviceName - instance of String
 * @param rename - instance of boolean
 * @param saveAs - instance of boolean
 */
    public VtpAnalysisSaveAsDialog(BufferedFrame parent, VtpAnalysis analysis,
                                    String baseName, String serviceName,
                                    boolean rename, boolean saveAs)
    {
        this(parent,analysis,baseName,serviceName,rename,saveAs,false);
    }

    public VtpAnalysisSaveAsDialog(BufferedFrame parent,
                                   VtpAnalysis analysis,
                                   String baseName,
                                   String serviceName,
                                   boolean rename,
                                   boolean saveAs,
                                   boolean invokedFromPM)
{
   super(parent, true, null);

   // initialize must run before initControls, which fills m_centerPanel.
   initialize();

   Vtd.TRACE("VtpAnalysisSaveAsDialog: invoked from PM? " + invokedFromPM);

   m_serviceName = serviceName;

   // Defaults to 2, the cancel status, so that closing without OK reads as cancelled; OK sets 1.
   m_status = 2;

   m_parent = parent;

    m_isInvokerPM = invokedFromPM;

   m_analysis = analysis;

   initControls();

    // When opened from PM, help comes from the PM help book instead of this package's own.
    if ( ! m_isInvokerPM )
    {
        this.setHelpBook(VtpHelpTopics.getHelpBook());
    }
    else
    {
        this.setHelpBook(VtmHelpTopics.getHelpBook());
    }

   // If both saveAs and rename are true, saveAs takes precedence.
   if(saveAs == true)
   {
      setTitle(VtpStr.getMessage("5800"));

      setHelpTopic("create_analysis_like_dialog_box");
      VtdHelpManager.registerCompHelpTopic(this, "create_analysis_like_dialog_box");
   }
   else
   if(rename == true)
   {
      setTitle(VtpStr.getMessage("5801"));

      setHelpTopic("rename_analysis_dialog_box");
      VtdHelpManager.registerCompHelpTopic(this, "rename_analysis_dialog_box");
   }
   else
   {
      setTitle(VtpStr.getMessage("5802"));

      setHelpTopic("save_analysis_as_dialog_box");
      VtdHelpManager.registerCompHelpTopic(this, "save_analysis_as_dialog_box");
   }

   setFocusComponent(m_textName);
   setListener(this);
   // Called last, because the dialog is modal and this call blocks until it closes.
   setVisible(true);

}

    /**
     * doEndDialog
     *
     * Called when OK or Cancel is pressed.  On OK the entered name is checked
     * for validity and uniqueness before the dialog is closed.
     *
     * @param ok true if "OK" pressed, false for Cancel
     */
    protected void doEndDialog(boolean ok)
    {
        if (ok)
        {
            m_analysisName = m_textName.getText();

            // A non-null result is the error text to show; the dialog then stays open.
            String error = VtdAnalysisHeader.isAnalysisNameValid(m_analysisName);

       if(error != null)
       {
          Vtd.MessageBox(m_parent, error);
         return;
            }

       try
       {
          String svcname = m_analysis.getHeader().getService().getName();
          if(VtdAnalysisHeader.isAnalysisNameUnique(m_analysisName,
                                                    svcname,
                                                        m_analysis.getHeader().getSession()
                                                       ) == false)
          {
                    Vtd.MessageBox(m_parent, VtpStr.formatMessage("0033"), 1032);
             return;
          }
       }
            catch(Throwable ex)
       {
          Object errmsg[] = {ex.toString()};
                Vtd.MessageBox(m_parent, VtpStr.formatMessage("0003", errmsg), 1032);
             return;
       }

            m_status = 1;
            dispose();
        }
        else
        {
            m_status = 2;
            dispose();
            }
    }

/**
 * getAnalysisName: Return analysis name.
 *
 * @return String - The analysis name.
 */
public String getAnalysisName()
{
   return m_analysisName;
}

/**
 * getStatus: This call is invoked to find out what button was pressed after the
 * dialog is dismissed.
 *
 * @return int - The status that depending on what button was pressed.
 */
public int getStatus()
{
    return m_status;
}

/**
 * getUniqueName: Returns the analysis label, or a numbered name built from the
 * first class label if the label is already taken; empty on any error.
 */
private String getUniqueName()
{
   int count = 0;
   String analysisName = "";

   if (m_analysis.getClasses() == null || m_analysis.getClasses().size() == 0)
   {
      return analysisName;
   }

   // The class list is known to be non-empty here.
   VtpAnalysisClass ac = (VtpAnalysisClass)m_analysis.getClasses().elementAt(0);
   analysisName = m_analysis.getHeader().getLabel();

   Object[] data = new Object[2];

    try
    {
        String svcname = m_analysis.getHeader().getService().getName();

        // Tries numbered candidates built from the first class label with count 0, 1, 2 and so on,
        // stopping at the first unique one. For example, if the header label is taken, the next
        // candidate is message 5225 formatted with the class label and 0.
        while (VtdAnalysisHeader.isAnalysisNameUnique(analysisName,
                                                      svcname,
                                                        m_analysis.getHeader().getSession()
                                                      )
                                                      == false)
      {
            data[0] = ac.getClassV().getLabel();
            data[1] = new Integer(count);

         analysisName = VtpStr.getMessage("5225", data);

            count++;
      }
    }
    catch(Throwable ex)
    {
        return "";
    }

   return analysisName;
}

/**
 * initControls: This routine is called by the constructor to create all controls and
 * layout the panel.
 *
 */
private void initControls()
{
   Vtd.TRACE("VtpAnalysisSaveAsDialog.initControls");
   VtxGBPanel panel = new VtxGBPanel();
   VtxGBPanel namePanel = new VtxGBPanel();
   LWLabel    ledt_name = null;

   m_centerPanel.setLayout(new BorderLayout());
   m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));

   ledt_name = new LWLabel(VtpStr.getMessage("5803"));
   namePanel.add(ledt_name, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 5, 75);
   m_textName = new LWTextField();
   // The text field is prefilled with a unique name and fully selected, so typing replaces it.
   m_textName.setText(getUniqueName());
   ledt_name.setLabelFor(m_textName);
   namePanel.add(m_textName, 0, 1, 3, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 5, 25);
   panel.add(namePanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0);
   m_textName.selectAll();

   m_centerPanel.add(BorderLayout.CENTER, panel);
}

    /**
     * Nothing is done here; the outcome is read through getStatus.
     */
    public void okDialogDone(boolean status, VtdOKDialog source)
    {
    }
}
