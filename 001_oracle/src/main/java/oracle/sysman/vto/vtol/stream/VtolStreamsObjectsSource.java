/*
 * Top level of the object tree, with a single item named after the session's service. Expanding
 * that item builds a SQL parent node over a VtolSchemasSourceViewByObject, which gets the same
 * session, type 13 and the privilege flag.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VtolStreamsObjectsSource extends VttDbStaticItemSource
{
    private static MessageBundle msgBundle = new MessageBundle("Vtos");
    VdbIDLSession m_sess;
    int m_type;
    boolean m_privilegeUser;

   public VtolStreamsObjectsSource(DataDrivenTree parent, VdbIDLSession sess, int type,
                                              boolean dictPriv)
   {
        // The base class gets a null session; this class keeps its own copy in m_sess and uses
        // that instead.
        super(parent, null);
        m_sess=sess;
        m_type=type;
        m_privilegeUser = dictPriv;
   }

   /** creates one of the static items as needed */
   protected DTreeItem internal_createStaticItem( String label, String icID )
   {
      VtolSchemasSourceViewByObject source=null;
      VtaEmTreeSQLParentNode node=null;

        source = new VtolSchemasSourceViewByObject(((TreeDataSource)this).getTree(), m_sess, 13, m_privilegeUser);

        node = new VtaEmTreeSQLParentNode(source, null, "oracle_sysman_schema_main", m_sess);

        return node;
   }

   /**populate with the service of the session */
   protected void populateItemList()
   {
       // With no session the list stays empty and no node is created.
       if(m_sess != null)
       {
           addItem(m_sess.getService(), "database");
       }
   }
}
