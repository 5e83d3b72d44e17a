/*
 * Builds one tree level that lists the replication objects of a single type. The constructor uses
 * the type ID to choose one icon and a SQL query whose rows name the objects. Later,
 * internal_createItem turns each result row into a VtaEmTreeSQLParentNode, which joins a child
 * data source with a proxy of the matching kind. Types 110 and 136 first run an extra lookup on
 * the session: the database global name, or the back end database name. A failed lookup is only
 * traced and leaves the empty string. A type ID with no case sets no query in the constructor, and
 * internal_createItem returns null for it.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree data source that lists the replication objects of one type
 * and creates a parent node for each of them.
 */
public class VttlObjectsSource extends VttlRMSQLDataSource 
{
    /**
     * The type ID given by the caller. Both the constructor and internal_createItem switch on it,
     * so the columns the query returns and the node built for each row must stay in step.
     */
    private int m_typeID;
    private boolean m_bDB80OrAbove = false;
    
    public VttlObjectsSource( DataDrivenTree a_tree, VdbIDLSession a_sess, int a_typeID ) 
    {
        super( a_tree, a_sess );
        m_typeID = a_typeID;
        
        // Types 31 to 33 take their icon from the Vta bundle, and types 110 to 136 take theirs
        // from Vtl.
        ImageBundle Vtl = new ImageBundle( a_tree.getImageLoader(), "Vtl" );
        ImageBundle Vta = new ImageBundle( a_tree.getImageLoader(), "Vta" );
        
        // Set only for types 110 and 136, whose query text is built at run time.
        String strSQLQuery = null;
        String strBackendDb = null;
        switch ( m_typeID )
        {
            // Each case sets a one-image list and a query. Every row of that type gets the same
            // icon.
            case 31:
            setImageList( new Image[] { Vta.getImage( "2121" ) } );
            // Joining owner and name gives one qualified string per row. For example, owner SCOTT
            // and name RG1 give SCOTT.RG1.
            setSQLQuery( "SELECT rowner || '.' || rname FROM sys.dba_refresh ORDER BY 1" );
            break;
            
            
            case 32:
            setImageList( new Image[] { Vta.getImage( "2122" ) } );
            setSQLQuery( "SELECT owner || '.' || name FROM sys.dba_snapshots ORDER BY 1" );
            break;
            
            
            case 33:
            setImageList( new Image[] { Vta.getImage( "2123" ) } );
            // DISTINCT makes each owner.table pair appear once, even if the view holds several
            // rows for it.
            setSQLQuery( "SELECT distinct log_owner || '.' || log_table FROM sys.dba_snapshot_logs ORDER BY 1" );
            break;
            
            
            case 110:
            setImageList( new Image[] { Vtl.getImage( "1019" ) } );
            
            // Escaped because the name is placed inside two quoted SQL literals below.
            String strGlobalName = escapeLiteral( getGlobalName( a_sess ) );
            
            // Selects each master group with its masterdef value, but only from sites whose dblink
            // equals this database's global name, either exactly or followed by '@' and more text.
            // For example, global name DB1.WORLD matches DB1.WORLD and DB1.WORLD@X. Column 0 holds
            // the group name and column 1 the masterdef value, and internal_createItem reads both.
            strSQLQuery = (new StringBuffer(200))
                    .append( "SELECT distinct g.gname, s.masterdef " ).append( "FROM sys.dba_repgroup g, sys.dba_repsites s " ).
                    append( "WHERE g.master = 'Y' AND s.master = 'Y' AND g.gname = s.gname AND " ).
                    append( "(s.dblink = '" ).append( strGlobalName ).append( "' OR s.dblink like ('" )
                    .append( strGlobalName ).append( "' || '@%'))" )
                    .append( " ORDER BY 1" ).toString();
            
            setSQLQuery( strSQLQuery );
            break;
            
            
            case 111:
            setImageList( new Image[] { Vtl.getImage( "1028" ) } );
            setSQLQuery( "SELECT refresh_template_name FROM sys.dba_repcat_refresh_templates ORDER BY 1" );
            break;
            
            
            case 112:
            setImageList( new Image[] { Vtl.getImage( "1022" ) } );
            setSQLQuery( "SELECT gname FROM sys.dba_repsites WHERE snapmaster = 'Y'" );
            break;
        
        
            case 135:
            setImageList( new Image[] { Vtl.getImage( "3100" ) } );
            setSQLQuery( "SELECT ias_template_name FROM dba_ias_templates ORDER BY 1" );
            break;
        
        
            case 136:
            setImageList( new Image[] { Vtl.getImage( "3110" ) } );
            // Looked up here so that the query below can read the sites view through a database
            // link named after the back end database.
            strBackendDb = getBackendDatabase( a_sess );
            // A null name, or the empty string left by a failed lookup, falls to the else branch.
            if ( strBackendDb != null && strBackendDb.length() != 0 )
            {
                // The back end name becomes the link after '@'. The subquery keeps only the site
                // whose name equals the local global name.
                strSQLQuery = (new StringBuffer(200))
                    .append( "select ias_template_name from SYS.DBA_IAS_SITES@" ).
                    append( strBackendDb ).append( " where site_name= (SELECT global_name from global_name)" ).
                    append( " ORDER BY 1" ).toString();

                setSQLQuery( strSQLQuery );
            }
            else
            {
                // Without a back end database, use a query that returns no rows.
                setSQLQuery( "select dummy from dual where rownum > 1" );
            }
            break;
            
            
            default:
            break;
        }
    }
    
    
    
