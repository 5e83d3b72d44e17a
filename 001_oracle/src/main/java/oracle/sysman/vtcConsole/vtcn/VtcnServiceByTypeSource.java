/*
 * Supplies navigator tree nodes for every target of one type, building the node at a given
 * position in internal_createItem. Database targets get a database node backed by a category
 * source. Listener, node, cmanager and paging types get fixed proxy and source classes. Any other
 * type reads proxy and source class names from the client registry and creates them by reflection,
 * falling back to a generic target proxy and an empty source.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSourceRegistry;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.via.ViaOneCManagerProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vtt.VttTargetsSource;
import oracle.sysman.vxx.VxxReflect;

public class VtcnServiceByTypeSource extends VttTargetsSource
{
	/**
	 * Set once at construction and compared with equals in internal_createItem, so it must not be
	 * null.
	 */
	private String m_targetType = null;

	VtcnServiceByTypeSource(DataDrivenTree ddt, String targetType)
	{
		super(ddt);
		m_targetType = targetType;
	}

	protected String getTargetType()
	{
		return m_targetType;
	}

	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int position)
	{
		TreeProxy prox = null;
		TreeDataSource ds = null;
		// This branch returns the database node directly instead of wrapping it in a
		// TreeParentNode like the other types.
		if (m_targetType.equals("oracle_sysman_database"))
		{
			String targetName = getTargetNameAt(position);
			VthCategorySource categorySource = new VthCategorySource(getTree(), targetName);
			VtcnOneDatabaseProxy databaseProxy = new VtcnOneDatabaseProxy(getTree());
			VtaEmTreeSQLParentNode dbNode = new VtaEmTreeDatabaseNode(categorySource, databaseProxy, m_targetType, null);
			dbNode.setTargetName(targetName);
			return dbNode;
		}
		else
			if (m_targetType.equals("oracle_sysman_listener"))
			{
				prox = new VtcnOneListenerProxy(getTree());
				ds = new VtcnOneListenerSource(getTree(), getTargetNameAt(position));
			}
			else
				if (m_targetType.equals("oracle_sysman_node"))
				{
					prox = new VtcnOneNodeProxy(getTree());
					ds = new VtcnOneNodeSource(getTree(), getTargetNameAt(position));
				}
				else
					if (m_targetType.equals("oracle_sysman_cmanager"))
					{
						// cmanager and paging nodes get an empty data source paired with their own
						// proxy.
						prox = new ViaOneCManagerProxy(getTree());
						ds = new EmptyDataSource(getTree());
					}
					else
						if (m_targetType.equals("oracle_sysman_paging"))
						{
							prox = new VtcnOnePageServiceProxy(getTree());
							ds = new EmptyDataSource(getTree());
						}
						else
						{
							// The registry lookup runs only for an EMClientRegistry; any other
							// registry goes straight to the fallbacks.
							TreeDataSourceRegistry reg = getTree().getDSRegistry();
							if (reg instanceof EMClientRegistry)
							{
								EMClientRegistry emReg = (EMClientRegistry)reg;
								String dsString = emReg.getConsoleNavigatorItemDataSource(m_targetType);
								if (dsString != null)
								{
									try
									{
										// Picks a public constructor taking one DataDrivenTree and
										// calls it with this tree. If none matches, ds stays null.
										Constructor[] constructors = Class.forName(dsString).getConstructors();
										Class[] args = new Class[1];
										args[0] = Class.forName("oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree");
										Constructor contructor = VxxReflect.findConstructor(constructors, args);
										if (contructor != null)
										{
											Object[] arguments = new Object[1];
											arguments[0] = getTree();
											ds = (TreeDataSource)contructor.newInstance(arguments);
										}
									}
									catch (ClassNotFoundException cnfe)
									{
									}
									catch (InstantiationException ie)
									{
									}
									catch (IllegalAccessException iae)
									{
									}
									catch (InvocationTargetException ite)
									{
									}
								}
								// Reflection failures above are swallowed silently, leaving ds
								// null for the fallback; the proxy class needs a public
								// no-argument constructor.
								String proxString = emReg.getConsoleNavigatorItemProxy(m_targetType);
								if (proxString != null)
								{
									try
									{
										prox = (TreeProxy)Class.forName(proxString).newInstance();
										// The proxy is created without arguments, so its tree is
										// set right after creation.
										prox.setTree(getTree());
									}
									catch (ClassNotFoundException cnfe)
									{
									}
									catch (InstantiationException ie)
									{
									}
									catch (IllegalAccessException iae)
									{
									}
								}
							}
							// These fallbacks make sure the TreeParentNode built below never gets
							// a null proxy or source from this branch.
							if (prox == null)
								prox = new TargetProxy(getTree());
							if (ds == null)
								ds = new EmptyDataSource(getTree());
						}
		return new TreeParentNode(ds, prox, m_targetType);
	}
}
