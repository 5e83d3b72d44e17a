package oracle.sysman.vtaGallery.dbConnect;

import java.util.EventListener;

/** Told of the sessions a VtaDbSessionManager adds, replaces (oldTarget's) and removes. */
public interface VtaDbSessionListener extends EventListener
{
  void addVdbSession(VtaDbSessionEvent event);

  /**
   * The event carries the new target and session; oldTarget names the target that was replaced.
   */
  void replaceVdbSession(VtaDbSessionEvent event, String oldTarget);

  void removeVdbSession(VtaDbSessionEvent event);
}
