/*
 * Lets the user add, rename and delete the template names of a ReportObject in a modal dialog,
 * writing the changes back only when OK is pressed. The names are copied into a working Vector,
 * and the dialog serves that Vector to a one-column MultiColumnWidget through its own
 * TwoDDataSource methods, telling registered listeners when rows are added or removed. Add and
 * Edit open an AddOrEditTemplateNameDialog, and the public addTemplate(String),
 * editTemplate(String) and validateTemplateName methods change or check the working list. Renames
 * are kept as original/current name pairs so that on OK, updateTemplateList can tell a renamed
 * template from a deleted one before it rebuilds the report's list and refreshes the parent
 * ReportDialog's combo.
 */
package oracle.sysman.vt.reports.database;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * One instance handles its own buttons, keys, window and resize events, and table selection and
 * edit events, and is also the data source the table reads its rows from.
 */
public class ManageTemplatesDialog extends BufferedDialog implements ActionListener, WindowListener, ComponentListener, KeyListener, TwoDDataSource, TableRowSelectListener, TableEditListener
{
    /**
     * Marks the working list as changed whenever a grid cell edit completes, so that OK writes the
     * changes back.
     */
    private class CellEditListener implements GridEditListener
    {
    
        CellEditListener()
        {
        }

        public void cellEdited(GridEvent gridevent)
        {
            m_bEdited = true;
        }

        public void cellEditing(GridEvent gridevent)
        {
        }
    }


    /**
     * One rename record: origName is the name as loaded from the report, and currName is the
     * latest name that row was given.
     */
    private class NamePair
    {

        String origName;
        String currName;
        
        NamePair(String s, String s1)
        {
            origName = s;
            currName = s1;
        }
    }


    /**
     * Appends a blank row when Down is pressed while the last row is selected.
     */
    private class TableKeyListener implements KeyListener
    {

        TableKeyListener()
        {
        }

        public void keyPressed(KeyEvent keyevent)
        {
            // addTableRow refuses a blank row if one already exists, so pressing Down repeatedly
            // adds at most one empty row.
            int ai[] = m_tableSelection.getSelectedRows();
            if(ai != null && ai.length != 0 && ai[0] >= getRowCount() - 1 && keyevent.getKeyCode() == KeyEvent.VK_DOWN)
                addTableRow("");
        }

        public void keyReleased(KeyEvent keyevent)
        {
        }

        public void keyTyped(KeyEvent keyevent)
        {
        }
    }


    /**
     * Appends a blank row when the user clicks below the last populated row.
     */
    private class TableMouseListener implements MouseListener
    {

        /**
         * Adds up the heights of all data rows to get the pixel height of the filled part of the
         * grid.
         */
        public int getTableHeight()
        {
            int i = getRowCount();
            Grid grid = ((SpreadTable)m_table.getTable()).getGrid();
            int j = 0;
            for(int k = 0; k < i; k++)
                j += grid.getRowHeight(k);

            return j;
        }

        public void mouseClicked(MouseEvent mouseevent)
        {
            int i = getRowCount();
            Grid grid = ((SpreadTable)m_table.getTable()).getGrid();
            int j = 0;
            for(int k = 0; k < i; k++)
                j += grid.getRowHeight(k);

            // For example, three rows of 20 pixels give j = 60, so a click at y = 75 adds a row
            // but a click at y = 50 does not.
            if(mouseevent.getY() > j)
                addTableRow("");
        }

        public void mouseEntered(MouseEvent mouseevent)
        {
        }

        public void mouseExited(MouseEvent mouseevent)
        {
        }

        public void mousePressed(MouseEvent mouseevent)
        {
        }

        public void mouseReleased(MouseEvent mouseevent)
        {
        }

        TableMouseListener()
        {
        }
    }


