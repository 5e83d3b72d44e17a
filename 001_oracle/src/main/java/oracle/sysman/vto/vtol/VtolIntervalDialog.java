/*
 * Asks the user for a repeat interval as a whole number plus a unit (seconds, minutes, hours or
 * days), and turns OK into a date expression built on sysdate. Both constructors build the
 * controls with layoutComponents; the second then preselects a value and a unit. doModal shows the
 * dialog and returns _retVal. onOK and onCancel set _retVal and dispose the dialog. onOK builds
 * the expression text with doSubs and stores it in _expression, which getInterval returns.
 * getIntervalVal and getIntervalUnit read the controls directly.
 */
package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.BuddyTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * This Dialog is used to query the user for the interval between successive
 * refreshes.
 */

public class VtolIntervalDialog extends VtolRMBaseDialog
                                 implements ActionListener
{
  ////////////////////////////////////////////////////////////////////////////
  // Constants
  ////////////////////////////////////////////////////////////////////////////
   
  /**
   * Constant for time units 
   */
  public static final int SECONDS = 0;
  
  /**
   * Constant for time units 
   */
  public static final int MINUTES = 1;
  
  /**
   * Constant for time units 
   */
  public static final int HOURS = 2;
  
  /**
   * Constant for time units 
   */
  public static final int DAYS = 3;

  /**
   * Constant for return values
   */
  public static final int OK = 0;
  
  /**
   * Constant for return values
   */
  public static final int CANCEL = 1;

  private LWButton        _okBtn           = null;
  private LWButton        _cancelBtn       = null;
  private HelpButton      _helpBtn         = new HelpButton();
  private EwtContainer    _buttonPanel     = null;
  private EwtContainer    _controlPanel    = null;
  private LWLabel         _label = null;
  private LWChoice        _unitsChoice = null;
  private NumericSpinBox  _timeSB = null;
  private BuddyTextField  _timeBTF = null;
  private NumericIterator _iterator = null;
  /**
   * Starts empty and is assigned only by onOK, so it stays empty after Cancel.
   */
  private String          _expression = "";
  /**
   * Starts as OK and is changed only by onOK and onCancel.
   */
  private int             _retVal = OK;
  private BufferedFrame   m_frame = null;
  /**
   * Static so it can be read inside the super call in both constructors.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  ////////////////////////////////////////////////////////////////////////////
  // Methods
  //////////////////////////////////////////////////////////////////////////// 

  /**
   * Public constructor
   */
  public VtolIntervalDialog (BufferedFrame frame)
  {
    super (frame, msgBundle.getMessage("9500", false), true);
    m_frame = frame;
    layoutComponents();

    //set the help topic
    setHelpBook("master");
    setHelpTopic("VtolIntervalDialog");
  }

  /**
   * Public constructor with hard coded value/unit
   */
  public VtolIntervalDialog(BufferedFrame frame, int value, int unit)
  {
    super (frame, msgBundle.getMessage("9500", false), true);
    m_frame = frame;
    layoutComponents();
    // Runs after layoutComponents because _timeSB and _unitsChoice are created there. unit is an
    // index from SECONDS to DAYS.
    _timeSB.setIntValue(value);
    _unitsChoice.select(unit);

    //set the help topic
    setHelpBook("master");
    setHelpTopic("VtolIntervalDialog");
  }

  /**
   * Action listener
   */
  public void actionPerformed( ActionEvent ev){
    if( ev.getSource() == _okBtn){
      onOK();
    }else if( ev.getSource() == _cancelBtn){
      onCancel();
    }
  }

  /**
   * The variable expression should be retrieved
   * after doModal() is called.
   */
  public int doModal(){
    // _retVal is read after setVisible returns, so its value reflects whichever of onOK or
    // onCancel ran.
    setVisible( true);
    return _retVal;
  }

  /**
   * Do the substitution in format
   */
  private String doSubs(String format, int[] args)
  {
    // Replaces each "%d" from left to right with the next value in args. For example, "sysdate +
    // %d/24" with {5} gives "sysdate + 5/24". With null args, the format is returned unchanged.
    String src =  new String(format);
    if (args != null) {
      String dst = new String("");
      
      int lastCopyInx = 0;
      int inx = src.indexOf("%d", lastCopyInx);
      int argsInx = 0;
      while (inx != -1) {
        //copy portion
        dst = dst + src.substring(lastCopyInx, inx);
        // Skips the two characters of "%d" so the placeholder itself is not copied.
        lastCopyInx = inx + 2;  //next copy from here
        
        //append value
        if (argsInx < args.length) {
          Integer i = new Integer(args[argsInx]);
          dst = dst + i.toString();
        }
        argsInx++;
        
        //do next one
        inx = src.indexOf("%d", lastCopyInx);
      }
      
      //copy the rest to end
      dst = dst + src.substring(lastCopyInx);
      return dst;
    }
    return src;

  }

  /**
   * @return the interval time based on the units and value
   * chosen by the user
   */
  public String getInterval(){
    return _expression;
  }
  
  /**
   * @return the interval time unit selected by the user 
   */
  public int getIntervalUnit(){
    // Index into _unitsChoice, matching the SECONDS to DAYS constants by the order the items are
    // inserted.
    return _unitsChoice.getSelectedIndex();
  }

  /**
   * @return the interval time entered by the user 
   */
  public int getIntervalVal(){
    return _timeSB.getIntValue();
  }

 /**
  * Layout all the components onto panels and lay them out in the
  * dialog
  */
  private void layoutComponents(){
     _buttonPanel     = (oracle.ewt.EwtContainer)new VtxButtonPanel();
     _controlPanel    = new oracle.ewt.EwtContainer();
     _okBtn           = new LWButton(msgBundle.getMessage("9021", false));
     _cancelBtn       = new LWButton(msgBundle.getMessage("9020", false));
     _iterator        = new oracle.ewt.iterator.NumericIterator (
                          new oracle.ewt.iterator.Range (1,99999));
     _timeBTF            = new BuddyTextField("0");
     // The spin box allows 1 to 99999, so onOK never sees zero or a negative value.
     _timeSB          = new NumericSpinBox(1, 99999);
     _label           = new LWLabel(msgBundle.getMessage("9501", false)+":");
     _unitsChoice     = new oracle.ewt.lwAWT.LWChoice();
     _unitsChoice.insert(msgBundle.getMessage("9502", false), SECONDS);
     _unitsChoice.insert(msgBundle.getMessage("9503", false), MINUTES);
     _unitsChoice.insert(msgBundle.getMessage("9504", false), HOURS);
     _unitsChoice.insert(msgBundle.getMessage("9505", false), DAYS);
     // Minutes is the default unit unless the second constructor selects another.
     _unitsChoice.select(MINUTES);


     ((PushButton)_helpBtn).setLeftmost(true);
     ((PushButton)_helpBtn).setRightmost(true);
     ((PushButton)_okBtn).addActionListener(this);
     ((PushButton)_cancelBtn).addActionListener(this);
     setLayout(new BorderLayout() );
     _controlPanel.setLayout (new GridBagLayout ());
     _buttonPanel.add(_okBtn);
     _buttonPanel.add(_cancelBtn);
     _buttonPanel.add(_helpBtn);
     add(_buttonPanel, BorderLayout.SOUTH);
     _addComponent (_controlPanel,_label,      
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    1,1,  0,0,
                    new Insets(5,5,5,5), 0,0,
                    0,0);

      _label.setLabelFor(_timeSB);
      
      _addComponent (_controlPanel,_timeSB,            
                    GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL,
                    1,1,  1,0,
                    new Insets(5,5,5,5), 0,0,
                    1,0);

      _addComponent (_controlPanel,_unitsChoice,            
                    GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL,
                    1,2,  2,0,
                    new Insets(5,5,5,5), 0,0,
                    .50, 0);
      add(_controlPanel, BorderLayout.CENTER);

      // The size is set before centerOverParent so the dialog is centered using these dimensions.
      setSize(400, 120);
      VtolWindowsUtil.centerOverParent(this);
  }

  private void onCancel(){
    _retVal = CANCEL;
    dispose();
  }

  private void onOK(){
    _retVal = OK;
    String sinceTime = "";
    int value = _timeSB.getIntValue();
    int[] list = null;
    switch(_unitsChoice.getSelectedIndex())
    {
      case SECONDS:
        if (value > 60*60*24) {
          int[] valList = new int[3];
          valList[0] = value;
          valList[1] = value / (60*60*24);
          valList[2] = value % (60*60*24);
          list = valList;
          sinceTime = doSubs("/*%d:Secs*/ sysdate + (%d + %d/(60*60*24))", list);
        } else {
          int[] valList = new int[2];
          valList[0] = value;
          valList[1] = value;
          list = valList;
          sinceTime = doSubs("/*%d:Secs*/ sysdate + %d/(60*60*24)", list);
        }
        break;
      case MINUTES:
        if (value > 24*60) {
          int[] valList = new int[3];
          valList[0] = value;
          valList[1] = value / (60*24);
          valList[2] = value % (60*24);
          list = valList;
          sinceTime = doSubs("/*%d:Mins*/ sysdate + (%d + %d/(60*24))", list);
        } else {
          int[] valList = new int[2];
          valList[0] = value;
          valList[1] = value;
          list = valList;
          sinceTime = doSubs("/*%d:Mins*/ sysdate + %d/(60*24)", list);
        }
        break;
      case HOURS:
        if (value > 24) {
          int[] valList = new int[3];
          valList[0] = value;
          valList[1] = value / (24);
          valList[2] = value % (24);
          list = valList;
          sinceTime = doSubs("/*%d:Hrs*/ sysdate + (%d + %d/24)", list);
        } else {
          int[] valList = new int[2];
          valList[0] = value;
          valList[1] = value;
          list = valList;
          sinceTime = doSubs("/*%d:Hrs*/ sysdate + %d/24", list);
        }
        break;
      case DAYS:
          int[] valList = new int[2];
          valList[0] = value;
          valList[1] = value;
          list = valList;
        sinceTime = doSubs("/*%d:Days*/ sysdate + %d", list);
        break;
    }
    // Saved before dispose so that getInterval can return it after doModal.
    _expression = sinceTime;
    dispose();
  }
}
