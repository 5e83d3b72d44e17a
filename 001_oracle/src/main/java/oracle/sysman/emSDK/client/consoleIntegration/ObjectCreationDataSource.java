package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The entries of the create dialog: at the top, the object types registered for creation; under
 * a folder entry, what its own data source (a subclass) offers for the launch context, the
 * selections the dialog was opened on.
 */
public class ObjectCreationDataSource extends TreeDataSource
{
  private Selection[] m_launchContext;

  public void setLaunchContext(Selection[] context)
  {
    m_launchContext = context;
  }

  public Selection[] getLaunchContext()
  {
    return m_launchContext;
  }

  /** Whether the entry may open; a subclass that needs something of the context says no. */
  public boolean nodeExpanding(boolean showAlert)
  {
    return true;
  }

  protected void populateData()
  {
    // Only the base class lists the registered types, because a subclass offers its own entries.
    // Without a tree or client runtime there is nothing to look up, so the list stays empty.
    if (getClass() != ObjectCreationDataSource.class || getTree() == null || getTree().getClientRuntime() == null)
      return;
    ObjectCreationInfo[] infos = Registration.getInstance(getTree().getClientRuntime()).getObjectCreationInfos();
    for (int i = 0; i < infos.length; i++)
    {
      ObjectCreationData data = new ObjectCreationData();
      data.type = infos[i].type;
      // The id and label start as the type; only a non-empty driver label replaces the label.
      data.id = infos[i].type;
      data.label = infos[i].type;
      // A driver that is not a DisplayDriver, or is null, leaves the label as the type and the
      // entry without an icon.
      Object driver = createInstance(infos[i].displayDriverClassName);
      if (driver instanceof DisplayDriver)
      {
        String l = ((DisplayDriver) driver).getLabel(data.type, null);
        if (l != null && l.length() > 0)
          data.label = l;
        data.icon = ((DisplayDriver) driver).getIcon(data.type, data.id, 0);
      }
      data.useSYSCreate = infos[i].useSYSCreate;
      data.useSYSCreateWithWizard = infos[i].useSYSCreateWithWizard;
      data.datasourceClassName = infos[i].datasourceClassName;
      addData(data);
    }
  }

  /** An entry with a data source of its own is a folder of the types that source offers. */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    Object data = getData(index);
    if (data instanceof ObjectCreationData && ((ObjectCreationData) data).datasourceClassName != null)
    {
      Object ds = createInstance(((ObjectCreationData) data).datasourceClassName);
      if (ds instanceof ObjectCreationDataSource)
      {
        ((ObjectCreationDataSource) ds).setLaunchContext(m_launchContext);
        return new TreeParentNode((TreeDataSource) ds, null, (ObjectCreationData) data);
      }
    }
    // Anything without a data source of class ObjectCreationDataSource becomes a leaf; data of
    // another kind gives a leaf with a null type.
    return new TreeChildNode(null, (data instanceof ObjectCreationData) ? ((ObjectCreationData) data).type : null);
  }

  /**
   * The selection the create command works on: the entry's type, in the launch context's target.
   * It names no object of that type (the entry's id only tells the list's entries apart).
   */
  public Selection getCreationContext(int index)
  {
    Object data = getData(index);
    if (!(data instanceof ObjectCreationData))
      return null;
    ObjectCreationData d = (ObjectCreationData) data;
    EMSelection sel = new EMSelection(d.type, null);
    sel.setData(d);
    // A database object type names the console class that creates it (VtoDBObjectCommandHandler).
    int vxxType = VxxTypeConstants.emTypeStringToTypeIndex(d.type);
    // The selection gets a vxx type and vto class name only when the index is non-negative.
    if (vxxType >= 0)
    {
      sel.setVxxType(vxxType);
      sel.setVtoType(VxxTypeConstants.typeIndextoVtoClassName(vxxType));
    }
    // Only the first launch selection supplies the target, and only if it is an EMSelection;
    // otherwise the selection carries no target.
    if (m_launchContext != null && m_launchContext.length > 0 && m_launchContext[0] instanceof EMSelection)
    {
      EMSelection ctx = (EMSelection) m_launchContext[0];
      sel.setTargetName(ctx.getTargetName());
      sel.setTargetType(ctx.getTargetType());
      sel.setTargetSession(ctx.getTargetSession());
    }
    return sel;
  }
}
