/*
 * Builds a right-aligned bar of OK, Cancel and Help buttons and sends OK and Cancel clicks to the
 * given SdoxButtonListener. The help book and topic are set on the owning window, not on the
 * button, and only when that owner is a BufferedDialog. Any Throwable thrown by the listener is
 * caught and shown in an exception box over the frame, so a failing handler does not propagate out
 * of actionPerformed.
 */
package oracle.sysman.sdo.sdox;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.button.ButtonBar;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.sdo.sdoa.SdoaMessage;

/**
 * The OK / Cancel / Help bar of the spatial dialogs: OK and Cancel call the listener (errors go
 * to an exception box over the frame); Help shows the topic of the help book.
 */
public class SdoxButtonBar extends LWContainer implements ActionListener
{
  private SdoxButtonListener m_listener;
  private Frame m_frame;
  private LWButton m_okButton;
  private LWButton m_cancelButton;

  public SdoxButtonBar(SdoxButtonListener listener, Window owner, Frame frame, String helpBook,
                       String helpTopic)
  {
    super(new BorderLayout(5, 5));
    m_listener = listener;
    m_frame = frame;
    ButtonBar buttonBar = new ButtonBar();
    m_okButton = new LWButton(SdoaMessage.getMessage("0024"));
    m_okButton.addActionListener(this);
    buttonBar.add(m_okButton);
    m_cancelButton = new LWButton(SdoaMessage.getMessage("0025"));
    m_cancelButton.addActionListener(this);
    buttonBar.add(m_cancelButton);
    LWContainer panel = new LWContainer(new BorderLayout(5, 5));
    // OK and Cancel sit at the left of the inner panel and Help at its right, while the panel
    // itself hugs the bar's right edge.
    panel.add(buttonBar, BorderLayout.WEST);
    if (owner instanceof BufferedDialog)
    {
      ((BufferedDialog) owner).setHelpBook(helpBook);
      ((BufferedDialog) owner).setHelpTopic(helpTopic);
    }
    panel.add(new HelpButton(), BorderLayout.EAST);
    add(panel, BorderLayout.EAST);
  }

  public LWButton getOKButton()
  {
    return m_okButton;
  }

  public LWButton getCancelButton()
  {
    return m_cancelButton;
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // Sources are compared by identity, and events from any other component are ignored.
      if (e.getSource() == m_okButton)
        m_listener.OKActivated();
      else if (e.getSource() == m_cancelButton)
        m_listener.cancelActivated();
    }
    catch (Throwable t)
    {
      SdoxUtil.displayExceptionBox(m_frame, t);
    }
  }
}
