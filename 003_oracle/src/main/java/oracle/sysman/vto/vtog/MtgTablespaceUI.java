package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.migrationUI.TreeNodeIdentification;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.ui.OracleModelTablespaces;
import oracle.mtg.plugin.ui.PopupTreeNode;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.RenameTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

public class MtgTablespaceUI extends VtoDBObject implements TreeNode,
															PopupTreeNode,
															RemoveTreeNode,
															RenameTreeNode,
															ActionListener,
															TreeNodeIdentification,
                                                            ImageLoader {
	private static MessageBundle m_msgBundle = new MessageBundle ( "Vtog" ) ;	

	private boolean m_bCreateLike = false ;

	// --- MTG-specific
	// reference to the parent tablespaces node
	private OracleModelTablespaces m_parent;
	// reference to the property sheet for the object
	private VtoPropertySheet m_ps;
	// Reference to the general page of the property sheet
	private MtgTablespaceGenPage m_genPage;
	// Reference to the tree control
	private Tree m_tree;
	// Reference to the tree item in the tree control
	private TreeItem m_treeItem;
	// Reference to the object giving access to the migration capture UI
	// specific classes and interfaces
	private UIIntegration m_integration;
	// User interface embedded inside the tree when the item is opened
	private EwtComponent m_ui = null;
	// Flag indicating if the tablespace is a new one.
	private boolean m_isNew = true;

	public MtgTablespaceUI () { }

	/*------------------------------------ API ----------------------------------------*/
	public MtgTablespaceUI( String _objName, VxxTargetCredentials _creds, int _objMode, VboDBServer _server ) throws  VtoCreationFailureException {
		super( "oracle.sysman.vbo.vbog.MtgTablespace", _objName, _creds, _objMode, _server ) ;
	}

	public MtgTablespaceUI ( VxxTargetCredentials _creds, VboDBServer _server ) throws VtoCreationFailureException {
		super( "oracle.sysman.vbo.vbog.MtgTablespace", _creds, _server ) ;
	}
	
	public MtgTablespaceUI ( VtoObject _obj, VxxTargetCredentials _creds, VboDBServer _server )
			throws VtoCreationFailureException {
		super( "oracle.sysman.vbo.vbog.MtgTablespace", _obj, _creds, _server ) ;
	}

	public MtgTablespaceUI(String _objName, VdbIDLSession _session, int _objMode, VboDBServer _server) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbog.MtgTablespace", _objName, _session, _objMode, _server);
	}

	public MtgTablespaceUI(VdbIDLSession _session, VboDBServer _server) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbog.MtgTablespace", _session, _server);
	}

	public MtgTablespaceUI(VtoObject _obj, VdbIDLSession _session, VboDBServer _server) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbog.MtgTablespace", _obj, _session, _server);
		// Only this constructor sets the create-like flag, which is passed to the extent page in
		// getPageAt.
		m_bCreateLike = true ;
	}

	public MtgTablespaceUI ( VboDBServer _server ) throws VtoCreationFailureException {
		super( _server ) ;	
	}

	public MtgTablespaceUI(String theName, OracleModelTablespaces parent, 
				    VdbIDLSession session, int objMode, VboDBServer server)
		throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbog.MtgTablespace", 
			theName, session, objMode, server);
		
		// Tablespace is new only in create mode
		m_isNew = (objMode == 1);
		
		m_parent = parent;
	}

	/*------------------  cmb: CoreMethodsBegin --------------------------*/
	public String getType () { return "oracle_sysman_tablespace" ; }
	
	public int getNumBasicPages () { return 1 ; }
	
	public int getNumAdvancedPages () { return 2 ; }
	
	public String getDisplayName () { return m_msgBundle.getMessage ("3005", false) ; }
	
	public boolean arePagesResizable () { return true ; }

	public Dimension getPreferredPageSize () {
		return new Dimension ( 475, 450 ) ;		
	}

	public Dimension getMinimumPageSize () {
		return new Dimension ( 420, 390 ) ;
	}

	/**
	 * Index 0 gives the general page and index 1 the extent page; any other index gives null, even
	 * though getNumAdvancedPages reports 2.
	 */
	public VtoPropertyPage getPageAt ( int _i ) {
		VbogTablespace be = 
			VbogTablespaceHelper.narrow ( (( VtoObject ) this).getBackendObj () ) ; 
	
		VtoPropertyPage pp ;
		switch ( _i ) {
			case 0:
				pp = new MtgTablespaceGenPage ( be ) ;
				break ;
			case 1:
				pp = new VtogTablespaceExtentPage ( be, m_bCreateLike ) ;
				break ;
			default: pp = null ; break ;
		}

		return pp ;
	}

	public String[] getHelpBookNTopic () {
		String[] hbt = new String[2] ;
		hbt[0] = "master" ;
		hbt[1] = "VtogTablespace" ;
		return hbt ;
	}

	public String getPropertySheetClassName () { 
		// In ASM mode a default property sheet class is used instead of the inherited one.
		if ( (( VtoObject ) this).isASMMode() ) {
			return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet" ;
		}
		else {
			return super.getPropertySheetClassName () ;
		}
	}

	public void updateDataSource(boolean validateWasDone)
			throws VboDataSourceUpdateException,
			VboInsufficientInitException,
			VboValidateException {
		VbogTablespace ts = VbogTablespaceHelper.narrow(((VtoObject) this).getBackendObj());
		// The creating state is read before the update, because the notification sent afterwards
		// (objectCreated or objectModified) must reflect the mode the object was in when the
		// update started.
		boolean bTypeStatus = ((VtoObject) this).isCreating();

		try {
			((VboObject) ts).updateDataSource(validateWasDone);
		
			if (bTypeStatus == true)
				objectCreated();
			else
				objectModified();
		} catch (VboDataSourceUpdateException dsue) {
			// Only the combined case of ORA-01119 and ORA-27038 in the reason is retried; any
			// other update failure, including a null or empty reason, is rethrown unchanged.
			if ((dsue.reason != null) && !dsue.reason.equals("") && (dsue.reason.indexOf("ORA-01119") >= 0 ) && (dsue.reason.indexOf("ORA-27038") >= 0)) {
				//set reuse flag and alert the user
				BufferedFrame _frame = null;
				if (getPS() != null)
					_frame = VtxWindowsUtil.getFrame(getPS());

				if (_frame == null)
					_frame = new BufferedFrame();
				String alertMsg = m_msgBundle.getMessage("2008", false);
				// When no property sheet frame can be found, a fresh BufferedFrame is used so the
				// alert always has an owner window.
				AppAlert _alert = new AppAlert(_frame, alertMsg, 1, 3);
				int iSelection = _alert.runAlert();
				// Any answer but 1 aborts the update by throwing VboInsufficientInitException, so
				// the caller sees a failed update and neither objectCreated nor objectModified is
				// called.
				if (iSelection != 1) {
					throw new VboInsufficientInitException(0);
				} else {
					// The retry marks every datafile for reuse before calling updateDataSource a
					// second time; a failure in this second call is not caught here and propagates
					// to the caller.
					ts.setAllDatafileReuse(true);
					((VboObject) ts).updateDataSource(validateWasDone);
					if (bTypeStatus == true)
						objectCreated();
					else
						objectModified();		
				}
			} else {
				throw dsue;
			}
		}
	}

	/*--------------------cmb: CoreMethodsEnd ---------------------------*/
	
	public String getLabel(){
    	return ((ServerObject) VbogTablespaceHelper.narrow(((VtoObject) this).
			getBackendObj())).getName() ;
	}
	
	public String getOwner(){
		// The owner column shows whether the tablespace is new rather than who owns it.
		return (m_isNew?"Yes":"No");
	}

	public String getImageFile() { return getIconFile(); }

	public String getIconFile() {
		// 1: new, 2: candidate, 3: non-candidate
		int v = 1;
		try {
			// Any failure to ask the model client for the state, including m_integration not yet
			// being set, leaves v at 1 and falls back to the plain tablespace icon.
			v = m_integration.getOracleModelClient().getTablespaceState(getLabel());
		} catch (Exception _e){
		}

		if (v == 2)
			return "images/tablespace_c.gif";
		else if (v == 3)
			return "images/tablespace_nc.gif";
		else
			return "images/tablespace.gif";
	}
	
	public TreeNode[] getChildren(){
		return null;
	}
	
	public Container userInterfaceBeingShown(){
		// The embedded property sheet is built once and cached; refreshUserInterface clears m_ui
		// so that the next call builds a new one.
		if (m_ui == null) {
		    m_ui = new EwtComponent();
			((Container) (m_ui)).setLayout( new BorderLayout() ) ;
		 	m_ps = ((VtoObject) this).getPropertySheet( this );	
			m_ps.createEmbedded( this, m_ui );
		}
		return m_ui;
	}
	
	public boolean userInterfaceBeingHidden(){		
		VbogTablespaceHelper.narrow ( (( VtoObject ) this).getBackendObj () ) ; 
		// Verify if there are changes to apply
		if ( m_ps.isModified() ) {			
			Alert _alert = new Alert( m_integration.getFrame(),
				"Would you like to save your changes?",							/* Message */ 
				1, 7); /* MessageType, ButtonMask */

			((BufferedDialog) _alert).setTitle("Oracle Migration Workbench");
			
			WindowUtils.centerWindow( _alert, m_integration.getFrame() );
						
			// -- get the response
			int Resp = _alert.runAlert();
			// A response of 2 reverts and 1 applies the changes, and both let the UI be hidden;
			// any other response returns false, which keeps the UI open.
			if ( Resp == 2 ){
				m_ps.onRevert();	// Revert changed data
				return true;
			}else if ( Resp == 1 ) {
				m_ps.onApply();	// Commit changed data
				return true;
			}else
				return false;
		}
		return true;
	}
	
	public void refreshUserInterface() {
		m_ui = null;
	}
	
	/**
	 * Sets the reference to the UI integration.
	 * @param theIntegration : the UIIntegration interface
	 */
	public void setIntegrationAccess ( UIIntegration theIntegration ) {
		m_integration = theIntegration;
	}
	
	public void setLabel ( String _name ) { }
	public int getId () { return 0; }
	public int getParentId () { return 0; }
	public void setParentId ( int parentId ) { }
	
	/**
	 * Description of the tablespace
	 * @return an empty String
	 */
	public String getDescription () {
		return "";
	}

	/**
	 * The call blocks until the MediaTracker reports the image loaded. An interrupt ends the wait
	 * early and the possibly incomplete image is still returned. m_integration must already be
	 * set, because its frame serves as the tracker's component.
	 */
	public final Image getImage(URL url) {
		if (url == null) return null;


		Image image = Toolkit.getDefaultToolkit().getImage(url);
		if (image == null) return image;

		// Wait until the image is fully loaded
		MediaTracker tracker = new MediaTracker (m_integration.getFrame());
		try {
			tracker.addImage(image,  0);
			tracker.waitForID(0);
		} catch (InterruptedException e) {
		}
		return image;
	}

	/**
	 * The tree and item are kept so that actionPerformed and removeTablespace can act on them
	 * after the menu closes.
	 */
	public void popupMenu(Tree tree, TreeItem item, int x, int y){
		m_tree = tree;
		m_treeItem = item;
		LWPopupMenu menu = new LWPopupMenu ();
		LWMenuItem lwMenuItemF = new LWMenuItem ("Delete...");
		// Delete...
		// Menu item actionCommand identifying the request
		lwMenuItemF.setActionCommand("REMOVE");   
		// Add ActionListener to the menu item
		lwMenuItemF.addActionListener(this); 
		// Add the menu item to the popup menu.
		menu.add(lwMenuItemF,0);

		LWMenuItem lwMenuItemR = new LWMenuItem ("Rename");
		// Rename
		// Menu item actionCommand identifying the request
		lwMenuItemR.setActionCommand("RENAME");   
		// Add ActionListener to the menu item
		lwMenuItemR.addActionListener(this); 
		// Add the menu item to the popup menu.
		menu.add(lwMenuItemR,1);
		
		menu.popup(m_tree,x,y);
	}
	
	public void actionPerformed(ActionEvent ae){
		// Get the command from the event
		if (ae.getActionCommand() == "REMOVE"){
			String theTSname = getLabel();
			// Request confirmation of removal
		    Alert _alert = new Alert( m_integration.getFrame(),
					"Are you sure you want to delete \'" + theTSname + "\'?",
					1, 3);
		    ((BufferedDialog) _alert).setTitle("Delete from Model");
		    WindowUtils.centerWindow( _alert, m_integration.getFrame() );
			// Remove the tablespace if required (YES button)
			if ( 1 == _alert.runAlert() ){
				removeTablespace();
			}
		} else if (ae.getActionCommand() == "RENAME") {
			m_tree.rename(m_treeItem);
		}
	}

	/**
	 * The tree item is removed only after the model deletion succeeds; on a MigrationException the
	 * tree is left unchanged and the reason is shown in an alert.
	 */
	private void removeTablespace(){
		try { 
			// Deletion in Meta-model
			m_integration.getOracleModelClient().removeTablespace(getLabel());
			// UI cleanup
			m_tree.itemRemoved(m_treeItem);
		}
		catch ( MigrationException mre ) { 
			new RunAlertTask(m_integration.getFrame(), "Oracle Migration Workbench", mre.reason) ;
		}		
	}
	
	/*----------  RemoveTreeNode interface implementation     --------------*/

	public void remove(Tree tree, TreeItem item){
		m_tree = tree;
		m_treeItem = item;
		removeTablespace();
	}	
	
	/*----------  RenameTreeNode interface implementation     --------------*/

	public boolean rename(String newName) {
		// The method returns false when any of the three migration exceptions is caught; the name
		// is then left unchanged in the model and the general page.
		boolean result = false;
		try {
			// Find tablespace reference
			String theTSname = getLabel();

			// Get project id
			int pId = m_integration.getProjectClient().getProjectId();

			// Update name in meta-model
			m_integration.getOracleModelClient().setTablespaceName(theTSname, newName, pId);

			// m_genPage is never assigned in this class, so this update applies only when it is
			// set elsewhere.
			if (m_genPage != null) {
				// Update tablespace name in the UI
				m_genPage.setNameField(newName);
			}
			result = true;
			
			// The model is refreshed only after the rename has succeeded; if it throws an
			// exception not caught here, that exception propagates even though the name was
			// already changed.
			m_integration.refreshOracleModel();
			
		} catch (MigrationSQLException mse) {
			new RunAlertTask(m_integration.getFrame(), "Oracle Migration Workbench", mse.getMessage());
		} catch (MigrationNoServiceException _mnse) {
			new RunAlertTask(m_integration.getFrame(), "Oracle Migration Workbench", _mnse.getMessage());
		} catch (MigrationBadIdException mbie) {
			new RunAlertTask(m_integration.getFrame(), "Oracle Migration Workbench", mbie.getMessage());
		}

		return result;
	}

	/*----------  TreeNodeIdentification interface implementation     --------------*/
	
	/**
	 * Get tree location path.
	 * @return always null
	 */
	public String getPath() {
		return null;			
	}
	
	/**
	 * Set the tree location path of the node in the tree (ignored)
	 * @param thePath : the path of the node in the tree
	 */
	public void setPath( String thePath ) {
	}

	/**
	 * Check if it's a tree item automatically generated (when expanding the tree)
	 * @return always false
	 */
	public boolean isDynamicNode() {
		return false;
	}

	/**
	 * Set the flag indicating if it's a tree item automatically generated (ignored)
	 */
	public void setDynamicNode( boolean theFlag ) {
	}

}
