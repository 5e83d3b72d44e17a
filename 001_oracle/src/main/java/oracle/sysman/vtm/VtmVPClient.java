/*
 * Receives streamed chart callbacks, gathers rows into the current sample and hands each complete
 * sample to a chart data listener. How a sample ends depends on the gatherer version given at
 * construction: from 8160 on, each end-of-variable-data callback completes it; below that, it
 * completes after a set number of those callbacks or when the expected row count arrives.
 * Callbacks that touch the row buffer or counters lock on this object, and listeners and counts
 * are supplied through setters after construction.
 */
package oracle.sysman.vtm;

import java.io.FileOutputStream;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmVPClient implements VtdClient
{
  VtmChartDataListener m_dataListener = null;
  VtmRecDataListener   m_recDataListener = null;
  /**
   * Rows of the sample in progress; after each sample it is replaced by a new Vector rather than
   * cleared, so the Vector already handed to the listener is left as it was.
   */
  Vector m_rows = null;
  /**
   * Left at zero, the row-count trigger in OnVarData never fires, because the counter is at least
   * one when compared.
   */
  int m_expinstcount     = 0;
  int m_instcount        = 0;
  int m_resourceCount    = 0;  
  FileOutputStream m_fileOut = null;
  /**
   * Makes an over-interval backlog be reported once, until a sample is delivered again.
   */
  boolean          m_exceededNotified = false;
  /**
   * Used only below version 8160: the number of end-of-variable-data callbacks that make up one
   * sample.
   */
  private int        m_expEndVarData = 1;
  private int        m_curEndVarData = 0;
  private int        m_dgVersion = 0;

  public VtmVPClient(int dgVersion)
  {
    m_rows = new Vector();    
    m_instcount = 0;
    m_expinstcount = 0;
    m_dgVersion = dgVersion;
  }

  public void OnBadData(VtdBadDataException bde)
  {
    if (m_dataListener != null)
      m_dataListener.handleBadData(bde);
  }

  public void OnCallbackStatus(VtdCallbackStatus status)
  {
    if (m_dataListener != null)
    {
      if (Vtd.CHTDEBUG)
        Vtd.CHTTRACE("Callback completed");
      m_dataListener.OnCallbackStatus(status);
    }
  }

  /**
   * Shows the error box even when no data listener is set.
   */
  public void OnEndOfStream()
  {
    oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(
      VtmMessage.formatMessage
      ("3006"));
  }

  public void OnEndVarData(int pending, long samplingTime)
  {
    synchronized(this)
    {
      if (m_dgVersion >= 8160)
      {
        sampleComplete(pending, samplingTime);          
      }
      else
      {
        // For example with an expected count of 2, the first call only raises the counter to 1;
        // the second completes the sample and resets the counter to 0.
        m_curEndVarData++;
        if (m_curEndVarData == m_expEndVarData)
        {
          sampleComplete(pending, samplingTime);
          m_curEndVarData = 0;        
        }
      }
    }    
  }

  public void OnError(VtdException ex)
  {
    if (m_dataListener != null)
      m_dataListener.handleError(ex);
  }

  public void OnIntervalExceeded(int pending)
  {           
    if (m_dataListener != null)
    {
      if (Vtd.CHTDEBUG)
        Vtd.CHTTRACE("Interval exceeded callback " + pending);
      m_dataListener.OnIntervalExceeded(pending);
    }
  }

  public void OnVarData(VtdDataRow row, int pending)
  {
    if (Vtd.CHTDEBUG)
    {
      if (row != null)
        row.dump();
      Vtd.CHTTRACE("expected inst count " + m_expinstcount + " cur instcount " + m_instcount);      
    }        

    // A null row is reported to the user and not counted toward the sample.
    if (row == null)
    {
      VtdUtil.displayErrorBox(VtmMessage.formatMessage
                               ("0044"));
      return;
    }
    synchronized (this)
    {
      m_rows.addElement(row);
      m_instcount++;
      // Older gatherers can also end a sample by row count, passing a sampling time of zero
      // because none arrives with a row.
      if ((m_instcount == m_expinstcount) && (m_dgVersion < 8160))
      {
        sampleComplete(pending, 0);
      }
    }
  }

  public void OnVarLabel(VtdLabelList vtdLabels)
  {
    synchronized(this)
    {
      Vector labels = vtdLabels.Labels();

      if  (Vtd.CHTDEBUG)
      {
        Vtd.CHTTRACE("onvarlabel " + labels.size());
        Vtd.CHTTRACE("    " + labels);
      }
      if (m_dataListener != null)
      {
        m_dataListener.processNewLabels(vtdLabels);
      }
    }
  }

  public int getExpInstCount()
  {
    return m_expinstcount;
  }

  public FileOutputStream getFileStream()
  {
    return m_fileOut;
  }

  public int getResourceCount()
  {
    return m_resourceCount;
  }

  /**
   * Not synchronized itself; each callback in this class calls it while holding the lock on this
   * object.
   */
  public void sampleComplete(int pending, long samplingTime)
  {
    if (Vtd.CHTDEBUG)
    {
      Vtd.CHTTRACE(this + " sample complete " + pending);
    }
    if (m_dataListener != null)
    {
      // Five or more pending samples means the client is behind: the rows are not delivered, yet
      // they are still discarded below.
      if (pending < 5)
      {
        m_dataListener.processNewData(m_rows, samplingTime);
        m_exceededNotified = false;
      }
      else
      {
        if (Vtd.CHTDEBUG)
          Vtd.CHTTRACE(this +
                       "Client interval exceeded, pending = "
                       + pending);
        if (!m_exceededNotified)
        {
          // Pending is passed negated, so 7 pending becomes -7.
          OnIntervalExceeded(-1 * pending);
          m_exceededNotified = true;
        }
      }
    }
    m_instcount = 0;
    m_rows = new Vector();
    // Runs whether or not a data listener is set and whether or not data was delivered.
    if (m_recDataListener != null)
      m_recDataListener.updateDuration();
  }


  public void setDataListener(VtmChartDataListener dataListener)
  {
    m_dataListener = dataListener;
  }

  public void setExpEndVarDataCount(int expEndVarData)
  {
    m_expEndVarData = expEndVarData;
  }

  public void setExpInstCount(int expInstCount)
  {
    m_expinstcount = expInstCount;
  }

  public void setFileStream(FileOutputStream fileOut)
  {
    m_fileOut = fileOut;
  }

  public void setRecDataListener(VtmRecDataListener recDataListener)
  {
    m_recDataListener = recDataListener;
  }

  public void setResourceCount(int resourceCount)
  {
    m_resourceCount = resourceCount;
  }

}
