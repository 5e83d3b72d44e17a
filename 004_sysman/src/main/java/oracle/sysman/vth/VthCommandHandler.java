package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Command handler for all the services commands that are supported
 */
final class VthCommandHandler implements CommandListener
{
    //////////////////////////////////////////////////
    //
    // Constructor
    //
    //////////////////////////////////////////////////
    
    /**
     * Constructor for services selection command handler
     */
    public VthCommandHandler(
        BufferedFrame	    frame,
        ImageLoader         imageLoader,
        EMSelectionManager  selectionManager,
        VtaDbSessionManager sessionManager,
        VtoApp              vtoApp,
        VboDBServer         vbo,
        CredentialRegistry  credentialRegistry,
        VthTargetsSource    targetsSrc)
    {
        _parentFrame     = frame;
		_imageLoader     = imageLoader;
        _selMgr     = selectionManager;
        _sessMgr    = sessionManager;
        _vtoApp     = vtoApp;
        _vboDbServer= vbo;
        _credReg    = credentialRegistry;
        _targetsSrc = targetsSrc;
    }
    
    //////////////////////////////////////////////////
    //
    // Public methods
    //
    //////////////////////////////////////////////////
        
    /**
     * Adds listeners to the event sources
     */
    public void setAdapter(SystemCommandAdapter sysAdapter)
    {
        // The cast assumes the adapter passed in is an ApplicationAdapter; any other
        // SystemCommandAdapter fails here with a ClassCastException.
        ApplicationAdapter appAdapter = (ApplicationAdapter) sysAdapter;

        // Each id registered here needs a matching case in commandIssued, or the command reaches
        // this listener and does nothing.
        appAdapter.addCommandListener(this, 16000);
        appAdapter.addCommandListener(this, 16001);
        appAdapter.addCommandListener(this, 16010);
        appAdapter.addCommandListener(this, 16020);
    }
                
    /**
     * This method gets called by menu manager when a Select-Menu item is
     * selected or an accelerator keystroke is typed.
     */
    public void commandIssued(CommandEvent ce)
    {
        // Ids with no case fall through the switch and are ignored.
        switch (ce.getCommandId())
        {
        case 16000:
            // Add database connection command
            _addDbConnection();
            break;
        case 16001:
            _deleteDbConnection();
            break;
        case 16010:
            _editCredential();
            break;
		case 16020:
			// Create objects for the current selection
			_doCreate();
			break;
        }
    }
    
    //////////////////////////////////////////////////
    //
    //  Private methods
    //
    //////////////////////////////////////////////////

    /**
     * Adds DB connection
     */
    private void _addDbConnection()
    {
        VthAddConnCmd cmd = new VthAddConnCmd(_parentFrame, _credReg, _targetsSrc);
        cmd.run();
    }
    
    /**
     * Deletes DB connection
     */
    private void _deleteDbConnection()
    {
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vth");
        
        // Iterate over all selections and delete DB targets
        EMSelection[] selections = _selMgr.getAllSelections();
        // Only database selections are acted on; every other target type in the selection is
        // skipped without a prompt.
        for(int ii = 0; ii < selections.length; ++ii)
            if(selections[ii].getTargetType().equals("oracle_sysman_database"))
            {
                String dbName = selections[ii].getTargetName();
                
                // Confirm DB target deletion
                AppAlert alert = new AppAlert(_parentFrame, 1, 3);
                alert.setDefaultButton(2);
				Object[] params = new Object[1];
				params[0] = dbName;
                alert.setMessage(msgBundle.getMessage("3210", false, params));
                // Each database gets its own confirmation, so choosing several shows one alert per
                // target.
                int reply = alert.runAlert();
                switch(reply)
                {
                // Only reply 1 removes the connection; any other reply, the default included,
                // leaves this target alone and moves on.
                case 1:
                    // Remove VDB session
                    _sessMgr.removeVdbSession(dbName);
                    
                    // Remove DB credentials
                    _credReg.removeDBCredential(dbName);
                    // The registry is saved after every deletion, not once at the end, so earlier
                    // removals stay saved even if a later target is kept.
                    _credReg.save();
                    
                    // Refresh target data source
                    ((TreeDataSource) _targetsSrc).refreshData(); 
                    break;
                default:
                    break;
                }
            }
    }
    

    /**
     * Edit credential command
     */
    private void _editCredential()
    {
        VthEditCredCmd cmd = new VthEditCredCmd(_parentFrame, _credReg);
        cmd.run();
    }
    

	/**
	 * Opens the create-object dialog for the first selection
	 */
	private void	_doCreate()
	{
		MessageBundle mb = MessageBundle.getMessageBundle("Vtos");
		String selectionName   = null ;
		
		EMSelection[]	 selections = _selMgr.getAllSelections();
		
		// With no selection, or a null first entry, the method returns without opening any dialog.
		if (selections != null && selections.length >0 && selections[0] != null)
		{
			
			VdbIDLSession session = selections [0].getTargetSession() ;
			if ( session == null )
			{
				// When the selection holds no session, one is looked up by target name; if that
				// also fails the command stops without telling the user.
				session = _sessMgr.getTargetSession(selections[0].getTargetName()) ;
				if ( session == null )
				{
					return ;
				}
				else
				{
					VxxtTRACE.out ( "VTTS - doCreate() on session: " + session  ) ;
				}
			}
			
			String serviceName = session.getService();
			String prompt = mb.getMessage("4300", false, new Object[]{ serviceName } ) ;
			
			String id = ((Selection)selections [0] ).getID() ;
			int vxxType = selections [0].getVxxType() ;
			/* In case of containers, set selection to null */
			if( VxxTypes.isContainerType ( ((Selection)selections [0] ).getType() ) || 
				vxxType ==-1 || id == null )
			{
				selectionName = null ;
			
			}
			else
			{
				selectionName = id ;
			}
			
			/* Keep only the major object name when a minor object is selected */
			if ( selectionName != null )
			{
				// Only the first dot is looked at. For example "EMP.SAL" becomes "EMP", and for
				// vxxType 13 the name is rebuilt from its two parts, which gives back "EMP.SAL".
				int dot = selectionName.indexOf('.') ;
				if ( dot != -1 )
				{
					String majorName = selectionName.substring(0, dot) ;
					/* Constraints keep the full qualified name */
					if ( vxxType == 13 )
					{
						selectionName = majorName + "." + selectionName.substring(dot + 1) ;
					}
					else
					{
						selectionName = majorName ;
					}
				}
			}
			
			/* Create the dialog */
			
			VthCreateObjListDialog dlg = new VthCreateObjListDialog( _parentFrame, _vboDbServer,_vtoApp, _imageLoader, session, prompt, selectionName) ;
			
			// The dialog preselects the item from the selection's raw type, even when
			// selectionName was set to null above.
			dlg.setSelectedItem(selections[0].getVxxType()) ;
			dlg.show() ;
		}
	}


    
    //////////////////////////////////////////////////
    
    // Parent frame; used for alerts
    private BufferedFrame   _parentFrame;
    private ImageLoader     _imageLoader;
    
    // Selection manager
    private EMSelectionManager _selMgr;
    
    // DB session manager
    private VtaDbSessionManager _sessMgr;
    
    // Application Object
    private VtoApp          _vtoApp;

    // VBO Database Server
    private VboDBServer     _vboDbServer;
    
    // OMS credential registry
    private CredentialRegistry _credReg;
    
    private VthTargetsSource _targetsSrc;
}
