/*
 * Specializes the superclass tree picker by overriding three hook methods with constant answers,
 * so none of their results depend on the name passed in.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Image;

import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreePicker;

public class VtosViewWizardDTreePicker extends VtonDTreePicker
{
  /**
   * Hands the tree, chooser component and image array to the superclass unchanged; this class
   * keeps no state of its own.
   */
  public VtosViewWizardDTreePicker(VtaEmTree vtaEmTree, Component objectTypeChooser, Image[] arrayImages)
  {
    super(vtaEmTree, objectTypeChooser, arrayImages );
  }

  protected boolean toFormat(String name)
  {
    // Every name is formatted
    return true;
  }

  protected boolean isPartition(String name)
  {
    // Return false(No Partitions)
    return false;
  }

  protected boolean isTable(String name)
  {
    // Return false(No Tables)
    return false;
  }
}
