/*
 * Abstract panel that pairs a list of named objects on the left with a property area on the right;
 * subclasses supply the object data and the right-hand controls. onCreatePage must run first: it
 * builds the list, the optional up/down and insert/remove buttons, and the data panel, all laid
 * out with one GridBagLayout. Button and list events go through actionPerformed and
 * itemStateChanged to the pressed* and selection handlers. These edit the list text and then call
 * displayObjectInList, which asks the subclass to show the object and resets the arrow buttons.
 * List rows and the subclass's objects are matched by index, so every add, remove and move has to
 * happen on both sides.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public abstract class VtoAddMultiObjectsPanel extends EwtContainer implements
        FocusListener, ItemListener, KeyListener, ActionListener
{
    /**
     * Shared by all instances; supplies the insert and remove button labels and the text used for
     * an object with an empty name.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vto");

    private LWList objectsList;

    private PushButton insertButton;
    private PushButton removeButton;
    /**
     * Both arrow buttons stay null unless onCreatePage runs with showUpdnBtns true, which is why
     * displayObjectInList checks them.
     */
    private PushButton upButton = null;
    private PushButton downButton = null;
    private LWLabel dataLabel = null;
    private EwtContainer dataPanel = null;
    private GroupBoxContainer dataGroupBox;
    private EwtContainer borderPanel = null;
    /**
     * Only changes the top inset above the list label in onCreatePage.
     */
    private boolean m_isPropSheet = false;
    private ImageSet m_UpIset;
    private ImageSet m_DownIset;
    /**
     * Both flags are fixed by the constructor and read by onCreatePage, which creates the buttons,
     * and by enableControls, which must not touch buttons that were never built.
     */
    private boolean showUpdnBtns = true;
    private boolean showInsRmBtns = true;
    /**
     * Read once in onCreatePage, so a subclass must set it before that; when false no title label
     * exists and setBaseControls changes no title.
     */
    protected boolean useGroupBox = true;

    public VtoAddMultiObjectsPanel() 
    {
    }
    
    public VtoAddMultiObjectsPanel(boolean isPropertySheet)
    {
        this();
        m_isPropSheet = isPropertySheet;
    }
    
    public VtoAddMultiObjectsPanel( boolean isPropertySheet, 
                                    boolean showUpDnBtns,
                                    boolean showInsRmBtns)
    {
        this();
        this.showUpdnBtns = showUpDnBtns;
        this.showInsRmBtns = showInsRmBtns;
        m_isPropSheet = isPropertySheet;
    }

    /**
     * Called once from onCreatePage after the list is built; the returned container fills the data
     * panel on the right.
     */
    protected abstract EwtContainer LayoutRHSControls();

    /**
     * Gate for leaving the current object: false cancels an insert and makes a list click snap
     * back to getCurrentObjNum.
     */
    protected abstract boolean ValidateOnSelectionChange();
    
    public void actionPerformed(ActionEvent e) 
    {
        if (e.getSource() == insertButton)
        {
            pressedInsertButton();
        }
        else if (e.getSource() == removeButton)
        {
            pressedRemoveButton();
        }
        else if (e.getSource() == upButton)
        {
            pressedUpButton();
        }
        else if (e.getSource() == downButton)
        {
            pressedDownButton();
        }        
    }
    
    /**
     * Rebuilds the list text from the subclass's names and shows the first one; an empty name
     * array instead adds one new entry through addObjectInList, so the list is not left empty.
     */
    protected void addAllObjectsInList() 
    {
        String[] objectNames = getAllObjectNames();

        objectsList.removeAll();

        if(objectNames.length == 0) 
        {
            addObjectInList();
            return;
        }
        
        for (int i = 0; i < objectNames.length; i++) 
        {
            objectsList.add(objectNames[i]);
        }

        displayObjectInList((short) 0); //Always display 0th item
    }

    /**
     * The target must already use a GridBagLayout or the cast fails; a fresh GridBagConstraints
     * per call means no settings carry over from one child to the next.
     */
    private void addComponent(Container target, Component child,
        int anchor, int fill, int gridHeight, int gridWidth, int gridX,
        int gridY, Insets insets, int ipadX, int ipadY, double weightX,
        double weightY)
    {
        // Fetch the layout for <target>
        GridBagLayout layout = (GridBagLayout)target.getLayout();

        // Constraints for <child> are stored in a GridBagConstraints object
        GridBagConstraints GBC = new GridBagConstraints();
        GBC.anchor = anchor;
        GBC.fill = fill;
        GBC.gridheight = gridHeight;
        GBC.gridwidth = gridWidth;
        GBC.gridx = gridX;
        GBC.gridy = gridY;
        GBC.insets = insets;
        GBC.ipadx = ipadX;
        GBC.ipady = ipadY;
        GBC.weightx = weightX;
        GBC.weighty = weightY;

        // Add constraints to the layout
        layout.setConstraints(child, GBC);

        // Add <child> component to the container
        target.add(child);
    }

    protected abstract void addObject();
    
    /**
     * Appends the bundle message used for an empty name as the new entry's text, then lets the
     * subclass create the matching object.
     */
    private void addObjectInList()
    {
        objectsList.add(m_msgBundle.getMessage("4506", false));
        addObject();        
    }

    protected abstract void displayObject(short index);

    /**
     * Order matters: the subclass shows the object first, then the arrow buttons are set from the
     * position, and only then is the list row selected.
     */
    public void displayObjectInList(short index)
    {
        displayObject(index);
        
        //Disable Down on the last item and Up on the first item.
        if(downButton != null)
        {
            // For example with 3 items, index 2 disables Down and index 0 disables Up, while index
            // 1 enables both.
            if(   (index == (short)(
                        ((LWDataSourceList)objectsList).getItemCount()-1)) &&
                        downButton != null)
            {
                ((LWComponent)downButton).setEnabled(false);
            }
            else
            {
                ((LWComponent)downButton).setEnabled(true);
            }
        }

        if(upButton != null)
        {
            if(index == 0 && upButton != null)
            {
                ((LWComponent)upButton).setEnabled(false);
            }
            else
            {
                ((LWComponent)upButton).setEnabled(true);
            }
        }

        ((LWDataSourceList)objectsList).select(index);
    }

    /**
     * Insert and Remove follow the flag directly; the arrows also depend on the selection so a
     * move cannot be started past either end of the list.
     */
    public void enableControls(boolean enable)
    {
        if(showInsRmBtns)
        {
            ((LWComponent)insertButton).setEnabled(enable);
            ((LWComponent)removeButton).setEnabled(enable);
        }
        
        ((LWDataSourceList)objectsList).setEnabled(enable);

        if(showUpdnBtns)
        {
            // With no selection the index is -1, which fails both tests, so both arrows turn off;
            // with 4 items and row 3 selected only Up can be enabled.
            int selIndex = ((LWDataSourceList)objectsList).getSelectedIndex();
            int count = ((LWDataSourceList)objectsList).getItemCount();
            ((LWComponent)upButton).setEnabled(enable && selIndex > 0);
            ((LWComponent)downButton).setEnabled(
                enable && selIndex >= 0 && selIndex < count - 1);
        }
    }
    
    public abstract void focusGained(FocusEvent e);

    public abstract void focusLost(FocusEvent e);

    protected abstract String[] getAllObjectNames();
    
    /**
     * Default null adds nothing; a subclass may return a panel that onCreatePage places under the
     * right-hand controls inside the data panel, with a vertical weight of 0 so it takes no extra
     * height.
     */
    protected EwtContainer getBottomLHSPanel()
    {   
        return null;
    }
    
    protected abstract short getCurrentObjNum();

    protected String getInsertButtonLabel()
    {
        return m_msgBundle.getMessage("4507", false);
    }

    protected abstract int getObjListSize();
    
    protected abstract String getObjectLabelText();

    /**
     * Receives a one-element array holding the object name, with an empty name already replaced by
     * setBaseControls.
     */
    protected abstract String getPropertiesLabel(Object[] params);

    protected String getRemoveButtonLabel()
    {
        return m_msgBundle.getMessage("4508", false);
    }

    /**
     * Needs objectsList, so it may only run after onCreatePage; the flag is not read here.
     */
    protected void initializePage(boolean firstTime) 
    {
        addAllObjectsInList();
    }

    public void itemStateChanged(ItemEvent e) 
    {
        if(e.getSource() == objectsList && 
                e.getStateChange() == ItemEvent.SELECTED)
        {
            selectedObjectFromTheList();
        }
    }

    public abstract void keyPressed(KeyEvent e);

    public abstract void keyReleased(KeyEvent e);

    public abstract void keyTyped(KeyEvent e);

    /**
     * Hook for a subclass to move its own object; the default moves nothing, and the caller swaps
     * the list text itself.
     */
    protected short moveObjectDownInList(int selectedIndex)
    {
        return (short)selectedIndex;
    }

    protected short moveObjectUpInList(int selectedIndex)
    {
        return (short)selectedIndex;
    }

    protected void onCreatePage(
        EwtContainer emContentPanel, EwtContainer emRightContentPanel)
    {
        // One GridBagLayout instance lays out every grid panel built here; it keeps constraints
        // per child component, so the panels do not interfere.
        GridBagLayout layout = new GridBagLayout();
        emContentPanel.setLayout(layout);

        Container objLabelPanel = new EwtContainer();
        objLabelPanel.setLayout(layout);    

        LWLabel objectLabel = 
            new LWLabel(getObjectLabelText(), 1);

        // A property sheet gets a 1-pixel gap above the label instead of 20; a grid width of 0 is
        // REMAINDER, so the label takes a row of its own.
        if(m_isPropSheet)
            addComponent(objLabelPanel, objectLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 0, 0);
        else
            addComponent(objLabelPanel, objectLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(20, 1, 1, 1), 0, 0, 0, 0);
        
        objectsList = new LWList();

        //The Size of the upDownPanel determines it's width
        //hence using the gridWidth determine if enough space
        //is allocated
        int gridWidth = 0;
        // REMAINDER (0) lets the list end the row; RELATIVE makes it next-to-last so the up/down
        // panel, added later with REMAINDER, sits to its right.
        if(showUpdnBtns) 
            gridWidth = GridBagConstraints.RELATIVE;
        
        // Weights of 1 make the list take the spare space inside its panel.
        addComponent(objLabelPanel, objectsList, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, 1, gridWidth, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 1, 1);

        objectsList.addItemListener(this);

        ImageBundle imageBundle = new ImageBundle("Vtx");        
        
        if(showUpdnBtns) 
        {
            ImageSet iSet = null;

            Image upImage = imageBundle.getImage("1002");
            m_UpIset = new ImageStrip(upImage, 16);

            Image downImage = imageBundle.getImage("1003");
            m_DownIset = new ImageStrip(downImage, 16);

            Container upDownPanel = new EwtContainer();
            upDownPanel.setLayout(layout);
    
            upButton = new PushButton(m_UpIset);
            upButton.addActionListener(this);
            addComponent(upDownPanel, upButton, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 1);
       
            downButton = new PushButton(m_DownIset);
            downButton.addActionListener(this);
            addComponent(upDownPanel, downButton, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, new Insets(10, 0, 0, 0), 0, 0, 1, 1);

            // The 10-pixel left inset separates the arrows from the list.
            addComponent(objLabelPanel, upDownPanel, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0, 1, 1);
        }        

        // The button bar is added without constraints, so the shared layout places it with its
        // default constraints.
        if(showInsRmBtns)
        {
            Container buttonsPanel = new ButtonBar();

            insertButton = new PushButton(getInsertButtonLabel());
            insertButton.addActionListener(this);
            buttonsPanel.add(insertButton);

            removeButton = new PushButton(getRemoveButtonLabel()); 
            removeButton.addActionListener(this);
            buttonsPanel.add(removeButton);
            
            objLabelPanel.add(buttonsPanel);
        }

        dataPanel = new EwtContainer();
        dataPanel.setLayout(layout);

        // The subclass builds its right-hand controls only now, after the list and buttons exist.
        borderPanel = LayoutRHSControls();
        EwtContainer BottomLHSPanel = getBottomLHSPanel();

        // A horizontal weight of 0 keeps the list side at its preferred width, leaving horizontal
        // growth to the right-hand content, and the 30-pixel right inset separates the two.
        addComponent(emContentPanel, objLabelPanel,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(1, 1, 1, 30), 0, 0, 0, 1);
        
        addComponent(dataPanel, borderPanel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(1, 1, 1, 1), 0, 0, 1, 1);
    
        if(BottomLHSPanel != null)
        {
            addComponent(dataPanel, BottomLHSPanel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 
                GridBagConstraints.REMAINDER, 
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 
                new Insets(1, 1, 1, 1), 0, 0, 1, 0);
        }
        
        addComponent(emContentPanel, emRightContentPanel,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
        1, GridBagConstraints.REMAINDER,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        new Insets(1, 1, 1, 1), 0, 0, 1, 1);

        // With the group box the title label is created empty; setBaseControls fills it later.
        if(useGroupBox)
        {
            dataLabel = new LWLabel();
            dataGroupBox = new GroupBoxContainer(dataLabel, dataPanel);

            // emRightContentPanel is expected to accept BorderLayout.CENTER as a constraint.
            emRightContentPanel.add(dataGroupBox, BorderLayout.CENTER); 
        }
        else
        {
            emRightContentPanel.add(dataPanel, BorderLayout.CENTER); 
        }

    }    

    /**
     * Relies on Down being disabled on the last row, since selIndex+1 must exist; e.g. items A, B,
     * C with A selected become B, A, C and row 1 is shown.
     */
    private void pressedDownButton()
    {
        int selIndex = ((LWDataSourceList)objectsList).getSelectedIndex();
        moveObjectDownInList(selIndex);

        String temp = ((LWDataSourceList)objectsList).getItem(selIndex);
        
        objectsList.replaceItem(
            ((LWDataSourceList)objectsList).getItem(selIndex+1), selIndex);
            
        objectsList.replaceItem(temp, selIndex+1);
        
        displayObjectInList((short)(selIndex+1));
    }

    private void pressedInsertButton()
    {
        if(!ValidateOnSelectionChange())
            return;
        
        addObjectInList();
    }

    private void pressedRemoveButton()
    {
        removeObjectFromList();
    }

    private void pressedUpButton()
    {
        int selIndex = ((LWDataSourceList)objectsList).getSelectedIndex();
        moveObjectUpInList(selIndex);

        String temp = ((LWDataSourceList)objectsList).getItem(selIndex);
        
        objectsList.replaceItem(
            ((LWDataSourceList)objectsList).getItem(selIndex-1), selIndex);
            
        objectsList.replaceItem(temp, selIndex-1);
        
        displayObjectInList((short)(selIndex-1));
    }

    protected abstract short removeObject();

    /**
     * The index the subclass returns is the row deleted from the list, and the row shown next is
     * the one before it: a return of 3 shows row 2, while a return of 0 shows the new row 0 or, if
     * nothing is left, adds a fresh entry.
     */
    public void removeObjectFromList()
    {
        short nextIndex = removeObject();
        
        objectsList.delItem(nextIndex);

        if(nextIndex == 0)
        {
            if(getObjListSize() == 0)
            {
                addObjectInList();
            }
            else
            {    
                displayObjectInList((short)0);
            }
        }
        else
        {
            displayObjectInList((short)(nextIndex-1));
        }
    }

    /**
     * On success the clicked row is shown, or row 0 if nothing is selected; on failure the list is
     * re-selected at getCurrentObjNum so the user stays on the object that failed validation.
     */
    private void selectedObjectFromTheList()
    {
        if(ValidateOnSelectionChange())
        {
            int currObj = 
                ((LWDataSourceList)objectsList).getSelectedIndex();
        
            if(currObj == -1)
                displayObjectInList((short)0);
            else
                displayObjectInList((short)currObj);
        }
        else
        {
            displayObjectInList(getCurrentObjNum());
        }
    }

    /**
     * Builds the properties title for an object; objName must not be null, and an empty name shows
     * the bundle's default text instead. Without a group box both null checks skip, so only
     * getPropertiesLabel runs.
     */
    public void setBaseControls(String objName)
    {
        String propertyPageLabel;

        if(objName.equals(""))
        {
            objName = m_msgBundle.getMessage("4506", false);
        }

        propertyPageLabel = getPropertiesLabel(new Object[] { objName });

        if(dataLabel != null)        
            dataLabel.setText(propertyPageLabel);
        if(dataGroupBox != null)        
            ((EwtComponent)dataGroupBox).validate();
    }
    
    /**
     * Updates the title first, then rewrites the current row's text and selects that row again.
     */
    public void updateObjNameInList(String objName)
    {
        setBaseControls(objName);
        objectsList.replaceItem(objName, getCurrentObjNum());
        ((LWDataSourceList)objectsList).select(getCurrentObjNum());
    }
}
