/*
 * Feeds the user tree by querying user names, plus account status on 8.0 and later servers, then
 * creating one child node per user and choosing each user's icon. The constructor loads two
 * images, sets bDB80OrAbove by comparing the session's version with 8.0, and selects the matching
 * query. internal_getData relies on that flag to know whether column 1 holds a status. Each child
 * from internal_createItem gets a VttyGranteeSource and a VttyOneUserProxy built on the same tree
 * and session.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttyUsersSource extends VttSQLDataSource
  {
    private boolean bDB80OrAbove;
    
    public VttyUsersSource(DataDrivenTree tree, VdbIDLSession session)
      {
        super(tree, session);
        ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vta");
        // Order matters: images[0] is the default icon and images[1] the one internal_getData uses
        // for locked accounts.
        setImageList(new Image[] {imageBundle.getImage("2150"), imageBundle.getImage("2161")});

         // If the version check fails, the flag stays false and the query without account_status
         // is used, so internal_getData never reads column 1.
         bDB80OrAbove = false;
         try
          {
            bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
          }
         catch(VdbLostConnectionException lce)
          {
           VxxtTRACE.out("VdbLostConnectionException: " + lce.reason);
          }
         catch(VdbSQLException sqle)
          {
           VxxtTRACE.out("VdbSQLException: " + sqle.reason);
          }
          
         if(bDB80OrAbove)
          {
            // PUBLIC is added with status OPEN, so it gets the default icon.
            setSQLQuery("select * from (select username, account_status from sys.dba_users union select 'PUBLIC', 'OPEN' from dual) order by initcap(username)");
          }
         else
          {
            setSQLQuery("select * from (select username from sys.dba_users union select 'PUBLIC' from dual) order by initcap(username)");
          }  
      }
     
      
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int idx)
      {
        VttySelectionParentInfo spi = new VttySelectionParentInfo();

        // The username from the result row becomes the id passed to the child's data source; type
        // index 16 is the user type used in VttyUsersProxy.
        spi.id = getResultAt(idx);
        spi.typeIndex = 16;

        VttyGranteeSource dataSource = new VttyGranteeSource(getTree(), getSession(), spi);

        VttyOneUserProxy treeProxy = new VttyOneUserProxy(getTree());

        return(new VtaEmTreeSQLParentNode(dataSource, treeProxy, "oracle_sysman_user", getSession()));
      }

    protected final Object internal_getData(int row)
      {
        Object data = null;
        Image image = null;
        Image[] images = getImageList();
        
        if(bDB80OrAbove)
         {
          // The status text is compared literally; a null status gives the default icon.
          String status = getResultAt(row, 1);
          // TODO: if status name will be translated in I8N it will break
          if(status == null)
            image = images[0];
          else
           {
            // Only LOCKED and EXPIRED & LOCKED, ignoring case, get images[1]; for example EXPIRED
            // or OPEN keep images[0].
            if(status.equalsIgnoreCase("LOCKED") || status.equalsIgnoreCase("EXPIRED & LOCKED"))
              image = images[1];
            else
              image = images[0];
           }
         }
        else
         image = images[0];
        data = new TreeItemData(getResultAt(row), image);
        return (data);
      }
  }
