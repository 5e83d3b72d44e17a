/*
 * Prompts for one line of text, showing a label and a field seeded with initialText above OK and
 * Cancel buttons. OK with an empty field raises an alert and keeps the dialog open. Otherwise the
 * text passes through the overridable doAction hook, and only a true result sets m_bOK and
 * disposes the dialog. Callers show() it and then read getText() and isOK().
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

class OmsClientSingleDialog extends BufferedDialog
  implements ActionListener, KeyListener, WindowListener
{
  private LWTextField m_text;
  private LWButton okButton;
  private LWButton cancelButton;
  /**
   * Set only when OK passes both the empty check and doAction, so Cancel or closing the window
   * leaves it false.
   */
  private boolean m_bOK = false;
  protected BufferedFrame m_frame;
  private static final int extMargin = 10;
  private static final int intMargin = 5;

  OmsClientSingleDialog(BufferedFrame frame, String title, String label, String initialText)
  {
    super(frame, title, true);

    this.m_frame = frame;
    super.addWindowListener(this);

    VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());

    panel.add(new LWLabel(label), 0, 0, 1, 1, 1, 10, 100.0D, 100.0D, 10, 10, 0, 0);
    this.m_text = new LWTextField(16);
    this.m_text.addKeyListener(this);
    panel.add(this.m_text, 1, 0, 1, 1, 1, 10, 100.0D, 100.0D, 10, 0, 0, 10);

    EwtContainer buttonRow = new EwtContainer();
    buttonRow.setLayout(new VtxButtonRowLayout());
    this.okButton = new LWButton("OK");
    this.okButton.addActionListener(this);
    this.okButton.addKeyListener(this);
    this.cancelButton = new LWButton("Cancel");
    this.cancelButton.addActionListener(this);
    this.cancelButton.addKeyListener(this);
    buttonRow.add(this.okButton);
    buttonRow.add(this.cancelButton);
    panel.add(buttonRow, 0, 1, 2, 1, 1, 10, 100.0D, 100.0D, 10, 10, 10, 10);

    add("Center", panel);
    setSize(240, 100);
    setResizable(false);

    Dimension size = frame.getSize();
    // Uses the same centring rule as the create dialog, with 50 being half of the 100-pixel
    // height; an 800x600 frame puts it at (280, 250).
    setLocation(Math.max(size.width / 2 - 120, 100), Math.max(size.height / 2 - 50, 100));

    // Seeded after the layout is built, so pressing OK straight away returns this default
    // unchanged.
    this.m_text.setText(initialText);
  }

  public void actionPerformed(ActionEvent event) {
    if (event.getSource() == this.okButton) {
      // An empty field is refused before doAction runs, so a subclass cannot accept it; the alert
      // is parented to this dialog.
      if (this.m_text.getText().equals(""))
        new AppAlert(this, "You must provide the requested information.", 1, 1).runAlert();
      else if (doAction(this.m_text.getText())) {
        this.m_bOK = true;
        super.dispose();
      }
    }
    else if (event.getSource() == this.cancelButton)
      super.dispose();
  }

  /**
   * Hook for subclasses to act on or validate the text. Returning false keeps the dialog open with
   * m_bOK unchanged, and this base version accepts everything.
   */
  protected boolean doAction(String text)
  {
    return true;
  }

  /**
   * Returns the field's current contents whether the dialog ended by OK, Cancel or window close;
   * isOK tells these cases apart.
   */
  public String getText()
  {
    return this.m_text.getText();
  }

  public boolean isOK()
  {
    return this.m_bOK;
  }

  public void keyPressed(KeyEvent event) {
    // only the Enter key is handled
    if (event.getKeyCode() != KeyEvent.VK_ENTER)
      return;
    // Enter in the text field is replayed as an OK click, so it goes through the same empty check
    // and doAction.
    if (event.getComponent() == this.m_text)
      actionPerformed(new ActionEvent(this.okButton, 0, null));
    if ((event.getComponent() == this.okButton) || (event.getComponent() == this.cancelButton))
      actionPerformed(new ActionEvent(event.getComponent(), 0, null));
  }

  public void keyReleased(KeyEvent event) {  } 
  public void keyTyped(KeyEvent event) {  } 
  public void windowActivated(WindowEvent event) {  } 
  public void windowClosed(WindowEvent event) {  } 
  public void windowClosing(WindowEvent event) { event.getWindow().dispose(); } 
  public void windowDeactivated(WindowEvent event) {  } 
  public void windowDeiconified(WindowEvent event) {  } 
  public void windowIconified(WindowEvent event) {  } 
  public void windowOpened(WindowEvent event) {  }
}
