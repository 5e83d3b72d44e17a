/*
 * Tree node proxy for the enterprise security tree that reacts to selection and supplies detail
 * objects. On each selection change it runs the base handling. In stand-alone mode it then updates
 * the app component's menus, clears client actions and calls the subclass's
 * onTreeSelectionChanged. Finally it takes the selected Oracle context from the subclass and
 * pushes it to the client. standAlone returns true here, so the other branches run only if a
 * subclass overrides it. The domain DN given at construction serves as both the object name and
 * the enterprise domain.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoTreeProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource
{
    /**
     * Set only by the constructors that take adminParent; null otherwise.
     */
    private String m_edomainDN = null;


    public DTreeItem m_parent = null;
    /**
     * Last context read by refreshOracleContext; getOracleAdministrationContext does not return
     * it.
     */
    protected String m_oracleContext = null;


    public EsmoTreeProxy()
    {
    }

    public EsmoTreeProxy( DataDrivenTree items )
    {
	super( items );
    }

    /**
     * index is accepted but not used.
     */
    public EsmoTreeProxy( DataDrivenTree items, int index, String adminParent )
    {
	this( items );
	m_edomainDN = adminParent;
    }

    public EsmoTreeProxy( DataDrivenTree items, String adminParent )
    {
	// Passes index 0.
	this( items, 0, adminParent );
    }



    protected abstract void clearClientActions() throws Exception;

    
    public void debug( String msg )
    {
    	AdminTRACE.out( new StringBuffer("EsmoTreeProxy: ").append(msg).toString() );
    }

    public EsmoAppComponent getAppComponent()
    {
	debug("Enter getAppComponent");

	EsmoAppComponent rm = null;
	Object		 root = ((TreeProxy)this).getTree().getAppComponent();

	if ( root instanceof EsmoAppComponent ) 	rm = (EsmoAppComponent) root;

	return rm;
    }



    protected GuiObject getDetailGuiObject( TreeItem item ) throws Exception
    {
	throw new Exception( "getDetailObject: not implemented" );
    }


    /**
     * In stand-alone mode this uses the base lookup; otherwise it asks getDetailGuiObject. That
     * method's default throws, so without an override the stack trace is printed and null is
     * returned.
     */
    protected Object getDetailObject( TreeItem item )
    {
	Object oDetailObj = null;
	debug("getDetailObject: enter..");

	if ( standAlone() )	oDetailObj = super.getDetailObject( item );
	else
	{
	    try
	    {
		debug("getDetailObject: get a Gui Object..");
		oDetailObj = getDetailGuiObject( item );   
	    }
	    catch ( Exception e ) { e.printStackTrace(); }
	}
	return oDetailObj;
    }


    public String getEnterpriseDomain()
    {
	return m_edomainDN;
    }


    /**
     * Default type passed to setMenuSelections by updateMenus; subclasses override it for other
     * node kinds.
     */
    public int getMenuSelectionType()
    {
	return EsmoAppComponent.SELECTION_TYPE_FOLDER;
    }

    public String getObjectName()
    {
	return m_edomainDN;
    }

    public String getOracleAdministrationContext()
    {
	return null;
    }


    /**
     * No context menu by default: no items are returned, and the right mouse button is reported as
     * disabled.
     */
    public Vector getRMenuCommandItems( TreeItem item )
    {
	return null;
    }

    public boolean getRightMouseEnabled()
    {
	return false;
    }

    protected abstract String getSelectedOracleContext() ;

    protected boolean handleTreeEvent(){ return false; }

    public void itemsAdded() 
    {
    	debug(new StringBuffer("itemsAdded: under domainDN [").append(m_edomainDN).append("]").toString());
    }

    public boolean nodeOpened()
    {
	return true;
    }

    protected abstract void onTreeSelectionChanged( DTreeSelectionEvent e, TreeItem ti );


    /**
     * m_oracleContext is updated even when pushing it to the client fails, since that exception is
     * discarded.
     */
    protected void refreshOracleContext()
    {
	m_oracleContext = getSelectedOracleContext();

	try { setClientSelectedOracleContext( m_oracleContext ); } catch ( Exception e ){}
    }


    protected abstract void setClientSelectedOracleContext( String context ) throws Exception ;


    public void setParent( DTreeItem item )
    {
	m_parent = item;
    }

    protected boolean standAlone()
    {
        debug("standAlone: we are stand alone");
        return true;
    }



    /**
     * Order matters in the stand-alone branch: menus are updated before client actions are cleared
     * and before the subclass hook runs. Any exception skips the rest of that branch, but it is
     * printed and refreshOracleContext still runs.
     */
    public void treeSelectionChanged( DTreeSelectionEvent dTreeSelectionEvent, TreeItem item )
    {
	if ( standAlone() )
	{
	    try
	    {
		super.treeSelectionChanged( dTreeSelectionEvent, item );
		updateMenus();
		clearClientActions();

		onTreeSelectionChanged( dTreeSelectionEvent, item );

	    }
	    catch ( Exception e ) { e.printStackTrace(); }
	}
	else
	{
	    try
	    {
		debug("treeSelectionChanged: pass on to base class..");
		super.treeSelectionChanged( dTreeSelectionEvent, item );
                clearClientActions();
		// Outside stand-alone mode the subclass hook runs only when handleTreeEvent returns true,
		// which it does not by default.
		if( handleTreeEvent() )
                {
                    onTreeSelectionChanged( dTreeSelectionEvent, item );
                }
	    }
	    catch ( Exception e ) { e.printStackTrace(); }
	}
        refreshOracleContext();
    }


    public void treeSelectionChanging( DTreeSelectionEvent dTreeSelectionEvent, TreeItem item )
    {
	if ( standAlone() )
	{
	    super.treeSelectionChanging(  dTreeSelectionEvent, item ); 
	    debug("treeSelectionChanging: node loosing selection..");
	}
	else
	    super.treeSelectionChanging(  dTreeSelectionEvent, item ); 
    }

    /**
     * Needs an EsmoAppComponent, because a null result makes setMenuSelections throw, and
     * treeSelectionChanged catches that. The status text is then reset to a single blank.
     */
    private void updateMenus()
    {
	    EsmoAppComponent rm    = getAppComponent();
	    int              iType = getMenuSelectionType();

	    if ( standAlone() )
	    {
		rm.setMenuSelections(iType);
		((BaseAppComponent)rm).getContainer().showStatus(" ");
	    }
    }

}
