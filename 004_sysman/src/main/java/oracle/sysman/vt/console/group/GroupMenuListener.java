package oracle.sysman.vt.console.group;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/**
 * <code>ActionListener</code> attached to the menu items of a
 * <code>GroupDisplay</code>. When a menu item is selected, the display is
 * made the current <code>SelectionComponent</code> (unless the selection is
 * locked) and the event is routed to the display's action delegate.
 * Afterwards the previous <code>SelectionComponent</code> is restored.
 */
class GroupMenuListener
        implements ActionListener
{
    /**
     * Construct a MenuListener.
     *
     * @param groupDisplay Display whose action delegate handles the menu events.
     */
    public GroupMenuListener(GroupDisplay groupDisplay)
    {
        m_display = groupDisplay;
    }

    /**
     * This method is invoked upon selection of a menu item by the user.
     *
     * @param actionevent Event object that was triggered by the user.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        m_event = actionevent;
        SelectionComponent selcomponent = null;

        // With the selection locked, the current selection component is left alone and nothing is
        // restored afterwards.
        if (!GroupDisplay.isSelectionLocked(m_display))
        {
            selcomponent = GroupDisplay.getSelectionComponent();
            // The display becomes the selection component while the delegate runs, so the action
            // applies to this display.
            GroupDisplay.setSelectionComponent(m_display);
        }

        GroupDisplay.getActionDelegate(m_display).actionPerformed(
                m_event);

        // A null value here means the swap was skipped, either because the selection was locked or
        // because there was no previous component.
        if (selcomponent != null)
        {
            GroupDisplay.setSelectionComponent(selcomponent);
        }
    }

    /// Group Display object
    private GroupDisplay m_display = null;

    /// Current action event
    private ActionEvent m_event = null;
}
