/*
 * Base for the dimension wizard's pages: each page registers for the wizard's property events when
 * constructed and reads shared state (dimension, lookup table, server, session, VBO table) from
 * its parent cast to DimensionWizard. Replacement of the dimension or the database is forwarded to
 * the empty updateDimension and updateDatabase hooks, which subclasses override.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbIDLSession;

/*
**  Class      : DimensionWizardPage
**  Description: Base class for pages in the dimension wizard.
**/

abstract class DimensionWizardPage extends BaseSMUIWizardPage 
  implements PropertyChangeListener
{
  public DimensionWizardPage(DimensionWizard wiz)
  {
    super();
    wiz.addPropertyChangeListener(this);
  }
  
  public VboDBServer getDBServer()
  {
    return getDimensionWizard().getDBServer();
  }


  /**
   * These accessors cast getParent(), so they work only once the page sits inside a
   * DimensionWizard.
   */
  protected SMUIDimension getDimension()
  {
    return((DimensionWizard)getParent()).getDimension();
  }

  
  protected DimensionImpl getDimensionImpl()
  {
    return((DimensionWizard)getParent()).__getDimensionImpl();
  }


  protected DimensionWizard getDimensionWizard()
  {
    return((DimensionWizard)getParent());
  }

  protected LookupTable getLookupTable()
  {
    return(( DimensionWizard)getParent()).getLookupTable();
  }
  

  public VdbIDLSession getSession()
  {
    return getDimensionWizard().getSession();
  }


  public VbosTable getVboTable()
  {
    return getDimensionWizard().getVboTable();
  }

  
  public boolean olapServerInstalled()
  {
    return(( DimensionWizard)getParent()).olapServerInstalled();
  }


  public void propertyChange(PropertyChangeEvent e)
  {
    String name = e.getPropertyName();
    // Names are matched by reference against the wizard's constants, which are the same objects
    // the wizard passes when firing; other properties such as schema or tables are ignored here.
    if (name == DimensionWizard.__PROPERTY_DIMENSION_IMPL)
    {
      updateDimension((DimensionImpl)e.getNewValue(),(DimensionImpl)e.getOldValue());
    }
    else if (name == DimensionWizard.PROPERTY_DATABASE)
    {
      updateDatabase((SMUIDatabase)e.getNewValue(),(SMUIDatabase)e.getOldValue());
    }
  }

  protected void updateDatabase(SMUIDatabase newDatabase, SMUIDatabase oldDatabase)
  {
  }


  protected void updateDimension(DimensionImpl newDimension,
      DimensionImpl oldDimension)
  {
  }

}
