/*
 * Describes the grid of redo log groups read from v$log for the tree. A constructor decides
 * whether the option with code 2 is supported, taking the session either as an argument or from
 * the first child of the tree root. getMCWProperty and getSQLforMCW include the thread# column
 * only when that option is supported. Column headers, SQL columns and default widths are built in
 * matching order, so a change to one list must be made in the others.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.grid.GridToolTipClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttgRedoLogGroupsProxy extends VttGridProxy
  implements PopupMenuSource
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  /**
   * Stays false when no session is available or the option check fails, and false selects the
   * shorter column set.
   */
  private boolean isParallelSvrSupported = false;
  /**
   * Set only by the tree-based constructor, and only when the first cell of the first row from
   * v$database is exactly "ARCHIVELOG".
   */
  private boolean archivelogmode = false;

  public VttgRedoLogGroupsProxy(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    // With a null session the option check is skipped and the default of false stands.
    if(session != null)
    {
      try
      {
        this.isParallelSvrSupported = session.isOptionSupported((short) 2);
      }
      catch (VdbLostConnectionException e)
      {
        this.isParallelSvrSupported = false;
      }
      catch (VdbSQLException e)
      {
        this.isParallelSvrSupported = false;
      }
    }
  }

  public VttgRedoLogGroupsProxy(DataDrivenTree tree)
  {
    super(tree);
    // A session is found only when the tree is a VtaEmTree whose root has at least one child and
    // that first child is a VtaEmTreeSQLNode; in every other case both flags keep their defaults.
    if ((tree instanceof VtaEmTree))
    {
      DTreeItem root = ((DTree)tree).getRoot();
      if ((root != null) && (root.getItemCount() != 0))
      {
        DTreeItem item = root.getItem(0);
        if ((item instanceof VtaEmTreeSQLNode))
        {
          VdbIDLSession session = ((VtaEmTreeSQLNode)item).getSession();
          if(session != null)
          {
            try
            {
              this.isParallelSvrSupported = session.isOptionSupported((short) 2);
              String[][] rows = session.executeQuery("SELECT log_mode FROM v$database");
              // Checks for a null or empty result before reading the first cell.
              if(rows != null && rows.length > 0 && rows[0].length > 0 && "ARCHIVELOG".equals(rows[0][0]))
              {
                this.archivelogmode = true;
              }
            }
            catch (VdbLostConnectionException e)
            {
              // Either failure resets both flags, so a query error after a successful option check
              // still leaves the option treated as unsupported.
              this.isParallelSvrSupported = false;
              this.archivelogmode = false;
            }
            catch (VdbSQLException e)
            {
              this.isParallelSvrSupported = false;
              this.archivelogmode = false;
            }
          }
        }
      }
    }
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty property = new EMMCWProperty(null, null);
    if (this.isParallelSvrSupported)
    {
      // There is one header id per selected column, in the same order; the eight-entry list adds
      // "5011" in the slot that thread# occupies.
      property.setColumnHeaderMsgID("Vto", new String[] { "5012", "5010", "8012", "5011", "5013", "5014", "5015", "5041" });

      // Size is bytes divided by 1024 and formatted with group separators, so 52428800 bytes shows
      // as 51,200.
      property.dataSourceSQL = "SELECT NLS_INITCAP(status) \"Status\", group# \"Group\", members \"# of Members\", thread# \"Thread\", NLS_INITCAP(archived) \"Archived\", TO_CHAR((bytes / 1024),'99,999,990') \"Size (K)\", sequence# \"Sequence\", first_change# \"First Change#\" FROM v$log";
    }
    else
    {
      property.setColumnHeaderMsgID("Vto", new String[] { "5012", "5010", "8012", "5013", "5014", "5015", "5041" });

      property.dataSourceSQL = "SELECT NLS_INITCAP(status) \"Status\", group# \"Group\", members \"# of Members\", NLS_INITCAP(archived) \"Archived\", TO_CHAR((bytes / 1024),'99,999,990') \"Size (K)\", sequence# \"Sequence\" , first_change# \"First Change#\" FROM v$log";
    }
    property.idColumns = new int[1];
    // Column index 1 is the row identifier, and counted from zero that is group# in both queries;
    // moving group# in the SELECT list requires changing this value.
    property.idColumns[0] = 1;
    property.idPrefix = null;
    // Uses type index 41, the same number getVxxObjectId returns.
    property.type = VxxTypeConstants.typeIndextoName(41);
    if (this.isParallelSvrSupported)
    {
      // Eight widths, one for each column of the eight-column query; the extra 50 at index 3 is
      // for thread#.
      property.defaultColumnWidths = new int[8];
      property.defaultColumnWidths[0] = 50;
      property.defaultColumnWidths[1] = 40;
      property.defaultColumnWidths[2] = 40;
      property.defaultColumnWidths[3] = 50;
      property.defaultColumnWidths[4] = 60;
      property.defaultColumnWidths[5] = 60;
      property.defaultColumnWidths[6] = 70;
      property.defaultColumnWidths[7] = 60;
    }
    else
    {
      property.defaultColumnWidths = new int[7];
      property.defaultColumnWidths[0] = 50;
      property.defaultColumnWidths[1] = 40;
      property.defaultColumnWidths[2] = 40;
      property.defaultColumnWidths[3] = 60;
      property.defaultColumnWidths[4] = 60;
      property.defaultColumnWidths[5] = 70;
      property.defaultColumnWidths[6] = 60;
    }
    property.setToolTipClient(GridToolTipClient.getToolTipClient());
    return property;
  }

  /**
   * A shorter query without the member count and first change number; it also adds thread# only
   * when the option is supported.
   */
  protected String getSQLforMCW()
  {
    String sql = "";
    if (this.isParallelSvrSupported)
      sql = "SELECT NLS_INITCAP(status) \"Status\", group# \"Group\", thread# \"Thread\", NLS_INITCAP(archived) \"Archived\", TO_CHAR((bytes / 1024),'99,999,990') \"Size (K)\", sequence# \"Sequence\" FROM v$log";
    else
      sql = "SELECT NLS_INITCAP(status) \"Status\", group# \"Group\", NLS_INITCAP(archived) \"Archived\", TO_CHAR((bytes / 1024),'99,999,990') \"Size (K)\", sequence# \"Sequence\" FROM v$log";
    return sql;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtog.VtogRedoLogGroup";
  }

  protected int getVxxObjectId()
  {
    return 41;
  }
}
