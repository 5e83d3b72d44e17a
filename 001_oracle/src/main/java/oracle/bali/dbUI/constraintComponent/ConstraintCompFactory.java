package oracle.bali.dbUI.constraintComponent;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;

/**
 * Makes the component that edits a condition: on one data descriptor, or, with none, on a
 * descriptor the user chooses among those of the provider.
 */
public class ConstraintCompFactory
{
  /**
   * Protected so that subclasses, set on a ConstraintBuilder, can make other components.
   */
  protected ConstraintCompFactory()
  {
  }

  public static ConstraintCompFactory getConstraintCompFactory()
  {
    if (_sFactory == null)
      _sFactory = new ConstraintCompFactory();
    return _sFactory;
  }

  public ConstraintComponent createConstraintComponent(DataDescriptorProvider provider,
                                                       DataDescriptor descriptor,
                                                       DataConstraint constraint)
  {
    // With no descriptor the user picks one among the provider's; the provider may be null.
    if (descriptor == null)
    {
      MultiDescriptorComponent component = new MultiDescriptorComponent(provider);
      component.initState(null, constraint);
      return component;
    }
    // With a descriptor the component is fixed to it; a null constraint leaves the defaults.
    return new ConstraintComponent(descriptor, constraint);
  }

  private static ConstraintCompFactory _sFactory;
}
