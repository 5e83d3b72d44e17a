/*
 * Shows a user's privileges as seven checkboxes and writes them back as one comma-separated
 * string. initializePage reads the object's privilege string and ticks each box whose name occurs
 * anywhere in it. When FULL is ticked, the five boxes under it are ticked and greyed out, both on
 * load and when FULL is clicked. updateObject rebuilds the string from the boxes in a fixed order,
 * but only if the page was displayed.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  This class implements the Privileges page for User properties.
 *
 */
public class UserPrivPropertyPage extends PropertyPage implements ItemListener
{

  //members
  private  Vector                  m_privs = new Vector();
  /**
   * Cast from the constructor's ClientObject; this is the source of the privileges on load and
   * their target on update.
   */
  private  UserClientObject        m_obj;
  private  LWCheckbox              m_profileAccess;
  private  LWCheckbox              m_full;
  private  LWCheckbox              m_read;
  private  LWCheckbox              m_writeup;
  private  LWCheckbox              m_writedown;
  private  LWCheckbox              m_writeacross;
  private  LWCheckbox              m_compaccess;
  /**
   * Static, so the setPackage call in each constructor affects every instance of this page.
   */
  private  static MessageBundle  m_msgBundle = MessageBundle.getMessageBundle("Lbac");


  /**
   *  Constructor
   */
  public UserPrivPropertyPage(ClientObject obj)
  {

    //Construct base class
    super("");
    // Any ClientObject that is not a UserClientObject makes this cast throw ClassCastException.
    m_obj = (UserClientObject)obj;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle(m_msgBundle.getMessage("1720", false));
  }
  

/**
 * Check if the privileges passed is a substring of the passed string.
 */
private boolean isSubString(String str,String sub)
{
   // Tries each start index in str and stops at the first match. For example, "READ,WRITEUP" with
   // "WRITEUP" matches at index 5. A null str yields false, and a match counts even inside a
   // longer comma-separated item.
   boolean result = false;
   if (str !=null)
   {
      for (int i=0; i < str.length(); i++)
      {
         result = str.regionMatches(i,sub,0,sub.length());
         if(result)
            break;
      }
   }
   return result;
}

  /**
   * @see oracle.sysman.emSDK.adminObj.client.PropertyPage#initializePage
   */
  protected void initializePage()
  {
    //privileges text
    String privs = m_obj.getPrivileges();
    // PROFILE_ACCESS is set apart from FULL and is never ticked or disabled by it.
    m_profileAccess.setState(isSubString(privs,"PROFILE_ACCESS"));
    // With FULL present, the five detail boxes are ticked and disabled whatever else the string
    // says.
    if (isSubString(privs,"FULL")) {
       m_full.setState(true);
       m_read.setState(true);
       m_read.setEnabled(false);
       m_writeup.setState(true);
       m_writeup.setEnabled(false);
       m_writedown.setState(true);
       m_writedown.setEnabled(false);
       m_writeacross.setState(true);
       m_writeacross.setEnabled(false);
       m_compaccess.setState(true);
       m_compaccess.setEnabled(false);
    }

    else {
       // Without FULL, each detail box follows only its own name's presence in the string.
       m_read.setState(isSubString(privs,"READ"));
       m_writeup.setState(isSubString(privs,"WRITEUP"));
       m_writedown.setState(isSubString(privs,"WRITEDOWN"));
       m_writeacross.setState(isSubString(privs,"WRITEACROSS"));
       m_compaccess.setState(isSubString(privs,"COMPACCESS"));
    }

  }

  public void itemStateChanged(ItemEvent ie)
  {
    // Only the FULL box cascades to other boxes; a change to any box still marks the page
    // modified.
    if(ie.getSource() == m_full)
    {
      if(m_full.getState() == true)
      {
        m_read.setState(true);
        m_read.setEnabled(false);
        m_writeup.setState(true);
        m_writeup.setEnabled(false);
        m_writedown.setState(true);
        m_writedown.setEnabled(false);
        m_writeacross.setState(true);
        m_writeacross.setEnabled(false);
        m_compaccess.setState(true);
        m_compaccess.setEnabled(false);
      }
      else
      {
        // Unticking FULL re-enables the detail boxes but leaves them ticked.
        m_read.setEnabled(true);
        m_writeup.setEnabled(true);
        m_writedown.setEnabled(true);
        m_writeacross.setEnabled(true);
        m_compaccess.setEnabled(true);
      }
    }
    setModified(true);
  }

