/*
 * Lists the objects and users of an InstantiatedIasTemplate in a table, under a label naming the
 * template and its backend database. onCreatePage creates the table and then calls
 * layoutComponents, which needs that table. initializePage initialises the object, fills the label
 * from a formatted message and fills the table through the inherited populateObjectsTable.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vto.dbCache.CacheGroupObjectsTable;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheGroupObjectsPage extends DbCachePropertyPage
{

  // ------------------------------------------------------------------------
  //			       Private Constants
  // ------------------------------------------------------------------------

  private static final int PAD = 10;


  // ------------------------------------------------------------------------
  //				Private data
  // ------------------------------------------------------------------------

  private MultiLineLabel		m_infoLbl;
  private CacheGroupObjectsTable	m_objectsTable;


  // ------------------------------------------------------------------------
  //			       Construction
  // ------------------------------------------------------------------------

  public CacheGroupObjectsPage(InstantiatedIasTemplate obj)
  {
    super(DbCacheMisc.getMessage("0021"), obj);

    super.m_obj = obj;
  }


  // ------------------------------------------------------------------------
  //			       Page Handling
  // ------------------------------------------------------------------------

  protected void initializePage()
  {
    try
    {
      m_obj.init(3);

      // Any failure in init, reading info or filling the table ends the load and goes to
      // DbCacheUtil.handleException.
      InstantiatedIasTemplateInfo info = ((InstantiatedIasTemplate)m_obj).getGeneralInfo();
      final String szTemplateName = ((InstantiatedIasTemplate)m_obj).getTemplateName();

      // The message is formatted with two arguments: the template name, then the backend database.
      final String szInfoFmt = DbCacheMisc.getMessage("0054", new Object[] { szTemplateName, 
									     info.backendDatabase});
      m_infoLbl.setText(szInfoFmt);

      populateObjectsTable(m_objectsTable);
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }


  // ------------------------------------------------------------------------
  //			      Table Handling
  // ------------------------------------------------------------------------

  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    // Info Label
    // ----------
    m_infoLbl = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    // The table's grid is marked as labelled by the info label for accessibility, so the table
    // must already exist here.
    final SpreadTable objTable = m_objectsTable;
    AccessibleUtils.setLabeledBy(objTable.getGrid(), m_infoLbl);
    DbCacheMisc.addComponent(this, m_infoLbl, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
			     1, 0, 0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);


    // Table
    // -----
    final TableScrollBox wrapper = new TableScrollBox((Component) m_objectsTable, 0, 0);
    // The table wrapper fills both directions and takes the spare space, while the label above
    // only stretches horizontally.
    DbCacheMisc.addComponent(this, wrapper, GridBagConstraints.WEST, GridBagConstraints.BOTH,
			     1, 0, 0, 1, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 1);
  }

  protected void onCreatePage()
  {
    // Must come before layoutComponents, which reads m_objectsTable.
    m_objectsTable = new CacheGroupObjectsTable(true, this, null);

    layoutComponents();
  }

  protected void onSetActive()
  {
    super.onSetActive();

    setHelpBook("master");
    setHelpTopic("CacheGroupObjectsPage");
  }

  public void setObject(VboObject obj)
  {
    m_obj = InstantiatedIasTemplateHelper.narrow(obj);
  }
}
