/*
 * Gui object for the LDAP preferences view. It opens at a fixed 430 by 400 size and supplies an
 * EsmaPreferencesPropertyPage as its property page. When told the data source changed, it shows
 * the client's current user search base in the app component's status. Labels come from the
 * inherited m_msgBundle.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.object.BaseObjectPropertyPage;

public class EsmaPreferencesGuiObject extends EsmaObjectGuiObject
{
    /**
     * Fixed launch size returned by getDefaultLaunchHeight and getDefaultLaunchWidth; nothing in
     * this class changes either value.
     */
    private int m_height = 400;
    private int m_width  = 430;

    public EsmaPreferencesGuiObject(String            inDisplayname, 
                                    ClientObject      inClientObject,
                                    WebApplication    inWebApplication)
    {
        super(inDisplayname, inClientObject, inWebApplication);
    }

    public String getCreateButtonText()
    {
        return m_msgBundle.getMessage("2576", false);
    }
    
    public int getDefaultLaunchHeight()
    {
        return m_height;
    }
    
    public int getDefaultLaunchWidth()
    {
        return m_width;
    }
   
    /**
     * Each call builds a new page whose title comes from the message bundle.
     */
    protected BaseObjectPropertyPage getObjectPropertyPage()
    {
        String lpPanelName = m_msgBundle.getMessage("2569", false);
        return new EsmaPreferencesPropertyPage(this, lpPanelName);    
    }

    /**
     * Looks up the app component afresh on every call. A missing app or a null create client is
     * only logged, and any exception from reading the options or showing the status is printed and
     * swallowed.
     */
    public void notifyDataSourceChange()
    {
        EsmoAppComponent app = null;
        
        debug("notifyDataSourceChange: enter..");
        
        // must maintain reference to main app component for data retrieval methods
        // we also need its services for dialogs, etc.
        Displayable displayable = this.getWebApplication().getDisplayableComponent();
        if (displayable instanceof EsmoAppComponent) 
            app = (EsmoAppComponent)displayable;
        
        if (app != null) {
            
            try {
                // access our active (updated) User Search Base
                EsmcEdClient client = (EsmcEdClient)app.getClientForCreate();
                if (client != null) {
                    
                    // Options are read with true, the same argument the preferences page uses for
                    // its normal, non-reset load.
                    String dn = client.getOptions(true).getUserSearchBase();
                    debug("notifyDataSourceChange: [" + dn + "]");
                    app.showUserSearchBaseStatus(dn);
                }
                else
                    debug("notifyDataSourceChange: null client!");
            }
            catch (Exception e) {
                
                e.printStackTrace();
            }
        }
        else
            debug("notifyDataSourceChange: null app!");
    }
}
