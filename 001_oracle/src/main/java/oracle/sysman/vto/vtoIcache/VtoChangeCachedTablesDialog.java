/*
 * Lets the user pick which origin-database tables a cache holds, using a shuttle with the
 * cacheable tables by schema on the left and the cache's tables on the right. Each move or removal
 * re-sums the sizes of the right-hand tables and shows the total against the cache's disk space,
 * in a field and in a bar chart. The caller sets the starting list through selectTables and then
 * reads selectionChanged, getAddedObjects and getRemovedObjects. OKActivated fills these by
 * comparing the final list with the starting one. Sizes fetched once are kept in m_tableSizes and
 * reused.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Modal dialog choosing the tables of a cache: the cacheable tables of the origin database on the
 * left, the tables of the cache on the right, with the disk space they need against the space
 * allocated to the cache. Sizes are in MB.
 */
public class VtoChangeCachedTablesDialog extends BufferedDialog
  implements VtoButtonListener, VxxShuttleListener, DTreeSelectionListener, ActionListener
{
  private static final int PAD = 5;

  private VtoSurrogate m_object;
  private VdbIDLSession m_session;
  private VboDBServer m_server;
  /**
   * Table name to size in MB as a Double; a copy of the caller's table, so sizes fetched here
   * never reach the caller's Hashtable.
   */
  private Hashtable m_tableSizes;
  private VtoDbObjectsShuttle m_shuttle;
  private LWButton m_showDepButton;
  private LWTextField m_requiredField;
  private VtoBarChart m_barChart;
  /**
   * Starts empty, so OKActivated still works if selectTables was never called; every selected
   * table then counts as added.
   */
  private VxxObjectName[] m_original = new VxxObjectName[0];
  /**
   * These stay null until OK is pressed; Cancel or closing the window leaves them null and
   * m_changed false.
   */
  private VxxObjectName[] m_added;
  private VxxObjectName[] m_removed;
  private boolean m_changed;

  public VtoChangeCachedTablesDialog(BufferedFrame frame, double totalDiskSpace, double totalTableSize,
                                     String cacheName, Hashtable tableSizes, VtoSurrogate object,
                                     VdbIDLSession session, VboDBServer server)
  {
    super(frame, VtoMessage.getMessage("700"), true);
    m_object = object;
    m_session = session;
    m_server = server;
    // Hashtable.clone is shallow: keys and Double values are shared, but entries put later go only
    // into this copy.
    m_tableSizes = (Hashtable) tableSizes.clone();
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Closing the window acts like Cancel: nothing is recorded.
        dispose();
      }
    });

    LWContainer content = new LWContainer(new BorderLayout(PAD, PAD));
    content.setBorderPainter(new FixedBorderPainter(2 * PAD, 2 * PAD, 2 * PAD, 2 * PAD));
    MultiLineLabel title = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                              VtoMessage.getMessage("701", new Object[] { cacheName }));
    title.setPreferredAspectRatio(12f);
    content.add(title, BorderLayout.NORTH);

    // The inner TablesBackend supplies schemas, tables and size annotations from the same m_object
    // and m_tableSizes that the total uses.
    m_shuttle = new VtoDbObjectsShuttle(new TablesBackend(), true, this, null);
    LWLabel fromLabel = new LWLabel(VtoMessage.getMessage("702"));
    LWLabel toLabel = new LWLabel(VtoMessage.getMessage("703"));
    MnemonicUtils.processMnemonic(fromLabel);
    MnemonicUtils.processMnemonic(toLabel);
    m_shuttle.setFromHeaderLabel(fromLabel);
    m_shuttle.setToHeaderLabel(toLabel);
    // Moves and removals re-run updateRequiredSpace through shuttleItemsMoved and
    // shuttleItemsRemoved.
    m_shuttle.addShuttleListener(this);
    m_showDepButton = new LWButton(VtoMessage.getMessage("0353"));
    // Stays disabled until dTreeSelectionChanged sees an object selected on the left side.
    m_showDepButton.setEnabled(false);
    m_showDepButton.addActionListener(this);
    LWContainer center = new LWContainer(new BorderLayout(PAD, PAD));
    center.add(m_shuttle, BorderLayout.CENTER);
    LWContainer depHolder = new LWContainer(new BorderLayout());
    depHolder.add(m_showDepButton, BorderLayout.WEST);
    center.add(depHolder, BorderLayout.SOUTH);
    content.add(center, BorderLayout.CENTER);

    LWContainer south = new LWContainer(new BorderLayout(PAD, PAD));
    LWContainer sizePanel = new LWContainer(new GridBagLayout());
    addSizeRow(sizePanel, 0, "705", VxxUtil.getSizeFormatter().format(totalDiskSpace));
    // Only the required-space field is kept, because only it changes; the disk-space row stays
    // fixed while the dialog is open.
    m_requiredField = addSizeRow(sizePanel, 1, "706", VxxUtil.getSizeFormatter().format(totalTableSize));
    // updateRequiredSpace later replaces the chart's numerator with the new total.
    m_barChart = new VtoBarChart(totalTableSize, totalDiskSpace, "0307");
    VxxUtil.addComponent(sizePanel, m_barChart, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                         1, 3, 0, 2, new Insets(PAD, 0, 0, 0), 0, 16, 1.0, 0.0);
    LWLabel sizeTitle = new LWLabel(VtoMessage.getMessage("704"));
    south.add(sizeTitle, BorderLayout.NORTH);
    south.add(sizePanel, BorderLayout.CENTER);
    // The dialog is passed twice: as the dialog whose help book and topic are set, and as the
    // listener for OK and Cancel.
    south.add(new VtoButtonBar(this, this, frame, "master", "VtoChangeCachedTablesDialog"), BorderLayout.SOUTH);
    content.add(south, BorderLayout.SOUTH);
    add(content, BorderLayout.CENTER);
  }

  /**
   * Adds one read-only row: a label in column 0 tied to the field by setLabelFor, the value field
   * in column 1, and a second label in column 2 whose weight takes the spare width. Returns the
   * field so the caller can update it.
   */
  private LWTextField addSizeRow(LWContainer panel, int row, String labelId, String value)
  {
    LWLabel label = new LWLabel(VtoMessage.getMessage(labelId));
    LWTextField field = new LWTextField(10);
    field.setEditable(false);
    field.setText(value);
    label.setLabelFor(field);
    VxxUtil.addComponent(panel, label, GridBagConstraints.WEST, GridBagConstraints.NONE,
                         1, 1, 0, row, new Insets(PAD, 0, 0, 0), 0, 0, 0.0, 0.0);
    VxxUtil.addComponent(panel, field, GridBagConstraints.WEST, GridBagConstraints.NONE,
                         1, 1, 1, row, new Insets(PAD, PAD, 0, 0), 0, 0, 0.0, 0.0);
    VxxUtil.addComponent(panel, new LWLabel(VtoMessage.getMessage("0303")), GridBagConstraints.WEST,
                         GridBagConstraints.NONE, 1, 1, 2, row, new Insets(PAD, PAD, 0, 0), 0, 0, 1.0, 0.0);
    return field;
  }

  /** Shows the dialog with the given tables on the right; returns when it is closed. */
  public void selectTables(VxxObjectName[] tables)
  {
    // Kept to compare with the final list when OK is pressed.
    m_original = tables;
    ((VtoToDbObjectsTreePicker) m_shuttle.getToPicker()).setObjectList(tables);
    pack();
    WindowUtils.centerWindow(this, getParent());
    show();
  }

  public boolean selectionChanged()
  {
    return m_changed;
  }

  public VxxObjectName[] getAddedObjects()
  {
    return m_added;
  }

  public VxxObjectName[] getRemovedObjects()
  {
    return m_removed;
  }

  /** The size in MB of the table: known from the cache, else asked of the origin database. */
  public double getTableSize(VxxObjectName table)
  {
    // Example: a table reported as 2048 KB is stored as 2.0 MB, so the next call for that table
    // needs no database round trip.
    Double size = (Double) m_tableSizes.get(table);
    if (size == null)
    {
      size = new Double(VxxUtil.KBtoMBDouble(m_object.getOriginTableSize(table)));
      m_tableSizes.put(table, size);
    }
    return size.doubleValue();
  }

  public void OKActivated()
  {
    // Example: start with {T1, T2}, end with {T2, T3}: added is {T3}, removed is {T1} and
    // m_changed is true. Moving a table away and back leaves both empty and m_changed false.
    VxxObjectName[] selected = m_shuttle.getSelectedObjects();
    m_added = difference(selected, m_original);
    m_removed = difference(m_original, selected);
    m_changed = (m_added.length > 0 || m_removed.length > 0);
    dispose();
  }

  public void cancelActivated()
  {
    dispose();
  }

  /** The names of a that are not in b. */
  static VxxObjectName[] difference(VxxObjectName[] a, VxxObjectName[] b)
  {
    // Each name of a is checked against all of b with equals, and the order of a is kept. Example:
    // a {A, B, C} and b {B, D} give {A, C}.
    Vector result = new Vector();
    for (int i = 0; i < a.length; i++)
    {
      boolean found = false;
      for (int j = 0; j < b.length && !found; j++)
        found = a[i].equals(b[j]);
      if (!found)
        result.addElement(a[i]);
    }
    return (VxxObjectName[]) VxxUtil.convertToArray(result, VxxObjectName.class);
  }

  private void updateRequiredSpace()
  {
    VxxObjectName[] selected = m_shuttle.getSelectedObjects();
    double required = 0;
    // Sizes not yet known are fetched here through getTableSize, so moving many new tables may
    // query the origin database once per table.
    for (int i = 0; i < selected.length; i++)
      required += getTableSize(selected[i]);
    m_requiredField.setText(VxxUtil.getSizeFormatter().format(required));
    m_barChart.setNumerator(required);
    m_barChart.repaint();
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // Only the show-dependencies button has this dialog as its action listener, so any event
      // here is a click on it. That button is enabled only while the left side has a selected
      // object.
      VxxObjectName table = ((VtoFromDbObjectsTreePicker) m_shuttle.getFromPicker()).getSelectedObject();
      VttCmdHandler.showDependencies(table, m_session, m_server);
    }
    catch (Throwable t)
    {
      // Errors from the lookup are shown in an exception box rather than escaping the event
      // handler.
      VxxUtil.displayExceptionBox(t);
    }
  }

  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
    // The button is enabled when the left picker returns a selected object; null disables it.
    m_showDepButton.setEnabled(
      ((VtoFromDbObjectsTreePicker) m_shuttle.getFromPicker()).getSelectedObject() != null);
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }

  public void shuttleErrorOccurred(Throwable t)
  {
    // The throwable's text is put into the message shown to the user.
    VxxUtil.reportError(VtoMessage.getMessage("2500", new Object[] { t.toString() }));
  }

  public void shuttleItemsMoved(ShuttleEvent event)
  {
    updateRequiredSpace();
  }

  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    updateRequiredSpace();
  }

  /**
   * Order does not change the total, so nothing is recomputed.
   */
  public void shuttleItemsReordered(ShuttleEvent event)
  {
  }

  /** The cacheable tables of the origin database, each shown with its size once known. */
  private class TablesBackend extends VtoAbstractShuttleBackend
  {
    public String getAnnotationFor(VxxObjectName obj, int whichSide)
    {
      // On any side other than 2, a table gets an annotation only once its size is already in
      // m_tableSizes, so listing a schema does not query every size. On side 2, getTableSize
      // fetches the size when needed.
      if (whichSide != 2 && !m_tableSizes.containsKey(obj))
        return null;
      return VtoMessage.getMessage("3200",
                                   new Object[] { VxxUtil.getSizeFormatter().format(getTableSize(obj)) });
    }

    protected VxxObjectName[] getObjects(String schemaName)
    {
      String[] tables = m_object.getTables(schemaName);
      VxxObjectName[] result = new VxxObjectName[tables.length];
      for (int i = 0; i < tables.length; i++)
        result[i] = new VxxObjectName(schemaName, tables[i], 3);
      return result;
    }

    public String[] getSchemas()
    {
      return m_object.getSchemas();
    }
  }
}
