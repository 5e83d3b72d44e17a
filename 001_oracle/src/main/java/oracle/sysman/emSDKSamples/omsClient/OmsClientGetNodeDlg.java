/*
 * Reads a target from the inherited target dialog, asks the target manager for the node it runs
 * on, and prints that node, or any exception, to the display.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;

/** Shows the node the target entered runs on. */
class OmsClientGetNodeDlg extends OmsClientTargetDlg
{
    private OmsClientDisplay m_edit;
    private Client m_client;

    OmsClientGetNodeDlg( BufferedFrame frame, String title, OmsClientDisplay edit, Client client )
    {
        super( frame, title );
        m_edit = edit;
        m_client = client;
    }

    protected boolean doAction()
    {
        try
        {
            // The single node is wrapped in a one-element array so that the list-printing
            // printTargets can show it.
            m_edit.printTargets( "getNode", new Target[] { m_client.getTargetManager().getNode( getTarget() ) } );
        }
        catch ( Exception e )
        {
            m_edit.printException( "getNode", e );
        }
        return true;
    }
}
