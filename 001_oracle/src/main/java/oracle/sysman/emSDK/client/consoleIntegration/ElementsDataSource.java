package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;

/**
 * What a reporting integration registers: its report elements and the report types they
 * belong to.
 */
public interface ElementsDataSource
{
  public ElementDefinition[] getRegisteredElements();

  /**
   * The report types are read with the registry passed in; the elements need none.
   */
  public ReportTypeDefinition[] getRegisteredReportTypes(EMClientRegistry registry);
}
