package oracle.sysman.vbo.olap.FolderPackage;

/** Holder includes marshalling capabilities.
	<P><B>Properties</B>
    <UL>
	  <LI>An IDL Holder.
    </UL>
*/
public final class catalogListHolder
   implements org.omg.CORBA.portable.Streamable
{
  /**
   *  Holder value.
   */
  public String[] value;

  /**
   *  Holder constructor.
   */
  public catalogListHolder() {
	  value = null;
  }
  
  /**
   *  Holder constructor.
   */
  public catalogListHolder(String[] initval) {
	  value = initval;
  }

  /**
   * The previous array is replaced by a newly read one; it is not modified in place.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = catalogListHelper.read(in);
  }
  
  public org.omg.CORBA.TypeCode _type() {
	  return catalogListHelper.type();
  }
  
  /**
   * value must be set before marshalling, because the no-argument constructor leaves it null.
   */
  public void _write(org.omg.CORBA.portable.OutputStream out) {
	  catalogListHelper.write(out, value);
  }
}
