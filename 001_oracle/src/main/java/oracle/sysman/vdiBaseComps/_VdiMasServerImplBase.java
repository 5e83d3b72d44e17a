/*
 * Decodes remote calls on a VdiMasServer servant. Its own four operations are matched by method
 * number, with their arguments read from the request, and other interface numbers are lowered by
 * one and given to _VboServerImplBase. Each of the six caught exception types is marshaled into
 * the reply through its helper, and the call then reports true.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxClassNotFoundExceptionHelper;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalAccessExceptionHelper;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInstantiationExceptionHelper;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for VdiMasServer. Method numbers 0 to 3 are getObjectForCreate,
 * getObjectForCreateLikeBasedOnID, getObjectForCreateLike and getExistingObject; the arguments are
 * read in the order _st_VdiMasServer writes them.
 */
public abstract class _VdiMasServerImplBase extends oracle.sysman.vbo._VboServerImplBase implements VdiMasServer
{
  /**
   * An id's position here is its interface number: 0 is this interface, 1 is VboServer and 2 is
   * Factory, matching the shift done in _methods and _execute.
   */
  private static String[] __ids = {
            "IDL:oracle/sysman/vdiBaseComps/VdiMasServer:1.0",
            "IDL:oracle/sysman/vbo/VboServer:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };

  public _VdiMasServerImplBase() {}

  protected _VdiMasServerImplBase(String name)
  {
    super(name);
  }

  /**
   * Returns true when a declared exception was written to out instead of a result.
   */
  public static boolean _execute(VdiMasServer server, int method_id, InputStream in, OutputStream out)
  {
    try
    {
      switch (method_id)
      {
      case 0:
        // Java evaluates arguments left to right, so the stream is read in parameter order: the
        // wide string first, then the VxxOEMKey value.
        VdiMasObjectHelper.write(out, server.getObjectForCreate(in.read_wstring(), VxxOEMKeyHelper.read(in)));
        return false;
      case 1:
        VdiMasObjectHelper.write(out, server.getObjectForCreateLikeBasedOnID(in.read_wstring(), in.read_wstring(), in.read_wstring(), VxxOEMKeyHelper.read(in)));
        return false;
      case 2:
        // The middle argument is an object reference, read through VdiMasObjectHelper between the
        // two other reads.
        VdiMasObjectHelper.write(out, server.getObjectForCreateLike(in.read_wstring(), VdiMasObjectHelper.read(in), VxxOEMKeyHelper.read(in)));
        return false;
      case 3:
        // Reads five arguments in this order: wide string, VxxOEMKey, wide string, a CORBA long
        // read as a Java int, and wide string. The parameter order here must match the order in
        // which the caller writes them.
        VdiMasObjectHelper.write(out, server.getExistingObject(in.read_wstring(), VxxOEMKeyHelper.read(in), in.read_wstring(), in.read_long(), in.read_wstring()));
        return false;
      }
    }
    catch (VxxClassNotFoundException e) { VxxClassNotFoundExceptionHelper.write(out, e); return true; }
    catch (VxxInstantiationException e) { VxxInstantiationExceptionHelper.write(out, e); return true; }
    catch (VxxIllegalAccessException e) { VxxIllegalAccessExceptionHelper.write(out, e); return true; }
    catch (VdbSQLException e) { VdbSQLExceptionHelper.write(out, e); return true; }
    catch (VboInitFailureException e) { VboInitFailureExceptionHelper.write(out, e); return true; }
    catch (VxxSecurityException e) { VxxSecurityExceptionHelper.write(out, e); return true; }
    // This line is reached only for a method number outside 0 to 3, because every case and every
    // catch returns, so an unknown number throws MARSHAL.
    throw new MARSHAL();
  }

  public boolean _execute(MethodPointer p, InputStream in, OutputStream out)
  {
    if (p.interface_id == 0)
      return _execute(this, p.method_id, in, out);
    // Interface 1 in __ids, VboServer, becomes 0 in the superclass numbering.
    return super._execute(new MethodPointer(p.method_name, p.interface_id - 1, p.method_id), in, out);
  }

  public String[] _ids()
  {
    return __ids;
  }

  public MethodPointer[] _methods()
  {
    MethodPointer[] parent = super._methods();
    // The index of each name is its method number in the switch of the static _execute.
    String[] ops = { "getObjectForCreate", "getObjectForCreateLikeBasedOnID", "getObjectForCreateLike", "getExistingObject" };
    MethodPointer[] ms = new MethodPointer[parent.length + ops.length];
    for (int i = 0; i < ops.length; i++)
      ms[i] = new MethodPointer(ops[i], 0, i);
    for (int i = 0; i < parent.length; i++)
      ms[i + ops.length] = new MethodPointer(parent[i].method_name, parent[i].interface_id + 1, parent[i].method_id);
    return ms;
  }
}
