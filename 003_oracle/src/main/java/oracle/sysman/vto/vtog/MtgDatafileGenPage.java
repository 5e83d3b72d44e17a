package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
   * Defines the property page for the Vtog Datafile object's general page.
   * The page defines all of the fields that need to be filled in when
   * creating a datafile, as well as properties that are displayed
   * when viewing an existing datafile.
   */
public class MtgDatafileGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener
{
    /** message bundle */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    private ImageBundle m_imgBundle;

    private ImageCanvas _image;
    private LWLabel _nameLabel;
    private LWTextField _nameField;
    private LWLabel _tablespaceLabel;
    private LWChoice _tablespaceChoice;
    private LWCheckbox _onlineChkbox;
    private LWCheckbox _offlineChkbox;
    private LWLabel _filesizeLabel;
    private VtxValidatedNumberField _filesizeField;
    private LWChoice _sizeUnitChoice;
    private LWCheckbox _reuseChkbox;
    private VbogDatafile _obj;
    private VtogSchemaSQLList _sqlList;
    private boolean _bDBVersion80OrAbove = false;
    private String _defaultPath = "";
    private String _dfExtension = ".dbf";
    private boolean reinitStatus = false;

    private EwtContainer _statusPanel = null;


    /**
    * Constructor.
    * @param datafile    the VbogDatafile object on which this page
    *                    is to operate
    */
    public MtgDatafileGenPage(VbogDatafile datafile)
    {
        super(m_msgBundle.getMessage("3008", false));
        _obj = datafile;
        _sqlList = new VtogSchemaSQLList();
    }


