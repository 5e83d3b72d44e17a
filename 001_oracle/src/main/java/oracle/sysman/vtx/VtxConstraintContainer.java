package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.lwAWT.LWContainer;

/**
 * A panel holding a constraint builder over the columns a provider describes: the where
 * condition built in it is read as SQL, and property change listeners hear each change of it.
 */
public class VtxConstraintContainer extends LWContainer
{
  private ConstraintBuilder m_builder;
  /**
   * Re-fires the builder's changes as this container's own, so listeners stay attached when the
   * builder is swapped.
   */
  private final PropertyChangeListener m_relay = new PropertyChangeListener()
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      firePropertyChange(e.getPropertyName(), e.getOldValue(), e.getNewValue());
    }
  };

  public VtxConstraintContainer(DataDescriptorProvider provider, ConstraintCompFactory factory)
  {
    super(new BorderLayout());
    ConstraintBuilder builder = new ConstraintBuilder();
    builder.setDataDescriptorProvider(provider);
    builder.setConstraintCompFactory(factory);
    setConstraintBuilder(builder);
  }

  public ConstraintBuilder getConstraintBuilder()
  {
    return m_builder;
  }

  public void setConstraintBuilder(ConstraintBuilder builder)
  {
    // The same builder again would get the relay twice and be added twice.
    if (builder == m_builder)
      return;
    if (m_builder != null)
    {
      // The old builder is detached so its changes no longer reach listeners.
      m_builder.removePropertyChangeListener(m_relay);
      remove(m_builder);
    }
    m_builder = builder;
    // The builder must not be null.
    builder.addPropertyChangeListener(m_relay);
    add(builder, BorderLayout.CENTER);
    // Validated so the new builder is laid out at once.
    validate();
  }

  /** The where condition built (without WHERE); empty when there is none. */
  public String getConstraintBuilderSQL()
  {
    DataConstraint dc = m_builder.getDataConstraint();
    return (dc == null) ? "" : SQLGenerator.getSQLGenerator().getSQLString(null, dc, null, null);
  }
}
