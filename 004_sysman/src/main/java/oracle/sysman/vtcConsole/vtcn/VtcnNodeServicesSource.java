/*
 * Builds the navigator tree items for targets of one type located on one node. Two overrides tell
 * the inherited target source which targets to list: the location as the node name paired with the
 * node type, and the target type given at construction. internal_createItem then makes one item
 * per index, with fixed builds for databases, listeners and paging targets. Any other type gets
 * its data source and proxy classes from the tree's registry by reflection. When a lookup or
 * instantiation fails, it falls back to TargetProxy and an empty data source.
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
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vtt.VttTargetsSource;
import oracle.sysman.vxx.VxxReflect;

public
class VtcnNodeServicesSource extends VttTargetsSource
{
    /**
     * The type of the target handled by this source. It selects the build path in
     * internal_createItem.
     */
    private String m_targetType = null;
    /**
     * Name of the node whose targets are listed; it is used only in getLocationInfo.
     */
    private String m_node = null;

/*
 *  Constructor
 */
/* ------------------------------------------------------- */
    VtcnNodeServicesSource(DataDrivenTree tree,	
                       String targetType,
                       String node)
/* ------------------------------------------------------- */
    {
        super(tree);
        m_targetType = targetType;
        m_node = node;
    }

    protected String[] getLocationInfo()
    {
        // A two-element array: the node name first, then the node target type.
        return new String[]{ m_node, "oracle_sysman_node" };
    }

    protected String getTargetType()
    {
        return m_targetType;
    }

    /**
     * Builds the tree item for the target at the given index. Every path returns a non-null item:
     * the fallbacks below fill any proxy or source left null.
     */
    protected DTreeItem internal_createItem(
                        DTreeDeferringParent parent,
                        int index)
    {
        DTreeItem item;
        TreeProxy proxy = null;
        TreeDataSource source = null;

        // Special code for Databases
        if (m_targetType.equals("oracle_sysman_database"))
        {
            // A database item gets a category source keyed by its target name, wrapped in a
            // database node that is also told the name.
            String targetName = getTargetNameAt(index);
            VthCategorySource categorySource = new VthCategorySource( getTree(), targetName);
            VtcnOneDatabaseProxy databaseProxy = new VtcnOneDatabaseProxy(getTree());
            VtaEmTreeSQLParentNode databaseNode = new VtaEmTreeDatabaseNode(categorySource, databaseProxy, m_targetType, null);
            databaseNode.setTargetName(targetName);
            item = databaseNode;

        }
        else if (m_targetType.equals("oracle_sysman_listener"))
        {
            // A listener item lists its own children through a source bound to that listener's
            // name.
            source = new VtcnOneListenerSource(getTree(),
                                           getTargetNameAt(index));
            proxy = new VtcnOneListenerProxy(getTree());
            item = new TreeParentNode(source, proxy, m_targetType);

        }
        else if (m_targetType.equals("oracle_sysman_paging"))
        {
            // A paging item has no children, so it gets an empty data source with a
            // paging-specific proxy.
            source = new EmptyDataSource(getTree());
            proxy = new VtcnOnePageServiceProxy(getTree());
            item = new TreeParentNode(source, proxy, m_targetType);

        }
        else
        {
            TreeDataSourceRegistry registry = getTree().getDSRegistry();
            // Registry lookups happen only when the tree's registry is an EMClientRegistry;
            // otherwise both defaults below apply.
            if (registry instanceof EMClientRegistry)
            {
                EMClientRegistry oldRegistry = (EMClientRegistry)registry;
                String dataSource =
                    oldRegistry.getConsoleNavigatorItemDataSource(m_targetType);

                if (dataSource != null)
                {
                    try
                    {
                        Class   clazz = Class.forName(dataSource);
                        Constructor[] cs = clazz.getConstructors();

                        // Looks for a public constructor taking a single DataDrivenTree. If none
                        // is found, source stays null and the empty source is used.
                        Constructor con = VxxReflect.findConstructor(cs,
                                                                     new Class[]
                            {Class.forName("oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree")});
                        if (con != null)
                        {
                            Object[] args = new Object[1];
                            args[0] = getTree();
                            source = (TreeDataSource)con.newInstance(args);
                        }
                    }
                    catch (ClassNotFoundException e) {}
                    catch (InstantiationException e) {}
                    catch (IllegalAccessException e) {}
                    catch (InvocationTargetException e) {}
                }
                String proxyName
                    = oldRegistry.getConsoleNavigatorItemProxy(m_targetType);
                if (proxyName != null)
                {
                    try
                    {
                        // The proxy class needs a no-argument constructor. The tree is set on it
                        // afterwards rather than passed in.
                        proxy = (TreeProxy)Class.forName(proxyName).newInstance();
                        proxy.setTree(getTree());
                    }
                    catch (ClassNotFoundException e){}
                    catch (InstantiationException e){}
                    catch (IllegalAccessException e){}
                }
            }
            // A missing or failed proxy falls back to the generic target proxy.
            if (proxy == null)
            {
                proxy = new TargetProxy(getTree());
            }
            // A missing or failed data source falls back to an empty source, so the item shows no
            // children.
            if(source == null)
            {
                source = new EmptyDataSource(getTree());
            }
            item = new TreeParentNode(source, proxy, m_targetType);

        }
        return item;
    }

}
