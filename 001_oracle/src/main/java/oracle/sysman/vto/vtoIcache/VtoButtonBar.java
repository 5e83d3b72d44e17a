/*
 * Builds the row of OK, Cancel and help buttons that the cache dialogs place at their bottom.
 * Clicks on OK or Cancel become calls on the VtoButtonListener given at construction. The
 * constructor also sets the dialog's help book and topic, so the help button opens the page for
 * that dialog.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/** OK and Cancel buttons with a help button, at the east edge of the cache dialogs; clicks go to a VtoButtonListener. */
public class VtoButtonBar extends LWContainer implements ActionListener
{
  private static final int BUTTON_GAP = 5;

  private LWButton m_okButton;
  private LWButton m_cancelButton;
  private VtoButtonListener m_buttonListener;

  public VtoButtonBar(BufferedDialog dialog, VtoButtonListener listener, BufferedFrame frame,
                      String helpBook, String helpTopic)
  {
    // BorderLayout, so that the group added at EAST sits against the right edge whatever the
    // dialog width.
    super(new BorderLayout());
    m_buttonListener = listener;

    Container buttonContainer = new ButtonBar();
    m_okButton = new LWButton(VtoMessage.getMessage("800"));
    ((PushButton)m_okButton).addActionListener(this);
    m_cancelButton = new LWButton(VtoMessage.getMessage("801"));
    ((PushButton)m_cancelButton).addActionListener(this);
    buttonContainer.add(m_okButton);
    buttonContainer.add(m_cancelButton);

    LWComponent helpButton = (LWComponent)new HelpButton();
    helpButton.setMnemonicIndex(0);
    // The help book and topic are set on the dialog; the help button gets no topic of its own
    // here.
    dialog.setHelpBook(helpBook);
    dialog.setHelpTopic(helpTopic);

    // The gap of BUTTON_GAP pixels separates the OK/Cancel group on the west from the help button
    // on the east.
    LWContainer holder = new LWContainer(new BorderLayout(BUTTON_GAP, 0));
    holder.add(buttonContainer, BorderLayout.WEST);
    holder.add(helpButton, BorderLayout.EAST);
    add(holder, BorderLayout.EAST);
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // Sources are told apart by identity; an event from any other source calls nothing.
      if (e.getSource() == m_okButton)
        m_buttonListener.OKActivated();
      else if (e.getSource() == m_cancelButton)
        m_buttonListener.cancelActivated();
    }
    catch (Throwable t)
    {
      // A Throwable from the listener is shown in an exception box instead of leaving the event
      // handler.
      VxxUtil.displayExceptionBox(t);
    }
  }

  public LWButton getOKButton()
  {
    return m_okButton;
  }

  public LWButton getCancelButton()
  {
    return m_cancelButton;
  }
}
