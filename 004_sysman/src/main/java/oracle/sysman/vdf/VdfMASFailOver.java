/*
 * Declares one operation that registers a fault handler by name.
 */
package oracle.sysman.vdf;

public interface VdfMASFailOver
{
  public void registerMASFaultHandler(String faultHandlerName);
}
