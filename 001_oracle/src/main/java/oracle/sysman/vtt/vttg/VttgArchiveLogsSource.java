/*
 * Lists archived logs as tree children. The constructor picks the query by database version and
 * sets a single icon. internal_createItem turns the result row at a given index into a tree node.
 * That node is labelled sequence, thread and name, joined by colons.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * VttgArchiveLogsSource
 *
 * This source class displays the V$ARCHIVED_LOG table contents.
 *
 *
 */
public class VttgArchiveLogsSource extends VttSQLDataSource
{
    /**
     * True when the session reports a version at or above "8.0"; if the check throws or the
     * session is null, it stays false and v$log_history is queried.
     */
    private boolean bO8orNewer = false;

    /**
     * Constructor
     * @param dataTree (DataDrivenTree)
     * @param sess (VdbIDLSession)
     */
    public VttgArchiveLogsSource(DataDrivenTree dataTree, VdbIDLSession sess)
    {
        super(dataTree, sess);
        if (sess != null)
        {
            try
            {
                if (sess.compareDatabaseProductVersionTo("8.0") >= 0)
                    bO8orNewer = true;
            }
            catch(VdbSQLException e){}
            catch(VdbLostConnectionException e){}
        }
        ImageBundle images    = new ImageBundle(dataTree.getImageLoader(), "Vta");
        Image[] imageList     = { images.getImage("2212")};
        setImageList(imageList);
        if (bO8orNewer)
        {
            // Column order matters: getResultAt uses index 0 for the name, 1 for the sequence and
            // 2 for the thread; ORDER BY 1 sorts rows by name.
            setSQLQuery("SELECT name, sequence#,thread# FROM v$archived_log WHERE deleted='NO' ORDER BY 1");
        }
        else
            setSQLQuery("SELECT archive_name,sequence#,thread# FROM v$log_history ORDER BY 1");
    }

    /**
     * Create Item
     * @param parent (DTreeDeferringParent)
     * @param index (int)
     * @return DTreeItem
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
        EmptyDataSource ds = new EmptyDataSource(getTree());

        // Each node gets its own proxy and data source, both bound to this source's tree; the node
        // also shares this source's session.
        VttgOneArchiveLogProxy parentProxy = new VttgOneArchiveLogProxy(getTree());

        TreeParentNode node =       new VtaEmTreeSQLParentNode(ds,
                                                               parentProxy,
                                                               "oracle_sysman_archivelog",
                                                               getSession());

        String name = "";
        // Null results are replaced by empty strings below, so the label is always built.
        String seqNum = getResultAt(index, 1);
        String high = getResultAt(index, 2);
        name = getResultAt(index, 0);

        if (seqNum == null)
            seqNum = "";
        if (high == null)
            high  = "";
        // Example: sequence "12", thread "1" and name "arc_12.log" give "12:1:arc_12.log"; if all
        // three are null, the label is "::".
        String label = new StringBuffer(seqNum).append(":").append(high).toString();

        if (name == null)
            name = "";
        label = new StringBuffer(label).append(":").append(name).toString();


        // The combined label is the node's ID, so two rows with the same sequence, thread and name
        // get equal IDs.
        node.setID(label);
        return node;

    }
}
