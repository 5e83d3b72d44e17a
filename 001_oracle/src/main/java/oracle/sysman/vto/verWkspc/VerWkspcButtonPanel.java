package oracle.sysman.vto.verWkspc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * This class handles button processing for a versioned workspace dialog.
 */

public class VerWkspcButtonPanel extends VtxButtonPanel implements ActionListener
{
  private LWButton     m_okButton;
  private LWButton     m_cancelButton;
  private VerWkspcButtonListener m_buttonListener;

  /**
   * Constructor for class VerWkspcButtonPanel. 
   * This method constructs a panel containing OK, Cancel and Help buttons.
   * The OK button is placed to the left and is the default button. The
   * Cancel button is placed to the right.
   * @param m_dialog A valid <CODE>BufferedDialog</CODE>.
   * @param m_listener A valid button listener.
   * @param helpBook The help book set on the dialog.
   * @param helpTopic The help topic set on the dialog.
  */
    public VerWkspcButtonPanel(BufferedDialog m_dialog, 
                                    VerWkspcButtonListener m_listener,
                               String helpBook, String helpTopic)

  {
    // Button labels come from message keys, so the text follows the message bundle.
    String okButtonString      = MessageHelper.getMessage("1001");
    String cancelButtonString  = MessageHelper.getMessage("1002");
    
    m_buttonListener = m_listener;
    m_okButton         = new LWButton(okButtonString);
    ((PushButton)m_okButton).addActionListener(this);
    ((PushButton)m_okButton).setLeftmost(true);
    ((PushButton)m_okButton).setDefault(true);

    m_cancelButton         = new LWButton(cancelButtonString);
    ((PushButton)m_cancelButton).addActionListener(this);
    ((PushButton)m_cancelButton).setRightmost(true);

    // OK is added before Cancel, matching the leftmost and rightmost flags set above.
    add(m_okButton);
    add(m_cancelButton);

    // Runs after the buttons are added, on labels already fetched from the bundle.
    MnemonicUtils.processMnemonic (m_okButton);
    MnemonicUtils.processMnemonic (m_cancelButton);

    // Create the help button and add it to the buttonPanel.
    LWComponent hlpButton = new HelpButton ();
    // Index 0 puts the mnemonic on the first character of the help label.
    hlpButton.setMnemonicIndex (0);
    // The help book and topic go on the dialog rather than on the button.
    m_dialog.setHelpBook (helpBook);
    m_dialog.setHelpTopic (helpTopic);
    add (hlpButton);
  }


  /**
   * Method that listens for events from the buttons.
   * @param p_event Event object from the buttons.
   */
  public void actionPerformed(ActionEvent p_event)
  {
    // Throwable is caught so that a failing listener shows an exception box instead of escaping
    // into the AWT event thread. Events from any other source are ignored.
    try
    {
        if (p_event.getSource() == m_okButton )
       {
            m_buttonListener.OKActivated();
        }
        else if (p_event.getSource() == m_cancelButton)
        {
        	m_buttonListener.cancelActivated();
        }
    }
    catch (Throwable t)
      {
    	VerWkspcUtilities.displayExceptionBox (t);
      }
  }
  
  public LWButton getCancelButton(){
      return m_cancelButton;
  }

  public LWButton getOKButton(){
      return m_okButton;
  }

  /** Method to update the enable/disable state of the OK button. */
  public void okConditionSatisfied(boolean p_enable)
  {
    // The caller decides when the dialog's input is valid. The panel itself never enables or
    // disables OK.
    m_okButton.setEnabled(p_enable);
  }
  

}
