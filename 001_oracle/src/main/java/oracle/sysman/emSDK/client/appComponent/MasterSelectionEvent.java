package oracle.sysman.emSDK.client.appComponent;

import java.util.EventObject;

import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/** The selection of a MasterPanel is changing or has changed; the source is that panel. */
public class MasterSelectionEvent extends EventObject
{
  public MasterSelectionEvent(SelectionComponent source)
  {
    super(source);
  }

  /**
   * The cast cannot fail: the only constructor takes a SelectionComponent as source.
   */
  public SelectionComponent getSelectionComponent()
  {
    return (SelectionComponent)getSource();
  }
}
