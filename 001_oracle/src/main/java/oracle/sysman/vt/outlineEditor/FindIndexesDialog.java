/*
 * Runs a modal dialog in which the user picks index names for one table, moving them between an
 * available list and a selected list. The constructor parses the caller's space-separated index
 * string, builds the shuttle, and fills the available side from the "IndexList" query for the
 * given table and schema. Names already in the string are moved to the selected side. OK copies
 * the selected side back and clears the cancel flag, while Cancel, Escape and closing the window
 * all go through the cancel button. After the modal dialog returns, the caller reads
 * dialogWasCanceled and getIndexString.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FindIndexesDialog extends BufferedDialog implements ActionListener, WindowListener, ComponentListener, KeyListener
{
  /**
   * Shared by all instances; every label, header and button caption is looked up here by message
   * key.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("OutlineEditor");
  private BufferedFrame m_parent = null;
  private LWLabel m_accessLabel;
  private LWLabel m_tableLabel;
  private LWLabel m_schemaLabel;
  private LWLabel m_accessText;
  private LWLabel m_tableText;
  private LWLabel m_schemaText;
  private ListShuttle m_shuttle;
  private VtxButtonPanel m_buttonPanel = new VtxButtonPanel();
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  private HelpButton m_helpButton;
  /**
   * Starts true, so any way of closing the dialog except OK reports a cancel.
   */
  private boolean m_cancelFlag = true;
  private static final int PAD = 5;
  /**
   * Holds the parsed input names until OK replaces them with the selected list; stays null when
   * the caller passed a null index string.
   */
  private String[] m_indexes = null;

  /**
   * The order of steps matters: m_indexes must be parsed and the shuttle built before initLists,
   * which moves those names into the shuttle. oli must be non-null because its name and schema
   * fields are read directly.
   */
  public FindIndexesDialog(BufferedFrame parent, String title, String access, String indexes, OutlineLayoutObject oli, OutlineVbo vboServer, ImageLoader imageLoader)
  {
    super(parent, title, true);

    m_parent = parent;
    // Parsed first because initLists uses these names to seed the selected side.
    m_indexes = _getIndexes(indexes);

    setResizable(true);
    addWindowListener(this);
    addKeyListener(this);

    //create each label
    String accessLabel = m_msgBundle.getMessage("4021", false);

    m_accessLabel = new LWLabel(accessLabel);
    m_accessText = new LWLabel();
    if (access != null)
      m_accessText.setText(access);

    String tableLabel = m_msgBundle.getMessage("4022", false);
    m_tableLabel = new LWLabel(tableLabel);
    m_tableText = new LWLabel();

    // A null table name leaves the value label blank, and the query then receives null for the
    // table.
    if (oli.name != null)
    {
      m_tableText.setText(oli.name);
    }

    String schemaLabel = m_msgBundle.getMessage("4024", false);
    m_schemaLabel = new LWLabel(schemaLabel);
    m_schemaText = new LWLabel();
    if (oli.schema != null)
      m_schemaText.setText(oli.schema);

    _setupShuttle();

    //add items to lists
    initLists(vboServer, oli.name, oli.schema);

    m_okButton = new PushButton(m_msgBundle.getMessage("3420", false));
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(m_msgBundle.getMessage("3422", false));
    m_cancelButton.addActionListener(this);
    m_helpButton = new HelpButton();

    this.setHelpBook("master");
    this.setHelpTopic("outlineeditorFind_Indexes");


    //set button placement and the default button
    m_okButton.setLeftmost(true);
    m_cancelButton.setRightmost(true);
    // Makes Enter trigger OK.
    m_okButton.setDefault(true);

    m_buttonPanel.add(m_okButton);
    m_buttonPanel.add(m_cancelButton);
    m_buttonPanel.add(m_helpButton);

    //lay out the components
    layoutDialog();

    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    // Packing after layout gives the dialog its real size, which centering over the parent then
    // uses.
    pack();
    //center over the parent
    WindowUtils.centerWindow(this, parent);
  }

  /**
   * Splits on spaces, and runs of spaces yield no empty tokens: "IDX_A  IDX_B" gives {"IDX_A",
   * "IDX_B"}. An empty string gives an empty array and null gives null.
   */
  private String[] _getIndexes(String indexes)
  {
    if (indexes == null)
      return null;

    StringTokenizer stz = new StringTokenizer(indexes, " ");

    // countTokens matches the number of tokens the loop below reads, so the array is filled
    // exactly.
    String[] rv = new String[stz.countTokens()];
    int i = 0;

    while (stz.hasMoreTokens())
      rv[i++] = stz.nextToken();

    return rv;
  }

  /**
   * Creates the shuttle with "4020" as the header for the available list and "4019" for the
   * selected list, and ties each header to its own list.
   */
  private void _setupShuttle()
  {
    m_shuttle = new ListShuttle(this);

    LWLabel tLabel = new LWLabel(m_msgBundle.getMessage("4019", false));
    LWLabel fLabel = new LWLabel(m_msgBundle.getMessage("4020", false));

    m_shuttle.setFromHeader(fLabel);
    m_shuttle.setToHeader(tLabel);

    LWList listO = ((ListPicker) m_shuttle.getFromPicker()).getList();

    LWList listN = ((ListPicker) m_shuttle.getToPicker()).getList();

    tLabel.setLabelFor(listN);
    fLabel.setLabelFor(listO);
  }

  /**
   * OK reads the selected list before disposing and clears the cancel flag. Cancel only disposes,
   * which leaves m_indexes as parsed from the input.
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_okButton)
    {

      m_indexes = m_shuttle.getToList();
      m_cancelFlag = false;
      dispose();

    }
    else if (event.getSource() == m_cancelButton)
    {

      dispose();

    }

  }

  public void componentHidden(ComponentEvent event)
  {
  }

  public void componentMoved(ComponentEvent event)
  {
  }

  public void componentResized(ComponentEvent event)
  {
  }

  public void componentShown(ComponentEvent event)
  {
  }

  /**
   * True unless OK was pressed.
   */
  boolean dialogWasCanceled()
  {
    return m_cancelFlag;
  }

  /**
   * Joins m_indexes with single spaces, the inverse of _getIndexes: {"A", "B"} gives "A B" and an
   * empty array gives "". m_indexes must be non-null here, so either an index string was passed in
   * or OK was pressed.
   */
  String getIndexString()
  {
    String rv = "";
    for (int i = 0; i < m_indexes.length; i++)
    {
      rv += m_indexes[i];

      if (i < m_indexes.length - 1)
        rv += " ";
    }


    return rv;
  }

  /**
   * Doubles each single quote so the value can sit inside a SQL string literal: "O'B" becomes
   * "O''B". Null passes through unchanged.
   */
  private static String _quoteLiteral(String value)
  {
    if (value == null)
      return null;

    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      sb.append(c);
      if (c == '\'')
        sb.append('\'');
    }
    return sb.toString();
  }

  /**
   * Runs the index query and fills both shuttle lists. A lost connection or SQL error is traced
   * and printed, and the lists stay as they were when the error occurred. The button refresh at
   * the end runs in either case.
   */
  private void initLists(final OutlineVbo vboServer, final String tableName, final String schemaName)
  {
    try
    {

      // setup the SQL list
      VdbSQLList sqlList = new OutlineEditorSQLList();
      VboDBObject dbObject = vboServer;
      // doSubs fills the template's placeholders from params in order, so the table must be added
      // before the owner.
      VdbSQLItem item = sqlList.getSQLItem("IndexList");
      // The owner is uppercased to match the stored dictionary form, while the table name is
      // passed as given; a null schema is passed on as null, like a null table name.
      String ownerName = schemaName == null ? null : schemaName.toUpperCase();
      VdbParamList params = new VdbParamList();
      params.addItem(_quoteLiteral(tableName));
      params.addItem(_quoteLiteral(ownerName));
      String sql = item.doSubs(params);
      // Each row's column 0 is added below as one available index name.
      VdbStringResultSet rsetS = new VdbStringResultSet(dbObject.executeQuery(sql));

      // put items in list box
      LWList fLwList = ((ListPicker) m_shuttle.getFromPicker()).getList();
      // Both lists are cleared first so a repeated fill cannot duplicate entries.
      fLwList.removeAll();
      fLwList.requestFocus();
      LWList tLwList = ((ListPicker) m_shuttle.getToPicker()).getList();
      tLwList.removeAll();

      for (int i = 0; i < rsetS.getNumRows(); i++)
      {
        fLwList.addItem(rsetS.getItem(i, 0));
      }
      /*
       * init with existing index data
       */
      if (m_indexes != null)
      {

        // Each existing name is taken off the available side if present and added to the selected
        // side. The exception from remove is swallowed, so a name that the query did not return is
        // still shown as selected.
        for (int i = 0; i < m_indexes.length; i++)
        {
          try
          {
            fLwList.remove(m_indexes[i]);
          }
          catch (Exception e)
          {
          }

          tLwList.addItem(m_indexes[i]);
        }
      }

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: FindIndexesDialog.initLists: "
          + e.getMessage());
      e.printStackTrace();

    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: FindIndexesDialog.initLists: "
          + e.getMessage());
      e.printStackTrace();

    }

    // Updates the shuttle's move buttons to match the lists just filled.
    m_shuttle.forceButtonRefresh();



  }

  public void keyPressed(KeyEvent e)
  {

    // Escape follows the same path as clicking Cancel.
    if (e.getKeyCode() == e.VK_ESCAPE)
    {
      ((AbstractButton) m_cancelButton).simulatePush();


    }

  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Uses a two-column grid. Rows 0 to 2 hold label/value pairs for access, table and schema, row 3
   * holds the shuttle group box spanning both columns, and row 4 holds the button panel.
   */
  private void layoutDialog()
  {
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);

    Insets labelInsets = new Insets(10, 15, 0, 0);
    Insets textInsets = new Insets(10, 0, 0, PAD);
    // Incremented only after each value cell is placed, so a label and its value share a row.
    int rowCounter = 0;

    //access
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = rowCounter;
    gbc.insets = labelInsets;
    gbc.anchor = gbc.WEST;
    //add the label to the panel
    gbl.setConstraints(m_accessLabel, gbc);
    add(m_accessLabel);

    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = rowCounter++;
    gbc.insets = textInsets;
    gbc.anchor = gbc.WEST;
    //add the text to the panel
    gbl.setConstraints(m_accessText, gbc);
    add(m_accessText);

    //table
    gbc.gridx = 0;
    // The constraints object from the previous cell is reused. setConstraints copies its values,
    // and the fields that differ are reset here.
    gbc.gridy = rowCounter;
    gbc.insets = labelInsets;
    gbc.anchor = gbc.WEST;
    //add the label to the panel
    gbl.setConstraints(m_tableLabel, gbc);
    add(m_tableLabel);

    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = rowCounter++;
    gbc.insets = textInsets;
    gbc.anchor = gbc.WEST;
    //add the text to the panel
    gbl.setConstraints(m_tableText, gbc);
    add(m_tableText);


    //schema
    gbc.gridx = 0;
    gbc.gridy = rowCounter;
    gbc.insets = labelInsets;
    gbc.anchor = gbc.WEST;
    //add the label to the panel
    gbl.setConstraints(m_schemaLabel, gbc);
    add(m_schemaLabel);


    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = rowCounter++;
    gbc.insets = textInsets;
    gbc.anchor = gbc.WEST;
    //add the text to the panel
    gbl.setConstraints(m_schemaText, gbc);
    add(m_schemaText);

    /*
    ** Put the shuttle in a group box container
    */
    EwtContainer groupBox = new EwtContainer();
    // Titles the group box with message "4018" and uses a fixed border around the shuttle.
    groupBox.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(0, 5, 5, 5), m_msgBundle.getMessage("4018", false)));
    groupBox.setLayout(new BorderLayout(0, 0));
    groupBox.add("Center", m_shuttle);
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = rowCounter++;
    gbc.insets = new Insets(10, PAD, PAD, PAD);
    gbc.gridwidth = 2;
    // The shuttle is the only cell with weight, so it takes all extra space when the resizable
    // dialog grows.
    gbc.weightx = 2;
    gbc.weighty = 2;
    gbc.anchor = gbc.WEST;
    gbc.fill = gbc.BOTH;
    gbl.setConstraints(groupBox, gbc);
    add(groupBox);

    // add button panel
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = rowCounter;
    gbc.gridwidth = 2;
    // The buttons stretch across the width but not the height.
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(10, PAD, PAD, PAD);
    gbl.setConstraints(m_buttonPanel, gbc);
    add(m_buttonPanel);
  }


  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  /**
   * Closing the window goes through the cancel button, so the dialog is disposed with the cancel
   * flag still set.
   */
  public void windowClosing(WindowEvent e)
  {
    ((AbstractButton) m_cancelButton).simulatePush();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  /**
   * Builds a shuttle from two lists, each with 10 visible rows, with reordering of the selected
   * list turned off.
   */
  private static class ListShuttle extends Shuttle
  {
    private final FindIndexesDialog owner;

    public ListShuttle(FindIndexesDialog owner)
    {
      this.owner = owner;
      NUM_VISIBLE_ITEMS = 10;
      LWList list = new LWList(NUM_VISIBLE_ITEMS, true);
      m_fromPicker = new ListPicker(list);
      list = new LWList(NUM_VISIBLE_ITEMS, true);
      m_toPicker = new ListPicker(list);
      setFromPicker(m_fromPicker);
      setToPicker(m_toPicker);
      setReorderingAllowed(false);
    }

    public BorderPainter getBorderPainter()
    {
      // Leaves a top gap of 10 (PAD * 2) above the shuttle.
      return new FixedBorderPainter(PAD * 2, 0, 0, 0);
    }

    // widen the shuttle when it is taller than three quarters of its width
    public Dimension getPreferredSize()
    {
      // A 200x180 preference has a ratio of 0.9, above 0.75, so its width becomes 250. A 200x100
      // preference (ratio 0.5) is returned unchanged.
      Dimension ret = super.getPreferredSize();
      if ((double) ret.height / (double) ret.width > 0.75D)
        return (new Dimension((int) ((double) ret.width * 1.25D), ret.height));
      return ret;
    }

    /**
     * Returns the names currently on the selected side in list order, which becomes m_indexes on
     * OK.
     */
    public String[] getToList()
    {
      LWDataSourceList l = (LWDataSourceList) m_toPicker.getList();

      String[] ret = l.getItems();

      return ret;

    }

    private ListPicker m_fromPicker;
    private ListPicker m_toPicker;
    private final int NUM_VISIBLE_ITEMS;
  }

}
