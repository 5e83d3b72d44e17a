/*
 * Provides the property page for choosing a directory entry as the location of a new directory
 * object (enterprise domain, user, role or database). The constructor binds the page to the gui
 * object's client and, when there is one, to the main app component. The page fills the inherited
 * labels from the Esmt message bundle and gets base entries from the shared client. It lets the
 * user pick an entry through the app component's search dialog. That dialog reports back through
 * setSelection and setSelectionAccepted, and onSearchDNDialog reads both values once the dialog
 * call returns.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.object.BaseObjectPropertyPage;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.object.ObjectGuiObject;

public class EsmaObjectPropertyPage extends BaseObjectPropertyPage implements 
    EsmoDistinguishedNameSelector
{
    // Members
    private EsmcEdClient     m_client           = null;
    /**
     * Null until initializeMessges runs; message() dereferences it, so every label getter depends
     * on that call having happened first.
     */
    private MessageBundle    m_msgBundle        = null;
    /**
     * Stays null when the web application's displayable component is not an EsmoAppComponent;
     * onSearchDNDialog checks for that case before opening its dialog.
     */
    private EsmoAppComponent m_app              = null;
    /**
     * Result of the last search dialog: this flag and m_selection are written only by
     * setSelectionAccepted and setSelection, and read only by onSearchDNDialog.
     */
    private boolean          m_selectionValid   = false;
    private String[]         m_selection        = null;
    
    public EsmaObjectPropertyPage(
        ObjectGuiObject     inGuiObject,
        String              inPropertyPageTitle)
    {
        super(inGuiObject, inPropertyPageTitle);

        // The cast makes construction throw ClassCastException for any client object that is not
        // an EsmcEdClient; the action object is set on the client before anything else happens.
        m_client = (EsmcEdClient)inGuiObject.getClientObject();  
        m_client.setAction(new EsmcEdAction(16));
        
        // must maintain reference to main app component for data retrieval methods
        // we also need its services for dialogs, etc.
        
        Displayable displayable = inGuiObject.getWebApplication().getDisplayableComponent();
        if (displayable instanceof EsmoAppComponent) 
            m_app = (EsmoAppComponent)displayable;
    }

    public EsmoAppComponent getAppComponentDialog()
    {
        // Always null; the non-null app reference is exposed by getAppComponentForDialog below.
        return null;
    }

    public EsmoAppComponent getAppComponentForDialog()
    {
        return m_app;
    }
            
    protected String getBrowseButtonText()
    {
        return message("2290");
    }

    public EsmcEdClient getClientObjectForDialog()
    {
        return m_client;
    }

    public DataSource getDataSource()
    {
        return null;
    }

    protected String getDirectoryObjectEntryLabel()
    {
        return null;
    }
    
    protected String getDirectoryObjectEntryTitle()
    {
        return message("2546");
    }

    protected String getDirectoryObjectLocationTitle()
    {
        return message("2545");
    }

    protected String getDirectoryObjectNameLabel()
    {
        return message("2544");
    }

    protected String getDirectoryObjectTypeLabel()
    {
        return message("2543");
    }

    public ImageLoader getImageLoaderForDialog()
    {
        return getImageLoader();
    }

    /**
     * This getter and the database and domain bases below ask the client for its administration
     * context; a client exception is printed and the method returns null, so callers receive null
     * as the base in that case.
     */
    protected String getInitialDirectoryEntry()
    {
        String dn = null;
        
        try {
            dn = m_client.getOracleAdministrationContext();
        }
        catch (EsmcEdClientException e) {

            e.printStackTrace();
        }
            
        return dn;
    }

    protected String getNewDatabaseBase()
    {
        String dn = null;
        
        try {
            dn = m_client.getOracleAdministrationContext();
        }
        catch (EsmcEdClientException e) {

            e.printStackTrace();
        }
            
        return dn;
    }
    
    protected String getNewEnterpriseDomainBase()
    {
        String dn = null;
        
        try {
            dn = m_client.getOracleAdministrationContext();
        }
        catch (EsmcEdClientException e) {

            e.printStackTrace();
        }
            
        return dn;
    }

    /**
     * Unlike the other bases, nothing is caught here; the value is whatever enterprise domain the
     * client last recorded as selected.
     */
    protected String getNewEnterpriseRoleBase()
    {
        String dn = m_client.getLastSelectedEnterpriseDomain();
        return dn;
    }
    
    /**
     * Users are placed under the client's user search base rather than the administration context;
     * a client exception again yields null.
     */
    protected String getNewUserBase()
    {
        String dn = null;
        
        try {
            dn = m_client.getUserSearchBase();
        }
        catch (EsmcEdClientException e) {

            e.printStackTrace();
        }
            
        return dn;
    }

    protected String getObjectTypeEnterpriseDatabaseTitle()
    {
        return message("2206");
    }

    protected String getObjectTypeEnterpriseDomainTitle()
    {
        return message("2113");
    }

    protected String getObjectTypeEnterpriseRoleTitle()
    {
        return message("2116");
    }
    
    protected String getObjectTypeEnterpriseUserTitle()
    {
        return message("2117");
    }

    protected String getSearchDNDialogTitle()
    {
        return message("2545");
    }

    public int getSelectorType()
    {
        return 0;
    }

    /**
     * Maps the app's selected object type to the choice passed to onChangeObjectType: enterprise
     * domain gives 0, directory user 1, enterprise role 2, and domain and role also add the role
     * entry to the menu. Any other type is only logged, leaving choice 0 and title null, and both
     * are still passed on. With a null client nothing is updated.
     */
    protected void initMenuChoice()
    {
        debug("initMenuChoice: enter..");
        
        int choice = 0;
        int iType = m_app.getSelectedObjectType();
        String title = null;
            
        if (m_client != null) {
            
            if (iType == EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN) {
                
                choice = 0;
                title  = getObjectTypeEnterpriseDomainTitle();
                super.addRoleToMenu();
            }
            else if (iType == EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER) {
                
                choice = 1;
                title  = getObjectTypeEnterpriseUserTitle();
            }
            else if (iType == EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_ROLE) {
                
                choice = 2;
                title  = getObjectTypeEnterpriseRoleTitle();
                super.addRoleToMenu();
            }
            else {
                
                debug("initMenuChoice: unknown type!");
            }
            
            // must update for placement of Directory Entry panel
            super.onChangeObjectType(choice);
            
            // must update for menu title field
            super.updateMenu(title);
        }
    }

    protected void initializeMessges()
    {
       m_msgBundle = new MessageBundle("Esmt");
       m_msgBundle.setPackage("oracle.sysman.resources");
    }

    private String message(String key)
    {
        return m_msgBundle.getMessage(key, false);
    }

    /**
     * Opens the custom search dialog with this page as the selector, then checks what the dialog
     * left through setSelectionAccepted and setSelection: only an accepted, non-empty selection
     * changes the directory entry field. Any exception is logged and printed rather than thrown.
     */
    protected void onSearchDNDialog(
        BufferedFrame containerFrame,
        String        initialEntry)
    {
        if (m_app != null) {
            
            try {
                
                m_app.getCustomSearchDNDialog(this, containerFrame, initialEntry);
                
                if (m_selectionValid) {
                    
                    // Only the first element is used: a selection of two entries sends just the
                    // first one to the entry field.
                    if ((m_selection != null) && m_selection.length > 0)
                        onChangedDirectoryEntryField(m_selection[0], true);
                    else
                        debug("onSearchDNDialog: empty selection!");
                }
                else
                    debug("onSearchDNDialog: not accepted!");
            }
            catch (Exception ex) {

                debug("Exception: " + ex.toString());
                ex.printStackTrace();
            }
        }
        else
            debug("onSearchDNDialog: no App Component!");

        return;
    }

    public boolean reinitOnTabChange()
    {
        return false;
    }

    protected void setClientDirectoryObject(DirectoryObject newDirectoryObject)
    {
        // Forwards the chosen directory object straight to the client; the page itself keeps no
        // reference to it.
        m_client.setNewDirectoryObject(newDirectoryObject);
    }

    /**
     * Stores the array reference as given; onSearchDNDialog reads it only when the accepted flag
     * is true.
     */
    public void setSelection(String[] selection)
    {
        debug("setSelection: enter..");
        
        m_selection = selection;
    }

    public void setSelectionAccepted(boolean valid)
    {
        debug("setSelectionAccepted [" + valid + "]..");
        
        m_selectionValid = valid;
    }
}
