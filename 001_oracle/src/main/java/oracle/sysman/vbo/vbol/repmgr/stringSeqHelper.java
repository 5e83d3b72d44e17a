/*
 * Converts a CORBA sequence of wide strings to and from Java String arrays on streams and in Any
 * values, and supplies its type code and repository id. write emits a length followed by each
 * element, and read expects that same layout, so the two must stay in step. insert and extract
 * wrap these for an Any, with extract refusing any Any whose type code differs from type().
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.Any;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class stringSeqHelper
{
	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static TypeCode _type = null;

	private static ORB _orb() {
		return ORB.init();
	}

	public static String[] extract(Any any) {
		if (!any.type().equal(type())) {
			throw new BAD_TYPECODE();
		}
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/vbol/repmgr/stringSeq:1.0";
	}

	public static void insert(Any any, String[] value) {
		OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * For example, a length of 2 followed by two wide strings yields a two-element array; a
	 * negative length is rejected before any element is read.
	 */
	public static String[] read(InputStream in) {
		int length = in.read_long();
		if (length < 0) {
			throw new MARSHAL();
		}
		List<String> result = new ArrayList<String>();
		for(int i = 0; i < length; ++i) {
			result.add(in.read_wstring());
		}
		return result.toArray(new String[result.size()]);
	}

	public static TypeCode type() {
		if (_type == null) {
			// A bound of 0 makes the sequence unbounded, and the alias gives it the repository id
			// from id().
			TypeCode sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(
					TCKind.tk_wstring));
			_type = _orb().create_alias_tc(id(), "stringSeq", sequenceType);
		}
		return _type;
	}

	public static void write(OutputStream out, String[] value) {
		out.write_long(value.length);
		for(int i = 0; i < value.length; ++i) {
			out.write_wstring(value[i]);
		}
	}
}
