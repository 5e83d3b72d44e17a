package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;

/**
 * Class implementing the Automatic Replication Parameters (monitoring)
 * Property Page.
 */

public abstract class ResourceMonPage extends StandbyParamPage
{

  public ResourceMonPage(VboResource obj, String nodeName, StandbyContext ctx, String resourceType, int bounceReason)
  {
    // The superclass takes resourceType before ctx. Both trailing flags are fixed to true for
    // every monitoring page.
    super(obj, nodeName, resourceType, ctx, bounceReason, true, true);
  }
}
