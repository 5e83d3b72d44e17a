package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * A grid proxy
 */

public class VttyGroupsGrantedProxy extends VttGridProxy
{
  private VttySelectionParentInfo   m_granteeInfo;
  /**
   * Creates the proxy for the consumer groups granted to the given grantee.
   *
   * @param tree the tree this proxy belongs to
   * @param granteeInfo the grantee whose granted groups are listed
   */
  public VttyGroupsGrantedProxy(DataDrivenTree tree, VttySelectionParentInfo granteeInfo)
  {
    super(tree);
    m_granteeInfo = granteeInfo;
  }

  /**
   * This method defines the values used by the proxy for
   * dynamically creating the grid and performing menu work.
   * The values returned here are used directly by the VttGridProxy class.
   * VttGridProxy is the enhanced proxy class that simplifies using the
   * Vta MCW grid.
   *
   * @return A EMMCWProperty object used by VttGridProxy
   */
  protected EMMCWProperty getMCWProperty()
  {
    // Grid settings for the consumer groups granted to one grantee.
    EMMCWProperty mcw = new EMMCWProperty(null, null);

    mcw.setColumnHeaderMsgID("Vto", new String[] { "5340", "5368", "5369" } );
    // the grantee name is embedded as a literal, so its quotes are doubled
    mcw.dataSourceSQL      = new StringBuffer().append("SELECT granted_group, grant_option, ")
                                                        .append("initial_group ")
                                               .append("FROM sys.dba_rsrc_consumer_group_privs ")
                                               .append("WHERE grantee = '")
                                               .append(m_granteeInfo.id == null ? null : m_granteeInfo.id.replace("'", "''"))
                                               .append("' ")
                                               .append("ORDER BY 1").toString();
    // Column 0, the group name, identifies each row.
    mcw.idColumns          = new int[] {0};
    mcw.idPrefix           = null;
    // 75 is the same type index the group source gives its items.
    mcw.type               = VxxTypeConstants.typeIndextoName(75);
    // give this thing some default layout, as we will save column layout.
    mcw.defaultColumnWidths = new int[] { 200, 125, 125 };

    mcw.selectionData = m_granteeInfo;

    return mcw;
  }
}
