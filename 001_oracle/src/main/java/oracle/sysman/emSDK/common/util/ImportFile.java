package oracle.sysman.emSDK.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads text files the user imports.
 */
public final class ImportFile
{
  private ImportFile()
  {
  }

  /** The whole text of the file. */
  public static StringBuffer getWholeFile(File file) throws FileNotFoundException, IOException
  {
    StringBuffer sb = new StringBuffer();
    BufferedReader in = new BufferedReader(new FileReader(file));
    try
    {
      char[] buf = new char[4096];
      int n;
      // Reads in 4096-char blocks until read reports end of file with -1.
      while ((n = in.read(buf)) > 0)
        sb.append(buf, 0, n);
    }
    finally
    {
      // Closing in finally releases the file even when a read throws.
      in.close();
    }
    return sb;
  }

  /**
   * The words (separated by white space or commas) of the file that are not yet in known,
   * each once.
   */
  public static Vector getWordListFromFile(File file, int initialCapacity, Vector known)
    throws FileNotFoundException, IOException
  {
    Vector words = new Vector(initialCapacity);
    StringTokenizer st = new StringTokenizer(getWholeFile(file).toString(), " \t\r\n,");
    while (st.hasMoreTokens())
    {
      String w = st.nextToken();
      // Each word is kept once, in the order it first appears. Both checks are linear scans of the
      // vectors.
      if (!words.contains(w) && (known == null || !known.contains(w)))
        words.addElement(w);
    }
    return words;
  }
}
