/*
 * Skeleton base for an EsmsDirObjectFactory servant that routes incoming calls by interface id and
 * method id. All four operations listed by _methods carry interface id 1, so _execute passes them
 * to _FactoryImplBase._execute. Interface id 0, this interface's own, has no methods and rejects
 * every call with MARSHAL. Subclasses implement the four abstract factory methods.
 */
package oracle.sysman.vd.euser.esm.Esms;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._FactoryImplBase;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

abstract public class _EsmsDirObjectFactoryImplBase extends Skeleton implements EsmsDirObjectFactory
{
    public _EsmsDirObjectFactoryImplBase()
    {
    }

    protected _EsmsDirObjectFactoryImplBase(String name)
    {
        super(name);
    }

    protected EsmsDirObjectFactory _wrapper = null;


    /**
     * Has no case labels, so any method id here throws MARSHAL.
     */
    public static boolean _execute(EsmsDirObjectFactory servant, int method_id, InputStream in, OutputStream out)
    {
	switch(method_id)
        {
	default:
	    throw new MARSHAL();
        }
    }

    /**
     * For example, a getExistingServerObject call arrives with interface id 1 and method id 2 from
     * its MethodPointer and reaches case 1.
     */
    public boolean _execute(MethodPointer method_ptr, InputStream in, OutputStream out)
    {
        switch (method_ptr.interface_id)
        {
        case 0:
            return _execute(_this(),method_ptr.method_id,in,out);
        case 1:
            return _FactoryImplBase._execute(_this(),method_ptr.method_id,in,out);
        default:
	    throw new MARSHAL();
        }
    }

    public String[] _ids()
    {
	return __ids;
    }

    /**
     * Lists this interface's repository id first and the Factory id second.
     */
    private static String[] __ids =
    {
	"IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObjectFactory:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
    };

    public MethodPointer[] _methods()
    {
        return new MethodPointer[]
        {
            new MethodPointer("getServerObjectForCreate",1,0),
            new MethodPointer("getServerObjectForCreateLike",1,1),
            new MethodPointer("getExistingServerObject",1,2),
            new MethodPointer("releaseObject",1,3)
        };
    }

    /**
     * Returns the servant itself, which both dispatchers receive as the EsmsDirObjectFactory.
     */
    public EsmsDirObjectFactory _this()
    {
        return this;
    }

    public String toString()
    {
        // Any SystemException from the base toString is caught, and a fixed text naming the object
        // unbound is returned instead.
        try
        {
            return super.toString();
        }
        catch(SystemException e)
        {
            return "Unbound instance of oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactory";
        }
    }


    /**
     * The three lookup methods declare the class, instantiation, access and init failure
     * exceptions, while releaseObject declares none.
     */
    public abstract ServerObject getExistingServerObject(String className, String attributeName, int hint)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

    public abstract ServerObject getServerObjectForCreate(String className)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

    public abstract ServerObject getServerObjectForCreateLike(String className, String likeName)
        throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

    public abstract void releaseObject(ServerObject object);

}
