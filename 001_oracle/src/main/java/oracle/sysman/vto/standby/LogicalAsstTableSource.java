/*
 * Lists the tables of one schema owner from sys.dba_logstdby_not_unique as tree nodes. It filters
 * on BAD_COLUMN the same way as LogicalAsstSchemaSource, and each table node expands to its
 * columns through LogicalAsstColsSource.
 */
package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;

public class LogicalAsstTableSource extends VttSQLDataSource
{
   private String     m_schema;
   private Image[]    m_icons = new Image[1];


   public LogicalAsstTableSource( DataDrivenTree a_tree, VdbIDLSession a_session, String a_schema, int type )
   {
      super( a_tree, a_session );
      initImages();

      m_schema = a_schema;
      // A type equal to GOOD selects 'N' rows; any other value selects 'Y'. With a null session no
      // query is set.
      if ( a_session != null )
        if( type == LogicalAsstSchemaSource.GOOD )
          setSQLQuery( "SELECT table_name FROM sys.dba_logstdby_not_unique WHERE owner = ? and BAD_COLUMN = 'N' ORDER BY table_name" );
        else
          setSQLQuery( "SELECT table_name FROM sys.dba_logstdby_not_unique WHERE owner = ? and BAD_COLUMN = 'Y' ORDER BY table_name" );
   } // constructor


   public DTreeItem createItem( DTreeDeferringParent a_parent, int a_index )
   {
      // Despite its name, this holds the table name from the query's single column, and it is
      // passed with m_schema to the column source.
      String                    columnSchema = getResultAt( a_index );
      //No proxy is used for the table node
      TreeProxy                 emptyProxy = null;
      LogicalAsstColsSource colsSource = new LogicalAsstColsSource( getTree(), getSession(), m_schema, columnSchema );
      // The node also carries m_schema, so the owner stays known below the table level.
      return new VttsSchemaParentNode( colsSource, emptyProxy, "oracle_sysman_table", getSession(), m_schema );
   } // createItem


   /**
    * Fills the single ? placeholder in the query, so only rows for m_schema are returned.
    */
   protected String []     getBinds()
   {
      return new String[]{ m_schema };
   } // getBinds


   protected Image[] getImageList()
   {
      return m_icons;
   } // getImageList


   private void initImages()
   {
      ImageBundle bun = new ImageBundle( StandbyUtil.getImageLoader(), "Vta" );
      m_icons[0] = bun.getImage( "2101" );
   } // initImages
} // LogicalAsstTableSource
