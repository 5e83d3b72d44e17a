/*
 * Wraps one data file change as a cache operation. performOperation hands the data file to the ME
 * client, whose listener hears the outcome, and the report methods build messages naming the
 * file's full path and the cache.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/** Changes a cache's disk space by resizing one of its data files. */
class VtoChangeDiskOperation extends VtoCacheOperation implements VtoOperation
{
  private VtoDataFile m_datafile;

  public VtoChangeDiskOperation(VtoMEClient client, VtoDataFile df)
  {
    super(client);
    m_datafile = df;
  }

  public String[] getSummaryDescription()
  {
    // No summary lines are given for this operation.
    return new String[0];
  }

  public void performOperation(VboRequestCompleteListener listener)
  {
    m_meClient.modifyDatafile(m_datafile, listener);
  }

  public String reportFailure(String error)
  {
    return VtoMessage.getMessage("2205", new Object[] { m_datafile.getFullFileName(), m_cacheName, error });
  }

  public String reportStarting()
  {
    return VtoMessage.getMessage("2203", new Object[] { m_datafile.getFullFileName(), m_cacheName });
  }

  public String reportSuccess()
  {
    return VtoMessage.getMessage("2204", new Object[] { m_datafile.getFullFileName(), m_cacheName });
  }
}
