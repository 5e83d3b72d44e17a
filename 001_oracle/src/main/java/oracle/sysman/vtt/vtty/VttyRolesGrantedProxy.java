/*
 * Configures the grid that lists the roles granted to the grantee held in m_granteeInfo, with role
 * name, admin option and default flag per row. The grantee is escaped and embedded into the SQL
 * text, the first column identifies rows, and the grantee info is passed on as selectionData.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttyRolesGrantedProxy
	extends VttGridProxy
{
	private VttySelectionParentInfo m_granteeInfo;
		
	public VttyRolesGrantedProxy( DataDrivenTree tree,VttySelectionParentInfo granteeInfo )
	{
		super( tree);

		m_granteeInfo = granteeInfo;
	}

	protected EMMCWProperty getMCWProperty( )
	{
		EMMCWProperty property = new EMMCWProperty( null, null );

		String[] columnHeaderMsgID =
		{
			"5300", 
			"5301", 
			"5302" 

		};

		// single quotes are doubled so the grantee stays inside the SQL literal
		String grantee = ( m_granteeInfo.id == null ) ? null : m_granteeInfo.id.replace( "'", "''" );
		
		property.setColumnHeaderMsgID( "Vto", columnHeaderMsgID );
		// Example: a grantee of A'B becomes WHERE grantee='A''B'; a null id is appended as the
		// text null.
		property.dataSourceSQL = new StringBuffer("SELECT granted_role \"Role\", admin_option \"Admin Option\", default_role \"Default\" FROM sys.dba_role_privs WHERE grantee='")
                                    .append(grantee)
				    .append("'").toString();
		
		property.idColumns = new int[ 1 ];
		property.idColumns[ 0 ] = 0;

		property.idPrefix = null;
		// Index 9 is also the index VttyRolesProxy uses and the typeIndex given to role nodes.
		property.type = VxxTypeConstants.typeIndextoName( 9 );

		property.defaultColumnWidths = new int[ 3 ];
		property.defaultColumnWidths[0] = 220;
		property.defaultColumnWidths[1] = 90;
		property.defaultColumnWidths[2] = 90;
		property.selectionData = this.m_granteeInfo;

		return property;
	}


}
