package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;

/** Lists the targets of a type at a location: on a node, or in a group. */
class OmsClientGetTargets2Dlg extends OmsClientTargetDlg
{
    private OmsClientDisplay m_edit;
    private Client m_client;

    OmsClientGetTargets2Dlg( BufferedFrame frame, OmsClientDisplay edit, Client client )
    {
        super( frame, "getTargets (location)" );
        m_edit = edit;
        m_client = client;
    }

    /** Asks for the type of the targets once the location (this dialog's target) is given. */
    protected boolean doAction()
    {
        // A second dialog asks for the type. Cancel there returns false and nothing is listed.
        OmsClientSingleDialog typeDlg = new OmsClientSingleDialog( m_frame(), "getTargets", "Target type:", "" );
        typeDlg.show();
        if ( !typeDlg.isOK() )
            return false;
        try
        {
            m_edit.printTargets( "getTargets",
                                 m_client.getTargetManager().getTargets( typeDlg.getText(), getTarget(), false ) );
        }
        catch ( Exception e )
        {
            m_edit.printException( "getTargets", e );
        }
        // Once the type is given this returns true, even when the lookup failed.
        return true;
    }

    private BufferedFrame m_frame()
    {
        // Relies on the frame passed to the constructor being this dialog's parent.
        return (BufferedFrame) getParent();
    }
}
