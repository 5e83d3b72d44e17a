package oracle.mtg.migration;

/**
 * link that holds a log viewer
 */

public class LogViewerLinkImpl implements LogViewerLink
{
  /**
   * Package-private, so the viewer is reachable only within this package.
   */
  LogViewer m_logViewer;

  public LogViewerLinkImpl(LogViewer logViewer) {
    m_logViewer = logViewer;
  }

}
