package oracle.mtg.oracleModel.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.oracleModel.server.KeyColumn;
import oracle.mtg.oracleModel.server.TableKeyColumns;

/** 
 *  A specialized tree node for the most common case of a simple table definition page.
 *  The table page contains a header panel, a titled middle panel and an optionally
 *  shown titled panel for footer display.
 */
public abstract class OracleModelSingleThreePanelTreeNode extends OracleModelSingleTreeNode
{

  /**
   * Passes id, name and owner straight up; layout is built later by generalUI, not here.
   */
  public OracleModelSingleThreePanelTreeNode(int id, String name, String owner)
  {
    super(id, name, owner);
  }

  public OracleModelSingleThreePanelTreeNode(String logicalType, int id, String name, String owner)
  {
    super(logicalType, id, name, owner);
  }

  /**
   * Default page keeps the header and middle fixed in height, so any vertical growth goes to the
   * bottom panel, or to the middle when there is no bottom panel.
   */
  public EwtContainer generalUI()
  {
    return generalUI(false);
  }

  /**
     * Creates and returns a panel that displays the header information in
     * the header, the middle information in the middle and the optional
     * information in the bottom section.
     * @return panel containing header, middle and optional information
     */
  protected EwtContainer generalUI(boolean grabVert)
  {
    // Three rows in one column: header at gridy 0, middle at gridy 1, optional bottom panel at
    // gridy 2.
    EwtContainer p = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    p.setLayout(gb);

    // Vertical weights: with grabVert the middle and bottom split extra height 50/50; without it
    // the bottom takes all 100 and the middle stays at its preferred height.
    int middleGrab = grabVert?50:0; //if true, then position the middle to grow with window
    int optionalGrab = grabVert?50:100; //if true, then position the optional panel to grow with window
    EwtComponent optionalPanel = bottomPanel();
    // With no bottom panel the middle row gets weight 100, so it takes all spare height whatever
    // grabVert says.
    if(optionalPanel == null)
    {
      middleGrab = 100;
    }
    else
    {
      // Constraints are set on the bottom panel now, but it is added only after the header and
      // middle, keeping the component order header, middle, bottom.
      buildConstraints(gbc, 0, 2, 1, 1, 100, optionalGrab, 1, GridBagConstraints.SOUTH);
      optionalPanel.setBorderPainter(UIManager.createGroupBoxPainter(bottomPanelLabel()));
      gb.setConstraints(optionalPanel, gbc);
    }

    // Header row has vertical weight 0, so it never grows taller than its preferred size.
    buildConstraints(gbc, 0, 0, 1, 1, 100, 0, 2, GridBagConstraints.NORTH);
    EwtContainer headerPanel = headerPanel();
    gb.setConstraints(headerPanel, gbc);
    p.add(headerPanel);

    buildConstraints(gbc, 0, 1, 1, 1, 100, middleGrab, 1, GridBagConstraints.NORTH);
    EwtComponent middlePanel = middlePanel();
    // A null middle is reported and skipped; the page is still returned with the header and any
    // bottom panel.
    if(middlePanel == null)
      issueAlert("middlePanel() " + m_res.getString(MUST_NEVER_RETURN_NULL));
    else
    {
      middlePanel.setBorderPainter(UIManager.createGroupBoxPainter(middlePanelLabel()));
      gb.setConstraints(middlePanel, gbc);
      p.add(middlePanel);
    }


    // Added last so the container's child order matches the row order.
    if(optionalPanel != null) p.add(optionalPanel);
    return p;
  }

