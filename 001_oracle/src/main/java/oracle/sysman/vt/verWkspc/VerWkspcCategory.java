package oracle.sysman.vt.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class implements a category in the EM tree for Workspace Manager inside
 * of an Oracle Database. 
 */
public class VerWkspcCategory extends VthAbstractCategory
{
  /**
   * Create and return the EM tree item that should represent this category
   * in the tree.  The item will be created in the context of the specified type.
   * @param dataDrivenTree The DataDrivenTree that is holding the backed data driven
   * tree object. Items will be created with this tree as the dataDrivenTree field.
   * @param session The database session that this item will be associated with.
   */
  public DTreeItem createDTreeItem(DataDrivenTree dataDrivenTree, oracle.sysman.vdb.VdbIDLSession session)
  {
    // Any failure while building the folder is shown to the user in a dialog and null is returned
    // instead of a tree item.
    try
    {
      VerWkspcFolderSource workspaceSource = new VerWkspcFolderSource(dataDrivenTree, session);
      VthHtmlProxy workspaceProxy = new VthHtmlProxy(dataDrivenTree);
      workspaceProxy.setHtmlResource("oracle.sysman.help.VtcHelpID","detailpanels{0}/dv_wrksp.htm"); 
      workspaceProxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm6_01.htm");
      
      VtaEmTreeSQLParentNode workspaceFolder =
        new VtaEmTreeSQLParentNode(workspaceSource, workspaceProxy, getType(), session);
    
      // set target name
      workspaceFolder.setTargetName(session.getService());

      return workspaceFolder;
    }
    catch (Throwable x)
    {
      VerWkspcUtilities.displayExceptionBox(x);
    }

    return null;
  }
  
  /**
   * Obtain a command handler for the commands on instances of this
   * category.
   */
  public VttCommandHandler getCommandHandler(VthCmdHandlerParam cmdParam)
  {
    VerWkspcCmdHandler tblCmdHandler =
      new VerWkspcCmdHandler(
        cmdParam.frame, cmdParam.imgContainer,
        cmdParam.selManager, cmdParam.sessionManager,
        cmdParam.vtoApp, cmdParam.vboDbServer);

    return tblCmdHandler;
  }
  
  /**
   * Return the list of workspace types that are creatable in this category.
   * If the option is not supported, returns null.  The query is made in
   * the context of the supplied session.
   */
  public int[] getCreateableTypes(VdbIDLSession session)
  {
    // Stays null when the option is not supported or the query throws, so callers must handle null
    // as "nothing creatable".
    int[] workspaceTypes=null;
    try
    {
      // Workspace types are looked up only when option 20 is reported as supported.
      boolean installed = session.isOptionSupported((short) 20);
      if (installed)
      {
        workspaceTypes = VtoTypeCategory.getVerWkspcTypes(session);
      }
    }
    catch (Throwable x)
    {
      // No types to return
    }
       
    return workspaceTypes;
  }
  
  public java.awt.Image getIcon()
  {
    return new ImageBundle("VtVerWkspc").getImage("1000");
  }
  
  public String getLabel()
  {
    MessageBundle messageBundle = MessageBundle.getMessageBundle("VtVerWkspc");
    return  messageBundle.getMessage("1000", false);
  }
  
  public String getType()
  {
    return "oracle.sysman.vt.verWkspc.VerWkspcCategory";
  }
    
  public boolean shouldCreate(VdbIDLSession session)
  {
    boolean exists = false;
    
    // A null session leaves the result false, so the category is not created.
    try
    {
      if (session != null)
      {
        exists = session.isItemInstalled((short) 20);
      }
    }
    catch(VdbSQLException ex)
    {
      // assume it's not there
    }
    catch(VdbLostConnectionException ex)
    {
      // Connection lost is not reported here.
    }
    
    // The result is traced whether or not the check succeeded.
    VxxtTRACE.out("VerWkspcCategory - session returned " + exists + " for workspaces installed" );

    return exists;
  }
}
