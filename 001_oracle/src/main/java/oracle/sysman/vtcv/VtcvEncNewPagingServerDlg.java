/*
 * Shows an alert dialog that can carry a labelled 32-column text field, and that presses its
 * cancel button when Escape is typed. A caller adds the field with setLabel and reads the typed
 * value back through getEnteredText.
 */
package oracle.sysman.vtcv;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;

class VtcvEncNewPagingServerDlg extends AppAlert
{


    LWTextField m_serverNameTF = null;
    boolean m_isTextRequired = true;

    /**
     * creates a dialog
     */

    public VtcvEncNewPagingServerDlg(Frame frame, String title, int priMsg, int buttons)
    {
        super(frame, title, priMsg, buttons);
        // Escape is bound to the alert's cancel component, which is cast to PushButton, so an
        // alert whose cancel component is another type makes this cast throw.
        addEscapeListener(this,(PushButton)getCancelComponent());
    }

    protected void addEscapeListener(BufferedDialog dialog, PushButton cancelButton)
    {
        if((dialog != null) && (cancelButton != null))
        {
            // initialize the command adapter
            dialog.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton));
        }
    }

    public String getEnteredText()
    {
        // Until setLabel has created the field this returns an empty string, not null.
        String sPassword = "";
        if(m_serverNameTF != null)
            sPassword = m_serverNameTF.getText();
          return sPassword;
    }

    public void setLabel(String label)
    {
        LWComponent nameComponent = new LWComponent();
        nameComponent.setLayout(new FlowLayout(FlowLayout.LEFT));
        // Each call builds a new field and replaces the extra component, so only the latest field
        // is read by getEnteredText; setDefaultComponent gives it the initial focus.
        m_serverNameTF = new LWTextField(32);
        nameComponent.add(new LWLabel(label));
        nameComponent.add(m_serverNameTF);
        setExtraComponent(nameComponent);
        setDefaultComponent(m_serverNameTF);
    }


}
