/*
 * Wraps a caller-supplied message as a VtcdConfigException subtype, adding nothing else.
 */
package oracle.sysman.vtcConsole.vtcd;

class VtcdSaveConfigException extends VtcdConfigException
{  
  public VtcdSaveConfigException(String message)
  {
    super(message);
  }
}
