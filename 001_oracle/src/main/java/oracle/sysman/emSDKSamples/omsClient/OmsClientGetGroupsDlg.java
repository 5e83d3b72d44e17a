/*
 * Takes a target type, asks the target manager for the groups tied to that type, and prints the
 * result, or the raised exception, to the display under the name getGroups.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;

/** Lists the groups that hold targets of the type entered. */
class OmsClientGetGroupsDlg extends OmsClientSingleDialog
{
    private OmsClientDisplay m_edit;
    private Client m_client;

    OmsClientGetGroupsDlg( BufferedFrame frame, String title, String label, OmsClientDisplay edit, Client client )
    {
        super( frame, title, label, "" );
        m_edit = edit;
        m_client = client;
    }

    protected boolean doAction( String text )
    {
        try
        {
            // The text from doAction's argument goes to getGroups unchanged.
            m_edit.printTargets( "getGroups", m_client.getTargetManager().getGroups( text ) );
        }
        catch ( Exception e )
        {
            m_edit.printException( "getGroups", e );
        }
        return true;
    }
}
