/*
 * Advanced property page for a trigger that edits the FOR EACH ROW flag, the old and new reference
 * names, and the condition text. onCreatePage builds the widgets, and initializePage fills them
 * from the backend after init. Edits flow back into the trigger's setters through focusLost,
 * textValueChanged and itemStateChanged. In show-SQL mode each text change is pushed at once;
 * otherwise a field is pushed when it loses focus. onSetActive hides the condition widgets
 * whenever the trigger's getBeforeAfterInsteadof value is 2.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTriggerAdvPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  
  private LWCheckbox forEachRowChkbox;
  private LWLabel oldAsLabel;
  private LWTextField oldAsField;
  private LWLabel newAsLabel;
  private LWTextField newAsField;
  private LWLabel conditionLabel;
  private LWTextArea conditionArea;
  private ScrollBox conditionScroll;

  /**
   * Trigger being edited; setObject replaces it, and every setter path writes to it.
   */
  private VbosTrigger m_obj;

  private VtosSchemaSQLList sqlList ;
  /**
   * True when getBeforeAfterInsteadof returned 2 at the last activation.
   */
  private boolean m_bInsteadOf = false;


  public VtosTriggerAdvPage(VbosTrigger obj)
  {
    super(m_msgBundle.getMessage("4026", false));
    m_obj = obj;
    sqlList = new VtosSchemaSQLList();
  }


  /**
   * Every argument goes straight into one GridBagConstraints, so the container must already use a
   * GridBagLayout or the cast fails. A width or height of 0 is GridBagConstraints.REMAINDER, which
   * makes the component close its row or column.
   */
  private void addComponent (
    Container c,
    Component comp,
    int anchor,
    int fill,
    int height,
    int width,
    int x,
    int y,
    Insets ins,
    int padx,
    int pady,
    double wx,
    double wy)
  {
    GridBagLayout gbl = (GridBagLayout)c.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = height;
    gbc.gridwidth = width;
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.insets = ins;
    gbc.ipadx = padx;
    gbc.ipady = pady;
    gbc.weightx = wx;
    gbc.weighty = wy;

    gbl.setConstraints(comp, gbc);
    c.add(comp);
  }


  /**
   * Strips every trailing semicolon, so "x > 1;;" becomes "x > 1"; semicolons inside the text
   * stay.
   */
  private String checkEnding()
  {
    String value = conditionArea.getText();
    while (value.endsWith(";"))
      value = value.substring(0, value.length() - 1);
    return value;
  }


  public void focusGained(FocusEvent fe)
  {}


  /**
   * Each watched field pushes its own value to the trigger when focus leaves it; other sources are
   * ignored.
   */
  public void focusLost(FocusEvent fe)
  {
    Object fromObj = fe.getComponent();
    if (fromObj == oldAsField)    lostFocusOldAsField();
    else if (fromObj == newAsField)    lostFocusNewAsField();
    else if (fromObj == conditionArea) lostFocusConditionArea();
  }


  protected VboObject getObject()
  {
    return m_obj;
  }


  protected void initializePage()
  {
    try
    {
      int repVersion;
      if(compareDBVersionTo("8.0") < 0)
        repVersion = 0;
      else
        repVersion = 1;
    }
    catch(VdbLostConnectionException le)
    { }
    catch(VdbSQLException se)
    { }
    // Every control is disabled when the sheet's object is in read-only mode.
    boolean enabled = !((VtoPropertyPage) this).getPS().getObject().isReadOnlyMode();
    // retrieve values from the backend
    try
    {

      ((VboObject) m_obj).init(1);
      // After init, the row flag decides the rest: without it, the reference fields are blanked
      // and, like the condition, disabled.
      boolean forEach = m_obj.isForEachRow();
      forEachRowChkbox.setState(forEach);
      forEachRowChkbox.setEnabled(enabled);
      if (forEach)
      {
        oldAsField.setText(m_obj.getOldRef());
        newAsField.setText(m_obj.getNewRef());
      }
      else
      {
        oldAsField.setText("");
        newAsField.setText("");
      }
      oldAsField.setEnabled(enabled && forEach);
      newAsField.setEnabled(enabled && forEach);
      conditionArea.setText(m_obj.getCondition());
      // The condition text is loaded whatever the row flag is, but it is editable only when the
      // flag is set.
      conditionArea.setEnabled(enabled && forEach);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
    catch(VboInsufficientInitException iex)
    {
      VxxtTRACE.out(iex.getMessage());
      iex.printStackTrace();
    }
    // Clears the modified flag after loading, so the filled-in values do not count as user edits.
    setModified(false);
    // ASM mode uses its own help topic within the same help book.
    if (!isASMMode() ){
    setHelpBook("master");
    setHelpTopic("VtosTriggerAdvPage");
    }
    else
    {
	setHelpBook( "master" ) ;
        setHelpTopic( "vtzTrigger_Property_Sheet_Advanced_Page" ) ;
    }
  }


  public void itemStateChanged(ItemEvent ie)
  {
    Object fromObj = ie.getSource();
    if (fromObj == forEachRowChkbox)
      selectedForEachRowChkbox();
  }


  private void lostFocusConditionArea()
  {
    try
    {	
    // The condition is stored without trailing semicolons.
    m_obj.setCondition(checkEnding());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }	
  }


  private void lostFocusNewAsField()
  {
    try
    {	
    m_obj.setNewRef(newAsField.getText());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }


  private void lostFocusOldAsField()
  {
    try
    {	
       m_obj.setOldRef(oldAsField.getText());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }


  protected void onCreatePage()
  {
    boolean isNew = ((ServerObject) m_obj).isCreating();
    GridBagLayout gbLayout = new GridBagLayout();
    GridBagConstraints gbConstraints = new GridBagConstraints();
    gbConstraints.insets = new Insets(1, 1, 1, 1);
    gbConstraints.anchor = GridBagConstraints.NORTHWEST;
    this.setLayout(gbLayout);

    // defining forEach panel
    EwtContainer forEachEC = new EwtContainer();
    // One GridBagLayout instance serves this page, forEachEC and refEC; addComponent records the
    // constraints per component.
    forEachEC.setLayout(gbLayout);
    forEachRowChkbox = new LWCheckbox(m_msgBundle.getMessage("4015", false));
    forEachRowChkbox.addItemListener(this);
    // A width of 0 is REMAINDER, so the checkbox takes the whole first row of forEachEC.
    addComponent(forEachEC, forEachRowChkbox,
      GridBagConstraints.WEST,
      GridBagConstraints.BOTH,
      1, 0, 0, 0,
      new Insets(0, 1, 0, 1),
      0, 0, 0.0, 0.0);

    // defining referencing subpanel
    EwtContainer refEC = new EwtContainer();
    refEC.setLayout(gbLayout);
    ((EwtComponent) refEC).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4016", false)));
    oldAsLabel = new LWLabel(m_msgBundle.getMessage("4017", false), 1);
    addComponent(refEC, oldAsLabel,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      1, 1, 0, 0,
      new Insets(2, 10, 2, 2),
      0, 0, 0.0, 0.0);
    oldAsField = new LWTextField();
    oldAsField.addFocusListener(this);
    oldAsField.addTextListener(this);
    oldAsLabel.setLabelFor(oldAsField);
    // Labels take width 1 and fields width 0, giving one label-field pair per row; only the fields
    // get x weight, so only they stretch.
    addComponent(refEC, oldAsField,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1, 0, 1, 0,
      new Insets(2, 2, 2, 2),
      0, 0, 1.0, 0.0);
    newAsLabel = new LWLabel(m_msgBundle.getMessage("4018", false), 1);
    addComponent(refEC, newAsLabel,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      1, 1, 0, 1,
      new Insets(2, 10, 2, 2),
      0, 0, 0.0, 0.0);
    newAsField = new LWTextField();
    newAsField.addFocusListener(this);
    newAsField.addTextListener(this);
    newAsLabel.setLabelFor(newAsField);
    addComponent(refEC, newAsField,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1, 0, 1, 1,
      new Insets(2, 2, 2, 2),
      0, 0, 1.0, 0.0);
    addComponent(forEachEC, refEC,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL,
      1, 0, 0, 1,
      new Insets(5, 5, 5, 5),
      0, 0, 0.0, 0.0);

    // defining conditions list
    conditionLabel = new LWLabel(m_msgBundle.getMessage("4019", false), 1);
    addComponent(forEachEC, conditionLabel,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL,
      1, 0, 0, 2,
      new Insets(5, 5, 5, 5),
      0, 0, 0.0, 0.0);
    EwtContainer scrollEC = new EwtContainer();
    scrollEC.setLayout(new BorderLayout());
    conditionArea = new LWTextArea();
    // The text area scrolls inside a BorderLayout container, which the grid cell stretches both
    // ways through its weights of 1.0.
    conditionScroll = new ScrollBox(conditionArea, 0, 0);
    conditionArea.addFocusListener(this);
    conditionArea.addTextListener(this);
    scrollEC.add(conditionScroll);
    conditionLabel.setLabelFor(conditionArea);
    addComponent(forEachEC, scrollEC,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      1, 0, 0, 3,
      new Insets(5, 5, 5, 5),
      0, 0, 1.0, 1.0);

    // The group box pairs the row checkbox with forEachEC and is the only component added to the
    // page itself, filling it with height REMAINDER.
    GroupBoxContainer gb = new GroupBoxContainer(forEachRowChkbox, forEachEC);
    addComponent(this, gb,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      0, 0, 0, 1,
      new Insets(5, 5, 5, 5),
      0, 0, 1.0, 1.0);
    setModified(false);
  }


  public void onSetActive()
  {
    super.onSetActive();
    try
    {	
	// Recomputed on each activation so the condition widgets track the trigger's current value; a
	// value of 2 hides the label, the area and the scroll box.
	m_bInsteadOf = m_obj.getBeforeAfterInsteadof() == 2;
        conditionLabel.setVisible (!m_bInsteadOf);
        conditionArea.setVisible (!m_bInsteadOf);
        conditionScroll.setVisible (!m_bInsteadOf);
    }		
     catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }		
  }


  private void selectedForEachRowChkbox()
  {
    try
    {	
    // Checking copies the on-screen texts into the trigger as they stand, without stripping
    // semicolons. Unchecking clears all three in the trigger but leaves the fields' text on
    // screen.
    boolean enabled = forEachRowChkbox.getState();
    // apply the state of the forEachRow checkbox to the trigger
    m_obj.setForEachRow(enabled);

    if (enabled)
    {
      m_obj.setOldRef(oldAsField.getText());
      m_obj.setNewRef(newAsField.getText());
      m_obj.setCondition(conditionArea.getText());

    }
    else
    {
      m_obj.setOldRef("");
      m_obj.setNewRef("");
      m_obj.setCondition("");

    }
    oldAsField.setEnabled(enabled);
    newAsField.setEnabled(enabled);
    // The condition area stays disabled while the value is 2, even when the row flag is set.
    conditionArea.setEnabled (enabled && m_obj.getBeforeAfterInsteadof() != 2);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }		
    // The page is marked modified even when a setter threw.
    setModified(true, true);
  }


  public void setInitialFocus()
  {}


  public void setObject(VboObject o)
  {
    // Narrows the generic object to a trigger, which later edits then target.
    m_obj = VbosTriggerHelper.narrow(o);
  }


  public void textValueChanged(TextEvent te)
  {
    // Outside show-SQL mode, text is pushed only on focus loss, but every change still marks the
    // page modified.
    Object fromObj = te.getSource();
    if (fromObj == oldAsField)
    {
      if (getIsShowSQLMode())
        lostFocusOldAsField();
    }
    else if (fromObj == newAsField)
    {
      if (getIsShowSQLMode())
        lostFocusNewAsField();
    }
    else if (fromObj == conditionArea)
    {
      if (getIsShowSQLMode())
        lostFocusConditionArea();
    }
    setModified(true, true);
  }


}