  /**
   * @see oracle.sysman.emSDK.adminObj.client.PropertyPage#onCreatePage
   */
  protected void onCreatePage()
  {
    ((Container)this).setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    //PROFILE_ACCESS checkbox
    m_profileAccess = new LWCheckbox("PROFILE_ACCESS");
    m_profileAccess.setToolTipValue(m_msgBundle.getMessage("1730", false));
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    // A vertical weight of 0.1 against 1.0 for the other rows gives this row little of the extra
    // height.
    gbc.weighty = 0.1;
    gbc.insets = new Insets(0,0,0,0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(m_profileAccess, gbc);
    ((Container)this).add(m_profileAccess);
    m_profileAccess.addItemListener(this);

    //Full checkbox
    GridBagConstraints gbc2 = new GridBagConstraints();
    m_full = new LWCheckbox("FULL");
    m_full.setToolTipValue(m_msgBundle.getMessage("1740", false));
    gbc2.fill = GridBagConstraints.BOTH;
    gbc2.gridx = 0;
    gbc2.gridy = 1;
    gbc2.weightx = 0.0;
    gbc2.weighty = 1.0;
    gbc2.insets = new Insets(0,0,0,0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(m_full, gbc2);
    ((Container)this).add(m_full);
    m_full.addItemListener(this);

    //Read Checkbox
    GridBagConstraints gbc5 = new GridBagConstraints();
    m_read = new LWCheckbox("READ");
    m_read.setToolTipValue(m_msgBundle.getMessage("1750", false));
    gbc5.fill = GridBagConstraints.BOTH;
    gbc5.gridx = 0;
    gbc5.gridy = 2;
    gbc5.weightx = 0.0;
    gbc5.weighty = 1.0;
    // The 15-pixel left inset indents the detail boxes under FULL.
    gbc5.insets = new Insets(0,15,0,0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(m_read, gbc5);
    ((Container)this).add(m_read);
    m_read.addItemListener(this);

    //Writeup CheckBox
    GridBagConstraints gbc6 = new GridBagConstraints();
    m_writeup = new LWCheckbox("WRITEUP");
    m_writeup.setToolTipValue(m_msgBundle.getMessage("1770", false));
    gbc6.fill = GridBagConstraints.BOTH;
    gbc6.gridx = 0;
    gbc6.gridy = 3;
    gbc6.weightx = 0.0;
    gbc6.weighty = 1.0;
    gbc6.insets = new Insets(0,15,0,0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(m_writeup, gbc6);
    ((Container)this).add(m_writeup);
    m_writeup.addItemListener(this);

    //WRITEDOWN checkbox
    GridBagConstraints gbc7 = new GridBagConstraints();
    m_writedown = new LWCheckbox("WRITEDOWN");
    m_writedown.setToolTipValue(m_msgBundle.getMessage("1780", false));
    gbc7.fill = GridBagConstraints.BOTH;
    gbc7.gridx = 0;
    gbc7.gridy = 4;
    gbc7.weightx = 0.0;
    gbc7.weighty = 1.0;
    gbc7.insets = new Insets(0,15,0,0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(m_writedown, gbc7);
    ((Container)this).add(m_writedown);
    m_writedown.addItemListener(this);

    //WRITEACROSS checkbox
    GridBagConstraints gbc8 = new GridBagConstraints();
    m_writeacross = new LWCheckbox("WRITEACROSS");
    m_writeacross.setToolTipValue(m_msgBundle.getMessage("1790", false));
    gbc8.fill = GridBagConstraints.BOTH;
    gbc8.gridx = 0;
    gbc8.gridy = 5;
    gbc8.weightx = 0.0;
    gbc8.weighty = 1.0;
    gbc8.insets = new Insets(0,15,0,0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(m_writeacross, gbc8);
    ((Container)this).add(m_writeacross);
    m_writeacross.addItemListener(this);

    //COMPACCESS checkbox
    GridBagConstraints gbc9 = new GridBagConstraints();
    m_compaccess = new LWCheckbox("COMPACCESS");
    m_compaccess.setToolTipValue(m_msgBundle.getMessage("1800", false));
    gbc9.fill = GridBagConstraints.BOTH;
    gbc9.gridx = 0;
    gbc9.gridy = 6;
    gbc9.weightx = 0.0;
    gbc9.weighty = 1.0;
    gbc9.insets = new Insets(0,15,0,0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints(m_compaccess, gbc9);
    ((Container)this).add(m_compaccess);
    m_compaccess.addItemListener(this);

  }

 /**
  * Convert the privileges to form a String separated by commas.
  */
 private String privsToString()
 {
   // Stays null when no box is ticked, so setPrivileges can then receive null.
   String str = null;

   if(m_profileAccess.getState())
	str = "PROFILE_ACCESS";
   // Names are appended in a fixed order. For example, PROFILE_ACCESS and READ ticked give
   // "PROFILE_ACCESS,READ", and FULL alone gives
   // "FULL,READ,WRITEUP,WRITEDOWN,WRITEACROSS,COMPACCESS" because FULL ticks the five boxes below
   // it.
   if (m_full.getState())
   {
	if(str == null)
		str = "FULL";
	else
		str = str + ",FULL";
   }
   if (m_read.getState())
   {
	if(str == null)
		str = "READ";
	else
		str = str + ",READ";
   }
   if (m_writeup.getState())
   {
      if(str == null)
		str = "WRITEUP";
	else
		str = str + ",WRITEUP";
   }
   if (m_writedown.getState())
   {
	if(str == null)
		str = "WRITEDOWN";
	else
		str = str + ",WRITEDOWN";
   }
   if (m_writeacross.getState())
   {
      if(str == null)
		str = "WRITEACROSS";
	else
		str = str + ",WRITEACROSS";
   }
   if (m_compaccess.getState())
   {
      if(str == null)
		str = "COMPACCESS";
	else
		str = str + ",COMPACCESS";
   }
   return str;
 }


  /**
   * @see oracle.sysman.emSDK.adminObj.client.PropertyPage#updateObject
   */
  public void updateObject()
  {
    // If the page was never displayed, the object's privileges are left unchanged.
    if (isDisplayed())
    {
      //Set privileges
      m_obj.setPrivileges(privsToString());
    }
  }

} 

//End of UserPrivPropertyPage class definition.
