/*
 * Callback contract for drag sources: supported actions as an int, and notification with the drop
 * action.
 */
package oracle.sysman.vtaGallery.dragDrop;

public interface VtaDragSourceListener
{

   /////////////////////////////////////////////////////////
   //  PUBLIC METHODS
   /////////////////////////////////////////////////////////

   void dropOccurred(int action);
   int getSourceActions();

}
