package oracle.sysman.vtcConsole.vtcn;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeTargetSource;
import oracle.sysman.vth.VthCategory;
import oracle.sysman.vth.VthCategoryRegistry;

/**
 * Static child source under one database target. It lists the registered categories that apply to
 * the node's session.
 */
public class VtcnTargetDatabaseSource extends StaticItemSource
										   implements VtaEmTreeTargetSource
{
    private String                _target         = null;
	private boolean               _populating     = false;

    VtcnTargetDatabaseSource( DataDrivenTree tree, String target)
    {
        super( tree );
		_target = target; 
    }

	protected Image getImage(int childindex)
	{
		String type = getType(childindex);
		VthCategory vthCategory = VthCategoryRegistry.getInstance().getCategory(type);
		// Assumes every child type is registered. An unknown type gives a null category and a
		// NullPointerException here.
		Image img = vthCategory.getIcon();
		return(img);
	}
    
    /**
	 * Return the target Name (db name) for this node source. This is set at construction
	 * time and assumes that the target names do not change during the life of the node.
	 */
	public String getTargetName()
	{
		return( _target );
	}

    /**
	 * Creates the tree item corresponding to the static child.
     */
    protected DTreeItem internal_createStaticItem(String label, String type)
    {
		VdbIDLSession session = ( (VtaEmTreeSQLNode)getNode() ).getSession();
		if( session == null)
		{
			// No session means no child item can be created, so null is returned.
			return null;
		}
		VthCategory vthCategory = VthCategoryRegistry.getInstance().getCategory(type);
		return( vthCategory.createDTreeItem( getTree(), session ) );
    }

    /**
	 * Creates the list of static child items under this node.
     */
    protected void populateItemList()
    {
		/* If we are already populating, then exit. This is necessary
		 * since we expect to call "getSession" indirectly from
		 * "createStaticItem", which in turn could call us again indirectly
		 * i.e this method. At the end of the populate at this level, the
		 * addItem will invoke a callback which will check for a pending
		 * item and explicitly request the paint of the messages. At this
		 * point, there could be synchronization issues because of this loop.
		 * the pending repaint might actually appear before the node has its
		 * children. Thus for now only allow one level of populate.
		 */
		if ( !_populating )
		{
			_populating = true;;

			VdbIDLSession session = ( (VtaEmTreeSQLNode)getNode() ).getSession();

			DataDrivenTree tree = getTree();

			// When the node has no session yet, one is fetched from the tree by target name and
			// stored on the node, even if the fetch returns null.
			if( session == null)
			{
				if (tree instanceof VtaEmTree)
				{
					session = ((VtaEmTree)tree).getTargetSession(_target);
				}
				( (VtaEmTreeSQLNode)getNode() ).setSession(session);
			}

			if (session != null)
			{
				boolean connected = false;
				int userPrivs = session.userHasSYSDBAPrivilege();
				// 1 and 2 are the SYSDBA and SYSOPER privilege levels
				if ( (userPrivs == 1) ||
					 (userPrivs == 2))
				{
					connected = true;
				}
				// Children are listed only for a real connection or a SYSDBA/SYSOPER login.
				// Otherwise the node is marked with a popup error and the tree's cached session
				// for this target is dropped.
				if (session.isRealConnection() == true ||
					connected)
				{
					VthCategoryRegistry vthCategoryRegistry = VthCategoryRegistry.getInstance();
					Enumeration categoryTypes = vthCategoryRegistry.getCategoryTypes();
					while (categoryTypes.hasMoreElements())
					{
						String categoryType = (String)categoryTypes.nextElement();
						VthCategory vthCategory = vthCategoryRegistry.getCategory(categoryType);
						boolean shouldCreate = vthCategory.shouldCreate(session);
						if (shouldCreate == true)
						{
							addItem( vthCategory.getLabel(), categoryType);
						}
					}
				}
				else
				{
					// todo: user should see an "error" child
					// for now
					if (getNode() instanceof VtaEmTreeSQLParentNode)
					{
						( (VtaEmTreeSQLParentNode)getNode() ).setPopupError(true);
					}
					if (tree instanceof VtaEmTree)
					{
						((VtaEmTree)tree).getDbSessionManager().removeVdbSession(_target);
					}
				}
			}
			// This reset is skipped if anything above throws, which would block every later
			// populate call.
			_populating = false;
		}
    }

}
