package oracle.sysman.emSDK.oms.service;

/**
 * Skeleton part of Service: it declares no operations of its own.
 */
public abstract class _ServiceImplBase
{
  public static boolean _execute(Service _server, int _method_id,
                                 org.omg.CORBA.portable.InputStream _is,
                                 org.omg.CORBA.portable.OutputStream _os)
  {
    // Service declares no operations of its own, so every method id is rejected with MARSHAL.
    throw new org.omg.CORBA.MARSHAL();
  }
}
