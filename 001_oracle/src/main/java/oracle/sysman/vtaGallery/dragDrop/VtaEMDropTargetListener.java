package oracle.sysman.vtaGallery.dragDrop;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

/**
 * Change Manager listeners are expected to implement this interface; the adapter calls it only
 * with EMSelections.
 */
public interface VtaEMDropTargetListener
{

   /////////////////////////////////////////////////////////
   //  PUBLIC METHODS
   /////////////////////////////////////////////////////////

   void cleanUp(VtaEMDropTargetContext context);

   /**
   * Perform the drop of the dragged selection onto the target selection.
   * Return true if the drop was handled.
   *
   * @param source - the selection that is being dragged
   * @param selection - the selection that the mouse is over and upon which
   *          the drop operation occurs
   * @param context - the context of the drop
   *
   **/

   public boolean drop(EMSelection source,
                       EMSelection selection,
                       VtaEMDropTargetContext context);

   public String getApplicationName();

   /**
   * Return true if the drop target object can handle drop-able objects
   * from source of the given type.
   *
   * @param  source - the DDSelection type of the drag source that
   *          is being dragged
   * @param  selection - the drop target selection
   *
   **/

   public boolean isDropAllowed(String source, EMSelection selection);

   /**
   * Return true if the drag-source object and the drop-target object
   * will cause any action. If so, arrangements can be made to enable those
   * operations.
   *
   * @param source - the selection that is being dragged
   * @param selection - the selection that the mouse is over and upon which
   *          the drop operation will occur
   *
   **/

   public boolean isDropAllowed(EMSelection source,
                                EMSelection selection);
}