    public ManageTemplatesDialog(BufferedFrame bufferedframe, ReportObject reportobject, ReportDialog reportdialog)
    {
        // The title comes from the VtReports bundle, and true makes the dialog modal.
        super(bufferedframe, m_reportsMsgBundle.getMessage("3002", false), true);
        numItems = 0;
        m_templateList = new Vector();
        m_bEdited = false;
        m_MainPanel = null;
        m_DetailPanel = null;
        m_ButtonPanel = null;
        m_MCWContainer = null;
        renameList = new Vector();
        m_lastUpdatedTemplateName = "";
        m_frame = bufferedframe;
        m_report = reportobject;
        m_reportDialog = reportdialog;
        setSize(350, 260);
        Dimension dimension = bufferedframe.getSize();
        // Centres the dialog roughly on the frame, but never less than 100 pixels from its left or
        // top edge; an 800x600 frame gives (280, 240).
        setLocation(Math.max(dimension.width / 2 - 120, 100), Math.max(dimension.height / 2 - 60, 100));
        setResizable(true);
        addWindowListener(this);
        // Must run after the fields above are set, because it loads m_templateList from m_report
        // and builds the table over it.
        addControls();
    }

    /**
     * Add, Edit and Delete keep the dialog open. OK commits the working list and then closes the
     * dialog, while Cancel closes it without writing anything back.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        if(actionevent.getSource() == m_addButton)
        {
            addTemplate();
        } else
        if(actionevent.getSource() == m_editButton)
        {
            editTemplate();
        } else
        if(actionevent.getSource() == m_deleteButton)
        {
            removeTableRow();
        } else
        {
            if(actionevent.getSource() == m_okButton)
            {
                updateTemplateList();
                dispose();
                return;
            }
            if(actionevent.getSource() == m_cancelButton)
            {
                dispose();
                return;
            }
        }
    }

    private void addControls()
    {
        m_MainPanel = new VtxGBPanel();
        // Fills the working list before the table widget is built over this data source.
        loadTemplates();
        m_DetailPanel = new VtxGBPanel();
        m_MCWContainer = new EwtContainer(new BorderLayout());
        m_table = new MultiColumnWidget(this, null, null, m_MCWContainer);
        ((ScrollBox)m_table).setHDisplayPolicy(0);
        ((ScrollBox)m_table).setVDisplayPolicy(0);
        ((SpreadTable)m_table.getTable()).setVerticalSeparatorsVisible(false);
        ((SpreadTable)m_table.getTable()).setHorizontalSeparatorsVisible(true);
        ((Component)m_table.getTable()).addComponentListener(this);
        ((SpreadTable)m_table.getTable()).addEditListener(this);
        m_MCWContainer.add("Center", m_table);
        ((LWComponent)m_table).setVisible(true);
        ((SpreadTable)m_table.getTable()).setDefaultColumnWidth(180);
        Grid grid = m_table.getGrid();
        // Single-row selection, so getSelectedRows is treated everywhere as holding at most the
        // one row at index 0.
        m_tableSelection = new SingleRowSelection();
        grid.setGridSelection(m_tableSelection);
        // Column 0 is edited through a text field handler.
        grid.setColumnCellInputHandler(0, TextFieldInputHandler.getCellInputHandler());
        grid.addEditListener(new CellEditListener());
        m_DetailPanel.add(m_MCWContainer, 0, 0, 1, 1, 1, 17, 1.0D, 1.0D, 0, 0, 0, 0, 0, 0);
        m_ButtonPanel = new VtxGBPanel();
        String s = m_msgBundle.getMessage("3004", false);
        m_addButton = new PushButton(s);
        m_addButton.setLeftmost(true);
        m_addButton.setRightmost(true);
        m_addButton.addActionListener(this);
        m_addButton.addKeyListener(this);
        m_ButtonPanel.add(m_addButton, 0, 0, 1, 1, 2, 10, 1.0D, 0.0D, 5, 0, 5, 0, 0, 0);
        String s1 = m_reportsMsgBundle.getMessage("3003", false);
        m_editButton = new PushButton(s1);
        m_editButton.setLeftmost(true);
        m_editButton.setRightmost(true);
        m_editButton.addActionListener(this);
        m_editButton.addKeyListener(this);
        m_ButtonPanel.add(m_editButton, 0, 1, 1, 1, 2, 10, 1.0D, 0.0D, 5, 0, 5, 0, 0, 0);
        String s2 = m_msgBundle.getMessage("3006", false);
        m_deleteButton = new PushButton(s2);
        m_deleteButton.setLeftmost(true);
        m_deleteButton.setRightmost(true);
        m_deleteButton.addActionListener(this);
        m_deleteButton.addKeyListener(this);
        m_ButtonPanel.add(m_deleteButton, 0, 2, 1, 1, 2, 10, 1.0D, 0.0D, 5, 0, 5, 0, 0, 0);
        VtxGBPanel vtxgbpanel = new VtxGBPanel();
        String s3 = m_msgBundle.getMessage("3002", false);
        m_okButton = new PushButton(s3);
        m_okButton.setLeftmost(true);
        m_okButton.setRightmost(false);
        m_okButton.setDefault(true);
        m_okButton.addActionListener(this);
        m_okButton.addKeyListener(this);
        vtxgbpanel.add(m_okButton, 0, 0, 1, 1, 2, 10, 0.0D, 1.0D, 5, 15, 5, 0, 15, 0);
        String s4 = m_msgBundle.getMessage("3003", false);
        m_cancelButton = new PushButton(s4);
        m_cancelButton.setLeftmost(false);
        m_cancelButton.setRightmost(true);
        m_cancelButton.setDefault(true);
        m_cancelButton.addActionListener(this);
        vtxgbpanel.add(m_cancelButton, 1, 0, 1, 1, 2, 10, 0.0D, 1.0D, 5, 10, 5, 0, 5, 0);
        // The help book and topic names that the HelpButton shows.
        String s5 = "master";
        String s6 = "ManageTemplatesDialog";
        PushButton pushbutton = new HelpButton();
        pushbutton.setLeftmost(true);
        pushbutton.setRightmost(true);
        vtxgbpanel.add(pushbutton, 2, 0, 1, 1, 2, 10, 0.0D, 1.0D, 5, 25, 5, 0, 15, 0);
        setHelpBook(s5);
        setHelpTopic(s6);
        m_DetailPanel.add(m_ButtonPanel, 1, 0, 1, 1, 0, 11, 0.0D, 0.0D, 0, 5, 0, 0, 0, 0);
        m_MainPanel.add(m_DetailPanel, 0, 1, 1, 1, 1, 17, 1.0D, 1.0D, 5, 5, 5, 5, 0, 0);
        add("Center", m_MainPanel);
        add("South", vtxgbpanel);
        ((SpreadTable)m_table.getTable()).addRowSelectListener(this);
        // Selects the first row if there are templates. With no templates, Delete starts disabled.
        if(m_report.getNumTemplateItems() > 0)
            m_tableSelection.setRowSelected(0, true);
        else
            m_deleteButton.setEnabled(false);
    }

    /**
     * The listener manager is created on the first registration and stays null until then.
     */
    public void addDataSourceListener(TwoDDataSourceListener twodlistener)
    {
        if(m_twoDManager == null)
            m_twoDManager = new ListenerManager();
        m_twoDManager.addListener(twodlistener);
    }

