/*
 * Holds a String[] for use as a CORBA out or inout parameter, with _read, _write and _type all
 * delegating to stringSeqHelper, so the value is streamed as a wide-string sequence.
 */
package oracle.sysman.vbo.vboi.VboiDatabasePackage;

public final class stringSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public  String[] value  = null;

	  public stringSeqHolder(){
	  super();
	  }
	  public stringSeqHolder(String[] initial){
	  this.value = initial;
	  }
	  public void _read(org.omg.CORBA.portable.InputStream _in)
	    {
		  value  = stringSeqHelper.read(_in);
	    }

	  public org.omg.CORBA.TypeCode _type()
	  {
		  return stringSeqHelper.type();
	  }
	  public void _write(org.omg.CORBA.portable.OutputStream _out)
	  {
		  stringSeqHelper.write(_out, value);
	  }
}
