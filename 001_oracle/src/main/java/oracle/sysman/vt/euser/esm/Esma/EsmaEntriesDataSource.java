/*
 * Supplies tree data for directory entries below a DN, with one top data source shared across the
 * whole subtree. An instance built with a null top becomes the top itself. Every child made by
 * getTreeDataSource receives that same top, type, dialog flag and dialog tree. Item proxies are
 * given the top so that dialog-driven selections can be recorded on it.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEntriesDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchPathTree;
import oracle.sysman.vt.euser.util.AdminTRACE;

	public class EsmaEntriesDataSource extends EsmtEntriesDataSource
	{
		protected boolean m_fromDialog = false;
	
		protected EsmaEntriesDataSource m_top = null;
	
		public EsmaEntriesDataSource(EsmaEntriesDataSource pTop,DataDrivenTree tree,String pType,
			String pDN,boolean pFromDialog,EsmtSearchPathTree pTreeDlg)
		{
			super(tree,pType,pDN,pTreeDlg);
			
			// A null pTop marks the root of the subtree, which then refers to itself as top.
			if (pTop == null)
			{
				m_top = this;
			}
			else
			{
				m_top = pTop;
			}
			m_fromDialog = pFromDialog;
		}
		protected void debug(String pStr)
		{
			String str = "EsmaEntriesDataSource: ";
			str += pStr;
			AdminTRACE.out(str);
		}
		public EsmoTreeProxy getItemProxy()
		{
			DataDrivenTree tree = getTree();
			// The proxy gets the shared top, not this source, so a selection anywhere in the
			// subtree is stored in one place.
			return (EsmoTreeProxy)new EsmaEntryProxy(m_top,tree,this,m_fromDialog);
		}
		public EsmaEntriesDataSource getTopDataSource()
		{
			if (m_top == null)
			{
				try
				{
					throw new Exception("getTopDataSource: null!");
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			return m_top;
		}
		public EsmoTreeDataSource getTreeDataSource(String pDN)
		{
			EsmoTreeDataSource ans = null;
			
			DataDrivenTree tree = getTree();
			// Only the DN changes between parent and child; the top, type, dialog flag and dialog
			// tree are passed down unchanged.
			ans = (EsmoTreeDataSource)new EsmaEntriesDataSource(m_top,tree,m_type,pDN,
							m_fromDialog,m_treeDlg);
		
			return ans;
		}
	}
