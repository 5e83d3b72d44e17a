/*
 * Grid proxy that lists resource consumer groups. getMCWProperty describes a three-column grid,
 * with consumer group, mandatory flag and comments drawn from sys.dba_rsrc_consumer_groups. It
 * sets the row id column, type 75 and fixed column widths. getSQLforMCW returns the same query
 * without DISTINCT.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttiResourceGroupsProxy extends VttGridProxy
  implements PopupMenuSource
{

  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private static MessageBundle m_VttiMsgBundle = new MessageBundle("Vtti");

   public VttiResourceGroupsProxy(DataDrivenTree datadriventree) {
	super(datadriventree);
  }

  protected EMMCWProperty getMCWProperty() {
	EMMCWProperty localEMMCWProperty  =
	  new EMMCWProperty(null,
						null);
	// The three header IDs match the three selected columns, in the same order.
	localEMMCWProperty.setColumnHeaderMsgID("Vto",
				 new String [] { "5340",
								"5341",
								"5342"});

        localEMMCWProperty.dataSourceSQL = "SELECT DISTINCT consumer_group \"Consumer Group\", mandatory \"Mandatory\", comments \"Description\" " +
			"FROM sys.dba_rsrc_consumer_groups " +
			"ORDER BY 1";
		localEMMCWProperty.idColumns = new int[1];
		// Rows are identified by index 0, the first column of the query, which is consumer_group.
		localEMMCWProperty.idColumns[0] = 0;
		localEMMCWProperty.idPrefix = null;

		localEMMCWProperty.type = VxxTypeConstants.typeIndextoName(75);

		// One width is given for each of the three columns; the array length must follow the
		// column count.
		localEMMCWProperty.defaultColumnWidths = new int[3];
		localEMMCWProperty.defaultColumnWidths[0] = 160;
		localEMMCWProperty.defaultColumnWidths[1] = 180;
		localEMMCWProperty.defaultColumnWidths[2] = 180;
		return localEMMCWProperty;
  }

/**
 * Unlike dataSourceSQL in getMCWProperty, this query has no DISTINCT, so duplicate rows are kept.
 */
protected String getSQLforMCW()
{
	return "SELECT consumer_group \"Consumer Group\", mandatory \"Mandatory\", comments \"Description\" " +
			"FROM sys.dba_rsrc_consumer_groups " +
			"ORDER BY 1";
}

protected String getVtoObjectType(){
    return "oracle.sysman.vto.vtoi.VtoiResourceGroup";
}

protected int getVxxObjectId(){
    return 75;
 }
}
