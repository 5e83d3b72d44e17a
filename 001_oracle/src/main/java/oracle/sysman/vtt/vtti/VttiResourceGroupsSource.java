/*
 * SQL data source that fills the tree with resource consumer groups. Its query returns each
 * distinct group except OTHER_GROUPS, sorted by name. internal_createItem turns each row into a
 * VtaEmTreeSQLChildNode of type "oracle_sysman_rsrc_group". Each node is driven by a
 * VttiOneResourceGroupProxy and uses this source's session.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class VttiResourceGroupsSource extends VttSQLDataSource
{

	public VttiResourceGroupsSource(DataDrivenTree datadriventree,
					  VdbIDLSession vdbidlsession)
	{
		super(datadriventree, vdbidlsession);

		VxxnImage vxximage = new VxxnImage(datadriventree.getImageLoader(), "Vta");
		// The image list holds one image, "2158", so every group node shows the same icon.
		this.setImageList(new Image[] {vxximage.getImage("2158")});


		setSQLQuery("SELECT DISTINCT consumer_group " +
					"FROM sys.dba_rsrc_consumer_groups " +
					"WHERE consumer_group <> 'OTHER_GROUPS' " +
					"ORDER BY 1");
	}

	/**
	 * Every row gets its own new VttiOneResourceGroupProxy. The type string matches the one
	 * VttiOneResourcePlanSource uses for group nodes.
	 */
	protected DTreeItem internal_createItem(DTreeDeferringParent dtreedeferringparent, int i)
	{
		DTreeItem vttsqlnode = null;

		VttiOneResourceGroupProxy vttionerssgrpproxy  = new VttiOneResourceGroupProxy (((TreeDataSource)this).getTree());
		vttsqlnode = new VtaEmTreeSQLChildNode(vttionerssgrpproxy, "oracle_sysman_rsrc_group", ((VttSQLDataSource)this).getSession())	;

		return vttsqlnode;
	}

}
