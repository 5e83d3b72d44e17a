/*
 * Fills a database node in a data-driven tree with one static item per registered category that
 * applies to the node's session. Before listing items it finds a session: its own, then the
 * node's, then the tree's session for the target, which defaults to the node's ID. Item icons and
 * tree items come from the category matching each item's type.
 */
package oracle.sysman.vth;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *	Source for populating Category items
 */
public class VthCategorySource extends VttDbStaticItemSource
{
   private String _target;

   public VthCategorySource()
   {
      this(null, null);
   }

   public VthCategorySource(DataDrivenTree tree, String target)
   {
      super(tree,null);
      _target = target;
      // Sorting is turned off so the items keep the order in which populateItemList adds them,
      // which is the registry's order.
      setSorted(false);
   }

   protected Image getImage(int type)
	{
		String stype = getType(type);
		// The type index is mapped to its type string, whose category supplies the icon; the type
		// must be registered.
		return(VthCategoryRegistry.getInstance().getCategory(stype).getIcon());
	}
 
   /**
    * Returns null when the node has no session, so no item is built for that category.
    */
   protected DTreeItem internal_createStaticItem(String staticItemName,
                                           String type)
   {
      VdbIDLSession targetSess = ((VtaEmTreeSQLNode) getNode()).getSession();

      if (targetSess == null)
      {
         VxxtTRACE.out("targetSess null\n");
         return null;
      }

		VthCategory cat = VthCategoryRegistry.getInstance().getCategory(type);
		return(cat.createDTreeItem(getTree(), targetSess));
   }

   public boolean nodeExpanding(boolean what)
   {
      // Expansion is refused only when neither this source nor the node has a session and the
      // session manager also has none for the target; without a client runtime or target it is
      // allowed.
      boolean ok = true;
      if (_target == null)
         _target = getNode().getID();

      DataDrivenTree t = getTree();

      if (getSession() == null &&
          ((VtaEmTreeSQLNode) getNode()).getSession() == null)
      {
         // Do not allow user to expand node if session could not be found
         ClientRuntime clientComponent = 
            getTree().getClientRuntime();

         if (clientComponent != null && _target != null)
         {
         	if(VtaDbSessionManager.getInstance(clientComponent).
         			getTargetSession(_target) == null)
         			ok = false;
         }

      }
      return ok;
   }
	
	protected void populateItemList()
	{
		if(_target == null)
			_target = getNode().getID();
			
		VdbIDLSession tSess = getSession();
		
		if(tSess == null)
		{
			DataDrivenTree tree = getTree();
			tSess = ((VtaEmTreeSQLNode)getNode()).getSession();
			
			if(tSess == null && tree instanceof VtaEmTree)
				tSess = ((VtaEmTree)tree).getTargetSession(_target);

			((VtaEmTreeSQLNode)getNode()).setSession(tSess);
			setSession(tSess);
	   }
	   
	   if(tSess == null)
	   	return;
	   
		Enumeration e = VthCategoryRegistry.getInstance().getCategories();
	
		while(e.hasMoreElements())
		{
			VthCategory cat = (VthCategory)e.nextElement();
			// Each category decides from the session whether it applies; its label and type become
			// the item's name and type.
			if(cat.shouldCreate(tSess))
				addItem(cat.getLabel(), cat.getType());
		}
	}
}
