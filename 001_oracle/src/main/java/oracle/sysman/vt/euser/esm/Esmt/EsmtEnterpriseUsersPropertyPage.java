/*
 * Page listing the users of the enterprise-users role: it sets its own help topic and gets the
 * role DN from the control's client through getEnterpriseUsersEnterpriseRole, looked up afresh on
 * each call.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;

public class EsmtEnterpriseUsersPropertyPage extends EsmtErUsersPropertyPage
{
    private EsmoPageControl 	m_control = null;

    EsmtEnterpriseUsersPropertyPage(EsmoPageControl control, String caption)
    {
        super(control, caption);
        this.m_control = control;

        String helpBook  = "master";
        String helpTopic = "EsmtEnterpriseUsersPropertyPage";
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);
    }

    protected String getEnterpriseRoleDN() 
		throws EsmcEdClientException 
	{
        // The cast requires the control's client object to be an EsmcEdClient.
        return ((EsmcEdClient)m_control.getClientObject()).getEnterpriseUsersEnterpriseRole();
    }

}
