/*
 * Converts arrays of VduPrincipalDetails to and from CORBA streams and Any values. The wire form
 * is the element count as a long, followed by each element through VduPrincipalDetailsHelper.
 * type() builds the TypeCode, an alias named by id() over an unbounded sequence, on first use and
 * keeps it in _type.
 */
package oracle.sysman.vdu;

public abstract class PrincipalDetailsSequenceHelper {

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static oracle.sysman.vdu.VduPrincipalDetails[] extract(org.omg.CORBA.Any a){
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static String id(){ return "IDL:oracle/sysman/vdu/PrincipalDetailsSequence:1.0"; };
  public static void insert(org.omg.CORBA.Any a,oracle.sysman.vdu.VduPrincipalDetails[] s){
    org.omg.CORBA.portable.OutputStream _os = a.create_output_stream();
    write(_os,s);
    a.read_value(_os.create_input_stream(), type());
  }
  public static oracle.sysman.vdu.VduPrincipalDetails[] read(org.omg.CORBA.portable.InputStream _is){
    oracle.sysman.vdu.VduPrincipalDetails[] s;
    // A negative count read here makes the array allocation throw NegativeArraySizeException,
    // while zero gives an empty array.
    int len0 = _is.read_long();
    s = new oracle.sysman.vdu.VduPrincipalDetails[len0];
      for(int i=0;i<s.length;i++)
        s[i] = oracle.sysman.vdu.VduPrincipalDetailsHelper.read(_is);
    return s;
  }
  public static org.omg.CORBA.TypeCode type(){
    if (_type == null) {
      // A bound of 0 makes the sequence unbounded.
      org.omg.CORBA.TypeCode _ret =  _orb().create_sequence_tc(0,
          oracle.sysman.vdu.VduPrincipalDetailsHelper.type());
      _type =  _orb().create_alias_tc(id(),"PrincipalDetailsSequence",_ret);
    }
    return _type;
  }
  public static void write(org.omg.CORBA.portable.OutputStream _os,oracle.sysman.vdu.VduPrincipalDetails[] s){
    _os.write_long(s.length);
    for(int i0=0;i0<s.length;i0++)
      oracle.sysman.vdu.VduPrincipalDetailsHelper.write(_os,s[i0]);
  }
}
