/*
 * Shows a dialog that asks for an instance name: a wrapped explanatory label on top, then a name
 * label and text field, then a row of OK, Cancel and help buttons. The constructors store the
 * label texts and the optional prefill before calling addWidgets, which builds every widget from
 * those fields. They then register the dialog as its own window listener and center it on the
 * frame. OK copies a non-empty field into instName and sets okPressed before disposing, while
 * Cancel and closing the window only dispose, so callers read isOkPressed and then getInstName
 * once the dialog is gone.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class StandbyInstanceDialog extends BufferedDialog 
           implements ActionListener, 
                      WindowListener
{
  private static MessageBundle StandbyMsgBundle = new MessageBundle("Standby");   

  /**
   * Static, so the two-argument constructor can pass it to super, since instance fields cannot be
   * read before the superclass constructor has run.
   */
  private static String title = StandbyMsgBundle.getMessage("3110", false);
  private String instNameLabel = StandbyMsgBundle.getMessage("3111", false);
  /**
   * Text for the top label; it stays null unless the four-argument constructor sets it, and
   * addWidgets then replaces null with a default from the bundle.
   */
  private String mLabel;

  private VtxGBPanel     mainPanel;
  private VtxButtonPanel buttonPanel;
  private LWTextField    instNameField;

  private LWButton       okButton;
  private LWButton       cancelButton;

  private String         instName = null;
  private boolean        okPressed = false;

  public StandbyInstanceDialog ()
  {
    // Uses a fresh frame and no prefill, so the name field starts empty.
    this (new BufferedFrame (), null);
  }

  public StandbyInstanceDialog (BufferedFrame frame, String instName)
  {
    super (frame, title, true);
    // Must be assigned before addWidgets, which copies a non-null value into the text field.
    this.instName = instName;

    addWidgets();
    addWindowListener (this);
    WindowUtils.centerWindow (this, frame);
  }

  public StandbyInstanceDialog (BufferedFrame frame, 
                              String instNameLabel, String mLabel, 
                              String dialogTitle)
  {
    super (frame, dialogTitle, true);
    setTitle (dialogTitle);
    // Both label texts must be set before addWidgets reads them; this constructor prefills
    // nothing, so instName stays null until OK is pressed on a non-empty field.
    this.instNameLabel = instNameLabel;
    this.mLabel = mLabel;
    addWidgets();
    addWindowListener (this);

    // Runs after addWidgets, so the 500 by 180 size overrides the 320 by 180 that addWidgets sets.
    setSize (500, 180);

    WindowUtils.centerWindow (this, frame);
  }

  public void actionPerformed (ActionEvent ev)
  {
    Object source = ev.getSource();

    if (source == okButton)
      okButton_Clicked();
    else if (source == cancelButton)
      cancelButton_Clicked();
  }

  public void addWidgets()
  {
    mainPanel = new VtxGBPanel (new GridBagLayout());

    // Add label...

    WordWrapper wrapper = (WordWrapper)WordWrapper.getTextWrapper();
    if (mLabel == null)
      mLabel = StandbyMsgBundle.getMessage("3112", false);

    VtxConstrainedMLLabel label = 
      new VtxConstrainedMLLabel (wrapper, mLabel);

    // REMAINDER as the width gives the wrapped label a row of its own above the name label and
    // field.
    mainPanel.add (label, -1, -1,
                   GridBagConstraints.REMAINDER,
                   1,
                   GridBagConstraints.BOTH,
                   GridBagConstraints.NORTHWEST,
                   1.0,  1.0,
                   10,   10, 0, 10, 0, 0);
 
    mainPanel.add (new LWLabel (instNameLabel), -1, -1,
                   1,
                   1,
                   GridBagConstraints.NONE,
                   GridBagConstraints.EAST,
                   0.0,  0.0,
                   0,    10, 10, 0, 0, 0);
    instNameField = new LWTextField();
    // The width of 0 equals GridBagConstraints.REMAINDER, so the field closes the row begun by the
    // name label and takes that row's spare width.
    mainPanel.add (instNameField, -1, -1,
                   0,    0,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.WEST,
                   2.0,  0.0,
                   0,    5,  10, 10, 0, 0);

    // Prefill the text field with the given instance name.

    if (instName != null)
      instNameField.setText (instName);

    // Add buttons.

    buttonPanel = new VtxButtonPanel();

    okButton = new LWButton (StandbyMsgBundle.getMessage("3113", false));
    okButton.setLeftmost (true);
    buttonPanel.add (okButton);  
    okButton.addActionListener (this); 
    okButton.setDefault (true);

    cancelButton = new LWButton (StandbyMsgBundle.getMessage("3510", false));
    cancelButton.setRightmost (true);
    buttonPanel.add (cancelButton);
    cancelButton.addActionListener (this); 

    HelpButton helpButton = new HelpButton();
    buttonPanel.add (helpButton);

    setHelpBook ("master");

    setLayout (new BorderLayout ());
    add ("Center", mainPanel);
    add ("South", buttonPanel);

    setSize (320, 180);
  }

  void cancelButton_Clicked()
  {
    dispose();
  }

  String getInstName()
  {
    return instName;
  }

  public boolean isOkPressed()
  {
    return okPressed;
  }

  void okButton_Clicked()
  {
    String instName = instNameField.getText();
    // An empty field keeps the earlier value: with prefill "stby1" and a cleared field,
    // getInstName still returns "stby1", and with no prefill it returns null.
    if (! instName.equals (""))
      this.instName = instName;
    okPressed = true;

    dispose();
  }

  public void windowActivated (WindowEvent ev) {}
  public void windowClosed (WindowEvent ev) {}
  public void windowDeactivated (WindowEvent ev) {}
  public void windowDeiconified (WindowEvent ev) {}
  public void windowIconified (WindowEvent ev) {}
 
  /**
   * Closing the window acts like Cancel: the dialog is disposed and okPressed stays false.
   */
  public void windowClosing (WindowEvent ev)
  {
    dispose();
  }

  /**
   * Puts the caret in the name field as soon as the dialog is shown.
   */
  public void windowOpened (WindowEvent ev)
  {
    instNameField.requestFocus();
  }
}
