/*
 * Takes a target type from the single-field dialog, asks the target manager for every target of
 * that type, and prints them, or the exception, to the display.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;

/** Lists the targets of the type entered. */
class OmsClientGetTargets1Dlg extends OmsClientSingleDialog
{
    private OmsClientDisplay m_edit;
    private Client m_client;

    OmsClientGetTargets1Dlg( BufferedFrame frame, String title, String label, OmsClientDisplay edit, Client client )
    {
        super( frame, title, label, "" );
        m_edit = edit;
        m_client = client;
    }

    protected boolean doAction( String text )
    {
        try
        {
            m_edit.printTargets( "getTargets", m_client.getTargetManager().getTargets( text ) );
        }
        catch ( Exception e )
        {
            m_edit.printException( "getTargets", e );
        }
        // Returns true after a failure as well, since the error has already gone to the display.
        return true;
    }
}
