package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;

/**
 * VtdObjSelPanel is a panel that displays the options for various
 * types of object selection and a table for the objects that are being
 * selected.
 *
 */

public class VtdObjSelPanel extends LWContainer implements ItemListener
{
    /**
     * Any VtdFlagTableDataInterface; the threshold constructors always use a VtdObjDataSource.
     */
    protected VtdFlagTableDataInterface m_objData  = null;
    protected VtdFlagTable              m_objTable = null;
    protected int                       m_selectFlag     = -1;

    // Private UIs
    private TableScrollBox    m_scrollPanel = null;
    private LWCheckboxGroup   m_checkboxGroup  = null;
    private LWCheckbox        m_all       = null;
    private LWCheckbox        m_current   = null;
    private String            m_panelLabel = null;
    private VtdObjSelPanelListener m_listener   = null;
    private boolean           m_allowOneRowSelection = false;

    private Hashtable         m_hashThresholds;
    /**
     * Read from the data source before create runs, because setSelectionFlag needs it.
     */
    private int               m_nThresholdCol = -1;


    public VtdObjSelPanel(Vector objects,
                          Hashtable thresholds,
                          Vector selectedObjects, int selectFlag,
                          String nameCaption, boolean showDescription)
    {
        this(objects, thresholds, selectedObjects, selectFlag, nameCaption, showDescription, true);
    }

    public VtdObjSelPanel(Vector objects,
                          Hashtable thresholds,
                          Vector selectedObjects, int selectFlag,
                          String nameCaption, boolean showDescription, boolean showFlags)
    {
        // Must be set before create, since create calls setSelectionFlag, which reads it.
        m_hashThresholds = thresholds;
        VtdObjDataSource objDataSource =
            new VtdObjDataSource(objects, thresholds, selectedObjects,
                                 selectFlag, showDescription, showFlags);
        m_nThresholdCol = objDataSource.getThresholdCol();
        create(objDataSource, objDataSource.getColHeaders(nameCaption), selectFlag);
    }


    public VtdObjSelPanel(Vector objects,
                          Vector selectedObjects, int selectFlag,
                          String nameCaption)
    {
        this(objects, selectedObjects, selectFlag, nameCaption, true, true);
    }


    public VtdObjSelPanel(Vector objects,
                          Vector selectedObjects, int selectFlag,
                          String nameCaption, boolean showDescription)
    {
        this(objects, selectedObjects, selectFlag, nameCaption, showDescription, true);
    }

    public VtdObjSelPanel(Vector objects,
                          Vector selectedObjects, int selectFlag,
                          String nameCaption, boolean showDescription, boolean showFlags)
    {
        this(objects, null, selectedObjects, selectFlag, nameCaption, showDescription, showFlags);
    }


    public VtdObjSelPanel(VtdFlagTableDataInterface dataSource, OneDDataSource headers, int selectFlag)
    {
        create(dataSource, headers, selectFlag);
    }

    private void create(VtdFlagTableDataInterface dataSource, OneDDataSource headers, int selectFlag)
    {
        m_objData  = dataSource;
        m_objTable = new VtdFlagTable(m_objData, headers, selectFlag);

        // Pop a FixedBorderPainter on there for now.
        m_scrollPanel = new TableScrollBox(m_objTable, 0, 0);

        m_scrollPanel.setBorderPainter(new FixedBorderPainter(2, 0, 0, 0));

        setLayout(new BorderLayout());
        // This builds the layout, so it must come after the table and scroll box exist.
        setSelectionFlag(selectFlag);
    }

    public boolean getSelectAll()
    {
        // Just return false - if - there is no selectAll checkbox.
        if(m_all == null) return(false);

        return(m_all.getState());
    }

    public Vector getSelectedObjects()
    {
        // In mode 3 with "all" chosen, an empty Vector stands for every object, so the caller gets
        // no explicit list.
        if(m_selectFlag == 3 &&
           m_all != null && m_all.getState()==true)
           return(new Vector());
        else
           return(m_objData.getSelectedObjects());
    }

    public void itemStateChanged(ItemEvent e)
    {
        // This is only needed if we have the two selection checkboxes.
        // Enable/Disable the table.  This will trigger a paint.
        m_objTable.setEnabled(m_checkboxGroup.getSelectedCheckbox() == m_current);
        if(m_listener != null) m_listener.setChanged();
    }

