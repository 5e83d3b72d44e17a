/*
 * Lists the child groups of the distributed category and builds a subtree for each one.
 * populateData asks getSupportedTypes which type indexes the session allows, turns each index into
 * a TreeItemData with a container type, label and icon, and passes the array to addData.
 * createItem later reads one entry back, maps its type string to an index again and picks the data
 * source and proxy for that child. Both paths get the session through getSession, which prefers
 * the session given to the constructor.
 */
package oracle.sysman.vtl;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtti.VttiTransactionsProxy;
import oracle.sysman.vtt.vtti.VttiTransactionsSource;
import oracle.sysman.vtt.vttl.VttlRMHtmlProxy;
import oracle.sysman.vtt.vttl.VttlRMObjsSource;
import oracle.sysman.vtt.vttl.VttlStreamsSource;
import oracle.sysman.vtt.vtts.VttsAdvancedQueuesSource;
import oracle.sysman.vtt.vtts.VttsSchemasProxyViewByObject;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class DistributedSource  extends VttSQLDataSource
{
    /**
     * When this is null, getSession falls back to the session of the node this source belongs to.
     */
    private VdbIDLSession _sess=null;

    public DistributedSource(DataDrivenTree tree, VdbIDLSession sess)
    {
        super(tree ,sess);
        _sess = sess;
        // Sorting is switched off, so children stay in the order populateData adds them.
        setSorted(false);
    }

   /**
    * Creates the tree node for the child at the given index, choosing its
    * data source and proxy by the child's view type.
    */
    public DTreeItem createItem( DTreeDeferringParent parent, int index)
    {
        // get the TreeItemData object corresponding to this index (node)
        TreeItemData data = (TreeItemData) getData(index);
        // Stays -1 when the entry has no type string. Any index not matched by the branches below,
        // -1 included, falls through to the schema view at the end.
        int dieViewType=-1;
        if (data.type != null)
        {
            // The entry holds a container type (see populateData). It is mapped to its instance
            // type and then to the type index that the branches test.
            String instanceType = VxxTypes.getInstanceType(data.type);
            dieViewType = VxxTypeConstants.emTypeStringToTypeIndex(instanceType);
        }
        TreeProxy treeProxy=null;
        TreeDataSource treeDataSource=null;
        DataDrivenTree tree = getTree();
        // Taken from getSession, so a null constructor session still gives the owning node's
        // session.
        VdbIDLSession session = getSession();


        if (dieViewType == 26)    // advanced queues
        {
            treeProxy = new DistributedRMHtmlProxy(tree);
            ((VthHtmlProxy) treeProxy).setHtmlResource("oracle.sysman.help.VtcHelpID",
                    "detailpanels{0}/" + VttsAdvancedQueuesSource.AQ_HTML_FILE);
            ((VthHtmlProxy)treeProxy).setHelpTopic("master","AQMainHelp");
            treeDataSource = new VttsAdvancedQueuesSource(tree,session);
        }
        else if (dieViewType == 154)    // advanced replication
        {
            // This branch gives its source the session's service rather than the session itself.
            treeDataSource = new VttlRMObjsSource(tree,session.getService());

            treeProxy = new VttlRMHtmlProxy(tree);
            ((VthHtmlProxy)treeProxy).setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
            ((VthHtmlProxy)treeProxy).setHtmlResource("oracle.sysman.help.VtcHelpID",
            "detailpanels{0}/dv_repl.htm");

        }
        else if (dieViewType == 144)    // transactions
        {
            treeProxy = new VttiTransactionsProxy(tree);
            treeDataSource = new VttiTransactionsSource(tree,session);
        }
        else if (dieViewType == 160) //  streams
        {
            treeDataSource = new VttlStreamsSource(tree,session);
            treeProxy = new VttlRMHtmlProxy(tree);
            ((VthHtmlProxy)treeProxy).setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
            ((VthHtmlProxy)treeProxy).setHtmlResource("oracle.sysman.help.VtcHelpID",
            "detailpanels{0}/dv_streams.htm");
        }
        else
        {
            treeProxy = new VttsSchemasProxyViewByObject(tree,dieViewType);
            treeDataSource = new VttsSchemasSourceViewByObject(tree,session,dieViewType);
        }

        // The node keeps the original type string, not the index, so its type matches the
        // TreeItemData entry.
        return new VtaEmTreeSQLParentNode(treeDataSource,treeProxy,data.type,session);
    }

    public VdbIDLSession getSession()
    {
        if (_sess != null)
            return _sess;
        else
        {
            // Reached only when no session was given, and the cast requires the owning node to be
            // a VtaEmTreeSQLNode.
            VtaEmTreeSQLNode node;
            node = (VtaEmTreeSQLNode) getNode();
            return  node.getSession();
        }
    }

    protected Vector getSupportedTypes()
    {
        VdbIDLSession sess = getSession();
        Vector retVal = new Vector();

        if (sess != null)
        {

            // now we always show deferred
            retVal.addElement(new Integer(144));

            boolean repSupported = false;
            boolean hasTransactions = false;
            boolean advancedRep = false;

            try
            {
                // If a call throws, the empty catch blocks drop the error and every flag not yet
                // assigned keeps false. For example, if this check returns true and the next one
                // throws, the vector gets 144, 1 and 26 only.
                advancedRep = sess.isOptionSupported((short) 7);
                hasTransactions = sess.isOptionSupported((short) 3);

                // check version where streams was introduced
                repSupported = sess.compareDatabaseProductVersionTo("9.2.0.0") < 0 ? false : true;
            }
            catch (VdbLostConnectionException vdblce)
            {
            }
            catch (VdbSQLException vdbsqle)
            {
            }

            // Added whatever the checks return, so any non-null session yields at least 144 and 1.
            retVal.addElement(new Integer(1));

            if (repSupported)
                retVal.addElement(new Integer(160));

            if (advancedRep)
                retVal.addElement(new Integer(26));

            if (hasTransactions)
                retVal.addElement(new Integer(154));

        }
        return retVal;
    }

   /**
    * This is used to specify the content/structure of the tree.
    */
    protected void populateData()
    {
        Vector v = getSupportedTypes();

        // A null or empty vector gives a zero-length array, which is still passed to addData.
        int numNodes=0;

        if (v != null)
            numNodes += v.size();

        // now populate the TreeItemData structures if we have children of this source
        TreeItemData[] list = new TreeItemData[numNodes];

        // vecIndex advances in step with i, so entry i always comes from vector element i.
        int vecIndex=0;

        if ((v != null) && (numNodes > 0))
        {
            ImageBundle bun = ImageBundle.getImageBundle("Vta");
            Image tableImage =bun.getImage("2000");

            for (int i=0; i < numNodes; i ++)
            {
                Integer intType = (Integer) v.elementAt(vecIndex);
                int type = intType.intValue() ;
                vecIndex ++;
                list[i] = new TreeItemData();
                // set node type
                list[i].type = VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(type));
                // Index 1 takes the plural display name; every other index takes the singular one.
                if (type == 1)
                {
                    list[i].label = VxxTypeConstants.typeIndextoDisplayPluralName(type);
                }
                else
                    list[i].label = VxxTypeConstants.typeIndextoDisplayName(type);

                // The id repeats the label, so entries with equal labels would share an id.
                list[i].id = list[i].label;
                // Every entry starts with the "Vta" bundle image, and only indexes 154, 26 and 160
                // replace it.
                Image image = tableImage;
                if (type == 154)
                {

                    ImageBundle bun1 = ImageBundle.getImageBundle("Vtl");
                    image = bun1.getImage("1031");

                }
                else if (type == 26)
                {
                    image = bun.getImage("2504");

                }
                else  if (type == 160)
                {
                    ImageBundle bun1 = ImageBundle.getImageBundle("Vtl");
                    image = bun1.getImage("3130");

                }
                list[i].icon=image;
            }
        }
        addData(list);
    }

}
