package oracle.sysman.vt.euser.esm.Esmo;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Logon Property Sheet:
 * Similar to EsmoBasePropertySheet but Ok/Cancel buttons for Login
 * 
 */

public class EsmoLogonPropertySheet extends EsmoBasePropertySheet
{

    //=======================================================================
    //                           Class Declarations
    //=======================================================================
    private String m_createLabel = null;
    private boolean m_okPressed = false;
    private PushButton m_loginOKButton = null;
    /**
     * Remembers the wanted Login state so enableButtons cannot leave the button on after
     * enableLogonButton(false).
     */
    private boolean m_loginEnabled = false;

    //=======================================================================
    //                      EsmoLogonPropertySheet
    //=======================================================================

    public   
        EsmoLogonPropertySheet(ImageLoader imgLoader, String createLabel)
    {  
        super(imgLoader);
        debug("EsmoLogonPropertySheet constructed for [" + createLabel + "]..");  
        m_createLabel = createLabel; 
    }

    protected void
        addButtons()
    {
        debug("addButtons: enter..");

        m_loginOKButton = addLoginOKButton();
        addCancelButton();
        addHelpButton();
    }

    protected PushButton
        addLoginOKButton()
    {
        debug("addLoginOKButton: label [" + m_createLabel + "]..");
        return super.addOKButton(m_createLabel);
    }

    protected void
        debug(String str)
    {
        AdminTRACE.out("EsmoLogonPropertySheet: " + str);
    }

    /**
     * <p>
     * Enable all buttons. Overrides Basic.
     * </p>
     */
    protected void 
        enableButtons()
    {
        debug("enableButtons: enter..");
        // The base call may enable every button, so the Login button is reset after it from
        // m_loginEnabled.
        super.enableButtons();

        // force the Login button state after the enableButtons call in the base class
        m_loginOKButton.setEnabled(m_loginEnabled);
    }

    /**
     * <p>
     * Enable/Disable the Logon Button
     * </p>
     */
    public void
        enableLogonButton(boolean enable)
    {
        m_loginEnabled = enable; 
        // addButtons must have run first, or m_loginOKButton is still null and this throws.
        m_loginOKButton.setEnabled(enable);
    }

    public boolean
        okPressed()
    {
        debug("okPressed" + m_okPressed);
        return m_okPressed;
    }

    /**
     * <p>
     * Called when user presses the Cancel button.  
     * </p>
     */
    public void onCancel() 
    {
        debug("onCancel: enter..");
        // Cancel clears the flag so a later okPressed() reports false even after an earlier OK.
        m_okPressed = false;
        super.onCancel();
    }

    /**
     * <p>
     * Called when user presses the OK button.  
     * </p>
     */
    public void 
        onOK() 
    {
        debug("onOK: enter..");
        // The flag is set before the base handler runs, so okPressed() already reports true during
        // and after it.
        m_okPressed = true;
        super.onOK();
    }
    

}