    /**
     * Appends a name as a new last row, selects it and notifies the table.
     */
    private void addTableRow(String s)
    {
        // A blank or whitespace-only name is refused if any existing row is already blank after
        // trimming, so there is never more than one empty placeholder row.
        if(s.trim().length() == 0)
        {
            boolean flag = false;
            for(int i = 0; i < getRowCount(); i++)
            {
                String s1 = (String)m_templateList.elementAt(i);
                if(s1.trim().length() == 0)
                {
                    flag = true;
                    break;
                }
            }

            if(flag)
                return;
        }
        ((SpreadTable)m_table.getTable()).getGrid().commitCellEdit();
        // The old size is the index of the new row; with 4 rows, j = 4 and listeners get an event
        // for row 4, count 1.
        int j = m_templateList.size();
        m_templateList.addElement(s);
        rowsAdded(j, 1);
        m_tableSelection.setCellSelected(0, j, true);
        if(m_deleteButton != null)
            m_deleteButton.setEnabled(true);
        // A blank placeholder alone does not mark the list as changed, and updateTemplateList
        // skips blank names anyway.
        if(s.length() > 0)
            m_bEdited = true;
    }

    private void addTemplate()
    {
        AddOrEditTemplateNameDialog addoredittemplatenamedialog = new AddOrEditTemplateNameDialog(m_frame, this, m_reportsMsgBundle.getMessage("3004", false));
        addoredittemplatenamedialog.setVisible(true);
        // Keeps the child dialog's last updated name so that getLastUpdatedTemplateName can report
        // it.
        m_lastUpdatedTemplateName = addoredittemplatenamedialog.getLastUpdatedTemplateName();
    }

