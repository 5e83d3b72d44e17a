package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * This class is responsible for creating item 
 * that represents database objects in master group
 * the proxy is given by VttlOneMasterGroupObjectProxy
 */
public class VttlOneMasterGroupSource extends VttSQLDataSource
{
    /**
     * These are indexes into the image list, not the type IDs from VxxTypeConstants;
     * internal_getData maps one to the other.
     */
    public static final int TABLE               = 0;
    public static final int VIEW                = 1;
    public static final int INDEX               = 2;
    public static final int PACKAGE             = 3;
    public static final int PACKAGE_BODY        = 4;
    public static final int PROCEDURE           = 5;
    public static final int FUNCTION            = 6;
    public static final int SYNONYM             = 7;
    public static final int TRIGGER             = 8;
    
    private String m_gname;
    
    
    
    public VttlOneMasterGroupSource( final DataDrivenTree a_tree, final VdbIDLSession a_sess, 
            final String a_gname  )
    {
        super( a_tree, a_sess );
        
        m_gname = a_gname;
        
        ImageBundle bundle = new ImageBundle( a_tree.getImageLoader(), "Vta" );
        // Sized for the nine index constants TABLE to TRIGGER.
        Image[] images = new Image[9];
        images[TABLE]   = bundle.getImage( "2101" );
        images[VIEW]    = bundle.getImage( "2102" );
        
        images[INDEX]   = bundle.getImage( "2112" );
        images[PACKAGE]     = bundle.getImage( "2109" );
        
        images[PACKAGE_BODY]    = bundle.getImage( "2110" );
        images[PROCEDURE]   = bundle.getImage( "2111" );
        
        images[FUNCTION]    = bundle.getImage( "2108" );
        images[SYNONYM] = bundle.getImage( "2103" );
        
        images[TRIGGER] = bundle.getImage( "2113" );
        
        setImageList( images );
        
        StringBuffer strBufQuery = new StringBuffer( 200 );
        
        // The last subquery of this query subtracts out those schema 
        // objects which are generated from the ones in master group

        strBufQuery.append( "select sname || '.' || oname, type from sys.dba_repobject where gname = '" );
        // The group name is placed inside a quoted literal, so its single quotes are doubled.
        strBufQuery.append( escapeLiteral( a_gname ) );
        strBufQuery.append( "'" );
        // Leaves out objects listed in dba_repgenerated. Column 0 is "schema.name" and column 1
        // the type name.
        strBufQuery.append( " and (oname, type, sname) not in " );
        strBufQuery.append( "(select oname, type, sname from sys.dba_repgenerated) " ); 
        strBufQuery.append( "order by 1" );
        setSQLQuery( strBufQuery.toString() );
    }
    
    
    /**
     * SQL bind variables are not currently supported.
     */
    protected String[] getBinds() 
    {
        // The group name is placed into the query text instead of being bound.
        return new String[0];
    }
    
    
    /**
     * Doubles single quotes so the value can be placed in a SQL string literal.
     */
    private static String escapeLiteral( final String a_value )
    {
        // String.valueOf turns null into the text "null".
        String strValue = String.valueOf( a_value );
        StringBuffer strBuf = new StringBuffer( strValue.length() + 8 );
        for ( int i = 0; i < strValue.length(); i++ )
        {
            char c = strValue.charAt( i );
            if ( c == '\'' )
            {
                strBuf.append( '\'' );
            }
            strBuf.append( c );
        }
        return strBuf.toString();
    }
    

    
    
    /**
     * Creates the node of the master group object in the given row.
     */
    protected DTreeItem internal_createItem( DTreeDeferringParent a_parent, int a_row ) 
    {
        VtaEmTreeSQLParentNode item = null;
            
        VttlOneMasterGroupObjectProxy proxy = null;
        TreeDataSource data_source =  null;

        data_source = new EmptyDataSource( getTree() );
        // The type name from column 1 decides which VTO class the proxy builds.
        String strType = getResultAt( a_row, 1 );
        int objectType = VxxTypeConstants.typeNameToIndex( strType );

        proxy = new VttlOneMasterGroupObjectProxy( getTree(), objectType, m_gname );

        item = new VtaEmTreeSQLParentNode( data_source, proxy, "oracle_sysman_masterGroupObject", getSession() );
    
        return item;
    }
    
    
    /*  This method is overridden here to specify the appropriate image for the icon 
     *  corresponding to the object type of the node. If the type string contained does
     *  not match any of the cases in the switch statement, a call to the superclass
     *  super.internal_getData(row) will take care of getting the appropriate image for the
     *  corresponding object type contained in the node.
     */
    protected final Object internal_getData( int row )
    {
        Image image = null;
        Image[] images = getImageList();

        // Get the object type from the query result
        String strType = getResultAt( row, 1 );
        int objectType = VxxTypeConstants.typeNameToIndex( strType );
        // Type IDs 13, 17, 4, 5, 6, 7, 3, 12 and 15 map to image slots 0 to 8 in the order of the
        // index constants.
        switch( objectType )
        {
            
            case 13:
            image = images[TABLE];
            break;
            
            case 17:
            image = images[VIEW];
            break;
            
            case 4:
            image = images[INDEX];
            break;
            
            case 5:
            image = images[PACKAGE];
            break;
            
            case 6:
            image = images[PACKAGE_BODY];
            break;
            
            case 7:
            image = images[PROCEDURE];
            break;
            
            case 3:
            image = images[FUNCTION];
            break;
            
            case 12:
            image = images[SYNONYM];
            break;
            
            case 15:
            image= images[TRIGGER];
            break;
             
            default:
            // Types not listed here fall back to the default data from the superclass.
            return super.internal_getData( row );
        }

        return new TreeItemData( getResultAt( row ), image );
    }
}
