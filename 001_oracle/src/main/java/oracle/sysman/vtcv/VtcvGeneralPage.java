/*
 * Builds and saves the general property page for one user account: the name, the password and
 * confirm fields, the privilege checkboxes, the refresh intervals and the description.
 * onCreatePage builds the widgets. createAccessPanel calls getAccessInfo to load the current
 * privileges, and createGroupPanel then reads the super user box to decide whether to add a second
 * refresh control. initializePage loads the values from the user's server object. updateObject
 * writes them back in a fixed order, but only when loading succeeded. The static locale list and
 * message bundle are shared by every instance, and m_bUpdatePrivileges decides whether the
 * directory manager is asked to store privileges.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduOwnedObjectsException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vt.console.group.GroupAutoRefresh;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalArgumentException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

class VtcvGeneralPage extends VtoPropertyPage implements ItemListener
{
  /**
   * Set only by the last statement of initializePage's try block, so a page whose values failed to
   * load leaves it false and updateObject writes nothing.
   */
  boolean m_bNeedUpdateObject = false;
  private VtcvUser m_userClientObj;

  /**
   * Static, yet every constructor reassigns it with that user's current locale, so all open pages
   * use the bundle of the most recently constructed one.
   */
  private static MessageBundle m_msg = null;
  /**
   * initializePage writes this placeholder into both password fields. passwordChanged reports no
   * change only while both fields still hold it exactly.
   */
  private static final String  s_sDummyPassword = "********";
  // List of all locale sorted by display name.
  static Locale[]        m_locales = null;
  String                 m_sDisplayName = "";
  Locale                 m_loUserLocale;
  String                 m_sTimeZoneID = "";
  // Default to valid index 0, user's locale may not ever get read.
  int                    initialLocaleIndex = 0;
  // maps a time zone preference number to a time zone description
  Hashtable              m_hTimeZoneMap = new Hashtable();
  // maps a time zone description back to its preference number
  Hashtable              m_hRevTimeZoneMap = new Hashtable();

  /**
   * Original privilege states set by getAccessInfo; they remain false when another user's details
   * cannot be read.
   */
  private boolean m_suOrig = false;
  private boolean m_jsOrig = false;
  private boolean m_esOrig = false;
  /**
   * Cleared when the caller is not a super user or another user's details cannot be read.
   * updatePrivileges then saves only the refresh
   * intervals.
   */
  private boolean m_bUpdatePrivileges = true;

  /**
   * Directory manager from the constructor, used to read another user's principal details and to
   * store privileges together with an encrypted password.
   */
  private Vdu m_VduManager = null;

  // GUI fields --------------------------------------------------
  private LWLabel         m_lblUsername;
  private LWTextField     m_tfUsername;
  private LWLabel         m_lblPassword;
  private FixedLengthPasswordField  m_tfPassword;
  private LWLabel         m_lblConfirm;
  private FixedLengthPasswordField  m_tfConfirm;
  private LWCheckbox      m_cbAdvanced;
  private VtxGBPanel  m_AccessPanel = null;
  private LWCheckbox      m_superuser = null;
  private LWCheckbox      m_jobSystem = null;
  private LWCheckbox      m_eventSystem = null;
  private VtxGBPanel    m_pnlLocation;
  private LWLabel         m_lblLanguage;
  private LWChoice        m_chLanguage;
  private LWLabel         m_lblDate;
  private LWChoice        m_chDate;
  private LWLabel         m_lblTime;
  private LWChoice        m_chTime;
  private LWLabel         m_lblTimeZonePref;
  private LWChoice        m_chTimeZonePref;
  private LWLabel         m_lblDesc;
  private ScrollBox       m_sbDesc;
  private LWTextArea      m_taDesc;
  private GroupAutoRefresh  m_refreshInterval = null;
  /**
   * Stays null unless the super user box is checked when createGroupPanel runs, which is why
   * updatePrivileges tests it before saving.
   */
  private GroupAutoRefresh  m_minInterval = null;

  VtcvGeneralPage(VtcvUser a_userClientObj, VxxOEMKey a_key, Vdu aVdu)
  {
    super(new String(""));
    // The bundle must exist before setTitle, because the title comes from it.
    m_msg = new MessageBundle("Vtc",
                              a_userClientObj.getCurrentLocale());
    setTitle(m_msg.getMessage("6600", false));
    VtxAssert.notNull(a_userClientObj);
    m_userClientObj = a_userClientObj;
    m_VduManager = aVdu;

    // Set the help topic
    setHelpBook("master");
    setHelpTopic("VtcvGeneralPage");

    setUIDeferred(true);
  }

  private VtxGBPanel createAccessPanel()
  {
    int row = 0;
    VtxGBPanel pnlAccess = new VtxGBPanel();

    String strLabel = m_msg.getMessage("3505", false);

    m_superuser = new LWCheckbox(strLabel);
    // Only the super user box has this page as its item listener. The job and event boxes start
    // checked, but getAccessInfo overwrites all three states.
    m_superuser.addItemListener(this);

    strLabel = m_msg.getMessage("3506", false) ;
    m_jobSystem = new LWCheckbox(strLabel);
    m_jobSystem.setState(true);

    strLabel = m_msg.getMessage("3507", false);
    m_eventSystem = new LWCheckbox(strLabel);
    m_eventSystem.setState(true);

    // Must run after the three boxes are created, since it sets their states and enabled flags.
    getAccessInfo();

    pnlAccess.setBorderPainter(UIManager.createGroupBoxPainter(m_msg.getMessage("6911", false)));

    // The super user box sits alone on row 0; the job and event boxes share row 1 in columns 0 and
    // 1.
    pnlAccess.add(m_superuser, 0, row, 1, 1, GridBagConstraints.NONE,
                  GridBagConstraints.NORTHWEST, 1.0, 1.0, 5, 5, 0, 0, 0, 0);
    row++;
    pnlAccess.add(m_jobSystem, 0, row, 1, 1, GridBagConstraints.NONE,
                  GridBagConstraints.NORTHWEST, 1.0, 1.0, 5, 5, 5, 0, 0, 0);
    pnlAccess.add(m_eventSystem, 1, row, 1, 1, GridBagConstraints.NONE,
                  GridBagConstraints.WEST, 1.0, 1.0, 5, 5, 5, 0, 0, 0);


    return pnlAccess;
  }

  private VtxGBPanel createGroupPanel()
  {
      String strLabel = m_msg.getMessage("3620", false);
      VtxGBPanel pnlGroup = new VtxGBPanel();
      pnlGroup.setBorderPainter(UIManager.createGroupBoxPainter(strLabel));

      int row = 0;

      String strUser = "";
      try
      {
          // Any failure falls back to an empty name, and both refresh controls are still built.
          strUser = m_userClientObj.m_userServerObj.getDisplayName(m_userClientObj.getSessionKey());
      }
      catch (Exception e)
      {
          strUser = "";
      }

      // The first control gets null as its linked control; the second, built below, is linked to
      // this one.
      m_refreshInterval = new GroupAutoRefresh(strUser,
                                               m_userClientObj.m_userServerObj,
                                               (GroupAutoRefresh)null);

      pnlGroup.add(m_refreshInterval, 0, row, 1, 1, GridBagConstraints.NONE,
                   GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 5, 0, 0, 0, 0);
      // Reads the state that getAccessInfo put on the super user box, so createAccessPanel must be
      // called first. A page for a non-super user gets one refresh control and leaves
      // m_minInterval null.
      if(!m_superuser.getState())
          return pnlGroup;

      row += 1;

      m_minInterval = new GroupAutoRefresh(strUser,
                                           m_userClientObj.m_userServerObj,
                                           m_refreshInterval);

      pnlGroup.add(m_minInterval, 0, row, 1, 1, GridBagConstraints.NONE,
                   GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 5, 0, 0, 0, 0);

      return pnlGroup;
  }

  private VtxGBPanel createLocationPanel()
  {
    m_pnlLocation = new VtxGBPanel();

    String strTitle = m_msg.getMessage("6901", false);
    m_pnlLocation.setBorderPainter(UIManager.createGroupBoxPainter(strTitle));

    // Language choice, shown but not editable.
    m_lblLanguage = new LWLabel(m_msg.getMessage("6902", false));

    m_chLanguage = new LWChoice();
    m_chLanguage.setEnabled(false);

    m_pnlLocation.add(m_lblLanguage, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 0, 0.0, 5, 5, 5, 5);
    m_pnlLocation.add(m_chLanguage, 1, 0, 3, 1, GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST, 1, 1.0, 5, 5, 5, 5);

    // Time Zone Preference.
    m_lblTimeZonePref = new LWLabel(m_msg.getMessage("6906", false));
    m_chTimeZonePref = new LWChoice();
    // IL writes the chosen time zone to the server object as soon as an item is selected, not when
    // updateObject runs.
    m_chTimeZonePref.addItemListener(new IL());

    m_pnlLocation.add(m_lblTimeZonePref, 0, 1, 1, 1,
                      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                      0, 0.0, 5, 5, 5, 5);
    m_pnlLocation.add(m_chTimeZonePref, 1, 1, 1, 1,
                      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                      1, 1.0, 5, 5, 5, 5);

    return m_pnlLocation;
  }

  // Get the accessibility info from the VtcvUser client object.
  private void getAccessInfo()
  {
      String strUser = m_userClientObj.getUsername();
      String strCaller = m_userClientObj.getCallersUsername();
      // The comparison ignores case, so "ABC" and "abc" count as the same account.
      boolean bSameUser = strUser.equalsIgnoreCase(strCaller);
      // Describes the calling client, not the account shown on the page.
      boolean isSu = m_userClientObj.getClient().isSuperUser();

      if(!bSameUser) {
          // Cleared before the lookup and restored only after all three flags are read, so any of
          // the traced exceptions leaves privileges unsaved and the original flags false.
          m_bUpdatePrivileges = false;
          try
          {
              VduPrincipalDetails rec =
                  m_VduManager.getPrincipalDetails(m_userClientObj.getSessionKey(),
                                                   strUser);
            m_suOrig = rec.isSuperUser;
            m_jsOrig = rec.hasAccessToJob;
            m_esOrig = rec.hasAccessToEvent;
            m_bUpdatePrivileges = true;
          }
          catch (VxxInvalidOEMKeyException e) {VxxtTRACE.out(e);}
          catch (VdbLostConnectionException e) {VxxtTRACE.out(e);}
          catch (VduUnAuthorizedAccessException e) {VxxtTRACE.out(e);}
          catch (VduNoSuchPrincipalException e) {VxxtTRACE.out(e);}
          catch (VduException e) {VxxtTRACE.out(e);}
      } else {
          // For the caller's own account, the flags come from the caller's client instead of the
          // directory.
          m_suOrig = isSu;
          m_jsOrig = m_userClientObj.getClient().hasAccessToJobs();
          m_esOrig = m_userClientObj.getClient().hasAccessToEvents();
      }
      m_superuser.setState(m_suOrig);
      m_jobSystem.setState(m_jsOrig);
      m_eventSystem.setState(m_esOrig);

      // Privileges are read-only for sysman, for the caller's own account
      // and for callers that are not super users.
      if(strUser.equalsIgnoreCase("sysman") || bSameUser || !isSu)
      {
          m_superuser.setEnabled(false);
          m_jobSystem.setEnabled(false);
          m_eventSystem.setEnabled(false);
      }
      else if(m_suOrig)
      {
          // A super user always has job and event access.
          m_jobSystem.setEnabled(false);
          m_eventSystem.setEnabled(false);
      }
      // Runs after both branches: a caller who is not a super user never saves privileges, even
      // for their own account, though refresh intervals are still saved.
      if(!isSu)
          m_bUpdatePrivileges = false;
  }

  private String[] getAllTimeZonePref()
  {
    // Collects the map's values, which are descriptions, not numbers. Their order follows the
    // Hashtable's enumeration, not the numeric preferences.
    Enumeration temp = m_hTimeZoneMap.elements();
    Vector vecKeys = new Vector();

    while(temp.hasMoreElements())
    {
      vecKeys.addElement(temp.nextElement());
    }
    String[] strArrKeys = new String[vecKeys.size()];
    vecKeys.copyInto(strArrKeys);
    return(strArrKeys);
  }

  protected VboObject getObject()
  {
    return m_userClientObj.getBackendObj();
  }

  private String getPassword() throws VtoException
  {
    String aPassword = m_tfPassword.getText();
    String aConfirm = m_tfConfirm.getText();

    // Returns the raw text only when VtcvUser.validatePassword accepts the pair. Otherwise it
    // throws VtoException carrying bundle message 1004.
    if(!VtcvUser.validatePassword(aPassword, aConfirm))
    {
      final String msg = m_msg.getMessage("1004", true);
      throw (new VtoException(msg));
    }
    return (aPassword);
  }

  private String getTimeZonePref(int anIDX)
  {
    // The maps are keyed by strings, so the number is turned into its decimal text; a number that
    // is not in the map yields null.
    return((String)m_hTimeZoneMap.get(String.valueOf(anIDX)));
  }

  private int getTimeZonePref(String aDesc)
  {
    VtxAssert.notNull(aDesc);
    // An unknown description gives null here. Integer.parseInt(null) then throws
    // NumberFormatException, which is rethrown unchecked with the same message.
    String strPref = (String)m_hRevTimeZoneMap.get(aDesc);
    int iPref = 0;
    try
    {
      iPref = Integer.parseInt(strPref);
    }
    catch(NumberFormatException aNFE)
    {
      throw new RuntimeException(aNFE.getMessage());
    }
    return(iPref);
  }

  public VtcvUser getUserClientObj()
  {
    // Used by the inner IL listener to reach the server object.
    return m_userClientObj;
  }

  private void   initLocale() throws
                                 VxxIllegalAccessException,
                                 VxxInvalidOEMKeyException,
                                 VdvNoSuchUserException
  {
      VxxtTRACE.out(this.getClass().getName()+"::initLocale IN ");

      VxxtTRACE.out(this.getClass().getName()+" About to get the user's Locale");
      VdvLocale uLocale =
        m_userClientObj.m_userServerObj.getUserLocale(m_userClientObj.getSessionKey());
      VxxtTRACE.out(this.getClass().getName()+" Got the user's Locale");

      // The variant is kept, but the matching loop below compares only country and language.
      m_loUserLocale = new Locale(uLocale.language, uLocale.country, uLocale.variant);

    // Populate the language choice box and find the entry that reflects the user's
    // locale.
    if(m_locales == null)
    {
      // m_locales is static, so this list is built and sorted once and then reused by every later
      // page.
      Calendar cal = Calendar.getInstance();
      m_locales = cal.getAvailableLocales();
      int i = m_locales.length;
      HashCode[] ahcLocales = new HashCode[i];
      Locale[] loLocalesTmp = new Locale[i];
      i = 0;
      while(i < m_locales.length)
      {
        // Builds a key such as "English (United States)" from the display language and country.
        StringBuffer sbKey = new StringBuffer(m_locales[i].getDisplayLanguage());
        sbKey.append(" (");
        sbKey.append(m_locales[i].getDisplayCountry());
        sbKey.append(")");
        // Each HashCode pairs the key with the locale's original index, so the sorted order can be
        // mapped back to locales.
        ahcLocales[i] = new HashCode(sbKey.toString(), i);
        i++;
      }
      // Sort them by their display names.
      Sort.qSort(ahcLocales, i, new VtcvLocaleComparator());
      // Rebuild the array using the sorted list.
      i = 0;
      while(i < loLocalesTmp.length)
      {
        // If the entry sorted first came from index 5, slot 0 receives m_locales[5].
        loLocalesTmp[i] = m_locales[ahcLocales[i].m_int];
        i++;
      }
      m_locales = null;
      // The shared static list is replaced only after the sorted copy is complete.
      m_locales = loLocalesTmp;
    }

    StringBuffer sbTmp = null;
    int iTmp = 0;
    // The format string takes the display language and the display country.
    Format fmTemplate = null;
    sbTmp = new StringBuffer(m_msg.getMessage("8500", false));
    fmTemplate = new MessageFormat(sbTmp.toString());

    VxxtTRACE.out(m_locales.length+" locales found");

    while(iTmp < m_locales.length)
    {
      Locale loTmp = m_locales[iTmp];
      String[] vParamArray = new String[]{loTmp.getDisplayLanguage(),
          loTmp.getDisplayCountry()};
      // Descriptions are added in sorted order, so a choice index equals the m_locales index.
      String strLocaleDesc = fmTemplate.format(vParamArray);

      m_chLanguage.addItem(strLocaleDesc);
      // If several locales match, such as a plain form and a variant form, each match selects
      // again and the last one in sorted order wins. With no match, initialLocaleIndex stays 0 and
      // nothing is selected.
      if((m_loUserLocale.getCountry().equals(loTmp.getCountry())) &&
         (m_loUserLocale.getLanguage().equals(loTmp.getLanguage())))
      {
        VxxtTRACE.out("User locale is "+strLocaleDesc);
        this.initialLocaleIndex = iTmp;
        m_chLanguage.select(iTmp);
      }
      iTmp++;
    }
    VxxtTRACE.out(this.getClass().getName()+"::initLocale OUT ");
  }

  private void initTimeZonePref() throws VxxIllegalAccessException,
                                         VxxInvalidOEMKeyException,
                                         VdvNoSuchUserException
  {

    VxxtTRACE.out(this.getClass().getName()+"::initTimeZonePref ");

    String strTemp = m_msg.getMessage("6907", false);

    // Each description is stored both ways so the selected text can be turned back into its
    // number. Two equal descriptions would overwrite each other's reverse entry.
    m_hTimeZoneMap.put("2", strTemp);
    m_hRevTimeZoneMap.put(strTemp, "2");

    strTemp = m_msg.getMessage("6909", false);
    m_hTimeZoneMap.put("1", strTemp);
    m_hRevTimeZoneMap.put(strTemp, "1");

    strTemp =  m_msg.getMessage("6908", false);
    m_hTimeZoneMap.put("3", strTemp);
    m_hRevTimeZoneMap.put(strTemp, "3");

    int iTimeZone = m_userClientObj.m_userServerObj.getTimeZonePref();
    // The stored preference picks the description to select; a value other than 1, 2 or 3 gives
    // null.
    String strTimeZone = getTimeZonePref(iTimeZone);

    VxxtTRACE.out("User time zone is "+strTimeZone);

    String[] strArrAllTimeZone = getAllTimeZonePref();

    for(int i=0; i < strArrAllTimeZone.length; i++)
    {
      // Items are added in Hashtable enumeration order.
      m_chTimeZonePref.add(strArrAllTimeZone[i]);
    }
    m_chTimeZonePref.select(strTimeZone);
  }

  protected void   initializePage()
  {
    VxxtTRACE.out(this.getClass().getName()+"::initializePage ");
    try
    {
      // All reads share one try block, so a failure at any step is traced, later fields stay
      // unloaded and m_bNeedUpdateObject stays false.
      m_sDisplayName =
        m_userClientObj.m_userServerObj.getDisplayName(m_userClientObj.getSessionKey());
      VxxtTRACE.out("user display name is "+m_sDisplayName);
      m_tfUsername.setText(m_sDisplayName);
      // Disabled, so updateDisplayName normally finds the text unchanged and makes no server call.
      m_tfUsername.setEnabled(false);
      m_tfPassword.setText(VtcvGeneralPage.s_sDummyPassword);
      m_tfConfirm.setText(VtcvGeneralPage.s_sDummyPassword);
      m_tfPassword.requestFocus();
      // Selecting the placeholder lets the first keystroke replace it.
      m_tfPassword.selectAll();

      boolean bCurrentAdvFeature =
        m_userClientObj.m_userServerObj.getAdvancedFeatures(m_userClientObj.getSessionKey());
      m_cbAdvanced.setState(bCurrentAdvFeature);

      String strDesc =
        m_userClientObj.m_userServerObj.getDescription(m_userClientObj.getSessionKey());
      m_taDesc.setText(strDesc);

      m_bNeedUpdateObject = true;

    }
    catch(VxxIllegalAccessException aIAE){VxxtTRACE.out(aIAE);}
    catch(VdvNoSuchUserException aNSUE){VxxtTRACE.out(aNSUE);}
    catch(VxxInvalidOEMKeyException aOEMKE){VxxtTRACE.out(aOEMKE);}
  }

  public void itemStateChanged(ItemEvent e)
  {
      // Events from other sources are ignored; in the shown code only the super user box registers
      // this listener.
      if(e.getSource() == m_superuser){
          boolean flag = m_superuser.getState();
          // Checking the box forces job and event access on and locks both boxes. Unchecking
          // unlocks them but leaves them checked.
          if(flag){
              m_jobSystem.setState(true);
              m_eventSystem.setState(true);
          }
          m_jobSystem.setEnabled(!flag);
          m_eventSystem.setEnabled(!flag);
          // Notifies listeners of the user client object with old value null and the new state as
          // a Boolean.
          m_userClientObj.firePropertyChange(
            new PropertyChangeEvent(this,
                              "VtcvUser.SUPERADMIN",
                              null,
                              new Boolean(flag)));
      }
  }

  protected void   onCreatePage()
  {
    VxxtTRACE.out(this.getClass().getName()+"::onCreatePage ");
    setLayout(new BorderLayout());

    VtxGBPanel pnlVertical = new VtxGBPanel();
    VtxGBPanel pnlPassword = new VtxGBPanel();

    // Username Prompt
    final String strUsernamePrompt  = m_msg.getMessage("3502", false);
    m_lblUsername = new LWLabel(strUsernamePrompt);
    m_tfUsername = new LWTextField();
    m_lblUsername.setLabelFor(m_tfUsername);
    // The username field spans columns 1 to 3 on row 0. Password and confirm share row 1 in
    // columns 1 and 3, with their labels in columns 0 and 2.
    pnlPassword.add(m_lblUsername, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 0, 0.0, 5, 5, 0, 5);
    pnlPassword.add(m_tfUsername, 1, 0, 3, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1, 1.0, 5, 5, 0, 5);

    // Password Prompt
    final String strPasswordPrompt  = m_msg.getMessage("3503", false);
    m_lblPassword = new LWLabel(strPasswordPrompt);
    m_tfPassword = new FixedLengthPasswordField();
    m_lblPassword.setLabelFor(m_tfPassword);
    pnlPassword.add(m_lblPassword, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 0, 0.0, 5, 5, 0, 5);
    pnlPassword.add(m_tfPassword, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1, 1.0, 5, 5, 0, 5);

    // Confirm Prompt
    final String strConfirmPrompt  = m_msg.getMessage("3504", false);
    m_lblConfirm = new LWLabel(strConfirmPrompt);
    m_tfConfirm = new FixedLengthPasswordField();
    m_lblConfirm.setLabelFor(m_tfConfirm);
    pnlPassword.add(m_lblConfirm, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 0, 0.0, 5, 5, 0, 5);
    pnlPassword.add(m_tfConfirm, 3, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1, 1.0, 5, 5, 0, 5);

    // The advanced features checkbox is not added to the page; its state
    // is still loaded and saved.
      m_cbAdvanced = new LWCheckbox(m_msg.getMessage("6900", false));

    pnlVertical.add(pnlPassword, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1, 1.0, 0, 0, 0, 0, 0, 0);

    // createAccessPanel must be added before createGroupPanel is called, because the latter reads
    // the super user box.
    pnlVertical.add(createAccessPanel(), 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1, 1.0, 5, 0, 0, 0, 0, 0);

    pnlVertical.add(createGroupPanel(), 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1, 1.0, 5, 0, 0, 0, 0, 0);

    VtxGBPanel pnlMain = new VtxGBPanel();
    pnlMain.add(pnlVertical, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTH, 0, 0.0, 5, 5, 0, 5);

    // Add the description panel, a label and a text field.
    VtxGBPanel pnlDesc = new VtxGBPanel();
    final String strLabelText = m_msg.getMessage("6905", false);
    m_lblDesc = new LWLabel(strLabelText);
    m_taDesc = new LWTextArea("", 3, 40);
    m_sbDesc = new ScrollBox(m_taDesc);
    m_lblDesc.setLabelFor(m_taDesc);

    pnlDesc.add(m_lblDesc, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0, 0.0, 0, 0, 0, 0);
    pnlDesc.add(m_sbDesc, 0, 1, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.SOUTHWEST, 1, 1.0, 0, 0, 0, 0);

    pnlMain.add(pnlDesc, 0, 1, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.SOUTHWEST, 1, 1.0, 5, 5, 5, 5);

    this.validate();

    this.add(pnlMain, BorderLayout.CENTER);
  }

  // Return true if the password was changed by the administrator in the
  // password field, false otherwise.
  //
  private boolean passwordChanged()
  {
    String strPassword = m_tfPassword.getText();
    String strConfirm = m_tfConfirm.getText();
    // no change to the password
    if(VtcvGeneralPage.s_sDummyPassword.equals(strPassword) &&
       VtcvGeneralPage.s_sDummyPassword.equals(strConfirm))
    {
      return false;
    }
    else
      return true;
  }

  public void setObject(VboObject object)
  {
    return;
  }

  public void setObject(VtoObject obj)
  {
    super.setObject(obj);
    // Casts without a check, so an object that is not a VtcvUser throws ClassCastException after
    // the base class has stored it.
    m_userClientObj = (VtcvUser)obj;
  }

  private void updateAdvancedFeatures()
    throws VxxIllegalAccessException, VxxInvalidOEMKeyException,
           VdvNoSuchUserException
  {
    // Saved even though the checkbox is never shown; its state is the value initializePage loaded.
    boolean bAdvFeature = m_cbAdvanced.getState();
    m_userClientObj.m_userServerObj.setAdvancedFeatures(m_userClientObj.getSessionKey(), bAdvFeature);
  }

  private void updateDescription()
    throws VxxIllegalAccessException, VxxInvalidOEMKeyException,
           VdvNoSuchUserException
  {
    // Update the description.
    m_userClientObj.m_userServerObj.setDescription(m_userClientObj.getSessionKey(),
                                                   m_taDesc.getText());
  }

  private void updateDisplayName()
    throws VxxIllegalAccessException, VxxInvalidOEMKeyException,
           VdvNoSuchUserException
  {
    String strTemp = m_tfUsername.getText();
    // compareTo is case-sensitive, so any exact difference in the text triggers the server call.
    if(m_sDisplayName.compareTo(strTemp) != 0)
    {
      m_userClientObj.m_userServerObj.setDisplayName(m_userClientObj.getSessionKey(),
                                                     strTemp);
    }
  }

  private void updateLocale()
    throws VxxIllegalAccessException, VxxInvalidOEMKeyException,
           VdvNoSuchUserException
  {
  }

  protected void   updateObject() throws VtoException
  {
    VxxtTRACE.out("IN updateObject");
    if(m_bNeedUpdateObject == false) return;

    try
    {
      // The steps run in order, and the first exception stops the rest. For example, mismatched
      // passwords make getPassword throw in updatePassword after the display name is saved, but
      // before privileges, description and advanced features. VtoException is not caught here and
      // propagates as is; the five caught types are rewrapped with their messages.
      updateDisplayName();
      updatePassword();
      updatePrivileges();
      updateLocale();
      updateDescription();
      updateAdvancedFeatures();
    }
    catch(VxxIllegalAccessException aIAE)
    {
      VxxtTRACE.out(aIAE);
      throw new VtoException(aIAE.getMessage());
    }
    catch(SecureCommException aSCE)
    {
      VxxtTRACE.out(aSCE);
      throw new VtoException(aSCE.getMessage());
    }
    catch(VdvNoSuchUserException aNSUE)
    {
      VxxtTRACE.out(aNSUE);
      throw new VtoException(aNSUE.getMessage());
    }
    catch(VxxInvalidOEMKeyException aIOOKE)
    {
      VxxtTRACE.out(aIOOKE);
      throw new VtoException(aIOOKE.getMessage());
    }
    catch(VdbLostConnectionException aLCE)
    {
      VxxtTRACE.out(aLCE);
      throw new VtoException(aLCE.getMessage());
    }
    VxxtTRACE.out("OUT updateObject");
  }

  private void   updatePassword()
    throws VxxIllegalAccessException, VxxInvalidOEMKeyException,
           VdvNoSuchUserException, VdbLostConnectionException,
           VtoException, SecureCommException
  {
    // The password is only changed here when it was edited and the
    // page shows the session user's own account.
    if(!passwordChanged())
    {
      // "No change"
      return;
    }
    else if(!m_sDisplayName.equalsIgnoreCase(m_userClientObj.getSessionUsername()))
    {
      // An administrator editing another account lands here. Any new password for that account is
      // sent by updatePrivileges instead.
      return;
    }
    else
    {
      // getPassword validates the pair first, so changePassword receives only an accepted
      // password.
      m_userClientObj.changePassword(getPassword());
    }
  }

  private void updatePrivileges() throws VxxIllegalAccessException,
                                         VxxInvalidOEMKeyException,
                                         VdvNoSuchUserException,
                                         VtoException
  {
    // Refresh intervals are saved before the privilege check, so they persist even when
    // m_bUpdatePrivileges is false.
    m_refreshInterval.updateRefreshInterval();
    if(m_minInterval != null)
    {
      m_minInterval.updateRefreshInterval();
    }

    if(!m_bUpdatePrivileges)
    {
      return;
    }

    VxxdClientCryptoContext clientCryptoContext =
        EMClient.getClientCryptoContext(m_userClientObj.getSessionKey());
    String strUser = m_userClientObj.getUsername();
    try
    {
      byte[] barrPW = null;
      if(passwordChanged())
      {
        // A rejected pair throws VtoException, which this method declares and none of the catches
        // below intercept.
        String strPW = getPassword();
        byte[] strPWEncrBytes = VxxxString.getBytes(strPW);
        // The password is encrypted on the client before it is passed to the directory manager.
        barrPW = clientCryptoContext.encrypt(strPWEncrBytes);
      }
      else
      {
        // an empty array means the current password is not updated
        barrPW = new byte[0];
      }
      boolean bOSsu = m_superuser.getState();
      boolean bJSsu = m_jobSystem.getState();
      boolean bESsu = m_eventSystem.getState();
      // All three checkbox states are written together with the password bytes, whether or not
      // they changed.
      m_VduManager.updatePrincipalProperties(m_userClientObj.getSessionKey(),
                                                   strUser, barrPW,
                                                   bOSsu, bJSsu, bESsu);
    }
    catch(IOException aIOE)
    {
      VxxtTRACE.out(aIOE);
      // A serialization failure is turned into an unchecked RuntimeException.
      throw new RuntimeException("Unable to serialize password"+aIOE.toString());
    }
    catch(VxxdCryptoSessionException aCSE)
    {
      VxxtTRACE.out(aCSE.toString());
      // A fresh bundle for the current locale supplies message 1355 for crypto session failures.
      MessageBundle msg = new MessageBundle("Vtc",
                                            m_userClientObj.getCurrentLocale());
      VtoException aEx = new VtoException(msg.getMessage("1355", false));
      throw aEx;
    }
    catch(VxxCryptoException aCE)
    {
      VxxtTRACE.out(aCE.toString());
      VtoException aEx = new VtoException(aCE.reason);
      throw aEx;
    }
    catch(VduDuplicateOIDException aDOIDEx)
    {
      final Object[] args = {strUser};
      // The duplicate OID message is formatted with the username as its argument.
      String aMsg = m_msg.getMessage("1005", true, args);
      throw new VtoException(aMsg);
    }
    catch(VduUnAuthorizedAccessException aUAAEx)
    {
      final String aMsg = m_msg.getMessage("1001", true);
      throw new VtoException(aMsg);
    }
    catch(VdbLostConnectionException aLCEx)
    {
      // Lost connection, invalid key and missing principal errors use the "Vd" bundle, with
      // messages 254, 250 and 273 respectively.
      MessageBundle msg = new MessageBundle("Vd",
                                            m_userClientObj.getCurrentLocale());
      throw new VtoException(msg.getMessage("254", false));
    }
    catch(VxxInvalidOEMKeyException aINVOMEKEx)
    {
      MessageBundle msg = new MessageBundle("Vd",
                                            m_userClientObj.getCurrentLocale());
      throw new VtoException(msg.getMessage("250", false));
    }
    catch(VduNoSuchPrincipalException aPNEx)
    {
      MessageBundle msg = new MessageBundle("Vd",
                                            m_userClientObj.getCurrentLocale());
      throw new VtoException(msg.getMessage("273", false));
    }
    catch(VduOwnedObjectsException aOOEx)
    {
      final String msgPrefix = m_msg.getMessage("1016", false);
      // Owned-object errors, like the general VduException below, report prefix 1016, a newline,
      // then the exception's reason.
      throw new VtoException(new StringBuffer(msgPrefix).append("\n").append(aOOEx.reason).toString());
    }
    catch (VduException aVduEx)
    {
      final String msgPrefix = m_msg.getMessage("1016", false);
      throw new VtoException(new StringBuffer(msgPrefix).append("\n").append(aVduEx.reason).toString());
    }
  }

 // Stores the selected time zone preference for the user.
 class IL implements ItemListener
 {
   public void itemStateChanged(ItemEvent ie)
   {
     // Only SELECTED events act, so the deselection of the previous item does not cause a second
     // write.
     if(ie.getStateChange() == ItemEvent.SELECTED)
     {
       String strTemp = (String)ie.getItem();
       int iTemp;
       iTemp =  getTimeZonePref(strTemp);
       try{
           // Written to the server object immediately. An illegal argument is rethrown unchecked
           // before m_bRefreshView is set.
           VtcvGeneralPage.this.getUserClientObj().m_userServerObj.setTimeZonePref(iTemp);
           VtcvGeneralPage.this.getUserClientObj().m_bRefreshView = true;
       }catch(VxxIllegalArgumentException e){throw new RuntimeException(e.getMessage());}
     }
   }
 }
}
