/*
 * Moves VduActiveSessionException between CORBA streams and Any values. On the wire the exception
 * is its repository id as a narrow string, then reason as a wide string, then oid through
 * VduOIDHelper. read, write and type() must keep the same members in that order.
 */
package oracle.sysman.vdu;

public abstract class VduActiveSessionExceptionHelper {

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static oracle.sysman.vdu.VduActiveSessionException extract(org.omg.CORBA.Any a){
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id(){ return "IDL:oracle/sysman/vdu/VduActiveSessionException:1.0"; };
  public static void insert(org.omg.CORBA.Any a,oracle.sysman.vdu.VduActiveSessionException s){
    org.omg.CORBA.portable.OutputStream _os = a.create_output_stream();
    write(_os,s);
    a.read_value(_os.create_input_stream(), type());
  }
  public static oracle.sysman.vdu.VduActiveSessionException read(org.omg.CORBA.portable.InputStream _is){
    // The leading id is checked so that a stream holding some other exception fails with MARSHAL
    // instead of being read with the wrong layout.
    if(!_is.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    oracle.sysman.vdu.VduActiveSessionException s = new oracle.sysman.vdu.VduActiveSessionException();
    s.reason = _is.read_wstring();
    s.oid = oracle.sysman.vdu.VduOIDHelper.read(_is);
    return s;
  }
  public static org.omg.CORBA.TypeCode type(){
    // Built on the first call and cached in _type; the members list reason and then oid, matching
    // the stream order.
    if (_type == null) {
      org.omg.CORBA.StructMember[] _m = new org.omg.CORBA.StructMember[2];
      _m[0] = new org.omg.CORBA.StructMember("reason",
        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
      _m[1] = new org.omg.CORBA.StructMember("oid",
        oracle.sysman.vdu.VduOIDHelper.type(),null);
      _type =   _orb().create_exception_tc(id(),"VduActiveSessionException",_m);
    }
    return _type;
  }
  public static void write(org.omg.CORBA.portable.OutputStream _os,oracle.sysman.vdu.VduActiveSessionException s){
    _os.write_string(id());
    _os.write_wstring(s.reason);
    oracle.sysman.vdu.VduOIDHelper.write(_os,s.oid);
  }
}
