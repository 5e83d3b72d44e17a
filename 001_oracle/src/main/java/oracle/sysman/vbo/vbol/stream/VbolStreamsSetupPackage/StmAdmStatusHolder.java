/*
 * Streamable holder for one StmAdmStatus, letting CORBA calls read or write it in place through
 * StmAdmStatusHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public final class StmAdmStatusHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write calls value() on it through the helper, so it must hold a constant
   * first.
   */
  public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus value = null;

  public StmAdmStatusHolder ()
  {
  }

  public StmAdmStatusHolder (oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatusHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatusHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatusHelper.type ();
  }

}
