package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/** Asks for one execution of a job or event: the object, its target and the execution number. */
class OmsClientExecutionDlg extends OmsClientObjectOnTargetDlg
{
    OmsClientExecutionDlg( BufferedFrame bf, String title )
    {
        super( bf, title, 5 );
    }

    protected boolean doAction()
    {
        try
        {
            // The number is parsed here only to check it. A non-integer shows the alert and keeps
            // the dialog open.
            getExecNum();
            return true;
        }
        catch ( NumberFormatException e )
        {
            new AppAlert( this, "The execution number must be a whole number.", 1, 1 ).runAlert();
            return false;
        }
    }

    public int getExecNum()
    {
        // Surrounding spaces are trimmed. Empty or non-numeric text throws NumberFormatException.
        return Integer.parseInt( m_fields[4].getText().trim() );
    }
}
