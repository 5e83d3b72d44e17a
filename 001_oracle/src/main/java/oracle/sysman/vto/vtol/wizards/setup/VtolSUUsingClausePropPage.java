/*
 * A wizard page that lists one site's database links in a table and lets the user edit the using
 * clause of the selected link. The constructor builds the controls, including the table from
 * createMastersTable, lays them out, and loads the links from the record's dblinks array.
 * Selecting a row calls setData, which shows that link's clause and decides whether it can be
 * edited. Each key release in the clause area calls saveData, which writes the text into the
 * selected link object, and marks the page modified. onApply sends the record's dblinks array to
 * the setup object, and onRevert reloads it while keeping the first selected row index.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

public class VtolSUUsingClausePropPage extends VtolSUCustomPropPage
    implements TableResizeListener, GridRowSelectListener, KeyListener
{
  // Define UI controls
  private LWTextField        _from;
  private LWTextArea         _clause;
  private ScrollBox          _clauseScrollbox;
  private LWLabel            _message;
  /**
   * The table is protected, like createMastersTable, and this page's selection and resize
   * listeners are attached to it.
   */
  protected SpreadTable      _masterList;
  protected SingleItemSelection _masterSingleRowHeaderSelection;
  /**
   * Only index 0 of this selection's selected rows is ever read, by saveData, setData and
   * onRevert.
   */
  protected SingleRowSelection _masterRowSelection;
  /**
   * This single object is passed to SpreadTable as both its first and third argument, and it also
   * supplies the column header strings.
   */
  protected DBLinkDataSource _siteDataSource;
  protected ArrayOneDDataSource _masterColumnHeaderDS;

  // Class variables
  private ImageLoader m_imgLoader;
  private SiteAttributes m_siteAttributes;
  private VbolSetupWizObj m_obj;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructor 
   */
  public VtolSUUsingClausePropPage (VbolSetupWizObj obj, SiteAttributes info, ImageLoader imgLoader,
    BufferedFrame parent)
  {
    super (msgBundle.getMessage("7056", false), parent);
    m_obj = obj;
    m_imgLoader = imgLoader;
    m_siteAttributes = info;
    // The order matters: createMastersTable needs m_imgLoader, which is assigned above, and
    // initControls fills the table and fields that createControls builds.
    createControls();
    layoutComponents();
    initControls();
  }

  public void columnResized (TableEvent tableEvent)
  {
  }

  /**
   * Keeps the image column of the master list from being resized
   * 
   * @param tableEvent
   *                  
   */
  public void columnResizing (TableEvent tableEvent)
  {
    // Only column 0 of this table is locked, and only when the event is Cancelable. All other
    // columns can still be resized.
    if (tableEvent.getSource() == _masterList &&
      tableEvent.getColumn() == 0 && tableEvent instanceof Cancelable)
    {
      ((Cancelable)tableEvent).cancel();
    }
  }

  /**
   * Helper method for creating UI controls
   */
  private void createControls()
  {
    _from = new LWTextField();
    // This field only displays the site's service name, so it is made read-only.
    _from.setEditable(false);
    _masterList = createMastersTable();

    _clause = new LWTextArea();

    _clause.setTextWrapper(CharacterWrapper.getTextWrapper());
    _clauseScrollbox = new ScrollBox(_clause, 0, 0);
    // Only the clause area is listened to; the table and the from field do not mark the page
    // modified.
    _clause.addKeyListener(this);
  }

  protected SpreadTable createMastersTable()
  {
    // The data source must exist before the table because its header strings and rows are read
    // from it below.
    _siteDataSource = new DBLinkDataSource(m_imgLoader);

    String[] headerStrings = ((VtolObjectDataSource) _siteDataSource).getColumnHeaderStrings();
    _masterColumnHeaderDS = new ArrayOneDDataSource(headerStrings);
    SpreadTable spreadTable = new SpreadTable(_siteDataSource, _masterColumnHeaderDS, _siteDataSource);
    // The row header width is set even though the row header is hidden two lines below.
    int w = 20;
    spreadTable.setDefaultColumnWidth(80);
    spreadTable.setRowHeaderWidth(w);

    spreadTable.setVerticalSeparatorsVisible(false);
    spreadTable.setHorizontalSeparatorsVisible(false);
    spreadTable.setRowHeaderVisible(false);

    Header rh = spreadTable.getRowHeader();
    if (rh != null)
    {
      rh.setCanMoveItems(false);
      rh.setCanResizeItems(false);
    }

    Header ch = spreadTable.getColumnHeader();
    if (ch != null)
    {
      ch.setCanMoveItems(false);
      // With NullItemSelection, clicking a column header selects nothing.
      ch.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    Grid grid = spreadTable.getGrid();
    grid.setBackground(Color.white);

    // set all the default painters
    TextPainter painter;
    painter = new TextPainter();
    grid.setDefaultPainter(painter);

    _masterSingleRowHeaderSelection = new SingleItemSelection();
    rh.setHeaderSelection(_masterSingleRowHeaderSelection);
    _masterRowSelection = new SingleRowSelection();
    grid.setGridSelection(_masterRowSelection);
    // Row selection changes reach rowSelected and rowDeselected on this page.
    grid.addRowSelectListener(this);

    // set up image for first column
    ImagePainter ip = new ImagePainter(null, 0);
    FixedAlignmentPainter fap = new FixedAlignmentPainter(ip);
    grid.setColumnPainter(0, fap);
    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);
    cam.getColumnAppearance(0).setHorizontalJustify(3);

    // Columns 0 and 1 get 25 and 400 in place of the default width of 80; any further columns keep
    // 80.
    spreadTable.setColumnWidth(0, 25);
    spreadTable.setColumnWidth(1, 400);
    // Registering here is what lets columnResizing veto resizing of column 0.
    spreadTable.addResizeListener(this);

    return spreadTable;
  }

  /**
   * Helper method for controls initialization
   */
  private void initControls()
  {
    ((VtolObjectDataSource) _siteDataSource).removeAllRows();

    // The rows were already cleared. A null record therefore leaves an empty table and an empty
    // from field.
    if (m_siteAttributes != null)
    {
      String siteName = m_siteAttributes.credentials.service;

      _from.setText(siteName);
      for (int i = 0; i < m_siteAttributes.dblinks.length; i++)
      {
        ((VtolObjectDataSource) _siteDataSource).addObject(m_siteAttributes.dblinks[i]);
      }
    }

    // The clause area starts empty and locked until setData runs for a selected row.
    _clause.setText("");
    _clause.setEditable(false);
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
    // Text is stored on every key release, not just when the page is applied. Arrow keys also mark
    // the page modified.
    if (e.getComponent() == _clause)
    {
      saveData();
      setModified(true);
    }
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Helper method for arranging UI components
   */
  private void layoutComponents()
  {
    // Set the dialog to be a gridbag layout
    setLayout(new java.awt.GridBagLayout());
    
    LWLabel fromLabel = new LWLabel(msgBundle.getMessage("7060", false) + ":");
    fromLabel.setLabelFor(_from);

    _addComponent(this, fromLabel, GridBagConstraints.WEST, 0, 1, 2, 0, 0,
      new Insets(5, 5, 0, 5), 0, 0, 0, 0);
    _addComponent(this, _from, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, 1, 2, 0, 1, new Insets(2, 5, 5, 5),
      0, 0, 1, 0);

    LWLabel masterListLabel = new LWLabel(msgBundle.getMessage("7061", false) + ":");
    masterListLabel.setLabelFor(_masterList.getGrid());

    _addComponent(this, masterListLabel, GridBagConstraints.WEST,
      0, 1, 2, 0, 2, new Insets(5, 5, 0, 5), 0, 0, 0, 0);

    // The table gets a fresh ScrollBox here. It and the clause scroll box are the only components
    // given GridBagConstraints.BOTH with 1, 1 as the last two arguments.
    _addComponent(this, new ScrollBox(_masterList, 0, 0), GridBagConstraints.WEST,
        GridBagConstraints.BOTH, 1, 2, 0, 3, new Insets(2, 5, 0, 5), 0, 0, 1, 1);

    LWLabel clauseLabel = new LWLabel(msgBundle.getMessage("7062", false));
    clauseLabel.setLabelFor(_clause);

    _addComponent(this, clauseLabel, GridBagConstraints.WEST,
        0, 1, 2, 0, 4, new Insets(5, 5, 0, 5), 0, 0, 0, 0);

    _addComponent(this, _clauseScrollbox, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, 1, 2, 0, 5, new Insets(2, 5, 5, 5), 0, 0, 1, 1);

    // _message is created here rather than in createControls and starts as a single space. setData
    // writes into it later.
    _message = new LWLabel(" ");

    _addComponent(this, _message, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, 1, 2, 0, 6, new Insets(2, 5, 5, 5), 0, 0, 1, 0);
  }

  /**
   * Saves the using clauses to the setup object
   */
  protected void onApply()
  {
    // The whole dblinks array of the current record is sent under the site's service name, not
    // only the links that were edited.
    m_obj.setDBLinkUsingClause( m_siteAttributes.credentials.service,
                                m_siteAttributes.dblinks);
  }

  /**
   * Re-load data from obj
   */
  protected void onRevert()
  {
    // The selection is read before initControls clears the rows. For example, if row 2 was
    // selected, row 2 is selected again after the reload.
    int selectedIndices[] = _masterRowSelection.getSelectedRows();
    String svcName = m_siteAttributes.credentials.service;
    m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(svcName));
    initControls();
    if (selectedIndices != null && selectedIndices.length > 0)
      _masterRowSelection.setRowSelected(selectedIndices[0], true);
  }

  protected void onSetActive()
  {
    super.onSetActive();

    // Update help system
    this.getPS().setHelpBook("master");
    this.getPS().setHelpTopic("VtolSUUsingClausePropPage");
  }

  /**
   * Inherited from GridRowSelectListener.
   *  
   */
  public void rowDeselected (GridEvent gridEvent)
  {
    if (gridEvent.getSource() == _masterList.getGrid())
    {
      int selectedIndices[] = _masterRowSelection.getSelectedRows();
      // The clause is cleared and locked only when no row remains selected after the deselection.
      if (selectedIndices == null || selectedIndices.length == 0)
      {
        _clause.setText("");
        _clause.setEditable(false);
      }
    }
  }

  public void rowDeselecting (GridEvent gridEvent)
  {
  }

  public void rowResized (TableEvent tableEvent)
  {
  }

  /**
   * for grid
   * 
   * @param tableEvent
   */
  public void rowResizing (TableEvent tableEvent)
  {
  }

  /**
   * for the master list's grid
   * 
   * @param gridEvent
   */
  public void rowSelected (GridEvent gridEvent)
  {
    if (gridEvent.getSource() == _masterList.getGrid())
    {
      setData();
    }
  }

  public void rowSelecting (GridEvent gridEvent)
  {
  }

  private void saveData()
  {
    // With no row selected, nothing is stored, yet keyReleased still marks the page modified.
    int selectedIndices[] = _masterRowSelection.getSelectedRows();
    if (selectedIndices != null && selectedIndices.length > 0)
    {
      DBLinkAttributes data = (DBLinkAttributes)((VtolObjectDataSource) _siteDataSource).getObjectAt(
          selectedIndices[0]);
      // The text goes straight into the DBLinkAttributes object returned by the data source.
      data.usingClause = _clause.getText();
    }
  }

  private void setData ()
  {
    int selectedIndices[] = _masterRowSelection.getSelectedRows();
    if (selectedIndices != null && selectedIndices.length > 0)
    {
      DBLinkAttributes data = (DBLinkAttributes)((VtolObjectDataSource) _siteDataSource).getObjectAt(selectedIndices[0]);

      _clause.setText(data.usingClause);
      // A link with an existing public link stays read-only. The message then depends on the test
      // flags: tested and bad shows 7057, tested and good shows 7058, and untested shows 7059.
      if (data.bPublicLinkExists)
      {
        _clause.setEditable(false);
        if (data.bTestValid && !data.bPublicLinkGood)
          _message.setText(msgBundle.getMessage("7057", false));
        else if (data.bTestValid && data.bPublicLinkGood)
          _message.setText(msgBundle.getMessage("7058", false));
        else if (!data.bTestValid)
          _message.setText(msgBundle.getMessage("7059", false));
      }
      else
      {
        // Without a public link, the clause can be edited and any earlier message is cleared.
        _clause.setEditable(true);
        _message.setText("");
      }
    }
  }
}
