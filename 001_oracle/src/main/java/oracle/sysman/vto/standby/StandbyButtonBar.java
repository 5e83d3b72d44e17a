/*
 * Builds a dialog's bottom bar: OK and Cancel sit in a button bar placed left of a help button,
 * and the whole group is pushed to the east edge. Presses of the two buttons are forwarded to a
 * StandbyButtonListener. The constructor also sets the dialog's help book and topic.
 * okConditionSatisfied lets the owner enable or disable OK, and the getters expose both buttons.
 */
package oracle.sysman.vto.standby;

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
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class StandbyButtonBar
extends LWContainer
implements ActionListener
{

  /**
   * Loaded once in the static block below and used for the button captions.
   */
  static private MessageBundle m_msgBundle;

  static
  {
    m_msgBundle = new MessageBundle("StandbyVto");
  }

  //
  // STATIC MEMBERS
  //

  private static final int BUTTON_GAP = 5;

  //
  // NON-STATIC MEMBERS
  //

  private LWButton m_okButton;
  private LWButton m_cancelButton;

  /**
   * Receives the OK and cancel callbacks. If it is null, each press throws inside actionPerformed
   * and is silently ignored.
   */
  private StandbyButtonListener m_buttonListener;
  private BufferedFrame m_frame;

  //
  // CONSTRUCTOR
  //

  public StandbyButtonBar(
        BufferedDialog pBufferedDialog,
        StandbyButtonListener pButtonListener,
        BufferedFrame pFrame,
        String pHelpBook,
        String pHelpTopic)
  {
    super(new BorderLayout());

    String okString     = m_msgBundle.getMessage("3710", false);
    String cancelString = m_msgBundle.getMessage("3711", false);

    m_buttonListener = pButtonListener;
    m_frame = pFrame;

    // Make the button bar, add the buttons, create the buttons
    Container buttonContainer = new ButtonBar();

    // Create the buttons and add them
    m_okButton = new LWButton(okString);
    ((PushButton)m_okButton).addActionListener(this);

    m_cancelButton = new LWButton(cancelString);
    ((PushButton)m_cancelButton).addActionListener(this);

    buttonContainer.add(m_okButton);
    buttonContainer.add(m_cancelButton);

    // Create the help button and set the mnemonic
    LWComponent helpButton = (LWComponent) new HelpButton();
    helpButton.setMnemonicIndex( 0 );

    // Set the dialog's help book and help topic
    pBufferedDialog.setHelpBook(pHelpBook);
    pBufferedDialog.setHelpTopic(pHelpTopic);

    // Put the help button and the button bar together
    LWContainer holder = new LWContainer( new BorderLayout( BUTTON_GAP, 0 ) );
    holder.add(buttonContainer, BorderLayout.WEST);
    holder.add(helpButton,      BorderLayout.EAST);
    add(holder, BorderLayout.EAST);
  }

  //
  // IMPLEMENT ACTION LISTENER
  //

  public void actionPerformed(ActionEvent actionEvent)
  {
    try
    {
      Object source = actionEvent.getSource();

      // Identity comparison picks the callback, and events from any other source do nothing. Any
      // throwable from the listener is swallowed, so a failure shows no message.
      if (source == m_okButton)
      {
        m_buttonListener.OKActivated();
      }
      else if (source == m_cancelButton)
      {
        m_buttonListener.cancelActivated();
      }
    }
    catch (Throwable t)
    {
      // ignored
    }
  }

  public LWButton getCancelButton()
  {
    return m_cancelButton;
  }

  public LWButton getOKButton()
  {
    return m_okButton;
  }

  public void okConditionSatisfied(boolean pOkConditionSatisfied)
  {
    // A disabled OK button cannot be pressed, so OKActivated is not called until the condition is
    // satisfied again.
    m_okButton.setEnabled(pOkConditionSatisfied);
  }
}
