/*
 * Builds the general page of the export advanced options and keeps its controls in step with a
 * VbonExport backend object. The controls cover the statistics mode, the direct-path flag, log
 * generation and log file name, and an ignore option. onCreatePage builds the controls, and
 * initializePage then copies backend values into them after init(1). That order is required,
 * because initializePage uses the checkboxes without null checks. After that, each checkbox or
 * text change is written straight back to the backend through _obj and marks the page modified, so
 * the backend always holds the latest edit rather than values gathered on apply.
 */
package oracle.sysman.vto.vton;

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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportAdvOptionsGenPage  extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener
{
private static MessageBundle m_msgBundle       = MessageBundle.getMessageBundle("Vton");
private VbonExport _obj;
private VtonExportAdvOptions clientObj;
private ImageBundle m_imgBundle;
private boolean     m_keydown               = false;
private boolean     m_editable              = true;
/**
 * One GridBagLayout instance serves the page and every nested container; setConstraints stores a
 * copy of the constraints per component, so sharing it does not mix the layouts.
 */
private GridBagLayout gbl                   = new GridBagLayout();

private LWCheckboxGroup m_checkboxGroup    = null;
private LWCheckbox      m_statNoneCheckbox = null;
private LWCheckbox      m_statEstimateCheckbox = null;
private LWCheckbox      m_statComputeCheckbox = null;
private LWCheckbox      m_generateLogFileCheckbox = null;
private LWCheckbox      m_directPathCheckbox = null;
private MultiLineLabel  nlsMultiLineLabel = null;
private LWLabel         m_logLabel  = null;
private LWTextField     m_logFileField = null;
private LWCheckbox      m_SMPIgnoreCheckbox = null;

public VtonExportAdvOptionsGenPage(VbonExport the_obj)
{
    super(m_msgBundle.getMessage("3008", false));
    _obj = the_obj;
}
public VtonExportAdvOptionsGenPage(VbonExport the_obj, VtonExportAdvOptions parent)
{
    super(m_msgBundle.getMessage("3008", false));
    _obj = the_obj;
    clientObj = parent;
}

/**
 * m_editable is only kept here; it takes effect in initializePage, which calls setEditable(false)
 * after the backend values are loaded.
 */
public VtonExportAdvOptionsGenPage(VbonExport the_obj, VtonExportAdvOptions parent,boolean editable)
{
    super(m_msgBundle.getMessage("3008", false));
    _obj = the_obj;
    clientObj = parent;
    m_editable = editable;
}

private void _debug(String s)
{
     VxxtTRACE.out(s);
}

/**
 * The container's layout must already be a GridBagLayout or the cast fails. Callers pass -1
 * (RELATIVE) for gridx and gridy and 0 (REMAINDER) for gridwidth, so such a component ends its
 * row. A gridwidth of 1 leaves room for the next component on the same row.
 */
private void addComponent(
                  Container cont,
                  Component comp,
                  int a,
                  int f,
                  int gh,
                  int gw,
                  int gx,
                  int gy,
                  Insets i,
                  int ix,
                  int iy,
                  double wx,
                  double wy)
{

      final GridBagLayout gbl = (GridBagLayout) cont.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = a;
      gbc.fill = f;
      gbc.gridheight = gh;
      gbc.gridwidth = gw;
      gbc.gridx = gx;
      gbc.gridy = gy;
      gbc.insets = i;
      gbc.ipadx = ix;
      gbc.ipady = iy;
      gbc.weightx = wx;
      gbc.weighty = wy;
      gbl.setConstraints(comp, gbc);
      cont.add(comp);
}

public void componentHidden(ComponentEvent componentevent)
{
}

public void componentMoved(ComponentEvent componentevent)
{
}

public void componentResized(ComponentEvent componentevent)
{
}

public void componentShown(ComponentEvent componentevent)
{
    setInitialFocus();
}

public void focusGained(FocusEvent e)
{
}

/**
 * Only the log file field registers this page as a focus listener, so this is where an empty log
 * name is reported.
 */
public void focusLost(FocusEvent e)
{
    if (((e.getComponent()) == m_logFileField))
        onLostFocusLogFileField();
}
private ImageBundle getImgBundle()
{
    if (m_imgBundle == null)
        m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

    return m_imgBundle;
}

protected VboObject getObject()
{
    return (VboObject) _obj;
}

protected void initializePage()
{
    // With no backend object the controls keep the defaults from onCreatePage.
    if (_obj == null)
    {
      return;
    }

    try {
        ((VboObject)(_obj)).init(1);
        // Each statistics checkbox is set by a case-insensitive match, so a value like "estimate"
        // selects the middle box, and a value matching none of the three leaves all of them
        // cleared.
        String stats = _obj.getStatisticsType();
        m_statNoneCheckbox.setState(stats.equalsIgnoreCase("NONE"));
        m_statEstimateCheckbox.setState(stats.equalsIgnoreCase("ESTIMATE"));
        m_statComputeCheckbox.setState(stats.equalsIgnoreCase("COMPUTE"));
        boolean direct = _obj.getIsDirect();
        m_directPathCheckbox.setState(direct);
        // default log directory is the directory of the first export file
        String logDir = "";
        String file   = _obj.getExportFile();
        if ((file != null) && (!file.equals("")))
        {          
          int atdex = file.indexOf(",");
          if (atdex != -1)
              file=file.substring(0,atdex).trim();
              
          int dex =  file.lastIndexOf("\\");
          if (dex == -1)
            dex =  file.lastIndexOf("/");
            
          if (dex != -1)
              logDir = file.substring(0, dex + 1);
          else
              logDir = "";
        }
        // A non-empty backend log file name means logging is on and the field shows that name. An
        // empty or null name means logging is off, and the field shows a default such as
        // "C:\exp\EXPORT.LOG" but stays disabled.
        String logFil = _obj.getLogFile();
        boolean okToLog = ((logFil != null) && (!logFil.equals("")))? true : false;
        m_generateLogFileCheckbox.setState(okToLog);
        if (okToLog)
            m_logFileField.setText(logFil);
        else m_logFileField.setText(logDir+"EXPORT.LOG");
        m_logFileField.setEnabled(okToLog);
        boolean smpig = _obj.getSMPIgnore();
        m_SMPIgnoreCheckbox.setState(smpig);
        setHelpBook("master");
        setHelpTopic("VtonExportWizardAdvOptionsGeneralPage");
        // Read-only mode is applied last, after the values are loaded, so the controls still show
        // the backend settings.
        if (!m_editable)
            setEditable(false);
    } catch (VboInitFailureException e) {
    	VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.initializePage: "+e.getMessage());
    	e.printStackTrace();
    } catch (VboInsufficientInitException e) {
    	VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.initializePage: "+e.getMessage());
    	e.printStackTrace();
    }
    setInitialFocus();
}

/**
 * A statistics type is written only for the box that becomes selected, because the group also
 * fires events for the box being cleared. The direct-path and ignore boxes write both states.
 */
public void itemStateChanged(ItemEvent e)
{
    if ((m_statNoneCheckbox != null) && (e.getSource() == m_statNoneCheckbox) && (m_statNoneCheckbox.getState()))
        setStatisticsType("NONE");

    if ((m_statEstimateCheckbox != null) && (e.getSource() == m_statEstimateCheckbox) && (m_statEstimateCheckbox.getState()))
        setStatisticsType("ESTIMATE");

    if ((m_statComputeCheckbox != null) && (e.getSource() == m_statComputeCheckbox) && (m_statComputeCheckbox.getState()))
        setStatisticsType("COMPUTE");

    if ((m_directPathCheckbox != null) && (e.getSource() == m_directPathCheckbox))
        setDirect(m_directPathCheckbox.getState());

    if ((m_generateLogFileCheckbox != null) && (e.getSource() == m_generateLogFileCheckbox))
        onLogFileStateChanged();

    if ((m_SMPIgnoreCheckbox != null) && (e.getSource() == m_SMPIgnoreCheckbox))
        setIgnoreState(m_SMPIgnoreCheckbox.getState());
        
    // Every item event marks the page modified, even a deselection that wrote nothing to the
    // backend.
    setModified(true);
}

/**
 * Controls are stacked in three blocks: the statistics group box, the direct-path checkbox with
 * its wrapped explanatory label, and a block holding the log checkbox, the label-and-field row and
 * the ignore checkbox.
 */
protected void onCreatePage()
{
   setLayout(gbl);
   EwtContainer groupContainer = new EwtContainer();
   groupContainer.setLayout(gbl);
   EwtContainer statGroupContainer =new EwtContainer();
   statGroupContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3286", false)));
   statGroupContainer.setLayout(gbl);
   // Sharing this one group makes the three statistics checkboxes behave as radio buttons, with at
   // most one selected.
   LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
   String nonetxt        = m_msgBundle.getMessage("3287", false);
   m_statNoneCheckbox = new LWCheckbox(nonetxt, checkboxGroup, false);

   // Horizontal fill with weightx 1.0 and gridwidth 0 gives each statistics option a full-width
   // row of its own inside the group box.
   addComponent(statGroupContainer, m_statNoneCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);
   m_statNoneCheckbox.addItemListener(this);

   String estimatetxt        = m_msgBundle.getMessage("3288", false);
   m_statEstimateCheckbox = new LWCheckbox(estimatetxt, checkboxGroup, false);

   addComponent(statGroupContainer, m_statEstimateCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);
   m_statEstimateCheckbox.addItemListener(this);

   String computetxt        = m_msgBundle.getMessage("3289", false);
   m_statComputeCheckbox = new LWCheckbox(computetxt, checkboxGroup, false);
   addComponent(statGroupContainer, m_statComputeCheckbox,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);
   m_statComputeCheckbox.addItemListener(this);

   addComponent(groupContainer, statGroupContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
   addComponent(this, groupContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 10, 5, 10), 0, 0, 1.0, 0.0);

   EwtContainer dirpathContainer = new EwtContainer();
   dirpathContainer.setLayout(gbl);
   String directpathtxt     = m_msgBundle.getMessage("3290", false);
   m_directPathCheckbox     = new LWCheckbox(directpathtxt, null , false);
   m_directPathCheckbox.addItemListener(this);
   addComponent(dirpathContainer, m_directPathCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 0, 0), 0, 0, 1.0, 0.0);
   nlsMultiLineLabel  = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3291", false));
   nlsMultiLineLabel.setAlignment(1);
   addComponent(dirpathContainer, nlsMultiLineLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(3, 25, 0, 0), 0, 0, 1.0, 0.0);
   addComponent(this, dirpathContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 0, 10), 0, 0, 1.0, 0.0);

   EwtContainer logWarnContainer = new EwtContainer();
   logWarnContainer.setLayout(gbl);
   String logtxt            = m_msgBundle.getMessage("3292", false);
   m_generateLogFileCheckbox     = new LWCheckbox(logtxt, null, false);
   m_generateLogFileCheckbox.addItemListener(this);
   addComponent(logWarnContainer, m_generateLogFileCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);

   EwtContainer logfileContainer = new EwtContainer();
   logfileContainer.setLayout(gbl);
   addComponent(logWarnContainer, logfileContainer, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);

   m_logLabel  = new LWLabel(m_msgBundle.getMessage("3293", false), 1);
   // The label takes gridwidth 1 and the field takes 0, so they share one row; only the field gets
   // weight, so it absorbs the extra width.
   addComponent(logfileContainer, m_logLabel, GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(3, 15, 3, 0), 0, 0, 0.0, 0.0);
   m_logFileField = new LWTextField();
   m_logFileField.setColumns(45);
   m_logFileField.addTextListener(this);
   m_logFileField.addFocusListener(this);
   m_logLabel.setLabelFor(m_logFileField);
   addComponent(logfileContainer, m_logFileField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 5, 3, 0), 0, 0, 1.0, 1.0);
   String ignopttxt             = m_msgBundle.getMessage("3046", false);
   m_SMPIgnoreCheckbox          = new LWCheckbox(ignopttxt, null, false);
   addComponent(logWarnContainer, m_SMPIgnoreCheckbox,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);
   m_SMPIgnoreCheckbox.addItemListener(this);
   addComponent(this, logWarnContainer,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);
}
/**
 * When logging is unchecked an empty string is written. initializePage reads an empty name as
 * logging off, so the checkbox state survives a round trip through the backend.
 */
