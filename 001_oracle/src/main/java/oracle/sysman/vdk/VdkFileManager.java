package oracle.sysman.vdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
 * A text file opened for reading or writing; in buffer style (1) the output goes to a
 * memory buffer instead of a file.
 */
public class VdkFileManager
{
  private static final String LINE_SEP = System.getProperty("line.separator", "\n");

  /**
   * Only 1 selects buffer output. Any other value, including this default, writes to a file.
   */
  private int m_style = 2;
  private StringBuffer m_buffer = new StringBuffer();
  private PrintWriter m_writer;
  private BufferedReader m_reader;
  private String m_name;

  public VdkFileManager()
  {
  }

  /**
   * @param style  1: write to the memory buffer, 2: write to the file
   */
  public void setStyle(int style)
  {
    // Set the style before openForWrite. A buffered manager opens no writer, and write() in file
    // style needs one.
    m_style = style;
  }

  public String getBuffer()
  {
    return m_buffer.toString();
  }

  public void openForWrite(String name, boolean append) throws VdkException
  {
    m_name = name;
    // Buffer style opens no file, so a bad name is never reported.
    if (m_style == 1)
      return;
    try
    {
      m_writer = new PrintWriter(new FileWriter(name, append));
    }
    catch (IOException e)
    {
      throw error("VDK-0007", name);
    }
  }

  public void openForRead(String name) throws VdkException
  {
    m_name = name;
    // A missing file gets its own message id before opening is even tried.
    if (!new File(name).exists())
      throw error("VDK-0002", name);
    try
    {
      m_reader = new BufferedReader(new FileReader(name));
    }
    catch (IOException e)
    {
      throw error("VDK-0007", name);
    }
  }

  /**
   * @return the next line, or null at the end of the file
   */
  public String read() throws VdkException
  {
    try
    {
      // Called before openForRead, or after close, this throws NullPointerException.
      return m_reader.readLine();
    }
    catch (IOException e)
    {
      throw error("VDK-0009", m_name);
    }
  }

  /**
   * A failed write is reported by close().
   */
  public void write(String text)
  {
    // In file style this needs an open writer. PrintWriter records a failure instead of throwing.
    if (m_style == 1)
      m_buffer.append(text);
    else
      m_writer.write(text);
  }

  public void write(String text, boolean newLine)
  {
    write(text);
    if (newLine)
      newLine();
  }

  public void newLine()
  {
    write(LINE_SEP);
  }

  public void close() throws VdkException
  {
    try
    {
      // The error flag is read before closing, because PrintWriter hides write failures. The
      // finally block still closes the writer when this check throws.
      if (m_writer != null && m_writer.checkError())
        throw error("VDK-0008", m_name);
      if (m_reader != null)
        m_reader.close();
    }
    catch (IOException e)
    {
      throw error("VDK-0008", m_name);
    }
    finally
    {
      if (m_writer != null)
        m_writer.close();
      // Clearing both makes a second close do nothing.
      m_writer = null;
      m_reader = null;
    }
  }

  /**
   * @return name, or the default's name when empty; with the default's extension when it has none
   */
  public static String buildSpec(String name, String defaultSpec)
  {
    // A null or empty name returns defaultSpec whole, path included.
    if (name == null || name.length() == 0)
      return defaultSpec;
    int dot = defaultSpec.lastIndexOf('.');
    // Only the last path segment is checked for a dot. For example, with "x.txt", "out/report" and
    // "a.b/report" both gain ".txt", but "rep.lst" is kept.
    String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
    if (base.indexOf('.') < 0 && dot >= 0)
      return name + defaultSpec.substring(dot);
    return name;
  }

  /**
   * @return the name of a new temporary file with the given extension
   */
  public static String mktemp(String extension, int seq) throws VdkException
  {
    try
    {
      // createTempFile needs a prefix of at least three characters, which "vdk" alone ensures. A
      // null extension gives ".tmp".
      File f = File.createTempFile("vdk" + seq + "_", extension);
      // The file is created now and removed only when the JVM exits normally.
      f.deleteOnExit();
      return f.getPath();
    }
    catch (IOException e)
    {
      throw error("VDK-0007", extension);
    }
  }

  /**
   * Copies the file source to dest, replacing dest or appending to it.
   */
  public static void copyFile(String dest, String source, boolean append) throws VdkException
  {
    byte[] buf = new byte[8192];
    try (InputStream in = new FileInputStream(source))
    {
      try (OutputStream out = new FileOutputStream(dest, append))
      {
        int n;
        // read blocks until at least one byte is ready, so a result of 0 or less happens only at
        // end of stream.
        while ((n = in.read(buf)) > 0)
          out.write(buf, 0, n);
      }
      catch (IOException e)
      {
        // Failures opening, writing or closing dest are reported here. Failures opening or reading
        // source fall to the outer handler.
        throw error("VDK-0008", dest);
      }
    }
    catch (IOException e)
    {
      throw error("VDK-0009", source);
    }
  }

  public static void deleteFile(String name)
  {
    // Returns silently whether or not the file was removed.
    new File(name).delete();
  }

  private static VdkException error(String id, String arg)
  {
    VdkMessage message = new VdkMessage(id);
    message.addArg(arg);
    return new VdkException(message);
  }
}
