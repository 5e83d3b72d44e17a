package oracle.sysman.vto.report;

import java.awt.Image;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

/**
 * <p>Title: VtoDataSelectionInterface</p>
 *
 * <p>Description: Interface for components from which data can be selected
 */

public interface VtoDataSelectionInterface
{

// accessors
  public EMSelection []    getSelectedData();
  /**
   * Returns the component that fired the double-click event, for listeners registered with
   * addDoubleClickListener.
   */
  public Object             getDoubleClickedComponent();

// mutators
  void setImage(Image anImage);
  void setGroupImage(Image anImage);

  /**
   * A null array is handled by implementations as a request to clear the component.
   */
  public void init (Object []data); 

// public API;
  public void dataSelected(EMSelection [] selectedData);

  public void addDoubleClickListener(ActionListener targetWindow);
  public boolean removeDoubleClickListener(ActionListener targetWindow);

}