private void onLogFileChanged()
{
    try {
        String txt = "";
        if (m_generateLogFileCheckbox.getState())
            txt = m_logFileField.getText();
        _obj.setLogFile(txt);
    } catch (VboInsufficientInitException e) {
    	VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.setDirect: "+e.getMessage());
        e.printStackTrace();
    }
}
private void onLogFileStateChanged()
{
    boolean state = m_generateLogFileCheckbox.getState();
    if (m_logFileField != null)
    {
        m_logFileField.setEnabled( state );
        onLogFileChanged();
    }
}
/**
 * An empty name with logging checked only raises an alert and restores the cursor. The field and
 * backend keep the empty value, and focus is not forced back.
 */
private void onLostFocusLogFileField()
{
    String file = m_logFileField.getText();
    if (  (m_generateLogFileCheckbox.getState())
       && ((file == null) || (file.equals("")))
       )
    {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new AppAlert(frame, 0, 4);
        alert.setMessage(m_msgBundle.getMessage("2051", false));
        WindowUtils.centerWindow(alert, frame);
        alert.runAlert();
        VtxWindowsUtil.setCursor(0, frame);
        return;
    }
}
public void onSetActive()
{
        super.onSetActive();
}

private void setDirect(boolean state)
{
    try {
        _obj.setDirect(state);
    } catch (VboInsufficientInitException e) {
    	VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.setDirect: "+e.getMessage());
        e.printStackTrace();
    }
}

