/*
 * Client-side CORBA proxy for a remote browsable object that fetches its column names and column
 * datatypes as string arrays. Both methods follow the same cycle: send a request with no
 * arguments, check the user exception id, decode the reply with stringSeqHelper, and on TRANSIENT
 * start again with a fresh request.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosBrowsableObject extends ObjectImpl implements VbosBrowsableObject
{
  protected VbosBrowsableObject _wrapper = null;
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"};
  /**
   * Reports only the VbosBrowsableObject id, so the ORB treats this reference as that interface
   * alone.
   */
  public String[] _ids()
  {
    return __ids;
  }
  public VbosBrowsableObject _this()
  {
    return this;
  }
  /**
   * Since this class extends the VisiBroker ObjectImpl directly, _request and _invoke need no
   * casts here.
   */
  public String[] getColumnDatatypes()
    throws VboInsufficientInitException
  {
    // Repeats only after TRANSIENT; any other failure or a successful reply leaves the loop.
    while(true)
    {
      OutputStream _output;
      _output = this._request("getColumnDatatypes",true);
      StringHolder _exception_id = new StringHolder();
      try
      {
        InputStream _input = this._invoke(_output,_exception_id);
        if(_exception_id.value != null)
        {
          if(_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
        }
        // Decodes the reply as a string sequence into a Java array, one entry per column.
        return stringSeqHelper.read(_input);
      }
      catch(TRANSIENT _exception)
      {}
    }
  }

  public String[] getColumnNames()
    throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream _output;
      _output = this._request("getColumnNames",true);
      StringHolder _exception_id = new StringHolder();
      try
      {
        InputStream _input = this._invoke(_output,_exception_id);
        if(_exception_id.value != null)
        {
          if(_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
        }
        // Column names and datatypes are fetched by separate calls, so nothing here guarantees
        // that the two arrays line up.
        return stringSeqHelper.read(_input);
      }
      catch(TRANSIENT _exception)
      {}
    }
  }

}
