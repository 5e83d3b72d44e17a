/*
 * Marshals arrays of VbolTemplateParam as a CORBA sequence. It writes a length prefix and then
 * each element through VbolTemplateParamHelper. type() builds an alias TypeCode once and caches
 * it, and insert and extract use it to tag and check Any values.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

abstract public class VbolTemplateParamSeqHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  /**
   * Alias TypeCode, left null until type() first fills it.
   */
  private static org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any any, VbolTemplateParam[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static VbolTemplateParam[] extract (org.omg.CORBA.Any any)
  {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        org.omg.CORBA.TypeCode seq_tc = _orb ().create_sequence_tc (0, VbolTemplateParamHelper.type ());
        _type = _orb ().create_alias_tc (VbolTemplateParamSeqHelper.id (), "VbolTemplateParamSeq", seq_tc);
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolTemplateParamSeq:1.0";
  }

  public static VbolTemplateParam[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VbolTemplateParam value[] = null;
    // The count comes before the elements, so a count of 2 reads exactly two params; a negative
    // count makes the allocation throw NegativeArraySizeException.
    int length = istream.read_long ();
    value = new VbolTemplateParam[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = VbolTemplateParamHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolTemplateParam[] value)
  {
    // A null array throws NullPointerException here before anything is written; an empty array
    // writes only the count 0.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      VbolTemplateParamHelper.write (ostream, value[i]);
  }

}
