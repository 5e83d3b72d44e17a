/*
 * Builds a property page for a backup configuration object and keeps its widgets and that object
 * in step. onCreatePage lays out a proxy group, then an override group that holds a DF sub-panel
 * and an AL sub-panel. initializePage, which needs the widgets from onCreatePage, loads the
 * object's values into them, and onSetActive decides on each activation which controls may be
 * edited. Each item, text, focus and slider-model event goes to a handler that writes the new
 * value straight into _obj and enables or disables the controls that depend on it. Each slider and
 * its number field mirror each other through m_updateTextField, and sizes entered in KB or MB are
 * stored as a KB count.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.slider.Slider;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vtx.VtxValidatedNumberField;

/**
 * The page implements all five listener interfaces itself, so a single instance handles the events
 * of its own widgets, and each handler compares the event source with the widget fields by
 * reference to pick a branch.
 */
public class VtorBackupConfigParamPage extends VtoDBPropertyPage implements FocusListener, ItemListener, 
                                                                            TextListener, ComponentListener,
                                                                            PropertyChangeListener

{

    private boolean m_keydown = false;
    
    // Layout objects
    private GridBagLayout gbl = new GridBagLayout();

    // Members
    private LWCheckbox         _proxyChkbox;
    private LWCheckbox         _proxyYesChkbox;
    private LWCheckbox         _proxyOnlyChkbox;
    private Slider             _sliderDF;
    private Slider             _sliderAL;
    /**
     * These are the models behind the two sliders. The page listens to the models rather than the
     * sliders, so propertyChange tells the DF slider from the AL slider by comparing the event
     * source with these references.
     */
    private BoundedRangeModel  _modelDF;
    private BoundedRangeModel  _modelAL;
    /**
     * These are the text twins of the sliders: typing in one moves its slider, and dragging the
     * slider rewrites its text.
     */
    private VtxValidatedNumberField      _sliderTextFieldDF;
    private VtxValidatedNumberField      _sliderTextFieldAL;
    private LWCheckbox         _overrideChkbox;
    private LWCheckbox         _fileChkboxDF;
    private LWCheckbox         _fileChkboxAL;
    private LWCheckbox         _sizeChkboxDF;
    private LWCheckbox         _sizeChkboxAL;
    /**
     * The size-per-set entries are read in the unit chosen in the matching LWChoice. They are
     * committed when the field loses focus or the unit changes, not on every keystroke.
     */
    private VtxValidatedNumberField      _sizepersetDF;
    private VtxValidatedNumberField      _sizepersetAL;
    private LWLabel            datafileBoxLabel;
    private LWLabel            archiveBoxLabel;
    private LWLabel            _setSizeLabelDF;
    private LWLabel            _setSizeLabelAL;
    /**
     * initializePage adds KB first and MB second, so its select(0) means KB and select(1) means
     * MB. Both choices must exist before enableControls or enableControlsWithSelectionChanged
     * runs.
     */
    private LWChoice           _sizepersetALUnit = null;
    private LWChoice           _sizepersetDFUnit = null;

    // Messages    
    private static MessageBundle m_msgBundle         = new MessageBundle("Vtor");    
    
    /**
     * These labels are both the choice items and the strings that onSizepersetDF/AL compare
     * against the selected item. The displayed text therefore decides whether the value is
     * multiplied by 1024.
     */
    private static String UNIT_KBYTES = m_msgBundle.getMessage("4094", false);
    private static String UNIT_MBYTES = m_msgBundle.getMessage("4095", false);

private final String FIELD_EMPTY_ERROR = m_msgBundle.getMessage("4103", false);

    // Images
    private ImageCanvas        _image;

    // Connection
    private VborBackupConfig  _obj;
    private VtorBackupConfig  clientObj;
    /**
     * This array is reloaded from _obj on each activation, and only the isTape flag of its first
     * element is read.
     */
    private VborChannelItem[] channels;
    /**
     * getImgBundle creates this on first use and returns the same instance after that.
     */
    private ImageBundle          m_imgBundle;

    // variable to limit reentrance when TextListener scrollbarupdate
    private boolean m_updateTextField;

    /**
     * This holds PROXY_NO, PROXY_YES or PROXY_ONLY and mirrors the last value sent to
     * _obj.setProxyUsage. It stays null until onSetActive copies it from _obj, and
     * resetProxyControl needs it set before it can enable the proxy controls.
     */
    private String proxyUsage;
    /**
     * These strings are the values written to _obj and also the values resetProxyControl matches
     * proxyUsage against with equals.
     */
    private static String PROXY_NO = "NO";
    private static String PROXY_YES = "YES";
    private static String PROXY_ONLY = "ONLY";
    
    /*
     *  Constructor for one argument
     */    

    public VtorBackupConfigParamPage(VborBackupConfig config)
    {
        super(m_msgBundle.getMessage("3032", false));
        // _obj has to be set here because initializePage, onSetActive and every handler
        // dereference it.
        _obj = config;
        setReinitOnApply(true);
    }

    public VtorBackupConfigParamPage(VborBackupConfig config, VtorBackupConfig clientObj)
    {
        // This constructor delegates to the one-argument constructor, then keeps the client object
        // that onSetActive uses for its read-only test.
        this(config);
        this.clientObj = clientObj;
    }
    
    /*
     *  PRIVATE METHODS
     */

    /*
     *  Add the specified component to the specified container
     */
    private void _addComponent(Container container, Component component,int anchor, 
                               int fill,int gridheight,int gridwidth,int gridx,
                               int gridy,Insets insets,int ipadx,int ipady,
                               double weightx,double weighty)
    {
        // The cast requires the container to already have a GridBagLayout, and every caller sets
        // gbl first. The page and all its sub-containers share one GridBagLayout instance, which
        // works because GridBagLayout stores constraints per component.
        GridBagLayout layout = (GridBagLayout)container.getLayout();
        // Each call builds fresh constraints, so no setting carries over from one component to the
        // next.
        GridBagConstraints constraints = new GridBagConstraints();

        /*
         *  Set the component's attributes
         */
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

        layout.setConstraints(component,constraints);
        container.add(component);
    } 
    
    /*
    * debug info.
    */
    private void _debug(String s)
    {
        VxxtTRACE.out(s);
    }

    /**
     * Parses the field as an int and replaces unusable input. Null or empty text and 0 both become
     * 1: the field is rewritten to "1" and a modal alert explains why. Text that Integer.valueOf
     * rejects, such as a number beyond int range in the unsigned size fields, is only traced, and
     * 0 is returned with the field unchanged. Example: "0" returns 1 with message 4104, and ""
     * returns 1 with FIELD_EMPTY_ERROR.
     */
    private int _getIntFromTextField(VtxValidatedNumberField textField)
    {
        String valueStr = textField.getText();
        int result = 0;
        if (valueStr != null && !(valueStr.equals("")))
        {
            try 
            {
                result = Integer.valueOf(valueStr).intValue();
                if (result == 0)
                {
                    result = 1;
                    textField.setText("1");
                    AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
                    alert.setMessage(m_msgBundle.getMessage("4104", false));
                    alert.runAlert();
                    }
                } catch (NumberFormatException nfe){
                    VxxtTRACE.out("VtorBackupConfigParamPage._getIntFromTextField()" + nfe.getMessage());
                }
           } 
           else 
           {
               result = 1;
               textField.setText("1");
               AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
               alert.setMessage(FIELD_EMPTY_ERROR);
               alert.runAlert();
           }
           return result;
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

    /**
     * onCreatePage registers the page as its own component listener at its end, so this runs each
     * time the page is shown.
     */
    public void componentShown(ComponentEvent event)
    {
        setInitialFocus();    
    }
     
    /**
     * Sets one enabled state on every editable control. Unlike enableControlsWithSelectionChanged,
     * it ignores the checkboxes that normally gate the sliders and size fields, so passing true
     * would enable a size field even while its checkbox is cleared.
     */
    public void enableControls(boolean enable)
    {
        ((LWComponent)_proxyChkbox).setEnabled(enable);
        ((LWComponent)_proxyYesChkbox).setEnabled(enable);
        ((LWComponent)_proxyOnlyChkbox).setEnabled(enable);
        ((LWComponent)_overrideChkbox).setEnabled(enable);
        
        ((LWComponent)_fileChkboxDF).setEnabled(enable);
        ((LWTextComponent)_sliderTextFieldDF).setEnabled(enable);
        ((LWComponent)_sliderDF).setEnabled(enable);

        ((LWComponent)_fileChkboxAL).setEnabled(enable);    
        ((LWTextComponent)_sliderTextFieldAL).setEnabled(enable);
        ((LWComponent)_sliderAL).setEnabled(enable);
        
        ((LWComponent)_sizeChkboxDF).setEnabled(enable);
        ((LWTextComponent)_sizepersetDF).setEnabled(enable);
        _sizepersetDFUnit.setEnabled(enable);
        
        ((LWComponent)_sizeChkboxAL).setEnabled(enable);
        ((LWTextComponent)_sizepersetAL).setEnabled(enable);
        _sizepersetALUnit.setEnabled(enable);
    }    
    
    /**
     * Applies the override rule. With mode false, every DF and AL control is disabled. With mode
     * true, each option checkbox is enabled, and the controls it gates follow that option's stored
     * flag in _obj rather than the checkbox widget. Example: with mode true, isUseFilesPersetDF
     * true and isUseBackupsetSizeDF false, the DF slider and its text field are enabled, while the
     * DF size field and its unit choice stay disabled.
     */
    private void enableControlsWithSelectionChanged(boolean mode)
    {           
        ((LWComponent)_overrideChkbox).setEnabled(true);        
        if (mode)
        {
            try
            {
                ((LWComponent)_fileChkboxDF).setEnabled(true);
                // The stored flag comes from _obj instead of the checkbox, which lets
                // initializePage call this before the checkboxes receive their loaded states.
                boolean state = _obj.isUseFilesPersetDF(); 
                if (mode && state)
                {
                    ((LWTextComponent)_sliderTextFieldDF).setEnabled(true);
                    ((LWComponent)_sliderDF).setEnabled(true);
                }
                else
                {
                    ((LWTextComponent)_sliderTextFieldDF).setEnabled(false);
                    ((LWComponent)_sliderDF).setEnabled(false);
                }
                
                ((LWComponent)_fileChkboxAL).setEnabled(true);
                state = _obj.isUseFilesPersetAL(); 
                if (mode && state)
                {
                    ((LWTextComponent)_sliderTextFieldAL).setEnabled(true);
                    ((LWComponent)_sliderAL).setEnabled(true);
                }
                else
                {
                    ((LWTextComponent)_sliderTextFieldAL).setEnabled(false);
                    ((LWComponent)_sliderAL).setEnabled(false);
                }
                
                ((LWComponent)_sizeChkboxDF).setEnabled(true);
                state = _obj.isUseBackupsetSizeDF();
                if (mode && state)
                {
                    ((LWTextComponent)_sizepersetDF).setEnabled(true);
                    _sizepersetDFUnit.setEnabled(true);
                }
                else
                {
                    ((LWTextComponent)_sizepersetDF).setEnabled(false);
                    _sizepersetDFUnit.setEnabled(false);
                }
                
                ((LWComponent)_sizeChkboxAL).setEnabled(true);
                state = _obj.isUseBackupsetSizeAL();
                if (mode && state)
                {
                    ((LWTextComponent)_sizepersetAL).setEnabled(true);
                    _sizepersetALUnit.setEnabled(true);
                }
                else
                {
                    ((LWTextComponent)_sizepersetAL).setEnabled(false);
                    _sizepersetALUnit.setEnabled(false);
                }                
            }
            catch (VboInsufficientInitException e)
            {
                // If _obj throws partway through, controls handled before the failing call keep
                // their new state and the rest stay as they were.
                _debug("VboInsufficientInitException: VtorBackupConfigParamPage.enableControlsWithSelectionChanged: " + e.getMessage());
                VxxtTRACE.stackTrace(e);
            }
        }
        else
        {
            ((LWComponent)_fileChkboxDF).setEnabled(false);
            ((LWTextComponent)_sliderTextFieldDF).setEnabled(false);
            ((LWComponent)_sliderDF).setEnabled(false);
            
            ((LWComponent)_fileChkboxAL).setEnabled(false);
            ((LWTextComponent)_sliderTextFieldAL).setEnabled(false);
            ((LWComponent)_sliderAL).setEnabled(false);            
            
            ((LWComponent)_sizeChkboxDF).setEnabled(false);
            ((LWTextComponent)_sizepersetDF).setEnabled(false);
            _sizepersetDFUnit.setEnabled(false);
            
            ((LWComponent)_sizeChkboxAL).setEnabled(false);
            ((LWTextComponent)_sizepersetAL).setEnabled(false);
            _sizepersetALUnit.setEnabled(false);            
        }        
    }
    
    public void focusGained(FocusEvent event)
    {
    }
    
    /**
     * Only the two size fields register this page as a focus listener. The DF commit runs only
     * when the DF field is the source, while the AL commit runs for every focus-lost event, so
     * leaving the DF field commits both fields.
     */
    public void focusLost(FocusEvent event)
    {
        if (event.getComponent() == _sizepersetDF)
            onSizepersetDF();
            
        onSizepersetAL();
    }    
    
    /**
     * Creates the image bundle on first request and caches it in m_imgBundle.
     */
    private ImageBundle getImgBundle() 
{
        if (m_imgBundle == null) 
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        }
        return m_imgBundle;
    }        

    /*
     *  getObject() - return the page's object
     */
    
    protected VboObject getObject()
    {
        return _obj;
    }    
    
    /*
     *  Initialize the controls on this page
     */

    protected void initializePage()
    {
        // Fills the widgets built by onCreatePage with the values loaded by _obj.init(1). The
        // override flag is applied first, and each slider receives both its text and its model
        // value. A size is shown in MB when it is an exact multiple of 1024 and in KB otherwise.
        // If init fails, the failure is traced and later controls keep their defaults.
        try
        {
            // to check whether it's called at object creation time
            ServerObject baseObject = null;
            baseObject = (ServerObject)_obj;
            boolean isCreating = baseObject.isCreating();

            // init choice items
            _sizepersetALUnit.addItem(UNIT_KBYTES);
            // Item order matters here: KB at index 0 and MB at index 1 match the select(0) and
            // select(1) calls below.
            _sizepersetALUnit.addItem(UNIT_MBYTES);
            _sizepersetDFUnit.addItem(UNIT_KBYTES);
            _sizepersetDFUnit.addItem(UNIT_MBYTES);

            // load the current backup configuration values
            _obj.init(1);
            // The override flag is read before the other values, so the dependent controls are
            // enabled or disabled from stored state before their contents are filled.
            boolean state = _obj.isOverrideRManDef();
            _overrideChkbox.setState( state );   
            enableControlsWithSelectionChanged(state);
            
            _fileChkboxDF.setState(_obj.isUseFilesPersetDF());
            int ival = _obj.getMaxFilesPersetDF();
            String str = String.valueOf(ival);
            
            ((LWTextComponent)_sliderTextFieldDF).setText(str);
            // The text field and the slider model are both set directly, so the two views start
            // with the same loaded value.
            BoundedRangeModel model = _sliderDF.getModel();
            model.setValue(ival);
            
            _fileChkboxAL.setState(_obj.isUseFilesPersetAL());
            ival = _obj.getMaxFilesPersetAL();
            str = String.valueOf(ival);
            
            ((LWTextComponent)_sliderTextFieldAL).setText(str);
            model = _sliderAL.getModel();
            model.setValue(ival);
            
            _sizeChkboxDF.setState(_obj.isUseBackupsetSizeDF());
            ival = _obj.getMaxBackupsetSizeDF();
            // A value that is an exact multiple of 1024 is shown in MB, and any other value in KB.
            // Example: 2048 selects MB and shows 2, 1500 selects KB and shows 1500, and 0 passes
            // the modulo test and shows 0 MB.
            if (ival % 1024 > 0)
            {
                _sizepersetDFUnit.select(0);
                ((LWTextComponent)_sizepersetDF).setText(String.valueOf(ival));
            }
            else
            {                
                _sizepersetDFUnit.select(1);
                ((LWTextComponent)_sizepersetDF).setText(String.valueOf(ival/1024));
            }
            
            _sizeChkboxAL.setState(_obj.isUseBackupsetSizeAL());
            ival = _obj.getMaxBackupsetSizeAL();
            // The AL size uses the same KB/MB display rule as the DF size above.
            if (ival % 1024 > 0)
            {
                _sizepersetALUnit.select(0);
                ((LWTextComponent)_sizepersetAL).setText(String.valueOf(ival));
            }
            else
            {                
                _sizepersetALUnit.select(1);
                ((LWTextComponent)_sizepersetAL).setText(String.valueOf(ival/1024));
            }
            
            setHelpBook("master");
            setHelpTopic("VtorBackupConfigParamPage");
        }
        catch (VboInitFailureException e)
        {
            _debug("VboInitFailureException: VtorBackupConfigParamPage.initializePage: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.initializePage: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }      
              
         // This call sits outside the try, so it runs even after an init failure.
         setInitialFocus();
    }
    
    /*
     *  Fires whenever the state of one its items changes
     */
    
    public void itemStateChanged(ItemEvent event)
    {
        // Every item event marks the page modified, including unit choice changes.
        Object target = event.getSource();
        // A unit change recommits its size field through onSizepersetDF/AL, which reinterprets the
        // same number. Example: with 2 in the field, MB stores 2048, and switching to KB stores 2.
        if (target == _proxyChkbox)
            onProxyChkbox();
        else if (target == _proxyOnlyChkbox)
            onProxyYesChkbox();
        else if (target == _proxyYesChkbox)    
            onProxyYesChkbox(); 
        
        else if (target == _overrideChkbox) 
            onOverrideChkbox();
        else if (target == _fileChkboxDF)
            onFileChkboxDF();
        else if (target == _sizeChkboxDF)
            onSizeChkboxDF();
        else if (target == _sizepersetDFUnit)
            onSizepersetDF();
        
        else if (target == _fileChkboxAL)
            onFileChkboxAL();
        else if (target == _sizeChkboxAL)
            onSizeChkboxAL();
        else if (target == _sizepersetALUnit)
            onSizepersetAL();
  
        setModified(true);
     }
    
    /**
     * Builds the widget tree from top to bottom: a proxy group box headed by _proxyChkbox, an
     * override group box headed by _overrideChkbox that holds the DF and AL sub-groups side by
     * side, and an empty filler. Every container uses gbl with RELATIVE grid positions, so
     * placement follows add order, and reordering _addComponent calls changes the layout.
     * Listeners are attached here, so every widget exists before any handler can run.
     */
    protected void onCreatePage()
    {
        setLayout(gbl);
        
        /*
         * proxy container    
         */
        Container proxygroupContainer = new EwtContainer();
        proxygroupContainer.setLayout(gbl);

        // This checkbox is also the title of the proxy group box, so proxy use is toggled from the
        // box header.
        _proxyChkbox = new LWCheckbox(m_msgBundle.getMessage("3117", false), false);     

        _proxyChkbox.addItemListener(this);
        GroupBoxContainer proxyGroup = new GroupBoxContainer(_proxyChkbox, proxygroupContainer);
                        
        // YES is created selected, so the radio pair starts with YES chosen.
        LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();               
        _proxyYesChkbox = new LWCheckbox(m_msgBundle.getMessage("3118", false), true, checkboxGroup); 
        _proxyYesChkbox.addItemListener(this);        
        // After fill, the arguments are gridheight and then gridwidth. A gridwidth of 0 is
        // GridBagConstraints.REMAINDER and ends the row, so YES and ONLY sit on separate rows,
        // while a gridwidth of 1 keeps the next component on the same row.
        _addComponent(proxygroupContainer, _proxyYesChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                            1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets( 5, 20, 2, 10), 0, 0, 1.0, 0.0 );      
        
        _proxyOnlyChkbox = new LWCheckbox(m_msgBundle.getMessage("3119", false), false, checkboxGroup); 
        _proxyOnlyChkbox.addItemListener(this);
        _addComponent(proxygroupContainer, _proxyOnlyChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                            1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets( 2, 20, 5, 10), 0, 0, 1.0, 0.0 );      
        
        // The proxy group gets horizontal weight but no vertical weight, so extra height goes to
        // the filler added last.
        _addComponent(this, proxyGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                    new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);
                    
        /*
         *  Override Main Panel    
         */
        Container container = new EwtContainer();
        container.setLayout(gbl);
        _overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("3033", false), false);
        _overrideChkbox.addItemListener(this);
        
        // As with the proxy box, the override checkbox is the header of the box that holds both
        // sub-groups.
        GroupBoxContainer mainGroup = new GroupBoxContainer(_overrideChkbox, container);           
        
        /*
         *  Sub Panel for Datafile Backupset    
         */

        Container DBContainer = new EwtContainer();
        DBContainer.setLayout(gbl);
        datafileBoxLabel = new LWLabel(m_msgBundle.getMessage("3034", false));        
        GroupBoxContainer DBGroup = new GroupBoxContainer(datafileBoxLabel, DBContainer);

        _fileChkboxDF = new LWCheckbox(m_msgBundle.getMessage("3035", false), false);
        _fileChkboxDF.addItemListener(this);
        _addComponent(DBContainer, _fileChkboxDF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(10, 10, 5, 0), 0, 0, 0.0, 0.0);
            
        // Each slider gets its own model object, and the page listens to that model for "value"
        // changes rather than to the slider.
        _modelDF = new BoundedRangeModelImpl(1,100,64);
        _sliderDF = new Slider();
        _sliderDF.setModel(_modelDF);
        _modelDF.addPropertyChangeListener(this);
        // The slider has gridwidth 1 and the text field after it ends the row, so the two sit side
        // by side.
        _addComponent(DBContainer, _sliderDF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 10, 5, 0), 0, 0, 0.0, 0.0);    
        
        // This field reports every edit to onSliderTextFieldDF through textValueChanged, unlike
        // the size fields below, which commit only on focus loss.
        _sliderTextFieldDF = new VtxValidatedNumberField(3, 0, 100);
        ((NumberTextField)_sliderTextFieldDF).setSigned(false);
        ((LWTextComponent)_sliderTextFieldDF).addTextListener(this);
        _addComponent(DBContainer, _sliderTextFieldDF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                      1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 10, 5, 0), 0, 0, 0.0, 0.0);    
        
        _sizeChkboxDF = new LWCheckbox(m_msgBundle.getMessage("3036", false), false);
        _sizeChkboxDF.addItemListener(this);
            _addComponent(DBContainer, _sizeChkboxDF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(10, 10, 5, 0), 0, 0, 0.0, 0.0);    
        
        _setSizeLabelDF = new LWLabel(m_msgBundle.getMessage("3037", false));
            // The label, the size field and the unit choice form one row, with gridwidths of 1,
            // RELATIVE (next-to-last) and REMAINDER.
            _addComponent(DBContainer, _setSizeLabelDF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                      1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 10, 5, 10), 0, 0, 0.0, 0.0);    
        
        // The size field is a focus listener target, not a text listener target, so its value is
        // parsed and stored only when focus leaves it or its unit changes.
        _sizepersetDF = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);     
        ((NumberTextField)_sizepersetDF).setSigned(false);
        ((Component)_sizepersetDF).addFocusListener(this);       
        _addComponent(DBContainer, _sizepersetDF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 10, 5, 10), 0, 0, 0.0, 0.0);    
        _setSizeLabelDF.setLabelFor(_sizepersetDF);
        
        _sizepersetDFUnit = new LWChoice();
        _addComponent(DBContainer, _sizepersetDFUnit, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 5, 5, 10), 0, 0, 0.0, 0.0);   
        _sizepersetDFUnit.addItemListener(this);
            
        /*
         *  Sub Panel for Backupset
         */

        Container ALContainer = new EwtContainer();
        ALContainer.setLayout(gbl);
        archiveBoxLabel = new LWLabel(m_msgBundle.getMessage("3038", false));
        GroupBoxContainer ALGroup = new GroupBoxContainer(archiveBoxLabel, ALContainer);

        _fileChkboxAL = new LWCheckbox(m_msgBundle.getMessage("3035", false), false);
        _fileChkboxAL.addItemListener(this);
        _addComponent(ALContainer, _fileChkboxAL, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(10, 10, 5, 0), 0, 0, 0.0, 0.0);
            
        _modelAL = new BoundedRangeModelImpl(1,100,64);
        _sliderAL = new Slider();
        _sliderAL.setModel(_modelAL);
        _modelAL.addPropertyChangeListener(this);
        _addComponent(ALContainer, _sliderAL, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 10, 5, 0), 0, 0, 0.0, 0.0);    
        
        _sliderTextFieldAL = new VtxValidatedNumberField(3, 0, 100);
        ((NumberTextField)_sliderTextFieldAL).setSigned(false);
        ((LWTextComponent)_sliderTextFieldAL).addTextListener(this);
        _addComponent(ALContainer, _sliderTextFieldAL, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                      1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 10, 5, 0), 0, 0, 0.0, 0.0);    
                
        _setSizeLabelAL = new LWLabel(m_msgBundle.getMessage("3037", false));
        
        _sizeChkboxAL = new LWCheckbox(m_msgBundle.getMessage("4093", false), false);
        _sizeChkboxAL.addItemListener(this);
            _addComponent(ALContainer, _sizeChkboxAL, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(10, 10, 5, 0), 0, 0, 0.0, 0.0);    
        
        // The label is added after _sizeChkboxAL, which ended its row, so it starts the next row
        // ahead of the size field and the unit choice, even though it was created earlier.
        _addComponent(ALContainer, _setSizeLabelAL, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                      1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 10, 5, 10), 0, 0, 0.0, 0.0);    
        
        _sizepersetAL = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);     
        ((NumberTextField)_sizepersetAL).setSigned(false);
        ((Component)_sizepersetAL).addFocusListener(this);            
        _addComponent(ALContainer, _sizepersetAL, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 10, 5, 10), 0, 0, 0.0, 0.0);    
        _setSizeLabelAL.setLabelFor(_sizepersetAL);
        
        _sizepersetALUnit = new LWChoice();
        _sizepersetALUnit.addItemListener(this);
        _addComponent(ALContainer, _sizepersetALUnit, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(5, 5, 5, 10), 0, 0, 0.0, 0.0);   
        
        // DBGroup has gridwidth 1 and ALGroup ends the row, so the two groups share one row with
        // equal horizontal weight.
        _addComponent(container, DBGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);    
        
        _addComponent(container, ALGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);    
        
        // The override box has gridwidth REMAINDER, so it takes its own row below the proxy box.
        _addComponent(this, mainGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                      1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);    
        
        /* 
         * container to give the void   
         */
        Container fillerCont = new EwtContainer();
        fillerCont.setLayout(gbl);
        // The filler is the only component on the page given vertical weight, so it absorbs
        // surplus height and keeps the group boxes pinned to the top.
        _addComponent(this, fillerCont, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                      1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                      new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);    
        
        // This registration lets componentShown call setInitialFocus whenever the page becomes
        // visible.
        addComponentListener(this);
        
    }
             
    /**
     * Writes the checkbox state to _obj, then enables or disables the AL slider and its text field
     * to match. The override flag is not checked here, because while override is off
     * enableControlsWithSelectionChanged keeps this checkbox disabled.
     */
    private void onFileChkboxAL()
    {        
        try
        {
            boolean state = _fileChkboxAL.getState();
            _obj.setUseFilesPersetAL(state);
            
            ((LWComponent)_sliderAL).setEnabled(state);
            ((LWTextComponent)_sliderTextFieldAL).setEnabled(state);
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onFileChkbox: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }
    
    /**
     * This is the DF counterpart of onFileChkboxAL, acting on the DF slider and its text field.
     */
    private void onFileChkboxDF()
    {        
        try
        {
            boolean state = _fileChkboxDF.getState();
            _obj.setUseFilesPersetDF(state);
            
            ((LWComponent)_sliderDF).setEnabled(state);
            ((LWTextComponent)_sliderTextFieldDF).setEnabled(state);
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onFileChkbox: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }    

    /**
     * Stores the override flag, then derives every dependent control again from _obj, so the file
     * and size flags stored earlier decide what turns back on.
     */
    private void onOverrideChkbox()
    {
        try
        {
            boolean state = _overrideChkbox.getState();
            _obj.setOverrideRManDef(state);
            
            enableControlsWithSelectionChanged(state);
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onOverrideChkbox: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }
    
   /**
    * Turning proxy on always selects YES and writes YES, even if ONLY was chosen before. Turning
    * it off writes NO and disables both options without changing their selection. proxyUsage is
    * updated together with _obj, so resetProxyControl shows the same choice on the next
    * activation.
    */
   private void onProxyChkbox()
    {
        try
        {
            if (_proxyChkbox.getState() == true)
             {
                ((LWComponent)_proxyYesChkbox).setEnabled(true);
                ((LWComponent)_proxyOnlyChkbox).setEnabled(true);
                
                _proxyYesChkbox.setState(true);
                proxyUsage = PROXY_YES;
                _obj.setProxyUsage(PROXY_YES);
             }
            else
             {
                ((LWComponent)_proxyYesChkbox).setEnabled(false);
                ((LWComponent)_proxyOnlyChkbox).setEnabled(false);  
                proxyUsage = PROXY_NO;
                _obj.setProxyUsage(PROXY_NO);
             }
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onProxyChkbox: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * _proxyYesChkbox and _proxyOnlyChkbox share one checkbox group, so deselecting YES means ONLY
     * is chosen. itemStateChanged sends the events of both boxes here.
     */
    private void onProxyYesChkbox()
    {
        try
        {
            if (_proxyYesChkbox.getState() == true)
             {
                proxyUsage = PROXY_YES;
                _obj.setProxyUsage(PROXY_YES);
             }
            else
             {
                proxyUsage = PROXY_ONLY;
                _obj.setProxyUsage(PROXY_ONLY);
             }
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onProxyYesChkbox: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }
    
    /**
     * Read-only mode or an IMAGECOPY configuration disables every control and skips the proxy
     * setup. Without clientObj (one-argument constructor) the page is not read-only.
     */
    public void onSetActive()
    {
        super.onSetActive();        
        try 
        {   
            if ((clientObj != null && clientObj.isModeReadOnly()) || _obj.getConfigType().equals("IMAGECOPY"))
            {
                enableControls(false);
                return;
            }
            // proxyUsage is copied from _obj only on the first activation, and later activations
            // keep the value the handlers last set.
            if (proxyUsage == null)
                proxyUsage = _obj.getProxyUsage();
            
            // If the first allocated channel is not a tape, the proxy controls are disabled and
            // unchecked. An empty channel list skips this branch, so proxy stays available when no
            // channel is allocated.
            channels = _obj.getAllAlocatedChannels();
            if ( channels.length > 0 && 
                (channels[0].isTape == false) )
            {                
                resetProxyControl(false);
            }            
            else if (_obj.getConfigType().equals("IMAGECOPY"))
            {                
                resetProxyControl(false);
                ((LWComponent)_overrideChkbox).setEnabled(false);
            }
            else
            {
                // The override checkbox is re-enabled here because enableControls(false) on a
                // read-only activation turns it off.
                resetProxyControl(true);  
                ((LWComponent)_overrideChkbox).setEnabled(true);
            }            
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSetActive: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }    
    
    /**
     * Stores the flag in _obj and enables the AL size field together with its unit choice. The
     * size value itself is committed separately, on focus loss or unit change.
     */
    private void onSizeChkboxAL()
    {
        try
        {
            boolean enabled = _sizeChkboxAL.getState();
            _obj.setUseBackupsetSizeAL(enabled);
            
            ((LWTextComponent)_sizepersetAL).setEnabled(enabled);
            _sizepersetALUnit.setEnabled(enabled);
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSizeChkboxAL: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }
    
    /**
     * This is the DF counterpart of onSizeChkboxAL, acting on the DF size field and its unit
     * choice.
     */
    private void onSizeChkboxDF()
    {
        try
        {
            boolean enabled = _sizeChkboxDF.getState();
            _obj.setUseBackupsetSizeDF(enabled);
            
            ((LWTextComponent)_sizepersetDF).setEnabled(enabled);
            _sizepersetDFUnit.setEnabled(enabled);
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSizeChkbox: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }    
    
    /**
     * Commits the AL size into _obj as a KB count. Parsing and the fallback to 1 for empty or zero
     * input happen in _getIntFromTextField before the try, so those alerts appear even if the
     * store then fails. The final setText writes the number back in normalized form, so "007"
     * shows as "7".
     */
    private void onSizepersetAL()
    {
        // if the value is too large (in MB), we clamp it to the largest MB value
        // whose KB size still fits in an int, and update the textfield with this value
        int valAL = _getIntFromTextField(_sizepersetAL);
        String selectedItem = _sizepersetALUnit.getSelectedItem();
        try 
        {
            if (selectedItem.equals(UNIT_MBYTES))
            {
                // 2*1024*1024 - 1 is 2,097,151 MB, which times 1024 gives 2,147,482,624 and fits
                // under Integer.MAX_VALUE (2,147,483,647). 2,097,152 MB would be 2^31 KB and
                // overflow. Example: an entry of 3,000,000 MB is clamped to 2,097,151 and stored
                // as 2,147,482,624.
                int maxMBSize = 2*1024*1024 - 1;
                if (valAL > maxMBSize)
                {   
                    valAL = maxMBSize;                                  
                    ((LWTextComponent)_sizepersetAL).setText(String.valueOf(valAL));
                    AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
                    // The limit is passed as the argument of message 4105, so the alert reports
                    // the value the field was clamped to.
                    Object[] arg = { new Integer(maxMBSize) };
                    
                    alert.setMessage(m_msgBundle.getMessage("4105", false, arg)); 
                    alert.runAlert();
                }
                _obj.setMaxBackupsetSizeAL(valAL*1024);
            }
            else
                _obj.setMaxBackupsetSizeAL(valAL);

            ((LWTextComponent)_sizepersetAL).setText(String.valueOf(valAL));
        }
        catch (VboInsufficientInitException e)
        {
            _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSizepersetAL: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * This is the DF counterpart of onSizepersetAL, with the same MB limit, the same KB conversion
     * and the same normalization of the field.
     */
    private void onSizepersetDF()
    {
        // if the value is too large (in MB), we clamp it to the largest MB value
        // whose KB size still fits in an int, and update the textfield with this value
        int valDF = _getIntFromTextField(_sizepersetDF);
        String selectedItem = _sizepersetDFUnit.getSelectedItem();
        try 
         {
            if (selectedItem.equals(UNIT_MBYTES))
            {
                int maxMBSize = 2*1024*1024 - 1;
                if (valDF > maxMBSize)
                {
                    valDF = maxMBSize;                                        
                    ((LWTextComponent)_sizepersetDF).setText(String.valueOf(valDF));
                    AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
                    Object[] arg = { new Integer(maxMBSize) };               
                    alert.setMessage(m_msgBundle.getMessage("4105", false, arg)); 
                    alert.runAlert();
                }
                _obj.setMaxBackupsetSizeDF(valDF*1024);
            }
            else
                _obj.setMaxBackupsetSizeDF(valDF);
                            
            ((LWTextComponent)_sizepersetDF).setText(String.valueOf(valDF));
         }
         catch (VboInsufficientInitException e)
         {
             _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSizepersetDF: " + e.getMessage());
             VxxtTRACE.stackTrace(e);
         }
    }
    
    /**
     * Runs on each text change in the AL slider field. It clears m_updateTextField, parses the
     * text and moves the slider model, so propertyChange absorbs the resulting model event instead
     * of rewriting the field being typed in. Because _getIntFromTextField turns empty text into 1,
     * deleting the text raises an alert and puts "1" back.
     */
    private void onSliderTextFieldAL()
    {
        try 
         {
         // limiting reentrance from TextListener change of value
            m_updateTextField = false;
            
            int val = _getIntFromTextField(_sliderTextFieldAL);
            // if value is Integer.MIN_VALUE then is bogus data, no need to set the val
            if (val != Integer.MIN_VALUE)
                _sliderAL.getModel().setValue(val);
            _obj.setMaxFilesPersetAL(val);
         }    
         catch (VboInsufficientInitException e)
         {
             _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSliderTextFieldAL: " + e.getMessage());
             VxxtTRACE.stackTrace(e);
         }
    }
    
    /**
     * This is the DF counterpart of onSliderTextFieldAL, using _sliderTextFieldDF and _sliderDF.
     */
    private void onSliderTextFieldDF()
    {
        try 
         {
         // limiting reentrance from TextListener change of value
            m_updateTextField = false;
            
            int val = _getIntFromTextField(_sliderTextFieldDF);
              // if value is Integer.MIN_VALUE then is bogus data, no need to set the val
            if (val != Integer.MIN_VALUE)  
                _sliderDF.getModel().setValue(val);
            _obj.setMaxFilesPersetDF(val);
         }    
         catch (VboInsufficientInitException e)
         {
             _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSliderTextFieldDF: " + e.getMessage());
             VxxtTRACE.stackTrace(e);
         }    
    }

    /*
     *  Handles changes of the slider fields while running
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        // m_updateTextField records where a "value" change came from. It starts false, and
        // onSliderTextFieldDF/AL set it false just before pushing typed text into a model, so that
        // change is absorbed here by setting it back to true. While it is true, a change counts as
        // a slider drag and is copied into the text field and _obj by updateSliderFieldDF/AL.
        // Other properties are ignored.
        if (evt.getPropertyName() == "value")
        {
            Object source = evt.getSource();
            if (source == _modelDF)
            {
                if (m_updateTextField)
                {
                    updateSliderFieldDF();
                }// TEXT_VALUE_CHANGED event
                else
                {
                    m_updateTextField = true;
                }
            }
            else if (source == _modelAL)
            {
                if (m_updateTextField)
                {
                    updateSliderFieldAL();
                }// TEXT_VALUE_CHANGED event
                else
                {
                    m_updateTextField = true;
                }
            }
        }
    }    

    /**
     * With enabled true, this enables the proxy checkbox and redraws the checkbox pair from
     * proxyUsage, so proxyUsage must be non-null. A value other than the three constants leaves
     * the box states as they were. With enabled false, it disables all three boxes and unchecks
     * the main one without touching proxyUsage or _obj, so the stored choice is shown again when
     * proxy becomes available.
     */
    private void resetProxyControl(boolean enabled)
    {
        if (enabled)
         {
            ((LWComponent)_proxyChkbox).setEnabled(true);
            
            if (proxyUsage.equals(PROXY_NO))
             {                    
                _proxyChkbox.setState(false);
                ((LWComponent)_proxyYesChkbox).setEnabled(false);
                ((LWComponent)_proxyOnlyChkbox).setEnabled(false);
             }
            else if (proxyUsage.equals(PROXY_YES))
             {                    
                _proxyChkbox.setState(true);
                ((LWComponent)_proxyYesChkbox).setEnabled(true);
                _proxyYesChkbox.setState(true);
                ((LWComponent)_proxyOnlyChkbox).setEnabled(true);
             }
            else if (proxyUsage.equals(PROXY_ONLY))
             {   
                _proxyChkbox.setState(true);
                ((LWComponent)_proxyYesChkbox).setEnabled(true);
                _proxyYesChkbox.setState(false);
                ((LWComponent)_proxyOnlyChkbox).setEnabled(true);
             }
            
         }
        else
         {
            ((LWComponent)_proxyChkbox).setEnabled(false);
            
            _proxyChkbox.setState(false);
            ((LWComponent)_proxyYesChkbox).setEnabled(false);
            ((LWComponent)_proxyOnlyChkbox).setEnabled(false);
         }
    }
    
    public void setInitialFocus()
    {
        ServerObject baseObject = (ServerObject)_obj;
        baseObject.isCreating();
    }
    
    /*
     *  setObject() - set the object for this page
     */
    public void setObject(VboObject obj)
    {
        // Narrows the generic object through VborBackupConfigHelper and replaces the object given
        // to the constructor, so later calls use the object set last.
        _obj = VborBackupConfigHelper.narrow(obj);            
    }    

    /**
     * Only the two slider text fields register this page as a text listener, so size field edits
     * never arrive here.
     */
    public void textValueChanged(TextEvent evt)
    {
        if (evt.getSource() == _sliderTextFieldDF)
            onSliderTextFieldDF();
        if (evt.getSource() == _sliderTextFieldAL)
            onSliderTextFieldAL();    
    }
    
    /**
     * Copies the slider's current value into the text field and into _obj. Example: dragging the
     * AL slider to 12 writes "12" into the field and calls setMaxFilesPersetAL(12).
     */
    private void updateSliderFieldAL()
    {   
        try 
         {
            int scroll=0;
            // show the slider's current value in the text field
            scroll=_sliderAL.getModel().getValue();
            ((LWTextComponent)_sliderTextFieldAL).setText(Integer.toString(scroll));
            _obj.setMaxFilesPersetAL(scroll);
         }
         catch (VboInsufficientInitException e)
         {
             _debug("VboInsufficientInitException: VtorBackupConfigParamPage.updateSliderFieldAL: " + e.getMessage());
             VxxtTRACE.stackTrace(e);
         }
    }
    
    /**
     * This is the DF counterpart of updateSliderFieldAL, copying _sliderDF's value into
     * _sliderTextFieldDF and setMaxFilesPersetDF.
     */
    private void updateSliderFieldDF()
    {   
        try 
         {
            int scroll=0;
            // show the slider's current value in the text field
            scroll=_sliderDF.getModel().getValue();
            ((LWTextComponent)_sliderTextFieldDF).setText(Integer.toString(scroll));
            _obj.setMaxFilesPersetDF(scroll);
         }
         catch (VboInsufficientInitException e)
         {
             _debug("VboInsufficientInitException: VtorBackupConfigParamPage.updateSliderFieldDF: " + e.getMessage());
             VxxtTRACE.stackTrace(e);
         }
    }        

} // End of class VtorBackupConfigParamPage
