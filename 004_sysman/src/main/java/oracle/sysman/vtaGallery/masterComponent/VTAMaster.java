package oracle.sysman.vtaGallery.masterComponent;

import java.awt.Component;

/**
 * A master component shows items and reports selection changes to registered listeners.
 */
public interface VTAMaster {

  // list or a tree to display the information
  public Component getDisplay();

  // add masterListner
  public void addMasterListener(VTAMasterListener listener);

  // currently selected items
  public Object[] getSelectedItems();

}
