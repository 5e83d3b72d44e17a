package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;

/** 
 * Helper Class for a DBLinkSeq; this will hold the database link information.
 * 
 */

abstract public class DBLinkSeqHelper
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
    * @return Array with DBLink structures.
    */
   public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] extract(org.omg.CORBA.Any any)
   {
     // Expects the DBLinkSeq alias type code. A bare sequence of DBLink without the alias does not
     // match.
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
     return "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin/DBLinkSeq:1.0";
   }

   /** 
    * Method to insert structure to an Any object.
    * 
    * @param any Any object to insert data.
    * @param that Array of DBLink structures.
    */
   public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] that)
   {
     org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
     write(out, that);
     any.read_value(out.create_input_stream(), type());
   }

   /** 
    * Method to read data from InputStream.
    * 
    * @param in InputStream to read data from.
    * @return Array of DBLink structures.
    */
   public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] read(org.omg.CORBA.portable.InputStream in)
   {
     oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink that[];
     // The length prefix is used without any check. A negative value throws on allocation, and a
     // zero value gives an empty array.
     int _len0 = in.read_long();
     that = new oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[_len0];
     for (int _o1 = 0;_o1 < that.length; ++_o1) {
       // Each element is decoded in full by DBLinkHelper, so element layout changes come from that
       // class.
       that[_o1] = oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkHelper.read(in);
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
       // Reuses the cached DBLink type code so the element type stays the same as the one used for
       // single values.
       _ptc2 = oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkHelper.type();
       // Bound 0 means the sequence is unbounded.
       _ptc = _orb().create_sequence_tc(0, _ptc2);
       _type = _orb().create_alias_tc(id(), "DBLinkSeq", _ptc);
     }
     return _type;
   }

   /** 
    * Method to write data to OutputStream.
    * 
    * @param out OutputStream to write data.
    * @param that Structure to write data.
    */
   public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] that)
   {
     // Writes the count and then each element. A null array or a null element fails before or
     // during the write.
     out.write_long(that.length);
     for (int _i0 = 0;_i0 < that.length; ++_i0) {
       oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkHelper.write(out, that[_i0]);
     }
   }
}
