/*
 * Provides the fixed child list under a multimaster replication node: populateItemList adds one
 * entry, labelled from the Vttl bundle, whose node type is the master-group container type. For
 * that node type, internal_createStaticItem builds a SQL-backed parent node that pairs a
 * VttlObjectsSource and a VttlObjectsProxy, both for type index 110 and the session kept from the
 * constructor. Any other node type gets null.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.VxxTypes;

public class VttlMultimasterRepSource extends VttlRMStaticItemSource
{   
	private VdbIDLSession m_session = null;
	static private MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");
	
	VttlMultimasterRepSource(DataDrivenTree p_oTree, VdbIDLSession p_session)
	{
		super(p_oTree);
		m_session = p_session;
		setSorted(false);
	}
	
	protected DTreeItem internal_createStaticItem(String p_userObject, String p_nodeType)
	{
		VttlObjectsSource dataSource = null;
		VttlObjectsProxy dataProxy = null;
		DTreeItem treeItem = null;

		if(p_nodeType.equals(VxxTypes.getContainerType("oracle_sysman_masterGroup")))
		{
			dataSource = new VttlObjectsSource(getTree(), m_session, 110);
			dataProxy = new VttlObjectsProxy(getTree(), 110, m_session);
			treeItem = new VtaEmTreeSQLParentNode(dataSource, dataProxy, p_nodeType, m_session);
		}
		return treeItem;
	}
	
	protected  void populateItemList()
	{
		
		addItem(msgBundle.getMessage("3002", false), VxxTypes.getContainerType("oracle_sysman_masterGroup"));
	}
}
