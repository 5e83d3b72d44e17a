/*
 * Builds one console palette: it gathers the palette's applications, shows them as a toolbar
 * drawer and as a menu, and starts whichever one is chosen. The constructor only caches runtime
 * resources, and init() must run before getApplication, getDrawer or getMenu, because it fills the
 * application list. init() gets the label and icon from a display driver class, asks the client
 * registry for the palette's applications, keeps those that can run in the current connection
 * mode, and sorts them by display name. launchApplication picks a path by application type:
 * management applications go through the LaunchComponent with a context built from the first
 * selection, while native and HTML applications get launch parameters filled from a table of
 * domain, target, context and TNS values.
 */
package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.io.IOException;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxUtility;

/**
 * Holds the state of one palette; the list of applications stays null until init() succeeds, and
 * the runtime resources are fetched once in the constructor.
 */
public class VtcPalette
{
   
    /**
     * The <code>LaunchComponent</code> launching this application
     */
    private LaunchComponent launcher;
    /**
     * The <code>Container</code> application is running in. The handle
     * is used to forward showDocument() requests to the container.
     */
    private WebApplication myContainer;
    /**
     * Class name that getDisplayInfo loads by reflection as a PaletteDisplayDriver; together with
     * strInternalName it also forms the Palette key that init uses to ask the registry for
     * applications.
     */
    private String displayClass;
    /**
     * Set by getDisplayInfo and used as the menu title and the drawer tooltip; it falls back to
     * strInternalName when the driver gives no label or cannot be loaded.
     */
    private String myLabel;
    /**
     * Icon from the display driver; it stays null when displayClass is null or the driver fails to
     * load.
     */
    private Image myImage;
    /**
     * VtcApplication objects that passed filterApps, in collated display-name order; null before
     * init(), and init() throws if it ends up null or empty.
     */
    private Vector applications;
    private String strInternalName;
    /**
     * These six fields are filled in the constructor and reused by every launch, so later calls
     * see whatever the runtime held when the palette was built.
     */
    private EMSelectionManager         m_selManager;
    private ConsoleComponent                    m_console;
    private ClientRuntime                      m_cltRT;
    private ImageLoader                        m_imgLoader;
    private EMClient                                    m_client;
    private BufferedFrame                    m_frame;
    /**
     *
     * VtcPalette.
     *
     * @param _container the container the palette runs in
     * @param palette the palette registry entry
     */
    public VtcPalette(WebApplication _container, Palette palette)
    {
        // The launcher comes from LaunchComponent.getDefault() and is given this container before
        // any launch, so management applications it starts go through this container.
        myContainer=_container;
        launcher = LaunchComponent.getDefault();
        launcher.setContainer(myContainer);
        
        // Only these two values are kept from the Palette entry; the entry itself is not stored.
        displayClass= palette.getDisplayClass();
        strInternalName = palette.getInternalName();
        // The runtime must be fetched before the resource lookups below, which all read from it.
        m_cltRT = ClientRuntime.getDefault();
        
        
        // Each resource is looked up by key and cast; a resource of another type under that key
        // would fail here with a ClassCastException.
        m_console = (ConsoleComponent)m_cltRT.getResource("EMSDK_CNSL_CMPNT_RSC");
        m_selManager  = EMSelectionManager.getInstance(m_cltRT);
        m_client = (EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC");
        m_imgLoader   = (ImageLoader)m_cltRT.getResource("EMSDK_IMG_LDR_RSC");
        m_frame = (BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC");
    }
    

    /**
     * Public entry point that hands the work to constructLaunchContextHelper.
     */
    public LaunchContext constructLaunchContext()
    {
        return constructLaunchContextHelper();
    }
    /**
     * Constructs launch Context
     *
     * @return LaunchContext
     */
    private LaunchContext constructLaunchContextHelper()
    {

        // If getCredential throws below, this stays null and the context is returned with no
        // credentials rather than failing.
        Credential credential = null;
        LaunchContext launchContext = new LaunchContext();
        // Only the first selection feeds the context; any further selections are ignored.
        EMSelection[] selections = m_selManager.getAllSelections();

        try
        {
            credential = m_client.getCredential();
            launchContext.credentials = credential;
        }
        catch (Exception e)
        {
            // A failed credential lookup is only traced, so the launch goes on with the context
            // built so far.
            VxxtTRACE.out(e);
        }
        // Frame and client are set whether or not the credential or the selection is available.
        launchContext.frame = m_frame;
        launchContext.client = m_client;

        // With no selection, the selection and target fields keep their LaunchContext defaults;
        // getSubstHashTable later turns those into the context and TNS values.
        if (selections != null && selections.length > 0)
        {
            launchContext.selectionType = selections[0].getType();
            launchContext.selectionIdentifier = selections[0].getID();
            launchContext.targetType = selections[0].getTargetType();
            launchContext.targetIdentifier = selections[0].getTargetName();
            launchContext.data = selections[0].getData();
        }
        return launchContext;
    }

    /**
     * Constructs a launch context for the Topology Manager
     * @return LaunchContext
     */
    private LaunchContext constructTMLaunchContext()
    {
        // Same context as for other management applications, except that data holds the first
        // selection's target session instead of its data.
        LaunchContext tmContext = constructLaunchContext();
        // Selections are read again here, so data follows the selection state at this moment.
        EMSelection[] selections = m_selManager.getAllSelections();
        if (selections != null && selections.length > 0)
            tmContext.data = selections[0].getTargetSession();
        return tmContext;
    }
    
    /**
     * Cleanup is left entirely to the launcher.
     */
    public void destroy()
    {
        launcher.destroy();
    }
    /**
     * 
     * filterApps.
     *
     * @param paletteApplications the applications registered for this palette
     * @return Vector the applications that can be launched in the current mode
     */
    private Vector filterApps(PaletteApplication[] paletteApplications)
    {
        // Null or empty input gives null; sortApplications passes null through, and init then
        // throws IllegalArgumentException.
        if (paletteApplications == null || paletteApplications.length == 0)
        {
            return null;
        }
        
        // The connection state is read once, so every application in this call is judged against
        // the same mode.
        boolean connected = m_cltRT.isConnectedToOMS();
        Vector sortedVect = new Vector();
    
    
        myContainer.isApplet();
        
        for (int i = 0; i < paletteApplications.length; i++)
        {
            // An application must first be valid for the platform according to the registry, and
            // then support launching in the current mode.
            if (EMClientRegistry.isValidPlatformApp(paletteApplications[i]))
            {
                // For example, while connected, an application that supports only standalone
                // launch is dropped; while disconnected, one that supports only connected launch
                // is dropped.
                if ((connected && paletteApplications[i].supportsConnectedLaunch())
                || (!connected && paletteApplications[i].supportsStandaloneLaunch()))
                {
                        // Each kept entry is wrapped with the shared image loader so that its icon
                        // can be resolved.
                        VtcApplication application = new VtcApplication(paletteApplications[i],m_imgLoader);
                        sortedVect.addElement(application);
                }
            }        
        }
        // This can be an empty vector when nothing matches; init rejects that case as well.
        return sortedVect;
    }
    
    /**
     * Looks up an application of this palette by its internal name.
     *
     * @param internalName the internal name of the application
     * @return VtcApplication the application, or null if none matches
     */
    public VtcApplication getApplication(String internalName)
    {
        // Linear search over the filtered list, which is null until init() runs, so this call
        // needs init() first.
        for (Enumeration e = applications.elements(); e.hasMoreElements();)
        {
            VtcApplication app = (VtcApplication) e.nextElement();
            // The first match wins, and a null argument matches nothing because equals(null) is
            // false.
            if (app.getInternalName().equals(internalName))
            {
                return app;
            }
        }

        return null;
    }

    /**
     * 
     * Get bridge creds.
     *
     * @param clientKey the session key
     * @return String the domain credential, or an empty string
     */
    private String getBridgeCreds(VxxOEMKey clientKey)
    {
        // Starts empty, so any failure below yields an empty string.
        StringBuffer result = new StringBuffer();

        try
        {
            Credential cred= null;
            try
            {
                // A failure here is only traced, which leaves cred null.
                cred=  m_client.getCredential();
            }
            catch (Exception ex)
            {
             VxxtTRACE.out(ex);
            }
            
            // If getCredential failed, cred is null and the exception this raises is caught by the
            // outer catch, so the result stays empty.
            result.append(cred.getDomainCred());
        }
        catch (Exception ex)
        {
            VxxtTRACE.out(ex);
        }

        return result.toString();
    }

    /**
     * Method to get the <code>Component</code> for this Palette.
     * <br>
     * @return Component always null
     */
    public Component getDisplay()
    {
        // The palette is shown through getDrawer and getMenu; this method gives no component.
        return null;
    }
    /**
     * 
     * getDisplayInfo.
     */
    private void getDisplayInfo() 
    {
        // With no display class, the driver step is skipped and the label falls back below.
        if (displayClass != null)
        {
           
           try
            {
                // The class needs a public no-argument constructor; a class that is not a
                // PaletteDisplayDriver raises ClassCastException, which none of the catches below
                // handle, so it reaches init().
                Object o= Class.forName(displayClass).newInstance();
                PaletteDisplayDriver display= (PaletteDisplayDriver)o;
                // The image loader is set before getIcon, which may need it to load the icon.
                display.setImageLoader(m_imgLoader); 
                myLabel = display.getLabel(strInternalName);
                myImage = display.getIcon(strInternalName);
                
            }
            catch (IllegalArgumentException e)
            {
                // Each failure is only traced, which leaves myLabel and myImage unchanged.
                VxxtTRACE.out(e);
            }
               catch (ClassNotFoundException e)
            {
                VxxtTRACE.out(e);
            }
               catch (IllegalAccessException e)
            {
                VxxtTRACE.out(e);
            }
               catch (InstantiationException e)
            {
                VxxtTRACE.out(e);
            }
        }
        // For example, when the driver class is missing, the label becomes the internal name.
        if (myLabel == null)
        {
            myLabel = strInternalName;
        }

        return;
    }

    /**
     * Method to get the <code>Label</code> for this Palette.
     * <br>
     * @return String the palette label
     */
    public String getDisplayName()
    {
        return myLabel;
    }

    /**
     * Method to get the <code>Drawer Component</code> for AppBox.
     * <br>
     * @return Drawer the drawer holding a button per application
     */
    public Drawer getDrawer()
    {
        // One button per application in sorted order, each keyed by the internal name that
        // getApplication looks up.
        ToolBar toolbar = new ToolBar();
        VtcApplication application;
        for (Enumeration apps = applications.elements(); apps.hasMoreElements();)
        {
            application = (VtcApplication) apps.nextElement();
            ToolBarItem tbItem = new ToolBarCommandButton(application.getInternalName(),
            630, application.getImage());
            // The display name is shown as help text while the internal name serves as the command
            // key.
            tbItem.setHelpText(application.getDisplayName());
            toolbar.addItem(tbItem);
        }
        // Actions of every button go to the single system command adapter taken from the runtime.
        SystemCommandAdapter adapter = (SystemCommandAdapter)m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC");
        toolbar.addToolBarActionListener( adapter );
        // The drawer wraps the toolbar and takes its image and tooltip from getDisplayInfo.
        VtcDrawer draw = new VtcDrawer(toolbar);

        // Adding the Image Name
        draw.setImage(myImage);
        draw.setToolTipValue(myLabel);
        return draw;
    }

     /**
     * 
     * getExecParamsArgs.
     *
     * @param clientKey the session key
     * @param launchContext the launch context
     * @return String the substituted launch parameters, preceded by a space
     * @exception VxxCryptoException if the credentials cannot be decrypted
     */
    private String getExecParamsArgs(VtcApplication application, VxxOEMKey clientKey,
    LaunchContext launchContext)
    throws VxxCryptoException
    {

        
        // The application's launch parameter template is filled from getSubstHashTable, which may
        // throw VxxCryptoException while it reads target credentials.
        String subsParameters =  VxxxUtility.substitutePropertyValues(application.getLaunchParameters(),getSubstHashTable(application,clientKey,launchContext));        
        // The leading space lets launchApplication append the result straight after the entry
        // point; for example, entry point "tool" and parameters "a b" give "tool a b".
        return new StringBuffer(" ").append(subsParameters) .toString();         
        
    }
    
    
     /**
     * 
     * Get exec params.
     *
     * @param clientKey the session key
     * @param launchContext the launch context
     * @return String the database credential arguments
     * @exception VxxCryptoException if the credentials cannot be decrypted
     */
    private String getExecParamsArgsOld(VtcApplication application, VxxOEMKey clientKey,
    LaunchContext launchContext)
    throws VxxCryptoException
    {
        // The crypto context is derived from the session key and is used to decrypt the preferred
        // credential below.
        VxxdClientCryptoContext cryptoContext = EMClient.getClientCryptoContext(clientKey);

        StringBuffer args = new StringBuffer();

        try
        {

            // The preferred credential is fetched by target name and type from the first
            // selection.
            VdvPreferredCredential prefCred = EMClient.getBackendUserManager().getPreferredCredential(clientKey,
            launchContext.targetIdentifier,
            launchContext.targetType);

            // decrypt the cyphered target credential
            prefCred.credential = cryptoContext.decrypt(prefCred.credential);

            // The credential class is fixed to DatabaseCredentials, whatever the target type.
            DatabaseCredentials targetCredential = (DatabaseCredentials) Class.forName(
                    "oracle.sysman.emSDK.common.credentials.DatabaseCredentials").newInstance();

            targetCredential.setCredential(prefCred.credential);

            // Each pair starts with a space, giving the form " username=u password=p service=s
            // role=r".
            args.append(" username=").append(targetCredential.getUsername());
            args.append(" password=").append(targetCredential.getPassword());
            args.append(" service=").append(prefCred.serviceName);
            args.append(" role=").append(targetCredential.getRole());
        }
        catch (VxxdCryptoSessionException e)
        {
            // if crypto exception occurs rethrow exception

            VxxtTRACE.out(e);
            // A crypto session failure becomes a VxxCryptoException that keeps the original type
            // and carries a localized message.
            String msgStr = MessageBundle.getMessageBundle("Vtc").getMessage("1355", true);

            throw new VxxCryptoException(e.type, msgStr);
        }
        catch (Exception e)
        {

            // Nothing has to be done if exception occurs as the credentials
            // are not found
        }

        // Any other failure happens before the first append, so the result is empty.
        return args.toString();
    }
    
    

    /**
     * The list of launched applications comes from the launcher unchanged.
     */
    public String[] getLaunchedApps()
    {
        return launcher.getLaunchedApps();
    }
    /**
     * 
     * getMenu.
     *
     * @return LWMenu the menu holding an item per application
     */
    public LWMenu getMenu()
    {
        // The menu title is the palette label from getDisplayInfo.
        LWMenu menu = new LWMenu(myLabel,
        new LWPopupMenu() );
        VtcApplication application;
        for (Enumeration apps = applications.elements(); apps.hasMoreElements();)
        {
            application = (VtcApplication) apps.nextElement();
            // Each item uses the internal name as its command key and shows the display name,
            // matching the drawer buttons.
            MenuCommandItem menuItem = new MenuCommandItem(application.getInternalName(),
            630, application.getDisplayName());
            ((Container)menu.getSubMenu()).add(menuItem);
        }
        return menu;
    }

    /**
     * Builds the name-to-value table that launch parameter templates are substituted from.
     */
    private Hashtable getSubstHashTable( VtcApplication application, VxxOEMKey clientKey,
    LaunchContext launchContext) throws VxxCryptoException
    {
        Hashtable result = new Hashtable();
        

        // add the domain credentials when a domain is set
        if (m_client.getDomainName() != null)
        {
            // The three domain entries exist only when the client has a domain name; otherwise the
            // keys are absent.
            result.put("DOMAIN_USER", m_client.getSessionUsername());
            result.put("DOMAIN_NAME", m_client.getDomainName());
            result.put("DOMAIN_CRED", getBridgeCreds(clientKey));
        }
        
        // TARGET_CRED is always present, and it is an empty string when the target type is missing
        // or unsupported or the credentials cannot be found.
        result.put("TARGET_CRED", getTargetCreds(application,clientKey, launchContext));    
        
        // For example, selection identifier "orcl" gives "context_service=orcl"; with no
        // selection, string concatenation gives "context_service=null".
        result.put("CONTEXT_SERVICE",
           new String("context_service=" + launchContext.selectionIdentifier));
        result.put("CONTEXT_TYPE",
               new String("context_type=" + launchContext.selectionType));                

        // LOGIN_MODE is added only for a disconnected launch without target credentials, and its
        // value keeps the surrounding quotes.
        if (!m_cltRT.isConnectedToOMS()&& result.get("TARGET_CRED").equals(""))
        {
            // add mode=STANDALONE for standalone launches
            result.put("LOGIN_MODE", new String("\"mode=STANDALONE\""));
        }
        
        // The default of "" makes TNS_ADDRESS just "tns_address=" when the target is unknown or
        // the lookup fails.
        String tnsAddress="";
        if (launchContext.targetType != null && launchContext.targetIdentifier != null)
        {
            try
            {   
                Target target = new Target(launchContext.targetIdentifier, launchContext.targetType);
                tnsAddress =  m_client.getTargetManager().getTNSAddress(target);
                // remove ALL white space 
                StringTokenizer st = new StringTokenizer(tnsAddress, " \t\n\r");    
                StringBuffer sb = new StringBuffer(tnsAddress.length());
                while (st.hasMoreElements())
                { 
                    sb.append(st.nextElement());
                }
                tnsAddress = sb.toString();
            }
            catch (InitException e)
            {
                // On either lookup exception, tnsAddress keeps its default empty value.
                VxxtTRACE.out(e);
            }
            catch (InternalException e)
            {
            }
        }
        
        result.put("TNS_ADDRESS",
                   new String("tns_address=" + tnsAddress));
        return result;
    }
    
    
    
    private String getTargetCreds(VtcApplication application, VxxOEMKey clientKey, LaunchContext launchContext)
    throws VxxCryptoException
    {
            // if target credential is passed, check that it is supported by application
            if (launchContext.targetType == null || launchContext.targetType.equals(""))
            {
                // With no target type there is nothing to look up, so no credentials are passed.
                return "";
            }

            // The target type must be one the application lists; ops and opsinst targets are also
            // accepted by applications that list oracle_sysman_database.
            String [] targetTypes = application.getSupportedTypes();
            
            boolean support = false;
            // For example, target type "oracle_sysman_opsinst" with supported types
            // {"oracle_sysman_database"} matches on the second test.
            for (int i = 0; i < targetTypes.length; i++)
            {
                if (launchContext.targetType.equals(targetTypes[i]) ||
                ((launchContext.targetType.equals("oracle_sysman_ops") ||
                   launchContext.targetType.equals("oracle_sysman_opsinst")) &&
                   targetTypes[i].equals("oracle_sysman_database")))
                {
                    support = true;
                    break;
                }
            }

            // An unsupported type is traced and gives empty credentials instead of an error.
            if (!support)
            {
                VxxtTRACE.out("invalid target type " +
                launchContext.targetType + " for application");
                return ""; 
            }
            
            Credentials targetCredential = null;
            String strServiceName="";
            String strCred="";

            // check if we are connected to OMS
            if ( m_cltRT.isConnectedToOMS())
            {
                // Connected mode: the preferred credential is fetched from the backend and
                // decrypted with the session's crypto context.
                VxxdClientCryptoContext cryptoContext = EMClient.getClientCryptoContext(clientKey);

                try
                {  
                   
                    VdvPreferredCredential prefCred = EMClient.getBackendUserManager().getPreferredCredential(clientKey,
                    launchContext.targetIdentifier,
                    launchContext.targetType);
                    
                    // decrypt the cyphered target credential
                    prefCred.credential = cryptoContext.decrypt(prefCred.credential);
                    // The service name is passed to getParamsForCommandLine below.
                    strServiceName = prefCred.serviceName;

                    // Instantiate the class based on the target type
                    targetCredential = (Credentials) Class.forName(
                                        m_client.getEMClientRegistry().getCredentialsClass(launchContext.targetType)).newInstance();

                    // The decrypted credential is handed to the chosen Credentials class, which
                    // formats it as command-line parameters.
                    targetCredential.setCredential(prefCred.credential);
                                        
                    // The get parmsforCommandLine function in each of the implementations should return the 
                    // concatenated list of parameters and their values as they need to be passed to the 
                    // external application
                    strCred    = targetCredential.getParamsForCommandLine( strServiceName);
                }
                catch (VxxdCryptoSessionException e)
                {
                    // if crypto exception occurs rethrow exception

                    VxxtTRACE.out(e);

                    // Crypto session errors are rethrown as VxxCryptoException with a localized
                    // message; launchApplication shows an alert for them on native launches.
                    String msgStr = MessageBundle.getMessageBundle("Vtc").
                    getMessage("1355", true);

                    throw new VxxCryptoException(e.type, msgStr);
                }
                catch (Exception e)
                {
                    // Nothing has to be done if exception occurs as the credentials are not found
                    VxxtTRACE.out(e);
                    // Any other failure, such as no stored credential, is traced and gives "".
                    return "";
                }

            }
            else//if we are not connected to OMS
            {
                //Here we invoke the function in StandaloneStore                
                strCred = m_client.getStandaloneStore( ).getDBCredential( launchContext.targetIdentifier)
                        .getParamsForCommandLine(launchContext.targetIdentifier) ;
            }                
            return  strCred;
    }
    
    
     /**
     * 
     * init.
     *
     * @exception IllegalArgumentException if the palette has no applications
     */
    public void init()
    {
        // Fixed message for the exception thrown when no application remains.
        String strErrMessage = "Error in init of VtcPalette";
        // The label and icon are loaded first, so they are set even when the application lookup
        // below fails.
        getDisplayInfo();
        try
        {
           // Registry lookup, then mode filtering, then sorting; a null at any stage passes
           // through to the check below.
           applications = sortApplications(filterApps(m_client.getEMClientRegistry().getApplicationsForPalette(
                                                      new Palette(displayClass, strInternalName))));
        }
        catch (InitException e)
        {
            // An InitException is only traced, which leaves applications as it was, null on a
            // first call, so the check below throws.
            VxxtTRACE.out(e);
        }   
        // Null and empty both abort, so a palette with no launchable application cannot be
        // initialised.
        if ((applications == null) || applications.size() == 0)
        {
            IllegalArgumentException ill = new IllegalArgumentException(strErrMessage);
            throw ill;
        }

        return;
    }

    /**
     * 
     * isExitAllowed.
     *
     * @return boolean always true
     */
    public boolean isExitAllowed()
    {
        // Exit is always allowed.
        return true;
    }


    /**
     * Method to launch an application associated with this Palette item.
     * <br>
     * @param application the application to launch
     */
    public void launchApplication(VtcApplication application)
    {
                
        // wait cursor
        VtxWindowsUtil.setCursor(3,m_frame);
        // application types: 0 management application, 1 WIN32, 2 HTML
        if (application.getApplicationType() == 0)
        {
            // Type 0: management applications are started by the launcher with a launch context.
            LaunchContext topologyContext = null;
            // This entry point, compared case-insensitively, gets the Topology Manager context,
            // whose data is the target session.
            if (application.getEntryPoint().equalsIgnoreCase(
                "oracle.sysman.vdkt.tem.vdktTEMApp"))
            {
                try
                {
                    topologyContext = constructTMLaunchContext();
                }
                catch (Exception e)
                {
                    // If building that context fails, an alert is shown and topologyContext stays
                    // null, but the launch below still runs with it.
                    this.showLaunchFailureAlert(e, application.getDisplayName());
                    VxxtTRACE.out("Failed to launch Application " + e, 15);
                }
            }
            else
            {
                topologyContext = constructLaunchContext();
            }
            // The context must be set on the launcher before launchApplication so that the
            // application receives it.
            launcher.setLaunchContext(topologyContext);
            try
            {
                // Launch failures are shown to the user and traced rather than passed to the
                // caller.
                launcher.launchApplication(application.getEntryPoint());
            }
            catch (Exception e)
            {
                this.showLaunchFailureAlert(e, application.getDisplayName());
                VxxtTRACE.out("Failed to launch Application " + e, 15);
            }
        }
        else if (application.getApplicationType() == 1)
        {
            // Type 1: the entry point plus substituted parameters is run as a native process.
            try
            {
                String exeString = null;
                String execParams = null;
                LaunchContext launchContext = null;
                execParams = "";
                launchContext = constructLaunchContext();
                // Credentials are read with the client's session key; a VxxCryptoException is
                // caught below.
                execParams = getExecParamsArgs(application, m_client.getSessionKey(),
                                               launchContext);
                exeString = new String(application.getEntryPoint()).concat(execParams);

                Runtime r = Runtime.getRuntime( );
                // Runtime.exec(String) splits the command on whitespace, so a parameter value that
                // contains spaces becomes several arguments.
                r.exec( new StringBuffer(application.getEntryPoint()).append(execParams).toString());
            }
            catch (IOException e)
            {
                // IOException from exec and crypto failures both raise an alert with the display
                // name; other exceptions are not caught here.
                this.showLaunchFailureAlert(e, application.getDisplayName());    
                VxxtTRACE.out("Failed to launch application: " + e);
                e.printStackTrace();
            }
            catch (VxxCryptoException e)
            {
                this.showLaunchFailureAlert(e, application.getDisplayName());    
                VxxtTRACE.out("Failed to launch application: " + e);
                e.printStackTrace();
            }
        }
        else if (application.getApplicationType() == 2)
        {

            // Type 2: the URL is the entry point, with substituted parameters appended when a
            // template exists.
            String fullURL = application.getEntryPoint();
            if( application.getLaunchParameters() != null)
            {
                String urlParams = null;
                LaunchContext launchContext = null;
                launchContext = constructLaunchContext();
                try
                {
                   
                    urlParams = VxxxUtility.substitutePropertyValues(application.getLaunchParameters(),getSubstHashTable(application,m_client.getSessionKey(), launchContext));
                    // No separator is inserted; for example, entry point "base" and parameters "x"
                    // give "basex".
                    fullURL = new StringBuffer(String.valueOf(fullURL)).append(urlParams).toString();    
                }
                catch( Exception ex)
                {
                    // A substitution failure is only traced, and the bare entry point is opened.
                    VxxtTRACE.out(ex);
                }
               
            }
              // The browser is opened through the frame and the container's applet context.
              BrowserLauncher.showURLInBrowser( m_frame,myContainer.getAppletContext(), fullURL);
        }                        
        else
        {
            // Other type values are only traced; the cursor is still reset afterwards.
            VxxtTRACE.out("Unknown Application Type - must be one of MGMT_APPLICATION, HTML, WIN32",
                          15);
        }
        
        // default cursor
       VtxWindowsUtil.setCursor(0,m_frame);
    }

    private void showLaunchFailureAlert(Exception e, String appName)
    {
        // The alert text comes from the "Vtk" bundle with the application name as its only
        // argument.
        MessageBundle mb= MessageBundle.getMessageBundle("Vtk");
        String [] args=new String[1];
        args[0]=appName;
        AppAlert alert=null;
        
        // This message marks an exception whose alert is to be suppressed.
        if((e.getMessage() != null) && (e.getMessage().equals("don't show alert")))
        {
        	// An exception with this exact message produces no alert.
        	return;
        }
                
        String errMessage = null;
        // When the exception has a message, it is placed on a new line after the localized
        // warning; otherwise only the warning is shown.
        if(e.getMessage() != null)
        {
        	String warnMsg = mb.getMessage("3027",false,args);
        	errMessage = new StringBuffer(warnMsg).append("\n"). append(e.getMessage()).toString();
        }else{
        	errMessage = mb.getMessage("3027",false,args);
        }
               
        // The alert is owned by the container's frame and shows the exception with the message
        // built above.
        alert= new ExceptionAlert(myContainer.getFrame(), e,
                                    errMessage,
                                  2,1);
        alert.runAlert();
    }

    /**
     * 
     * sortApplications.
     *
     * @param objs the applications to sort
     * @return Vector the applications sorted by display name
     */
    private Vector sortApplications(Vector objs)
    {

        // Null passes through so that init can report it.
        if (objs == null)
        {
            return null;
        }

        int i;

        // The vector is copied into an array so that keys and items can be sorted side by side.
        VtcApplication[] items = new VtcApplication [objs.size()];

        objs.copyInto(items);

        // Collator.getInstance() uses the default locale, so the order follows that locale's
        // collation rules.
        Collator collator = Collator.getInstance();

        CollationKey[] keys = new CollationKey [items.length];

        // Collator.getCollationKey returns null for a null string, so an application with no
        // display name gets this key and compares like an empty name.
        CollationKey emptyCollKey = collator.getCollationKey("");

        for (i = 0; i < items.length; i++)
        {
            keys[i] = collator.getCollationKey(items[i].getDisplayName());
            if (keys[i] == null)
            {
                keys[i] = emptyCollKey;
            }
        }

        // Sorts the keys and the items together, keeping each item paired with its own key.
        VxxSortVector.quickSortItemsByCollKey(keys, items);

        Vector v = new Vector();

        // A new vector is filled in sorted order; objs.size() equals items.length, so every item
        // is copied.
        for (i = 0; i < objs.size(); i++)
        {
            v.addElement(items[i]);
        }

        return v;
    }

}
