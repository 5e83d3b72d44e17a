/*
 * Takes a group name, asks the target manager for that group's targets, and prints them, or the
 * exception raised, to the display; the call's name labels both outputs.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;

/** Lists the targets of the group entered and of the groups in it. */
class OmsClientGetGroupTargetsDlg extends OmsClientSingleDialog
{
    private OmsClientDisplay m_edit;
    private Client m_client;

    OmsClientGetGroupTargetsDlg( BufferedFrame frame, String title, String label, OmsClientDisplay edit, Client client )
    {
        super( frame, title, label, "" );
        m_edit = edit;
        m_client = client;
    }

    protected boolean doAction( String text )
    {
        try
        {
            // The text becomes a Target of type oracle_sysman_group; an exception from the lookup
            // or the printing is caught below.
            m_edit.printTargets( "getGroupTargets", m_client.getTargetManager().getGroupTargets( new Target( text, "oracle_sysman_group" ) ) );
        }
        catch ( Exception e )
        {
            m_edit.printException( "getGroupTargets", e );
        }
        return true;
    }
}
