/*
 * Converts a string array to and from the CORBA wire form and Any values: write puts the element
 * count and then each element as a wide string, and read reverses it. type() builds the alias
 * typecode once and caches it; extract checks an Any against it before reading, and insert
 * marshals into a fresh stream whose contents are loaded back into the Any.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public abstract class stringSeqHelper
{
  private static org.omg.CORBA.TypeCode _type;
  public static String [] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
    { throw new org.omg.CORBA.BAD_TYPECODE();  }
    return read(a.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    { _type = _orb().create_alias_tc(id(),"stringSeq",_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring))); }
    return _type;
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/stringSeq:1.0";
  }
  public static void insert(org.omg.CORBA.Any a,String [] s)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, s);
    a.read_value(out.create_input_stream(),type());
  }
  public static String [] read(org.omg.CORBA.portable.InputStream in)
  {
    // The element count comes first on the wire; a negative count is rejected, and elements are
    // collected as they are read.
    int __len = in.read_long();
    if (__len < 0)
      throw new org.omg.CORBA.MARSHAL();
    java.util.ArrayList<String> __l = new java.util.ArrayList<String>();
    for (int __i=0; __i<__len; ++__i)
      __l.add(in.read_wstring());
    return __l.toArray(new String [ __l.size() ]);
  }
  public static void write(org.omg.CORBA.portable.OutputStream out,String [] s)
  {
    out.write_long(s.length);
    for (int __i=0; __i<s.length; ++__i)
      out.write_wstring(s[__i]);
  }
  private static org.omg.CORBA.ORB _orb(){ return org.omg.CORBA.ORB.init(); }
}