/**
 * Each control is null-checked, so this can run before onCreatePage. The log field is made
 * non-editable rather than disabled, so its text stays readable.
 */
public void setEditable(boolean editable)
{
   if (m_statNoneCheckbox != null)
       m_statNoneCheckbox.setEnabled(editable);
   if (m_statEstimateCheckbox != null)
       m_statEstimateCheckbox.setEnabled(editable);
   if (m_statComputeCheckbox != null)
       m_statComputeCheckbox.setEnabled(editable);
   if (m_directPathCheckbox     != null)
         m_directPathCheckbox.setEnabled(editable);
   if (nlsMultiLineLabel != null)
       nlsMultiLineLabel.setEnabled(editable);
   if (m_generateLogFileCheckbox != null)
       m_generateLogFileCheckbox.setEnabled(editable);
   if (m_logFileField != null)
        m_logFileField.setEditable(editable);
   if (m_SMPIgnoreCheckbox != null)
       m_SMPIgnoreCheckbox.setEnabled(editable);
}

private void setIgnoreState(boolean state)
{
    try {
        _obj.setSMPIgnore(state);
    } catch (VboInsufficientInitException e) {
    	VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.setIgnoreState: "+e.getMessage());
        e.printStackTrace();
    }
}


public void setInitialFocus()
{
    return;
}
public void setObject(VboObject obj)
{
    _obj = VbonExportHelper.narrow(obj);
}

/**
 * A VboValidateException from the backend is only traced, so the checkbox stays selected even if
 * the backend rejected the type.
 */
private void setStatisticsType(String statType)
{
    try {
        if ((statType != null) || (!statType.equals("")))
            _obj.setStatisticsType(statType);
    } catch (VboInsufficientInitException e)
    {
    	VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.setStatisticsType: "+e.getMessage());
    	e.printStackTrace();
    } catch (VboValidateException e)
    {
    	VxxtTRACE.out("VboValidateException: VtonExportAdvOptionsGenPage.setStatisticsType: "+e.getMessage());
    	e.printStackTrace();
    }
}
/**
 * Every keystroke in the log field is written to the backend at once, subject to the log checkbox,
 * and marks the page modified.
 */
public void textValueChanged(TextEvent e)
{
    if (e.getSource() == m_logFileField)
        onLogFileChanged();
    setModified(true);
}
}
