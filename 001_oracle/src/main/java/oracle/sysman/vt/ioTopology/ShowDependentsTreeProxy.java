package oracle.sysman.vt.ioTopology;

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
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDepMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class extends a TreeProxy. It supplies pop-up menus for the dependents
 * tree and records tree selections in the parent object.
 */
public class ShowDependentsTreeProxy extends TreeProxy 
        implements TreeNodeSelectionListener, PopupMenuSource
{
    // the parent object
    private ShowDependents m_depObj = null;

    // whether ASM mode is on; no pop-up menu is offered while it is.
    private boolean m_asmMode = false; 

    /**
     * Shared across all instances; the second factory is chosen only when the parent object asks
     * for modal edits.
     */
    private static VttDepMenuFactory depMenuFactory = new VttDepMenuFactory();
    private static VttDepMenuFactory depMenuFactoryDoModalEdits = 
                            new VttDepMenuFactory(false, true);

   /**
     * Defines the menu factory for depedencies
     */ 
    private VtaMenuFactory _getMenuFactory(int id, boolean isModal)
    {
        // support modal edits if in this mode else don't
        if (isModal)
            return depMenuFactoryDoModalEdits;
        else
            return depMenuFactory;
    }


    // *****
    // Constructor
    // *****
    /**
     * Constructor.
     *
     * @param  tree  Data driven tree passed to the super class
     */
    public ShowDependentsTreeProxy(DataDrivenTree tree, ShowDependents depObj)
    {
        super(tree);
        m_depObj = depObj;
    }

    protected void cleanup()
    {
        VxxtTRACE.out("ShowDependentsTreeProxy.cleanup() called");
        m_depObj = null;
    }


    // *****
    // Implementations of abstract PopupMenuSource methods
    // *****

    /**
     * Retrieves the pop-up menu appropriate for the node.
     *
     * @param  node  Node for which the pop-up appears
     *
     * @return  Returns a vector of pop-up menu items
     * @see PopupMenuSource#getRMenuCommandItems(TreeItem)
     */
    public Vector getRMenuCommandItems(TreeItem node)
    {
    
        // Returning null here means no menu at all, which differs from an empty vector only to the
        // caller.
        if(m_asmMode)
        {
            // no context menu in ASM mode
            return null;
        }

        // Non-ShowDependentsNode items, including null, get no menu; the instanceof test already
        // excludes null, so the inner else never runs.
        if(node instanceof ShowDependentsNode)
        {
            if (node != null)
            {
                int type = getVxxObjectId((ShowDependentsNode)node);
                String sType = VxxTypeConstants.typeIndextoName(type);
                String name = node.getID();
                if (((ShowDependentsNode)node).isFolder())
                {
                    // Folder nodes other than the root object get a type name the factory is not
                    // expected to match, so they usually get no real commands.
                    if (!m_depObj.getQualifiedName().equals(name))
                        sType = "funky type";
                }
                VdbIDLSession session = ((ShowDependentsNode)node).getSession();

                // The type id is passed but not used; only the modal flag chooses the factory.
                VtaMenuFactory menuFactory = _getMenuFactory(type, m_depObj.doModalEdits());

                Vector v = null;

                // get the menu options for this node
                if (menuFactory != null)
                    v = menuFactory.getRMMenuCommandItems(sType, name, session);

                // if there's no menu, don't change the model
                if (v != null && v.size() > 0)
                {
                    PopupCommandMenu pm = new PopupCommandMenu();
                    int size = v.size();
                    for (int i = 0; i < size; i++)
                        if (v.elementAt(i) instanceof MenuItem)
                            pm.add((MenuItem)v.elementAt(i));
                    menuFactory.updateMenu(sType, name, session, pm);
                }

                return v;
            }
            else // do not have stuff to do for a dummy
                return null;
        }
        return null;
    }


    /**
     * Maps node type ids to object class names; ids 18 to 25 and anything above 33 have no mapping
     * and yield null.
     */
    protected String getVtoObjectType(ShowDependentsNode node)
    {
      int type = getVxxObjectId(node);

      switch(type)
      {

        case 0:  return "oracle.sysman.vto.vtos.VtosCluster";
        case 1:  return "oracle.sysman.vto.vtos.VtosDBLink";
        case 2:  return "oracle.sysman.vto.vtog.VtogDatafile";
        case 3:  return "oracle.sysman.vto.vtos.VtosFunction";
        case 4:  return "oracle.sysman.vto.vtos.VtosIndex";
        case 5:  return "oracle.sysman.vto.vtos.VtosPackage";
        case 6:  return "oracle.sysman.vto.vtos.VtosPackageBody";

        case 7:  return "oracle.sysman.vto.vtos.VtosProcedure";
        case 8:  return "oracle.sysman.vto.vtoy.VtoyProfile";
        case 9:  return "oracle.sysman.vto.vtoy.VtoyRole";
        case 10:  return "oracle.sysman.vto.vtog.VtogRollbackSegment";
        case 11:  return "oracle.sysman.vto.vtos.VtosSequence";
        case 12:  return "oracle.sysman.vto.vtos.VtosSynonym";
        case 13:  return "oracle.sysman.vto.vtos.VtosTable";
        case 14:  return "oracle.sysman.vto.vtog.VtogTablespace";
        case 15:  return "oracle.sysman.vto.vtos.VtosTrigger";
        case 16:  return "oracle.sysman.vto.vtoy.VtoyUser";
        case 17:  return "oracle.sysman.vto.vtos.VtosView";
        case 26:  return "oracle.sysman.vto.vtos.VtosQueueTable";
        case 27:  return "oracle.sysman.vto.vtos.VtosQueue";
        case 28: return "oracle.sysman.vto.vtos.VtosArrayType";
        case 29: return "oracle.sysman.vto.vtos.VtosTableType";
        case 30: return "oracle.sysman.vto.vtos.VtosObjectType";

        case 31: return "oracle.sysman.vto.vtol.VtolRefreshGroup";
        case 32: return "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
        case 33: return "oracle.sysman.vto.vtol.VtolSnapshotLog";

        default: return null;      
      }
    }
    protected int getVxxObjectId(ShowDependentsNode node)
    {
       return node.getNodeType();
    }

    /**
     * Set whether we are in ASM mode or not.
     */
    public void setASMMode(boolean asmMode)
    {
        m_asmMode = asmMode;
    }

    protected void setSelectionInfo(EMSelection selection, TreeItem node)
    {
        if (! (node instanceof ShowDependentsNode))
            return;

        if (((ShowDependentsNode)node).isFolder())
            selection.setNodeTypeFolder();
        else
            selection.setNodeTypeInstance();
       
        // The VTO type may be null for unmapped ids; the selection is still filled in with the raw
        // id.
        selection.setVxxType(getVxxObjectId((ShowDependentsNode)node));
        selection.setVtoType(getVtoObjectType((ShowDependentsNode)node));
        selection.setTargetSession(((ShowDependentsNode)node).getSession());
        // Without a session the target name is left as it was, while the target session is still
        // set to null.
        if (((ShowDependentsNode)node).getSession() != null)
            selection.setTargetName(((ShowDependentsNode)node).getSession().getService());
        selection.setTargetType("oracle_sysman_database");
       
    }

    // *****
    // Implementations of TreeNodeSelectionListener methods
    // *****

    /**
     * Called when a tree node selection changes, i.e. a node is selected.
     *
     * @param  event  Selection event produced by the treeview
     * @param  item   Node that was selected
     */
    public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
    {
     
        // A non-ShowDependentsNode item throws ClassCastException here before the null check is
        // reached.
        ShowDependentsNode node = (ShowDependentsNode)item;
	if (node == null)
	    return;

        EMSelection []allSelections = m_depObj.getSelectionManager().getAllSelections();
        EMSelection []selectionArray = m_depObj.getSelectionList();

        boolean foundSelection = false;
        if(selectionArray != null)
        {
            // For each current selection, looks for a matching earlier selection by ID and carries
            // its data over; otherwise it attaches the node when the IDs match its name.
            for(int i = 0; i < allSelections.length; i ++)
            {
                for(int j = 0; j < selectionArray.length && !foundSelection; j ++)
                {
                    // Assumes allSelections is non-null whenever selectionArray is non-null; a
                    // null would throw NullPointerException here.
                    if(selectionArray[j].getID().equals(allSelections[i].getID()))
                    {
                        foundSelection = true;
                        if(selectionArray[j].getData() != null)
                            allSelections[i].setData(selectionArray[j].getData());
                        else
                            if(allSelections[i].getID().equals(node.getNodeName()))
                                allSelections[i].setData(node);
                    }
                }
                if(!foundSelection)
                {
                    if(allSelections[i].getID().equals(node.getNodeName()))
                    {
                        allSelections[i].setData(node);
                        // Only the first unmatched selection whose ID equals the node name
                        // receives the node.
                        break;
                    }
                }
                // Reset for each outer pass, so the inner search starts over for every selection.
                foundSelection = false;
            }
        }
        else if (allSelections != null) // there were no selections before.  this must be the first selection.
            allSelections[0].setData(node);

        if (allSelections != null)
            m_depObj.storeSelectionList(allSelections);
    }



    /**
     * Called when a tree node selection is about to change, i.e. a node will
     * be selected. Nothing is done here.
     *
     * @param  event  Selection event produced by the treeview
     * @param  item   Node that will be selected
     */
    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
    {
    }

}
