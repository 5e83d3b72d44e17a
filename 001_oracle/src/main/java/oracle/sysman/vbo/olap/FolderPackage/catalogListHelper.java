/*
 * Marshals a String array as the CORBA catalogList type: a length followed by that many wide
 * strings. The type is an alias over an unbounded wide-string sequence, and its type code is built
 * once and cached.
 */
package oracle.sysman.vbo.olap.FolderPackage;

/** IDL mechanisms for marshalling.
	<P><B>Properties</B>
    <UL>
	<LI>An IDL Type.
    </UL>
*/
public abstract class catalogListHelper {

  private static org.omg.CORBA.TypeCode _type = null;
  
  private static org.omg.CORBA.ORB _orb() {
	  return org.omg.CORBA.ORB.init();
	  }
  
  public static String[] extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  
  public static String id() {
    return "IDL:oracle/sysman/vbo/olap/Folder/catalogList:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, String[] s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static String[] read(org.omg.CORBA.portable.InputStream in) {
    String[] s;
    // The length prefix sizes the array. A count of 0 gives an empty array, and a negative count
    // makes the allocation throw.
    int len = in.read_long();
	s = new String[len];
	for (int i = 0; i < len; i++)
	  s[i] = in.read_wstring();
    return s;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // A bound of 0 makes the sequence unbounded.
      org.omg.CORBA.TypeCode myType = org.omg.CORBA.ORB.init().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
      _type = _orb().create_alias_tc(catalogListHelper.id(),"catalogList",myType);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, String[] s) {
    // s must not be null, since its length is written first.
    out.write_long(s.length);
	for (int i = 0; i < s.length; i++)
	  out.write_wstring(s[i]);
  }

}
