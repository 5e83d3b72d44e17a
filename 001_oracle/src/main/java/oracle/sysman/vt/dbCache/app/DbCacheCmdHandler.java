package oracle.sysman.vt.dbCache.app;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbCache.CacheCategory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.CacheGroupDefinition;
import oracle.sysman.vto.dbCache.dialogs.RefreshCacheGroupDialog;
import oracle.sysman.vto.dbCache.wizards.CacheWizardObject;
import oracle.sysman.vto.dbCache.wizards.RefreshWizardObject;
import oracle.sysman.vto.dbCache.wizards.WizardObject;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Routes the DB cache menu commands and the system delete command to wizards, dialogs and
 * background activities. The handler keeps state between a confirmation and VtxActivityDialog's
 * later onExecute callback, so only one activity can be pending at a time.
 */
public class DbCacheCmdHandler implements CommandListener,
		SystemListener, VttCommandHandler, VtxActivityDialogListener
{
    /** The callers frame */
    private BufferedFrame m_frame;
	private VboDBServer m_vboDbServer;
    /** The VtoApp passed to us */
    private VtoApp m_vtoApp;
    /** The image container */
    private ImageLoader m_imgContainer;

    /** Selection manager */
    private EMSelectionManager m_selectionManager;

    /** Session manager */
    private VtaDbSessionManager m_sessionManager;

	/** Processing dialog */
	private VtxActivityDialog m_activityDialog = null;

    /**
     * Set just before the activity dialog is shown. onExecute reads it to choose the work, and any
     * value other than UNCACHE runs a refresh.
     */
    private int m_activityCommand;

	/** Selections */
	private EMSelection[] m_selections;
    /**
     * Filled by doUncache before its confirmation prompt and used by performUncache. Both this
     * field and the one below must refer to the same selection.
     */
    private InstantiatedIasTemplate m_vboObjectToRemove;
    private VtoObject m_vtoObjectToRemove;

    public DbCacheCmdHandler(BufferedFrame frame, ImageLoader imgContainer,
            EMSelectionManager selectionManager,
            VtaDbSessionManager sessionMgr, VtoApp vtoApp,
            VboDBServer vboDbServer)
    {
        m_frame = frame;
        m_vtoApp = vtoApp;
        m_imgContainer = imgContainer;
        m_selectionManager = selectionManager;
        m_sessionManager = sessionMgr;
        m_vboDbServer = vboDbServer;
	}

	/**
	 * Close the activity dialog if it is there.
	 */
	private void closeActivityDialog()
	{
		if (m_activityDialog != null)
		{
			m_activityDialog.closeWindow();
			m_activityDialog = null;
		}
	}

    public void commandIssued(CommandEvent commandEvent)
    {
        // Every command needs at least one selection, so with none the command is dropped quietly
        // and no handler runs.
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if ((selections == null) || (selections.length == 0))
            return;

        try
        {
            // Command ids outside DbCacheCommands, including the system delete id 911 registered
            // in setAdapter, fall through to the default branch here.
            int cmd = commandEvent.getCommandId();

            switch(cmd)
            {
            case DbCacheCommands.CREATE_CACHE_GROUP_DEFINITION:
                // Handle create
                doCreate();
                break;
            case DbCacheCommands.CACHE_WIZARD:
                // Handle Cache wizard
                doDbCacheWizard(true);
                break;
            case DbCacheCommands.REFRESH_GROUP:
                doDbCacheWizard(false);
                break;
            case DbCacheCommands.REFRESH:
                doRefreshSelectedGroups();
                break;
            case DbCacheCommands.UNCACHE:
                doUncache();
                break;
            case DbCacheCommands.UNREGISTER:
                doUnregister();
                break;
            default:
                break;
            }
        }
        catch(Throwable t)
        {
            // Any failure in a command handler, including runtime errors, is reported here so that
            // it does not escape into the command adapter.
            DbCacheUtil.handleException(t);
        }
    }

	/**
	 * Handle the system listener delete object command.
	 * 
	 * @param systemEvent
	 *          A system event
	 * @return true if the event has been consumed
	 */
	public boolean commandIssued(SystemEvent systemEvent)
	{
		// Only command 911 is handled. Its result comes from doUncache, so the event counts as
		// consumed only when the user confirmed the uncache.
		if (systemEvent.getCommandId() == 911)
		{
			return doUncache();
		}
		else return(false);
	}

	/**
	 * Create a cache group definition
	 */
	private void doCreate()
	{
		VtoCreateParameter createParam = new VtoCreateParameter();
		createParam.vtoApp = m_vtoApp;
		createParam.vboDbServer = m_vboDbServer;
		createParam.imgContainer = m_imgContainer;
		createParam.frame = m_frame;
		createParam.sess = getSelectedSession();
		// The object id and class string below must agree, because together they tell the generic
		// create handler which object to build.
		createParam.vxxObjectId = 150;
		createParam.classString = "oracle.sysman.vto.dbCache.CacheGroupDefinition";
		createParam.useWizard = false;
		VtoDBObjectCommandHandler.doCreate(createParam);
	}

    /**
     * A true flag opens the cache wizard and a false flag opens the refresh wizard. Only the first
     * selection is used.
     */
    private void doDbCacheWizard(boolean bWizardIsCaclWiz)
    {
		try
		{
			// ----------
			// Change the cursor to the hour glass.
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
			// ----------

		    EMClient textClient = (EMClient)ClientRuntime.getDefault().getResource(
                    "EMSDK_CLIENT_RSC");
            EMSelection[] selections = m_selectionManager.getAllSelections();
			// get the target name from selection(we are interested in
			// only the first -and presumeable the only one- selection for now
			String targetName = selections[0].getTargetName();

			// validate the preferred credential for the target
			Object a_creds = VtoDBObjectCommandHandler
					.validatePreferredCredential(textClient, m_frame,
															targetName,
															true,
															true);
			// A null result means the credential was not validated, so the wizard is abandoned.
			// The finally block still restores the cursor.
			if (a_creds == null)
				return;

			// Verify if a supported TargetType currently resides on the selected
			// target
			String validTargetTypeOnSelection = VtoDBObjectCommandHandler
					.getDiscoveredTargetTypeOnSelection(targetName, textClient, m_frame);
			// An empty string means no supported target type was discovered on the selected
			// target.
			if (validTargetTypeOnSelection.length() == 0)
			{
				// ---------------
				DbCacheUtil.reportError(DbCacheUtil.s_vtoMsgBundle.getMessage("2018", 
			            false));
				return;
			}

            String wizardTitle = null;
			if (bWizardIsCaclWiz)
			{
			    // This is cache wizard
                wizardTitle = DbCacheMisc.getMessage("0300");
			}
			else
			{
			    // This is refresh wizard
                wizardTitle = DbCacheMisc.getMessage("0400");
			}

            VtoDBDynamicWizard dbCacheWizard = new VtoDBDynamicWizard(m_imgContainer,
                    false, wizardTitle);
			dbCacheWizard.computePreferredSize(true);
			// Well; at present we considering only the first object in the list of selected objects...
			String groupDefintionName = null;
			// This compares string references, not contents, so it matches only when the selection
			// holds this same interned literal.
			if (selections[0].getType() == "oracle_sysman_dbcache_group_definition")
			{
				// This is a cache definition group, name is the ID
				groupDefintionName = selections[0].getID();
			}
			
			VdbIDLSession vdbSession = getSelectedSession();
			
			WizardObject wizardObject = null;
			if (bWizardIsCaclWiz)
			{
				// With no definition selected, the wizard creates from a template, so at least one
				// template must exist first.
				if( null == groupDefintionName)
				{
					// Template creation
					// try to run the query
					String templates[][] = DbCacheMisc.doTemplatesQuery(vdbSession);
					
					if( null == templates || templates.length == 0)
					{
						DbCacheUtil.reportError( DbCacheMisc.getMessage( "0352"));
						return;
					}
				}
				else
				{
					// A cache group definition selected
					// Check the detailView's detail changing event flag
                    VtaEmTree navTree = (VtaEmTree)ClientRuntime.getDefault()
                            .getResource("EMSDK_NAV_TREE_RSC");
					// If the detail view refuses the change, the wizard is not opened.
					if( !navTree.getDetailView().detailChanging())
					{
						return;
					}
				}
				wizardObject = new CacheWizardObject(dbCacheWizard, vdbSession, m_vboDbServer, textClient,
																					groupDefintionName);
			}	
			else
			{
				// Refreshing a specific definition needs it to be instantiated already. With no
				// definition selected, at least one instantiated template must exist.
				if ( null != groupDefintionName)
				{
					IasTemplate iasTemplate = DbCacheMisc.createVboIasTemplate(groupDefintionName,
																   vdbSession, m_vboDbServer);
					// a group definition was selected
					if( !iasTemplate.isInstantiated())
					{
						// not instantiated
						DbCacheUtil.reportError( DbCacheMisc.getMessage( "0417"));
						return;
					}
					
				}
				else
				{
					// Instantiated template query
					// try to run the query
					String iasTemplates[][] = DbCacheMisc.doInstantiatedTemplatesQuery(vdbSession);
					
					if( null == iasTemplates || iasTemplates.length == 0)
					{
						DbCacheUtil.reportError( DbCacheMisc.getMessage( "0418"));
						return;
					}
				}
				wizardObject = new RefreshWizardObject(dbCacheWizard, vdbSession, m_vboDbServer, textClient,																						groupDefintionName);
			}
			dbCacheWizard.createWizard(wizardObject, m_frame);
		}
		catch (Throwable th)
		{
			DbCacheUtil.handleException(th);
		}
		finally
		{
			// ----------
			// Change the cursor back from the hour glass.
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			// ----------
		}
    }
	/**
	 * Refresh declared cache groups
	 */
	private void doRefreshSelectedGroups()
	{
		try
		{
			// ----------
			// Change the cursor to the hour glass.
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
			// ----------
		    EMClient textClient = (EMClient)ClientRuntime.getDefault().getResource(
                    "EMSDK_CLIENT_RSC");

			AppAlert alert;

			// get the current selections
			m_selections = m_selectionManager.getAllSelections();
			// get the target name from the first selection(we are interested in
			// only the first -and presumeable the only one- selection for now
			String targetName = m_selections[0].getTargetName();

			// Both flags start true. At most one of them is cleared, because the target type is
			// only checked when the login was not alternate.
			boolean thereIsAvalidCredential = true,
					thereIsAvalidTargetTypeOnSelection = true;

			if( textClient.wasAlternateLogin()) // Alternate logon can't refresh
			{
				thereIsAvalidCredential = false;
			}
			else	
			{
				String targetType = VtoDBObjectCommandHandler
						.getDiscoveredTargetTypeOnSelection(targetName, textClient, m_frame);
				
				if(targetType.length() == 0)	
					thereIsAvalidTargetTypeOnSelection = false;	
			}
			if (!thereIsAvalidCredential || !thereIsAvalidTargetTypeOnSelection)
			{
				String what2Prompt;
				// Do we have no valid credential...
				if (!thereIsAvalidCredential)
				{
					// ---------
					what2Prompt = DbCacheMisc.getMessage( "0081");
					// ---------
				}
				else 	
				{
					// Second promt alert
					// ---------
					what2Prompt = DbCacheMisc.getMessage("0082",
                                                                              new Object[] { targetName }); 
					// --------
				}	
				// if no validCredential has been found, prompt the user
				// for YES/NO
				alert = new AppAlert(m_frame, what2Prompt,
						1, 3);
				alert.setDefaultButton(2);
				// Answer 1 is the confirming button. The refresh then runs later through
				// onExecute, over all selections stored in m_selections.
				if(alert.runAlert() == 1)
				{
					m_activityDialog = new VtxActivityDialog(this, m_frame, "", m_imgContainer,
							false);
					// set the invoked command
					m_activityCommand = DbCacheCommands.REFRESH;
					m_activityDialog.show();
				}
				// After the prompt, the method always returns here, whether or not the user
				// confirmed. The dialog path below is not reached.
				return;	
			}	
			// ---------
			// validate the preferred credential for the target
			Object a_validCredential = VtoDBObjectCommandHandler
					.validatePreferredCredential(textClient, m_frame, targetName,
							true,
							true);
			if(a_validCredential == null)	
			{
				return;	
			}	
			VtoDBDynamicWizard dbCacheWizard = new VtoDBDynamicWizard(m_imgContainer,
                    false, "");		// Size is not important

			String [] selectionIDs;
			// Every selected ID is passed to the dialog. The wizard object itself is built from
			// the first ID only.
			selectionIDs = new String[m_selections.length];
			for( int ii = 0; ii < selectionIDs.length; ii++)
			{	
				selectionIDs[ii] = m_selections[ii].getID();	
			}	// fill it with all of the selected refresh object names
			VdbIDLSession vdbSession = getSelectedSession();	
			RefreshWizardObject wizardObject = new RefreshWizardObject(
										dbCacheWizard, vdbSession, m_vboDbServer, textClient,
																			selectionIDs[0]);
			// Launch the refresh dialog
			RefreshCacheGroupDialog refreshDialog = new RefreshCacheGroupDialog(
									          DbCacheUtil.getParentFrame(),
									          wizardObject, selectionIDs);
			refreshDialog.invokeDialog();	
		}
		catch (Throwable th)
		{
			DbCacheUtil.handleException(th);
		}	
		finally
		{
			// ----------
			// Change the cursor back from the hour glass.
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			// ----------
		}	
	}	
	/**
	 * Uncache group command handler
	 * 
	 * @return true if the user confirmed the uncache
	 */
	private boolean doUncache()
	{
		// This return value becomes the consumed flag for the system delete command.
		boolean okToGo = false;
		// check the selected object
		EMSelection[] selections = m_selectionManager.getAllSelections();
		if ((selections == null) || (selections.length == 0))
			return false;

		// first we need to make sure that a valid category
		// was selected
		int vxxType = selections[0].getVxxType();
		String treeCategory = selections[0].getType();
		// Only vxx types 151 and 153, or the cache category (matched by reference), may be
		// uncached. Any other selection is left unconsumed.
		if ((vxxType != 151) &&
				(vxxType != 153) &&
				 (treeCategory != CacheCategory.DBCACHE_CATEGORY) )	
		{	
			return false;
		}
		// We have a valid selection
		VdbIDLSession selectedSession = getSelectedSession();
		// Cache category can be uncached at middle-tier only.
		if( treeCategory == CacheCategory.DBCACHE_CATEGORY)
		{
			// A cache-category selection is refused unless the session is a middle tier.
			if( !DbCacheMisc.isMiddleTier( selectedSession)) 
				return okToGo;
		}
		// Create a VtoObject
		m_vtoObjectToRemove = DbCacheMisc.createVtoObject(
						selections[0].getID(),
						"oracle.sysman.vto.dbCache.CacheGroup", selectedSession, m_vboDbServer);

		// narrow it to an instantiated template
		m_vboObjectToRemove = InstantiatedIasTemplateHelper
				.narrow(m_vtoObjectToRemove.getBackendObj());

		// ---------
		// Remove warning dialog
		String warnMessage = ((ServerObject)(Object)m_vboObjectToRemove)
											.getRemoveWarning();
		// ---------
		AppAlert alert = new AppAlert( m_frame, warnMessage,
												           1,
												           3);
		alert.setDefaultButton(2);
		// Button 1 confirms. The removal itself happens later, in performUncache, when the
		// activity dialog fires onExecute.
		if (alert.runAlert() == 1)
		{
			okToGo = true;
			m_activityDialog = new VtxActivityDialog(this, m_frame, "", m_imgContainer,
					false);
			// set the invoked command
			m_activityCommand = DbCacheCommands.UNCACHE;
			m_activityDialog.show();
		}
        return okToGo;
	}

	/**
	 * Unregister group defined
	 */
	private void doUnregister()
	{
		try
		{
			// ----------
			// Change the cursor to the hour glass.
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
			// ----------

			// get the current selections
			AppAlert alert;
			// Stays null unless the first selection is a group definition. In that case nothing is
			// unregistered, but the cursor is still reset.
			String groupDefintionName = null;
			EMSelection[] selections = m_selectionManager.getAllSelections();
			// unregister assumes that only 1 object/table was selected	
			if ((selections == null) || (selections.length == 0))
			{
				return;
			}

			if (selections[0].getType() == "oracle_sysman_dbcache_group_definition")
			{
				// This is a cache definition group, name is the ID
				groupDefintionName = selections[0].getID();
			}
			// get the selected session
			VdbIDLSession vdbSession = getSelectedSession();

			// Retrieve the 'siteList' by calling the generalInfo on
			// selected template.
			if (groupDefintionName != null)
			{
				IasTemplate iasTemplate = DbCacheMisc.createVboIasTemplate(groupDefintionName,
						vdbSession, m_vboDbServer);
				// a group definition was selected
				if (!iasTemplate.isInstantiated())
				{
					DbCacheUtil.reportError(DbCacheMisc.getMessage(
							"0121", new Object[] { groupDefintionName }));
				}
				else
				{
					IasTemplateInfo ti = iasTemplate.getGeneralInfo();

					// warning flag is used to determine if we need to
					// do a refresh or not
					boolean warning = false;

					// check if there is a siteList
					if (ti.siteList != null)
					{
						alert = new AppAlert(m_frame, "", 1,
								3);
						// Default button is NO
						alert.setDefaultButton(2);

						// get the message and prepare to give user warning
						// multiple warnings if there are more than one site

						Object[] pair = new Object[] { groupDefintionName, "" };

						// Each site is confirmed on its own. A NO answer skips only that site, and
						// the loop goes on to the next one.
						for (int i = 0; i < ti.siteList.length; i++)
						{
							pair[1] = ti.siteList[i];

							alert.setMessage(DbCacheMisc.getMessage(
                                    "0122", pair));
							// if the user confirmd then undefine this site
							if (alert.runAlert() == 1)
							{
								// Set only after a site is really unregistered, so the property
								// sheet is refreshed just when something changed.
								iasTemplate.unregisterSite(ti.siteList[i]);
								warning = true;
							}
						}
						// refresh only if the user confirmed at least
						// one displayed warning.
						if (warning)
						{
							refreshPropertySheet(groupDefintionName, vdbSession);
						}
					}
				}
			}
		}
		catch (Throwable th)
		{
			DbCacheUtil.handleException(th);
		}
		finally
		{
			// ----------
			// Change the cursor back from the hour glass.
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			// ----------
		}
	}

    /**
     * Returns null when nothing is selected. Otherwise it uses the first selection's own session,
     * or falls back to the session manager's session for that target.
     */
    private VdbIDLSession getSelectedSession()
    {
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if ((selections == null) || (selections.length <= 0))
            return null;

        if(selections[0] == null)
            return null;
        VdbIDLSession targetSession = selections[0].getTargetSession();
        if(targetSession == null)
        {
            targetSession = m_sessionManager.getTargetSession(selections[0]
                    .getTargetName());
        }
        return targetSession;
    }

	/**
	 * VtxActivityDialog fires this event when the user clicks Cancel button..we
	 * implement nothing
	 */
	public void onCancelExecute()
	{
	}

	/**
	 * VtxActivityDialog fires this event to indicate that an activity operation
	 * has been initiated
	 */
	public void onExecute()
	{
		try
		{
			if (m_activityCommand == DbCacheCommands.UNCACHE)
			{
				performUncache();
			}
			else
			{
				performRefresh();
			}
		}
		catch (Throwable t)
		{
			DbCacheUtil.displayExceptionBox(t);
		}	
		finally
		{
			// The dialog is always closed and cleared, even after a failure, so a later command
			// can open a new one.
			closeActivityDialog();
		}
	}

	/**
	 * Refresh the selected cache groups
	 */
	private void performRefresh() throws VboInitFailureException,
			TemplateMethodFailedException, VboInsufficientInitException
	{
		// The same one-element argument array is reused for each message, with only its content
		// replaced on each pass.
		Object[] tmp = new Object[1];
		for (int i = 0; i < m_selections.length; i++)
		{
			// Each group is wrapped in its own try, so one failing group shows its error box and
			// the loop moves on to the remaining groups.
			try
			{
				String cacheGroup = m_selections[i].getID();

				tmp[0] = cacheGroup;

				// Update the status message
				String msg = DbCacheMisc.getMessage("0080",
                                                                     tmp); 

				m_activityDialog.updateStatus(msg);

				InstantiatedIasTemplate iasTemplate = InstantiatedIasTemplateHelper
						.narrow(DbCacheMisc.createVtoObject(cacheGroup,
								"oracle.sysman.vto.dbCache.CacheGroup", 
								getSelectedSession(), m_vboDbServer).getBackendObj());

				((VboObject) iasTemplate).init(1);
				iasTemplate.refresh();
			}
			catch (Throwable e)
			{
				DbCacheUtil.displayExceptionBox(e);
			}
		}
	}

	/**
	 * Perform un-caching
	 */
	private void performUncache()
	{
    	VtoAdminObjectEvent evt;
		Vector removedObjects = new Vector();

		try
		{
			// ---------
			// set dialog message
			String message = DbCacheMisc.getMessage("0210",
					new Object[] { getSelectedSession().getService() });
			// ---------
			m_activityDialog.updateStatus(message);
			
			((VboObject)(Object)m_vboObjectToRemove).removeFromDataSource();

			// The removed event is queued only when removeFromDataSource returned without an
			// exception. On failure the vector stays empty and no tree or table update is fired.
			removedObjects.addElement(m_vtoObjectToRemove
					.constructRemovedEvent());

		}
		catch (Throwable e)
		{
			DbCacheUtil.handleException(e);
		}
		// -----------
		// model has been changed..fire the event to tree and table
		// model for model refreshing
				
		int sz = removedObjects.size();
		for (int i = 0; i < sz; i++)
		{
			evt = (VtoAdminObjectEvent) removedObjects.elementAt(i);

			// Tell the VtoApp to remove the VboObjects.
			m_vtoApp.getVtoEventAdapter().objectRemoved(evt);
		}
	}

	/**
	 * Refresh up the property sheet
	 
	 * @param groupDefinitionName  name of the group definition
	 */
	private void refreshPropertySheet(String groupDefinitionName,
                                      VdbIDLSession vdbSession)
	{
		try
		{
			// A fresh definition object is built so that the modified event carries the current
			// state to the property sheet.
			CacheGroupDefinition cacheGroupDefinition = new CacheGroupDefinition(groupDefinitionName,
														    vdbSession, 0, m_vboDbServer);

			VtoAdminObjectEvent event = new VtoAdminObjectEvent(
					cacheGroupDefinition, VtoAdminObjectEvent.OBJECT_MODIFIED);
			m_vtoApp.getVtoEventAdapter().objectModified(event);
		}
		catch (VtoCreationFailureException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Register this handler with the command adapter
	 * 
	 * @param cmdAdapter
	 *            the command adapter
	 */
	public void setAdapter(SystemCommandAdapter cmdAdapter)
	{
		// Registers as the system listener and for command 911 as well as every DbCacheCommands
		// id. An id missing from this list never reaches commandIssued.
		cmdAdapter.addSystemListener(this);

		((ApplicationAdapter) cmdAdapter).addCommandListener(this,
				911);
		((ApplicationAdapter) cmdAdapter).addCommandListener(this,
				DbCacheCommands.CACHE_WIZARD);
		((ApplicationAdapter) cmdAdapter).addCommandListener(this,
				DbCacheCommands.CREATE_CACHE_GROUP_DEFINITION);
		((ApplicationAdapter) cmdAdapter).addCommandListener(this,
				DbCacheCommands.REFRESH_GROUP);
		((ApplicationAdapter) cmdAdapter).addCommandListener(this,
				DbCacheCommands.REFRESH);
		((ApplicationAdapter) cmdAdapter).addCommandListener(this,
                DbCacheCommands.UNCACHE);
		((ApplicationAdapter) cmdAdapter).addCommandListener(this,
                DbCacheCommands.UNREGISTER);
	}
}
