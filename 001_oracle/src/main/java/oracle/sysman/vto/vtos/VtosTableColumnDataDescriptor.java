/*
 * Supplies the columns of one table, looked up once through a VtosViewWizardDBUITable built from
 * the session and table URN, as indexed data descriptors for constraint components. When
 * createConstraintComponent gets a null descriptor, it builds a MultiDescriptorComponent backed by
 * this provider; otherwise the superclass decides. The column array is fixed after construction,
 * so property change listeners are accepted and ignored.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.sysman.vdb.VdbIDLSession;

public class VtosTableColumnDataDescriptor extends ConstraintCompFactory
    implements DataDescriptorProvider
{
    private Column[] m_columns;

    public VtosTableColumnDataDescriptor(VdbIDLSession session, String tableURN)
    {
        m_columns = (new VtosViewWizardDBUITable(session, tableURN))
            .getColumns();
    }

    public void addPropertyChangeListener(PropertyChangeListener l)
    {
    }

    // overridden so we can determine which ConstraintComponent to use

    public ConstraintComponent createConstraintComponent(
                                     DataDescriptorProvider provider, 
                                     DataDescriptor descriptor, 
                                     DataConstraint constraint)
    {
        if (descriptor == null)
        {
            MultiDescriptorComponent com = new MultiDescriptorComponent(this);
            com.initState(descriptor, constraint);
            return com;
        }

        return super.createConstraintComponent(provider,descriptor,constraint);
    }

    public Column[] getColumns()
    {
        return m_columns;
    }

    public DataDescriptor getDescriptor(int index)
    {
        // An index outside 0 to getDescriptorCount() - 1 throws ArrayIndexOutOfBoundsException.
        return m_columns[index];
    }

    public int getDescriptorCount()
    {
        return m_columns.length;
    }

    public void removePropertyChangeListener(PropertyChangeListener l)
    {
    }
}
