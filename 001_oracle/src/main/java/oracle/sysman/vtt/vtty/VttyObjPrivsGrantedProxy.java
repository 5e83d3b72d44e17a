/*
 * Provides a grid proxy that lists the object and column privileges granted to the grantee in
 * m_granteeInfo. getMCWProperty describes the two-column grid and takes its SQL from getSQLforMCW,
 * whose query depends on m_bJavaOption. treeSelectionChanged refreshes that flag from the selected
 * node's session before passing the event to the superclass. The flag keeps its last value when
 * the node supplies no session.
 */
package oracle.sysman.vtt.vtty;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

import org.omg.CORBA.SystemException;

/**
 * Proxy that builds the multi-column widget listing the object privileges
 * granted to a single grantee
 */
public class VttyObjPrivsGrantedProxy extends VttGridProxy
{
  /**
   * Its id is embedded in the SQL, and the whole object is also set as the grid's selection data.
   */
  private VttySelectionParentInfo m_granteeInfo;
  private boolean                 m_bJavaOption = false;

  public VttyObjPrivsGrantedProxy(DataDrivenTree treeToWatch,
                                  VttySelectionParentInfo granteeInfo)
  {
    super(treeToWatch);
    m_granteeInfo = granteeInfo;
  }


  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty mcwP = new EMMCWProperty(null, null);

    mcwP.setColumnHeaderMsgID("Vto", new String[] {"5270", "5271"});
    mcwP.dataSourceSQL = getSQLforMCW();
    // Column 0, the "privilege ON object" text, identifies each row, and rows are typed by type
    // index 38.
    mcwP.idColumns = new int[1];
    mcwP.idColumns[0] = 0;
    mcwP.idPrefix = null; // Nothing need to be attached to beginning of resultId
    mcwP.type = VxxTypeConstants.typeIndextoName(38);
    mcwP.defaultColumnWidths = new int[2];
    mcwP.defaultColumnWidths[0] = 290;
    mcwP.defaultColumnWidths[1] = 110;
    mcwP.selectionData = m_granteeInfo;

    return mcwP;
  }

  /*
   * Builds the object privilege query for a single grantee
   */
  protected String getSQLforMCW()
  {
    // quotes are doubled so the grantee stays inside the SQL literal
    String grantee = String.valueOf(m_granteeInfo.id).replace("'", "''");

    // The variant used when m_bJavaOption is set outer-joins javasnm, so NVL shows l.longname when
    // a short name matches and the plain table_name otherwise. Both variants union table and
    // column privileges, which also drops duplicate rows, and sort by the first column.
    String sql = "((SELECT s.privilege||' ON '||s.owner||'.'||NVL(l.longname, s.table_name), s.grantable" +
                 " FROM sys.dba_tab_privs s, javasnm l" +
                 " WHERE s.table_name = l.short(+) AND s.grantee='" +
                 grantee + "')" +
                 " UNION (SELECT s.privilege||' ON '||s.owner||'.'||s.table_name||'.'||s.column_name, s.grantable" +
                 " FROM sys.dba_col_privs s WHERE s.grantee='" +
                 grantee + "')) order by 1";

    // m_bJavaOption stays false until treeSelectionChanged sets it, so this simpler query is used
    // before any selection.
    if (!m_bJavaOption)
    {
      sql = "((SELECT s.privilege||' ON '||s.owner||'.'||s.table_name, s.grantable" +
            " FROM sys.dba_tab_privs s WHERE s.grantee='" +
            grantee + "')" +
            " UNION (SELECT s.privilege||' ON '||s.owner||'.'||s.table_name||'.'||s.column_name, s.grantable" +
            " FROM sys.dba_col_privs s WHERE s.grantee='" +
            grantee + "')) order by 1";
    }

    return sql;
  }

  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem treeItem)
  {
    try
    {
      if (treeItem instanceof VtaEmTreeSQLNode)
      {
        VdbIDLSession idlSession = ((VtaEmTreeSQLNode) treeItem).getSession();

        if (idlSession != null)
        {
          try
          {
            // A connection or SQL error during the option check falls back to the simpler query.
            m_bJavaOption = idlSession.isOptionSupported((short) 19);
          }
          catch (VdbLostConnectionException vlce)
          {
            m_bJavaOption = false;
          }
          catch (VdbSQLException vsqe)
          {
            m_bJavaOption = false;
          }
        }
      }

      // The flag is updated before this call so that any SQL the superclass builds while handling
      // the selection uses the current setting. CORBA system errors from either step go to
      // Client.corbaExceptionEncountered.
      super.treeSelectionChanged(e, treeItem);
    }
    catch (SystemException ex)
    {
      Client.corbaExceptionEncountered(ex);
    }
  }
}
