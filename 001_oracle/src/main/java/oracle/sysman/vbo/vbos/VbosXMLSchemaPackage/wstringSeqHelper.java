/*
 * Moves String arrays between Java and the CORBA wire form of an unbounded wide-string sequence:
 * write puts the length and then every element, and read rebuilds an array of that length. insert
 * and extract pass the same encoding through an Any, using the alias TypeCode that type creates on
 * first call and caches.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

/**
* The Helper for <tt>wstringSeq</tt>
*/
public abstract class wstringSeqHelper
{
   private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema/wstringSeq:1.0";

   public static void insert (org.omg.CORBA.Any a, String[] that)
   {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      write (out, that);
      // Reading the Any back from its own output stream attaches this helper's TypeCode, which
      // extract checks.
      a.read_value (out.create_input_stream (), type ());
   }

   public static String[] extract (org.omg.CORBA.Any a)
   {
      if (!a.type ().equal (type ()))
          throw new org.omg.CORBA.BAD_TYPECODE ();
      return read (a.create_input_stream ());
   }

   private static org.omg.CORBA.TypeCode _type = null;
   public static org.omg.CORBA.TypeCode type ()
   {
      if (_type == null)
      {
         // A bound of 0 means no upper limit on the element count.
         org.omg.CORBA.TypeCode _seqType = _orb().create_sequence_tc (0, _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring));
         _type = _orb().create_alias_tc (id (), "wstringSeq", _seqType);
      }
      return _type;
   }

   public static String id ()
   {
      return _id;
   }

   private static org.omg.CORBA.ORB _orb ()
   {
      // use the static singleton orb
      return org.omg.CORBA.ORB.init ();
   }

   public static String[] read (org.omg.CORBA.portable.InputStream in)
   {
      String[] result;
      // A length of 0 yields an empty array; a negative length throws NegativeArraySizeException.
      int _len0 = in.read_long ();
      result = new String [_len0];

      for (int _o1 = 0; _o1 < result.length; ++_o1)
         result[_o1] = in.read_wstring ();
      return result;
   }

   public static void write (org.omg.CORBA.portable.OutputStream out, String[] s)
   {
      out.write_long (s.length);
      for (int _i0 = 0; _i0 < s.length; ++_i0)
         out.write_wstring (s[_i0]);
   }

}
