/*
 * Supplies the tree with the column names of one table, read by a SQL query against the dictionary
 * view of table columns. The query leaves out columns of type LONG, LONG RAW, BLOB, CLOB and NCLOB
 * and orders the rest by name. Each row becomes a sub-object child node tied to the same schema
 * and table, shown with the single icon loaded at construction.
 */
package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;

public class LogicalAsstColsSource
        extends VttSQLDataSource
{
    private String m_schema;
    private String m_table;
    private Image[] m_icons = new Image[1];

    public LogicalAsstColsSource(final DataDrivenTree tree, final VdbIDLSession session,
                                 String schema, String table)
    {
        super(tree, session);

        //load in the images
        initImages();

        m_schema = schema;
        m_table = table;


        // Schema and table are placed in the query as quoted literals after escaping, so an owner
        // written AB'C appears as 'AB''C'.
        StringBuffer squery = new StringBuffer("select column_name ")
                          .append( "from sys.dba_tab_columns where owner = '" )
                          .append( escapeLiteral( schema ) )
                          .append( "' and table_name = '" )
                          .append( escapeLiteral( table ) )
                          .append( "'" + " and data_type NOT IN ('LONG','LONG RAW','BLOB','CLOB','NCLOB')" )
                          .append( " order by column_name" );

        setSQLQuery( squery.toString() );

    } // end LogicalAsstColsSource()

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The parent and row are not used; every item is built from the stored schema and table.
     */
    public DTreeItem createItem(final DTreeDeferringParent parent, final int row)
    {
        return new VttsSubObjectChildNode(null,
                                          "oracle_sysman_table_columns", getSession(), m_schema, m_table);
    }


    /**
     * Provides the icons used for the column items.
     * @return the list of images
     */
    protected Image[] getImageList()
    {
        return m_icons;
    }

    private void initImages()
    {
        // Runs before the schema and table fields are set and needs only the image loader.
        ImageBundle imgBNDL = new ImageBundle(StandbyUtil.getImageLoader(), "Vta");
        m_icons[0] = imgBNDL.getImage( "2128" );
    }

    protected void populateItemList()
    {

    }

} // end class LogicalAsstColsSource
