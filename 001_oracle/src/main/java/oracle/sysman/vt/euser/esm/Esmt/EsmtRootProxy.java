package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

//****************************************************************************************
/**
* class declaration  :  public class	EsmtRootProxy
*
*
* remarks : just implements abstract methods for drawing the tree root node
*
*
*/
public class	
EsmtRootProxy
	extends		EsmoTreeProxy {

	// 
	// Operating Attributes
	//
	private boolean m_topNodeOpened = false;

	//
	// Current Selections
	//
	private String m_contextDN = null;

//****************************************************************************************
/**
* function title  :  EsmtRootProxy()
*
*/
public EsmtRootProxy() {
	super();
}
//****************************************************************************************
/**
* function title  :  EsmtRootProxy(
						DataDrivenTree tree)
*
*/
public EsmtRootProxy(
	DataDrivenTree tree) {

	// An empty context DN is stored as is; only null gives the UNASSIGNED text in
	// getSelectedOracleContext.
	this(tree, "");
}
//****************************************************************************************
/**
* function title  :  EsmtRootProxy(
						DataDrivenTree tree,
						String contextDN)
*
*/
public EsmtRootProxy(
	DataDrivenTree tree,
	String contextDN) {
	
	// call super
	super(tree);		

	// set up 
	m_contextDN = contextDN;	
}
//****************************************************************************************
/**
* function title  :  clearClientActions()
*
*/
protected void clearClientActions()
	throws	Exception {
	
	try {
		((EsmcEdClient)getClientForExisting()).clearActions(); 
	} catch (Exception ex) {
		// Failure is logged and swallowed, so callers never see the declared exception when there
		// is no client.
		debug("Got Exception from clearClientActions as we have no CLNT");
	}

}
//****************************************************************************************
/**
* function title  :  getClientForCreate(
						String name)
*
*/
protected ClientObject getClientForCreate(
	String name)
	throws	Exception {

	// nothing is created from the root node
	return null;
}
//****************************************************************************************
/**
* function title  :  getClientForExisting()
*
*/
protected ClientObject getClientForExisting()
	throws	Exception {

	// go get it
	EsmoAppComponent ac = getAppComponent();	
	return (EsmcEdClient)ac.getClientForExisting();	
}
//****************************************************************************************
/**
* function title  :  getMenuSelectionType()
*
*/
public int getMenuSelectionType() {

	// preliminary
	int selType = -1;

	// try
	try {

		// need to consider good or bad
		EsmcEdClient theClient = (EsmcEdClient)getClientForExisting();			
	
		// Returns the admin context type only when the client's logon is connected; on any
		// exception the result stays -1, which is neither constant.
		selType = (theClient.getLogon().connected())
				? EsmoAppComponent.SELECTION_TYPE_ADMIN_CONTEXT
				: EsmoAppComponent.SELECTION_TYPE_NOTHING;

	// catch
	} catch (Exception ex) {
		ex.printStackTrace();
	}

	// return
	return selType;
}
//****************************************************************************************
/**
* function title  :  getRootGuiObject(
						EsmcEdClient theClient,
						EsmoAppComponent appComponent,
						TreeItem item)
*
*/
protected GuiObject getRootGuiObject(
	EsmcEdClient theClient,
	EsmoAppComponent appComponent,
	TreeItem item) {

	// not used, no gui here
	return null;
}
//****************************************************************************************
/**
* function title  :  getSelectedOracleContext()
*
*/
protected String getSelectedOracleContext() {
	
	// Placeholder text returned when no context DN was given, which only happens if null was
	// passed to the constructor.
	String dn = "EsmtRootProxy: UNASSIGNED!";
	if (m_contextDN != null) {
		dn = m_contextDN;
	}
	return dn;
}
//****************************************************************************************
/**
* function title  :  nodeOpened()
*
*/
public boolean nodeOpened() {
	return m_topNodeOpened;
}
//****************************************************************************************
/**
* function title  :  
						onTreeSelectionChanged (
						DTreeSelectionEvent event,
						TreeItem item) 
*
*/
public void
	onTreeSelectionChanged (
	DTreeSelectionEvent event,
	TreeItem item) {

	//////////////////////////////////////
	//
	// from Esmo_dn_selector
	//
	//////////////////////////////////////

	// populate the gui and set the current context
	Object esm = ((TreeProxy)this).getTree().getAppComponent();

	// if we're in stand alone mode, post our gui
	if (standAlone()) {
		
		// stand alone
		if (esm instanceof EsmaSecurityComponent) {
			EsmaSecurityComponent esma = (EsmaSecurityComponent)esm;
			// The selected node is recorded before the client lookup, so it stays updated even if
			// the lookup below throws.
			esma.setCurrentSelectedNode(item);

			try {
		
				// get client
				EsmcEdClient theClient = (EsmcEdClient)getClientForExisting();
			
				// populate editors
				String dn = item.getID();
				debug("treeSelectionChanged set name ["+dn+"]..");
				// The item ID becomes the client's name, and pending actions are cleared so
				// nothing from the previously selected node carries over.
				theClient.setName(item.getID());
				theClient.clearActions();
							
				// show it
				GuiObject go = getRootGuiObject(theClient, esma, item);
				// getRootGuiObject returns null here, so the result depends on how the security
				// component handles a null object; that result becomes nodeOpened.
				m_topNodeOpened = esma.testShowGuiObject(go);
		
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else {
			debug("treeSelectionChanged: bad app type!");
		}
	}
	else {
		// Selection events outside stand alone mode are ignored apart from this trace.
		debug("onTreeSelectionChenged: improper call!");
	}
}
//****************************************************************************************
/**
* function title  :  setClientSelectedOracleContext(
						String selectedContextDN)
*
*/
protected void setClientSelectedOracleContext(
	String selectedContextDN)
	throws	Exception {
	
	// get client
	EsmcEdClient theClient = (EsmcEdClient)getClientForExisting();

	// Throws if no client can be obtained, since the lookup above is not guarded.
	theClient.setSelectedAdministrationContext(selectedContextDN);	

}
//****************************************************************************************
/**
* function title  :  testShowGuiObject(EsmoGuiObject go)
*
*/
protected boolean testShowGuiObject(
	EsmoGuiObject go) {

	// no gui for our tree node
	return false;
}




}
