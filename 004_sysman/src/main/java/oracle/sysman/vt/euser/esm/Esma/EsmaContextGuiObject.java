/*
 * Gui object for one context entry, identified by its DN. It shows a general page built from
 * EsmtContextPropertyPage, with no directory page and no user enrollment. The DN is kept here
 * rather than passed to the superclass, which receives an empty string. The DN feeds the general
 * page, the page count lookup and getOracleAdministrationContext.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserGuiObject;

/** 
*  the gui object for an oracle context.
**/
public class EsmaContextGuiObject extends EsmtUserGuiObject
{   
    private String m_contextDN = null;
    
    /** 
    *  Constructor
    */
    public  EsmaContextGuiObject
    ( 
        ClientObject       client,
        EsmoAppComponent   app,
        TreeItem           parentNode
    ) 
    { 
        // Delegates with an empty DN.
        this( client, app, parentNode, "" );
    }

    /** 
    *  Constructor
    */
    public  EsmaContextGuiObject
    ( 
        ClientObject       client,
        EsmoAppComponent   app,
        TreeItem           parentNode,
        String             dn
    ) 
    { 
        super( (EsmcEdClient)client, app, parentNode, "", false);
        m_contextDN       = dn;
    }
    
    /**
     * These flags choose the pages: only the general page is required, which matches the null
     * directory page below.
     */
    protected boolean directoryPageRequired(){ return false; }
    
    protected boolean generalPageRequired(){ return true; } 
    
    protected boolean userEnrollmentRequired(){ return false; }

    public PropertyPage getDirectoryPropertyPage(String title, boolean flag)
    {
      return null;
    }

    protected PropertyPage getGeneralPage(String title)
    {
        PropertyPage retval = null;
        retval = new EsmtContextPropertyPage( this, title, m_contextDN );
        return retval;
    }
    
    protected int getMaximumPageCount()
    {
        // Defaults to 2, and becomes 3 when the client reports version "90000" (case ignored) for
        // this context. Any exception, such as a failed lookup, only traces and keeps 2.
        int retval = 2;
        try
        {
            EsmcEdClient client = (EsmcEdClient)getClientObject();
            String version = client.getOracleContext(m_contextDN).getVersion();
            if ( version.equalsIgnoreCase("90000"))
                retval = 3;
        }
        catch(Exception e)
        {
            debug( "getMaximumPageCount error:" );
        }
        
        return retval;
    }
    
    protected String getOracleAdministrationContext()
    { 
        return m_contextDN; 
    }
}
