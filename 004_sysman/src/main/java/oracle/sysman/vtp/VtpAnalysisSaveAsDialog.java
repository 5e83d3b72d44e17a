/*
 * Asks the user for an analysis name when saving as, renaming or creating an analysis like another
 * one, and exposes the result through getStatus and getAnalysisName. The constructors fill the
 * name field with a proposed unique name, then choose the help book, title and help topic before
 * showing the dialog. On OK the name must pass a format check and a uniqueness check against the
 * analysis's service before the status becomes 1 and the dialog closes; any rejection shows a
 * message and leaves the dialog open.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;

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

public class VtpAnalysisSaveAsDialog extends VtdOKDialog
implements VtdOKDialogListener {
  private int m_status; // 1: user clicks ok; 2: user cancels
  private String m_analysisName;
  private String m_serviceName;
  private BufferedFrame m_parentFrame;
  private boolean m_isInvokerPM = false;
  private VtpAnalysis m_analysis;

  private LWTextField m_textName;

  /**
   * Passes false for isInvokerPM.
   */
  public VtpAnalysisSaveAsDialog(BufferedFrame parentFrame,
      VtpAnalysis analysis,
      String analysisName,
      String serviceName,
      boolean bRename,
      boolean bCreateLike) {
    this(parentFrame, analysis, analysisName, serviceName, bRename,
        bCreateLike, false);
  }

  /**
   * Passes false for both bCreateLike and isInvokerPM.
   */
  public VtpAnalysisSaveAsDialog(BufferedFrame parentFrame,
      VtpAnalysis analysis,
      String analysisName,
      String serviceName,
      boolean bRename) {
    this(parentFrame, analysis, analysisName, serviceName, bRename, false);
  }

  public VtpAnalysisSaveAsDialog(BufferedFrame parentFrame,
      VtpAnalysis analysis,
      String analysisName,
      String serviceName,
      boolean bRename,
      boolean bCreateLike,
      boolean isInvokerPM) {
    super(parentFrame, true, null);
    initialize();

    Vtd.TRACE("VtpAnalysisSaveAsDialog: invoked from PM? " + isInvokerPM);

    m_serviceName = serviceName;

    // Status starts as 2, and only an accepted OK in doEndDialog changes it to 1.
    m_status = 2;
    m_parentFrame = parentFrame;
    m_isInvokerPM = isInvokerPM;

    m_analysis = analysis;

    // Must run after m_analysis is set, because the name field is filled from getUniqueName, which
    // reads the analysis.
    initControls();

    // PM callers use the PM help book
    if (!m_isInvokerPM) {
      setHelpBook(VtpHelpTopics.getHelpBook());
    }
    else {
      setHelpBook(VtmHelpTopics.getHelpBook());
    }

    // bCreateLike takes precedence over bRename; when neither is set the dialog is a plain
    // save-as.
    if (bCreateLike) {
      setTitle(VtpStr.getMessage("5800"));
      setHelpTopic("create_analysis_like_dialog_box");
      VtdHelpManager.registerCompHelpTopic(this,
          "create_analysis_like_dialog_box");
    }
    else if (bRename) {
      setTitle(VtpStr.getMessage("5801"));
      setHelpTopic("rename_analysis_dialog_box");
      VtdHelpManager.registerCompHelpTopic(this,
          "rename_analysis_dialog_box");
    }
    else {
      setTitle(VtpStr.getMessage("5802"));
      setHelpTopic("save_analysis_as_dialog_box");
      VtdHelpManager.registerCompHelpTopic(this,
          "save_analysis_as_dialog_box");
    }

    setFocusComponent(m_textName);
    setListener(this);
    setVisible(true);
  }

  /**
   * On OK the checks run in order: isAnalysisNameValid returns an error message or null, then
   * isAnalysisNameUnique checks against the header's service and session. A failed check or an
   * exception shows a message without disposing, so the user can correct the name, but
   * m_analysisName still holds the rejected text.
   */
  protected void doEndDialog(boolean bIsOK) {
    if (bIsOK) {
      m_analysisName = m_textName.
          getText();
      String ret = VtdAnalysisHeader.
          isAnalysisNameValid(m_analysisName);

      if (ret != null) {
        Vtd.
            MessageBox(m_parentFrame, ret);
      }
      else {
        try {
          // Uniqueness is checked against the service of the analysis header, not against the
          // serviceName passed to the constructor.
          String serviceName = m_analysis.getHeader().getService().getName();
          if (!VtdAnalysisHeader.
              isAnalysisNameUnique(m_analysisName, serviceName,
              m_analysis.getHeader().getSession()))
          {
            Vtd.MessageBox(m_parentFrame, VtpStr.formatMessage("0033"),
                        1032);
          }
          else {
            m_status = 1;
            dispose();
          }
        }
        catch (Throwable t) {
          Object args[] = {t.toString()};

          Vtd.MessageBox(m_parentFrame, VtpStr.formatMessage("0003", args),
                      1032);
        }
      }
    }
    else {
      m_status = 2;
      dispose();
    }
  }

  public String getAnalysisName() {
    return m_analysisName;
  }

  public int getStatus() {
    return m_status;
  }

  /**
   * Proposes a starting name: the analysis label if it is unique for its service. Otherwise it
   * uses message 5225, built from the first class's label and a counter, trying counter 0, then 1,
   * then 2 and so on until a name is unique. Any exception leaves the proposal empty.
   */
  private String getUniqueName() {
    String name = "";
    int ii = 0;
    // With no class, or an empty class list, the field starts empty.
    if (m_analysis.getClasses() == null || m_analysis.getClasses().size() == 0) {
      return name;
    }
    VtpAnalysisClass ac = (VtpAnalysisClass) m_analysis.getClasses().
        elementAt(0);

    name = m_analysis.getHeader().getLabel();
    Object args[] = new Object[2];

    try {
      String serviceName = m_analysis.getHeader().getService().getName();
      while (!VtdAnalysisHeader.
             isAnalysisNameUnique(name, serviceName, m_analysis.getHeader().getSession())) {
        args[0] = ac.getClassV().
            getLabel();
        args[1] = new Integer(ii);
        name = VtpStr.getMessage("5225", args);

        ii++;
      }
    }
    catch (Throwable ex) {
      name = "";
    }
    return name;
  }

  /**
   * This method calls helper methods to create the dialog's controls, arrange
   * them, and add action listeners to handle events.
   */
  private void initControls() {
    Vtd.TRACE("VtpAnalysisSaveAsDialog.initControls");

    VtxGBPanel udPanel = new VtxGBPanel();
    VtxGBPanel upPanel = new VtxGBPanel();

    m_centerPanel.setLayout(new BorderLayout());
    m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));

    // add the upper panel:

    // 1. new label
    LWLabel label = new LWLabel(VtpStr.
        getMessage("5803"));
    upPanel.add(label, 0, 0, 1, 1, 2,
                    18, 1.0, 0.0,
                    0, 10, 5, 75);

    // 2. new name text area
    m_textName = new LWTextField();
    m_textName.setText(getUniqueName());
    // Links the label to the field it names.
    label.setLabelFor(m_textName);
    upPanel.add(m_textName, 0, 1, 3, 1, 2,
                    18, 1.0, 0.0,
                    0, 10, 5, 25);

    udPanel.add(upPanel, 0, 0, 1, 1, 2,
                    18, 1.0, 0.0,
                    0, 0, 5, 0);

    // Selects the whole proposed name, so that typing replaces it.
    m_textName.selectAll();

    m_centerPanel.add("Center", udPanel);
  }

  /**
   * This method is called when the OK Dialog has been closed.
   * Parms indicate whether user clicked on the OK button or
   * the Cancel button
   * @param operationOK the operation
   * @param okDialog the OK dialog
   */
  public void okDialogDone(boolean operationOK, VtdOKDialog okDialog) {
    // no applicable implementation
  }

}
