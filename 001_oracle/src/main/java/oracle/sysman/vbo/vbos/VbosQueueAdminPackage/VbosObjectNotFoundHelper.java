package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VbosObjectNotFoundHelper
{
	/**
	 * Built on the first type() call and reused after that.
	 */
	private static TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
	    return ORB.init();
	}

	public static void insert(Any any, VbosObjectNotFound val)
	{
	    OutputStream out = any.create_output_stream();

	    write(out,val);
	    // Writing to a stream and reading it back stores the value in the Any under this
	    // exception's type code.
	    any.read_value(out.create_input_stream(), type());
	}

	public static VbosObjectNotFound extract(org.omg.CORBA.Any any)
	{
	    // Any other type code throws BAD_TYPECODE before anything is read.
	    if(!any.type().equal(type()))
	        throw new org.omg.CORBA.BAD_TYPECODE();
	    return read(any.create_input_stream());
	}

	public static TypeCode type()
    {
	    if(_type == null)
	    {
        // create an empty array (no members for this exception)
	        StructMember[] members = new StructMember[0];
	        // An exception type code with zero members, so the repository id is its only content.
	        _type = _orb().create_exception_tc(id(), "VbosObjectNotFound", members);
	    }
	    return _type;
    }
    
	public static String id()
	{
	    return "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin/VbosObjectNotFound:1.0";
	}

	public static VbosObjectNotFound read(InputStream in)
    {
        VbosObjectNotFound exception_id = new 
            oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound();

	    // read and check the repository id
	    String id = in.read_string();
	    // read the members - none for this exception

	    if (!id.equals(VbosObjectNotFoundHelper.id()))
	    {
	        // The id must equal id() exactly. Any other exception on the wire throws MARSHAL.
	        throw new MARSHAL("Mismached repository id");
	    }

	    return exception_id;
    }

    /**
     * Writes only the repository id. val is never read, so a null val still marshals.
     */
    public static void write(OutputStream out, VbosObjectNotFound val)
	{
        // write the repository id for this exception
	    out.write_string(VbosObjectNotFoundHelper.id());
	    // write the members - none for this exception
	}
}
