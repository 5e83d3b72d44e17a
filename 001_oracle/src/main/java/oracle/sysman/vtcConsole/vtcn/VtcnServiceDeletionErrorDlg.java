/*
 * Specializes the console's deletion-error dialog so that a forced node removal is carried out by
 * the navigator's command handler given at construction.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vt.console.app.ConsoleServiceDeletionErrorDlg;
import oracle.sysman.vxx.VxxSecurityException;

/** The console's dialog of why targets could not be removed, forcing through the navigator's handler. */
class VtcnServiceDeletionErrorDlg extends ConsoleServiceDeletionErrorDlg
{
  private VtcnCommandHandler m_handler;

  VtcnServiceDeletionErrorDlg(BufferedFrame frame, String title, String errorContext,
                              VdnTargetRemovalException e, boolean forceDeletion, Locale locale,
                              VtcnCommandHandler handler, VdnTarget target)
  {
    // null goes to the base constructor's seventh parameter; forced node removal is routed through
    // m_handler by the override below.
    super(frame, title, errorContext, e, forceDeletion, locale, null, target);
    m_handler = handler;
  }

  protected void forceRemoveNode(VdnTarget target) throws VdnException, VxxSecurityException
  {
    // Exceptions from the handler propagate unchanged; a null handler fails here with a
    // NullPointerException.
    m_handler.forceRemoveNode(target);
  }
}
