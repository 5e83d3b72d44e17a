package oracle.sysman.vt.euser.user;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.euser.base.BaseVTADbApp;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * This is a demo application that illustrates development of 
 * a Grand Unified Management (GUM) Application Component
 **/
public class UserApp extends BaseVTADbApp
{
    /**
     * Null until setLogon is called, so getLogon returns null before the first logon.
     */
    private DirLogonRec m_logon = null;

    private void debug(String msg)
    {
        AdminTRACE.out("UserApp: "+msg);
    }

    public DirLogonRec getLogon()
    {
        return m_logon;
    }

    /**
     * Sets up the application window and adds the application component.
     */
    public void init()
    {
        //call super class first
        super.init();

        // set a default frame size and name
        this.setFrameSize(400, 600);
        
        this.setApplicationName("UserApp");
 
        // add Component
        this.addApplicationComponent(new UserComponent(this));
    }

    public void setLogon(DirLogonRec rec)
    {
        debug("setLogon: ENTER..");
        // Copies each field into a new record instead of keeping the caller's one, so later
        // changes to the caller's record are not seen here; rec must not be null.
        m_logon = new DirLogonRec();
        m_logon.setHost(rec.getHost());
        m_logon.setPort(rec.getPort());
        m_logon.setUserDN(rec.getUserDN());
        m_logon.setPassword(rec.getPassword());
        m_logon.setContext(rec.getContext());
    }
}