    /**
     * Trims the name, appends it and selects the last row; it always returns true. If a blank name
     * is refused, the existing last row is selected instead.
     */
    public boolean addTemplate(String s)
    {
        s = s.trim();
        addTableRow(s);
        m_tableSelection.setRowSelected(getRowCount() - 1, true);
        return true;
    }

    public void cellEdited(TableEvent tableevent)
    {
    }

    /**
     * Cancels every cancellable cell-editing event raised by the table.
     */
    public void cellEditing(TableEvent tableevent)
    {
        if(tableevent instanceof Cancelable)
            ((Cancelable)tableevent).cancel();
    }


    public void componentHidden(ComponentEvent componentevent)
    {
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    /**
     * Recomputes the column width only when the table itself is resized.
     */
    public void componentResized(ComponentEvent componentevent)
    {
        if(componentevent.getSource() == m_table.getTable())
            setColumnWidth();
    }

    public void componentShown(ComponentEvent componentevent)
    {
    }

    /**
     * Does nothing if no row is selected. Otherwise it stores the row in m_selectedRow, which
     * editTemplate(String) later uses as the row to rename, and prefills the dialog with the
     * current name.
     */
    private void editTemplate()
    {
        int ai[] = m_tableSelection.getSelectedRows();
        if(ai == null || ai.length == 0)
        {
            return;
        }
        m_selectedRow = ai[0];
        String s = (String)getData(0, m_selectedRow);
        AddOrEditTemplateNameDialog addoredittemplatenamedialog = new AddOrEditTemplateNameDialog(m_frame, this, m_reportsMsgBundle.getMessage("3005", false), s);
        addoredittemplatenamedialog.setVisible(true);
        m_lastUpdatedTemplateName = addoredittemplatenamedialog.getLastUpdatedTemplateName();
    }

    /**
     * Renames the row at m_selectedRow and records the rename against the name the report knows.
     * If the old name matches the currName of an existing pair (ignoring case), only that pair is
     * updated. For example, renaming A to B adds (A,B), and renaming B to C then changes it to
     * (A,C), so on OK the report renames A straight to C. The method always returns true.
     */
    public boolean editTemplate(String s)
    {
        boolean flag = false;
        s = s.trim();
        String s1 = (String)getData(0, m_selectedRow);
        for(int i = 0; i < renameList.size(); i++)
            if(((NamePair)renameList.elementAt(i)).currName.equalsIgnoreCase(s1))
            {
                ((NamePair)renameList.elementAt(i)).currName = s;
                flag = true;
                break;
            }

        if(!flag)
            renameList.addElement(new NamePair(s1, s));
        setData(0, m_selectedRow, s);
        m_bEdited = true;
        return true;
    }

    /**
     * The table has one column, the template name.
     */
    public int getColumnCount()
    {
        return 1;
    }

    /**
     * A row at or past the end gives null, as does any column other than 0.
     */
    public Object getData(int i, int j)
    {
        if(j >= getRowCount())
            return null;
        String s = null;
        switch(i)
        {
        default:
            break;

        case 0:
            s = (String)m_templateList.elementAt(j);
            break;
        }
        return s;
    }

    public String getLastUpdatedTemplateName()
    {
        return m_lastUpdatedTemplateName;
    }

    public int getRowCount()
    {
        return m_templateList.size();
    }

    /**
     * Enter on a push button runs that button's action, and Enter on any other component this
     * listens to acts as OK. Cancel has no key listener here.
     */
    public void keyPressed(KeyEvent keyevent)
    {
        if(keyevent.getKeyCode() != KeyEvent.VK_ENTER)
            return;
        if(keyevent.getComponent() instanceof PushButton)
            actionPerformed(new ActionEvent(keyevent.getComponent(), 0, null));
        else
            actionPerformed(new ActionEvent(m_okButton, 0, null));
    }

    public void keyReleased(KeyEvent keyevent)
    {
    }

    public void keyTyped(KeyEvent keyevent)
    {
    }

    /**
     * Empties the working list, then copies the report's template names into it in the report's
     * order.
     */
    private void loadTemplates()
    {
        m_templateList.setSize(0);
        for(int i = 0; i < m_report.getNumTemplateItems(); i++)
            m_templateList.addElement(m_report.getTemplateNameAt(i));

    }

    public void removeDataSourceListener(TwoDDataSourceListener twodlistener)
    {
        if(m_twoDManager != null)
            m_twoDManager.removeListener(twodlistener);
    }

    /**
     * Removes the selected row and keeps a nearby row selected. If rows remain at or after the
     * index, the same index is selected; otherwise the previous row is. For example, deleting
     * index 2 of 3 leaves 2 rows, so row 1 is selected, and deleting the only row leaves nothing
     * selected.
     */
    private void removeTableRow()
    {
        int ai[] = m_tableSelection.getSelectedRows();
        if(ai == null || ai.length == 0)
            return;
        removeTableRow(ai[0]);
        if(ai[0] >= getRowCount())
        {
            if(ai[0] - 1 >= 0)
                m_tableSelection.setCellSelected(0, ai[0] - 1, true);
        } else
        {
            m_tableSelection.setCellSelected(0, ai[0], true);
        }
    }

    private void removeTableRow(int i)
    {
        // Listeners are told before the element is removed, while the row still exists in the
        // list.
        rowsRemoved(i, 1);
        m_templateList.removeElementAt(i);
        if(m_deleteButton != null && getRowCount() == 0)
            m_deleteButton.setEnabled(false);
        m_bEdited = true;
    }

    public void rowDeselected(TableEvent tableevent)
    {
    }

    public void rowDeselecting(TableEvent tableevent)
    {
    }

    /**
     * Edit and Delete are enabled only for templates that the report does not mark as predefined.
     * A null name, meaning the row is past the end, leaves the buttons unchanged.
     */
    public void rowSelected(TableEvent tableevent)
    {
        String s = (String)getData(0, tableevent.getRow());
        if(s == null)
            return;
        if(!m_report.isPredefinedTemplate(s))
        {
            m_deleteButton.setEnabled(true);
            m_editButton.setEnabled(true);
        } else
        {
            m_deleteButton.setEnabled(false);
            m_editButton.setEnabled(false);
        }
        
        return;
    }

    public void rowSelecting(TableEvent tableevent)
    {
    }

    /**
     * Sends one ROWS_ADDED event to each registered listener and does nothing for a zero count or
     * when no listener was ever added.
     */
    private void rowsAdded(int i, int j)
    {
        if(j == 0 || m_twoDManager == null)
            return;
        Enumeration enumeration = m_twoDManager.getListeners();
        if(enumeration == null)
            return;
        TwoDDataSourceListener twodlistener = null;
        TwoDDataSourceEvent twodevent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, i, j);
        // The update part of the for runs after the body has fetched the next listener, so every
        // listener receives the same event.
        for(; enumeration.hasMoreElements(); twodlistener.rowsAdded(twodevent))
            twodlistener = (TwoDDataSourceListener)enumeration.nextElement();

    }

