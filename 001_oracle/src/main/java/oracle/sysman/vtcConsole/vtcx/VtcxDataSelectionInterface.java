/*
 * Contract for a component that takes selections in, hands selected ones back and notifies
 * listeners of double-clicks; VtcxCommonHTree implements it.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public interface VtcxDataSelectionInterface {
    public void addDoubleClickListener(ActionListener inActionListener);

    public void dataSelected(Selection[] sc);

    public Component getAccessibleComponent();

    public Object getDoubleClickedComponent();

    public Selection[] getSelectedData();

    public void init(Object[] ob);

    public boolean removeDoubleClickListener(ActionListener inActionListener);
}
