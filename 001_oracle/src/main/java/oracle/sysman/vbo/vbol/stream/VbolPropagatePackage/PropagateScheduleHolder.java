/*
 * Wraps one PropagateSchedule in a mutable field so CORBA streaming can fill or send it; _read and
 * _write hand all field order and encoding to PropagateScheduleHelper, and _type returns that
 * helper's cached struct TypeCode.
 */
package oracle.sysman.vbo.vbol.stream.VbolPropagatePackage;

/** 
 * Holder class for the PropagateSchedule structure.
 *
 */
public final class PropagateScheduleHolder implements org.omg.CORBA.portable.Streamable
{
     public PropagateSchedule value = null;

     public PropagateScheduleHolder()
     {
	   
     }

     public PropagateScheduleHolder(PropagateSchedule initialValue)
     {
          value = initialValue;
     }

     public void _read(org.omg.CORBA.portable.InputStream i) 
     {
          value = PropagateScheduleHelper.read(i);
     }

     public org.omg.CORBA.TypeCode _type()
     {
          return PropagateScheduleHelper.type();
     }

     public void _write(org.omg.CORBA.portable.OutputStream o)
     {
          // Set value first, as the helper reads each of its fields.
          PropagateScheduleHelper.write(o,value);
     }
}
