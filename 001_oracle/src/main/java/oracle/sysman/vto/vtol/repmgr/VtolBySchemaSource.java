/*
 * Lists the schemas that own objects, read from sys.dba_objects with three system accounts left
 * out, and turns each result row into an expandable node. Without a type, a schema's node expands
 * into the object-type folders of VtolByObjectSource scoped to that owner. With a type, it expands
 * straight into a VtolObjectSource for that type and owner.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlRMSQLDataSource;

public class VtolBySchemaSource extends VttlRMSQLDataSource
{
	// Type of object
    private String m_type = null;
    private ImageBundle m_imgBundle;

    public VtolBySchemaSource(DataDrivenTree tree, VdbIDLSession sess)
    {
        super(tree, sess);
		m_imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
		setImageList(new Image[] { m_imgBundle.getImage ("2100") });
		setSQLQuery (" select distinct owner \"Owner\" " +
			     " from sys.dba_objects" +
			     " where owner not in ('SYS','SYSTEM', 'AURORA$ORB$UNAUTHENTICATED') ");
    }

    public VtolBySchemaSource(DataDrivenTree tree, VdbIDLSession sess, String type)
    {
    	// Delegates to the two-argument constructor so the query and icon are set before the type
    	// is stored.
    	this( tree, sess );
        m_type = type;
        m_imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
        TreeProxy proxy   = null;
        TreeDataSource obsrc;
        VttlParamList plist=null;

        plist=new VttlParamList();
		if (m_type == null)
		{
			// The owner is the query's only column, so column 0 of each row becomes the schema for
			// the child source.
			obsrc=new VtolByObjectSource(getTree(),getSession(),getResultAt(index,0));
		}
		else
		{
			plist.addItem(m_type);
			plist.addItem(getResultAt(index,0));
			obsrc=new VtolObjectSource(getTree(),getSession(),plist);
		}

        return new VtaEmTreeSQLParentNode(obsrc, proxy, "oracle_owners", getSession());
    }
}
