package oracle.sysman.vtaDbApp;

/** Shows a quick tour page, such as /oracle/sysman/qtour/console{0}/x.htm. */
public interface VtaQuickTourProvider
{
  void showQuickTour(String topic);
}
