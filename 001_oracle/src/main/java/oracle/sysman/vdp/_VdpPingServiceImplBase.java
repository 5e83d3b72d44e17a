/*
 * Dispatches incoming VdpPingService requests to the servant: the method pointer from _methods
 * selects a case in the static _execute, which unmarshals the arguments and calls the servant.
 */
package oracle.sysman.vdp;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server skeleton for VdpPingService: the nodes found reachable.
 */
public abstract class _VdpPingServiceImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements oracle.sysman.vdp.VdpPingService
{
    private static String __ids[] = { "IDL:oracle/sysman/vdp/VdpPingService:1.0" };

    public _VdpPingServiceImplBase()
    {
    }

    protected _VdpPingServiceImplBase(String name)
    {
        super(name);
    }

    public static boolean _execute(VdpPingService target, int method_id, InputStream in, OutputStream out)
    {
        switch (method_id)
        {
        case 0:
            target.reportAvailNodes(VdpNodeInfoSeqHelper.read(in));
            // The operation returns nothing, so nothing is written to out.
            return false;
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    public boolean _execute(MethodPointer p, InputStream in, OutputStream out)
    {
        // Only interface 0 exists, matching the single id in __ids.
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
        // Method 0 here must match case 0 in the static _execute; reordering one without the other
        // dispatches to the wrong operation.
        return new MethodPointer[] { new MethodPointer("reportAvailNodes", 0, 0) };
    }
}
