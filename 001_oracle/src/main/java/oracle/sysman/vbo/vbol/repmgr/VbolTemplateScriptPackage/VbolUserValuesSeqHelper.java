/*
 * Marshals arrays of VbolUserValues as a CORBA sequence, writing a length prefix and then each
 * element through VbolUserValuesHelper. VbolTemplateParamHelper calls read and write here for both
 * of its arrays. type() caches an alias TypeCode that insert and extract use.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

abstract public class VbolUserValuesSeqHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  /**
   * Alias TypeCode, null until the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any any, VbolUserValues[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static VbolUserValues[] extract (org.omg.CORBA.Any any)
  {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        org.omg.CORBA.TypeCode seq_tc = _orb ().create_sequence_tc (0, VbolUserValuesHelper.type ());
        _type = _orb ().create_alias_tc (VbolUserValuesSeqHelper.id (), "VbolUserValuesSeq", seq_tc);
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolUserValuesSeq:1.0";
  }

  public static VbolUserValues[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VbolUserValues value[] = null;
    // The count is read first, so 0 gives an empty array and no element reads; a negative count
    // throws NegativeArraySizeException.
    int length = istream.read_long ();
    value = new VbolUserValues[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = VbolUserValuesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolUserValues[] value)
  {
    // A null array throws NullPointerException here before any bytes are written.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      VbolUserValuesHelper.write (ostream, value[i]);
  }

}
