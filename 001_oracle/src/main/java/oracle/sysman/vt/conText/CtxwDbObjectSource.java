/*
 * Supplies the top level of a database tree: one expandable node per database target, whose
 * children come from a CtxwObjectsByObjectSource for that target. Target names come from the
 * superclass, or after an alternate login from the service names in the credential registry. Those
 * names are gathered once into m_targets; an empty registry shows an alert and ends the process.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

/** 
  * A DataSource implementation for the server tree, which uses a DTree
  * control to display the hierachical tree. 
  */

public class CtxwDbObjectSource extends VttTargetsOfTypesSource
{
        /* methods */

/**
  * Constructor.
  */

CtxwDbObjectSource( DataDrivenTree tree, VTADbClientComponent client, 
                        CredentialRegistry reg )
{
    super(tree);
    // The client and registry are kept so getTargets can check for an alternate login and read the
    // registry's services.
    m_client = client;
    m_credentialRegistry = reg;
}

protected Image createDefaultIcon() 
{
  return (new VxxnImage("Vtc")).getImage("4040"); 
}

/**
 * Each node gets its own CtxwObjectsByObjectSource bound to the target name at this index, icon
 * 1001 from the Ctxw images in the resources package, and the oracle_sysman_database node type.
 * The target name is also set on the node.
 */
public DTreeItem createItem(DTreeDeferringParent tree, int index)
{
  String             targetName = getTargetNameAt(index);
  CtxwObjectsByObjectSource     dataSource = new CtxwObjectsByObjectSource(getTree(), targetName);
  VxxnImage          parentIcon = new VxxnImage(getTree().getImageLoader(), "Ctxw");
  parentIcon.setPackage("oracle.sysman.resources");
  VTADbGraphicProxy  parentProxy = new VTADbGraphicProxy(getTree());

  parentProxy.setImage(parentIcon.getImage("1001"));
  VtaEmTreeSQLParentNode   parentBranch = new VtaEmTreeSQLParentNode(dataSource, 
    parentProxy, "oracle_sysman_database",null);

  parentBranch.setTargetName(targetName);
  return(parentBranch);
}

protected String getTargetType()
{
  return "oracle_sysman_database";
}

/**
 * m_targets is filled only while it is null, so later calls reuse the first list. Each registry
 * service is cast to String as it is copied from the Vector into the array.
 */
protected void getTargets() 
{
  if (m_client.wasAlternateLogin()) 
  {
    if (m_targets == null) 
    {
      Vector targets = new Vector();
      Enumeration services = m_credentialRegistry.getServices();
      while( services.hasMoreElements() ) {
        targets.addElement( services.nextElement() );
      }
        
      if ( targets.size() > 0 )
      {
        m_targets = new String[targets.size()];
        for (int i=0; i<targets.size(); i++)
          m_targets[i] = (String)targets.elementAt(i);
      } else {
        // With no services after an alternate login, the user sees the alert and exit(-1) then
        // stops the whole VM, so no tree is built.
        AppAlert alert = new AppAlert( new BufferedFrame(),
           msgBundle.getMessage("3008", false), 0, 1);
        alert.runAlert();
        Runtime.getRuntime().exit(-1);
      }
    }
  } else {
      super.getTargets();
  }
}

        /* variables */
        
private VTADbClientComponent m_client;
private CredentialRegistry m_credentialRegistry;

// Private --------------------------------------------------------------------

private static MessageBundle msgBundle = null;
/**
 * The static Ctxw bundle from the resources package supplies the alert text used in getTargets.
 */
static 
{
    msgBundle = new MessageBundle("Ctxw");
    msgBundle.setPackage("oracle.sysman.resources");
}
}
