/*
 * Tree data source that lists the roles granted to one grantee, each shown with one of two icons
 * chosen by its admin option. The query binds the grantee through a placeholder that getBinds
 * fills from m_granteeInfo.id. Each row becomes an expandable node with a new selection-parent
 * info for the granted role, while the node's proxy keeps the original grantee.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/***************************************************************************
 * <b> TreeDataSource for the roles granted to a grantee </b>
 *
**/


public class VttyRolesGrantedSource
	extends VttSQLDataSource
{
	private VttySelectionParentInfo m_granteeInfo;
		
	public VttyRolesGrantedSource( DataDrivenTree tree, VdbIDLSession session, VttySelectionParentInfo granteeInfo )
	{
		super( tree, session );
		m_granteeInfo = granteeInfo;

		ImageBundle imageBundle = new ImageBundle( tree.getImageLoader( ), "Vta" );

		Image[] image =
		{
			imageBundle.getImage("2151") ,
			imageBundle.getImage("2152") 
		};

		setImageList( image );
		setSQLQuery( "SELECT granted_role, admin_option FROM sys.dba_role_privs WHERE grantee = ? " );
	}

	protected String[] getBinds()
	{  
		// One value for the single ? placeholder in the query set in the constructor.
		String bind[]={m_granteeInfo.id};
		return bind;
        }

	protected DTreeItem internal_createItem( DTreeDeferringParent parentNode, int row )
	{
		DTreeItem				dTreesource;
                VttySelectionParentInfo selectionParentInfo= new VttySelectionParentInfo();
                selectionParentInfo.id = getResultAt( row );
                // The granted role becomes the parent of its own subtree, typed with index 9 as in
                // VttyRolesSource.
                selectionParentInfo.typeIndex = 9;
		VttyGranteeSource		dataSource = new VttyGranteeSource( getTree( ), getSession( ), selectionParentInfo );
		VttyOneRoleProxy		treeProxy  = new VttyOneRoleProxy( getTree( ), this.m_granteeInfo );
		dTreesource = new VtaEmTreeSQLParentNode( dataSource, treeProxy, "oracle_sysman_role", getSession( ) );
		return dTreesource;
	}

	protected Object internal_getData( int row )
	{
		Image[]		images;
		Image		imageToDisplay;
		int			colNo  = 1;
	
		images = getImageList( );

		// Column 1 is admin_option: only an exact NO picks images[0], any other value images[1].
		// Example: a row (R1, YES) shows image 2152.
		if ( getResultAt( row, colNo ).equals( "NO" ) )
		{
			imageToDisplay = images[ 0 ];
		}
		else
		{
			imageToDisplay = images[ 1 ];
		}

		return new TreeItemData(getResultAt( row ), imageToDisplay);
	}
}