  /**
     * Variant of the general page layout that adds the optional bottom panel
     * before the header and middle panels.
     * @return panel containing header, middle and optional information
     */
  protected EwtContainer generalUIORIG(boolean grabVert)
  {
    // Same weights and rows as generalUI; only the add order differs, with the bottom panel added
    // first.
    EwtContainer p = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    p.setLayout(gb);

    int middleGrab = grabVert?50:0;
    int optionalGrab = grabVert?50:100;
    EwtComponent optionalPanel = bottomPanel();
    if(optionalPanel == null)
    {
      middleGrab = 100;
    }
    else
    {
      buildConstraints(gbc, 0, 2, 1, 1, 100, optionalGrab, 1, GridBagConstraints.SOUTH);
      optionalPanel.setBorderPainter(UIManager.createGroupBoxPainter(bottomPanelLabel()));
      gb.setConstraints(optionalPanel, gbc);
      p.add(optionalPanel);
    }

    buildConstraints(gbc, 0, 0, 1, 1, 100, 0, 2, GridBagConstraints.NORTH);
    EwtContainer headerPanel = headerPanel();
    gb.setConstraints(headerPanel, gbc);
    p.add(headerPanel);

    buildConstraints(gbc, 0, 1, 1, 1, 100, middleGrab, 1, GridBagConstraints.NORTH);
    EwtComponent middlePanel = middlePanel();
    if(middlePanel == null)
      issueAlert("middlePanel() " + m_res.getString(MUST_NEVER_RETURN_NULL));
    else
    {
      middlePanel.setBorderPainter(UIManager.createGroupBoxPainter(middlePanelLabel()));
      gb.setConstraints(middlePanel, gbc);
      p.add(middlePanel);
    }

    return p;
  }

  /**
     * returns a component to be positioned in the middle of the tab page
     * @return a component to be positioned as the main information display
     */
  protected abstract EwtComponent middlePanel();

  /**
     * return a String label for the group box headed middle panel
     * @return the middle panel group box label
     */
  protected abstract String middlePanelLabel();


  /**
     * This convenience method returns the component that displays a table name
     * as a textfield and a child key columns in a table display
     * @return panel containing above information
     */
  protected EwtComponent keyTablePanel(TableKeyColumns table)
  {
    // Two-column grid: table name field at (0,0), optional panel at (1,0), key column table at
    // (0,1) spanning both columns.
    EwtContainer panel = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    panel.setLayout(gb);

    // textFieldPanel takes label to value pairs; here there is one, the table name label mapped to
    // table.name.
    Hashtable labeledFieldValues = new Hashtable();
    labeledFieldValues.put(m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_NAME), table.name);
    EwtComponent p = textFieldPanel(labeledFieldValues);
    buildConstraints(gbc, 0, 0, 1, 1, 100, 0, 2, GridBagConstraints.NORTH);
    gb.setConstraints(p, gbc);
    panel.add(p);

    LWComponent optionalPanel = optionalPanel();
    // Column 1 has horizontal weight 0, so the optional panel keeps its preferred width and the
    // name field takes the rest.
    buildConstraints(gbc, 1, 0, 1, 1, 0, 0, 2, GridBagConstraints.SOUTH);
    if (optionalPanel != null)
    {
      gb.setConstraints(optionalPanel, gbc);
      panel.add(optionalPanel);
    }

    p = keyColumnTable(table.keyColumns);
    // Only the key column table has vertical weight, so it takes all extra height.
    buildConstraints(gbc, 0, 1, 2, 1, 100, 100, 1, GridBagConstraints.NORTH);
    gb.setConstraints(p, gbc);
    panel.add(p);

    return panel;
  }

  /**
     * An optionally defined componet that can be used to display information
     * that is an option to the table the key table panel is modeling
     * @return component to use for optional field display
     */
  protected LWComponent optionalPanel()
  {
    // Default: no optional panel; subclasses override to show one beside the table name.
    return null;
  }

  /**
     * displays the key column information as a two column table.  The first
     * column is the name of the key column while the second column is the
     * order number.
     * @return key columns rendered as a table
     */
  protected EwtComponent keyColumnTable(KeyColumn[] columns)
  {
    // data[column][row]: data[0] holds names and data[1] holds order numbers, each columns.length
    // long. An empty array gives a table with headers and no rows.
    String[][] data = new String[2][columns.length];
    for(int i = 0; i < columns.length; i++)
    {
      data[0][i] = columns[i].name;
      data[1][i] = new Integer(columns[i].order).toString();
    }

    SpreadTableData tableData = new SpreadTableData(data);
    SpreadTableHeaders tableHeaders = new SpreadTableHeaders(new String[]{
        m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_COLUMN),
        m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.ORDER)
    });

    SpreadTable t = new SpreadTable(tableData, tableHeaders, null);
    t.setDefaultColumnWidth(180);
    return new TableScrollBox(t, 0, 0);
  }
  }
