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

/**
 * Tree source for the targets of one type. Each child item is built according to that type.
 */
public class VtcnServiceByTypeSource extends VttTargetsSource
{
	private String     m_targetType     = null;

	VtcnServiceByTypeSource( DataDrivenTree tree, String targetType )
    {
        super( tree );
		m_targetType = targetType;
    }

    /**
	 * Get the service Type corresponding to this source. This source contains
	 * targets of this particular service Type.
     */
	protected String getTargetType()
	{
		return( m_targetType );
	}

    /**
	 * Internal routine to try to create targets TreeItem. This class implementation
	 * goes with grouping by Type i.e creates TreeParentNode and associatedProxy
	 * depending on the target Type.
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
        DTreeItem item = null;  
        TreeProxy proxy = null;
        TreeDataSource dataSource = null;
        
        if(m_targetType.equals("oracle_sysman_database"))
        {
        
            String targetName = getTargetNameAt(index);
            VthCategorySource vthCategorySource = new VthCategorySource(getTree(), targetName);
            VtcnOneDatabaseProxy proxy2 = new VtcnOneDatabaseProxy(getTree());
            VtaEmTreeSQLParentNode vtanode = new VtaEmTreeDatabaseNode(vthCategorySource, proxy2, m_targetType, null);
            vtanode.setTargetName( targetName );
            item = vtanode;
            
        } else
        {

			if ( m_targetType.equals( "oracle_sysman_listener" ) )
			{
				proxy      = new VtcnOneListenerProxy( getTree() );
				dataSource = new VtcnOneListenerSource( getTree(),
					getTargetNameAt( index ) );
			}
			else if ( m_targetType.equals( "oracle_sysman_node" ) )
			{
				proxy      = new VtcnOneNodeProxy( getTree() );
                dataSource = new VtcnOneNodeSource( getTree(),
					getTargetNameAt( index ) );
			}
			else if ( m_targetType.equals( "oracle_sysman_cmanager" ) )
			{
				proxy      = new ViaOneCManagerProxy( getTree() );
				dataSource = new EmptyDataSource( getTree() );
			}
			else if ( m_targetType.equals( "oracle_sysman_paging" ) )
			{
				proxy	   = new VtcnOnePageServiceProxy(getTree());
				dataSource = new EmptyDataSource( getTree() );
			}
			else
			{
				Constructor[] con;
				/* Check for target Types that have been registered for the
				 * Navigator tree.
				 */
				TreeDataSourceRegistry treeDataSRegisty =
					getTree().getDSRegistry();
				// Only an EMClientRegistry can supply plugin class names. With any other registry,
				// both the default proxy and the empty source are used.
				if ( treeDataSRegisty instanceof EMClientRegistry )
				{
					EMClientRegistry emClientRegistry =
						(EMClientRegistry)treeDataSRegisty;
					String consoleNavigatorItemDataSource =
						emClientRegistry.getConsoleNavigatorItemDataSource(
						m_targetType );
					if ( consoleNavigatorItemDataSource != null )
					{
						/* There is an item source registered for the target type.
						 * Try to load the class and use it. If this class load
						 * fails. No big deal - go create the default empty
						 * source.
						 */
						try
						{
							Class c = Class.forName( consoleNavigatorItemDataSource );
							con = c.getConstructors();
							Class args[] = new Class[1];
							args[0] =
								Class.forName("oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree");
							// The plugin data source needs a public constructor that takes a
							// single DataDrivenTree. Without one, dataSource stays null and the
							// empty source is used.
							Constructor temp = VxxReflect.findConstructor( con, args );
							if ( temp != null )
							{
								Object obj[] = new Object[1];
								obj[0] = getTree();
								dataSource = (TreeDataSource)temp.newInstance( obj );
							}
						}
						catch ( ClassNotFoundException e )
						{
							dataSource = null;
						}
						catch ( InstantiationException e )
						{
							dataSource = null;
						}
						catch ( IllegalAccessException e )
						{
							dataSource = null;
						}
						catch ( InvocationTargetException e )
						{
							dataSource = null;
						}
					}
					/* If dataSource is not available for this target, see
					 * if there is a proxy registered for the target. If so
					 * instantiate it. Otherwise create the default proxy.
					 */
					String consoleNavigatorItemProxy =
						emClientRegistry.getConsoleNavigatorItemProxy(
						m_targetType );
					if ( consoleNavigatorItemProxy != null )
					{
						try
						{
							// The plugin proxy needs a public no-argument constructor. It gets its
							// tree through setTree after it is built.
							Class c = Class.forName( consoleNavigatorItemProxy );
							proxy   = (TreeProxy)c.newInstance( );
							proxy.setTree( getTree() );
						}
						catch ( ClassNotFoundException e )
						{
							proxy = null;
						}
						catch ( InstantiationException e )
						{
							proxy = null;
						}
						catch ( IllegalAccessException e )
						{
							proxy = null;
						}
					}
				}

				if ( proxy == null )
				{
					// There is no proxy registered for this target Type or
					// it could not be instantiated (possibly no plugin registered)
					// so create the default proxy.
					proxy = new TargetProxy( getTree() );
				}

				if ( dataSource == null )
				{
					// There is no data source registered for this target Type or
					// it could not be instantiated (possibly no plugin registered)
					// so create an empty data source.
					dataSource = new EmptyDataSource( getTree() );
				}
			} // else

	        item = new TreeParentNode( dataSource, proxy, m_targetType );
        } // else

        return item;
    }
}
