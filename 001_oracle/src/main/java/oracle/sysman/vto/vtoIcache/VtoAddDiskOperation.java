/*
 * Wraps adding one datafile to a cache as an operation: performOperation passes the datafile and
 * completion listener to the client's addDatafile, and the three report methods fill start,
 * success and failure messages with the datafile's full name and the base class's cache name.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

class VtoAddDiskOperation extends VtoCacheOperation implements VtoOperation
{
  private VtoDataFile m_datafile;

  public VtoAddDiskOperation(VtoMEClient client, VtoDataFile df)
  {
    super(client);
    m_datafile = df;
  }

  /**
   * @see VtoOperation#getSummaryDescription
   */
  public String[] getSummaryDescription()
  {
    // An empty array means this operation contributes no summary lines.
    return new String[0];
  }

  /**
   * @see VtoOperation#performOperation
   */
  public void performOperation(VboRequestCompleteListener listener)
  {
    m_meClient.addDatafile(m_datafile, listener);
  }

  /**
   * @see VtoOperation#reportFailure
   */
  public String reportFailure(String error)
  {
    return VtoMessage.getMessage("2217", new Object[]
      { m_datafile.getFullFileName(), m_cacheName, error });
  }

  /**
   * @see VtoOperation#reportStarting
   */
  public String reportStarting()
  {
    return VtoMessage.getMessage("2215", new Object[]
      { m_datafile.getFullFileName(), m_cacheName });
  }

  /**
   * @see VtoOperation#reportSuccess
   */
  public String reportSuccess()
  {
    return VtoMessage.getMessage("2216", new Object[]
      { m_datafile.getFullFileName(), m_cacheName });
  }
}
