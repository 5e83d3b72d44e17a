/*
 * Converts plain CORBA object references and Any values into typed VboStandby references and back.
 * All bind overloads end in the four-argument form, which binds by id(). Its result, like read's,
 * is narrowed with the type taken as known, whereas the public narrow first asks the object
 * through _is_a. insert and extract rely on the TypeCode that type() builds lazily from id().
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboStandbyHelper
{
    /**
     * Built once by type() from the default ORB and reused afterwards.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VboStandby bind(ORB _orb)
    {
        return(bind(_orb, (String)null, (String)null, (BindOptions)null));
    }

    public static VboStandby bind(ORB _orb, String host)
    {
        return bind(_orb, host, (String)null, (BindOptions)null);
    }

    public static VboStandby bind(ORB _orb, String host, String adapterName, BindOptions options)
    {
        VboStandby result = null;
        // Binding by id, host and adapter name is only available on this ORB subclass; any other
        // ORB, or null, raises BAD_PARAM.
        if (_orb instanceof com.valrovio.vbroker.orb.ORB)
        {
            result = narrow(((com.valrovio.vbroker.orb.ORB)_orb).bind(id(), host, adapterName, options), true);
        }
        else
        {
            throw new BAD_PARAM();
        }
        return result;
    }

    public static VboStandby extract(Any any)
    {
        // Rejects an Any whose TypeCode differs from this interface's, then decodes the reference
        // exactly as read does.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/standby/VboStandby:1.0";
    }

    public static void insert(Any any, VboStandby value)
    {
        OutputStream out_ = any.create_output_stream();
        write(out_, value);
        // Feeding the written bytes back into the Any sets its value and TypeCode in one step.
        any.read_value(out_.create_input_stream(), type());
    }

    public static VboStandby narrow(org.omg.CORBA.Object source)
    {
        return(narrow(source, false));
    }

    private static VboStandby narrow(org.omg.CORBA.Object source, boolean knownType)
    {
        VboStandby target = null;
        if (source == null)
        {
            return null;
        }

        // A null source gives null and an instance of the interface is simply cast. Anything else
        // is wrapped only when knownType is true or _is_a accepts id(); otherwise null is
        // returned.
        if (source instanceof VboStandby)
        {
            target = (VboStandby)source;
        }
        else if (knownType || source._is_a(id()))
        {
            {
                // The new `_st_VboStandby` and the object from its _this() both take the source's
                // delegate, and that _this() object is the one returned.
                target = new _st_VboStandby();
                ((ObjectImpl)target)._set_delegate(((ObjectImpl)source)._get_delegate());
                ((ObjectImpl)((_st_ServerObject)target)._this())._set_delegate(((ObjectImpl)source)._get_delegate());
                target = (VboStandby)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)target)._this();
            }
        }
        return target;
    }

    public static VboStandby read(InputStream is)
    {
        return(narrow(is.read_Object(), true));
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            _type = (_orb()).create_interface_tc(id(), "VboStandby");
        }
        return _type;
    }

    public static void write(OutputStream os, VboStandby value)
    {
        os.write_Object(value);
    }
}
