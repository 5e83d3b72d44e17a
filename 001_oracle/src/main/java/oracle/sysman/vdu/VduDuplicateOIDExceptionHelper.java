/*
 * Marshals VduDuplicateOIDException for CORBA streams and Any values, laid out as repository id,
 * reason and oid. extract checks the Any's TypeCode against type() and throws BAD_TYPECODE on a
 * mismatch. insert writes the value to a stream and loads it back into the Any with that TypeCode.
 */
package oracle.sysman.vdu;

public abstract class VduDuplicateOIDExceptionHelper {

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static oracle.sysman.vdu.VduDuplicateOIDException extract(org.omg.CORBA.Any a){
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id(){ return "IDL:oracle/sysman/vdu/VduDuplicateOIDException:1.0"; };
  public static void insert(org.omg.CORBA.Any a,oracle.sysman.vdu.VduDuplicateOIDException s){
    org.omg.CORBA.portable.OutputStream _os = a.create_output_stream();
    write(_os,s);
    a.read_value(_os.create_input_stream(), type());
  }
  public static oracle.sysman.vdu.VduDuplicateOIDException read(org.omg.CORBA.portable.InputStream _is){
    // read expects the repository id first because write puts it there; any other string throws
    // MARSHAL before a field is read.
    if(!_is.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    oracle.sysman.vdu.VduDuplicateOIDException s = new oracle.sysman.vdu.VduDuplicateOIDException();
    s.reason = _is.read_wstring();
    s.oid = oracle.sysman.vdu.VduOIDHelper.read(_is);
    return s;
  }
  public static org.omg.CORBA.TypeCode type(){
    if (_type == null) {
      org.omg.CORBA.StructMember[] _m = new org.omg.CORBA.StructMember[2];
      _m[0] = new org.omg.CORBA.StructMember("reason",
        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
      _m[1] = new org.omg.CORBA.StructMember("oid",
        oracle.sysman.vdu.VduOIDHelper.type(),null);
      _type =   _orb().create_exception_tc(id(),"VduDuplicateOIDException",_m);
    }
    return _type;
  }
  public static void write(org.omg.CORBA.portable.OutputStream _os,oracle.sysman.vdu.VduDuplicateOIDException s){
    // The id goes out with write_string while reason uses write_wstring, and read must use the
    // same pair of calls in the same order.
    _os.write_string(id());
    _os.write_wstring(s.reason);
    oracle.sysman.vdu.VduOIDHelper.write(_os,s.oid);
  }
}
