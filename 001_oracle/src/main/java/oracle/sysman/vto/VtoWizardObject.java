package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Base for objects edited through a VtoWizard. Subclasses supply the pages and the backend object,
 * and this class keeps the creating flag and the object-created listeners.
 */
public abstract class VtoWizardObject implements VtoBaseObject
{
	private Boolean			m_creating = null;

	private VtoWizard		m_wizard;
	private VboObject		m_backendObj;
	private VboServer   		m_server;
	private VtaPrefRegistry 	m_prefReg = null;

	private ListenerManager	m_listenerManager = new ListenerManager();

	public VtoWizardObject(VboServer server)
	{
		m_server = server;
	}
    	
	public void addVtoAdminObjectListener(VtoAdminObjectListener l) 
	{
		// The field is initialized at declaration, so this check only matters if a subclass has
		// nulled it.
		if(m_listenerManager == null)
		{
			m_listenerManager = new ListenerManager();
		}
            
		m_listenerManager.addListener(l);
	}
        
	public boolean arePagesResizable()
	{
        return false;
	}
	public void doCleanup() 
	{
		// does nothing
	}

	protected void finalize() throws Throwable
	{
		if( m_server != null )
		{
			// Releases the backend object through the server when this object is collected, even
			// if m_backendObj is null.
			m_server.release( m_backendObj );
		}
		super.finalize();
	}
	public VboObject getBackendObj()
	{
		return m_backendObj;
	}

	public abstract String getDisplayName();
       
    public String[] getHelpBookNTopic() 
    {
            return null;
    }
    protected ListenerManager getListenerManager()
	{
		return m_listenerManager;
	}	    
    public Dimension getMaximumPageSize()
    {
        // Both width and height 0, taken as the default for subclasses that impose no maximum.
        return new Dimension(0,0);
    }
    /**
     * Returns the minimum page size; a default of Dimension(0,0) is returned.
     */
	public Dimension getMinimumPageSize()
	{
		return new Dimension(0,0);
	}
	/** 
        * Gets the number of object specific page
	 *
	 * @return Number of pages for this object type
	 */
	public int getNumPages()
	{
		return 0;
	}
	/**  
	 * Retrieves a single object specific page, pageIndex 
         * is zero based.
	 *
	 * @param pageIndex The page index of the page to retrieve
	 * @return the page specified by the passed in page index. This may be null.
	 * 
	 */
	public VtoWizardPage getPageAt(int pageIndex) 
	{
		return null;
	}
	/**
	 * Returns the instance of VtaPrefRegistry which the wizard page may use to get to the preference registry
	 * settings.
	 * 
	 */
	public VtaPrefRegistry getPrefRegistry()
	{
		return m_prefReg;
	}

	public void setPrefRegistry(VtaPrefRegistry pref)
	{
		m_prefReg = pref;
	}

        public Dimension getPreferredPageSize()
        {
                // Default preferred page size for subclasses without their own, 600 wide by 400
                // high.
                return new Dimension(600,400);
        }
	
	public String getType()
	{
		return "";
	}

	public VtoWizard getWizard()
	{ 
		return m_wizard; 
	}
        	// overridable
	protected boolean isCancelAllowed()
	{
		return true;
	}
	/**
     * Determines if we are creating a new object or modifying an existing one.
     * Unless set explicitly, the flag is taken from the backend object.
     *	
     * @return true if we are creating an object
     */
	public boolean isCreating()
	{
                // Cached on first read. When no explicit value was set, m_backendObj must be a
                // ServerObject and non-null, or this throws. After this read, setCreating always
                // throws.
                if(m_creating == null)
                {
                    m_creating = new Boolean(((ServerObject)m_backendObj).isCreating());
                }
		return m_creating.booleanValue();
	}

	/**
	 *  Creates the wizard for this object if it has any pages.
	 *	
	 *	@param i_imageLoader  Image loader passed to the new wizard
	 *	@param i_parent		  The parent component, used to find the parent frame
	 *	@param i_isModal      Not used
	 *	@return               Always 0
	 * 
	 */
	public int launchWizard(ImageLoader i_imageLoader, Component i_parent, boolean i_isModal) 
	{
		int result = 0;

		// With zero pages no wizard is built and m_wizard keeps its previous value. The result is
		// always 0.
		if( getNumPages() > 0 )
		{
			m_wizard = newWizardForLaunch( i_imageLoader ); 
			// Creation uses the frame that contains i_parent as its owner.
			m_wizard.createWizard(this,VtxWindowsUtil.getFrame( i_parent ) );
		}

		return result;
	}
	/**
	 * Factory hook that lets subclasses supply a VtoWizard subclass.
	 */
	protected VtoWizard newWizardForLaunch( ImageLoader i_imageLoader )
	{
		return new VtoWizard( i_imageLoader );		
	}
       protected void objectCreated()
       {
       		Enumeration listeners;
       		   
		// Returns quietly when the manager has no listener enumeration to give.
		if((listeners = m_listenerManager.getListeners()) == null)
               	{
               		return;
               	}
                
       		// One event instance, with id OBJECT_CREATED, is shared by every listener in this notification.
       		VtoAdminObjectEvent evt = new VtoAdminObjectEvent(this,VtoAdminObjectEvent.OBJECT_CREATED);
		
		while(listeners.hasMoreElements())
		{
			VtoAdminObjectListener listener = (VtoAdminObjectListener)listeners.nextElement();
			listener.objectCreated(evt);
		}
       }
	/** Overridable
	 * Hook for when all of the pages have been added.
	 * @return false by default
	 */
	public boolean onAllPagesAdded()
	{
		return false;
	}
	public void removeVtoAdminObjectListener(VtoAdminObjectListener l)
	{
		if(m_listenerManager != null)
		{
			m_listenerManager.removeListener(l);
		}
	}

	protected void setBackendObj(VboObject aBackendObject)
	{
		m_backendObj = aBackendObject;
	}

	public void setCreating( boolean creating )
	{
		// The flag can be set only once and only before the first isCreating call. A second call
		// throws.
		if(m_creating == null)
		{
			m_creating = new Boolean(creating); 
		}
		else
		{
			throw new RuntimeException( "Is Creating Flag already set." );
		}
	}
	public void setSelectionContext(VtoSelectionContext selectionContext)
	{
		// Default implementation does nothing.
	}
	/**
	 * Sets the wizard instance associated with this object.
	 * 
	 */
	public void setWizard(VtoWizard aWizard)
	{
		m_wizard = aWizard;
	}

	/**
	 * Updates the data source of the backend object, if any, and notifies
	 * the listeners that the object has been created.
	 */
	public void updateDataSource()
				throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
	{
		// Without a backend object nothing is updated and listeners are not notified.
		if(m_backendObj != null)
		{
			m_backendObj.updateDataSource(true);
                        // Runs only if updateDataSource returned without throwing, so listeners
                        // hear only about successful updates.
                        objectCreated();
		}
	}
}