    /**
     * Sends the matching ROWS_REMOVED event to each listener, with the same early returns as
     * rowsAdded.
     */
    private void rowsRemoved(int i, int j)
    {
        if(j == 0 || m_twoDManager == null)
            return;
        Enumeration enumeration = m_twoDManager.getListeners();
        if(enumeration == null)
            return;
        TwoDDataSourceListener twodlistener = null;
        TwoDDataSourceEvent twodevent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, i, j);
        for(; enumeration.hasMoreElements(); twodlistener.rowsRemoved(twodevent))
            twodlistener = (TwoDDataSourceListener)enumeration.nextElement();

    }

    /**
     * Shares the grid's inner width equally among its columns, less one pixel, and never goes
     * below 150. An inner width of 320 with one column gives 319, while 140 gives 139, which is
     * raised to 150.
     */
    private void setColumnWidth()
    {
        int i = ((SpreadTable)m_table.getTable()).getGrid().getColumnCount();
        Dimension dimension = ((LWComponent)((SpreadTable)m_table.getTable()).getGrid()).getInnerSize();
        int j = dimension.width / i - 1;
        if(j < 150)
            j = 150;
        for(int k = 0; k < i; k++)
            ((SpreadTable)m_table.getTable()).setColumnWidth(k, j);

    }

    /**
     * Only column 0 is stored, by replacing the list element, and other columns are ignored. An
     * out-of-range row makes the Vector throw.
     */
    public void setData(int i, int j, Object obj)
    {
        switch(i)
        {
        default:
            break;

        case 0:
            m_templateList.setElementAt(obj, j);
            break;
        }
        return;
    }

    /**
     * Does nothing unless something was edited. Each report template not found in the working list
     * (trimmed, ignoring case) is renamed if some pair has it as origName, and deleted otherwise.
     */
    private void updateTemplateList()
    {
        if(!m_bEdited)
            return;
        boolean flag = false;
        for(int i = 0; i < m_report.getNumTemplateItems(); i++)
        {
            String s = m_report.getTemplateNameAt(i);
            boolean flag1 = false;
            for(int j = 0; j < m_templateList.size(); j++)
                if(((String)m_templateList.elementAt(j)).trim().equalsIgnoreCase(s))
                {
                    flag1 = true;
                    break;
                }

            if(flag1)
                continue;
            // A template missing from the list was either renamed or deleted
            for(int k = 0; k < renameList.size(); k++)
            {
                if(!((NamePair)renameList.elementAt(k)).origName.equalsIgnoreCase(s))
                    continue;

                flag1 = true;
                m_report.renameTemplateItem(s, ((NamePair)renameList.elementAt(k)).currName);
                flag = true;
                break;
            }

            if(!flag1)
            {
                m_report.deleteTemplateItem(s);
                flag = true;
            }
        }
        // The report's list is then rebuilt from the trimmed, non-blank working names in the
        // dialog's row order.
        m_report.emptyTemplateList();
        for(int l = 0; l < m_templateList.size(); l++)
        {
            String s1 = ((String)m_templateList.elementAt(l)).trim();
            if(s1.length() == 0)
                continue;
            m_report.addToTemplateList(s1);
        }

        // Only a rename or delete triggers initForModification, but the parent's combo is
        // refreshed on every committed edit.
        if(flag)
        {
            m_report.initForModification();
        }
        m_reportDialog.updateTemplatesCombo();
        m_bEdited = false;
    }

    /**
     * Lowercases the name and checks it against every row, ignoring case. An alert is shown for
     * each matching row, and null is returned if any matched; otherwise the lowercased name is
     * returned.
     */
    public String validateTemplateName(String s)
    {
        s = s.toLowerCase();
        boolean flag = true;
        for(int i = 0; i < m_templateList.size(); i++)
        {
            if(!((String)m_templateList.elementAt(i)).equalsIgnoreCase(s))
                continue;
            flag = false;
            String s1 = m_reportsMsgBundle.getMessage("3006", false);
            AppAlert appalert = new AppAlert(m_reportDialog, s1, 1, 1);
            appalert.runAlert();
        }

        if(flag)
            return s;
        else
            return null;
    }

    public void windowActivated(WindowEvent windowevent)
    {
    }

    public void windowClosed(WindowEvent windowevent)
    {
    }

    /**
     * Closing the window disposes it without calling updateTemplateList, so edits are discarded as
     * with Cancel.
     */
    public void windowClosing(WindowEvent windowevent)
    {
        windowevent.getWindow().dispose();
    }

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    public void windowIconified(WindowEvent windowevent)
    {
    }

    public void windowOpened(WindowEvent windowevent)
    {
    }

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");
    private static MessageBundle m_reportsMsgBundle = MessageBundle.getMessageBundle("VtReports");
    private BufferedFrame m_frame;
    private SingleRowSelection m_tableSelection;
    private MultiColumnWidget m_table;
    private VtxGBPanel m_MainPanel;
    private VtxGBPanel m_DetailPanel;
    private VtxGBPanel m_ButtonPanel;
    private EwtContainer m_MCWContainer;
    private PushButton m_okButton;
    private PushButton m_cancelButton;
    private PushButton m_addButton;
    private PushButton m_editButton;
    private PushButton m_deleteButton;
    private GridBagLayout m_gridbag;
    private static final int NAME_COL_INDEX = 0;
    private int numItems;
    /**
     * The working copy of the template names, where element i is table row i.
     */
    private Vector m_templateList;
    /**
     * Dirty flag checked by updateTemplateList and cleared after a commit.
     */
    private boolean m_bEdited;
    private ReportObject m_report;
    ReportDialog m_reportDialog;
    /**
     * The row that editTemplate(String) renames, set by the Edit button.
     */
    private int m_selectedRow;
    /**
     * NamePair records, at most one per chain of renames of the same original name.
     */
    private Vector renameList;
    private String m_lastUpdatedTemplateName;
    private ListenerManager m_twoDManager;
    private Collator m_collator = Collator.getInstance();

}
