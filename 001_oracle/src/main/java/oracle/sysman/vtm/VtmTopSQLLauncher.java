/*
 * Launches a top-SQL chart: it sets up the application context, rejects any context type other
 * than the two accepted ones, connects to the service, checks the service version and picks chart
 * parameters from that version before launching. Each rejection tears down what was set up so far
 * and throws a RuntimeException carrying a catalog message.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmTopSQLLauncher extends VtmConsoleChartLauncher
{
  public void init()
  {
    VxxtTRACE.out("VtmTopSQLLauncher.init");
    initAppContext(VtmMessage.getMessage("5012"));
        String contextType = getAppContext().getContextType();
    // A null context type is rejected along with any string that is not one of the two accepted
    // types, and destroy runs before the throw.
    if (contextType == null 
        || (contextType.compareTo("oracle_sysman_database") != 0
	   && contextType.compareTo("oracle_sysman_opsinst") != 0))
    {
      destroy();
      throw new RuntimeException(
         VtmMessage.getMessage("0121"));
    }

    connectToService (contextType, "0121", "0123");
    int serviceVers = getSDKVersion("0123");
    if (serviceVers < 8150)
    {
      // The disconnect is wrapped twice so that neither a VtdException nor any other Throwable
      // from it can replace the version error thrown below.
      try{
        try{
          m_service.disconnect();
        }
        catch (VtdException e)
        {
          // ignore
        }
      }
      catch(Throwable e)
      {}

      Object[] messageArgs = new Object[2];
      messageArgs[0] = new Integer(serviceVers);
      messageArgs[1] = "8150";
        throw new RuntimeException(
         VtmMessage.getMessage("0122", messageArgs));
    }

        String chartType = null;
        int chartID    = 0;
        int chartSubID = 0;

        // Thresholds are checked from highest down; for example version 8170 gets DBA chart 5 with
        // sub-ID 0, while 8160 passes the minimum check and falls through to ODB chart 45 with
        // sub-ID 45.
        if (serviceVers >= 8200)
        {
          chartType = "DBA";
          chartID = 53;
          chartSubID = 214;
        }
        else if (serviceVers >= 8170)
        {
          chartType = "DBA";
          chartID = 5;
          chartSubID = 0;
        }
        else 
        {
          // older services use the ODB chart type
          chartType = "ODB";
          chartID = 45;
          chartSubID = 45;
        }

    launchChart(chartType, chartID, chartSubID, "0123");
  }
}
