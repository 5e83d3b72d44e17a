/*
 * Builds tree items for target rows. Rows typed oracle_sysman_database get a database node whose
 * proxy has its help, tour and feature pages set. Rows typed oracle_sysman_ops get a database node
 * whose proxy class is looked up in the client Registration for that type and created by
 * reflection. Every other row, and any ops row with no registration, is left to the
 * TargetsDataSource superclass.
 */
package oracle.sysman.vt.dbapp;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DatabasesSource extends TargetsDataSource
{
    /**
     * Instantiates the named class through its no-argument constructor, then connects it to this
     * source's tree or client runtime according to its kind; a failed lookup, access or
     * instantiation is traced and yields null.
     */
    protected Object createInstance(String className)
    {
        Object instance = null;

        try
        {
            Class clazz = Class.forName(className);
            instance = clazz.newInstance();
            // The checks are exclusive and run in order, so an instance that is both a TreeProxy
            // and a DisplayDriver gets only setTree, never the client runtime.
            if (instance instanceof TreeDataSource)
            {                
                ((TreeDataSource)instance).setTree(this.getTree());
            }
            else if (instance instanceof TreeProxy)
            {                
                ((TreeProxy)instance).setTree(this.getTree());
            }
            else if (instance instanceof DisplayDriver)
            {                
                ((DisplayDriver)instance).setClientRuntime(this.getTree().getClientRuntime());
            }
        }
        catch (ClassNotFoundException e)
        {
            VxxtTRACE.out(e);
        }
        catch (IllegalAccessException e)
        {
            VxxtTRACE.out(e);
        }
        catch (InstantiationException e)
        {
            VxxtTRACE.out(e);
        }
        
        return instance;
    }
    
    public DTreeItem createItem(DTreeDeferringParent parent, int i)
    {
        // Assumes every row held by this source is a TreeItemData.
        TreeItemData tid = (TreeItemData)getData(i);

        // The database type is matched case-sensitively, while the ops type below is matched
        // ignoring case.
        if ("oracle_sysman_database".equals(tid.type))
        {
            // The category source and the node are both keyed by the row id, which also becomes
            // the node's target name.
            VthCategorySource source = new VthCategorySource(this.getTree(), tid.id);
            VtcnOneDatabaseProxy proxy = new VtcnOneDatabaseProxy(this.getTree());
            proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/" + "dv_dbase.htm");
            proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
            proxy.setFeatureResource("/oracle/sysman/qtour/console{0}/wht3_01.htm");            
            VtaEmTreeSQLParentNode node = new VtaEmTreeDatabaseNode(source, proxy, tid.type, null);
            node.setTargetName(tid.id);
            return node;
        }
        else if ("oracle_sysman_ops".equalsIgnoreCase(tid.type))
        {        
            
            /* Use the proxy registered for this target type, if any */

            Registration regis = Registration.getInstance(this.getTree().getClientRuntime());
            NodeInfo info = regis.getNodeInfo(tid.type);                        
            // Without a registration, the ops row drops out of this branch and is built by the
            // superclass at the end.
            if (info != null)
            {
                VthCategorySource source = new VthCategorySource(this.getTree(), tid.id);                
                TreeProxy proxy = null;
                if (info.proxyClassName != null)
                {
                    // If the class cannot be loaded or created, createInstance returns null and
                    // the node is still built with a null proxy.
                    proxy = (TreeProxy) createInstance(info.proxyClassName);                                    
                }
                VtaEmTreeSQLParentNode node =  new VtaEmTreeDatabaseNode(source, proxy, tid.type, null);
                node.setTargetName(tid.id);                
                return node;
            }            
        }            
        // Reached for any other type and for ops rows with no registered node info.
        return super.createItem(parent, i);
    }    
}
