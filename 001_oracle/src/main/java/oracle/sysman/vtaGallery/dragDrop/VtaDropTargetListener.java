/*
 * Contract for drop targets: one check by target class name, one by source and target selections,
 * and drop, which returns whether the drop was handled.
 */
package oracle.sysman.vtaGallery.dragDrop;

public interface VtaDropTargetListener
{

   /////////////////////////////////////////////////////////
   //  PUBLIC METHODS
   /////////////////////////////////////////////////////////

   boolean drop(VtaDragDropSelection source,
                    VtaDragDropSelection selection);
   boolean isDropAllowed(String targetClass,
                        VtaDragDropSelection selection);
   boolean isDropAllowed(VtaDragDropSelection source,
                           VtaDragDropSelection selection);

}
