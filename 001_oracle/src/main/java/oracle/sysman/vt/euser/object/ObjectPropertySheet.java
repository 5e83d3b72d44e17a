package oracle.sysman.vt.euser.object;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.base.BasePropertySheet;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
* Used for displaying the property sheet associated with the
* enterprise domain gui object.
*/
public class ObjectPropertySheet extends BasePropertySheet
{
    public ObjectPropertySheet (ImageLoader loader, String label)
    {
        // The label is stored after the base constructor has run. Any button setup during
        // super(loader) that uses m_createLabel would see null.
        super (loader);

        debug ("ObjectPropertySheet constructed for ["
               + label + "]..");

        m_createLabel = label;
    }

    /**
     * Overriden version that adds the create, cancel and help buttons.
     */
    protected void addButtons ()
    {
        debug ("addButtons: enter..");

        // The OK button is kept so that enableButtons and enableCreateButton can toggle it later.
        // Cancel and Help are not kept.
        m_loginOKButton = addLoginOKButton ();
        addCancelButton ();
        addHelpButton ();
    }

    protected PushButton addLoginOKButton ()
    {
        debug ("addLoginOKButton: label ["
               + m_createLabel + "]..");

        // The base OK button is reused with the create label as its text.
        return (super.addOKButton (m_createLabel));
    }

    protected void debug (String statement)
    {
        AdminTRACE.out ("ObjectPropertySheet: " + statement);
    }

    /**
     * Overriden version that initially disables the Create button
     */
    protected void enableButtons ()
    {
        debug ("enableButtons: enter..");

        // The base enabling runs first and Create is then turned off. Reversing the order would
        // let the base class enable it again.
        super.enableButtons ();
        // Create stays disabled until onUpdateEntryName sees a non-empty name.
        m_loginOKButton.setEnabled (false);
    }

    public void enableCreateButton (boolean enable)
    {
        // addButtons must have run first, because the button field is only set there.
        m_loginOKButton.setEnabled (enable);
    }

    public boolean okPressed ()
    {
        return (m_okPressed);
    }

    /**
     * Overriden version of onOK. Records that OK was pressed.
     */
    public void onOK ()
    {
        debug ("onOK: enter..");

        super.onOK ();
        // The flag is set only after super.onOK returns. If the base onOK throws, okPressed stays
        // false.
        m_okPressed = true;
    }

    // Section: private instance variables.

    private String m_createLabel = null;
    private boolean m_okPressed = false;
    private PushButton m_loginOKButton = null;
}
