/*
 * Property page for creating new directory objects within the base page's flow. The constructor
 * takes the edit client from the gui object, sets an EsmcEdAction on it, and keeps the application
 * component if the displayable is an EsmoAppComponent. Labels and titles come from the Esmt
 * message bundle. Default locations come from the client: the administration context for
 * databases, domains and the initial entry, the user search base for users, and the last selected
 * domain for roles. onSearchDNDialog opens the DN search through the application component and
 * applies the first chosen DN.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseGuiObject;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.object.BaseObjectPropertyPage;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.object.ObjectGuiObject;

/** 
*  This class is used to allow the users to create new directory objects. 
**/

public class EsmaObjectPropertyPage 
            extends BaseObjectPropertyPage 
            implements EsmoDistinguishedNameSelector
{
    /**
     * Cast from the gui object's client; it supplies the default bases and receives the new
     * directory object.
     */
    private EsmcEdClient    m_client                   = null;
    private EsmoAppComponent m_app = null;
    /**
     * Created by initializeMessges; message reads it without a null check.
     */
    private MessageBundle   m_msgBundle                = null;

   /**
    * Read by onSearchDNDialog after the dialog returns; set only through setSelectionAccepted.
    */
   private boolean         m_selectionValid        = false;
   /**
    * Set through setSelection; only its first element is applied.
    */
   private String []       m_selection             = null;

    /**
    * creates a new object property page.
    * @param obj the gui object doing the edit.
    * @param title the page title.
    **/
    public EsmaObjectPropertyPage( ObjectGuiObject obj, String title) 
    {       
        super( obj, title );
        // The gui object's client must be an EsmcEdClient, otherwise the cast throws
        // ClassCastException.
        m_client       = (EsmcEdClient)obj.getClientObject();  
        m_client.setAction(new EsmcEdAction(16));
    
        // For later checking of the application component
        // for internationalized strings
        Displayable disp = ((BaseGuiObject)obj).getWebApplication().getDisplayableComponent();
        // If the displayable is not an EsmoAppComponent, m_app stays null and onSearchDNDialog
        // only traces.
        if (disp instanceof EsmoAppComponent)
        {
            m_app = (EsmoAppComponent)disp;
        }

    }

    /**
    *  Does nothing for this class.
    */
    public EsmoAppComponent getAppComponentDialog()
    {
        // Differs from getAppComponentForDialog, which returns the stored component.
        return null;
    }

    public EsmoAppComponent getAppComponentForDialog()
    {
        return m_app;
    }
    
    
    /**
     * Every text getter here goes through message, looking up a fixed key in the Esmt bundle.
     */
    protected String getBrowseButtonText()
    {
        return message("2290");
    }

    public EsmcEdClient getClientObjectForDialog()
    {
        return m_client;
    }

    /**
     * Get the data source associated with this Object Property Page.
     *
     * @return a data source object
     */
    public DataSource getDataSource()
    {
        return null;
    }

    protected String getDirectoryObjectEntryLabel()
    {
        // No entry label is supplied; null is returned.
        String label = null; 
        return label;
    }

    protected String getDirectoryObjectEntryTitle()
    {
        String title = message("2546");

        return title;
    }

    protected String getDirectoryObjectLocationTitle()
    {
        String title = message("2545");
        
        return title;
    }

    protected String getDirectoryObjectNameLabel()
    {
        String label = message("2544");
        
        return label;
    }

    protected String getDirectoryObjectTypeLabel()
    {
        String label =  message("2543");
        return label;
    }
    
    public ImageLoader getImageLoaderForDialog()
    {
        return getImageLoader();
    }
    
    protected String getInitialDirectoryEntry()
    {
        String entry     = null;
        // On EsmcEdClientException the stack trace is printed and null is returned.
        // getNewDatabaseBase and getNewEnterpriseDomainBase read the same context in the same way.
        try
        {
            entry = m_client.getOracleAdministrationContext();
        }
        catch(EsmcEdClientException t)
        {
            t.printStackTrace();
        }

        return entry;
    }

    protected String getNewDatabaseBase()
    {
        String base = null;
        try
        {
            base = m_client.getOracleAdministrationContext();
        }
        catch(EsmcEdClientException t)
        {
            t.printStackTrace();
        }

        return base;
    }
    
    protected String getNewEnterpriseDomainBase()
    {
        String base = null;
        try
        {
            base = m_client.getOracleAdministrationContext();
        }
        catch(EsmcEdClientException t)
        {
            t.printStackTrace();
        }

        return base;
    }

   /**
    * Return the enterprise domain in which to create the new enterprise role.
    *
    * @return String ldap dn of the enterprise domain for the new role.
    */
    protected String getNewEnterpriseRoleBase()
    {
        // Unlike the other bases, no exception is caught here; the value is whatever the client
        // last recorded.
        String base = m_client.getLastSelectedEnterpriseDomain();
        
        return base;
    }
    
    /**
     * Return the default base in which to create the new user.
     *
     * @return String ldap dn of the location for the new user.
     */
    protected String getNewUserBase()
    {
        String base = null;
        try
        {
            // The user search base, not the administration context, is the default location for
            // new users; the result is null after an exception.
            base = m_client.getUserSearchBase();
        }
        catch(EsmcEdClientException t)
        {
            t.printStackTrace();
        }

        return base;
    }
   
    protected String getObjectTypeEnterpriseDatabaseTitle() { return message("2206");}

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

    public int getSelectorType() { return 0; }
    

    /**
    *  Initialize the choice box in the parent class.
    */  
    protected void initMenuChoice()                                                           
    {  
        // These defaults are used when the type is not recognised: choice 0 with a null label is
        // still applied below.
        int defaultChoice = 0;
        String defaultLabel = null;
        debug("initMenuChoice: enter..");
       

        // Example: for OBJECT_TYPE_ENTERPRISE_ROLE the role entry is added to the menu, then
        // choice 2 and the enterprise role title are applied. A directory user gives choice 1
        // without adding the role.
        int selectedType = m_app.getSelectedObjectType();
        if ( m_client != null )
        {
            if ( selectedType == EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN )
            {
                defaultChoice = 0;
                defaultLabel = this.getObjectTypeEnterpriseDomainTitle();
                super.addRoleToMenu();
            }
            else if ( selectedType == EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER)
            {
                defaultChoice = 1;
                defaultLabel = this.getObjectTypeEnterpriseUserTitle();
            }
            else if (selectedType == EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_ROLE )
            {
                defaultChoice = 2;
                defaultLabel = this.getObjectTypeEnterpriseRoleTitle();
                super.addRoleToMenu();
            }
            else
            {
                debug("initMenuChoice: unknown type!");
            }

            // set the default item.
            onChangeObjectType(defaultChoice);
            // The object type is changed first, then the menu shows the matching label.
            updateMenu( defaultLabel );

        }
    }

    protected void initializeMessges()
    {
        // Must run before any title or label getter, since they all read this bundle.
        m_msgBundle = new MessageBundle( "Esmt" );
        m_msgBundle.setPackage( "oracle.sysman.resources" );
    }


    /**
    *  looks up the messages.
    */
    private String message( String msg )
    {
        String messageResource   = m_msgBundle.getMessage( msg, false);

        return messageResource;
    }

   /*
    * The Search DN Dialog is opened through the application component.
    */
    protected void onSearchDNDialog(BufferedFrame frame, String context )
    {
        if ( m_app != null )
            
       {
	   // This page is passed as the selector, so the result read afterwards is what was last
	   // stored through setSelection and setSelectionAccepted. Any exception is traced and printed
	   // rather than passed on.
	   try
            { 
               // modal call.
               m_app.getCustomSearchDNDialog( this, frame, context );
            
               // get the user data.
               if ( m_selectionValid == true )
               {
                   // Only an accepted, non-empty selection changes the entry field, and it uses
                   // the first DN.
                   if (( m_selection != null ) && (m_selection.length > 0))
                   {
                       onChangedDirectoryEntryField( m_selection[0], true );
                   }
                   else
                   {
                       debug( "onSearchDNDialog: empty selection!");
                   }
               }
               else
               {
                  debug( "onSearchDNDialog: not accepted!" );
               }
            }
            catch (Exception e )
            {
                debug( "Exception: " + e.toString());
                e.printStackTrace();
            }
         
        }
        else
        {
            debug( "onSearchDNDialog: no App Component!");
        }

    }
    /**
    *  tells the base class whether to re-load details.
    */
    public boolean reinitOnTabChange() { return false; }

    /**
    *  Set the client object new directory object
    *
    */
    protected void setClientDirectoryObject( DirectoryObject obj )
    {
        m_client.setNewDirectoryObject( obj );
    }

    public void setSelection( String[] values )
    {
        debug( "setSelection: enter..");
        m_selection = values;
    }

    public void setSelectionAccepted( boolean justSelection )
    {
        debug( "setSelectionAccepted [" + justSelection + "]..");
        // The argument becomes the validity flag that onSearchDNDialog checks.
        m_selectionValid = justSelection;
    }
    
}
