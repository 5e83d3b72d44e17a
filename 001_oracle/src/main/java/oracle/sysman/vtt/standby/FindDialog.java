/*
 * A dialog that asks for text to find in a log file and for a search direction, and records which
 * button closed it. The caller shows it, then reads getButtonClicked, getTextToFind and
 * getFindDirection once it is hidden. OK moves the entered text to the front of the combo box
 * history, and closing the window counts as Cancel. The direction is kept in a static field, so it
 * is shared by all instances and lasts beyond any one dialog.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vxx.standby.VxxUtil;

/** Dialog to allow user to enter text to find in the log file
 */
public class FindDialog extends BufferedDialog implements  ActionListener, ItemListener, WindowListener
{
  // Padding
  private static final int PAD = 10;

  // Padding from top of child panel
  private static final int CHILD_TOP_PAD = 0;

  /**
   * Built with true so the combo box has a text field that can be typed in; m_findText is that
   * field.
   */
  private ComboBox m_findComboBox = new ComboBox(true);
  private LWTextField m_findText = m_findComboBox.getLWTextField();
  private LWCheckbox m_forwardCheck = null;
  private LWCheckbox m_backwardCheck = null;
  // direction the user selected the last time (default = forward)
  protected static final int DIRECTION_FORWARD = 0;
  protected static final int DIRECTION_BACKWARD = 1;
  /**
   * Static, so a direction chosen in one dialog is returned by getFindDirection of any later one.
   */
  private static int m_findDirection = DIRECTION_FORWARD;

  private PushButton m_OKButton = null;
  private PushButton m_cancelButton = null;
  private HelpButton m_helpButton = null;

  // select which button was clicked
  protected static final int BUTTON_OK = 0;
  protected static final int BUTTON_CANCEL = 1;
  protected static final int BUTTON_HELP = 2;

  /**
   * Stays BUTTON_OK until a button or window close changes it.
   */
  private int m_buttonClicked = BUTTON_OK;

