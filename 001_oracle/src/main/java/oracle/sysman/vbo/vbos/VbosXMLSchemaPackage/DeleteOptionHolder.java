/*
 * Wraps one mutable DeleteOption in the CORBA Streamable form: _write and _read delegate to
 * DeleteOptionHelper, and _type reports its TypeCode. _read replaces value with one of the shared
 * constants rather than changing the old object.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

/**
* Holder for <tt>DeleteOption</tt> values
*/
public final class DeleteOptionHolder
    implements org.omg.CORBA.portable.Streamable
{
   public oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption value;

   public DeleteOptionHolder ()
   {
   }
   public DeleteOptionHolder (oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption initialValue)
   {
      value = initialValue;
   }
   public org.omg.CORBA.TypeCode _type ()
   {
      return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOptionHelper.type ();
   }

   public void _write (org.omg.CORBA.portable.OutputStream out)
   {
      oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOptionHelper.write (out, value);
   }

   public void _read (org.omg.CORBA.portable.InputStream in)
   {
      value = oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOptionHelper.read (in);
   }

}
