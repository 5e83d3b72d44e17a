/*
 * Marshals VduException, which carries a numeric exceptionId, a reason and a list of wide strings
 * in data. The wire form is the repository id, exceptionId as a CORBA long, reason, and then data
 * as a count followed by each string.
 */
package oracle.sysman.vdu;

public abstract class VduExceptionHelper {

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static oracle.sysman.vdu.VduException extract(org.omg.CORBA.Any a){
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id(){ return "IDL:oracle/sysman/vdu/VduException:1.0"; };
  public static void insert(org.omg.CORBA.Any a,oracle.sysman.vdu.VduException s){
    org.omg.CORBA.portable.OutputStream _os = a.create_output_stream();
    write(_os,s);
    a.read_value(_os.create_input_stream(), type());
  }
  public static oracle.sysman.vdu.VduException read(org.omg.CORBA.portable.InputStream _is){
    if(!_is.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    oracle.sysman.vdu.VduException s = new oracle.sysman.vdu.VduException();
    // Fields are read in the same order write sends them. For example, exceptionId 7, reason "r"
    // and data {"a","b"} arrive as id, 7, "r", 2, "a", "b".
    s.exceptionId = _is.read_long();
    s.reason = _is.read_wstring();
    // A count of zero yields an empty data array; a negative count throws
    // NegativeArraySizeException.
    int len0 = _is.read_long();
    s.data = new String[len0];
      for(int i=0;i<s.data.length;i++)
        s.data[i] = _is.read_wstring();
    return s;
  }
  public static org.omg.CORBA.TypeCode type(){
    if (_type == null) {
      org.omg.CORBA.StructMember[] _m = new org.omg.CORBA.StructMember[3];
      org.omg.CORBA.TypeCode _tcOf_m;
      _m[0] = new org.omg.CORBA.StructMember("exceptionId",
        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
      _m[1] = new org.omg.CORBA.StructMember("reason",
        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
      // _tcOf_m holds the element type, a wide string, for the unbounded (bound 0) data sequence.
      _tcOf_m = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);_m[2] = new org.omg.CORBA.StructMember("data",
        _orb().create_sequence_tc(0,
          _tcOf_m),null);
      _type =   _orb().create_exception_tc(id(),"VduException",_m);
    }
    return _type;
  }
  public static void write(org.omg.CORBA.portable.OutputStream _os,oracle.sysman.vdu.VduException s){
    _os.write_string(id());
    _os.write_long(s.exceptionId);
    _os.write_wstring(s.reason);
    // The length of data is read directly, so a null data array throws NullPointerException here.
    _os.write_long(s.data.length);
    for(int i0=0;i0<s.data.length;i0++)
      _os.write_wstring(s.data[i0]);
  }
}
