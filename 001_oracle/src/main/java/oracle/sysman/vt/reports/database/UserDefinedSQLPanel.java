/*
 * Panel that edits the list of user-defined SQL scripts held in a ReportObject's scratchpad,
 * showing one name and one SQL text at a time. currentColNum is the scratchpad index every method
 * shares: displayObject loads the entry at that index into the two fields, focus loss writes each
 * field back to the same index, and key releases in the name field push the live name into the
 * list. An empty name is shown as an upper-cased placeholder message, and each read of the name
 * field maps that placeholder, in any case, back to an empty string. Validation reports the first
 * problem in an alert whose frame comes from the page panel stored in onCreatePage, so that method
 * must run first.
 */
package oracle.sysman.vt.reports.database;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class UserDefinedSQLPanel extends VtoAddMultiObjectsPanel implements FocusListener,
  ItemListener,
  KeyListener,
  ActionListener
{
  static private MessageBundle m_msgBundle = new MessageBundle("Vtos");
      private static MessageBundle m_reportsMsgBundle =
          MessageBundle.getMessageBundle("VtReports");

  /**
   * Scratchpad index of the entry shown in the fields; display, write-back and removal all act on
   * it.
   */
  private short currentColNum = 0;

  private LWTextField nameField;

  private LWTextArea sqlField;
  
  private EwtContainer dataPanel;
  private EwtContainer m_pagePanel;
  
  private ReportObject m_report;
  
  public UserDefinedSQLPanel(ReportObject report)
  {
      super(false,false,true);
      m_report=report;
  }

  protected EwtContainer LayoutRHSControls()
  {
      
    //Layout controls on RHS side of the panel
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      // One constraints object is reused for every child; GridBagLayout.setConstraints copies it,
      // so changes made after each call only affect later components.
      constraints.insets = new Insets(10,10,0,10);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      
      dataPanel = new EwtContainer();
      layout.setConstraints(dataPanel,constraints);
      dataPanel.setLayout(layout);
      
      //Name

      LWLabel nameLabel = new LWLabel(m_reportsMsgBundle.getMessage("3023",
                                                                false));
      // REMAINDER ends the row, so each label and each field sits on its own line.
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      layout.setConstraints(nameLabel,constraints);
      constraints.ipady=0;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      dataPanel.add(nameLabel);

      nameField = new LWTextField();
      constraints.fill = GridBagConstraints.HORIZONTAL;
      // weightx 1.0 with horizontal fill lets the name field span the panel's width; both are
      // reset right after so the next label keeps its natural size.
      constraints.weightx = 1.0;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      layout.setConstraints(nameField,constraints);
      constraints.fill = GridBagConstraints.NONE;
      constraints.weightx = 0.0;
      constraints.gridwidth = 1;

      nameField.addFocusListener(this);
      nameField.addKeyListener(this);
      dataPanel.add(nameField);

      //SQL text
      LWLabel instanceLabel = new LWLabel(m_reportsMsgBundle.getMessage("3024", false));
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      layout.setConstraints(instanceLabel,constraints);
      constraints.ipady=0;
      constraints.gridwidth = 1;
      dataPanel.add(instanceLabel);

      sqlField = new LWTextArea();
        constraints.insets = new Insets(10,10,10,10);
      constraints.fill = GridBagConstraints.BOTH;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
        // The SQL area fills both directions and, with weighty 1.0 and REMAINDER height, takes the
        // vertical space left below the labels.
        constraints.gridheight = GridBagConstraints.REMAINDER;
      constraints.weighty = 1.0;
      layout.setConstraints(sqlField,constraints);
       constraints.insets = new Insets(1,1,1,1);
      constraints.fill = GridBagConstraints.NONE;
     

      sqlField.addFocusListener(this);
      sqlField.addKeyListener(this);
      constraints.gridwidth = 1;
      dataPanel.add(sqlField);
      // set wrapper
      sqlField.setTextWrapper(WordWrapper.getTextWrapper());
      
      
      // Fill out the rest of the area
      EwtContainer fill = new EwtContainer();
      // The empty filler also gets weighty 1.0, so it shares leftover height with the SQL area.
      constraints.weighty = 1.0;
      layout.setConstraints(fill, constraints);
      constraints.weighty = 0.0;
      dataPanel.add(fill);
      return dataPanel;
  }
  
  protected boolean ValidateOnSelectionChange(){
  String strColumnName = nameField.getText();
    // The placeholder counts as no name, so a field still showing it is rejected as empty.
    if(strColumnName.equalsIgnoreCase(m_msgBundle.getMessage("3848",false)))
      strColumnName="";
        
    // Checks stop at the first failure: a name such as a[1] is rejected for the bracket, x]=y for
    // the ]= pair, while x]y passes.
    if (strColumnName.equals(""))
    {
     dispColNameErrMsg(m_reportsMsgBundle.getMessage("3029", false));
     return false;      
    }
    else if(strColumnName.indexOf("[") != -1)
    {
      dispColNameErrMsg(m_reportsMsgBundle.getMessage("3028", false, new Object[] {"["}));
         return false;
    }    
    else if(strColumnName.indexOf("]=") != -1)
    {
      dispColNameErrMsg(m_reportsMsgBundle.getMessage("3028", false, new Object[] {"]="}));
         return false;
    }
  
  // The SQL is checked only after the name passes; it has no placeholder, so only truly empty text
  // or text containing [ is refused.
  String sqlScript = sqlField.getText();
    if(sqlScript.equals(""))
    {
      dispColNameErrMsg(m_reportsMsgBundle.getMessage("3030", false));
      return false;
    }

    else if(sqlScript.indexOf("[") != -1)
    {
      dispColNameErrMsg(m_reportsMsgBundle.getMessage("3031", false, new Object[] {"["}));
        return false;      
    }  
    return true;
  }



  protected void addObject(){
    // The new entry is appended, so its index is the count minus one; with three scripts after the
    // add, index 2 is displayed.
    m_report.addEmptyElementToUserDefinedScriptsInScratchpad();
    displayObjectInList((short) (m_report.getNumUserDefinedScriptsInScratchpad() - 1));
        // Selecting and focusing the name lets the user type over the placeholder at once.
        nameField.selectAll();
        nameField.requestFocus();
  }
/**
   * Displays the error alert for column name.
   *
   * @param strMsg  The message
   */
  private void dispColNameErrMsg(String strMsg)
  {
    // The frame is found from m_pagePanel, which is set in onCreatePage; every validation message,
    // for the name and the SQL alike, goes through here.
    BufferedFrame frame = VtxWindowsUtil.getFrame(m_pagePanel);
    AppAlert alert = new AppAlert(frame, 0, 1);

    alert.setMessage(strMsg);
    alert.runAlert();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
  }
  protected void displayObject(short objNum){
      currentColNum=objNum;
    String displayName = m_report.getNameUserDefinedScriptsInScratchpadAt(objNum);
    String sqlScript = m_report.getSqlUserDefinedScriptsInScratchpadAt(objNum);
    sqlField.setText(sqlScript);
    setBaseControls(displayName);
    // An unnamed entry shows the placeholder upper-cased and fully selected, with the caret at its
    // end, so typing replaces it.
    if (displayName.equals(""))
         {
            nameField.setText(m_msgBundle.getMessage("3848", false).toUpperCase());
           nameField.requestFocus();

           int l = nameField.getTextLength();
           if (l > 0)
            {
                nameField.selectAll();
                nameField.setCaretPosition(l);
            }
        }
        else
        {
            nameField.setText(displayName);
             nameField.requestFocus();
         }    
     
  }

  /**
   * Callback invoked when the component gains focus.
   *
   * @param event event generated
   */
  public void focusGained(FocusEvent event)
  {
      if (event.getComponent() == nameField)
        {
            // Selecting the whole name on focus lets typing replace it; an empty field is left
            // alone.
            int l = nameField.getTextLength();
            if (l > 0)
            {
                nameField.selectAll();
                nameField.setCaretPosition(l);
            }
        }
  }
  public void focusLost(FocusEvent event)
  {
    if (event.getComponent() == nameField)
      {
         lostFocusNameField();
      }
      else if (event.getComponent() == sqlField)
        {
           lostFocussqlField();
        }
    
  }

  protected String[] getAllObjectNames(){
    int count = m_report.getNumUserDefinedScriptsInScratchpad();
    // Names are returned as stored, so an unnamed entry appears as an empty string rather than the
    // placeholder.
    String[] returnList = new String[count];

    for (int x = 0; x < count; x++)
    {
      String scriptName = m_report.getNameUserDefinedScriptsInScratchpadAt(x);
      returnList[x] = scriptName;
    }
    return returnList;

  }
  protected short getCurrentObjNum(){
      return currentColNum;
  }
  protected String getInsertButtonLabel(){
        return m_msgBundle.getMessage("3109", false);
    }
    protected int getObjListSize(){
       return m_report.getNumUserDefinedScriptsInScratchpad();
    }
    protected String getObjectLabelText()
    {
      return m_reportsMsgBundle.getMessage("3026",false);
    }
    protected String getPropertiesLabel(Object[] objs)
    {
      return m_reportsMsgBundle.getMessage("3025",false,objs);
    }
  /**
   * Callback that is invoked when a key is typed.
   *
   * @param event  event generated
   */
  public void keyTyped(KeyEvent event)
  {
  }
    public void keyPressed(java.awt.event.KeyEvent keyEvent){
    }
    public void keyReleased(java.awt.event.KeyEvent keyEvent){
                // Each key release sends the current name to the list, with the placeholder mapped
                // to empty; the scratchpad itself is written only on focus loss.
                if (keyEvent.getSource() == nameField)
            {
                String strColumnName = nameField.getText();
                if (strColumnName.equalsIgnoreCase(m_msgBundle.getMessage("3848", false)))
                    strColumnName = "";
                updateObjNameInList(strColumnName);
            }
    
    }


    private void lostFocusNameField(){
        String thisName = nameField.getText();
        if (thisName.equalsIgnoreCase(m_msgBundle.getMessage("3848", false)))
			thisName="";
        // The name is stored at currentColNum with the placeholder mapped to empty, so this path
        // never stores the placeholder text.
        m_report.setNameUserDefinedScriptsInScratchpadAt(currentColNum, thisName);

    }
      private void lostFocussqlField(){
                 String sqlScript = sqlField.getText();
                 // The SQL text is stored exactly as typed, with no placeholder mapping.
                 m_report.setSqlUserDefinedScriptsInScratchpadAt(currentColNum,sqlScript);              
      }

  protected short moveObjectDownInList(int objNum){
      //N/A
      return 0;  
  }
  protected short moveObjectUpInList(int objNum){
      //N/A
      return 0;  
  }
  /**
   *	Callback that is invoked to perform actions with respect to a
   *  particular page. Methods that are unique to a particular page
   *  can be implemented by overriding it in the respective classes
   */
  protected void onCreatePage(EwtContainer pagePanel,
			      EwtContainer parentContainer)
  {
    super.onCreatePage(pagePanel,parentContainer);
    // The base page is set up before the page panel is stored and index 0 is displayed, so each
    // page creation starts at the first entry.
    super.initializePage(true);
    m_pagePanel=pagePanel;
    //
    // Display the first item in the list
    //

    currentColNum = 0;
    displayObjectInList(currentColNum);
  }
    /**
   * Code that is exectued when an object is to be deleted
   * from the scratchpad. Returns the number of the removed object.
   */
  protected short removeObject()
  {
      m_report.removeUserDefinedScriptsInScratchpadAt(currentColNum);
      // The returned value is the index that was just removed.
      return currentColNum;
  }
  
  
}
