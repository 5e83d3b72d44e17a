/*
 * Client stub of Service that adds nothing to the calls of _st_ExtServiceControl.
 */
package oracle.sysman.emSDK.oms.service;

/**
 * Client stub for Service.
 */
public class _st_Service extends _st_ExtServiceControl implements Service
{
  /**
   * Both ids are listed, so a Service reference also answers as ExtServiceControl.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/emSDK/oms/service/Service:1.0",
    "IDL:oracle/sysman/emSDK/oms/service/ExtServiceControl:1.0" };

  public String[] _ids()
  {
    return __ids;
  }
}
