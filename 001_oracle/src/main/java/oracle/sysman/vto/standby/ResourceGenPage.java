package oracle.sysman.vto.standby;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Both getObject and getResourceObject return the same obj field, so whatever setObject narrows is
 * what both accessors return.
 */
public abstract class ResourceGenPage extends StandbyGenPage
{
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  protected String nodeName;

  protected VboResource obj;

  protected StandbyContext ctx;

  /**
   * Stores the resource, node name and context, and gives the middle
   * panel a group box border.
   */

  public ResourceGenPage(VboResource obj, String nodeName, StandbyContext ctx)
  {
    this.obj = obj;
    this.nodeName = nodeName;
    this.ctx = ctx;

      ((EwtComponent)m_middlePanel).setBorderPainter
      (UIManager.createGroupBoxPainter
       (msgBundle.getMessage("3249", false)));
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * This is required for calls to the Standby Backend
   *
   */
  public VboResource getResourceObject()
  {
    return obj;
  }

  /**
   * This method returns whether or not the page has been modified.
   *
   */
  public boolean isResourceModified()
  {
    // Delegates to the inherited isModified, so it reports the same state.
    return isModified();
  }

  /**
   * Called when the configuration has changed.
   */
  public void onChangedConfig()
  {
    VxxtTRACE.out("ResourceGenPage::onChangedConfig()");
  }

  public void setObject(VboObject obj)
  {
    // Narrows the generic object to a VboResource before storing it, because the resource type is
    // what getResourceObject hands to callers.
    this.obj = VboResourceHelper.narrow(obj);
  }
}
