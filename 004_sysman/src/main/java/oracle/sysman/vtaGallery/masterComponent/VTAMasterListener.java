package oracle.sysman.vtaGallery.masterComponent;

import java.util.EventListener;

/** Told when the selection of a master list or tree is about to change and has changed. */
public interface VTAMasterListener extends EventListener
{
  /**
   * Called before the selection changes; selectionChanged follows once it has changed.
   */
  public void selectionChanging(VTAMasterEvent event);

  public void selectionChanged(VTAMasterEvent event);
}
