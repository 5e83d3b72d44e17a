/*
 * Converts arrays of CtxwsPrefAttr to and from the CORBA prefAttrSeq type: read and write stream a
 * 32-bit length followed by that many elements through CtxwsPrefAttrHelper, and insert and extract
 * wrap the same encoding in an Any.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class prefAttrSeqHelper
{
  private static TypeCode _type = null;

  private static ORB _orb ()
    {
      return ORB.init ();
    }

  public static CtxwsPrefAttr[] extract (Any any)
    {
      // Rejects an Any whose type code differs from this sequence's, before any data is read.
      if (!any.type ().equal (type ()))
        throw new BAD_TYPECODE ();
      return prefAttrSeqHelper.read (any.create_input_stream ());
    }

  static public String id ()
    {
      return "IDL:oracle/sysman/vbo/conText/prefAttrSeq:1.0";
    }

  public static void insert (Any a, CtxwsPrefAttr[] that)
    {
      OutputStream out = a.create_output_stream ();
      write (out, that);
      a.read_value (out.create_input_stream (), type ());
    }

  public static CtxwsPrefAttr[] read (InputStream istream)
    {
      CtxwsPrefAttr value[] = null;
      // A length of 0 yields an empty array; a negative length makes the array allocation throw
      // NegativeArraySizeException.
      int _len0 = istream.read_long ();
      value = new CtxwsPrefAttr[_len0];
      for (int _o1 = 0;_o1 < value.length; ++_o1)
        value[_o1] = CtxwsPrefAttrHelper.read (istream);
      return value;
    }

  public static TypeCode type ()
    {
      if (_type == null)
        {
          // Bound 0 marks an unbounded sequence; the alias built from it is cached in _type for
          // later calls.
          TypeCode seqType = _orb ().create_sequence_tc (0, CtxwsPrefAttrHelper.type ());
          _type = _orb ().create_alias_tc (prefAttrSeqHelper.id (), "prefAttrSeq", seqType);
        }
      return _type;
    }

  public static void write (OutputStream ostream, CtxwsPrefAttr[] value)
    {
      // A null array throws a NullPointerException here before anything is written.
      ostream.write_long (value.length);
      for (int _i0 = 0;_i0 < value.length; ++_i0)
        CtxwsPrefAttrHelper.write (ostream, value[_i0]);
    }

}
