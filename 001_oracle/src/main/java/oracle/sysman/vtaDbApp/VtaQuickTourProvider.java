package oracle.sysman.vtaDbApp;

/** Shows a quick tour page, such as /oracle/sysman/qtour/console{0}/x.htm. */
public interface VtaQuickTourProvider
{
  /** Returns what shows the page, or null. */
  Object showQuickTour(String topic);
}
