/*
 * Holds a MeasureItem array for CORBA out and inout parameters. Stream reads, writes and type
 * lookups are all passed on to measureListHelper.
 */
package oracle.sysman.vbo.olap.FolderPackage;

/** Holder includes marshalling capabilities.
	<P><B>Properties</B>
    <UL>
	  <LI>An IDL Holder.
    </UL>
*/
public final class measureListHolder
   implements org.omg.CORBA.portable.Streamable
{
  /**
   *  Holder value.
   */
  public oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] value;

  /**
   *  Holder constructor.
   */
  public measureListHolder() {
	  value = null;
  }
  
  /**
   *  Holder constructor.
   */
  public measureListHolder(oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] initval) {
	  value = initval;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces value with a freshly read array.
    value = measureListHelper.read(in);
  }
  
  public org.omg.CORBA.TypeCode _type() {
	  return measureListHelper.type();
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream out) {
	  // value must be set first; a null array fails when its length is written.
	  measureListHelper.write(out, value);
  }
}
