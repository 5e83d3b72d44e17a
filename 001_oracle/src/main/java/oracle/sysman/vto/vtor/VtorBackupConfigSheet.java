/*
 * Property sheet for a backup configuration. It picks its buttons by comparing the label passed to
 * the constructor with localized messages, and takes its dialog title from the edited object's
 * display name.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertySheet;

//=============================================================================================
public class VtorBackupConfigSheet extends VtoPropertySheet
//=============================================================================================
{

    private static MessageBundle m_msgBundle = 
        new MessageBundle("Vtor");
    private String m_label;    


    //========================================================================
    public VtorBackupConfigSheet(ImageLoader imgLoader, String label)
    //========================================================================
    {
        super(imgLoader);
        m_label = m_msgBundle.getMessage("4023", false);
        // m_label ends up holding the constructor's label argument, which addButtons compares
        // against the messages.
        m_label = label;
    }


//-------- Overridden functions in VtoPropertySheet ------------

    protected void addButtons()
    {
        // If the label equals message 4023, the OK button is given that label's text; if it equals
        // 4024, a default OK button is added. Any other label gets only a Cancel button labelled
        // with message 4058. Every path adds Cancel and Help.
        if (m_label.equals(m_msgBundle.getMessage("4023", false)))
        {
             addOKButton(m_label);
            addCancelButton();    
        } else
        if (m_label.equals(m_msgBundle.getMessage("4024", false)))
        {  
            addOKButton();
            addCancelButton();    
        } else
            addCancelButton(m_msgBundle.getMessage("4058", false));
        addHelpButton();
    }


    protected String getDefaultDialogTitle()
    //==============================================
    { 
        return getObject().getDisplayName(); 
    }

}
