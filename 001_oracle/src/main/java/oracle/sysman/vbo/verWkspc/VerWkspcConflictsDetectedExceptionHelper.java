/*
 * Converts VerWkspcConflictsDetectedException to and from CORBA streams and Any values. write
 * sends the repository id, then reason as a wide string; read expects that same order. type builds
 * a matching exception TypeCode once and caches it.
 */
package oracle.sysman.vbo.verWkspc;

abstract public class VerWkspcConflictsDetectedExceptionHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	} // _orb()

	public static oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException extract(org.omg.CORBA.Any a)
	{
		// The Any must carry this exception's TypeCode, else BAD_TYPECODE is thrown before
		// anything is read.
		if (!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());

	} // extract()

	public static java.lang.String id()
	{
		return "IDL:oracle/sysman/vbo/verWkspc/VerWkspcConflictsDetectedException:1" +
				".0";

	} // id()

	public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// The written bytes are loaded back into the Any with this TypeCode, so a later extract
		// passes its type check.
		a.read_value(out.create_input_stream(), type());
	} // insert()

	public static oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException read(org.omg.CORBA.portable.InputStream in)
	{
		oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException result = null;
	    result = new oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException();
	    if (!in.read_string().equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
	    result.reason = in.read_wstring();
	    return result;

	} // read()

	public static org.omg.CORBA.TypeCode type()
	{
	   if( _type == null )
	    {
			// A single member, reason, typed as a wide string to match what write sends after the
			// id.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
			members[0] = new org.omg.CORBA.StructMember(
					"reason",
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
					null);
			_type = _orb().create_exception_tc(id(), "VerWkspcConflictsDetectedException", members);
	    }


	    return _type;

	} // type()

	public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException that)
	{
	    out.write_string(id());
	    out.write_wstring(that.reason);

	} // write()

} // VerWkspcConflictsDetectedExceptionHelper