    private ImageBundle getImgBundle()
    {


        // The bundle is created lazily on first use, since it needs the image loader of the page.
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtog");
        }
        return m_imgBundle;
    }


    /**
     * Action to be performed when the page is activated. If the Oracle Home
     * type is ASM, we set the help topics for the property sheet such that
     * when the help button is pressed on any property page, it directly takes
     * the user to the appropiate help topic for the page. After all this is done,
     * we call the onSetActive() of the base class
     */

    public void onSetActive()
    {
        // Set up the help information for the property sheet for ASM based Oracle Homes.
        if (this.isASMMode())
        {
            ((LWComponent) this.getPS()).setHelpBook("master");
            ((LWComponent) this.getPS()).setHelpTopic("vtzDatafile_Property_Sheet_General_Page");
        }

        // The help settings are made before the base class activates the page.
        super.onSetActive();
    }


    /**
    * Sets a new VboObject for this page.
    * @param object  the VboObject to set
    */
    public void setObject(VboObject object)
    {
        // This is narrowed to a datafile. The other methods cast _obj to ServerObject.
        _obj = VbogDatafileHelper.narrow(object);
    }


    /**
    * Gets the VboObject associated with this page.
    * @return    the VboObject
    */
    protected VboObject getObject()
    {
        return _obj;
    }


    /**
     * Creates the GUI components on the page.
     * Called when the page is added to the property sheet.
     */
    protected void onCreatePage()
    {
        boolean creating;

        // The status group box is added to the layout only when altering an existing datafile. Its
        // radio buttons are still created, so initializePage can set them in both modes.
        creating = ((ServerObject) _obj).isCreating();

        // Set the layout for the Panel object (this).
        setLayout(new GridBagLayout());

        // Add a component listener to set the initial focus when the page is shown.
        this.addComponentListener(this);
        // Create a panel for the header and place it in first row of the
        // Parent panel.
        Container imagePanel = new EwtContainer();
        imagePanel.setLayout(new BorderLayout());
        _addComponent(this, imagePanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

        // Add an image to the header panel.
        _image = new ImageCanvas(getImgBundle().getImage("1000"));
        imagePanel.add(_image, BorderLayout.WEST);

        // Create a panel in the center of image panel. This is where the
        // name and tablespace items will be placed.
        Container container1 = new EwtContainer();
        imagePanel.add(container1, BorderLayout.CENTER);
        container1.setLayout(new GridBagLayout());

        // Add the Name label and the Name line-entry field.
        {
            String message = m_msgBundle.getMessage("3016", false);
            _nameLabel = new LWLabel(message);
            _addComponent(container1, _nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 5), 0, 0, 0.0, 0.0);

            _nameField = new LWTextField();
            _nameField.addFocusListener(this);
            ((LWTextComponent) _nameField).addTextListener(this);
            _addComponent(container1, _nameField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
            0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);
        }

        // Add the Tablespace label and the Tablespace drop-down list
        {
            String message = m_msgBundle.getMessage("3017", false);
            _tablespaceLabel = new LWLabel(message);
            _addComponent(container1, _tablespaceLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 5), 0, 0, 0.0, 0.0);

            _tablespaceChoice = new LWChoice();
            _tablespaceChoice.addItemListener(this);
            _addComponent(container1, _tablespaceChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
        }

        // Create a panel for status and place it in row for the corresponding radio buttons
        _statusPanel = new EwtContainer();
        ((FlowLayout) (_statusPanel.getLayout())).setHgap(10);
        ((FlowLayout) (_statusPanel.getLayout())).setAlignment(FlowLayout.LEFT);
        String message2 = m_msgBundle.getMessage("3018", false);
        ((EwtComponent) _statusPanel).setBorderPainter(UIManager.createGroupBoxPainter(message2));

        if (!creating)
        {
            _addComponent(this, _statusPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);
        }

        // Create the "Online" radio-button.
        LWCheckboxGroup group = new LWCheckboxGroup();
        {
            String message3 = m_msgBundle.getMessage("3019", false);
            _onlineChkbox = new LWCheckbox(message3, group, true);
            _onlineChkbox.addItemListener(this);
            _statusPanel.add(_onlineChkbox);
        }
        
        // Create the "Offline" radio-button.
        {
            String message4 = m_msgBundle.getMessage("3020", false);
            _offlineChkbox = new LWCheckbox(message4, group, false);
            _offlineChkbox.addItemListener(this);
            _statusPanel.add(_offlineChkbox);
        }

        // Create a panel for the Datafile File Size info and place it in
        // the next row of the outer panel.
        EwtContainer sizePanel = new EwtContainer();
        _addComponent(this, sizePanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

        // Setup the group box panel.
        sizePanel.setLayout(new GridBagLayout());
        sizePanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3021", false)));

        // Add the file size label, file size field, and size unit list.
        {
            String message5 = m_msgBundle.getMessage("3022", false);
            _filesizeLabel = new LWLabel(message5);
            _addComponent(sizePanel, _filesizeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 13), 0, 0, 0.0, 0.0);

            // The size field accepts 0 to Integer.MAX_VALUE and is unsigned, so a negative value
            // cannot be typed here. Negative sizes come only from the object or from the
            // blank-field rule.
            _filesizeField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
            _filesizeField.addFocusListener(this);
            ((LWTextComponent) _filesizeField).addTextListener(this);
            ((NumberTextField) _filesizeField).setSigned(false);
            _addComponent(sizePanel, _filesizeField, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

            _sizeUnitChoice = new LWChoice();
            _sizeUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
            _sizeUnitChoice.addItem(m_msgBundle.getMessage("3004", false));
            _sizeUnitChoice.addItemListener(this);
            _addComponent(sizePanel, _sizeUnitChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0), 0, 0, 1.0, 0.0);
        }

        // Create the "Reuse existing file" checkbox.
        {
            String message6 = m_msgBundle.getMessage("3023", false);
            _reuseChkbox = new LWCheckbox(message6);
            _reuseChkbox.addItemListener(this);
            _addComponent(sizePanel, _reuseChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(7, 10, 0, 0), 0, 0, 1.0, 0.0);
        }

        // Initialize any GUI components that require it.

        // -- Enable the tablespace list.
        _tablespaceChoice.setEnabled(true);
        // -- Gather the tablespace information (read-only) .
        if (this.getPS().getObject().isReadOnlyMode())
        {
            try
            {
                _tablespaceChoice.addItem(_obj.getTablespace());
            }
            catch (VboInsufficientInitException e)
            {
                // Current properties and values are insufficient
                // to obtain requested information.
                VxxtTRACE.out("VtogDatafileGenPage.onCreatePage: VboInsufficientInitException" + e.necessaryInit, 15);
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                // An alert is shown only for a positive necessaryInit. Any other value is only
                // traced.
                if (e.necessaryInit > 0)
                {
                    Object[] msgArgs = new Object[1];
                    msgArgs[0] = new Integer(e.necessaryInit);
                    String message7 = m_vtoMsgBundle.getMessage("2013", true, msgArgs);
                    (new ExceptionAlert(frame, e, message7, 1, 1)).runAlert();
                }
            }
        }
    }


    /**
     * Adds a component to a container, adds it to the GridBagLayout manager,
     * and applies the input GridBagLayout constraints.
     * @param container     The container to add the component to .
     * @param component     The component to add .
     * @param anchor        GridBagConstraints anchor value .
     * @param fill          GridBagConstraints fill value .
     * @param gridheight    GridBagConstraints grid height value .
     * @param gridwidth     GridBagConstraints grid width value .
     * @param gridx         GridBagConstraints grid x-axis value .
     * @param gridy         GridBagConstraints grid y-axis value .
     * @param insets        GridBagConstraints insets value .
     * @param ipadx         GridBagConstraints ipad-x value .
     * @param ipady         GridBagConstraints ipad-y value .
     * @param weightx       GridBagConstraints weight-x value .
     * @param weighty       GridBagConstraints weight-y value .
     */
    private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight,
                              int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
                              double weightx, double weighty)
    {
        // The container must already use a GridBagLayout, or this cast fails.
        GridBagLayout layout = (GridBagLayout) container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        // Fill the Constraints object with the remaining parameters, and
        // apply to the layout object.
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        layout.setConstraints(component, constraints);

        // Add the component to the container object.
        container.add(component);
    }


    /**
     * Initializes the page components with object property values.
     */
    protected void initializePage()
    {
        // Do not reinitialize the page on Apply unless a status change
        // requests it (see onSelectOffline).
        setReinitOnApply(false);

        try
        {
            boolean creating = ((ServerObject) _obj).isCreating();

            // Initialize the object.
            _obj.init(1);

            // The status is reloaded only once after an online/offline change, and the flag is
            // cleared so that later inits skip the reload.
            if (reinitStatus == true)
            {
                // Reload the status from the data source.
                _obj.initStatusFromDataSource();
                reinitStatus = false;
            }
            // Set up the filename. If we are not creating a new datafile, then set the
            // filename to be the name of the datafile we are altering  else set the 
            // filename to be the default path.

            if (!creating)
            {
                ((LWTextComponent) _nameField).setText(((ServerObject) _obj).getName());
            }
            else
            {

                // Get the default path name for the system
                _defaultPath = getDefaultDatafilePath();
                // If there is no name set for the object, then add the extension to
                // the default name.  If the object already has a name set, use
                // it.
                if (((ServerObject) _obj).getName().equals(""))
                {
                    ((ServerObject) _obj).setName(_defaultPath + _dfExtension);
                    ((LWTextComponent) _nameField).setText(_defaultPath + _dfExtension);
                    ((LWTextComponent) _nameField).setCaretPosition(_nameField.getText().length() - 4);
                }
                else
                {
                    ((LWTextComponent) _nameField).setText(((ServerObject) _obj).getName());
                    String dfExt = "";
                    // A forward slash is searched for first. A backslash is used only when no
                    // slash exists, so a name that has both is split at its last slash.
                    int pos = _nameField.getText().lastIndexOf('/');
                    if (pos < 0)
                    {
                        pos = _nameField.getText().lastIndexOf('\\');
                    }

                    if (pos < 0)
                        dfExt = _nameField.getText();
                    else
                        dfExt = _nameField.getText().substring(pos + 1);
                    // Only a bare file name of exactly ".dbf" or ".ora" after the last separator
                    // puts the caret before the extension. For "/u01/a.dbf" the compared part is
                    // "a.dbf", which does not match, so the caret goes to the end of the text.
                    if (dfExt.equalsIgnoreCase(".dbf") || dfExt.equalsIgnoreCase(".ora"))
                        ((LWTextComponent) _nameField).setCaretPosition(_nameField.getText().length() - 4);
                    else
                        ((LWTextComponent) _nameField).setCaretPosition(_nameField.getText().length());
                }
            }


            // Initialize the tablespace list.
            String tablespace = "";
            tablespace = _obj.getTablespace();

            String listitem = "";
            try
            {

                // select() throws when the name is not in the list. The exception is swallowed,
                // and the selected-item comparison below detects the mismatch.
                _tablespaceChoice.select(tablespace);
            }
            catch (IllegalArgumentException e)
            {
                // The tablespace is not in the list; handled below.
            }
            listitem = _tablespaceChoice.getSelectedItem();
            // If the list item matches the object's property value, then we're
            // set. Otherwise, if the property value is empty, select the first
            // list item and store it in the object; if it is not in the list,
            // add it and lock the list.
            if (!tablespace.equals(listitem))
            {
                // An empty tablespace property takes the first list item and writes it back to the
                // object. select(0) requires the list to hold at least one item.
                if (tablespace.equals(""))
                {
                    if (_tablespaceChoice.getItemCount() > 0)
                    {
                        _tablespaceChoice.select(0);
                        listitem = _tablespaceChoice.getSelectedItem();
                        _obj.setTablespace(listitem);
                        setModified(true, true);
                    }
                }
                else
                {
                    // A tablespace missing from the list is added so that it can be shown, and the
                    // list is disabled so the user cannot change it.
                    _tablespaceChoice.addItem(tablespace);
                    _tablespaceChoice.select(tablespace);
                    _tablespaceChoice.setEnabled(false);

                }
            }


            // Initialize the Online/Offline radio buttons.
            if (_obj.isOnline())
            {
                _onlineChkbox.setState(true);
                _offlineChkbox.setLabel(m_msgBundle.getMessage("3020", false));
            }
            else
            {
                _offlineChkbox.setState(true);

                // A status code of 2 gives the Offline radio button a different label. Every other
                // offline status uses the normal Offline text.
                if (_obj.getStatus() == 2)
                    _offlineChkbox.setLabel(m_msgBundle.getMessage("3114", false));
                else
                    _offlineChkbox.setLabel(m_msgBundle.getMessage("3020", false));

            }
            // The status panel is revalidated because the label length may have changed.
            if (_statusPanel != null)
            {
                ((EwtComponent) _statusPanel).validate();
            }
            // Initialize the Size field.
            int tempint = _obj.getSize();
            // A negative size shows as an empty field rather than a number.
            if (tempint < 0)
                ((LWTextComponent) _filesizeField).setText("");
            else
                ((LWTextComponent) _filesizeField).setText("" + tempint);

            // Initialize the Size Unit choice list.
            // Unit codes 2 and 4 belong to the first and second list items.
            if (_obj.getSizeUnit() == 2)
            {
                _sizeUnitChoice.select(m_msgBundle.getMessage("3003", false));
            }
            else if (_obj.getSizeUnit() == 4)
            {
                _sizeUnitChoice.select(m_msgBundle.getMessage("3004", false));
            }
            else
            {
                _sizeUnitChoice.select(m_msgBundle.getMessage("3003", false));
                _obj.setSizeUnit((short) 2);
                setModified(true, true);
            }

            // Initialize the "Reuse existing file" checkbox.
            // It is always shown as checked.
            _reuseChkbox.setState(true);
        }
        catch (VboInitFailureException e)
        {
            // An attempt to initialize from the data source failed.
            VxxtTRACE.out("VtogDatafileGenPage.initializePage: VboInitFailureException: " + e.reason, 15);
            // A null or empty reason is traced but shows no alert.
            if ((e.reason != null) && (!e.reason.equals("")))
            {
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                (new ExceptionAlert(frame, e, e.reason, 0, 1)).runAlert();
            }
        }
        catch (VboInsufficientInitException e)
        {
            // Current properties and values are insufficient
            // to obtain requested information.
            VxxtTRACE.out("VtogDatafileGenPage.initializePage: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0)
            {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = new Integer(e.necessaryInit);
                String message = m_vtoMsgBundle.getMessage("2013", true, msgArgs);
                (new ExceptionAlert(frame, e, message, 0, 1)).runAlert();
            }
        }
        catch (VboValidateException e)
        {
            // Validation of object based on current properties and values failed.
            VxxtTRACE.out("VtogDatafileGenPage.initializePage: VboValidateException: " + e.reason, 15);
            if ((e.reason != null) && (!e.reason.equals("")))
            {
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                (new ExceptionAlert(frame, e, e.reason, 0, 1)).runAlert();
            }
        }

        // Set up the help information for the property sheet for non-ASM based Oracle Homes.
        if (!this.isASMMode())
        {
            this.setHelpBook("master");
            this.setHelpTopic("VtogDatafileGenPage");
        }

        setInitialFocus();
    }


    /**
    * Get the directory of the system datafile of this database, and set
    * the member variable _dfExtension to ".dbf" or ".ora" depending on
    * whether that path begins with '/'.
    * @return the directory path including its trailing separator, or an
    *         empty string on failure
    */
    private String getDefaultDatafilePath()
    {
        String defaultPath = "";
        try
        {
            String path = "";
            String file = "";
            VdbSQLItem SQL_SELECT_DATAFILE = ((VdbSQLList)_sqlList).getSQLItem("GetSystemDatafileName");
            VdbStringResultSet rs = doSQLQuery(SQL_SELECT_DATAFILE);
                  // An empty result set gives an empty file name, and the method then returns ""
                  // without throwing.
                  file = (rs.getNumRows() > 0) ? rs.getItem(0, 0) : "";

            // Break the name down into a path and extention
            int lidx = file.lastIndexOf( (file.length() > 0 && file.charAt(0) == '/'? "/" : "\\") );
            if (lidx >= 0)
            {
                path = file.substring(0, lidx + 1);
            }
            if (file.length() > 0)
            {
                // This overwrites the field used by initializePage for the default name. A result
                // beginning with '/' gives ".dbf" and any other non-empty result gives ".ora". An
                // empty result keeps the previous value.
                _dfExtension = (file.charAt(0) == '/') ? ".dbf" : ".ora";
            }

            // Return the path as the default datafile name
            defaultPath = path;
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VtogDatafileGenPage.java: getDefaultDatafilePath(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            defaultPath = "";
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VtogDatafileGenPage.java: getDefaultDatafilePath(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            defaultPath = "";
        }


        return defaultPath;
    }


    /**
    * Notification of when this page has received the keyboard focus.
    * @param event       information about the event
    */
    public void focusGained(FocusEvent event)
    {
    }


    /**
    * Notification of when this page has lost the keyboard focus.
    * @param event       information about the event
    */
    public void focusLost(FocusEvent event)
    {
        // Determine which component caused this event.
        if (event.getComponent() == _nameField)
        {
            // Set properties.
            onNameChanged();
        }
        else if (event.getComponent() == _filesizeField)
        {
            // Set properties.
            onFileSizeChanged();
        }
    }


    /**
    * Notification that an event has occured in a component.
    * @param event the event which occured
    */
    public void textValueChanged(TextEvent event)
    {
        // Determine which component caused this event.
        if (event.getSource() == _nameField)
        {
            // Set properties.
            if (getIsShowSQLMode() == true)
            {
                onNameChanged();
            }
        }
        else if (event.getSource() == _filesizeField)
        {
            if (getIsShowSQLMode() == true)
            {
                onFileSizeChanged();
            }
        }

        // Any text event marks the page modified, including text set by initializePage itself.
        setModified(true, true);
    }


    /**
    * Notification that an event has occured in a component.
    * @param event the event which occured
    */
    public void itemStateChanged(ItemEvent event)
    {
        // Determine which component caused this event.
        if (event.getSource() == _tablespaceChoice)
        {
            // Set properties.
            selectedTablespaceChoice();
        }
        else if (event.getSource() == _sizeUnitChoice)
        {
            // Set properties.
            selectedSizeUnit();
        }
        else if (event.getSource() == _offlineChkbox)
        {
            // Set properties.
            onSelectOffline();
        }
        else if (event.getSource() == _reuseChkbox)
        {
            onChangeReuseCheckbox();
        }

        // Every item event marks the page modified, including selections made by initializePage.
        setModified(true, true);
    }


    /**
    * Component event notification that the source component has been resized.
    * @param event information about the ComponentEvent
    */
    public void componentResized(ComponentEvent event)
    {
    }


    /**
    * Component event notification that the source component has been moved.
    * @param event information about the ComponentEvent
    */
    public void componentMoved(ComponentEvent event)
    {
    }


    /**
    * Component event notification that the source component has become visible.
    * @param event information about the ComponentEvent
    */
    public void componentShown(ComponentEvent event)
    {
        setInitialFocus();
    }


    /**
    * Component event notification that the source component has been hidden .
    * @param event information about the ComponentEvent
    */
    public void componentHidden(ComponentEvent event)
    {
    }


    /**
     * Hook for setting the initial focus; this page does nothing here.
     */
    public void setInitialFocus()
    {
    }


    /**
     * An action caused by the name field changing. Get the name value and set it into the object.
     */
    private void onNameChanged()
    {
        ((ServerObject) _obj).setName(_nameField.getText());
    }


    /**
     * An action caused by the offline checkbox changing. Get the online value and set it into the object.
     */
    private void onSelectOffline()
    {

        // Determine whether the datafile is to be set "online", from
        // the "Offline" radio button.
        {
            try
            {
                boolean isOffline = _offlineChkbox.getState();

                _obj.setOnline(!isOffline);

                // Applying a status change reloads the page. The flag set next makes the following
                // initializePage reload the status from the data source.
                setReinitOnApply(true);//Enable reinit or refresh of the page on Apply
                reinitStatus = true;
            }
            catch (VboInsufficientInitException e)
            {
                // Current properties and values are insufficient
                // to obtain requested information.
                VxxtTRACE.out("VtogDatafileGenPage.onSelectOffline: VboInsufficientInitException: " + e.necessaryInit, 15);
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                if (e.necessaryInit > 0)
                {
                    Object[] msgArgs = new Object[1];
                    msgArgs[0] = new Integer(e.necessaryInit);
                    String message = m_vtoMsgBundle.getMessage("2013", true, msgArgs);
                    (new ExceptionAlert(frame, e, message, 0, 1)).runAlert();
                }
            }
        }
    }


    /**
     * An action caused by the file size field changing. Get the file size value and
     * set it into the object.
     */
    private void onFileSizeChanged()
    {
        String sizeStr = ((LWTextField) _filesizeField).getText().trim();
        // trim() never returns null, so this branch is never taken here. A null would already have
        // failed on the previous line.
        if (sizeStr == null)
        {
            sizeStr = "";
        }

        try
        {
            // The default size is -2. A blank field stores -2 while creating and 0 when altering.
            // initializePage shows any negative size as a blank field.
            int size = -2;
            if (!sizeStr.equals(""))
            {
                size = Integer.valueOf(sizeStr).intValue();
            }
            else
            {
                if (((ServerObject) _obj).isCreating() == true)
                {
                    size = -2;
                }
                else
                {
                    size = 0;
                }
            }
            _obj.setSize(size);

        }
        catch (VboInsufficientInitException e)
        {
            // Current properties and values are insufficient
            // to obtain requested information.
            VxxtTRACE.out("VtogDatafileGenPage.onFileSizeChanged: VboInsufficientInitException: " + e.necessaryInit, 15);
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0)
            {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = new Integer(e.necessaryInit);
                String message = m_vtoMsgBundle.getMessage("2013", true, msgArgs);
                (new ExceptionAlert(frame, e, message, 0, 1)).runAlert();
            }
        }
        catch (NumberFormatException e)
        {
            VxxtTRACE.out("VtogDatafileGenPage.onFileSizeChanged: NumberFormatException: " + e.getMessage());
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            String message = m_msgBundle.getMessage("2000", true);
            (new ExceptionAlert(frame, e, message, 0, 1)).runAlert();
            ((LWTextComponent) _filesizeField).setText("");
        }
        catch (VboValidateException e)
        {
            // Validation of object based on current properties and values failed.
            VxxtTRACE.out("VtogDatafileGenPage.onFileSizeChanged: VboValidateException: " + e.reason, 15);
            if ((e.reason != null) && (!e.reason.equals("")))
            {
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                (new ExceptionAlert(frame, e, e.reason, 0, 1)).runAlert();
            }
        }
    }


    /**
     * An action caused by a change to the tablespace field. Get the string
     * value and set it into the object.
     */
    private void selectedTablespaceChoice()
    {
        try
        {
            // Set the tablespace property.
            _obj.setTablespace(_tablespaceChoice.getSelectedItem());
        }
        catch (VboInsufficientInitException e)
        {
            // Current properties and values are insufficient
            // to obtain requested information.
            VxxtTRACE.out("VtogDatafileGenPage.selectedTablespaceChoice: VboInsufficientInitException: " + e.necessaryInit, 15);
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0)
            {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = new Integer(e.necessaryInit);
                String message = m_vtoMsgBundle.getMessage("2013", true, msgArgs);
                (new ExceptionAlert(frame, e, message, 0, 1)).runAlert();
            }
        }
    }


    /**
     * An action caused by a change to the sizeunit field. Call setSizeUnit and
     * pass the unit code of the selected item.
     */
    private void selectedSizeUnit()
    {
        // A selection matching neither message leaves the unit code at 0.
        int sizeUnitVal = 0;
        if (_sizeUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3003", false)))
        {
            sizeUnitVal = 2;
        }
        else if (_sizeUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
        {
            sizeUnitVal = 4;
        }

        try
        {
            _obj.setSizeUnit((short) sizeUnitVal);
        }
        catch (VboInsufficientInitException e)
        {
            // Current properties and values are insufficient
            // to obtain requested information.
            VxxtTRACE.out("VtogDatafileGenPage.selectedSizeUnit: VboInsufficientInitException: " + e.necessaryInit, 15);
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0)
            {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = new Integer(e.necessaryInit);
                String message = m_vtoMsgBundle.getMessage("2013", true, msgArgs);
                (new ExceptionAlert(frame, e, message, 0, 1)).runAlert();
            }
        }
        catch (VboValidateException e)
        {
            // Validation of object based on current properties and values failed.
            VxxtTRACE.out("VtogDatafileGenPage.selectedSizeUnit: VboValidateException: " + e.reason, 15);
            if ((e.reason != null) && (!e.reason.equals("")))
            {
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                (new ExceptionAlert(frame, e, e.reason, 0, 1)).runAlert();
            }
        }
    }


    /**
     * The user has checked/unchecked the "Reuse existing file" checkbox on the
     * General page.
     */
    private void onChangeReuseCheckbox()
    {
        try
        {
            _obj.setReuse(_reuseChkbox.getState());
        }
        catch (VboInsufficientInitException e)
        {
            // Current properties and values are insufficient
            // to obtain requested information.
            VxxtTRACE.out("VtogDatafileGenPage.onChangeReuseCheckbox: VboInsufficientInitException: " + e.necessaryInit, 15);
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0)
            {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = new Integer(e.necessaryInit);
                String message = m_vtoMsgBundle.getMessage("2013", true, msgArgs);
                (new ExceptionAlert(frame, e, message, 0, 1)).runAlert();
            }
        }
    }
}
