/*
 * Holds per-run state for producing one report. This covers metadata copied from the report
 * definition, a list of failure messages, the index of the element being generated, a writer and a
 * single output file stream. writeStream opens the file on its first call and writes to it on
 * later calls until finishStream closes it. The next writeStream then opens a file afresh.
 */
package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vdn.VdnTarget;

/**
  * This class is used to store information about the current generation of a report.
  */
public class GenerationState
{
  private VboReportDefn m_reportDefn;
  private String        m_reportName = null;
  private String        m_folder = null;
  private VdnTarget []  m_infoSources;
  private String        m_title;
  private String        m_owner;
  private boolean       m_areInfoSourcesEmpty = true;
  private ReportElement [] m_elements = null;

  private FileWriter                m_fileWriter;
  private int                       m_currentElement = 0;
  private boolean                   m_isStreamOpen = false;
  private FileOutputStream          m_fileStream;
    // Contains a list of failures for the report elements
  private Vector                    m_failures;

  /**
    * This is a skeleton initialization without a report definition;
    * only the report name is set.
    */
  public GenerationState (String formatName)
  {
    // m_failures and the definition fields stay null here.
    m_reportName = formatName;
  }

  public GenerationState (VboReportDefn reportDefn)
      throws VboInsufficientInitException
  {
    this (reportDefn, false);
  }
  /**
   * When bInfoOnly is true, the metadata is copied but m_elements stays null, so getElements
   * returns null.
   */
  public GenerationState (VboReportDefn reportDefn, boolean bInfoOnly)
      throws VboInsufficientInitException
  {
    m_reportDefn = reportDefn;

    m_folder            = m_reportDefn.getFolder();
    m_reportName        = m_reportDefn.getReportName();
    m_areInfoSourcesEmpty = m_reportDefn.getAreInfoSourcesEmpty();

    // Info sources are fetched only when the definition reports them as non-empty; otherwise
    // m_infoSources is null rather than an empty array.
    if (!m_areInfoSourcesEmpty)
      m_infoSources = m_reportDefn.getInfoSources();
    else
      m_infoSources = null;

    m_title             = m_reportDefn.getTitle();
    m_owner             = m_reportDefn.getOwner();

    // Initialize the failure vector
    m_failures = new Vector ();

    m_areInfoSourcesEmpty = m_reportDefn.getAreInfoSourcesEmpty();


    if (!bInfoOnly)
    {
      // Hook up the report elements
      m_elements = m_reportDefn.getElements();
    }
  }


  public void addFailure (String errorMsg)
  {
    m_failures.addElement (errorMsg);
  }

  public boolean areInfoSourcesEmpty ()
  {
    return m_areInfoSourcesEmpty;
  }

  /**
   * Closes the stream if one was opened and clears the open flag, so the next writeStream creates
   * a new FileOutputStream for its path.
   */
  public void finishStream (int streamId) throws IOException
  {
    if (m_fileStream != null)
      m_fileStream.close ();
    m_isStreamOpen = false;
  }

  public int getCurrentElement ()
  {
    return m_currentElement;
  }
  public ReportElement [] getElements ()
  {
    return m_elements;
  }

  public Vector getFailures ()
  {
    return m_failures;
  }

  public FileWriter getFileWriter ()
  {
    return m_fileWriter;
  }

  public String getFolder ()
  {
    return m_folder;
  }

  /**
  * @return Info sources for this report
  */
  public VdnTarget [] getInfoSources ()
  {
    return m_infoSources;
  }
  public String getOwner ()
  {
    return m_owner;
  }

  public String getReportName ()
  {
    return m_reportName;
  }

  /** @return Human readable report title */
  public String getTitle ()
  {
    return m_title;
  }

  public void setCurrentElement (int index)
  {
    m_currentElement = index;
  }

  public void setFileWriter (FileWriter tmpWriter)
  {
    m_fileWriter = tmpWriter;
  }

  /**
   * The path is used only when no stream is open. While one is open, bytes go to the already open
   * file whatever path is passed.
   */
  public void writeStream (String filePath,
                           java.io.ByteArrayOutputStream dataStream,
                           int streamId)
      throws IOException
  {
    if (!m_isStreamOpen)
    {
      m_fileStream = new FileOutputStream (filePath);
      m_isStreamOpen = true;
    }

    // toByteArray copies everything written to dataStream so far. A caller that reuses the same
    // buffer must reset it, or the earlier bytes are written again.
    m_fileStream.write (dataStream.toByteArray ());
    dataStream.flush ();
  }
}
