/*
 * Lets the user pick one of the provider's data descriptors in a choice and shows, to its right, a
 * component made for that descriptor. The choice lists the descriptors in provider order, so a
 * choice index is a descriptor index. initState picks the descriptor and hands it the starting
 * condition, while picking another entry replaces the inner component with an empty one. The inner
 * component's "dataConstraint" changes are refired through _relay, and getDataConstraint and
 * getDataDescriptor read from it.
 */
package oracle.bali.dbUI.constraintComponent;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import oracle.bali.dbUI.constraint.DCDescriptor;
import oracle.bali.dbUI.constraint.DCOperator;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.ewt.lwAWT.LWChoice;

/**
 * A condition on a data descriptor chosen among those of a provider: a choice of the
 * descriptors before the component that edits the condition on the one chosen. When the
 * provider is also a ConstraintCompFactory, that factory makes the component.
 */
public class MultiDescriptorComponent extends ConstraintComponent
{
  public MultiDescriptorComponent(DataDescriptorProvider provider)
  {
    _provider = provider;
    setLayout(new BorderLayout(4, 0));
    _choice = new LWChoice();
    // A null provider gives an empty choice and, in initState, no inner component.
    int count = (provider == null) ? 0 : provider.getDescriptorCount();
    for (int i = 0; i < count; i++)
      _choice.add(provider.getDescriptor(i).getDisplayName(Locale.getDefault()));
    add(BorderLayout.WEST, _choice);
    _choice.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // A new pick starts with no condition, so anything entered for the old descriptor is
        // dropped.
        _show(_provider.getDescriptor(_choice.getSelectedIndex()), null);
        firePropertyChange("dataConstraint", null, getDataConstraint());
      }
    });
  }

  /**
   * Shows the condition on a descriptor; with no descriptor, on the one the condition names, or
   * the first.
   */
  public void initState(DataDescriptor descriptor, DataConstraint constraint)
  {
    int count = (_provider == null) ? 0 : _provider.getDescriptorCount();
    if (count == 0)
      return;
    int index = 0;
    String name = (descriptor != null) ? descriptor.getName() : _nameIn(constraint);
    // The last descriptor with that name wins; with no name or no match, the first descriptor
    // (index 0) is shown.
    for (int i = 0; i < count; i++)
      if (_provider.getDescriptor(i).getName().equals(name))
        index = i;
    _choice.select(index);
    _show(_provider.getDescriptor(index), constraint);
  }

  void initState(DataConstraint constraint)
  {
    initState(null, constraint);
  }

  public DataDescriptor getDataDescriptor()
  {
    return (_component == null) ? null : _component.getDataDescriptor();
  }

  public DataConstraint getDataConstraint()
  {
    return (_component == null) ? null : _component.getDataConstraint();
  }

  /** The component editing a condition on a descriptor. */
  protected ConstraintComponent getConstraintComponent(DataDescriptor descriptor)
  {
    // A provider that is also a ConstraintCompFactory makes the inner component. With a descriptor
    // given, the shared factory makes a plain ConstraintComponent.
    ConstraintCompFactory factory = (_provider instanceof ConstraintCompFactory)
                                    ? (ConstraintCompFactory) _provider
                                    : ConstraintCompFactory.getConstraintCompFactory();
    return factory.createConstraintComponent(_provider, descriptor, null);
  }

  private void _show(DataDescriptor descriptor, DataConstraint constraint)
  {
    if (_component != null)
    {
      // The old component is unhooked first, so its later changes no longer reach this component's
      // listeners.
      _component.removePropertyChangeListener(_relay);
      remove(_component);
    }
    _component = getConstraintComponent(descriptor);
    if (_component != null)
    {
      // Only initState passes a condition; a choice change passes none.
      if (constraint != null)
        _component.initState(constraint);
      _component.addPropertyChangeListener("dataConstraint", _relay);
      add(BorderLayout.CENTER, _component);
    }
    invalidate();
    validate();
    repaint();
  }

  private static String _nameIn(DataConstraint constraint)
  {
    // Data is named only by a DCDescriptor that is the first operand of a DCOperator.
    if (constraint instanceof DCOperator && ((DCOperator) constraint).getOperandCount() > 0 &&
        ((DCOperator) constraint).getOperand(0) instanceof DCDescriptor)
      return ((DCDescriptor) ((DCOperator) constraint).getOperand(0)).getName();
    return null;
  }

  private PropertyChangeListener _relay = new PropertyChangeListener()
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      firePropertyChange("dataConstraint", null, getDataConstraint());
    }
  };

  private DataDescriptorProvider _provider;
  private LWChoice _choice;
  private ConstraintComponent _component;
}
