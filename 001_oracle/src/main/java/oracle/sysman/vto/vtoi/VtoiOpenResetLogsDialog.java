/*
 * Shows a dialog with a word-wrapped message and OK, Cancel and Help buttons, and records whether
 * OK or Cancel dismissed it. The constructor builds the layout, registers the dialog as its own
 * window listener and centers it on the owner window. Both buttons and the window close box
 * dispose the dialog. Callers read isOkPressed afterwards to learn whether OK was chosen.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtoiOpenResetLogsDialog extends BufferedDialog
                              implements ActionListener, WindowListener
{
  private static MessageBundle msgBundle      = new MessageBundle("Vtoi"); 
  private ImageBundle       m_imgBundle;

  private VtxGBPanel        m_mainPanel;
  private VtxButtonPanel    m_buttonPanel;
  private PushButton        m_okButton;
  private PushButton        m_cancelButton;

  /**
   * Starts false, and only the OK button sets it true, so dismissing through the close box reads
   * the same as Cancel.
   */
  private boolean           okPressed = false;

  public VtoiOpenResetLogsDialog(BufferedFrame owner)
  {
    super(owner,
          msgBundle.getMessage("3110", false),
          true);
    // Layout runs before centering so the fixed size set in layoutDialog is already in place when
    // the window is positioned on its owner.
    layoutDialog();
    addWindowListener(this);
    WindowUtils.centerWindow(this, owner);
  }

  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();

    // Sources are compared by identity against the two buttons kept in layoutDialog; an event from
    // any other source leaves okPressed unchanged.
    if (source == m_okButton)
    {
      okPressed = true;
      okButton_Clicked();
    }
    else if (source == m_cancelButton)
    {
      okPressed = false;
      cancelButton_Clicked();
    }
  }

  void cancelButton_Clicked()
  {
    dispose();
  }

  /**
   * Centers the dialog on the screen.
   */
  void center()
  {
    // Top-left is half the screen minus half the dialog on each axis; for example, a 1024 by 768
    // screen and a 320 by 200 dialog give (352, 284). The constructor does not call this method;
    // it uses WindowUtils instead.
    Dimension frameDims    = getSize();
    Dimension screenDims   = getToolkit().getScreenSize();
    int       centeredTopX = screenDims.width/2  - frameDims.width/2;
    int       centeredTopY = screenDims.height/2 - frameDims.height/2;
    setLocation(new Point(centeredTopX, centeredTopY));
  }

  public boolean isOkPressed()
  {
    return okPressed;
  }

  /**
   * Component initialization.
   */
  public void layoutDialog()
  {
    m_mainPanel = new VtxGBPanel(new GridBagLayout());

    String labelText = msgBundle.getMessage("3114", false);
    // Create an EWT constrainedMLLabel, and set its wrapper
    WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();
    // The label wraps its text through the shared word wrapper, so the message breaks into lines
    // to fit the panel width.
    VtxConstrainedMLLabel mlLabelPid = new VtxConstrainedMLLabel(wrapper,
                                                              labelText);
    m_mainPanel.add(mlLabelPid,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    0, 0, 1, 18,
                    1.0, 1.0,
                    10, 10, 10, 10);

    m_buttonPanel = new VtxButtonPanel();
    // The returned PushButton references are kept so that actionPerformed can tell which button
    // fired.
    m_okButton = m_buttonPanel.add(msgBundle.getMessage("3100", false));
    m_okButton.addActionListener(this);
    m_cancelButton = m_buttonPanel.add(msgBundle.getMessage("3121", false));
    m_cancelButton.addActionListener(this);
    HelpButton help = new HelpButton();
    // Help book and topic are set on the dialog itself, not on the HelpButton instance.
    setHelpBook("master");
    setHelpTopic("VtoiOpenResetLogsDialog");
    m_buttonPanel.add(help);

    setLayout(new BorderLayout());

    add("Center", m_mainPanel);
    add("South", m_buttonPanel);
    setSize(320, 200);

  }

  void okButton_Clicked()
  {
    dispose();
  }

  /**
   * WindowListener methods; closing the window disposes the dialog.
   */
  public void windowActivated(WindowEvent evt) { }
  public void windowClosed(WindowEvent evt) { }
  /**
   * Closing the window does not touch okPressed, so the result stays false unless OK was pressed
   * first.
   */
  public void windowClosing(WindowEvent evt)
  {
    dispose();
  }
  public void windowDeactivated(WindowEvent evt) { }
  public void windowDeiconified(WindowEvent evt) { }
  public void windowIconified(WindowEvent evt) { }
  public void windowOpened(WindowEvent evt) { }
}
