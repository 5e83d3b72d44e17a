package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;

/** 
 * Helper Class for the DBLink structure.
 * 
 */

abstract public class DBLinkHelper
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
    * @return DBLink structure.
    */
   public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink extract(org.omg.CORBA.Any any)
   {
     // Rejects any Any whose type code is not exactly the DBLink struct type, id included.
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
     // Peers match the type by this repository id. It must stay the same on both sides.
     return "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin/DBLink:1.0";
   }

   /** 
    * Method to insert structure to an Any object.
    * 
    * @param any Any object to insert data.
    * @param that DBLink structure.
    */
   public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink that)
   {
     org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
     write(out, that);
     any.read_value(out.create_input_stream(), type());
   }

   /** 
    * Method to read data from InputStream.
    * 
    * @param in InputStream to read data from.
    * @return DBLink structure.
    */
   public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink read(org.omg.CORBA.portable.InputStream in)
   {
     oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink that = new oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink();
     // The name comes first and then connected, matching write() and the member order in type().
     that.name = in.read_wstring();
     that.connected = in.read_boolean();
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
       org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
       org.omg.CORBA.TypeCode _tcOf_members0 = null;
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
       _members0[0] = new org.omg.CORBA.StructMember(
         "name",
         _tcOf_members0,
         null);
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
       _members0[1] = new org.omg.CORBA.StructMember(
         "connected",
         _tcOf_members0,
         null);
       // This type code is also nested inside DBLinkSeqHelper.type(). Changing its layout changes
       // the sequence's wire form too.
       _type = _orb().create_struct_tc(id(), "DBLink", _members0);
     }
     return _type;
   }

   /** 
    * Method to write data to OutputStream.
    * 
    * @param out OutputStream to write data.
    * @param that Structure to write data.
    */
   public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink that)
   {
     // A null name is not allowed when the value is marshalled.
     out.write_wstring(that.name);
     out.write_boolean(that.connected);
   }
}
