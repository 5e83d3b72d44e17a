/*
 * Marshals arrays of VbolOffLineInstStatus as a CORBA sequence. The element count goes first, and
 * each element is passed to VbolOffLineInstStatusHelper. type() builds an alias TypeCode once and
 * reuses it. insert uses that TypeCode to tag an Any, and extract uses it to check one.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

abstract public class VbolOffLineInstStatusSeqHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  /**
   * Alias TypeCode, null until the first type() call builds it and kept for every later call.
   */
  private static org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any any, VbolOffLineInstStatus[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static VbolOffLineInstStatus[] extract (org.omg.CORBA.Any any)
  {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // A bound of 0 makes the sequence unbounded; the element TypeCode is taken from the
        // element helper.
        org.omg.CORBA.TypeCode seq_tc = _orb ().create_sequence_tc (0, VbolOffLineInstStatusHelper.type ());
        _type = _orb ().create_alias_tc (VbolOffLineInstStatusSeqHelper.id (), "VbolOffLineInstStatusSeq", seq_tc);
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolOffLineInstStatusSeq:1.0";
  }

  public static VbolOffLineInstStatus[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VbolOffLineInstStatus value[] = null;
    // The count that write puts first is read back here, so a stream count of 3 allocates three
    // slots and reads three elements in order; a negative count makes the array allocation throw
    // NegativeArraySizeException.
    int length = istream.read_long ();
    value = new VbolOffLineInstStatus[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = VbolOffLineInstStatusHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolOffLineInstStatus[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      VbolOffLineInstStatusHelper.write (ostream, value[i]);
  }

}
