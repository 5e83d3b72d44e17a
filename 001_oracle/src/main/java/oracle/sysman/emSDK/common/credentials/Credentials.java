package oracle.sysman.emSDK.common.credentials;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Credentials of one kind of target. getCredential gives them as bytes (their fields in order,
 * each as a UTF string), as the server stores and hands them to tasks; setCredential reads such
 * bytes back.
 */
public abstract class Credentials
{
  /** The fields, in their stored order. */
  protected abstract String[] getFields();

  /**
   * The array always has exactly getFields().length entries, each non-null.
   */
  protected abstract void setFields(String[] fields);

  /** The arguments that pass these credentials to a program for the given service. */
  public abstract String getParamsForCommandLine(String serviceName);

  public byte[] getCredential()
  {
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      String[] fields = getFields();
      // The layout is a count, then each field as a 2-byte length plus modified UTF-8. For
      // example, fields "a", "" and "" take 4 + 3 + 2 + 2 = 11 bytes.
      out.writeInt(fields.length);
      for (int i = 0; i < fields.length; i++)
        out.writeUTF(fields[i] == null ? "" : fields[i]);
      out.close();
      return bytes.toByteArray();
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  public void setCredential(byte[] credential)
  {
    // Fields start empty, so null, empty or shorter input leaves the rest as "".
    String[] fields = new String[getFields().length];
    for (int i = 0; i < fields.length; i++)
      fields[i] = "";
    if (credential != null && credential.length > 0)
    {
      try
      {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(credential));
        int n = in.readInt();
        for (int i = 0; i < n; i++)
        {
          String s = in.readUTF();
          // Extra stored fields are read and dropped.
          if (i < fields.length)
            fields[i] = s;
        }
      }
      catch (IOException e)
      {
        // Thrown before setFields, so malformed input leaves the object unchanged.
        throw new IllegalArgumentException("malformed credentials: " + e);
      }
    }
    setFields(fields);
  }

  /** True when every field is empty. */
  public boolean isCredentialsEmpty()
  {
    String[] fields = getFields();
    for (int i = 0; i < fields.length; i++)
      if (fields[i] != null && fields[i].length() > 0)
        return false;
    return true;
  }

  protected static String nz(String s)
  {
    return (s == null) ? "" : s;
  }
}
