package oracle.sysman.vbo.vbol.stream.VbolPropagatePackage;

/** 
 * Helper Class for String Sequences.
 * 
 */

abstract public class stringSequenceHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   
   private static org.omg.CORBA.ORB _orb()
   {
     return org.omg.CORBA.ORB.init();
   }
   
   /** 
    * Method to extract data from an Any object.
    * 
    * @param any Any object to extract data.
    * @return String arrays with all data.
    */
   public static String[] extract(org.omg.CORBA.Any any)
   {
     // The alias carries this helper's id, so a plain unnamed wstring sequence with the same
     // content does not pass this check.
     if ( !any.type().equal(type()) )
       throw new org.omg.CORBA.BAD_TYPECODE();
     return read(any.create_input_stream());
   }

   /** 
    * Method to get repository id.
    * 
    * @return String with repository id information.
    */
   public static String id()
   {
     return "IDL:oracle/sysman/vbo/vbol/stream/VbolPropagate/stringSequence:1.0";
   }

   /** 
    * Method to insert structure to an Any object.
    * 
    * @param any Any object to insert data.
    * @param that Array of strings.
    */
   public static void insert(org.omg.CORBA.Any any, String[] that)
   {
     org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
     write(out, that);
     any.read_value(out.create_input_stream(), type());
   }

   /** 
    * Method to read data from InputStream.
    * 
    * @param in InputStream to read data from.
    * @return Array of strings with all read data.
    */
   public static String[] read(org.omg.CORBA.portable.InputStream in)
   {
     String[] that;
     // Trusts the length prefix on the stream. A negative length makes the array allocation throw,
     // and a very large one tries to allocate that many entries before any string is read.
     int _len0 = in.read_long();
     that = new String[_len0];
     for (int _o1 = 0;_o1 < that.length; ++_o1) {
       // Reads exactly as many wide strings as the prefix says. For example, a prefix of 3
       // consumes three strings, and any bytes left over stay on the stream.
       that[_o1] = in.read_wstring();
     }
     return that;
   }

   /** 
    * Method to get TypeCode.
    * 
    * @return TypeCode for that structure.
    */
   public static org.omg.CORBA.TypeCode type()
   {
     if (_type == null) {
       org.omg.CORBA.TypeCode _ptc = null;
       org.omg.CORBA.TypeCode _ptc2 = null;
       _ptc2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
       // Bound 0 means the sequence has no upper limit on its length.
       _ptc = _orb().create_sequence_tc(0, _ptc2);
       _type = _orb().create_alias_tc(id(), "stringSequence", _ptc);
     }
     return _type;
   }

   /** 
    * Method to write data to OutputStream.
    * 
    * @param out OutputStream to write data.
    * @param that Array to write data.
    */
   public static void write(org.omg.CORBA.portable.OutputStream out, String[] that)
   {
     // Writes the count first so read() knows how many strings follow. A null array or a null
     // element fails here.
     out.write_long(that.length);
     for (int _i0 = 0;_i0 < that.length; ++_i0) {
       out.write_wstring(that[_i0]);
     }
   }
}
