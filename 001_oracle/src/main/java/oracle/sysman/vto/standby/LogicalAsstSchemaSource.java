/*
 * Supplies the top level of a data-driven tree, with one node per distinct owner in
 * sys.dba_logstdby_not_unique. The type picks bad_column 'Y' or 'N' rows. Each owner node is built
 * on demand with a LogicalAsstTableSource of the same type, which lists that owner's tables.
 */
package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class LogicalAsstSchemaSource extends VttSQLDataSource
{
    public static final int BAD = 0;
    public static final int GOOD = 1;
    private int m_type;
    private Image[] m_icons = new Image[1];


    public LogicalAsstSchemaSource( DataDrivenTree a_tree, VdbIDLSession a_session, int type )
    {
        super( a_tree, a_session );
        initImages();
        // Any type other than GOOD (1) selects the 'Y' rows, so BAD is never checked explicitly.
        m_type = type;
        // With a null session no query is set.
        if ( a_session != null )
            if ( type == GOOD )
                setSQLQuery( "select distinct owner from sys.dba_logstdby_not_unique where bad_column = 'N' order by owner" );
            else
                setSQLQuery( "select distinct owner from sys.dba_logstdby_not_unique where bad_column = 'Y' order by owner" );
    } // constructor


    public DTreeItem                        createItem( DTreeDeferringParent a_parent, int a_index )
    {
        String nodeName = "oracle_sysman_tablesSchema";
        // getResultAt gives the owner name at this index, which becomes the schema for the child
        // table source.
        LogicalAsstTableSource ds = new LogicalAsstTableSource( getTree(), getSession(), getResultAt(a_index), m_type );
        return new VtaEmTreeSQLParentNode( ds, null, nodeName, getSession() );
    } // createItem


    protected Image[] getImageList()
    {
        return m_icons;
    } // getImageList


    private void initImages()
    {
        ImageBundle bun = new ImageBundle( StandbyUtil.getImageLoader(), "Vta" );
        m_icons[0] = bun.getImage( "2100" );
    } // initImages
} // LogicalAsstSchemaSource
