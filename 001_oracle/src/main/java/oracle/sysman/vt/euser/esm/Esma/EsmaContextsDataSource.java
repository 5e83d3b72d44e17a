/*
 * Feeds the contexts level of the tree. Each context DN gets an EsmaContextProxy that is handed
 * this data source, so the proxy resolves labels to DNs through this source's label hash. Child
 * data sources requested by type are built as EsmaRootDataSource on the same tree.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextsDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaContextsDataSource extends EsmtContextsDataSource
{

	public EsmaContextsDataSource()
	{
		super();
	}
	public EsmaContextsDataSource(DataDrivenTree pTree)
	{
		super(pTree);
	}
	public EsmaContextsDataSource(TreeDataSource pParent,DataDrivenTree tree,String pType)
	{
		super(pParent,tree,pType);
	}
	protected void debug(String pStr)
	{
		String str = "EsmaContextsDataSource:  ";
		str += pStr;
		AdminTRACE.out(str);
	}
	protected EsmoTreeProxy getItemProxy(String pContextDN)
	{
		DataDrivenTree tree = getTree();
		// Passing this as the data source is what lets the proxy's getBaseDN look up labels here.
		return (EsmoTreeProxy)new EsmaContextProxy(tree,this,pContextDN);
	}
	public EsmoTreeDataSource getTreeDataSource(String pType)
	{
		DataDrivenTree tree = getTree();
		return (EsmoTreeDataSource) new EsmaRootDataSource(tree,pType);
	}
}
