package oracle.sysman.vbz.vbzt;

import java.util.StringTokenizer;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdkb.utilities.reports.VdkbUtilitiesReportsWriter;

/**
 * The impact report of one translation: HTML built in memory, saved line by line to the
 * repository's impact log of the deployment when it is finished.
 */
public class VbztImpactReportWriter extends VdkbUtilitiesReportsWriter
{
  private static final int LINE_LENGTH = 2000;
  private VdbAutoCommitSession m_repSession;
  private int m_deploymentId;

  public VbztImpactReportWriter(VdbAutoCommitSession repSession, int deploymentId)
  {
    m_repSession = repSession;
    m_deploymentId = deploymentId;
    // The report is started here, so rtsWrite can be called at once.
    startReport();
  }

  /** Writes one line as it is. */
  public void rtsWrite(String line)
  {
    append(line + "\n");
  }

  /**
   * Closes the report; with store set, saves its lines to the repository (SaveImpactLine).
   */
  public void finishReport(boolean store)
    throws VdbSQLException, VdbLostConnectionException
  {
    finishReport();
    // Without store or a repository session the report is only closed and nothing is saved.
    if (!store || m_repSession == null)
      return;
    String sql = VbztSQLList.sqlList.getSQLItem("SaveImpactLine").getStatement();
    // StringTokenizer skips empty tokens, so blank lines are not saved.
    StringTokenizer lines = new StringTokenizer(getReport(), "\n");
    int n = 0;
    while (lines.hasMoreTokens())
    {
      // n numbers the saved pieces from 1 across the whole report. For example, a 4500-character
      // line goes as pieces of 2000, 2000 and 500 under three consecutive numbers.
      String line = lines.nextToken();
      // Long lines go in pieces that fit the log's line column.
      for (int i = 0; i < line.length(); i += LINE_LENGTH)
        m_repSession.executeDMLWithBinds(sql, new String[] {String.valueOf(m_deploymentId),
          String.valueOf(++n), line.substring(i, Math.min(line.length(), i + LINE_LENGTH))});
    }
  }
}
