/*
 * A modal dialog that asks how to kill a session: at once, or after the current transaction. The
 * two checkboxes share one group, immediate is preselected, and the post-transactional box is
 * disabled when the constructor's flag is false. OK stores the choice in m_bIsImmediate and marks
 * the dialog as confirmed. Cancel and closing the window leave it unconfirmed. Each path disposes
 * the dialog, so a caller that showed it modally reads isOkPressed and getIsImmediate once show()
 * returns.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtoiSessionKillDialog extends BufferedDialog
 implements ActionListener, WindowListener {

 private static MessageBundle msgBundle = new MessageBundle("Vtoi");
 private ImageBundle    m_imgBundle;

 private  LWCheckbox immediateChkBox;
 private  LWCheckbox postTxChkBox;
 private  VtxGBPanel m_mainPanel;
 private  VtxButtonPanel   m_buttonPanel;
 private  PushButton       m_okButton;
 private  PushButton       m_cancelButton;

 private boolean okPressed = false;
 /**
  * Defaults to true and keeps that value if OK is pressed while neither box is checked.
  */
 boolean m_bIsImmediate = true;

 private VboiSession obj;

 private boolean m_b8OrUp = true;
 /**
  * VtoiSessionKillDialog constructor.
  * @param owner oracle.ewt.lwAWT.BufferedFrame
  * @param b8OrUp whether post-transactional kill is available
  */
 public VtoiSessionKillDialog(BufferedFrame owner, boolean b8OrUp ) {

  super(owner, msgBundle.getMessage("4037", false), true);
  // This must be assigned before layoutDialog runs, because layoutDialog reads it to disable the
  // post-transactional box.
  m_b8OrUp = b8OrUp;

  // do layout
  layoutDialog();
  // The listener makes closing the window dispose the dialog without setting okPressed, so the
  // caller treats it as a cancel.
  addWindowListener( this );
  WindowUtils.centerWindow( this, owner );
 }

 public void actionPerformed(ActionEvent event) {

  Object source = event.getSource();
  if (source == m_okButton) {
   okPressed = true;
   okButton_Clicked();
  }
  else if (source == m_cancelButton) {
   okPressed = false;
   cancelButton_Clicked();
  }
 }

 void cancelButton_Clicked() {
  dispose();
 }

 /**
  * Centres the dialog on the screen using integer division. For example, a 320x180 dialog on a
  * 1024x768 screen goes to x = 512 - 160 = 352 and y = 384 - 90 = 294.
  */
 void center() {
  Dimension d = getSize();
  Dimension dScreen = getToolkit().getScreenSize();

  int xPos = dScreen.width / 2 - d.width / 2;
  int yPos = dScreen.height / 2 - d.height / 2;

  setLocation(new Point(xPos, yPos));
 }
 public boolean getIsImmediate()
 {
   return( m_bIsImmediate );
 }
 public boolean isOkPressed() {
  return okPressed;
 }

 public void layoutDialog() {

  String labelText;

  m_mainPanel = new VtxGBPanel( new GridBagLayout());

  // 1. label
  labelText = msgBundle.getMessage("4038", false);
  WordWrapper tW = (WordWrapper ) WordWrapper.getTextWrapper();
  VtxConstrainedMLLabel label =
   new VtxConstrainedMLLabel(tW,labelText );
  m_mainPanel.add(label, -1, -1, 0, 1, 1, 18, 1.0, 1.0, 10, 10, 0, 0);

  LWCheckboxGroup group = new LWCheckboxGroup();
  // 2. Immediate button
  labelText = msgBundle.getMessage("4039", false);
  // Both boxes join one LWCheckboxGroup so that they act as a single choice between the two kill
  // modes.
  immediateChkBox = new LWCheckbox( labelText, group, false );
  m_mainPanel.add( immediateChkBox, -1, -1, 0, 1, 2, 18, 1.0, 0.0, 10, 10, 0, 0);

  // 3. Post TXN button
  labelText = msgBundle.getMessage("4040", false);
  postTxChkBox = new LWCheckbox( labelText, group, false );
  m_mainPanel.add( postTxChkBox, -1, -1, 0, 1, 2, 18, 1.0, 0.0, 10, 10, 10, 0);

  // Button Panel
  m_buttonPanel = new VtxButtonPanel();

  // 4. OK
  labelText = msgBundle.getMessage("3095", false);
  m_okButton = new LWButton(labelText);
  m_okButton.setLeftmost(true);
  m_buttonPanel.add(m_okButton);
  m_okButton.addActionListener(this);

  // 5. Cancel
  labelText = msgBundle.getMessage("3096", false );
  m_cancelButton = new LWButton( labelText );
  m_cancelButton.setRightmost(true);
  // Cancel, not OK, is the default button.
  m_cancelButton.setDefault( true );
  m_buttonPanel.add(m_cancelButton);
  m_cancelButton.addActionListener(this);

     // Help button
  HelpButton helpButton = new HelpButton();
  // The dialog carries the help book and topic, and the help button is added to the same button
  // panel.
  setHelpBook( "master" );
  setHelpTopic( "VtoiSessionKillDialog" );
  m_buttonPanel.add(helpButton);

  setLayout(new BorderLayout());
  add("Center", m_mainPanel);
  add("South", m_buttonPanel);

  setSize(320, 180);
  // The immediate box is checked only after both boxes exist. The post-transactional box is
  // disabled when the caller reported a version below 8.0.
  immediateChkBox.setState( true );
  if ( m_b8OrUp == false )
    postTxChkBox.setEnabled( false );
 }

 void okButton_Clicked() {
  // Immediate wins if it is checked; otherwise a checked post-transactional box sets false. If
  // neither is checked, the earlier value stays.
  if ( immediateChkBox.getState() == true ) {
    m_bIsImmediate = true;
  }
  else if ( postTxChkBox.getState() == true ) {
    m_bIsImmediate = false;
  }
  dispose();
 }

 public void windowActivated(WindowEvent e) {}
 public void windowClosed(WindowEvent e) {}
 public void windowClosing(WindowEvent e) {
   dispose();
 }
 public void windowDeactivated(WindowEvent e) {}
 public void windowDeiconified(WindowEvent e) {}
 public void windowIconified(WindowEvent e) {}
 public void windowOpened(WindowEvent e) {}
}
