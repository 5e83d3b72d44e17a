/*
 * Property sheet for the logical assistant; it chooses its buttons by dialog mode and routes Apply
 * to the base class's threaded apply.
 */
package oracle.sysman.vto.standby;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBPropertySheet;

public class LogicalAsstPropertySheet extends VtoDBPropertySheet
{
    private PushButton  applyButton;
    private PushButton  revertButton;
    private String      rlText = "";
    private String      descText = "";

    public LogicalAsstPropertySheet( ImageLoader a_img )
    {
        super( a_img );
    } // constructor


    protected void             addButtons()
    {
        // Mode 2 gets Apply and Revert; every other mode gets OK, Cancel and Apply. Help is added
        // in all modes.
        if ( getDialogMode() != 2 )
        {
            addOKButton();
            addCancelButton();
            applyButton = addApplyButton();
        }
        else
        {
            applyButton = addApplyButton();
            revertButton = addRevertButton();
        }
        addHelpButton();
    } // addButtons


    public void             onApply()
    {
        super.onThreadedApply();
    } // onApply
}
