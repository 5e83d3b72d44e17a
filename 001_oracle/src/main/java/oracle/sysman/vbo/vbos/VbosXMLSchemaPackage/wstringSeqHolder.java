/*
 * Holds a String array in value so it can be streamed as a CORBA Streamable; each call delegates
 * to this package's wstringSeqHelper, and _read replaces value with a newly read array.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

/**
* Holder for <tt>wstringSeq</tt> values
*/
public final class wstringSeqHolder
    implements org.omg.CORBA.portable.Streamable
{
   public String[] value;

   public wstringSeqHolder ()
   {
   }
   public wstringSeqHolder (String[] initialValue)
   {
      value = initialValue;
   }
   public org.omg.CORBA.TypeCode _type ()
   {
      return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.wstringSeqHelper.type ();
   }

   public void _write (org.omg.CORBA.portable.OutputStream out)
   {
      oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.wstringSeqHelper.write (out, value);
   }

   public void _read (org.omg.CORBA.portable.InputStream in)
   {
      value = oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.wstringSeqHelper.read (in);
   }

}
