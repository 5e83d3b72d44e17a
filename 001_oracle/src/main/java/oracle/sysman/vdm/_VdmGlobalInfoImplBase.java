/*
 * Dispatches incoming VdmGlobalInfo requests to a servant. _methods lists four operations under
 * interface 0 with method ids 0 to 3. The broker calls _execute with the chosen pointer, and the
 * static _execute reads the key and arguments from the request and writes any result to the reply.
 * A true return tells the broker the reply holds a user exception instead of a result.
 */
package oracle.sysman.vdm;

import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalAccessExceptionHelper;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper;
import oracle.sysman.vxx.VxxOEMKeyHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server skeleton for VdmGlobalInfo: the SMTP server and sender address of mail notifications.
 */
public abstract class _VdmGlobalInfoImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements oracle.sysman.vdm.VdmGlobalInfo
{
    /**
     * Repository id this skeleton answers to, handed out by _ids.
     */
    private static String __ids[] = { "IDL:oracle/sysman/vdm/VdmGlobalInfo:1.0" };

    public _VdmGlobalInfoImplBase()
    {
    }

    protected _VdmGlobalInfoImplBase(String name)
    {
        super(name);
    }

    public static boolean _execute(VdmGlobalInfo target, int method_id, InputStream in, OutputStream out)
    {
        try
        {
            // Case numbers must match the ids in _methods. For example, setSMTPServer is id 3, so
            // it reads a key and then a wide string in that order.
            switch (method_id)
            {
            // Getters write the string result; setters write nothing. Both return false for a
            // normal reply.
            case 0:
                out.write_wstring(target.getSMTPEmail(VxxOEMKeyHelper.read(in)));
                return false;
            case 1:
                out.write_wstring(target.getSMTPServer(VxxOEMKeyHelper.read(in)));
                return false;
            case 2:
                target.setSMTPEmail(VxxOEMKeyHelper.read(in), in.read_wstring());
                return false;
            case 3:
                target.setSMTPServer(VxxOEMKeyHelper.read(in), in.read_wstring());
                return false;
            default:
                // An unknown id raises a system exception that leaves this method, rather than
                // being written as a user exception.
                throw new org.omg.CORBA.MARSHAL();
            }
        }
        catch (VxxIllegalAccessException e) { VxxIllegalAccessExceptionHelper.write(out, e); return true; }
        catch (VxxInvalidOEMKeyException e) { VxxInvalidOEMKeyExceptionHelper.write(out, e); return true; }
        catch (VdmGlobalInfoException e) { VdmGlobalInfoExceptionHelper.write(out, e); return true; }
    }

    public boolean _execute(MethodPointer p, InputStream in, OutputStream out)
    {
        // Only interface 0 exists here; any other value is a marshaling error.
        if (p.interface_id != 0)
            throw new org.omg.CORBA.MARSHAL();
        return _execute(this, p.method_id, in, out);
    }

    public String[] _ids()
    {
        return __ids;
    }

    public MethodPointer[] _methods()
    {
        return new MethodPointer[] {
            new MethodPointer("getSMTPEmail", 0, 0),
            new MethodPointer("getSMTPServer", 0, 1),
            new MethodPointer("setSMTPEmail", 0, 2),
            new MethodPointer("setSMTPServer", 0, 3) };
    }
}
