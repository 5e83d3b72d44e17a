package oracle.sysman.vbo.vbol.stream.VbolPropagatePackage;

/** 
 * Helper Class PropagateSchedule structure.
 * 
 */

abstract public class PropagateScheduleHelper
{
   /**
    * Built lazily by type() and then cached. There is no locking, so two threads may each build an
    * equal type code, and the last one written is kept.
    */
   private static org.omg.CORBA.TypeCode _type = null;
   
   private static org.omg.CORBA.ORB _orb()
   {
     return org.omg.CORBA.ORB.init();
   }
   
   /** 
    * Method to extract data from an Any object.
    * 
    * @param any Any object to extract data.
    * @return PropagateSchedule structure.
    */
   public static oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule extract(org.omg.CORBA.Any any)
   {
     // Compares the whole type code, so an Any holding a struct with the same fields but a
     // different repository id is still rejected.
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
     // This id is the identity of the type on the wire. Changing it breaks type matching with any
     // peer that still uses the old id.
     return "IDL:oracle/sysman/vbo/vbol/stream/VbolPropagate/PropagateSchedule:1.0";
   }

   /** 
    * Method to insert structure to an Any object.
    * 
    * @param any Any object to insert data.
    * @param that PropagateSchedule structure.
    */
   public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule that)
   {
     // Marshals the value into a fresh stream and then loads the Any from it. The Any therefore
     // holds the encoded bytes and does not hold a reference to the object.
     org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
     write(out, that);
     any.read_value(out.create_input_stream(), type());
   }

   /** 
    * Method to read data from InputStream.
    * 
    * @param in InputStream to read data from.
    * @return PropagateSchedule structure.
    */
   public static oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule read(org.omg.CORBA.portable.InputStream in)
   {
     oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule that = new oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule();
     // The read order must exactly match write() and the member order in type(): five wide
     // strings, two booleans, then two wide strings. Reordering any one shifts every field after
     // it.
     that.destinationName = in.read_wstring();
     that.startTime = in.read_wstring();
     that.nextTime = in.read_wstring();
     that.latency = in.read_wstring();
     that.duration = in.read_wstring();
     that.bScheduled = in.read_boolean();
     that.enabled = in.read_boolean();
     that.queueName = in.read_wstring();
     that.queueSchema = in.read_wstring();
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
       // The nine members must keep the same order, names and kinds as read() and write().
       // Equality checks in extract() depend on this layout.
       org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[9];
       org.omg.CORBA.TypeCode _tcOf_members0 = null;
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
       _members0[0] = new org.omg.CORBA.StructMember(
         "destinationName",
         _tcOf_members0,
         null);
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
       _members0[1] = new org.omg.CORBA.StructMember(
         "startTime",
         _tcOf_members0,
         null);
       _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
       _members0[2] = new org.omg.CORBA.StructMember(
         "nextTime",
         _tcOf_members0,
         null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
        _members0[3] = new org.omg.CORBA.StructMember(
          "latency",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
        _members0[4] = new org.omg.CORBA.StructMember(
          "duration",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _members0[5] = new org.omg.CORBA.StructMember(
          "bScheduled",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _members0[6] = new org.omg.CORBA.StructMember(
          "enabled",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
        _members0[7] = new org.omg.CORBA.StructMember(
          "queueName",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
        _members0[8] = new org.omg.CORBA.StructMember(
          "queueSchema",
          _tcOf_members0,
          null);
       
       // Passing the same id() here is what lets extract() match an Any built by insert().
       _type = _orb().create_struct_tc(id(), "PropagateSchedule", _members0);
     }
     return _type;
   }

   /** 
    * Method to write data to OutputStream.
    * 
    * @param out OutputStream to write data.
    * @param that Structure to write data.
    */
   public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule that)
   {
     // Each wide string must be non-null. Any new field has to be added at the same position in
     // read(), write() and type().
     out.write_wstring(that.destinationName);
     out.write_wstring(that.startTime);
     out.write_wstring(that.nextTime);
     out.write_wstring(that.latency);
     out.write_wstring(that.duration);
     out.write_boolean(that.bScheduled);
     out.write_boolean(that.enabled);
     out.write_wstring(that.queueName);
     out.write_wstring(that.queueSchema);
   }
}