  public FindDialog(BufferedFrame parent)
  {
    // The parent frame is the owner and is also used to centre the dialog.
    super(parent, VxxUtil.stbyMsgBundle.getMessage("4090", false), true);
    addWindowListener(this);

    addContent();
    setSize(350, 230);
    setResizable(true);   // make the find dialog resizable
    // center dialog over parent window
    WindowUtils.centerWindow(this, parent);
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      if (e.getSource() == m_OKButton)
      {
        setButtonClicked(BUTTON_OK);

        // if Item is not empty, then add it to the combo box
        String theItem = m_findText.getText();
        // Empty text leaves the history unchanged, but the dialog still hides with BUTTON_OK.
        if (theItem.length() > 0)
        {
          String tmpList[] = m_findComboBox.getItems();

          // Any existing copy is removed before the insert so each string is listed once; for
          // example, with history b, a and the entry a, the result is a, b.
          for (int i = 0; i < tmpList.length; i++)
          {
            if ((tmpList[i]).equals(theItem))
            {
              m_findComboBox.remove(theItem);
            }
          }
          
          m_findComboBox.insert(theItem, 0);

          // Selecting the new first entry makes getTextToFind return the text just entered.
          m_findComboBox.select(0);
        }

        this.setVisible(false);
      }
      else if (e.getSource() == m_cancelButton)
      {
        setButtonClicked(BUTTON_CANCEL);

        this.setVisible(false);
      }
      else if (e.getSource() == m_helpButton)
      {
        // Help only records the click and leaves the dialog visible.
        setButtonClicked(BUTTON_HELP);

      }
    }
    catch(Throwable ex)
    {
      VxxUtil.displayExceptionBox(ex);
    }
  }

  //********************** Private
  private void addContent()
  {
    Container topPanel = new EwtContainer(new BorderLayout());

    EwtContainer childPanel = new EwtContainer(new GridBagLayout());
    ((topPanel)).add(childPanel, BorderLayout.NORTH);

    LWLabel findLabel = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("4091", false));
    VxxUtil.addComponent(childPanel, findLabel, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, 1, -1, -1, -1,
                                             new Insets(PAD, PAD, (PAD + CHILD_TOP_PAD), PAD), 0, 0, 0.0, 0.0);
    // Ties the label to the combo box so the label can move focus to it.
    findLabel.setLabelFor(m_findComboBox);
    VxxUtil.addComponent(childPanel, m_findComboBox, GridBagConstraints.WEST,
                                                      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                                                      new Insets(PAD, PAD, (PAD + CHILD_TOP_PAD), PAD), 0, 0, 1.0, 0.0);
    EwtContainer directionPanel = addDirectionPanel();
    VxxUtil.addComponent(childPanel, directionPanel, GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE, 1, 0, -1, -1,
                                                     new Insets(PAD, PAD, (PAD + CHILD_TOP_PAD), PAD), 0, 0, 0.0, 0.0);    

    // Setup Buttons
    m_OKButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
    m_OKButton.setDefault(true);
    m_OKButton.addActionListener(this);
    m_cancelButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
    m_cancelButton.addActionListener(this);
    m_helpButton = new HelpButton();


    // Add buttons at bottom
    Container buttonPanel = new ButtonBar();
    buttonPanel.add(m_OKButton);
    buttonPanel.add(m_cancelButton);
    
    Container bottomPanel = new EwtContainer();
    bottomPanel.add(buttonPanel, "West");
    bottomPanel.add(m_helpButton, "East");
    // The bottom bar holds OK and Cancel on the left and Help on the right, in the SOUTH region.
    add(bottomPanel, BorderLayout.SOUTH);

    // Add the topPanel to the dialog
    add(topPanel, BorderLayout.NORTH);


    setHelpBook("master");
    setHelpTopic("standby_View_Log_Find");
  }

  private EwtContainer addDirectionPanel()
  {
    EwtContainer directionPanel = new EwtContainer(new GridBagLayout());
    // Draws a titled group box around the two direction choices.
    directionPanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("4092", false)));

    LWCheckboxGroup directionCBG = new LWCheckboxGroup();
    // Forward Check box
    m_forwardCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4093", false), directionCBG, true);
    m_forwardCheck.addItemListener(this);
    VxxUtil.addComponent(directionPanel, m_forwardCheck,
                         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                         new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
    // Backward check box
    m_backwardCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4094", false), directionCBG, false);
    m_backwardCheck.addItemListener(this);
    VxxUtil.addComponent(directionPanel, m_backwardCheck,
                         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                         new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

    return directionPanel;
  }


  //***************** Protected
  protected int getButtonClicked()
  {
    return m_buttonClicked;
  }
  protected int getFindDirection()
  {
    return m_findDirection;
  }
  protected String getTextToFind()
  {
    // Returns the selected history entry, which after OK is the text just entered.
    return m_findComboBox.getSelectedItem();
  }

  public void itemStateChanged(ItemEvent e)
  {
    try
    {
      // Only the box that becomes checked updates the direction; the event for the box being
      // cleared is ignored.
      if(e.getSource() == m_forwardCheck)
      {
        if (m_forwardCheck.getState() == true)
        {
          setFindDirection(DIRECTION_FORWARD);
        }
      }
      else if(e.getSource() == m_backwardCheck)
      {      
        if (m_backwardCheck.getState() == true)
        {
          setFindDirection(DIRECTION_BACKWARD);
        }
      }
    }
    catch(Throwable ex)
    {
      VxxUtil.displayExceptionBox(ex);
    }
  }

    //***************** Private
  private void setButtonClicked(int buttonClicked)
  {
    m_buttonClicked = buttonClicked;
  }
  private void setFindDirection(int direction)
  {
    m_findDirection = direction;
  }

  //***************** Public
  public void windowActivated(WindowEvent e)
  {
    try
    {
      m_findText.requestFocus();

      // On each activation the newest history entry is selected again, so the field shows the last
      // search.
      if (m_findComboBox.getItemCount() > 0)
      {
        m_findComboBox.select(0);
      }
    }
    catch(Throwable ex)
    {
      VxxUtil.displayExceptionBox(ex);
    }  
  }    
  public void windowClosed(WindowEvent e){}
  public void windowClosing(WindowEvent e)
  {
    try
    {
      // Closing the window is treated like Cancel, so the caller does not run a search.
      setButtonClicked(BUTTON_CANCEL);
      this.setVisible(false);
    }
    catch(Throwable ex)
    {
      VxxUtil.displayExceptionBox(ex);
    }  
  }
  public void windowDeactivated(WindowEvent e){}
  public void windowDeiconified(WindowEvent e){}
  public void windowIconified(WindowEvent e){}
  public void windowOpened(WindowEvent e)
  {
    try
    {  
      // Focus is put in the text field at once so the user can type right away.
      m_findText.requestFocus();
    }
    catch(Throwable ex)
    {
      VxxUtil.displayExceptionBox(ex);
    }  
  }
}
