/*
 * Serializable pairing of a file name with the file's bytes. The array is stored by reference, so
 * later changes the caller makes to it show through. toString renders the record via a CORBA Any
 * built by the helper.
 */
package oracle.sysman.vni;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VniInputFile implements Serializable
{
    /**
     * A fixed serialVersionUID keeps streams written by earlier builds readable after recompiling.
     */
    static final long serialVersionUID = -3070030904863930540L;
  public String fileName;
  public byte[] inputFile;

  public VniInputFile()
  {
  }

  public VniInputFile(String _fileName, byte[] _inputFile)
  {
    fileName = _fileName;
    inputFile = _inputFile;
  }

  public String toString()
  {
    Any any = ORB.init().create_any();
    VniInputFileHelper.insert(any, this);
    return any.toString();
  }

}
