package oracle.sysman.vt.console.app;

import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;

/**
 * Interface for console components that can be refreshed.
 * It also gives access to the MultiColumn widget contained in the
 * Refreshable component.
 */
public interface Refreshable
{    
   /**
    * Get the MultiColumnWidget (MCW) contained in the refreshable component.
    * For refreshable components that do not use an MCW, return null.
    * @return EMMultiColumnWidget multiColumnWidget 
    */
   public EMMultiColumnWidget getMCW();
   
   /**
    * Refreshes the component's contents.
    */
   public void refreshComponent();
   
}
