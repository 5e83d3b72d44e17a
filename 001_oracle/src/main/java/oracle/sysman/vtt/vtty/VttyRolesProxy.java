/*
 * Configures the grid that lists every role in sys.dba_roles, with whether it requires a password,
 * sorted by role. getMCWProperty sets the query text directly, and getSQLforMCW builds the same
 * text piece by piece, so the two agree only while both are edited together.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttyRolesProxy
	extends	VttGridProxy
	implements PopupMenuSource
{
	private static MessageBundle m_vtoMsgBundle = new MessageBundle( "Vto" );
        private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");	
        
	public VttyRolesProxy( DataDrivenTree tree)
	{
		super( tree);
	}

	protected EMMCWProperty getMCWProperty( )
	{
		EMMCWProperty property = new EMMCWProperty( null, null );

		String[] columnHeaderMsgID = { "5300", "5303" };

		property.setColumnHeaderMsgID( "Vto", columnHeaderMsgID );
		// Same text getSQLforMCW returns; this method does not call it.
		property.dataSourceSQL = "SELECT role \"Role\", password_required \"Authentication\" FROM sys.dba_roles ORDER BY role";
		property.idColumns = new int[ 1 ];
		property.idColumns[ 0 ] = 0;

		property.idPrefix = null;
		// Index 9 matches getVxxObjectId.
		property.type = VxxTypeConstants.typeIndextoName( 9 );

		property.defaultColumnWidths = new int[ 2 ];
		property.defaultColumnWidths[0] = 300;
		property.defaultColumnWidths[1] = 160;

		return property;
	}

	protected String getSQLforMCW()
	{
		// Produces SELECT role "Role", password_required "Authentication" FROM sys.dba_roles ORDER
		// BY role, the spaces coming from the appended pieces.
		StringBuffer sbDataSourceSQL = new StringBuffer () ;                              
		sbDataSourceSQL.append ("SELECT ") ;
		sbDataSourceSQL.append ("role ") ;
		sbDataSourceSQL.append ("\"") ;
		sbDataSourceSQL.append ("Role") ;
		sbDataSourceSQL.append (  "\", ") ;
		sbDataSourceSQL.append ("password_required ");
		sbDataSourceSQL.append("\"") ;
		sbDataSourceSQL.append ("Authentication");
		sbDataSourceSQL.append ("\"");
		sbDataSourceSQL.append (" FROM sys.dba_roles ") ;
		sbDataSourceSQL.append ("ORDER BY role") ;
		return  sbDataSourceSQL.toString() ;    
	}

	protected String getVtoObjectType()
	{
		return( "oracle.sysman.vto.vtoy.VtoyRole" );
	}

	protected int getVxxObjectId()
	{
		return( 9 );
	}
}
