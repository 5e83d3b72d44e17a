package oracle.sysman.vbo.olap.FolderPackage;

/** Holder includes marshalling capabilities.
	<P><B>Properties</B>
    <UL>
	  <LI>An IDL Holder.
    </UL>
*/
public final class MeasureItemHolder
   implements org.omg.CORBA.portable.Streamable
{
  /**
   *  Holder value.
   */
  public MeasureItem value;

  /**
   *  Holder constructor.
   */
  public MeasureItemHolder() {
	  value = null;
  }
  
  /**
   *  Holder constructor.
   */
  public MeasureItemHolder(MeasureItem initval) {
	  value = initval;
  }

  /**
   * The previous value is replaced by a newly read MeasureItem; it is not modified in place.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
	  value = MeasureItemHelper.read(in);
  }
  
  public org.omg.CORBA.TypeCode _type() {
	  return MeasureItemHelper.type();
  }
  
  /**
   * value must be set before marshalling, because the no-argument constructor leaves it null.
   */
  public void _write(org.omg.CORBA.portable.OutputStream out) {
	  MeasureItemHelper.write(out, value);
  }
}