    public void refresh(Vector objects)
    {
        refresh(objects, null);
    }

    public void refresh(Vector objects, Vector selectedObjects)
    {
        // Just tell the data that it has new source and selected objects.
        m_objData.setData(objects, selectedObjects);
        // In mode 3 an empty list disables both choices and forces "all", so the table stays
        // disabled.
        if(m_selectFlag == 3)
        {
            boolean sizeChecked = objects.size()==0?false:true;
            m_all.setEnabled(sizeChecked);
            m_current.setEnabled(sizeChecked);
            if(sizeChecked==false) m_all.setState(true);
        }
    }

    public void setAllowOneRowSelection(boolean value)
    {
        m_allowOneRowSelection = value;
    }

    public void setChanged()
    {
        if(m_objTable != null) m_objTable.setChanged();
    }

    public void setListener(VtdObjSelPanelListener newListener)
    {
        m_listener = newListener;
    }

    /**
     * m_all and m_current exist only after setSelectionFlag(3); in any other mode this throws
     * NullPointerException.
     */
    public void setOptionStrings(String allStr, String currentStr)
    {
        m_all.setLabel(allStr);
        m_current.setLabel(currentStr);
    }

    public void setPanelLabel(String title)
    {
        m_panelLabel = title;
        setBorderPainter(UIManager.createGroupBoxPainter(title));
    }

    public void setSelectAll(boolean value)
    {
        // Works only in mode 3, where the checkboxes exist.
        m_all.setState(value);
        m_current.setState(!value);

        // And - make sure that the table matches the state.
        m_objTable.setEnabled(!value);
    }

    public void setSelectionFlag(int selectFlag)
    {
        // Clears all children so the method can be called again with a new mode without adding
        // twice.
        removeAll();

        m_selectFlag = selectFlag;

        // validate thresholds
        if(m_hashThresholds != null && m_hashThresholds.size()>0)
            m_objTable.setThresholdColumn(m_nThresholdCol);

        // Decide if we want selection or not.  If there is only 1 row and we haven't
        // been told to allow one row selection then we don't want any selections ...
        // even one selections.
        if(((TwoDDataSource) m_objData).getRowCount() > 1 || m_allowOneRowSelection)
        {
            // The flag column is always assumed to be column 0 of the table.
            m_objTable.setFlagColumn(0, selectFlag);
            if(selectFlag==2 ||
               selectFlag==3)
                m_objTable.setFlagHeaderColumn(0, true);
        }
        else
        {
            // One row selection only with one object in the list.
            m_objTable.setFlagColumn(0, 0);
            // With one row or none, and one-row selection not allowed, the flag column offers no
            // choice.
            m_objTable.setFlagHeaderColumn(0, false);
        }

        if(selectFlag == 3)
        {
            // Create the checkbox selection panel.
            m_checkboxGroup = new LWCheckboxGroup();

            m_all = new LWCheckbox();
            m_all.setCheckboxGroup(m_checkboxGroup);
            // Starts on "all" with the table disabled; itemStateChanged enables the table when
            // "current" is chosen.
            m_all.setState(true);

            m_current = new LWCheckbox();
            m_current.setCheckboxGroup(m_checkboxGroup);
            m_current.setState(false);

            // Disable the table to begin with.
            m_objTable.setEnabled(false);

            // Add listeners
            m_all.addItemListener(this);
            m_current.addItemListener(this);

            // Assemble the choice panel.
            LWContainer optionPanel = new LWContainer();
            optionPanel.setBorderPainter(new FixedBorderPainter(2, 2, 2, 2));
            optionPanel.setLayout(new BorderLayout());
            optionPanel.add("North", m_all);
            optionPanel.add("South", m_current);

            // With no rows, neither choice means anything, so both are disabled.
            if(((TwoDDataSource) m_objData).getRowCount()==0)
            {
                m_all.setEnabled(false);
                m_current.setEnabled(false);
            }

            setBorderPainter(new FixedBorderPainter(0, 2, 0, 2));

            // Add the panel and the table.
            add("North", optionPanel);
            add("Center", m_scrollPanel);
        }
        else
        {
            // Enable the table.
            m_objTable.setEnabled(true);
            add("Center", m_scrollPanel);
        }

        // Set the panel label.
        setPanelLabel(m_panelLabel);
    }

}
