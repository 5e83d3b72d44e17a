/*
 * Presents an alert dialog with one group panel holding a global database name field and a SID
 * field. Both fields are prefilled from the local database through RepositoryManagerImpl when
 * isCurrentSidExists reports false. Editing the global name keeps the SID in step while one is a
 * prefix of the other. On any button but cancel, dismissAlert validates the SID and then the
 * global name, showing an error alert and keeping the dialog open on the first failure. getSidName
 * and getGlobalDbName return the trimmed field values.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;

public class ChangeDbSidDialog extends AppAlert
{
  /* Sizes of the text fields and maximum SID lengths;
  ** larger on Windows.
  */
  private static final int GDB_TEXTFIELD_SIZE = 30;
  private static final int SID_TEXTFIELD_SIZE_ON_WINDOWS = 30;
  private static final int MAX_SID_LENGTH_ON_WINDOWS = 64;
  /**
   * These two are not final because the constructor raises them to the Windows values; being
   * static, that change persists for every later dialog in the process.
   */
  private static int SID_TEXTFIELD_SIZE = 12;
  private static int MAX_SID_LENGTH = 8;
  /* Indentation for labels
  */  
  private static final int OPTION_INDENT_1 = 10;
  private static final int OPTION_INDENT_2 = 30;
  
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");
    
  
  private RepositoryManagerImpl m_obj;

  private LWLabel m_globalDbNameLabel;
  private LWTextField m_globalDbName;
  private LWLabel m_createSidNameLabel;
  private LWTextField m_createSidName;  

  
  /**
   * The SID width and length limit are chosen before the text fields are created, so the
   * OS-specific values take effect.
   */
  ChangeDbSidDialog(Frame dlg,
          RepositoryManagerImpl obj)
  {
    super(dlg, "VtoeRepMgr", "9043",  false, 3, 13);
	setHelpBook("master");

	setHelpTopic("VtoeChangeDbSidDialog");  

    m_obj = obj;
    if(OsUtilsBase.isWindows())
    {
    	SID_TEXTFIELD_SIZE = SID_TEXTFIELD_SIZE_ON_WINDOWS;
    	MAX_SID_LENGTH = MAX_SID_LENGTH_ON_WINDOWS;
    }
    m_globalDbName = new LWTextField(GDB_TEXTFIELD_SIZE);
    m_createSidName = new LWTextField(SID_TEXTFIELD_SIZE);
    setTitle(m_msgBundle.getMessage("10024", false));
    this.setExtraComponent(createSidPanel());
  }

    /**
     * Lays out label and field rows in a GridBagLayout: labels use RELATIVE width and fields
     * REMAINDER, so each pair ends its own row, with labels indented by OPTION_INDENT_2.
     */
    private void createCreateInstancePanel(EwtContainer instanceFields, boolean sidExists)
    {
      String msgKey = "";
      String msgStr = "";
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      
      msgKey = "10028";
      msgStr = m_msgBundle.getMessage(msgKey, false);
      m_globalDbNameLabel = new LWLabel(msgStr);
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, OPTION_INDENT_2, 0, 0);

      instanceFields.add(m_globalDbNameLabel, gbc);

      if (!sidExists)
      {
        m_globalDbName.setText(m_obj.getLocalDatabaseGlobalName());
      }
      // Example: with a SID of or, typing orcl.example.com strips the domain to orcl, which starts
      // with or, so the SID becomes orcl. An empty SID is a prefix of any name and is filled the
      // same way, while an unrelated SID such as xyz is left alone.
      m_globalDbName.addTextListener(new TextListener()
      {
        public void textValueChanged(TextEvent e)
        {
          String newSidName = m_createSidName.getText().trim();
          String strGdbName = m_globalDbName.getText().trim();
          // Filter the domain name from the Global Database Name

          int dotLoc = strGdbName.indexOf(".");
          if (dotLoc != -1)
          {
            strGdbName = strGdbName.substring(0, dotLoc);
          }

          // If either one is prefix of the other, make them equal.
          if (!strGdbName.equals("")
              && (strGdbName.startsWith(newSidName)
                  || newSidName.startsWith(strGdbName)))
          {
            int length = strGdbName.length();
            int max = ((LWCommonText)m_createSidName).getMaximumChars();
            // The copied name is truncated to the SID limit: with the default limit of 8,
            // inventorydb becomes inventor.
            if(length >= max)
            {
              strGdbName = strGdbName.substring(0, max);
            }
            m_createSidName.setText(strGdbName);
          }
        }
      });

      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(5, 5, 0, 10);
      instanceFields.add(m_globalDbName, gbc);
      m_globalDbNameLabel.setLabelFor(m_globalDbName);
      msgKey = "10030";
      msgStr = m_msgBundle.getMessage(msgKey, false);
      m_createSidNameLabel = new LWLabel(msgStr);
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, OPTION_INDENT_2, 10, 0);
      instanceFields.add(m_createSidNameLabel, gbc);
      ((LWCommonText)m_createSidName).setMaximumChars(MAX_SID_LENGTH);
      if (!sidExists)
      {
        m_createSidName.setText(m_obj.getLocalDatabaseSID());
      }
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(5, 5, 10, 10);
      instanceFields.add(m_createSidName, gbc);
      m_createSidNameLabel.setLabelFor(m_createSidName);
    }

  
    private EwtContainer createSidPanel()
    {
      // sidExists decides whether the fields are prefilled with the local database's global name
      // and SID.
      boolean sidExists = true;
      EwtContainer primaryPanel = new EwtContainer(new GridBagLayout());
      primaryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10035", false)));
      m_obj.getAllLocalDatabaseSIDs();
      sidExists = m_obj.isCurrentSidExists();
      
      createCreateInstancePanel(primaryPanel, sidExists);
      return primaryPanel;

    }
    
    /**
     * Cancel closes without checks. Any other component closes only if the SID and then the global
     * name pass; isGlobalNameValid is skipped once the SID fails, so only one error alert appears.
     */
    public void dismissAlert(Component c)
    {
      boolean ok = true;
      if (c != this.getCancelComponent())
      {
        ok = isSidValid();

        if (ok)
        {
          ok = isGlobalNameValid();
        }
      }
      if (ok)
      {
        super.dismissAlert(c);
      }
    }    
    
    /**
     * Null text becomes an empty string, so the validators can compare with empty text without a
     * null check.
     */
    String getGlobalDbName()
    {
      String strGlobalDbName  = m_globalDbName.getText();
      if (strGlobalDbName  == null) 
      {
        strGlobalDbName   = "";
      }
      return strGlobalDbName.trim();
    }
    
    String getSidName()
    {
      String strSidName = m_createSidName.getText();
      if (strSidName == null) 
      {
        strSidName  = "";
      }
      return strSidName.trim();
    }
          
    /**
     * Checks for emptiness first, then m_obj.isGlobalNameValid; a failure shows an alert titled
     * like this dialog and returns false.
     */
    private boolean isGlobalNameValid()
    {
      String strGlobalDbName  = null;
      boolean ok = false;
      String errorMsg = null;
      strGlobalDbName = getGlobalDbName();
      String [] params = new String[1];
      params[0] = strGlobalDbName;
      
      if (strGlobalDbName.equals(""))
      {
        errorMsg = m_msgBundle.getMessage("9045", false);
      }
      else if (m_obj.isGlobalNameValid(strGlobalDbName) == false)
      {
        errorMsg = m_msgBundle.getMessage("9048", false, params);
      }
      else
      {
        ok = true;
      }
      if (!ok)
      {
        AppAlert a = new AppAlert(this, errorMsg,
                               0, 1);
        a.setTitle(getTitle());
        a.runAlert();
        a.dispose();
      }
      return ok;
    }
  
    /**
     * Rejects, in order, an empty SID, a name that m_obj.isSidNameValid refuses and a SID that
     * already exists. The first failing rule picks the message, with the SID as the parameter for
     * the last two.
     */
    private boolean isSidValid()
    {
      String strSidName = null;
      boolean ok = false;
      String errorMsg = null;
      strSidName = getSidName();
      String [] params = new String[1];
      params[0] = strSidName;
      
      if (strSidName.equals(""))
      {
        errorMsg = m_msgBundle.getMessage("9044", false);
      }
      else if ((m_obj.isSidNameValid(strSidName)) == false)
      {
        errorMsg = m_msgBundle.getMessage("9047", false, params);
      }
      else if (m_obj.isSidExists(strSidName) == true)
      {
        errorMsg = m_msgBundle.getMessage("9046", false, params);
      }
      else
      {
        ok = true;
      }
      if (!ok)
      {
        AppAlert a = new AppAlert(this, errorMsg,
                               0, 1);
        a.setTitle(getTitle());
        a.runAlert();
        a.dispose();
      }
      return ok;
    }
}
