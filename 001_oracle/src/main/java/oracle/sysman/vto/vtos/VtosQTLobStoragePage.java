/*
 * Queue-table lob storage page: reuses the inherited lob storage page, points it at its own help
 * topic, and narrows any object set later to a queue table.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosLobInterface;
import oracle.sysman.vbo.vbos.VbosQueueTableHelper;

public class VtosQTLobStoragePage extends VtosLobStoragePage
{
  public VtosQTLobStoragePage(VbosLobInterface obj)
  {
    super(obj);
    
    // Set help topic
    ((LWComponent) this).setHelpBook("master");
    ((LWComponent) this).setHelpTopic("VtosQTLobStoragePage");
  }

  public void setObject(VboObject obj)
  { super.obj = VbosQueueTableHelper.narrow(obj); }
}
