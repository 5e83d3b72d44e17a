/*
 * Feeds a tree with one node per pending two-phase commit transaction, taken from
 * sys.dba_2pc_pending in global ID order through the SQL data source base class, all shown with a
 * single icon from the Vta image bundle.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttiTransactionsSource extends VttSQLDataSource
{
	
	public VttiTransactionsSource(DataDrivenTree tree, VdbIDLSession session)
	{
		super(tree, session);
		ImageBundle bundle = new ImageBundle(tree.getImageLoader(),"Vta");
		setImageList(new Image[]{bundle.getImage("2000")});

		setSQLQuery("SELECT global_tran_id FROM sys.dba_2pc_pending ORDER BY 1");
	}

	/**
	 * Builds a fresh node for each item the tree asks for: a SQL parent node over the same session
	 * whose children come from an empty source, paired with a new VttiOneTransactionProxy and
	 * tagged oracle_sysman_transaction.
	 */
	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
		EmptyDataSource emptySource = new EmptyDataSource(getTree());
		VttiOneTransactionProxy proxy = new VttiOneTransactionProxy(getTree());
		VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(emptySource,
															 proxy,
															 "oracle_sysman_transaction",
															 getSession());
		return node;
	}
}