    /**
     * Runs a one-row query and returns its first cell. On a lost connection or a SQL error, the
     * exception is traced and the empty string is returned instead, so callers such as the
     * constructor must test the result before using it.
     */
    static String getBackendDatabase( final VdbIDLSession a_sess )
    {
        String[][] strQueryResult = null;
        String strBackendDb = ""; 
        try
        {
          strQueryResult = a_sess.executeQuery( "select sys.dbms_ias_query.get_back_end_db from dual" );
          strBackendDb = strQueryResult[ 0 ][ 0 ];
        }
        catch ( VdbLostConnectionException vlce )
        {
            VxxtTRACE.out( "Exception: VttlRMObjsSource.getBackendDatabase: VdbLostConnectionException" );
        }
        catch ( VdbSQLException vsqle )
        {
            VxxtTRACE.out( "Exception: VttlRMObjsSource.getBackendDatabase: " + vsqle.getMessage() );
        }
        return strBackendDb; 
    }
    
    
    
    
    /**
     * The queries of this class use no bind variables.
     */
    protected String[] getBinds()
    {
        // Returns an empty array because the global name and the back end name are written into
        // the query text rather than bound.
        return new String[ 0 ];
    }
    
    
    
    
    /**
     * Doubles single quotes so the value can be placed in a SQL string literal.
     */
    private static String escapeLiteral( final String a_value )
    {
        // String.valueOf turns a null argument into the text null, so the loop below never works
        // on a null reference.
        String strValue = String.valueOf( a_value );
        // The eight spare characters leave room for a few doubled quotes before the buffer has to
        // grow.
        StringBuffer strBuf = new StringBuffer( strValue.length() + 8 );
        for ( int i = 0; i < strValue.length(); i++ )
        {
            char c = strValue.charAt( i );
            // Each single quote is written twice, so O'NEIL becomes O''NEIL and cannot end the
            // literal early.
            if ( c == '\'' )
            {
                strBuf.append( '\'' );
            }
            strBuf.append( c );
        }
        return strBuf.toString();
    }
    
    
    
    
    /**
     * Reads the local global name. If the query returns no rows or fails, the empty string is
     * returned and the failure is only traced.
     */
    private String getGlobalName( final VdbIDLSession a_sess ) 
    {
        String strQuery = "select global_name from global_name";
        String[][] strQueryResult = null;
        String strGlobalName = ""; 
        try
        {
            strQueryResult = a_sess.executeQuery( strQuery );

            // The raw result is wrapped so its row count can be checked first. An empty result
            // keeps the default.
            VdbStringResultSet vsrsGlobalName = new VdbStringResultSet( strQueryResult );
        
            if ( vsrsGlobalName.getNumRows() > 0 )
            {
                strGlobalName = vsrsGlobalName.getItem( 0, 0 );
            }
        }
        catch ( VdbLostConnectionException vlce )
        {
            VxxtTRACE.out( "Exception: VttlRMObjsSource.getGlobalName: VdbLostConnectionException" );
        }
        catch ( VdbSQLException vsqle ) 
        {
            VxxtTRACE.out( "Exception: VttlRMObjsSource.getGlobalName: " + vsqle.getMessage() );
        }
        return strGlobalName; 
    }
    
    
    
    
    /**
     * Returns the parent node for the given row, built according to the object type.
     */
    protected DTreeItem internal_createItem( DTreeDeferringParent a_parent, int a_row ) 
    {
        VtaEmTreeSQLParentNode item = null;
        
        TreeDataSource data_source = null;
        
        String strObjectType = null;
        
        // Each case builds a child data source, a proxy of the matching kind and a fixed object
        // type string. Only master groups (110) and snapshot groups (112) get a data source built
        // from the row; the other types get an EmptyDataSource.
        switch ( m_typeID ) 
        {
            case 135:
            {
                data_source = new EmptyDataSource( getTree() );
                VttlOneIasTemplateProxy proxy = new VttlOneIasTemplateProxy( getTree() );
                strObjectType = "oracle_sysman_ias_template";
                
                item = new VtaEmTreeSQLParentNode( data_source, proxy, strObjectType, getSession() );
                break;
            }
            
            
            case 136:
            {
                data_source = new EmptyDataSource( getTree() );
                VttlOneInstIasTemplateProxy proxy = new VttlOneInstIasTemplateProxy( getTree() );
                strObjectType = "oracle_sysman_inst_ias_template";
                item = new VtaEmTreeSQLParentNode( data_source, proxy, strObjectType, getSession() );
                break;
            }
        
        
            case 110:
            {
                // The group name in column 0 of this row sets the child source's query, and the
                // masterdef value in column 1 goes to the proxy.
                data_source = new VttlOneMasterGroupSource( getTree(), getSession(), getResultAt( a_row, 0 ) );
                VttlOneMasterGroupProxy proxy = new VttlOneMasterGroupProxy( getTree(), getResultAt( a_row, 1 ) );
                strObjectType = "oracle_sysman_masterGroup";
                item = new VtaEmTreeSQLParentNode( data_source, proxy, strObjectType, getSession() );
                break;
            }
            
            
            case 112:
            {
                // Column 0 holds the group name from the sites query of type 112.
                data_source = new VttlOneSnapshotGroupSource( getTree(), getSession(), getResultAt( a_row, 0 ) );
                VttlOneSnapshotGroupProxy proxy = new VttlOneSnapshotGroupProxy( getTree() );
                strObjectType = "oracle_sysman_snapshotGroup";
                item = new VtaEmTreeSQLParentNode( data_source, proxy, strObjectType, getSession() );
                break;
            }
            
            
            case 31:
            {   
                data_source = new EmptyDataSource( getTree() );
                VttlOneRefGrpProxy proxy = new VttlOneRefGrpProxy( getTree() );
                
                strObjectType = "oracle_sysman_refreshGroup";
                item = new VtaEmTreeSQLParentNode( data_source, proxy, strObjectType, getSession() );
                break;
            }
            
            
            case 32:
            {
                data_source = new EmptyDataSource( getTree() );
                VttlOneSnapshotItemProxy proxy = new VttlOneSnapshotItemProxy( getTree() );
                strObjectType = "oracle_sysman_snapshot";
                item = new VtaEmTreeSQLParentNode( data_source, proxy, strObjectType, getSession() );
                break;
            }
            

            case 33:
            {
                data_source = new EmptyDataSource( getTree() );
                VttlOneSSLogProxy proxy = new VttlOneSSLogProxy( getTree() );
                strObjectType = "oracle_sysman_snapshotLog";
                item = new VtaEmTreeSQLParentNode( data_source, proxy, strObjectType, getSession() );
                break;
            }
            
            
            case 111:
            {
                VttlParamList temp_list = new VttlParamList();
                temp_list.addItem( getResultAt( a_row, 0 ) );
                data_source = new EmptyDataSource( getTree() );
                VttlOneTemplateProxy proxy = new VttlOneTemplateProxy( getTree() );
                strObjectType = "oracle_sysman_template";
                item = new VtaEmTreeSQLParentNode( data_source, proxy, strObjectType, getSession() );
                break;
            }
            
            
            default:
            {
                // A type ID with no case produces no node.
                return null;
            }
        }
        return item;
    }
}
