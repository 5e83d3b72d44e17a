/*
 * Registers the OSM alert event test: VtceTests message ids for name, description and format, an
 * icon id, the shared display class, and VtcetOsmAlert as task class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetOsmAlertDescriptor extends EventTestDescriptor
{
  public VtcetOsmAlertDescriptor ()
  {
    this.facility           = "VtceTests";
    this.displayName        = "3136";
    this.description        = "3135";
    this.icon               = "1027";
    this.formatString       = "3137";
    this.className          = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    this.taskClassName      = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetOsmAlert";
  }
}
