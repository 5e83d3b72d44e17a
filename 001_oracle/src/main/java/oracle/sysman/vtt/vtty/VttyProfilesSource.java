/*
 * Tree data source that lists each distinct profile name from sys.dba_profiles as a child node,
 * sorted by name, with one icon for all. internal_createItem turns a result row into an expandable
 * node whose own data source and proxy are built for that one profile, sharing this source's tree
 * and session.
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
 * <b> TreeDataSource for Profiles </b>
 *
**/


public class VttyProfilesSource
	extends VttSQLDataSource
{
	public VttyProfilesSource( DataDrivenTree tree, VdbIDLSession session )
	{
		super( tree, session );

		ImageBundle imageBundle = new ImageBundle( tree.getImageLoader( ), "Vta" );

		Image[] image =
		{
			imageBundle.getImage ("2157") 
		};

		setImageList( image );
		setSQLQuery( "SELECT DISTINCT profile FROM sys.dba_profiles ORDER BY 1" );
	}

	protected DTreeItem internal_createItem( DTreeDeferringParent parentNode, int row )
	{
		VttyOneProfileSource	dataSource;
		VttyOneProfileProxy		treeProxy;
		DTreeItem				dTreesource;

		// getResultAt(row) gives the profile name that the child source and node are built for.
		dataSource = new VttyOneProfileSource( getTree( ), getSession( ), getResultAt( row ) );
		treeProxy  = new VttyOneProfileProxy( getTree() );

		dTreesource = new VtaEmTreeSQLParentNode( dataSource, treeProxy, "oracle_sysman_profile", getSession( ) );

		return dTreesource;
	}
}
