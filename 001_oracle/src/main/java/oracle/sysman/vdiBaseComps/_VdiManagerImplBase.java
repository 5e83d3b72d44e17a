/*
 * Server-side base for the VdiManager interface: a subclass supplies getMasObjectServer, and
 * incoming requests reach it by number. _methods maps that operation name to interface index 0 and
 * method index 0. The instance _execute selects the interface, and the static _execute unmarshals
 * the host name, calls the target and writes the VdiMasServer result to the reply stream.
 */
package oracle.sysman.vdiBaseComps;

public abstract class _VdiManagerImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements oracle.sysman.vdiBaseComps.VdiManager
{
    protected oracle.sysman.vdiBaseComps.VdiManager _wrapper = null;

    public _VdiManagerImplBase()
    {
    }

    protected _VdiManagerImplBase( String oid )
    {
        super( oid );
    }

    private static String _ids_list[] = {
        "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0"
    };

    public static boolean _execute( oracle.sysman.vdiBaseComps.VdiManager _target, int _method_id, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out )
    {
        switch (_method_id) {
        case 0: 
            {
                String host_name = in.read_wstring();
                oracle.sysman.vdiBaseComps.VdiMasServer _result = _target.getMasObjectServer( host_name );
                oracle.sysman.vdiBaseComps.VdiMasServerHelper.write( out, _result );
            }
            return false;

        default:
            // Any method number other than 0 is refused with MARSHAL, so adding an operation needs
            // a new case here and a matching entry in _methods.
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    public boolean _execute( org.omg.CORBA.portable.MethodPointer _method_pointer, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out )
    {
        switch (_method_pointer.interface_id) {
        case 0: 
            // The call is dispatched through _this(), which returns this servant.
            return _execute( _this(), _method_pointer.method_id, in, out );

        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    public String[] _ids()
    {
        return _ids_list;
    }

    public abstract oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer(String hostname);

    public oracle.sysman.vdiBaseComps.VdiManager _this()
    {
        return this;
    }

    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        org.omg.CORBA.portable.MethodPointer[] method_ptrs = { 
            new org.omg.CORBA.portable.MethodPointer( "getMasObjectServer", 0, 0 )
        };
        return method_ptrs;
    }

    public String toString()
    {
        // If the base toString throws a CORBA system exception, fixed text is returned instead of
        // letting the exception propagate.
        try {
            return super.toString();
        } catch ( org.omg.CORBA.SystemException ex ) {
            return "Unbound instance of oracle.sysman.vdiBaseComps.VdiManager";
        }
    }

}
