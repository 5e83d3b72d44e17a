/*
 * Converts MeasureItem values to and from CORBA streams and Any values. read and write handle the
 * wire form. insert and extract wrap them for an Any, and both check against type(), which builds
 * the struct type code once and caches it.
 */
package oracle.sysman.vbo.olap.FolderPackage;

/** IDL mechanisms for marshalling.
	<P><B>Properties</B>
    <UL>
	<LI>An IDL Type.
    </UL>
*/
public abstract class MeasureItemHelper {

  /**
   * Null until type() first runs; later calls reuse the cached value.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  
  private static org.omg.CORBA.ORB _orb() {
	  return org.omg.CORBA.ORB.init();
	  }
  
  public static oracle.sysman.vbo.olap.FolderPackage.MeasureItem extract(org.omg.CORBA.Any any) {
    // Any other type code raises BAD_TYPECODE before anything is read.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  
  public static String id() {
    return "IDL:oracle/sysman/vbo/olap/Folder/MeasureItem:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.olap.FolderPackage.MeasureItem s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // Loads the written bytes into the Any under this type code, so a later extract passes its
    // check.
    any.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.FolderPackage.MeasureItem read(org.omg.CORBA.portable.InputStream in) {
    oracle.sysman.vbo.olap.FolderPackage.MeasureItem s = new oracle.sysman.vbo.olap.FolderPackage.MeasureItem();
    // Read order must match write and the members in type(): three wide strings, then a boolean.
    s.cube_owner = in.read_wstring();
    s.cube_name = in.read_wstring();
    s.measure_name = in.read_wstring();
    s.isAdded = in.read_boolean();
    return s;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
	  org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
      // Member order here is the wire order.
      members[0] = new org.omg.CORBA.StructMember("cube_owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      members[1] = new org.omg.CORBA.StructMember("cube_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      members[2] = new org.omg.CORBA.StructMember("measure_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      members[3] = new org.omg.CORBA.StructMember("isAdded", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
	  _type = _orb().create_struct_tc(MeasureItemHelper.id(), "MeasureItem", members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.FolderPackage.MeasureItem s) {
    out.write_wstring(s.cube_owner);
    out.write_wstring(s.cube_name);
    out.write_wstring(s.measure_name);
    out.write_boolean(s.isAdded);
  }

}
