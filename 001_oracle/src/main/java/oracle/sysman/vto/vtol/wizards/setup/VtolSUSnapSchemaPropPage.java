/*
 * Lets the user pick the schemas for one materialized view site by moving rows between two tables:
 * the master site's schemas on the left and the schemas chosen for this site on the right. The
 * constructor builds both tables and buttons, then initControls fills them. The add and remove
 * buttons move the rows selected in a table's row header to the other table, mark the page
 * modified and re-enable the buttons. onApply hands the right-hand rows to the wizard object, and
 * onRevert reloads the site's attributes and refills both tables.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

/**
 * Property page of one materialized view site in the setup wizard: the schemas to create at that
 * site, picked from the schemas of the master site. Apply stores them as the site's own schemas.
 */
public class VtolSUSnapSchemaPropPage extends VtolSUCustomPropPage implements ActionListener
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  private VbolSetupWizObj m_obj;
  private SiteAttributes m_siteAttributes;
  private ImageLoader m_imgLoader;

  private SchemaDataSource _masterDataSource;
  private SchemaDataSource _snapDataSource;
  private MultipleItemSelection _masterSelection;
  private MultipleItemSelection _snapSelection;
  private PushButton _addBtn;
  private PushButton _removeBtn;

  public VtolSUSnapSchemaPropPage(VbolSetupWizObj obj, SiteAttributes si, BufferedFrame f,
                                  ImageLoader imgLoader)
  {
    super(msgBundle.getMessage("7015", false), f);
    m_obj = obj;
    m_siteAttributes = si;
    m_imgLoader = imgLoader;
    // layoutComponents must run first: it creates the data sources, selections and buttons that
    // initControls fills and enables.
    layoutComponents();
    initControls();
  }

  private SpreadTable createTable(SchemaDataSource ds, MultipleItemSelection selection)
  {
    // The same SchemaDataSource feeds both the grid cells and the row header.
    SpreadTable st = new SpreadTable(ds, new ArrayOneDDataSource(ds.getColumnHeaderStrings()), ds);
    setRMSpreadTableProperties(st);
    // move reads its row indexes from this row header selection, not from the grid's own
    // MultipleRowSelection set below.
    st.getRowHeader().setHeaderSelection(selection);
    st.getGrid().setGridSelection(new MultipleRowSelection());
    // Column 0 is drawn as an image (width 25) and column 1 holds the name (width 100).
    st.getGrid().setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    st.setColumnWidth(0, 25);
    st.setColumnWidth(1, 100);
    return st;
  }

  private void layoutComponents()
  {
    setLayout(new GridBagLayout());
    ImageBundle images = new ImageBundle(m_imgLoader, "Vtl");
    _masterDataSource = new SchemaDataSource(m_imgLoader);
    _snapDataSource = new SchemaDataSource(m_imgLoader);
    _masterSelection = new MultipleItemSelection();
    _snapSelection = new MultipleItemSelection();
    SpreadTable masterList = createTable(_masterDataSource, _masterSelection);
    SpreadTable snapList = createTable(_snapDataSource, _snapSelection);
    _addBtn = new PushButton(images.getImage("3008"));
    _addBtn.addActionListener(this);
    _removeBtn = new PushButton(images.getImage("3009"));
    _removeBtn.addActionListener(this);

    LWLabel l = new LWLabel(msgBundle.getMessage("7019", false) + ":");
    l.setLabelFor(masterList.getGrid());
    _addComponent(this, l, 17, 2, 1, 1, 0, 0, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);
    _addComponent(this, new ScrollBox(masterList, 0, 0), 17, 1, 3, 1, 0, 1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.5);
    _addComponent(this, _addBtn, 10, 0, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
    _addComponent(this, _removeBtn, 10, 0, 1, 1, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
    l = new LWLabel(msgBundle.getMessage("7015", false) + ":");
    l.setLabelFor(snapList.getGrid());
    _addComponent(this, l, 17, 2, 1, 1, 2, 0, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);
    _addComponent(this, new ScrollBox(snapList, 0, 0), 17, 1, 3, 1, 2, 1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.5);
  }

  /** The site's schemas on the right, the master site's other schemas on the left. */
  private void initControls()
  {
    // Both tables are emptied first, so a refill after onRevert does not add rows twice.
    _masterDataSource.removeAllRows();
    _snapDataSource.removeAllRows();
    // A site without attributes, or without its own schema list yet, starts from the wizard
    // object's schema list.
    Schema[] schemas = (m_siteAttributes == null || m_siteAttributes.schemas == null)
                       ? m_obj.getSchemas() : m_siteAttributes.schemas;
    for (int i = 0; i < schemas.length; i++)
      _snapDataSource.addObject(schemas[i]);

    SiteAttributes master = m_obj.getSnapshotMaster();
    if (master != null)
    {
      try
      {
        // Master schemas already on the right are left out, matching names with a case-sensitive
        // equals. So each name appears in only one table: with SCOTT on the right and SCOTT, HR at
        // the master, the left table gets only HR, as a Schema with a null second field.
        String[] names = m_obj.loadSchemas(master.credentials.service);
        for (int i = 0; i < names.length; i++)
        {
          boolean taken = false;
          for (int j = 0; j < schemas.length && !taken; j++)
            taken = schemas[j].name.equals(names[i]);
          if (!taken)
            _masterDataSource.addObject(new Schema(names[i], null));
        }
      }
      catch (VdbSQLException e)
      {
        // On a failed load, the error is shown and the left table keeps only the rows added before
        // the failure. The buttons are still updated below.
        VtolUtility.displayError(getAFrame(), e.reason, e.sqlStmt);
      }
      catch (VdbLostConnectionException e)
      {
        VtolUtility.displayError(getAFrame(), e.reason);
      }
    }
    enableButtons();
  }

  private BufferedFrame getAFrame()
  {
    return oracle.sysman.vtx.VtxWindowsUtil.getFrame(this);
  }

  private void enableButtons()
  {
    // A button is enabled only while its source table has rows, so an empty table can never be
    // moved from.
    _addBtn.setEnabled(_masterDataSource.getRowCount() > 0);
    _removeBtn.setEnabled(_snapDataSource.getRowCount() > 0);
  }

  private void move(SchemaDataSource from, MultipleItemSelection selection, SchemaDataSource to)
  {
    // Nothing happens, and the page stays unmodified, when no row is selected.
    int[] rows = selection.getSelectedItems();
    if (rows == null || rows.length == 0)
      return;
    // All selected rows are copied before any is removed. Removal then runs from the last index
    // back, so with ascending indexes each removal leaves the earlier ones in place: with rows {1,
    // 3}, row 3 goes first, whereas removing row 1 first would shift row 3 up to 2.
    for (int i = 0; i < rows.length; i++)
      to.addObject(from.getObjectAtRow(rows[i]));
    for (int i = rows.length - 1; i >= 0; i--)
      from.removeRowAt(rows[i]);
    setModified(true);
    enableButtons();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _addBtn)
      move(_masterDataSource, _masterSelection, _snapDataSource);
    else if (e.getSource() == _removeBtn)
      move(_snapDataSource, _snapSelection, _masterDataSource);
  }

  protected void onApply()
  {
    // With no site attributes there is nothing to store into, so the page's selection is dropped.
    if (m_siteAttributes == null)
      return;
    // The stored array follows the right table's row order, with moved rows at the end in the
    // order they were moved.
    Schema[] schemas = new Schema[_snapDataSource.getRowCount()];
    for (int i = 0; i < schemas.length; i++)
      schemas[i] = (Schema)_snapDataSource.getObjectAt(i);
    m_siteAttributes.schemas = schemas;
    // The wizard object is told the same array, keyed by the service of the site's credentials.
    m_obj.setSnapshotSchemas(m_siteAttributes.credentials.service, schemas);
  }

  protected void onRevert()
  {
    // A fresh copy of the site's attributes replaces the edited ones. initControls then rebuilds
    // both tables from it and queries the master's schemas again.
    m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(
                         m_obj.getSiteAttributes(m_siteAttributes.credentials.service));
    initControls();
  }

  protected void onSetActive()
  {
    super.onSetActive();
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("VtolSUSnapSchemaPropPage");
  }
}
