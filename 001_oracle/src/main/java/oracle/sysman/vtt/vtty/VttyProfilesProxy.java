/*
 * Configures the multi-column grid that lists profiles, choosing its columns and query by the
 * version of the database behind the first selected tree item. getMCWProperty reads that
 * selection's session and sets m_bDB80OrAbove from a version comparison against "8.0". It then
 * builds the column headers, widths and SQL for that mode. getSQLforMCW reads the same flag, so it
 * must run after the flag is set. The first column identifies rows, and the object type and id
 * both use index 8.
 */
package oracle.sysman.vtt.vtty;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttyProfilesProxy
		extends  VttGridProxy
		implements PopupMenuSource
{
	private static MessageBundle m_vtoMsgBundle = new MessageBundle( "Vto" );
        private static MessageBundle m_vttyMsgBundle = new MessageBundle( "Vtty" );
	        
        /**
         * Set afresh on every getMCWProperty call and read by getSQLforMCW; false selects the
         * three-column layout.
         */
        boolean                      m_bDB80OrAbove = false;


	public VttyProfilesProxy( DataDrivenTree tree)
	{
		super( tree);
	}

        protected TwoDDataSource getMCWDataSource( VdbIDLSession session)
        {
                  return( null);
        }
                                                         
	protected EMMCWProperty getMCWProperty( )
	{

                VdbIDLSession idlSession = null;

		// The cast reaches getTree through TreeProxy; only the first selection's session is used
		// for the version check.
		EMSelection[] selections = ( ( TreeProxy ) this ).getTree().getSelectionManager( ).getAllSelections( );

                if ( ( selections != null ) && ( selections[ 0 ] != null ) )
                {
                        idlSession = selections[ 0 ].getTargetSession();
                }

                // Reset before the check so a missing session, or a check that throws, gives the
                // three-column layout rather than a value left from an earlier call.
                m_bDB80OrAbove = false;
                
                try 
                {
                        // A result of zero or more means the version is 8.0 or later; a null
                        // session skips the call.
                        if ((idlSession != null) && (idlSession.compareDatabaseProductVersionTo("8.0") >= 0))
                        {
                                m_bDB80OrAbove = true;
                        }
                }
                catch ( Exception ex )
                {
                        // a failed version check leaves m_bDB80OrAbove false
                }
                                   
		EMMCWProperty property = new EMMCWProperty( null, null );

                String columnHeaderMsgID[];
                
                if ( m_bDB80OrAbove )
                {
                        // Seven headers and seven widths, one per column selected by the six-way
                        // join in getSQLforMCW, with the last column 180 wide and the rest 160.
                        String[] columnHeaderMsgIDFor817 = { "5290", "5293", "5294", "5295", "5291", "5296", "5292" };
                        columnHeaderMsgID = columnHeaderMsgIDFor817;
		
                        property.defaultColumnWidths = new int[ 7 ];
                        property.defaultColumnWidths[0] = 160;
                        property.defaultColumnWidths[1] = 160;
                        property.defaultColumnWidths[2] = 160;
                        property.defaultColumnWidths[3] = 160;
                        property.defaultColumnWidths[4] = 160;
                        property.defaultColumnWidths[5] = 160;
                        property.defaultColumnWidths[6] = 180;
                }
                else
                {
                        // Three headers and three widths, one for each column of the three-column
                        // query in getSQLforMCW.
                        String[] columnHeaderMsgIDFor805 = { "5290", "5291", "5292" };
                        columnHeaderMsgID = columnHeaderMsgIDFor805;

                        property.defaultColumnWidths = new int[ 3 ];
                        property.defaultColumnWidths[0] = 160;
                        property.defaultColumnWidths[1] = 160;
                        property.defaultColumnWidths[2] = 180;
                }
                
		property.setColumnHeaderMsgID( "Vto", columnHeaderMsgID );
		// Must come after m_bDB80OrAbove is set, since getSQLforMCW picks its query from it.
		property.dataSourceSQL = getSQLforMCW( );
		// Column 0, the profile name, identifies each row.
		property.idColumns = new int[ 1 ];
		property.idColumns[ 0 ] = 0;

		property.idPrefix = null;
		// Index 8 is the same value getVxxObjectId returns, so the type and object id stay in
		// step.
		property.type = VxxTypeConstants.typeIndextoName( 8 );

		return property;
	}

        protected String getSQLforMCW()
        {  
               String strDataSourceSQL = "";
               if ( m_bDB80OrAbove )
               {
                       // Self-joins dba_profiles six times, one alias per resource, and links them
                       // by profile, so a profile appears only if it has a row for all six
                       // resources; the ordered hint asks the optimizer to join in FROM-clause
                       // order.
                       String strSQLFor817Upwards = "select /*+ ordered */"
                                                + " p1.profile \"Profile\","
                                                + " p1.limit \"Login attempts\","
                                                + " p2.limit \"Password lifetime\","
                                                + " p3.limit \"Lockout Time\","
                                                + " p4.limit \"Connect Time\","
                                                + " p5.limit \"Idle Time\","
                                                + " p6.limit \"Concurrent Session\""
                                                + " from dba_profiles p1, dba_profiles p2, dba_profiles p3, dba_profiles p4,"
                                                + " dba_profiles p5, dba_profiles p6 "
                                                + " where p1.resource_name = 'FAILED_LOGIN_ATTEMPTS' and "
                                                + " p2.resource_name = 'PASSWORD_LIFE_TIME' and "
                                                + " p3.resource_name = 'PASSWORD_LOCK_TIME' and "
                                                + " p4.resource_name = 'CONNECT_TIME' and "
                                                + " p5.resource_name = 'IDLE_TIME' and "
                                                + " p6.resource_name = 'SESSIONS_PER_USER' and "
                                                + " p1.profile = p2.profile and p2.profile = p3.profile and p3.profile = p4.profile and "
                                                + " p4.profile = p5.profile and p5.profile = p6.profile";
                        strDataSourceSQL = strSQLFor817Upwards;
                }
                else
                {
		// Joins the view with itself, once on CONNECT_TIME and once on SESSIONS_PER_USER, giving
		// one row per profile with both limits, sorted by the first column.
		StringBuffer sbDataSourceSQL = new StringBuffer () ;                              
                sbDataSourceSQL.append ("SELECT ") ;
		sbDataSourceSQL.append ("sys.dba_profiles.profile ") ;
		sbDataSourceSQL.append ("\"") ;
		sbDataSourceSQL.append ("Profile") ;
		sbDataSourceSQL.append (  "\", ") ;
                sbDataSourceSQL.append ("sys.dba_profiles.limit ") ;
		sbDataSourceSQL.append (  "\"") ;
		sbDataSourceSQL.append ("Connect Time");
		sbDataSourceSQL.append ( " (Min.)" );
		sbDataSourceSQL.append ("\", ") ;
                sbDataSourceSQL.append ("p2.limit ") ;
		sbDataSourceSQL.append (  "\"") ;
		sbDataSourceSQL.append ("Concurrent Sessions") ;
		sbDataSourceSQL.append ( "\"") ;
                sbDataSourceSQL.append (" FROM sys.dba_profiles, sys.dba_profiles p2 ");
		sbDataSourceSQL.append ("WHERE sys.dba_profiles.resource_name='CONNECT_TIME' AND ") ;
                sbDataSourceSQL.append ("p2.resource_name='SESSIONS_PER_USER' AND ");
                sbDataSourceSQL.append ("sys.dba_profiles.profile=p2.profile ORDER BY 1") ;
               
                strDataSourceSQL = sbDataSourceSQL.toString();
                }
                        
                return strDataSourceSQL ;      
      }


	protected String getVtoObjectType()
	{
		return( "oracle.sysman.vto.vtoy.VtoyProfile" );
	}

	protected int getVxxObjectId()
	{
		// Kept equal to the index given to typeIndextoName in getMCWProperty.
		return( 8 );
	}
}
