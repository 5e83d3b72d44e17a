/*
 * Shows an embedded HTML browser in the content area while a tree node is selected and builds that
 * node's right-click menu. treeSelectionChanged creates one IceBrowserComponent from the resource
 * class and name given to the constructor, and treeSelectionChanging disposes it and clears the
 * field, so each new selection gets a fresh browser. Both selection handlers defer to the base
 * proxy when the tree's app component is not a VTADbComponent. Selection info carries target
 * fields only for SQL nodes.
 */
package oracle.sysman.vtt;

import java.awt.MenuItem;
import java.net.URL;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.VxxResourceUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttBrowserProxy extends TreeProxy implements TreeNodeSelectionListener,PopupMenuSource {
    /**
     * Null means no browser is live; it is set in treeSelectionChanged and reset in
     * treeSelectionChanging.
     */
    private IceBrowserComponent _htmlDoc=null;
    private URL _url;
    private String _location;
    private String _resClassname;
    private String _resName;
    /**
     * Stays empty when the three-argument constructor is used; it names the browser and keys its
     * property-change registration.
     */
    private String _viewPortName="";

    public VttBrowserProxy(DataDrivenTree t, String className, String resource){
      super(t);
      _resClassname=className;
      _resName=resource;
    }
    public VttBrowserProxy(DataDrivenTree t, String className, String resource, String viewPortName){
      this(t, className, resource);
      _viewPortName=viewPortName;
    }

    /**
     * Caches the localized resource URL as a string in _location after the first success; if the
     * class cannot be loaded or the resource is not found, it returns null and the lookup is tried
     * again on the next call.
     */
    private String _getRootLocation(){
      if(_location!=null)return _location;
      Class resClass=null;
      try {
        resClass = Class.forName(_resClassname);
      } catch(ClassNotFoundException e) {
          VxxtTRACE.out("resource class not found");
      }
      if ( resClass != null ) {
	       URL url = VxxResourceUtil.getLocalizedResource(resClass, _resName);
           if(url!=null) _location=url.toString();
         }
    	  return _location;
    }
    protected IceBrowserComponent getDocument(){
      return _htmlDoc;
    }
    /**
     * Builds a new vector on every call and never returns null: in fat-client mode it holds one
     * item (command 11012), otherwise two items (11010 and 11011).
     */
    public Vector getRMenuCommandItems(TreeItem item){
        MessageBundle msgBundle=MessageBundle.getMessageBundle("Vta");
        MenuItem mi;
	    Vector inCommands = new Vector();
        String type=item.getType();
        Vector retMenu=null;
        Object appComponent=getTree().getAppComponent();
        boolean  isFCMode=false;
		if(appComponent instanceof VTADbComponent)
		{
		  isFCMode=(( VTADbComponent )appComponent).isFatClientMode();
		}
        // isFCMode stays false for any app component that is not a VTADbComponent, so those
        // components get the two-item menu.
        if(isFCMode==true)
        {
    	    retMenu=inCommands;
	    	retMenu.addElement(
                   new PopupMenuCommandItem( 11012,
                                  msgBundle.getMessage("3028",false), type,
                                  2) );
        }
        else
        {
            retMenu=inCommands;
    	    retMenu.addElement(
                  new PopupMenuCommandItem( 11010,
                                  msgBundle.getMessage("3015",false), type,
                                  2) );

    	    mi=new PopupMenuCommandItem( 11011,
                                  msgBundle.getMessage("3014",false), type,
                                  2);
            // The second item is disabled only for SQL nodes with no session; it stays enabled for
            // every other node type.
            if( item instanceof VtaEmTreeSQLNode  ) {
                if( (( VtaEmTreeSQLNode )item).getSession()==null)
                    mi.setEnabled(false);
            }
    	    retMenu.addElement(mi);
        }

	    return retMenu;
    }
	public Selection getSelectionInfo(TreeItem item) {
		Selection selection = new EMSelection(item.getType(), item.getID());
		setSelectionInfo((EMSelection)selection, item);
		return selection;
	}
	protected void setSelectionInfo(EMSelection selection, TreeItem item)
	{
			if (item instanceof VtaEmTreeSQLNode) {
				VtaEmTreeSQLNode sqlItem = (VtaEmTreeSQLNode) item;
				selection.setTargetName(sqlItem.getTargetName());
				selection.setTargetType("oracle_sysman_database");
				selection.setTargetSession(sqlItem.getSession());
			}
	}
    public void treeSelectionChanged(DTreeSelectionEvent event,TreeItem item){
	    Object appComponent= getTree().getAppComponent();
	    if(appComponent instanceof VTADbComponent) {
           // Only one browser is built per selection, because treeSelectionChanging nulls the
           // field before the next node is shown.
           if(_htmlDoc==null) {
              _htmlDoc=new IceBrowserComponent(_viewPortName);
			  _htmlDoc.addPropertyChangeListener(this,_viewPortName);
              _htmlDoc.setHtmlBrowserResource(_resClassname,_resName);
           }
           (( VTADbComponent )appComponent).showClientPanel(_htmlDoc.getICEBrowserPanel());
	    } else {
          super.treeSelectionChanged(event,item);
        }
    }
    public void treeSelectionChanging (DTreeSelectionEvent event, TreeItem item){
      // Runs before the app component check, so the browser is released even when the base handler
      // takes over; the listener is removed with the same viewport name it was added with.
      if(_htmlDoc!=null) {
        _htmlDoc.removePropertyChangeListener(this,_viewPortName);
        _htmlDoc.disposeICEBrowser();
        _htmlDoc=null;
      }
	  Object appComponent=getTree().getAppComponent();
	  if(appComponent instanceof VTADbComponent) {
         (( VTADbComponent )appComponent).removeClientPanel();
	  } else {
           super.treeSelectionChanging(event,item);
      }
    }
}
