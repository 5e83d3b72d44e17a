package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;

/** 
 * Helper Class for the StreamsProcessesInfo structure. This holds the information for a. all capture processes b. all apply processes c. all propagate processes.
 * 
 */

abstract public class StreamsProcessesInfoHelper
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
    * @return StreamsProcessesInfo structure.
    */
   public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo extract(org.omg.CORBA.Any any)
   {
     // Checks the full struct type code before decoding, and throws BAD_TYPECODE when it does not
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
     // This repository id must be the same on both peers.
     return "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin/StreamsProcessesInfo:1.0";
   }

   /** 
    * Method to insert structure to an Any object.
    * 
    * @param any Any object to insert data.
    * @param that StreamsProcessesInfo structure.
    */
   public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo that)
   {
     org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
     write(out, that);
     any.read_value(out.create_input_stream(), type());
   }

   /** 
    * Method to read data from InputStream.
    * 
    * @param in InputStream to read data from.
    * @return StreamsProcessesInfo structure.
    */
   public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo read(org.omg.CORBA.portable.InputStream in)
   {
     oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo that = new oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo();
     // The fields must be read in this order: long, boolean, long, boolean, long. This matches
     // write() and type(), and swapping the read of a count with the read of a flag misreads every
     // field after it.
     that.numApplyProcess = in.read_long();
     that.bHasApplyErrors = in.read_boolean();
     that.numPropagates = in.read_long();
     that.bHasPropagateErrors = in.read_boolean();
     that.numCaptureProcess = in.read_long();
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
       // Five members whose order and kinds must match read() and write(). The tk_long kind
       // matches Java int.
       org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[5];
       org.omg.CORBA.TypeCode _tcOf_members0 = null;
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
       _members0[0] = new org.omg.CORBA.StructMember(
         "numApplyProcess",
         _tcOf_members0,
         null);
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
       _members0[1] = new org.omg.CORBA.StructMember(
         "bHasApplyErrors",
         _tcOf_members0,
         null);
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
       _members0[2] = new org.omg.CORBA.StructMember(
         "numPropagates",
         _tcOf_members0,
         null);
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
       _members0[3] = new org.omg.CORBA.StructMember(
         "bHasPropagateErrors",
         _tcOf_members0,
         null);
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
       _members0[4] = new org.omg.CORBA.StructMember(
         "numCaptureProcess",
         _tcOf_members0,
         null);
       _type = _orb().create_struct_tc(id(), "StreamsProcessesInfo", _members0);
     }
     return _type;
   }

   /** 
    * Method to write data to OutputStream.
    * 
    * @param out OutputStream to write data.
    * @param that Structure to write data.
    */
   public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo that)
   {
     // There are no null cases here, because every field is a primitive. The order must still
     // match read().
     out.write_long(that.numApplyProcess);
     out.write_boolean(that.bHasApplyErrors);
     out.write_long(that.numPropagates);
     out.write_boolean(that.bHasPropagateErrors);
     out.write_long(that.numCaptureProcess);
   }
}
