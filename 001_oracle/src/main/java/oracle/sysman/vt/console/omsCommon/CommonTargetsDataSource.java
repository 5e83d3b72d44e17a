/*
 * Targets data source whose tree ordering uses CommonTreeComparator with no preferred first type.
 */
package oracle.sysman.vt.console.omsCommon;

import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;

public class CommonTargetsDataSource extends TargetsDataSource
{
  public CommonTargetsDataSource()
  {
    super();
    setComparator(new CommonTreeComparator(null));
  }
}
