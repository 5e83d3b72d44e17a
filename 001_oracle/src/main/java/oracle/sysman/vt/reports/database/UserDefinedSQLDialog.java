/*
 * Modal dialog that wraps a UserDefinedSQLPanel for editing a report's user-defined SQL scripts,
 * with OK, Cancel and help buttons below it. The constructor stores the report, builds the layout
 * and centers the window. OK runs the panel's validation and, only when it passes, records the OK
 * flags and disposes; Cancel and closing the window dispose directly. Callers read isOkPressed or
 * isCancelPressed after the modal dialog returns, and because cancelPressed starts true, any close
 * other than a validated OK reports cancel.
 */
package oracle.sysman.vt.reports.database;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class UserDefinedSQLDialog extends BufferedDialog implements ActionListener, WindowListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("VtReports");

  /**
   * Outcome flags the caller reads after dispose; they start in the cancel state, and only a
   * validated OK sets okPressed.
   */
  private boolean okPressed = false;
  private boolean cancelPressed = true;

  private BufferedFrame m_frame;
  private ImageLoader m_imgContainer;
  private VtxGBPanel m_mainPanel;
  private VtxButtonPanel m_buttonPanel;

  private LWButton m_okButton;
  private LWButton m_cancelButton;
  private PushButton m_helpButton;
  
  private LWTextField m_nameField;
  private LWTextArea m_sqlField;

  private boolean m_beditMode = false;
  UserDefinedSQLPanel m_basePanel;
  ReportObject m_report;
  String m_content;


  public UserDefinedSQLDialog(BufferedFrame frame, ReportObject report)
  {
    // Always modal
    super(frame, m_msgBundle.getMessage("3022", false), true);
    // Retrieve the frame
    m_frame = frame;
    // The report must be stored before layoutDialog runs, because layoutDialog hands it to the new
    // UserDefinedSQLPanel.
    m_report = report;
    
    layoutDialog();

    addWindowListener(this);

    // Center the window
    WindowUtils.centerWindow(this, frame);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      onOk();
    }
    else if (e.getSource() == m_cancelButton)
    {
      // Default in this event
      okPressed = false;
      cancelPressed = true;
      onCancel();
    }
  }

  public boolean isCancelPressed()
  {
    return cancelPressed;
  }

  public boolean isOkPressed()
  {
    return okPressed;
  }

  private void layoutDialog()
  {
    // Main panel
    m_mainPanel = new VtxGBPanel(new GridBagLayout());
    EwtContainer com = new EwtContainer();
    com.setLayout(new BorderLayout(0,10));
    // The panel built here is also the one whose validation onOk calls later.
    m_basePanel = new UserDefinedSQLPanel(m_report);
    // The panel places its controls in m_mainPanel, which goes in the dialog's center below; com
    // is the parent container argument, with a 10-pixel vertical gap.
    m_basePanel.onCreatePage(m_mainPanel,com);


    // Buttons
    m_buttonPanel = new VtxButtonPanel();

    // OK button
    m_okButton = new LWButton(m_msgBundle.getMessage("3027", false));
    m_okButton.setLeftmost(true);
    m_okButton.addActionListener(this);
    m_buttonPanel.add(m_okButton);

    // Cancel button

    m_cancelButton = new LWButton(m_msgBundle.getMessage("3008", false));
    m_cancelButton.setRightmost(true);
    m_cancelButton.addActionListener(this);
    m_buttonPanel.add(m_cancelButton);
    
    HelpButton m_helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("UserDefinedSQLDialog");
    m_buttonPanel.add(m_helpButton);


    // BorderLayout keeps the buttons in a strip along the bottom, while the main panel takes all
    // remaining space.
    setLayout(new BorderLayout());
    add("Center", m_mainPanel);
    add("South", m_buttonPanel);

    // Set the initial size of the dialog
    setSize(500,400);
}

  private void onCancel()
  {
    dispose();
  }

  private void onOk()
  {
    // Validation shows its own alert; on failure the dialog stays open for correction, and the
    // flags are set only once it passes.
    if(m_basePanel.ValidateOnSelectionChange()== false)
    return;
    okPressed = true;
    cancelPressed = false;
    

    dispose();
  }
  
  // Functions needed to satify interface's
  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  /**
   * Closing from the title bar disposes without touching the flags, so the caller sees the default
   * cancel state.
   */
  public void windowClosing(WindowEvent e)
  {
    dispose();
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
