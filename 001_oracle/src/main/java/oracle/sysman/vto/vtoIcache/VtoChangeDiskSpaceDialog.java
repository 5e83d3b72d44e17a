/*
 * Modal dialog for editing the data files of a VtoSurrogate. Files are shown in a
 * VtoDataFilesGrid, where sizes are in MB, and are handed to the surrogate in KB through mbToKb.
 * Removing a file (toolbar button or Delete key) works only on rows the grid reports as new, and
 * removals are queued in m_removedFiles until OK. OKActivated rejects duplicate directory/file
 * pairs, applies the queued removals, then adds, replaces or resizes files row by row while
 * summing the new total. Callers read wasChangeMade and getNewTotalSize after the dialog closes.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Modal dialog for changing disk space of a cache
 *
 */
public class VtoChangeDiskSpaceDialog extends BufferedDialog implements
        VtoButtonListener, ToolBarActionListener, WindowListener,
        KeyListener {
    // padding to use throughout the dialog
    private static final int PAD = 5;

    // dimension to make sure sub-components don't go below
    private Dimension m_minSize;

    // proxy object
    private VtoSurrogate m_object;

    // spread table
    private VtoDataFilesGrid m_table;

    // remove button on toolbar
    private ToolBarButton m_removeButton;

    // total space label
    private StatusBarTextItem m_totalSpaceVal;

    // vector of removed files
    private Vector m_removedFiles;

    // OK/Cancel button bar
    private VtoButtonBar m_buttonBar;

    // did the user make any changes to the object?
    private boolean m_wasChangeMade = false;

    // total size of newly made cache
    private long m_newTotalSize;

    /**
     * Constructor
     * 
     * @param frame
     * @param object
     */
    VtoChangeDiskSpaceDialog(BufferedFrame frame, VtoSurrogate object) {
        // The third argument makes the dialog modal, so the caller's thread of control waits until
        // dispose.
        super(frame, VtoMessage.getMessage("900"), true);
        m_object = object;
        m_removedFiles = new Vector();
        addWindowListener(this);
        addKeyListener(this);

        LWContainer contentArea = new LWContainer(new BorderLayout(PAD, PAD));
        contentArea.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));
        // OK starts disabled and stays so until changeMade is called by a removal or from the
        // grid.
        m_buttonBar = new VtoButtonBar(this, this, frame, "master",
                "VtoChangeDiskSpaceDialog");
        ((LWComponent) m_buttonBar.getOKButton()).setEnabled(false);
        contentArea.add(m_buttonBar, BorderLayout.SOUTH);
        // getMainComponent creates m_table, so it must run before the loop below fills the table.
        contentArea.add(getMainComponent(), BorderLayout.CENTER);
        add(contentArea, BorderLayout.CENTER);
        Vector dataFiles = m_object.getDataFileList();

        // first add the old files
        // and remember the new files
        Vector newFiles = new Vector();
        // Files that aren't new are added in their list order, then new ones follow; e.g. a list
        // [new A, old B, new C] gives rows B, A, C.
        for (int i = 0; i < dataFiles.size(); ++i) {
            VtoDataFile dataFile = (VtoDataFile) dataFiles.elementAt(i);
            if (dataFile.isNew()) {
                newFiles.addElement(dataFile);
            } else {
                m_table.addFile(dataFile);
            }
        }
        for (int i = 0; i < newFiles.size(); ++i) {
            VtoDataFile dataFile = (VtoDataFile) newFiles.elementAt(i);
            m_table.addFile(dataFile);
        }
        // A null file adds the empty row that the user types a new file into.
        m_table.addFile(null); // add the blank row for the user to type into
        updateTotalDiskSpaceLabel(m_table.getTotalDiskSpace());
        m_table.setFirstRowOnScreen(0);
        pack();
        // The size after pack becomes the floor that doLayout enforces on later resizes.
        m_minSize = getMinimumSize();
        WindowUtils.centerWindow(this, frame);
        m_table.requestFocus();
    }

    public void OKActivated() {
        // Cleared only on the duplicate path, so the finally block then leaves the dialog open for
        // the user to correct the rows.
        boolean displayErrorBox = true;
        m_newTotalSize = 0;
        try {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            // Checked before removeFiles so that a rejected OK leaves the surrogate untouched.
            if (isDuplicateFile()) {
                displayErrorBox = false;
                return;
            }
            removeFiles();
            Vector tableRows = m_table.getFiles();
            for (int i = 0; i < tableRows.size(); ++i) {
                // Each row holds the file name at 0, the directory at 1, the size in MB as a Long
                // at 2 and the VtoDataFile, or null for a typed row, at 4.
                Object[] fileData = (Object[]) tableRows.elementAt(i);
                VtoDataFile dataFile = (VtoDataFile)fileData[4];
                String fileName = (String)fileData[0];
                String dir= (String)fileData[1];
                long size = ((Long)fileData[2]).longValue();
                // Rows without a name or directory, such as the blank entry row, and rows of size
                // zero or less are skipped and left out of the total.
                if (fileName == null || dir == null || size <= 0) {
                    continue;
                }
               
                if (dataFile == null) {
                    // new file
                    dataFile = new VtoDataFile(dir, fileName, mbToKb(size));
                    m_object.addDatafile(dataFile);
                    m_wasChangeMade = true;
                } else if (dataFile.isNew()
                        && (!(fileName.equals(dataFile.getFileName()) && dir
                                .equals(dataFile.getDirectory())))) {
                    // changed name of existing file
                    VtoDataFile newTempFile = new VtoDataFile(dir, fileName,
                            mbToKb(size));
                    // A renamed new file is swapped out for a fresh VtoDataFile rather than
                    // modified; a file that isn't new never takes this branch, so only its size is
                    // compared.
                    m_object.removeDatafile(dataFile);
                    m_object.addDatafile(newTempFile);
                    m_wasChangeMade = true;
                } else if (VtoDataFilesGrid.kbToMb(dataFile.getAllocated()) != size) {
                    // changed size of existing file
                    dataFile.setAllocated(mbToKb(size));
                    // E.g. a file of 20480 KB shows as 20 MB; if the row now says 30, its
                    // allocation becomes 30720 KB.
                    m_object.modifyDatafile(dataFile);
                    m_wasChangeMade = true;
                }
                // Unchanged rows count too, so rows of 100 and 50 MB give a total of 150.
                m_newTotalSize += size;
            }
        } catch (Throwable t) {
            // Any failure after the duplicate check still ends in dispose below, and changes
            // already made to the surrogate stay made.
            if (displayErrorBox)
                VxxUtil.displayExceptionBox(t);
        } finally {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            if (displayErrorBox) {
                dispose();
            }
        }
    }

    public void cancelActivated() {
        dispose();
    }

    public void changeMade() {
        ((LWComponent) m_buttonBar.getOKButton()).setEnabled(true);
    }

    public void doLayout() {
        // Null until the constructor has packed, so layouts during construction are not clamped.
        if (m_minSize != null) {
            // E.g. with a minimum of 400x300, a requested 350x320 becomes 400x320.
            Dimension size = getSize();
            if (size.width < m_minSize.width) {
                size.width = m_minSize.width;
            }
            if (size.height < m_minSize.height) {
                size.height = m_minSize.height;
            }
            setSize(size);
        }
        super.doLayout();
    }

    /**
     * Remove the selected data file if it is a new one
     */
    private void doRemove() {
        // -1 means no row is selected, and then nothing happens.
        int row = m_table.getSelectedRow();
        if (row != -1) {
            // can't remove files that aren't new
            boolean isNew = m_table.isNewFile(row);
            // Only files the grid reports as new may be removed.
            if (isNew) {
                VtoDataFile dataFile = m_table.removeSelectedFile();
                // A null result queues nothing, so the surrogate is not asked to remove anything
                // for that row.
                if (dataFile != null)
                    m_removedFiles.addElement(dataFile);
                updateTotalDiskSpaceLabel(m_table.getTotalDiskSpace());
                // The selection may have moved after the removal, so the button state is
                // recomputed from the row now selected.
                row = m_table.getSelectedRow();
                ((ToolBarBaseItem) m_removeButton)
                        .setEnabled(m_table.isNewFile(row));
                changeMade();
            }
        }
    }

    private LWComponent getMainComponent() {
        LWComponent retval = new LWComponent();
        retval.setLayout(new BorderLayout());
        MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
                VtoMessage.getMessage("901"));
        label.setPreferredAspectRatio(6);
        retval.add(label, BorderLayout.NORTH);
        LWContainer innerContent = new LWContainer(new BorderLayout());
        innerContent.setBorderPainter(UIManager.createGroupBoxPainter(
                new FixedBorderPainter(PAD, PAD, 0, PAD), VtoMessage
                        .getMessage("902")));
        // A long sample figure is formatted into the total-space message and given to the status
        // item before any real total exists; updateTotalDiskSpaceLabel later sets the real text.
        String totalText = VtoMessage
                .getMessage("903", new Object[] { "5,555,555,555,555,555,555,555,555,555" });
        StatusBar footerBar = new StatusBar(1);
        m_totalSpaceVal = new StatusBarTextItem("", totalText, false);
        footerBar.addItem(m_totalSpaceVal);
        ((LWContainer)footerBar).setBorderPainter(NullPainter.getPainter());
        m_table = new VtoDataFilesGrid();
        // The grid is given the dialog so it can call back into it.
        m_table.setDialog(this);
        // pass focus listener on to table
        // so we can alter the remove button enable/disable
        // state when new cells are being edited
        m_table.addFocusListener(new FileCellFocusHandler(this));
        // Key listeners on the grid and its row header let keyPressed turn Delete into doRemove.
        m_table.getGrid().addKeyListener(this);
        m_table.getRowHeader().addKeyListener(this);
        innerContent.add(new TableScrollBox(m_table, 0, 0), BorderLayout.CENTER);
        ToolBar toolBar = new ToolBar();
        toolBar.setBorderPainter(null);
        toolBar.addToolBarActionListener(this);
        toolBar.setHorizontal(true);
        Image removeImage = VtoImage.getImage("3001");  
        ImageStrip removeStrip = new ImageStrip(removeImage, 17);
        m_removeButton = new ToolBarButton(0, removeStrip);
        ((ToolBarPainterItem) m_removeButton).setHelpText(VtoMessage
                .getMessage("904"));
        toolBar.addItem(m_removeButton);
        ((ToolBarBaseItem) m_removeButton).setEnabled(false);
        innerContent.add(toolBar, BorderLayout.SOUTH);
        retval.add(innerContent, BorderLayout.CENTER);
        LWContainer statusBar = new LWContainer(new BorderLayout());
        statusBar.setBorderPainter(new FixedBorderPainter(PAD, 0, 0, 0));
        statusBar.add(footerBar, BorderLayout.WEST);
        retval.add(statusBar, BorderLayout.SOUTH);
        return retval;
    }

    /**
     * Total Size of newly created cache
     */
    public long getNewTotalSize() {
        return m_newTotalSize;
    }

    /**
     * Check if any of the data files have duplicate dir/file combinations
     */
    private boolean isDuplicateFile() {
        // Keys are the directory text followed by the file name, and String.valueOf turns a null
        // directory into the text null. E.g. two rows with directory d1 and file x both give the
        // key d1x; the second put returns the first value, so the error is shown, row 1 is
        // selected and the scan stops.
        boolean retval = false;
        Hashtable h = new Hashtable();
        Vector tableRows = m_table.getFiles();
        for (int i = 0; i < tableRows.size(); ++i) {
            Object[] fileData = (Object[]) tableRows.elementAt(i);
            String fileName = (String)fileData[0];
            String dir= (String)fileData[1];
            String key = new StringBuffer(String.valueOf(dir)).append(fileName).toString();
            if (h.put(key, key) != null) {
                retval = true;
                VxxUtil.reportError(VxxMessage.getMessage("0710"));
                m_table.selectRow(i, true);
                break;
            }
        }
        return retval;
    }

    /**
     * Escape pushes the Cancel button instead of calling cancelActivated directly, so the push
     * goes through the button.
     */
    public void keyPressed(KeyEvent e) {
        try {
            Object source = e.getSource();
            // watch for delete key presses on the table
            if (e.getKeyCode() == KeyEvent.VK_DELETE
                    && (source == m_table.getGrid() 
                            || source == m_table.getRowHeader())) {
                doRemove();
            } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                ((AbstractButton) m_buttonBar.getCancelButton()).simulatePush();
            }
        } catch (Throwable t) {
            VxxUtil.displayExceptionBox(t);
        }
    }

    public void keyReleased(KeyEvent e) {
        // no-op
    }

    /**
     * Consuming the Delete character typed on the grid stops later listeners from acting on it,
     * since keyPressed has already handled the key.
     */
    public void keyTyped(KeyEvent e) {
        if (e.getKeyChar() == KeyEvent.VK_DELETE
                && e.getSource() == m_table.getGrid()) {
            e.consume();
        }
    }

    /**
     * Uses 1024 KB per MB; e.g. 5 MB gives 5120.
     */
    private long mbToKb(long mb) {
        long kbPerMb = 1024;
        return mb *= kbPerMb;
    }

    /**
     * The queue is emptied after use, so the same files are not removed twice; any queued removal
     * counts as a change.
     */
    private void removeFiles() {
        int removedCount = m_removedFiles.size();
        if (removedCount > 0) {
            for (int i = 0; i < removedCount; ++i) {
                m_object.removeDatafile((VtoDataFile) m_removedFiles
                        .elementAt(i));
            }
            m_removedFiles.removeAllElements();
            m_wasChangeMade = true;
        }
    }

    /**
     * The remove button is the only item added to the toolbar, so every toolbar action is treated
     * as a removal.
     */
    public void toolBarItemActionPerformed(ToolBarEvent e) {
        try {
            doRemove();
        } catch (Throwable t) {
            VxxUtil.displayExceptionBox(t);
        }
    }

    /**
     * validate lays the dialog out again because the new text can change the label's width.
     */
    public void updateTotalDiskSpaceLabel(long totalSpace) {
        String text = VtoMessage.getMessage("903", new Object[] { new Long(
                totalSpace) });
        m_totalSpaceVal.setText(text);
        validate();
    }

    /**
     * Did the user make changes to the data files of the cache?
     */
    public boolean wasChangeMade() {
        return m_wasChangeMade;
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    /**
     * Closing the window only disposes it, so as with Cancel none of the edits reach the
     * surrogate.
     */
    public void windowClosing(WindowEvent e) {
        try {
            e.getWindow().dispose();
        } catch (Throwable th) {
            VxxUtil.displayExceptionBox(th);
        }
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    //
    // inner classes /////////////////////////////////////////////////////////
    //
    private static class FileCellFocusHandler extends TableFocusAdapter {
        private final VtoChangeDiskSpaceDialog dialog;

        FileCellFocusHandler(VtoChangeDiskSpaceDialog dialog) {
            super();
            this.dialog = dialog;
        }

        /**
         * Runs on every cell focus move, so the remove button follows whether the focused row
         * holds a new file.
         */
        public void focusCellChanged(TableEvent e) {
            try {
                int row = e.getCell().row;
                ((ToolBarBaseItem) dialog.m_removeButton)
                        .setEnabled(dialog.m_table.isNewFile(row));
            } catch (Throwable t) {
                VxxUtil.displayExceptionBox(t);
            }
        }
    }
}
