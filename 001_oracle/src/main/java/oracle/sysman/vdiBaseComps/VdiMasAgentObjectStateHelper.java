/*
 * Marshals VdiMasAgentObjectState as a CORBA enum: write sends value() as a long, and read maps
 * the long back through from_int.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdiMasAgentObjectStateHelper
{
	static private TypeCode typeCode;

	static private ORB orb()
	{
		return ORB.init();
	}

	static public VdiMasAgentObjectState extract(Any any)
	{
		if(!any.type().equal(type()))
			throw new BAD_TYPECODE();
		else
			return read(any.create_input_stream());
	}

	static public String id()
	{
		return "IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObjectState:1.0";
	}

	static public void insert(Any any, VdiMasAgentObjectState value)
	{
		OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	static public VdiMasAgentObjectState read(InputStream in)
	{
		// A code outside 0..3 makes from_int throw BAD_PARAM.
		return VdiMasAgentObjectState.from_int(in.read_long());
	}

	static public TypeCode type()
	{
		if (typeCode == null)
		{
			// Member names must stay in code order, NONE at 0 through EDIT at 3, because the enum
			// TypeCode ties each name to its index.
			String as[] = new String[4];
			as[0] = "NONE";
			as[1] = "NEW";
			as[2] = "VIEW";
			as[3] = "EDIT";
			typeCode = orb().create_enum_tc(id(), "VdiMasAgentObjectState", as);
		}
		return typeCode;
	}

	static public void write(OutputStream out, VdiMasAgentObjectState value)
	{
		out.write_long(value.value());
	}

}
