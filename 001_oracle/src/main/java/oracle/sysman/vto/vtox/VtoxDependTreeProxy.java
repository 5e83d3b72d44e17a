/*
 * Serves the dependency tree's menus and selections. For a right-click it builds command items
 * through one of two shared menu factories. It also fills selection objects with folder or
 * instance kind, type codes, session and target details. When the selection changes, it toggles a
 * button on the VtoxDependency, shows the node's reason, attaches node data to the current
 * selections and stores them back on the dependency object.
 */
package oracle.sysman.vto.vtox;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoxDependTreeProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource
{
	private VtoxDependency m_depObj = null;
	/**
	 * When set, right-click menus are suppressed entirely.
	 */
	private boolean     m_asmMode = false;
	/**
	 * Both factories are static, so they are shared by every proxy instance; the second, built
	 * with (false, true), serves dependency objects that do modal edits.
	 */
	private static VttDepMenuFactory depMenuFactory = new VttDepMenuFactory() ;
	private static VttDepMenuFactory depMenuFactoryDoModalEdits = new VttDepMenuFactory(false, true) ;
	
	public VtoxDependTreeProxy(DataDrivenTree tree, VtoxDependency depObj)
	{
		super(tree);
		m_depObj =depObj;
			
	}
	
	/**
	 * vtoType is ignored; only doEdits picks the factory.
	 */
	private VtaMenuFactory _getMenuFactory(int vtoType, boolean doEdits)
	{
		if (doEdits)
			return depMenuFactoryDoModalEdits;
		else
			return depMenuFactory;
	}
	
	/**
	 * Menu building and selection handling both dereference m_depObj, so they depend on cleanup
	 * not having run.
	 */
	protected void cleanup() 
	{
		VxxtTRACE.out("VtoxDependTreeProxy.cleanup() called");
		m_depObj = null;

	}
	public Vector getRMenuCommandItems(TreeItem item)
	{

		if (m_asmMode) return null;

		// The instanceof test already rejects null.
		if (item instanceof VtoxDependNode && item != null)
		{
			int i_vtoType = getVxxObjectId((VtoxDependNode)item);
			String s_vtoType = VxxTypeConstants.typeIndextoName(i_vtoType);

			String s_objId = ((VtoxDependNode)item).getID();
			// Folder nodes other than the one whose ID equals the dependency object's qualified
			// name get the type string "funky type" instead of their type name.
			if (((VtoxDependNode)item).isFolder() && 
				!(m_depObj.getQualifiedName().equals(s_objId)))
				s_vtoType = "funky type";

			VdbIDLSession session = ((VtoxDependNode)item).getSession() ;
			
			VtaMenuFactory theMenuFactory = _getMenuFactory(i_vtoType,m_depObj.doModalEdits());
			Vector result_item_vec = null;
			if (theMenuFactory != null){
				 result_item_vec = theMenuFactory.getRMMenuCommandItems(s_vtoType, s_objId,session);
			}
			// MenuItem entries are copied into a PopupCommandMenu for the factory to update, but
			// the method returns the vector, not that menu.
			if ( (result_item_vec != null ) && (result_item_vec.size() > 0)  ) {
                PopupCommandMenu popupMenu = new PopupCommandMenu();
                int size = result_item_vec.size();
                for (int i=0; i < size; i++) {
                    if (result_item_vec.elementAt(i) instanceof MenuItem ) {
                     popupMenu.add((MenuItem)(result_item_vec.elementAt(i)));
                    }
                }
                // let the factory update context-dependent items in the menu
                theMenuFactory.updateMenu(s_vtoType, s_objId, session, popupMenu);
			}
			return result_item_vec;
		}
		return null;
	}

	/**
	 * Type and ID come from the item; setSelectionInfo adds the remaining fields.
	 */
	public Selection getSelectionInfo(TreeItem item)
	{
		EMSelection sel = new EMSelection(item.getType(), item.getID());
		setSelectionInfo(sel, item);
		return sel;
	}


	/**
	 * Maps the node's type index to a class name string; unlisted indexes, such as 158, return
	 * null and leave the selection's vto type null.
	 */
	protected String getVtoObjectType(VtoxDependNode object)
	{
		switch(getVxxObjectId(object))
		{
			case 0:
					return "oracle.sysman.vto.vtos.VtosCluster";
			case 1:
					return "oracle.sysman.vto.vtos.VtosDBLink";
			case 2:
					return "oracle.sysman.vto.vtog.VtogDatafile";
			case 3:
							return "oracle.sysman.vto.vtos.VtosFunction";
			case 4:
					return "oracle.sysman.vto.vtos.VtosIndex";
			case 5:
					return "oracle.sysman.vto.vtos.VtosPackage";
			case 6:
					return "oracle.sysman.vto.vtos.VtosPackageBody";
			case 7:
					return "oracle.sysman.vto.vtos.VtosProcedure";
			case 8:
					return "oracle.sysman.vto.vtoy.VtoyProfile";
			case 9:
					return "oracle.sysman.vto.vtoy.VtoyRole";
			case 10:
					return "oracle.sysman.vto.vtog.VtogRollbackSegment";
			case 11:
					return "oracle.sysman.vto.vtos.VtosSequence";
			case 32:
					return "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
			case 33:
					return "oracle.sysman.vto.vtol.VtolSnapshotLog";
			case 12:
					return "oracle.sysman.vto.vtos.VtosSynonym";
			case 13:
					return "oracle.sysman.vto.vtos.VtosTable";
			case 14:
					return "oracle.sysman.vto.vtog.VtogTablespace";
			case 15:
					return "oracle.sysman.vto.vtos.VtosTrigger";
			case 16:
					return "oracle.sysman.vto.vtoy.VtoyUser";
			case 17:
					return "oracle.sysman.vto.vtos.VtosView";
			case 26:
					return "oracle.sysman.vto.vtos.VtosQueueTable";
			case 27:
					return "oracle.sysman.vto.vtos.VtosQueue";
			case 31:
					return "oracle.sysman.vto.vtol.VtolRefreshGroup";
			case 30:
					return "oracle.sysman.vto.vtos.VtosObjectType";
			case 28:
					return "oracle.sysman.vto.vtos.VtosArrayType";
			case 29:
					return "oracle.sysman.vto.vtos.VtosTableType";
			case 56:
					return "oracle.sysman.vto.vtos.VtosJavaSource";
			case 156:
					return "oracle.sysman.vto.vtos.VtosJavaClass";
			case 78:
					return "oracle.sysman.vto.vtos.VtosDimension";
			default:
					return null;
		}

	}

	protected int getVxxObjectId(VtoxDependNode object)
	{
		return object.getQType();

	}

	public void setASMMode(boolean mode)
	{
		m_asmMode = mode;
	}


	/*
	 * Assume selectionInfo already contain the correct type and ID.
	 */
	protected void setSelectionInfo(EMSelection selectionInfo, TreeItem item)
	{
		if( !(item instanceof VtoxDependNode))
			return;

		if (((VtoxDependNode)item).isFolder())
			selectionInfo.setNodeTypeFolder();
		else
			selectionInfo.setNodeTypeInstance();

		selectionInfo.setVxxType(getVxxObjectId((VtoxDependNode)item));

		selectionInfo.setVtoType(getVtoObjectType((VtoxDependNode)item));
		
		selectionInfo.setTargetSession(((VtoxDependNode)item).getSession());
		// The target name is set only when a session exists; the target type is set in every case.
		if(((VtoxDependNode)item).getSession() != null)
			selectionInfo.setTargetName(((VtoxDependNode)item).getSession().getService());
		selectionInfo.setTargetType("oracle_sysman_database");
	}

	/**
	 * The button is disabled for enabled nodes and enabled otherwise. For each current selection,
	 * the first saved selection with the same ID supplies its stored data. If that saved entry has
	 * no data, the node is attached when the IDs match its qualified name. With no saved list, the
	 * node goes onto the first selection. The resulting selections are stored back as the new
	 * saved list.
	 */
	public void treeSelectionChanged(DTreeSelectionEvent dtse, TreeItem item) {

		VtoxDependNode node = (VtoxDependNode)item;
		if(node == null)
			return;
		if(node.getNodeStatus()){
			node.getDependencyObject().ableButton(false);
		}else{
			node.getDependencyObject().ableButton(true);
		}
		node.showReason();
		EMSelection selectionList[] = m_depObj.getSelectionManager().getAllSelections();
		EMSelection emselList[] = m_depObj.getSelectionList();

		boolean foundId = false;
		// Attach data to the current selections that match the saved ones or the node
		if(emselList != null){
			// if saved list exists
			for(int i=0;i<selectionList.length;i++){
				for(int j=0;j<emselList.length;j++){
					if(emselList[j].getID().equals(selectionList[i].getID())) {
						foundId = true;
						if(emselList[j].getData() != null){
							// if data is already stored, save it to selection list..
							selectionList[i].setData(emselList[j].getData());
						}else {
							if(selectionList[i].getID().equals(node.getQName())){
								selectionList[i].setData(node);
							}
						}
					}
					// Only the first saved entry with a matching ID is used.
					if(foundId) break;
				}
				if(!foundId) {
					if(selectionList[i].getID().equals(node.getQName())){
						selectionList[i].setData(node);
						// Leaves the outer loop, so selections after this one are not examined.
						break;
					}
				}
				foundId = false;
			}
		}else {
			// first time...
			if(selectionList != null)
				selectionList[0].setData(node);
		}
		if(selectionList != null)
			m_depObj.storeSelectionList(selectionList);
	}
	/**
	 * Nothing happens before a selection change.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent dtse, TreeItem item) {
	}

}
