/*
 * Tree data source listing the system privileges of one grantee as leaf nodes, each with one of
 * two icons chosen by its admin option. The constructor builds the query from the escaped grantee,
 * so the list reflects m_granteeInfo.id as it was at construction. Each row becomes a child node
 * with no data source of its own, whose proxy keeps the grantee info.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;

/***************************************************************************
 * <b> TreeDataSource for the system privileges granted to a grantee </b>
 *
**/


public class VttySysPrivsGrantedSource
	extends VttSQLDataSource
{
	private VttySelectionParentInfo m_granteeInfo;
		
	public VttySysPrivsGrantedSource( DataDrivenTree tree, VdbIDLSession session, VttySelectionParentInfo granteeInfo  )
	{
		super( tree, session );
		m_granteeInfo = granteeInfo;

		ImageBundle imageBundle = new ImageBundle( tree.getImageLoader( ), "Vta" );

		Image[] image =
		{
			imageBundle.getImage( "2153" ),
			imageBundle.getImage( "2154" )
		};

		setImageList( image );

		// single quotes are doubled so the grantee stays inside the SQL literal
		String grantee = ( m_granteeInfo.id == null ) ? null : m_granteeInfo.id.replace( "'", "''" );

		StringBuffer sb = new StringBuffer();
		// Same UNION as VttySysPrivsGrantedProxy without column aliases: dba_sys_privs rows, plus
		// a SYSDBA or SYSOPER row with admin option YES for each flag V$PWFILE_USERS holds as
		// TRUE.
		sb.append("SELECT privilege, admin_option FROM sys.dba_sys_privs WHERE grantee='")
	  	  .append(grantee)
		  .append("'")
		  .append(" UNION SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL), 'YES'")
                  .append(" FROM V$PWFILE_USERS WHERE username = '").append(grantee).append("'")
                  .append(" AND sysdba = 'TRUE'")
                  .append(" UNION SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL), 'YES'")
                  .append(" FROM V$PWFILE_USERS WHERE username = '").append(grantee).append("'")
                  .append(" AND sysoper = 'TRUE'");
		setSQLQuery( sb.toString() );
	}

	protected DTreeItem internal_createItem( DTreeDeferringParent parentNode, int row )
	{
		DTreeItem				dTreesource;
 		VttyOneSysPrivProxy	treeProxy    = new VttyOneSysPrivProxy( getTree( ), this.m_granteeInfo );
		// A child node takes only the proxy, so a privilege has no subtree; the row itself is not
		// passed here.
		dTreesource = new VtaEmTreeSQLChildNode( treeProxy, "oracle_sysman_syspriv", getSession( ) );
			
		return dTreesource;
	}

	protected Object internal_getData( int row )
	{
		Image[]		images;
		Image		imageToDisplay;
		int			colNo  = 1;
	
		images = getImageList( );

		// Column 1 is the admin option; only an exact NO selects images[0]. Example: (SYSDBA, YES)
		// from the UNION shows image 2154.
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
