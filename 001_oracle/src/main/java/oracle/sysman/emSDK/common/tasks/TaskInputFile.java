/*
 * Holds a file name and raw contents sent with a task, and converts them to the VniInputFile form
 * that the agent interfaces take.
 */
package oracle.sysman.emSDK.common.tasks;

import oracle.sysman.vni.VniInputFile;

/**
 * A file sent with a task to the agent.
 */
public class TaskInputFile implements java.io.Serializable
{
  private String m_fileName;
  private byte[] m_contents;

  public TaskInputFile()
  {
    // The no-argument and contents-only forms use an empty name, so they never create a file with
    // a null name.
    this("", new byte[0]);
  }

  public TaskInputFile(byte[] contents)
  {
    this("", contents);
  }

  public TaskInputFile(String fileName, byte[] contents)
  {
    m_fileName = fileName;
    m_contents = contents;
  }

  public byte[] getContents()
  {
    return m_contents;
  }

  public void setFileContents(byte[] contents)
  {
    m_contents = contents;
  }

  public VniInputFile getVniInputFile()
  {
    return new VniInputFile(m_fileName, m_contents);
  }
}
