package oracle.sysman.vtg;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vttg.VttgArchiveLogsProxy;
import oracle.sysman.vtt.vttg.VttgArchiveLogsSource;
import oracle.sysman.vtt.vttg.VttgControlfileProxy;
import oracle.sysman.vtt.vttg.VttgDatafilesProxy;
import oracle.sysman.vtt.vttg.VttgDatafilesSource;
import oracle.sysman.vtt.vttg.VttgRedoLogGroupsProxy;
import oracle.sysman.vtt.vttg.VttgRedoLogGroupsSource;
import oracle.sysman.vtt.vttg.VttgRollbackSegmentsProxy;
import oracle.sysman.vtt.vttg.VttgRollbackSegmentsSource;
import oracle.sysman.vtt.vttg.VttgTablespacesProxy;
import oracle.sysman.vtt.vttg.VttgTablespacesSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtgStorageObjectsSource is the TreeDataSource type class for Storage tree nodes.
 * <p>
 * The children of the storage node (control file, tablespaces, datafiles,
 * rollback segments, redo log groups and archive logs) are added in the
 * populateItemList() method and created in internal_createStaticItem().
 * </p>
 */

public class VtgStorageObjectsSource extends VttDbStaticItemSource implements
        VtoAdminObjectListener

{
    private String _target = null;

    private static MessageBundle msgBundle = new MessageBundle("Vttg");

    // -----------------------------------------------------------------------
    /**
     * Class constructor.
     *   @param tree - container DataDrivenTree object.
     *   @param target - name of the target whose session is used
     */
    VtgStorageObjectsSource(DataDrivenTree tree, String target)
    // -----------------------------------------------------------------------
    {
        // The parent source argument is passed as null; the session is resolved later in
        // populateItemList() from the tree rather than inherited.
        super(tree, null);
        _target = target;
        // Unsorted so the six storage folders appear in the order populateItemList() adds them.
        setSorted(false);
        // Must run after super() so getTree() returns the container tree whose image loader is
        // read.
        initImages();

        // Only register a VtoAdminObjectListener for VtaEmTree based trees
        if(tree instanceof VtaEmTree)
        {
            // Registration happens only when the application component is a VtoApp; otherwise no
            // admin object events reach this source and its folders are not refreshed after
            // create, modify or remove.
            Object app = getTree().getAppComponent();
            if(app instanceof VtoApp)
            {
                ((VtoApp)app).getVtoEventAdapter().addVtoAdminObjectListener(this);
            }
        }
    }

    // -----------------------------------------------------------------------
    /**
     * Gets an image based on the current state of the node.
     * Returns the first image of the image list for state 0 and the last
     * one otherwise.
     * @param state
     */
    protected Image getImage(int state)
    // -----------------------------------------------------------------------
    {
        Image[] images = getImageList();

        // State 0 selects the first image; any other state, including negative values, selects the
        // last one.
        if (state == 0)
        {
            return images[0];
        }
        else
        {
            return images[images.length - 1];
        }
    }

    // -----------------------------------------------------------------------

    /**
     * This is a one time initialization for the image list returned from the
     * getImageList() API. It uses the images "2211" and "2000" of the "Vta"
     * image bundle.
     */
    private void initImages()
    // -----------------------------------------------------------------------
    {
        ImageBundle imageBundle = new ImageBundle(
                this.getTree().getImageLoader(), "Vta");

        // Two entries, so index 0 and index length - 1 in getImage() are distinct images.
        Image[] myImageList = new Image[2];
        myImageList[0] = imageBundle.getImage("2211");
        myImageList[1] = imageBundle.getImage("2000");

        // Set image list
        setImageList(myImageList);
    }

    // -----------------------------------------------------------------------
    /**
     * Creates a single level of the tree. This method knows the specifics of
     * the child nodes for Objects - in the case its flat - it contains no
     * subfolders, so simply create a node for each child. Override/replace
     * this method to create your own types of child items
     * 
     * @param name
     *                node name
     * @param type
     *                node type
     */
    protected DTreeItem internal_createStaticItem(String name, String type)
    // -----------------------------------------------------------------------
    {
        // Assumes the owning node is a VtaEmTreeSQLNode; any other node type makes this cast throw
        // ClassCastException.
        VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode) getNode();
        VdbIDLSession targetSess = sqlNode.getSession();
        // Without a session no child can be built, so null is returned and no item is created for
        // this name.
        if (targetSess == null)
        {
            VxxtTRACE.out("targetSess null\n");
            return null;
        }

        TreeProxy proxy = null;
        TreeDataSource ds = null;
        String sql = null;
        String keyCol = null;

        // The control file type is compared as a plain string, unlike the other folders, so it
        // must match the literal passed to addItem() in populateItemList().
        if (type.equals("oracle_sysman_controlfile"))
        {
            proxy = new VttgControlfileProxy(this.getTree());
            // The control file folder gets an empty data source, so it has no children below it.
            ds = new EmptyDataSource(this.getTree());
        }
        else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_tablespace")))
        {
            proxy = new VttgTablespacesProxy(this.getTree(), targetSess);
            ds = new VttgTablespacesSource(this.getTree(), targetSess);
        }
        else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_datafile")))
        {
            // The datafiles folder here is given an empty string in place of a tablespace name.
            proxy = new VttgDatafilesProxy(this.getTree(), "", targetSess);
            ds = new VttgDatafilesSource(this.getTree(), targetSess);
        }
        else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_rollbackSegment")))
        {
            proxy = new VttgRollbackSegmentsProxy(this.getTree(), targetSess);
            ds = new VttgRollbackSegmentsSource(this.getTree(), targetSess);
        }
        else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_redologgroup")))
        {
            proxy = new VttgRedoLogGroupsProxy(this.getTree(), targetSess);
            ds = new VttgRedoLogGroupsSource(this.getTree(), targetSess);
        }
        else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_archivelog")))
        {
             proxy = new VttgArchiveLogsProxy(this.getTree(), targetSess);
             ds = new VttgArchiveLogsSource(this.getTree(), targetSess);
        }
        else
            return null;
        return new VtaEmTreeSQLParentNode(ds, proxy, type, targetSess);
    }

    // -----------------------------------------------------------------------
    /**
     * Add items to the tree. This is a cover method which simply illustrates
     * how to create and add items to the tree. Override/replace this method
     * and inner createStaticItem method to create your own types of child
     * items.
     */
    protected void populateItemList()
    //
    // -----------------------------------------------------------------------
    {
        // Six types of object folders are available under the storage node.
        VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode) getNode();
        VdbIDLSession targetSess = sqlNode.getSession();
        DTree tree = null;
        // The tree is fetched only when the session had to be resolved; the reselect step at the
        // end depends on that.
        if (targetSess == null)
        {
            tree = (DTree) this.getTree();
            if (tree instanceof VtaEmTree)
            {
                targetSess = ((VtaEmTree) tree).getTargetSession(_target);
            }
            // The resolved session is stored on both the node and this source so
            // internal_createStaticItem() later finds it; it may still be null if the tree is not
            // a VtaEmTree or has no session for the target.
            sqlNode.setSession(targetSess);
            setSession(targetSess);
        }

        // With no session no folders are added and the storage node stays empty.
        if (targetSess != null)
        {
            // The type strings passed here must equal those tested in internal_createStaticItem()
            // and in the refresh calls of the listener methods.
            addItem(msgBundle.getMessage("3032", false),
                    "oracle_sysman_controlfile");
            addItem(msgBundle.getMessage("3022", false), VxxTypes
                    .getStorageFolder("oracle_sysman_tablespace"));
            addItem(msgBundle.getMessage("3023", false), VxxTypes
                    .getStorageFolder("oracle_sysman_datafile"));
            addItem(msgBundle.getMessage("3024", false), VxxTypes
                    .getStorageFolder("oracle_sysman_rollbackSegment"));
            addItem(msgBundle.getMessage("3025", false), VxxTypes
                    .getStorageFolder("oracle_sysman_redologgroup"));
            addItem(msgBundle.getMessage("3035", false), VxxTypes
                    .getStorageFolder("oracle_sysman_archivelog"));
        }

        // Only runs when the session was looked up during this call.
        if (tree != null)
        {

            // if this node is selected, deselect and select it again
            DTreeSelection selection = tree.getSelection();
            TreeItem myItem = this.getNode();
            if (selection.isSelected(myItem))
            {
                // Toggling off and selecting again fires selection events so views showing this
                // node update with the newly added children.
                selection.toggleItem(myItem);
                selection.selectItem(myItem);
            }

        }

    }

    // Implement VtoAdminObjectListener to get object mgt. events
    public void objectCreated(VtoAdminObjectEvent e)
    {
        // Events whose source is not a VtoObject are ignored.
        if (e.getSource() instanceof VtoObject)
        {
            VtoObject obj = (VtoObject) e.getSource();
            // A new tablespace adds datafiles, so only the datafiles folder is refreshed.
            if (obj.getType().equalsIgnoreCase("oracle_sysman_tablespace"))
            {
                // To refresh datafile folders
                getTree().refreshNodesOfTypeAndName(VxxTypes
                        .getStorageFolder("oracle_sysman_datafile"), msgBundle
                        .getMessage("3023", false));
                ((Component) getTree()).repaint();
            }
        }
    }

    /**
     * Type matching here is case-insensitive, unlike the case-sensitive folder type comparisons in
     * internal_createStaticItem().
     */
    public void objectModified(VtoAdminObjectEvent e)
    {
        if (e.getSource() instanceof VtoObject)
        {
            VtoObject obj = (VtoObject) e.getSource();
            String type = obj.getType();
            if (type.equalsIgnoreCase("oracle_sysman_tablespace"))
            {
                // To refresh all table spaces
                getTree().refreshNodesOfTypeAndName(VxxTypes
                        .getStorageFolder("oracle_sysman_tablespace"), msgBundle
                        .getMessage("3022", false));
                getTree().refreshNodesOfTypeAndName(VxxTypes
                        .getStorageFolder("oracle_sysman_datafile"), msgBundle
                        .getMessage("3023", false));
                ((Component) getTree()).repaint();
            }
            else if (type.equalsIgnoreCase("oracle_sysman_datafile"))
            {
                 getTree().refreshNodesOfTypeAndName(VxxTypes
                        .getStorageFolder("oracle_sysman_datafile"), msgBundle
                        .getMessage("3023", false));
                 ((Component) getTree()).repaint();
            }
            else if (type.equalsIgnoreCase("oracle_sysman_rollbackSegment"))
            {
                // To refresh rollback segments folder
                 getTree().refreshNodesOfTypeAndName(VxxTypes
                        .getStorageFolder("oracle_sysman_rollbackSegment"), msgBundle
                        .getMessage("3024", false));
                 ((Component) getTree()).repaint();
                 
            }
        }
    }

    /**
     * Removing a tablespace also removes its datafiles and can affect rollback segments, so both
     * folders are refreshed.
     */
    public void objectRemoved(VtoAdminObjectEvent e)
    {
        if (e.getSource() instanceof VtoObject)
        {
            VtoObject obj = (VtoObject) e.getSource();
            if (obj.getType().equalsIgnoreCase("oracle_sysman_tablespace"))
            {
                getTree().refreshNodesOfTypeAndName(VxxTypes
                        .getStorageFolder("oracle_sysman_datafile"), msgBundle
                        .getMessage("3023", false));
                getTree().refreshNodesOfTypeAndName(VxxTypes
                        .getStorageFolder("oracle_sysman_rollbackSegment"), msgBundle
                        .getMessage("3024", false));
                ((Component) getTree()).repaint();
            }
        }
    }
}
