/*
 * Dispatches CORBA requests for the VbosQueueTopologyInterface operations to a subclass that
 * implements them. _methods maps each of the six operation names to interface index 0 and method
 * indexes 0 to 5. The instance _execute passes index 0 to the static _execute. That method reads
 * any argument, calls the operation and writes the result or a declared user exception.
 * _VbosQueueAdminImplBase also calls this static dispatcher for its interface index 5.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbosQueueTopologyInterfaceImplBase extends Skeleton implements VbosQueueTopologyInterface
{
  protected VbosQueueTopologyInterface _wrapper = null;
  private static String __ids[] = {
    "IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"
  };

  public _VbosQueueTopologyInterfaceImplBase()
  {
  }

  protected _VbosQueueTopologyInterfaceImplBase( String oa )
  {
    super( oa );
  }

  /**
   * Returns true after writing a VboInsufficientInitException or VboInitFailureException to the
   * reply, and false after a normal result. initWrapper and cancelRefreshTopology write nothing on
   * success.
   */
  public static boolean _execute(oracle.sysman.vbo.vbos.VbosQueueTopologyInterface _obj, int opcode, InputStream _is, OutputStream _os)
  {
    switch( opcode )
    {
      case 0: 
        try
        {
          RepSiteSeqHelper.write(_os,_obj.getSites());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 1: 
        try
        {
          RepDBLinkSeqHelper.write(_os,_obj.getDBLinks());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 2: 
          // getServiceName and cancelRefreshTopology declare no checked exceptions, so their cases
          // have no try block.
          _os.write_wstring(_obj.getServiceName());
          break;

      case 3: 
        try
        {
          _os.write_wstring(_obj.getDatabaseGlobalName());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 4: 
        try
        {
          _obj.initWrapper(_is.read_long());
        }
        catch ( VboInitFailureException _e )
        {
          VboInitFailureExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 5: 
          _obj.cancelRefreshTopology();
          break;

      // An opcode outside 0 to 5 is rejected with a CORBA MARSHAL exception.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }

    return false;
  }

  /**
   * Only interface index 0 exists here; any other index falls through to the MARSHAL below.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _mptr, InputStream _is, OutputStream _os)
  {
    switch( _mptr.interface_id )
    {
      case 0:
          return _execute(_this(), _mptr.method_id, _is, _os);

    }

    throw new org.omg.CORBA.MARSHAL();
  }

  public java.lang.String[] _ids()
  {
    return __ids;
  }

  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    return (new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getSites",0,0),
      new org.omg.CORBA.portable.MethodPointer("getDBLinks",0,1),
      new org.omg.CORBA.portable.MethodPointer("getServiceName",0,2),
      new org.omg.CORBA.portable.MethodPointer("getDatabaseGlobalName",0,3),
      new org.omg.CORBA.portable.MethodPointer("initWrapper",0,4),
      new org.omg.CORBA.portable.MethodPointer("cancelRefreshTopology",0,5)
    });
  }

  public oracle.sysman.vbo.vbos.VbosQueueTopologyInterface _this()
  {
    return this;
  }

  public abstract RepSite[] getSites()
    throws VboInsufficientInitException;

  public abstract RepDBLink[] getDBLinks()
    throws VboInsufficientInitException;

  public abstract String getServiceName();

  public abstract String getDatabaseGlobalName()
    throws VboInsufficientInitException;

  public abstract void initWrapper(int arg1)
    throws VboInitFailureException;

  public abstract void cancelRefreshTopology();

  /**
   * Returns the fixed text when the base toString raises a CORBA SystemException.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch ( org.omg.CORBA.SystemException e )
    {
    }
    return "Unbound instance of oracle.sysman.vbo.vbos.VbosQueueTopologyInterface";
  }
}
