/*
 * Configures the grid of system privileges held by the grantee in m_granteeInfo, each with its
 * admin option. The grantee is escaped and embedded three times into a UNION query. The grantee
 * info is passed on as selectionData, with index 39 as the row type.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttySysPrivsGrantedProxy
	extends	VttGridProxy
{
	private VttySelectionParentInfo m_granteeInfo;
		
	public VttySysPrivsGrantedProxy( DataDrivenTree tree, VttySelectionParentInfo granteeInfo )
	{
		super( tree );
		
		m_granteeInfo = granteeInfo;
	}

	protected EMMCWProperty getMCWProperty( )
	{
		EMMCWProperty property = new EMMCWProperty( null, null );

		String[] columnHeaderMsgID =
		{
			"5310", 
			"5311"

		};

		// single quotes are doubled so the grantee stays inside the SQL literal
		String grantee = ( m_granteeInfo.id == null ) ? null : m_granteeInfo.id.replace( "'", "''" );
		
		property.setColumnHeaderMsgID( "Vto", columnHeaderMsgID );
		// The first branch reads dba_sys_privs. The other two add SYSDBA or SYSOPER, each with
		// admin option YES, when V$PWFILE_USERS marks that flag TRUE for the user. Example: a user
		// with sysdba TRUE and sysoper FALSE gets one extra row (SYSDBA, YES). UNION also drops
		// duplicate rows.
		property.dataSourceSQL =  new StringBuffer("SELECT privilege \"System Privilege\", admin_option \"Admin Option\" FROM sys.dba_sys_privs WHERE grantee='")
					     .append(grantee)
					     .append("'")
					     .append(" UNION SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL), 'YES'")
					     .append(" FROM V$PWFILE_USERS WHERE username = '").append(grantee).append("'")
					     .append(" AND sysdba = 'TRUE'")
					     .append(" UNION SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL), 'YES'")
					     .append(" FROM V$PWFILE_USERS WHERE username = '").append(grantee).append("'")
		                             .append(" AND sysoper = 'TRUE'")
					     .toString();
		property.idColumns = new int[ 1 ];
		property.idColumns[ 0 ] = 0;

		property.idPrefix = null;
		property.type = VxxTypeConstants.typeIndextoName( 39 );

		property.defaultColumnWidths = new int[ 2 ];
		property.defaultColumnWidths[0] = 290;
		property.defaultColumnWidths[1] = 110;
		property.selectionData = this.m_granteeInfo;

		return property;
	}
	
}
