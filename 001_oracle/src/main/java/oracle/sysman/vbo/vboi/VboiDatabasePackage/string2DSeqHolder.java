/*
 * Wraps a String[][] in a mutable holder whose _read, _write and _type delegate to
 * string2DSeqHelper, so the array can travel as a CORBA out or inout parameter.
 */
package oracle.sysman.vbo.vboi.VboiDatabasePackage;

public final class string2DSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public  String[][] value  = null;
 public string2DSeqHolder(){
     super();
 }
 public string2DSeqHolder(String[][] initial){
     this.value = initial;
 }
 public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value  = string2DSeqHelper.read(_in);
  }

 public org.omg.CORBA.TypeCode _type()
  {
   return string2DSeqHelper.type();
  }

public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    string2DSeqHelper.write(_out, value);
  }
}
