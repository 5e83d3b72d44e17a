package oracle.sysman.emSDK.common.tasks;

import oracle.sysman.vni.VniInputFile;

/**
 * A file sent with a task to the agent.
 */
public class TaskInputFile
{
  private String m_fileName;
  private byte[] m_contents;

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

  public VniInputFile getVniInputFile()
  {
    return new VniInputFile(m_fileName, m_contents);
  }
}
