/*
 * Tree data source that lists every role from sys.dba_roles, sorted by name, with one icon for
 * all. internal_createItem wraps each role name in a new selection-parent info with type index 9.
 * It then builds an expandable node whose data source is a VttyGranteeSource for that role.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/***************************************************************************
 * <b> TreeDataSource for Roles </b>
 *
**/


public class VttyRolesSource
	extends VttSQLDataSource
{
	public VttyRolesSource( DataDrivenTree tree, VdbIDLSession session )
	{
		super( tree, session );

		ImageBundle imageBundle = new ImageBundle( tree.getImageLoader( ), "Vta" );

		Image[] image =
		{
			imageBundle.getImage( "2151" )
		};

		setImageList( image );
		setSQLQuery( "SELECT role FROM sys.dba_roles ORDER BY 1" );
	}

	protected DTreeItem internal_createItem( DTreeDeferringParent parentNode, int row )
	{
		DTreeItem		dTreesource;
                VttySelectionParentInfo selectionParentInfo= new VttySelectionParentInfo();

                selectionParentInfo.id = getResultAt( row );
                selectionParentInfo.typeIndex = 9;
		
		VttyGranteeSource dataSource = new VttyGranteeSource( getTree( ), getSession( ), selectionParentInfo );
		// Unlike VttyRolesGrantedSource, no grantee info is passed to the proxy, as these roles
		// are not listed under a grantee.
		VttyOneRoleProxy  treeProxy  = new VttyOneRoleProxy( getTree( ) );

		dTreesource = new VtaEmTreeSQLParentNode( dataSource, treeProxy, "oracle_sysman_role", getSession( ) );

		return dTreesource;
	}
}
