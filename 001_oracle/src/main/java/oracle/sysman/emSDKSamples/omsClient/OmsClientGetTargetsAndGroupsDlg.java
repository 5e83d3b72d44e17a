/*
 * Takes a target type, makes one getTargetsAndGroups call on the target manager, and prints the
 * returned targets, or the exception, to the display under that call's name.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;

/** Lists the targets of the type entered and the groups that hold them. */
class OmsClientGetTargetsAndGroupsDlg extends OmsClientSingleDialog
{
    private OmsClientDisplay m_edit;
    private Client m_client;

    OmsClientGetTargetsAndGroupsDlg( BufferedFrame frame, String title, String label, OmsClientDisplay edit, Client client )
    {
        super( frame, title, label, "" );
        m_edit = edit;
        m_client = client;
    }

    protected boolean doAction( String text )
    {
        try
        {
            // Any exception from the manager or from the printing is caught and printed, so
            // doAction returns true in both cases.
            m_edit.printTargets( "getTargetsAndGroups", m_client.getTargetManager().getTargetsAndGroups( text ) );
        }
        catch ( Exception e )
        {
            m_edit.printException( "getTargetsAndGroups", e );
        }
        return true;
    }
}
