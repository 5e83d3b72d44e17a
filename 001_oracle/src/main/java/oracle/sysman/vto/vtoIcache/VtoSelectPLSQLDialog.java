/*
 * The constructor lays out a title, a shuttle that shows object types, a show-dependencies button
 * and a button bar, and makes the dialog itself listen to shuttle errors, left-tree selection and
 * the button. selectObjects puts the current objects on the right and blocks in show until the
 * dialog is disposed. OKActivated compares the final right side with that starting list. Callers
 * read selectionChanged, getAddedObjects and getRemovedObjects after selectObjects returns.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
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
 * Modal dialog choosing the PL/SQL objects of a cache: the packages, procedures and functions of
 * the origin database on the left, those of the cache on the right.
 */
public class VtoSelectPLSQLDialog extends BufferedDialog
  implements VtoButtonListener, VxxShuttleListener, DTreeSelectionListener, ActionListener
{
  private static final int PAD = 5;

  private VdbIDLSession m_session;
  private VboDBServer m_server;
  private VtoDbObjectsShuttle m_shuttle;
  private LWButton m_showDepButton;
  /**
   * Empty by default, so OKActivated still has a list to compare against if selectObjects was
   * never called.
   */
  private VxxObjectName[] m_original = new VxxObjectName[0];
  /**
   * Set only in OKActivated; after a cancel or a window close, this and m_removed keep their
   * earlier values, which are null on a first run.
   */
  private VxxObjectName[] m_added;
  private VxxObjectName[] m_removed;
  private boolean m_changed;

  public VtoSelectPLSQLDialog(BufferedFrame frame, String cacheName, VtoSurrogate object,
                              VdbIDLSession session, VboDBServer server)
  {
    super(frame, VtoMessage.getMessage("1150"), true);
    m_session = session;
    m_server = server;
    // Closing the window disposes without computing any difference, so it acts like cancel.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });

    LWContainer content = new LWContainer(new BorderLayout(PAD, PAD));
    // Ten pixels of border on each side, twice the spacing between regions.
    content.setBorderPainter(new FixedBorderPainter(2 * PAD, 2 * PAD, 2 * PAD, 2 * PAD));
    MultiLineLabel title = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                              VtoMessage.getMessage("1151", new Object[] { cacheName }));
    title.setPreferredAspectRatio(12f);
    content.add(title, BorderLayout.NORTH);

    // false shows object types; this dialog listens to the left tree's selection, which drives the
    // dependency button, and no key listener is given.
    m_shuttle = new VtoDbObjectsShuttle(new VtoPlsqlDialogShuttleBackend(object), false, this, null);
    LWLabel fromLabel = new LWLabel(VtoMessage.getMessage("1152"));
    LWLabel toLabel = new LWLabel(VtoMessage.getMessage("1153"));
    MnemonicUtils.processMnemonic(fromLabel);
    MnemonicUtils.processMnemonic(toLabel);
    // The shuttle's header setters also tie each label to its tree with setLabelFor.
    m_shuttle.setFromHeaderLabel(fromLabel);
    m_shuttle.setToHeaderLabel(toLabel);
    // Because this dialog is a VxxShuttleListener, the shuttle also adds it to its error
    // listeners; it hears only the shuttle's first backend failure.
    m_shuttle.addShuttleListener(this);
    m_showDepButton = new LWButton(VtoMessage.getMessage("0353"));
    // Stays disabled until a left-tree selection yields an object; see dTreeSelectionChanged.
    m_showDepButton.setEnabled(false);
    m_showDepButton.addActionListener(this);
    LWContainer center = new LWContainer(new BorderLayout(PAD, PAD));
    center.add(m_shuttle, BorderLayout.CENTER);
    LWContainer depHolder = new LWContainer(new BorderLayout());
    depHolder.add(m_showDepButton, BorderLayout.WEST);
    center.add(depHolder, BorderLayout.SOUTH);
    content.add(center, BorderLayout.CENTER);
    content.add(new VtoButtonBar(this, this, frame, "master", "VtoSelectPLSQLDialog"), BorderLayout.SOUTH);
    add(content, BorderLayout.CENTER);
  }

  /** Shows the dialog with the given objects on the right; returns when it is closed. */
  public void selectObjects(VxxObjectName[] objects)
  {
    // Kept as the baseline for OKActivated; it is set on the right side before pack, so the tree
    // has its content when the size is computed.
    m_original = objects;
    ((VtoToDbObjectsTreePicker) m_shuttle.getToPicker()).setObjectList(objects);
    pack();
    WindowUtils.centerWindow(this, getParent());
    // The dialog is modal, so this blocks until OKActivated, cancelActivated or windowClosing
    // disposes it.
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

  public void OKActivated()
  {
    VxxObjectName[] selected = m_shuttle.getSelectedObjects();
    // m_added compares the final right side against the starting list, and m_removed makes the
    // same call with the arguments swapped.
    m_added = VtoChangeCachedTablesDialog.difference(selected, m_original);
    m_removed = VtoChangeCachedTablesDialog.difference(m_original, selected);
    m_changed = (m_added.length > 0 || m_removed.length > 0);
    dispose();
  }

  public void cancelActivated()
  {
    dispose();
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // Any failure, from the lookup or from showDependencies, is shown in an exception box
      // instead of leaving the event handler.
      VxxObjectName object = ((VtoFromDbObjectsTreePicker) m_shuttle.getFromPicker()).getSelectedObject();
      VttCmdHandler.showDependencies(object, m_session, m_server);
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
    // Re-evaluated on every selection change, so the button follows the left tree.
    m_showDepButton.setEnabled(
      ((VtoFromDbObjectsTreePicker) m_shuttle.getFromPicker()).getSelectedObject() != null);
  }

  /**
   * Only the finished change matters; the changing event is ignored.
   */
  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }

  public void shuttleErrorOccurred(Throwable t)
  {
    // t.toString() gives the exception's class and message for the error text.
    VxxUtil.reportError(VtoMessage.getMessage("2500", new Object[] { t.toString() }));
  }

  /**
   * Moves need no reaction; the right side is read only on OK.
   */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
  }

  public void shuttleItemsRemoved(ShuttleEvent event)
  {
  }

  public void shuttleItemsReordered(ShuttleEvent event)
  {
  }
}
