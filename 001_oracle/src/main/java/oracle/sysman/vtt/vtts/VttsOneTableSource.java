/*
 * Supplies the fixed child folders shown under one table in a data-driven tree. populateItemList
 * registers a label and container type for each folder. internal_createStaticItem later turns one
 * of those container types back into a parent node. Each node pairs a VttsObjectsProxy with a
 * VttsObjectsSource built from the same schema, table and numeric codes, so the proxy and the
 * source that lists the folder's contents agree. The partition folder is added only when the
 * session reports the option as supported.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneTableSource extends VttDbStaticItemSource {

	/**
	 * Schema and table name are fixed at construction and passed unchanged to every proxy and
	 * source this class creates.
	 */
	private String m_schema = null;
	private String m_table = null;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");
	
	public VttsOneTableSource(DataDrivenTree tree, VdbIDLSession session, String schema, String table) {
		super(tree, session);
		m_schema = schema;
		m_table = table;
	}

	/**
	 * Maps a container type registered in populateItemList to a parent node and returns null for
	 * any type it does not recognise. The second numeric code, 13, is the same for every folder,
	 * and only the first code differs between folders.
	 */
	protected DTreeItem internal_createStaticItem(String containerID, String containerType)
	{
		DTreeItem item = null;
		VttsObjectsSource nextSource = null;
		VttsObjectsProxy proxy = null;
		if(getSession() == null)
		{
			VxxtTRACE.out("targetsess null\n");	
		}
		else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_index")))
		{
			proxy = new VttsObjectsProxy(getTree(), m_schema, 4, 13, m_table );
			nextSource = new VttsObjectsSource(getTree(), getSession(), m_schema, 4, 13, m_table);
		}
		else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_partition")))
		{
			proxy = new VttsObjectsProxy(getTree(), m_schema, 18, 13, m_table );
			nextSource = new VttsObjectsSource(getTree(), getSession(), m_schema, 18, 13, m_table);
		}
		
		
		else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_trigger")))
		{
			proxy = new VttsObjectsProxy(getTree(), m_schema, 15, 13, m_table );
			nextSource = new VttsObjectsSource(getTree(), getSession(), m_schema, 15, 13, m_table);
		}
		
		else if (containerType.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")))
		{
			proxy = new VttsObjectsProxy(getTree(), m_schema, 33, 13, m_table );
			nextSource = new VttsObjectsSource(getTree(), getSession(), m_schema, 33, 13, m_table);
		}
		
		else
		{
			return null;
		}
		
		item = new VtaEmTreeSQLParentNode(nextSource, proxy, containerType, getSession());
		return item;

	}
	
	protected void populateItemList()
	{
		boolean isPartitionSupported = false;
		try
		{
		    isPartitionSupported = getSession().isOptionSupported((short) 0);
		}
		catch (VdbLostConnectionException lce)
		{
	    // Ignored; partitioning is then treated as unsupported
		}
		catch(VdbSQLException se)
		{
	    // Ignored; partitioning is then treated as unsupported
		}
		

		// Folders are added in display order: index, the optional partition folder, trigger, then
		// snapshot log. Each container type string must match one tested in
		// internal_createStaticItem, or that folder gets no node.
		this.addItem(msgBundle.getMessage("3010" , false), VxxTypes.getContainerType("oracle_sysman_index"));
		
		if(isPartitionSupported)
		{
			this.addItem(msgBundle.getMessage("3046" , false), VxxTypes.getContainerType("oracle_sysman_partition"));
		}
		
		this.addItem(msgBundle.getMessage("3023" , false), VxxTypes.getContainerType("oracle_sysman_trigger"));
		this.addItem(msgBundle.getMessage("3018" , false), VxxTypes.getContainerType("oracle_sysman_snapshotLog"));
	   
	}
	
}
