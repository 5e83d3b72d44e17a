/*
 * Shows a modal dialog, offset from its owner frame, where a user enters a proxy host and a
 * numeric port. Callers fill it with setURL and setPort and read it with getURL and getPort once
 * it closes. OK keeps what was typed. Cancel first sets the host field's text to null. Closing the
 * window leaves both fields as they were. Each of these close paths calls destroyReferences before
 * dispose, which detaches the listeners and drops the frame and button references.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class URLAccessRTDialog extends BufferedDialog implements
                                                 ActionListener, WindowListener
{

  private BufferedFrame m_frame;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  private LWTextField  m_proxy;
  private NumberTextField  m_portField;
  private LWLabel  m_proxyLB;

  /**
   * The third argument makes the dialog modal. m_frame is assigned before layoutDialog because
   * layoutDialog reads the frame's location.
   */
  public URLAccessRTDialog(BufferedFrame frame)
  {
      super(frame, SlrStr.getMessage("6060"), true);
      m_frame = frame;
      layoutDialog();
      ((Window) this).addWindowListener(this);
  }
 
  /**
   * Matches the source by identity against both buttons; any other source is ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
      Object source = e.getSource();
      if(source == m_okButton)
          okButton_Clicked();
      if(source == m_cancelButton)
          cancelButton_Clicked();
  }

  void cancelButton_Clicked()
  {
      setURL(null);
      destroyReferences();
      ((BufferedDialog) this).dispose();
  }

  /**
   * Must run at most once, because a second call would dereference the buttons that this call sets
   * to null. Each close path calls it exactly once, before dispose.
   */
  private void destroyReferences()
  {
      ((Window) this).removeWindowListener(this);
      m_okButton.removeActionListener(this);
      m_cancelButton.removeActionListener(this);
      m_frame = null;
      m_okButton = null;
      m_cancelButton = null;
  }

  /**
   ** Builds the panel holding the proxy host and port fields.
   **/

  public VtxGBPanel getPanel()
  {
      // Places label, host field, label and port field in columns 0 to 3 of one row. This method
      // also creates m_proxy and m_portField, so getURL, getPort, setURL and setPort depend on it
      // having run.
      VtxGBPanel panel = new VtxGBPanel();
      m_proxyLB = new LWLabel(SlrStr.getMessage("6009"));
      panel.add(m_proxyLB, 0, 1, 1, 1,
                                1,
                                18, 1.0, 0.0,
                                5, 5, 5, 0);
      m_proxy = new LWTextField(40);
      m_proxyLB.setLabelFor(m_proxy);
      panel.add(m_proxy, 1, 1, 1, 1,
                               1,
                               18, 1.0, 0.0,
                               5, 3, 5, 5);

       LWLabel lb = new LWLabel(SlrStr.getMessage("6010"));
       panel.add(lb, 2, 1, 1, 1,
                               1,
                               18, 1.0, 0.0,
                               5, 5, 5, 0);
      m_portField = new NumberTextField(6);
      lb.setLabelFor(m_portField);
      panel.add(m_portField, 3, 1, 1, 1,
                               1,
                               18, 1.0, 0.0,
                               5, 3, 5, 5);

       return(panel);
  }

  public String getPort()
  {
      return(((LWTextField) m_portField).getText());
  }

  /**
   *   getURL
   **/

  public String getURL()
  {
     return(m_proxy.getText());
  }

  /**
   **    layoutDialog
   **/

  private void layoutDialog()
  {
      ((PopupDialog) this).setLayout(new BorderLayout());
      VtxGBPanel bodyPanel = new VtxGBPanel();
      VtxGBPanel labelPanel = new VtxGBPanel();
      VtxGBPanel buttonBox = new VtxGBPanel();
      // getPanel must run here, before anything reads or sets the host and port fields.
      VtxGBPanel urlPanel = getPanel();
      String labelText = SlrStr.getMessage("6062");
      // The OK and Cancel buttons sit centred in a flow row under the fields.
      buttonBox.setLayout(new FlowLayout(FlowLayout.CENTER));
      m_okButton = new PushButton(labelText);
      ((LWComponent) m_okButton).getAccessibleContext().setAccessibleName(labelText);
      buttonBox.add(m_okButton);
      m_okButton.addActionListener(this);
      m_okButton.setLeftmost(true);
      labelText = SlrStr.getMessage("6063");
      m_cancelButton = new PushButton(labelText);
      ((LWComponent) m_cancelButton).getAccessibleContext().setAccessibleName(labelText);
      buttonBox.add(m_cancelButton);
      m_cancelButton.addActionListener(this);
      m_cancelButton.setRightmost(true);

      VtxConstrainedMLLabel topLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), SlrStr.getMessage("6013"));
      topLabel.setMinimumPreferred(true);
      bodyPanel.add(topLabel, 0, 0, 1, 1, 1, 18, 1.0, 0.0, 5, 5, 5, 5);
      bodyPanel.add(urlPanel, 0, 1, 1, 1, 1, 18, 1.0, 0.0, 5, 5, 5, 5);
      bodyPanel.add(buttonBox, 0, 2, 1, 1, 1, 18, 1.0, 0.0, 0, 5, 5, 5);
      ((Container) this).add(bodyPanel, BorderLayout.CENTER);
      ((Window) this).pack();
      // The location is read after pack, and the dialog is placed 80 pixels right and 80 pixels
      // down from the owner frame's corner; a frame at (100, 50) puts the dialog at (180, 130).
      Point bufferedFrameLocation = ((Component) m_frame).getLocation();
      ((Component) this).setLocation(bufferedFrameLocation.x + 80, bufferedFrameLocation.y + 80);
      ((Dialog) this).setResizable(false);
  }

  /**
   * Leaves both fields as typed so the caller can read them after the dialog closes.
   */
  void okButton_Clicked()
  {
      destroyReferences();
      ((BufferedDialog) this).dispose();
   }

  /**
   ** setPort
   **/

  public void setPort(String port)
  {
      ((LWTextComponent) m_portField).setText(port);
      ((Component) m_portField).repaint();
  }

  /**
   ** setURL
   **/

  public void setURL(String URL)
  {
     ((LWTextComponent) m_proxy).setText(URL);
     ((Component) m_proxy).repaint();
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  /**
   * The window close box does not clear the host field, unlike Cancel, so a caller reading getURL
   * sees what was typed.
   */
  public void windowClosing(WindowEvent e)
  {
     destroyReferences();
     ((BufferedDialog) this).dispose();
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
