/*
 * Decodes a registry request on the server and runs it on a RegistryImplementation: the static
 * _execute switches on the method number, reads the arguments from the input stream, calls the
 * target and writes either the result or a declared exception to the output stream. _methods maps
 * each operation name to its number under interface 0, and the instance _execute checks that
 * interface before dispatching to itself, so a subclass only has to implement the operations.
 */
package oracle.sysman.emSDK.common.registry;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton of the registry service: decodes a request and calls the operation.
 */
public abstract class _RegistryImplementationImplBase extends Skeleton implements RegistryImplementation
{
  public _RegistryImplementationImplBase()
  {
  }

  protected _RegistryImplementationImplBase(String name)
  {
    super(name);
  }

  /** Returns true when a declared exception was written in place of the result. */
  public static boolean _execute(RegistryImplementation __target, int __method, InputStream __input,
                                 OutputStream __output)
  {
    // The numbers must match the MethodPointer table in _methods, which is how an operation name
    // becomes this number; a new operation needs an entry in both.
    switch (__method)
    {
      // Reads the key as a wide string and writes the value; each declared exception is written
      // with its helper instead, and returning true tells the caller the reply holds an exception.
      case 0: // get
        try {
          __output.write_wstring(__target.get(__input.read_wstring()));
        }
        catch (NotFoundException e) {
          NotFoundExceptionHelper.write(__output, e);
          return true;
        }
        catch (InvalidKeyException e) {
          InvalidKeyExceptionHelper.write(__output, e);
          return true;
        }
        catch (RegistryException e) {
          RegistryExceptionHelper.write(__output, e);
          return true;
        }
        return false;
      // Writes the entries as an EntrySeq; only the invalid-key and registry exceptions are
      // declared for this operation.
      case 1: // getSubtree
        try {
          EntrySeqHelper.write(__output, __target.getSubtree(__input.read_wstring()));
        }
        catch (InvalidKeyException e) {
          InvalidKeyExceptionHelper.write(__output, e);
          return true;
        }
        catch (RegistryException e) {
          RegistryExceptionHelper.write(__output, e);
          return true;
        }
        return false;
      case 2: // getSubtreeKeys
        try {
          oracle.sysman.vdb.stringSeqHelper.write(__output, __target.getSubtreeKeys(__input.read_wstring()));
        }
        catch (InvalidKeyException e) {
          InvalidKeyExceptionHelper.write(__output, e);
          return true;
        }
        catch (RegistryException e) {
          RegistryExceptionHelper.write(__output, e);
          return true;
        }
        return false;
      // Declares no exception, so the result is written directly and false is returned.
      case 3: // getRegistryName
        __output.write_wstring(__target.getRegistryName());
        return false;
      case 4: // getRegistryNamingContext
        try {
          __output.write_wstring(__target.getRegistryNamingContext());
        }
        catch (RegistryException e) {
          RegistryExceptionHelper.write(__output, e);
          return true;
        }
        return false;
      // Java evaluates arguments left to right, so the first wide string read is the key and the
      // second the value, matching the order in which they were written.
      case 5: // put
        try {
          __target.put(__input.read_wstring(), __input.read_wstring());
        }
        catch (InvalidKeyException e) {
          InvalidKeyExceptionHelper.write(__output, e);
          return true;
        }
        catch (RegistryException e) {
          RegistryExceptionHelper.write(__output, e);
          return true;
        }
        return false;
      // Reads the key and then the entry sequence, in that order.
      case 6: // putSubtree
        try {
          __target.putSubtree(__input.read_wstring(), EntrySeqHelper.read(__input));
        }
        catch (InvalidKeyException e) {
          InvalidKeyExceptionHelper.write(__output, e);
          return true;
        }
        catch (RegistryException e) {
          RegistryExceptionHelper.write(__output, e);
          return true;
        }
        return false;
      case 7: // removeKey
        try {
          __target.removeKey(__input.read_wstring());
        }
        catch (NotFoundException e) {
          NotFoundExceptionHelper.write(__output, e);
          return true;
        }
        catch (InvalidKeyException e) {
          InvalidKeyExceptionHelper.write(__output, e);
          return true;
        }
        catch (RegistryException e) {
          RegistryExceptionHelper.write(__output, e);
          return true;
        }
        return false;
      case 8: // removeSubtree
        try {
          __target.removeSubtree(__input.read_wstring());
        }
        catch (NotFoundException e) {
          NotFoundExceptionHelper.write(__output, e);
          return true;
        }
        catch (InvalidKeyException e) {
          InvalidKeyExceptionHelper.write(__output, e);
          return true;
        }
        catch (RegistryException e) {
          RegistryExceptionHelper.write(__output, e);
          return true;
        }
        return false;
      case 9: // saveRegistry
        try {
          __target.saveRegistry();
        }
        catch (RegistryException e) {
          RegistryExceptionHelper.write(__output, e);
          return true;
        }
        return false;
      // Returns nothing and declares no exception, so nothing is written to the reply.
      case 10: // closeRegistry
        __target.closeRegistry();
        return false;
      // An unknown method number is a marshalling error.
      default:
        throw new MARSHAL();
    }
  }

  public boolean _execute(MethodPointer __mptr, InputStream __input, OutputStream __output)
  {
    // Only interface 0 exists here, the single id listed in __ids.
    if (__mptr.interface_id != 0)
      throw new MARSHAL();
    return _execute(this, __mptr.method_id, __input, __output);
  }

  private static String[] __ids = { "IDL:oracle/sysman/emSDK/common/registry/RegistryImplementation:1.0" };

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * A new array is built on each call; the third argument is the number the switch in the static
   * _execute dispatches on.
   */
  public MethodPointer[] _methods()
  {
    return new MethodPointer[] {
      new MethodPointer("get", 0, 0),
      new MethodPointer("getSubtree", 0, 1),
      new MethodPointer("getSubtreeKeys", 0, 2),
      new MethodPointer("getRegistryName", 0, 3),
      new MethodPointer("getRegistryNamingContext", 0, 4),
      new MethodPointer("put", 0, 5),
      new MethodPointer("putSubtree", 0, 6),
      new MethodPointer("removeKey", 0, 7),
      new MethodPointer("removeSubtree", 0, 8),
      new MethodPointer("saveRegistry", 0, 9),
      new MethodPointer("closeRegistry", 0, 10)
    };
  }
}
