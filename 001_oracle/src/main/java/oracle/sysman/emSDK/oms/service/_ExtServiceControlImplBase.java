/*
 * Dispatches a remote call to the server object by its method number; no arguments are read from
 * the input stream and nothing is written back.
 */
package oracle.sysman.emSDK.oms.service;

/**
 * Skeleton part of ExtServiceControl: method 0 is shutdownExtService.
 */
public abstract class _ExtServiceControlImplBase
{
  public static boolean _execute(ExtServiceControl _server, int _method_id,
                                 org.omg.CORBA.portable.InputStream _is,
                                 org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_method_id)
    {
    case 0:
      _server.shutdownExtService();
      return false;
    default:
      // Any other number is an unknown method and fails with MARSHAL.
      throw new org.omg.CORBA.MARSHAL();
    }
  }
}
