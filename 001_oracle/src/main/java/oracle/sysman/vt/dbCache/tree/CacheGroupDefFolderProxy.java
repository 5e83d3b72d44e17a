/*
 * Describes the grid shown for the cache group definition folder: two columns filled from
 * dba_ias_templates in name order, with the first column as the row id. The grid is typed and
 * numbered 150, like CacheGroupDefinitionProxy.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class CacheGroupDefFolderProxy extends VttGridProxy
{
	public CacheGroupDefFolderProxy(final DataDrivenTree tree,
			final VdbIDLSession session)
	{
		super(tree);
	}

	/**
	 * getMCWProperty
	 * 
	 * @return EMMCWProperty
	 */
	protected EMMCWProperty getMCWProperty()
	{
		final EMMCWProperty localMCWProperty = new EMMCWProperty(null, null);
		// The type index is the same 150 that getVxxObjectId returns below.
		localMCWProperty.type = VxxTypeConstants.typeIndextoName(150);
		localMCWProperty.setColumnHeaderMsgID("DbCache", new String[] { "0001", "0002" });
		localMCWProperty.dataSourceSQL = "SELECT ias_template_name, owner FROM dba_ias_templates ORDER BY 1";

		// Column 0, the template name, identifies each row; the owner column is only displayed.
		localMCWProperty.idColumns = new int[1];
		localMCWProperty.idColumns[0] = 0;

		// One default width for each of the two selected columns, in the same order as the query.
		localMCWProperty.defaultColumnWidths = new int[2];
		localMCWProperty.defaultColumnWidths[0] = 200;
		localMCWProperty.defaultColumnWidths[1] = 100;
		return localMCWProperty;
	} /* end getMCWProperty() */

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.dbCache.CacheGroupDefinition";
	}

	protected int getVxxObjectId()
	{
		return 150;
	}

}
