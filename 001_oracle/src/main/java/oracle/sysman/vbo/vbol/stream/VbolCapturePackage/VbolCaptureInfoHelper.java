/*
 * Converts VbolCaptureInfo records to and from CORBA streams and Any values. write and read move
 * the sixteen fields as wide strings in one fixed order. type builds a matching struct type code
 * once and caches it. insert and extract wrap the stream calls so that an Any carries both the
 * data and that type code. The field order in read, write and type must stay identical, since a
 * reader takes each value purely by its position.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
* Public helper class for the VbolCaptureInfo struct
*/
  public abstract class VbolCaptureInfoHelper
{
    /**
     * Cached struct type code, built on the first call to type and returned unchanged afterwards.
     */
    private static TypeCode _type = null;

    /**
     * ORB.init() without arguments returns the singleton ORB, which is enough for building type
     * codes; it is fetched anew at each use rather than held in a field.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Rejects an Any whose type code differs from this struct's, so a value inserted by another
     * helper fails with BAD_TYPECODE instead of being misread field by field.
     */
    public static VbolCaptureInfo extract(Any any)
    {
        if (!any.type().equal(type())) throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    /**
     * Repository id that type passes to create_struct_tc, so it becomes part of the type code
     * extract compares against.
     */
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/VbolCaptureInfo:1.0";
    }

    /**
     * Marshals the record into the Any's own output stream, then has the Any read it back together
     * with this type code; without read_value the Any would hold neither the value nor its type.
     */
    public static void insert(Any any, VbolCaptureInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);
        any.read_value(out.create_input_stream(),type());
    }

    /**
     * Fields are read in exactly the order write sent them; moving one line on either side shifts
     * every later value into the wrong field. Every field of the new record is overwritten, so
     * none keeps its null default.
     */
    public static VbolCaptureInfo read(org.omg.CORBA.portable.InputStream in)
    {
        VbolCaptureInfo that = new VbolCaptureInfo();
        that.sid = in.read_wstring();
        that.serialNumber = in.read_wstring();
        that.startupTime = in.read_wstring();
        that.state = in.read_wstring();
        that.totalMsgCaptured = in.read_wstring();
        that.captureTime = in.read_wstring();
        that.captureMsgNum = in.read_wstring();
        that.captureMsgCreateTime = in.read_wstring();
        that.totalMsgEnqueued = in.read_wstring();
        that.enqueueTime = in.read_wstring();
        that.enqueueMsgNum = in.read_wstring();
        that.enqueueMsgCreateTime = in.read_wstring();
        that.elapsedCaptureTime = in.read_wstring();
        that.elapsedRuleTime = in.read_wstring();
        that.elapsedEnqueueTime = in.read_wstring();
        that.elapsedLCRTime = in.read_wstring();
        return that;
    }

    /**
     * Builds a struct type code of sixteen wstring members whose names and order match the fields,
     * keyed by id(). This member list is what lets an Any interpret the raw stream that insert
     * writes.
     */
    public static TypeCode type()
    {
        if (_type == null) {
            StructMember[] _members0 = new StructMember[16];
            TypeCode   _tcOf_members0 = null;
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[0] = new StructMember( "sid", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[1] = new StructMember( "serialNumber", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[2] = new StructMember( "startupTime", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[3] = new StructMember( "state", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[4] = new StructMember( "totalMsgCaptured", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[5] = new StructMember( "captureTime", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[6] = new StructMember( "captureMsgNum", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[7] = new StructMember( "captureMsgCreateTime", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[8] = new StructMember( "totalMsgEnqueued", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[9] = new StructMember( "enqueueTime", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[10] = new StructMember( "enqueueMsgNum", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[11] = new StructMember( "enqueueMsgCreateTime", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[12] = new StructMember( "elapsedCaptureTime", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[13] = new StructMember( "elapsedRuleTime", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[14] = new StructMember( "elapsedEnqueueTime", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[15] = new StructMember( "elapsedLCRTime", _tcOf_members0, null);
            _type = _orb().create_struct_tc(VbolCaptureInfoHelper.id(),"VbolCaptureInfo",_members0);
        }
        return _type;
    }

    /**
     * The struct itself gets no count or length prefix, so read depends on there being exactly
     * these sixteen wstrings in this order.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, VbolCaptureInfo that)
    {
        out.write_wstring(that.sid);
        out.write_wstring(that.serialNumber);
        out.write_wstring(that.startupTime);
        out.write_wstring(that.state);
        out.write_wstring(that.totalMsgCaptured);
        out.write_wstring(that.captureTime);
        out.write_wstring(that.captureMsgNum);
        out.write_wstring(that.captureMsgCreateTime);
        out.write_wstring(that.totalMsgEnqueued);
        out.write_wstring(that.enqueueTime);
        out.write_wstring(that.enqueueMsgNum);
        out.write_wstring(that.enqueueMsgCreateTime);
        out.write_wstring(that.elapsedCaptureTime);
        out.write_wstring(that.elapsedRuleTime);
        out.write_wstring(that.elapsedEnqueueTime);
        out.write_wstring(that.elapsedLCRTime);
    }
}
