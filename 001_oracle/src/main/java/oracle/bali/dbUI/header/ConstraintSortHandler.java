/*
 * Builds a new popup menu for the pressed header item's index on every press, so each item's
 * listener keeps the index and descriptor of that press. The Sort submenu calls sort on the
 * Sortable and then repaints the header. The filter item makes a constraint component with the
 * factory, shows it in an alert and waits for runAlert. On Yes it joins the entered condition with
 * AND to the Constrainable's present one. The other mouse callbacks do nothing.
 */
package oracle.bali.dbUI.header;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.bali.dbUI.constraint.DCOperator;
import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.ewt.alert.Alert;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.util.WindowUtils;

/**
 * The input handler of a column header over sortable data: a press on an item shows a menu whose
 * Sort submenu sorts the data by that column, ascending or descending, and, with something constrainable and
 * the columns' data descriptors, filters on the column: a dialog asks for a condition on it, which
 * is joined by AND to the present condition.
 */
public class ConstraintSortHandler implements HeaderItemInputHandler
{
  /**
   * Constrainable, provider and data may each be null; a null one leaves out the part of the menu
   * that needs it. A null frame is replaced by the header's parent frame when the dialog opens.
   */
  public ConstraintSortHandler(Header header, Constrainable constrainable, Frame frame,
                               DataDescriptorProvider provider, Sortable data)
  {
    _header = header;
    _constrainable = constrainable;
    _frame = frame;
    _provider = provider;
    _data = data;
  }

  /**
   * Used by _filter. While this is null, the shared factory from getConstraintCompFactory is used
   * instead.
   */
  public void setComponentFactory(ConstraintCompFactory factory)
  {
    _factory = factory;
  }

  public void mousePressed(MouseEvent e, Header header, int index)
  {
    // A negative index means the press was not over an item. A consumed event is left alone, and
    // consuming it here tells other handlers that check isConsumed, as this one does, to skip it.
    if (index < 0 || e.isConsumed())
      return;
    e.consume();
    _menu(index).popup(header, e.getX(), e.getY());
  }

  public void mouseClicked(MouseEvent e, Header header, int index)
  {
  }

  public void mouseReleased(MouseEvent e, Header header, int index)
  {
  }

  public void mouseEntered(MouseEvent e, Header header, int index)
  {
  }

  public void mouseExited(MouseEvent e, Header header, int index)
  {
  }

  public void mouseDragged(MouseEvent e, Header header, int index)
  {
  }

  public void mouseMoved(MouseEvent e, Header header, int index)
  {
  }

  private LWPopupMenu _menu(final int index)
  {
    // Looked up on every press with the default locale. The menu texts come from its HEADER.*
    // keys.
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.bali.dbUI.resource.DBUIBundle",
                                                     Locale.getDefault());
    LWPopupMenu menu = new LWPopupMenu();
    if (_data != null)
    {
      LWPopupMenu sort = new LWPopupMenu();
      // Two passes: i of 0 builds the ascending item and i of 1 the descending one. Because
      // ascending is final inside each pass, each listener keeps its own value.
      for (int i = 0; i < 2; i++)
      {
        final boolean ascending = (i == 0);
        LWMenuItem item = new LWMenuItem(bundle.getString(ascending ? "HEADER.ASCEND"
                                                                    : "HEADER.DESCEND"));
        item.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            // Sorts by the header index, which is taken to be the same as the data column index.
            _data.sort(index, ascending);
            _header.repaint();
          }
        });
        sort.add(item);
      }
      menu.add(new LWMenu(bundle.getString("HEADER.SORT"), sort));
    }
    // Filtering needs both a target and descriptors, and the index must have a descriptor. Items
    // past the provider's count get only the Sort submenu, and with no Sortable either the menu is
    // empty.
    if (_constrainable != null && _provider != null && index < _provider.getDescriptorCount())
    {
      final DataDescriptor descriptor = _provider.getDescriptor(index);
      // HEADER.MENU_STRING is a MessageFormat pattern; its {0} is filled with the column's display
      // name.
      String text = MessageFormat.format(bundle.getString("HEADER.MENU_STRING"),
                                         new Object[] { descriptor.getDisplayName(Locale.getDefault()) });
      LWMenuItem item = new LWMenuItem(text);
      item.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _filter(descriptor);
        }
      });
      menu.add(item);
    }
    return menu;
  }

  private void _filter(DataDescriptor descriptor)
  {
    // An explicitly set factory wins; otherwise the shared one is used.
    ConstraintCompFactory factory = (_factory != null) ? _factory
                                    : ConstraintCompFactory.getConstraintCompFactory();
    // A null component means the factory offers no editor for this descriptor, so no dialog is
    // shown.
    ConstraintComponent component = factory.createConstraintComponent(_provider, descriptor, null);
    if (component == null)
      return;
    Frame frame = (_frame != null) ? _frame : WindowUtils.parentFrame(_header);
    // The alert has an empty title and Yes and Cancel buttons, and the constraint component is
    // added as its extra component.
    Alert alert = new Alert(frame, "", Alert.TYPE_MISC, Alert.BUTTON_YES | Alert.BUTTON_CANCEL);
    alert.getAlertPane().setExtraComponent(component);
    alert.pack();
    WindowUtils.centerWindow(alert, _header);
    // runAlert returns the pressed button. The alert is disposed before the result is used,
    // whatever was pressed.
    int button = alert.runAlert();
    alert.dispose();

    // Read after the dialog closes. Cancel, or a component with no condition, leaves the
    // constrainable unchanged.
    DataConstraint condition = component.getDataConstraint();
    if (button != Alert.BUTTON_YES || condition == null)
      return;
    // Each filter nests the earlier ones. With A present and B entered, AND(A, B) is set; a later
    // C then gives AND(AND(A, B), C). With nothing present, B is set alone.
    DataConstraint present = _constrainable.getDataConstraint();
    _constrainable.setDataConstraint((present == null) ? condition
        : new DCOperator(DCOperator.AND, new DataConstraint[] { present, condition }));
  }

  private Header _header;
  private Constrainable _constrainable;
  private Frame _frame;
  private DataDescriptorProvider _provider;
  private Sortable _data;
  private ConstraintCompFactory _factory;
}
