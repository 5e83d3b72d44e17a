/*
 * Supplies the grid settings for a multi-column view of the rows in sys.dba_2pc_pending, the
 * database's list of pending two-phase commit transactions, and tells the base grid proxy which
 * object class and type index those rows map to.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttiTransactionsProxy extends VttGridProxy
{
  public VttiTransactionsProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * The five header message IDs in bundle Vto, the five SQL columns and the five default widths
   * line up by position; idColumns names column 0, the global ID. The query text matches
   * getSQLforMCW and type index 22 matches getVxxObjectId.
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty property = new EMMCWProperty(null, null);
    property.setColumnHeaderMsgID("Vto", new String[]{"5060", "5061", "5062", "5063", "5064"});

    property.dataSourceSQL = "SELECT global_tran_id \"Global ID\", local_tran_id \"Local ID\", "
      + "state \"State\", advice \"Advice\", tran_comment \"Commit Comment\" "
      + "FROM sys.dba_2pc_pending "
      + "ORDER BY local_tran_id";
    property.idColumns = new int[] { 0 };
    property.idPrefix = null;
    property.type = VxxTypeConstants.typeIndextoName(22);
    property.defaultColumnWidths = new int[] { 100, 100, 85, 100, 170 };

    return property;
  }

  protected String getSQLforMCW()
  {
    return "SELECT global_tran_id \"Global ID\", local_tran_id \"Local ID\", "
      + "state \"State\", advice \"Advice\", tran_comment \"Commit Comment\" "
      + "FROM sys.dba_2pc_pending "
      + "ORDER BY local_tran_id";
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiTransaction";
  }

  protected int getVxxObjectId()
  {
    return 22;
  }

}
