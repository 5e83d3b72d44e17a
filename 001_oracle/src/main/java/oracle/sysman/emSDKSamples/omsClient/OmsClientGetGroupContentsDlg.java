/*
 * Takes a group name from the single-field dialog, asks the target manager for what that group
 * directly holds, and prints the result, or the exception raised, to the display.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;

/** Lists the targets and groups directly in the group entered. */
class OmsClientGetGroupContentsDlg extends OmsClientSingleDialog
{
    private OmsClientDisplay m_edit;
    private Client m_client;

    OmsClientGetGroupContentsDlg( BufferedFrame frame, String title, String label, OmsClientDisplay edit, Client client )
    {
        super( frame, title, label, "" );
        m_edit = edit;
        m_client = client;
    }

    protected boolean doAction( String text )
    {
        try
        {
            // The name is wrapped as a Target of type oracle_sysman_group, so the user types only
            // the name.
            m_edit.printTargets( "getGroupContents", m_client.getTargetManager().getGroupContents( new Target( text, "oracle_sysman_group" ) ) );
        }
        catch ( Exception e )
        {
            m_edit.printException( "getGroupContents", e );
        }
        return true;
    }
}
