/*
 * Reads and writes an array of Entry on CORBA streams as a long count followed by each key and
 * then each value as wide strings.
 */
package oracle.sysman.emSDK.common.registry;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals a sequence of Entry structs: the count, then each key and value.
 */
public abstract class EntrySeqHelper
{
  public static String id()
  {
    return "IDL:oracle/sysman/emSDK/common/registry/EntrySeq:1.0";
  }

  public static Entry[] read(InputStream is)
  {
    // The count read from the stream sizes the array directly, so a negative count throws
    // NegativeArraySizeException.
    Entry[] result = new Entry[is.read_long()];
    for (int i = 0; i < result.length; i++)
      result[i] = new Entry(is.read_wstring(), is.read_wstring());
    return result;
  }

  public static void write(OutputStream os, Entry[] value)
  {
    os.write_long(value.length);
    for (int i = 0; i < value.length; i++)
    {
      // Null keys and values are written as empty strings, so they come back empty, not null.
      os.write_wstring(value[i].key == null ? "" : value[i].key);
      os.write_wstring(value[i].val == null ? "" : value[i].val);
    }
  }
}
