/*
 * Shows a dialog where the user names a report, displays the report file path built from that
 * name, and asks the client data manager to generate the report into a folder. Every edit of the
 * name field runs buildReportDirText, so m_fullDirName and m_fullFileName always follow
 * m_reportName. actionPerformed routes the buttons: Cancel closes, while OK and Show Report act
 * only when the data manager has a data store and the plan is marked valid; otherwise a warning
 * alert appears. OK confirms an overwrite if the report directory exists, generates the report,
 * closes and then shows the saved path. Show Report generates under a host-and-SQL-hash name and
 * leaves the dialog open. Callers read wasCancelled afterwards.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vt.reporting.ReportingConst;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxOrientation;

public class SaveReportsDialog
  extends BufferedDialog
  implements WindowListener, ActionListener, TextListener, KeyListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");

  static final int PREFERRED_WIDTH = 420;
  static final int PREFERRED_HEIGHT = 180;

  /**
   * Starts true, so closing by window, Escape or Cancel reads as cancelled; OK, Show Report and
   * the no-plan branch set it false.
   */
  private boolean             m_cancelled = true;
  /**
   * Gates OK and Show Report together with the data store check; changed from outside only through
   * setValidPlan.
   */
  private boolean             m_validPlan = true;

  protected BufferedFrame m_parentFrame;
  private ClientDataMgr m_clientDataMgr = null;

  private LWTextField    m_fileNameTextField;
  private LWTextArea     m_dirNameTextArea;
  private LWTextArea     m_fileNameTextArea;

  // Input fields, set in the constructor
  private String m_folderName  = null;
  private String m_reportName  = null;

  // Derived Strings, initialized in the constructor
  private String  m_fullFileName = null;
  private String  m_fullDirName = null;

  protected HelpButton m_helpButton = null;
  protected PushButton m_showReportButton = null;
  protected PushButton m_cancelButton = null;
  protected PushButton m_OKButton = null;

  protected LWContainer m_reportNamePanel = null;
  protected LWContainer m_reportDirPanel  = null;
  protected VtxButtonPanel m_buttonPanel = null;
  private ImageLoader m_imgContainer ;
  private ImageBundle m_imgBundle;

  public SaveReportsDialog( BufferedFrame parentFrame
                           , ImageLoader imgContainer
                           , ClientDataMgr clientDataMgr
                           , String folderName
                           , String reportName
                           , String title
                           , String description
                          )
  {
    super(parentFrame, false);
    setTitle(title);

    m_parentFrame = parentFrame;
    m_imgContainer = imgContainer;
    m_clientDataMgr = clientDataMgr;
    m_folderName = folderName;
    m_reportName = reportName;

    setLayout(new java.awt.BorderLayout());
    setSize(PREFERRED_WIDTH, PREFERRED_HEIGHT);
    // Centering follows setSize, so the position is computed from the final dialog size.
    WindowUtils.centerWindow(this, m_parentFrame);

    // Each init method adds into the panel its create method built, so create must run first;
    // initReportDirPanel also needs m_reportName, which is already set above.
    createReportNamePanel();
    initReportNamePanel();

    createReportDirPanel();
    initReportDirPanel();

    createButtonPanel();
    initButtonPanel();

    addWindowListener(this);
    addKeyListener(this);

    setHelpBook("master");
    setHelpTopic("sqlexplainReport_Dialog");
  }

  public void actionPerformed(ActionEvent event)
  {
    if ( event.getSource() == m_cancelButton )
    {
      m_cancelled = true;
      onClose();
    }
    else
    {
      // Unless both hold, a press of OK or Show Report only raises the no-plan alert, and the
      // dialog stays open.
      if ( m_clientDataMgr.getClientDataStore() != null  && m_validPlan )
      {
        if ( event.getSource() == m_OKButton )
        {
          // Set false first, then put back to true by setCancelled if the user declines the
          // overwrite or generation fails; in both cases the dialog stays open.
          m_cancelled = false;
          if ( !confirmFileOverwrite() )
          {
            setCancelled();
            return;
          }
          try
          {
            // Generates under the name the user typed, passing false where Show Report passes
            // true.
            m_clientDataMgr.generateReport( m_folderName, m_reportName, false);
          }
          catch (SimpleRecoverableException vtce)
          {
            handleReportGenerationFailure(vtce);
            setCancelled();
            return;
          }
          // The dialog is disposed before the confirmation runs; that alert is parented to
          // m_parentFrame, not to this dialog.
          onClose();
          onOK();
        }
        else if ( event.getSource() == m_showReportButton)
        {
          m_cancelled = false;
          onShowReportButtonPressed();
        }
      }
      else
      { // no valid plan exists
        alertNoPlanExists();
        // Nothing was generated here, yet m_cancelled is left false.
        m_cancelled = false;
      }
    }
  }

  protected void addCancelButton()
  {
    m_cancelButton = m_buttonPanel.add(getMsg("3002"));
    m_cancelButton.addActionListener(this);
  }

  protected void addHelpButton()
  {
    m_helpButton = new HelpButton();
    m_buttonPanel.add(m_helpButton);
  }

  protected void addOKButton()
  {
    m_OKButton = m_buttonPanel.add(getMsg("3001"));
    m_OKButton.addActionListener(this);
  }

  protected void addShowReportButton()
  {
    m_showReportButton = m_buttonPanel.add(getMsg("3782"));
    m_showReportButton.addActionListener(this);
  }

  protected void alertNoPlanExists()
  {
    AppAlert appWarning;
    // The alert title is shared static state, so the old title is saved and put back right after
    // the alert is built, before it runs; later alerts of this kind keep their previous title.
    String prevTitle = AppAlert.getAppAlertTitle(1);    // save original title
    AppAlert.setAppAlertTitle(getMsg("3790"), 1);

    appWarning = new AppAlert(m_parentFrame,
                              s_msgBundle.getMessage("3792", false),
                              1,
                              1);

    AppAlert.setAppAlertTitle(prevTitle, 1);    // restore original title

    appWarning.runAlert();
  }

  // Builds the report directory from the base directory and the report name,
  // and the full name of the HTML report file inside it
  private void buildReportDirText()
  {
    // No separator is inserted, so the base string is followed directly by the name; for example,
    // a base ending in "reports/" plus "q1" gives ".../reports/q1".
    m_fullDirName = ReportGenerator.getFullReportDirectory();
    m_fullDirName += (m_reportName);

    String tmp = (ReportingConst.REPORT_FILE_NAME + ".html") ;

    // File(parent, child) joins with the platform separator, giving m_fullDirName, a separator,
    // then REPORT_FILE_NAME plus ".html"; getAbsolutePath resolves a relative base against the
    // working directory.
    File f = new File(m_fullDirName, tmp);

    m_fullFileName = f.getAbsolutePath();
  }

  /**
   * Sets the name from code and refreshes both the text field and the displayed path, the same
   * rebuild that onFileNameChange does after user typing.
   */
  public void changeReportName(String s)
  {
    m_reportName = s;
    m_fileNameTextField.setText(m_reportName);
    buildReportDirText();
    m_fileNameTextArea.setText(m_fullFileName);
  }

  protected boolean confirmFileOverwrite()
  {
    // Tests whether the report directory exists, not the HTML file. With no directory it returns
    // true at once; otherwise it returns true only when runAlert returns 1, and button 2 is
    // preselected.
    File f = new File(m_fullDirName);
    if ( f.exists() )
    {
      AppAlert appWarning;
      String prevTitle = AppAlert.getAppAlertTitle(1);    // save original title
      AppAlert.setAppAlertTitle(getMsg("3790"), 1);

      appWarning = new AppAlert(m_parentFrame,
                                s_msgBundle.getMessage("3783", false, new String[] {m_reportName}),
                                1,
                                3);
      appWarning.setDefaultButton(2);
      AppAlert.setAppAlertTitle(prevTitle, 1);    // restore original title

      if ( appWarning.runAlert() == 1 )
        return true;
      else
        return false;
    }
    else return true;
  }

  /**
   * The dialog's BorderLayout holds the buttons in South, the directory panel in Center and the
   * name panel in North.
   */
  private void createButtonPanel()
  {
    m_buttonPanel = new VtxButtonPanel();
    m_buttonPanel.setShowSeparator(false);
    m_buttonPanel.setHorizontalJustify(VtxOrientation.CENTER);
    this.add("South", m_buttonPanel);
  }

  private void createReportDirPanel()
  {
    m_reportDirPanel = new LWContainer();
    m_reportDirPanel.setLayout(new BorderLayout());
    m_reportDirPanel.setBorderPainter(new FixedBorderPainter(10, 10, 2, 10));
    this.add("Center", m_reportDirPanel);
  }

  private void createReportNamePanel()
  {
    m_reportNamePanel = new LWContainer();
    m_reportNamePanel.setLayout(new BorderLayout());
    m_reportNamePanel.setBorderPainter(new FixedBorderPainter(10, 10, 2, 10));
    this.add("North", m_reportNamePanel);
  }

  protected VtxButtonPanel getButtonPanel()
  {
    return m_buttonPanel;
  }

  protected ImageBundle getImgBundle()
  {
    // Built lazily on first call; later calls reuse the same bundle.
    if (m_imgBundle == null)
     {
       m_imgBundle = new ImageBundle(m_imgContainer, "VtSqlExplain");
     }
    return m_imgBundle;
  }

  private String getMsg(String key)
  {
    return s_msgBundle.getMessage(key);
  }

  protected LWContainer getReportDirPanel()
  {
    return m_reportDirPanel;
  }

  protected LWContainer getReportNamePanel()
  {
    return m_reportNamePanel;
  }

  private void handleReportGenerationFailure(SimpleRecoverableException vtce)
  {
    AppAlert appWarning;
    String prevTitle = AppAlert.getAppAlertTitle(1);    // save original title
    AppAlert.setAppAlertTitle(getMsg("3790"), 1);

    // The exception's message is substituted into the failure text, so the user sees why
    // generation failed.
    appWarning = new AppAlert(m_parentFrame,
                              s_msgBundle.getMessage("2007", false, new String[] {vtce.getMessage()}),
                              1,
                              1);

    AppAlert.setAppAlertTitle(prevTitle, 1);    // restore original title

    appWarning.runAlert();
  }

  protected void initButtonPanel()
  {
    // Buttons are added in this order: Show Report, OK, Cancel, Help. OK is flagged leftmost and
    // default and Cancel rightmost. Help gets no action listener here.
    addShowReportButton();
    addOKButton();
    addCancelButton();
    addHelpButton();

    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);
  }

  protected void initReportDirPanel()
  {
    buildReportDirText();
    m_dirNameTextArea = new LWTextArea(getMsg("3781"));
    // The word wrapper breaks the label text at word boundaries, and the character wrapper below
    // lets a long path with no spaces wrap as well.
    m_dirNameTextArea.setTextWrapper(WordWrapper.getTextWrapper());
    m_dirNameTextArea.setEditable(false);
    m_dirNameTextArea.setEnabled(true);
    m_dirNameTextArea.setBorderPainter(null);
    m_reportDirPanel.add("North", m_dirNameTextArea);

    m_fileNameTextArea = new LWTextArea(m_fullFileName);
    m_fileNameTextArea.setTextWrapper(CharacterWrapper.getTextWrapper());
    m_fileNameTextArea.setEditable(false);
    m_fileNameTextArea.setEnabled(true);
    m_fileNameTextArea.setBorderPainter(null);
    m_reportDirPanel.add("Center", m_fileNameTextArea);
  }

  protected void initReportNamePanel()
  {
    LWLabel fileNameLabel = new LWLabel(getMsg("3780"));
    m_reportNamePanel.add("West", fileNameLabel);
    m_fileNameTextField = new LWTextField();
    m_fileNameTextField.setText(m_reportName);
    fileNameLabel.setLabelFor(m_fileNameTextField);
    m_reportNamePanel.add("Center", m_fileNameTextField);
    // Fires on every edit, so the path display below is rebuilt after each keystroke.
    m_fileNameTextField.addTextListener(this);
  }

  public void keyPressed(KeyEvent e)
  {
    // Disposes directly, leaving m_cancelled unchanged.
    if ( e.getKeyCode() == KeyEvent.VK_ESCAPE )
      dispose();
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void onClose()
  {
     dispose();
  }

  protected void onFileNameChange()
  {
    // Reads the raw field text, so an empty field makes the report directory the base directory
    // itself.
    m_reportName = m_fileNameTextField.getText();
    buildReportDirText();
    m_fileNameTextArea.setText(m_fullFileName);
  }

  protected void onOK()
  {
    AppAlert alert = new AppAlert(m_parentFrame, "", 2, 1);
    String m  = s_msgBundle.getMessage("3791", false, new String[] {m_fullFileName}) ;
    // A 5-row, 55-column read-only area with character wrapping, so a long saved path wraps inside
    // the alert.
    LWTextArea msg = new LWTextArea(m, 5, 55);
    msg.setTextWrapper(CharacterWrapper.getTextWrapper());
    msg.setEditable(false);
    msg.setEnabled(true);
    msg.setBorderPainter(null);
    alert.setExtraComponent(msg);
    alert.runAlert();
  }

  protected void onShowReportButtonPressed()
  {
    String fileName;
    StringBuffer tmp = new StringBuffer();
    try
    {
      // The name is the host name, "_" and the absolute hash of the current SQL; host "db1" and
      // hash -42 give "db1_42". The same SQL on the same host always yields the same name.
      tmp.append(InetAddress.getLocalHost().getHostName());
    }
    catch ( UnknownHostException uhe)
    {
      // If the host name cannot be resolved, the literal "localhost" is used as the prefix.
      tmp.append("localhost");
    }
    tmp.append("_");
    tmp.append(Math.abs(m_clientDataMgr.getCurrentSql().hashCode()));
    fileName = tmp.toString();

    try
    {
      // The dialog stays open whether this succeeds or fails; a failure only shows the alert.
      m_clientDataMgr.generateReport( m_folderName, fileName, true);
    }
    catch (SimpleRecoverableException vtce)
    {
      handleReportGenerationFailure(vtce);
    }
  }

  protected void setCancelled()
  {
     m_cancelled = true;
  }

  public void setValidPlan(boolean b)
  {
    m_validPlan = b;
  }

  public void textValueChanged(TextEvent e)
  {
    // Only the name field is registered as a text source; the check guards against other sources.
    if ( e.getSource() == m_fileNameTextField )
      onFileNameChange();
  }

  public boolean wasCancelled()
  {
    return m_cancelled;
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Routes window closing through onClose, which only disposes; m_cancelled keeps whatever value
    // it last had.
    onClose();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

}
