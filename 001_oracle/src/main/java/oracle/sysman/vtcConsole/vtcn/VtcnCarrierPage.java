/*
 * Shows a form for a mobile carrier's paging type and dial-in address, fills it from the page
 * object's string data, and checks edits before handing the page back to that object. create must
 * run first: it builds every control and then calls setControls, which fills and locks the paging
 * controls. Depending on isSuperUser, setControls leaves the address fields editable or disables
 * them. itemStateChanged keeps the two paging checkboxes exclusive and enables the controls for
 * the chosen type. The getters read or parse the current field text, and updateDataSource checks
 * the numeric fields before calling the page object's update.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vnn.VnnPagerEnum;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 Container for the user to modify and save portions of the mobile carriers
 configuration.
 */

public class VtcnCarrierPage extends EwtContainer
  implements ItemListener
{

  /**
   * One static bundle shared by every instance; every label and group title below is looked up
   * from it by key.
   */
  public static MessageBundle msgFile = new MessageBundle ("Vtc");
  // Data related

  private VtcnPageObject _pageObject = null;

  // Controls


  LWCheckboxGroup alphaNumeric = null;
  /**
   * Each checkbox gets its own group, so neither group keeps the other checkbox exclusive;
   * itemStateChanged clears the other box by hand instead.
   */
  LWCheckbox alphaCheck = null;
  LWLabel protocolLabel = null;
  LWChoice protocols = null;

  LWCheckboxGroup numeric = null;
  LWCheckbox numericCheck = null;
  LWTextField connectDelay = null;
  LWLabel connectDelayLabel = null;

  LWLabel country = null;
  LWTextField countryText = null;
  LWLabel areaCode = null;
  LWTextField areaText = null;
  LWLabel phoneNumber = null;
  LWTextField phoneText = null;

  /**
   Constructor.
   @param object question object
   */
  public VtcnCarrierPage (VtcnPageObject object)
  {
    super ();
    _pageObject = object;
  }

  /**
   UI creation.
   @return true for success
   */
  public boolean create ()
  {

    // On null data create returns false before any control exists, so the getters and
    // updateDataSource would then throw on their null fields.
    String[] stringData = _pageObject.getData ();
    if (stringData == null)
      return false;

    String tempString=null;

    GridBagLayout gb_layout = new GridBagLayout ();
    setLayout (gb_layout);

    VtxGBPanel paging = new VtxGBPanel (new GridBagLayout ());
    VtxGBPanel address = new VtxGBPanel (new GridBagLayout ());

    paging.setBorderPainter ( UIManager.createGroupBoxPainter ( msgFile.getMessage ("4309",false) ));
    address.setBorderPainter(UIManager.createGroupBoxPainter ( msgFile.getMessage ("4310",false) ));

    alphaNumeric = new LWCheckboxGroup ();
    tempString = msgFile.getMessage ("4311",false);
    // Both checkboxes start checked here; setControls later sets the real state from
    // stringData[0].
    alphaCheck = new LWCheckbox (tempString, alphaNumeric, true);
    alphaCheck.addItemListener (this);

    tempString = msgFile.getMessage ("4312",false);
    protocolLabel = new LWLabel (tempString);
    protocols = new LWChoice ();

    numeric = new LWCheckboxGroup ();
    tempString = msgFile.getMessage ("4313",false);
    numericCheck = new LWCheckbox (tempString, numeric, true);
    numericCheck.addItemListener (this);

    tempString = msgFile.getMessage ("4317",false);
    connectDelay = new LWTextField ();
    connectDelayLabel = new LWLabel (tempString);

    paging.add (alphaCheck, 0, 0, 1, 1, 2, 18, 0.0, 0.0,
                5, 5, 5, 5);
    paging.add (protocolLabel, 1, 0, 1, 1, 2, 17, 0.0, 0.0, 5, 5, 5, 5);
    paging.add (protocols, 2, 0, 1, 1, 2, 18, 1.0, 0.0, 5, 5,
                5, 5);

    paging.add (numericCheck, 0, 2, 1, 1, 2, 18, 1.0, 0.0, 5,
                5, 5, 5);
    paging.add (connectDelayLabel, 1, 2, 1, 1, 2, 17, 1.0, 0.0, 5, 5, 5,
                5);
    paging.add (connectDelay, 2, 2, 1, 1, 2, 18, 1.0, 0.0, 5,
                5, 5, 5);

    tempString = msgFile.getMessage ("4314",false);
    country = new LWLabel (tempString);
    countryText = new LWTextField ();

    tempString = msgFile.getMessage ("4315",false);
    areaCode = new LWLabel (tempString);
    areaText = new LWTextField ();

    tempString = msgFile.getMessage ("4316",false);
    phoneNumber = new LWLabel (tempString);
    phoneText = new LWTextField ();

    address.add (country, 0, 0, 1, 1, 2, 18, 0.0, 0.0, 5, 5, 5, 5);
    address.add (countryText, 1, 0, 1, 1, 2, 18, 1.0, 0.0, 5, 5, 5, 5);

    address.add (areaCode, 0, 1, 1, 1, 2, 18, 0.0, 0.0, 5, 5, 5, 5);
    address.add (areaText, 1, 1, 1, 1, 2, 18, 1.0, 0.0, 5, 5, 5, 5);

    address.add (phoneNumber, 0, 2, 1, 1, 2, 18, 0.0, 0.0, 5, 5, 5, 5);
    address.add (phoneText, 1, 2, 1, 1, 2, 18, 1.0, 0.0, 5, 5, 5, 5);

    // The outer grid stacks the two group panels; equal weighty of 0.5 and fill BOTH make them
    // share extra height evenly and stretch sideways.
    GridBagConstraints constraints = new GridBagConstraints ();

    constraints.weightx = 1.0;
    constraints.weighty = 0.5;
    constraints.insets = new Insets (10, 10, 10, 10);
    constraints.fill = GridBagConstraints.BOTH;

    gb_layout.setConstraints (paging, constraints);
    add (paging);
    // GridBagLayout keeps a copy of the constraints, so changing gridy now affects only the
    // address panel, putting it on the row below paging.
    constraints.gridy = 1;

    gb_layout.setConstraints (address, constraints);
    add (address);
    validate ();

    // setControls reads stringData[0] through stringData[4], so the array must hold at least five
    // entries or an ArrayIndexOutOfBoundsException is thrown.
    if (stringData != null)
      setControls (stringData);

    return true;
  }

  /**
   Get method.
   @return phone dialing area code
   @exception NumberFormatException conversion error
   */
  public int getAreaCode () throws NumberFormatException
  {
    String t = areaText.getText ();
    Integer tmp = null;
    // valueOf is static, so it is resolved on the Integer type and the null variable is never
    // dereferenced; text "415" gives 415, while "" or "41a" throws NumberFormatException to the
    // caller.
    int number = tmp.valueOf (t).intValue ();
    return number;
  }

  /**
   Get method.
   @return seconds to delay for numeric paging connections
   @exception NumberFormatException conversion error
   */
  public int getConnectDelay () throws NumberFormatException
  {
    String tmp2 = connectDelay.getText ();
    Integer tmp = null;

    // Same parsing as getAreaCode: "30" returns 30, and non-numeric text throws
    // NumberFormatException.
    return tmp.valueOf (tmp2).intValue ();
  }

  /**
   Get method.
   @return international phone dialing country code
   @exception NumberFormatException conversion error
   */
  public int getCountryCode () throws NumberFormatException
  {
    String t = countryText.getText ();
    Integer tmp = null;
    int number = tmp.valueOf (t).intValue ();
    return number;
  }

  /**
   Get method.
   @return VnnPagerEnum indicator of alphanumeric or numeric
   */
  public VnnPagerEnum getPagerType ()
  {
    // Only the numeric box decides; if neither box is checked the result is ALPHANUMERIC.
    if (numericCheck.getState ())
      return VnnPagerEnum.NUMERIC;
    else
      return VnnPagerEnum.ALPHANUMERIC;
  }

  /**
   Get method.
   @return String representation of local phone number
   */
  public String getPhoneNumber ()
  {
    String t = phoneText.getText ();

    return t;
  }

  /**
   Get method.
   @return String representation of protocol to apply
   */
  public String getProtocol ()
  {
    // Returns the chosen protocol only in alphanumeric mode, otherwise null, so callers must
    // handle null.
    if (alphaCheck.getState ())
      return protocols.getSelectedItem ();
    else
      return null;
  }

  /**
   Capture the change of state for the types of paging.
   @param event type of pager and protocol
   */
  public void itemStateChanged (ItemEvent event)
  {
    Object source = event.getSource ();

    if (source == numericCheck)
    {
      // Only selection events act; a deselection leaves every control as it is.
      if (event.getStateChange () == ItemEvent.SELECTED)
      {
        VxxtTRACE.out ("NUMERIC NUMERIC");
        alphaCheck.setState (false);
        protocolLabel.setEnabled (false);
        protocols.setEnabled (false);
        connectDelayLabel.setEnabled (true);
        connectDelay.setEnabled (true);
      }
    }

    if (source == alphaCheck)
    {
      if (event.getStateChange () == ItemEvent.SELECTED)
      {
        VxxtTRACE.out ("ALPHA ALPHA");
        numericCheck.setState (false);
        connectDelayLabel.setEnabled (false);
        connectDelay.setEnabled (false);

        alphaCheck.setState (true);
        // The page object's protocols are appended after any entries the choice already holds,
        // such as the stored protocol added in setControls.
        String[] protocolvector = _pageObject.getProtocols ();

        for (int i = 0; i < protocolvector.length; i++)
          protocols.add (protocolvector[i]);

        protocols.setEnabled (true);
        protocolLabel.setEnabled (true);
      }
    }
  }

  private void setControls (String[] stringData)
  {
    // The second entry depends on the type: a protocol name for "ALPHANUMERIC", otherwise the
    // connect delay text; any other first value counts as numeric.
    if (stringData[0].equals ("ALPHANUMERIC"))
    {
      alphaCheck.setState (true);
      numericCheck.setState (false);
      protocols.add (stringData[1]);
    }
    else
    {
      alphaCheck.setState (false);
      numericCheck.setState (true);
      connectDelay.setText (stringData[1]);
    }

    // The paging type and its detail controls are disabled for every user, whatever the super-user
    // flag says.
    alphaCheck.setEnabled (false);
    numericCheck.setEnabled (false);
    protocolLabel.setEnabled (false);
    connectDelayLabel.setEnabled (false);
    connectDelay.setEnabled (false);
    protocols.setEnabled (false);

    countryText.setText (stringData[2]);
    areaText.setText (stringData[3]);
    phoneText.setText (stringData[4]);

    // Super users keep the address fields enabled and editable; other users get the address fields
    // and their labels disabled.
    if (_pageObject.isSuperUser ())
    {
       // Allow edit for super user
      areaText.setEditable (true);
      phoneText.setEditable (true);
      connectDelay.setEditable (true);
    }
    else
    {
      // Readonly for operator
      areaText.setEnabled (false);
      phoneText.setEnabled (false);
      countryText.setEnabled (false);

      areaCode.setEnabled (false);
      country.setEnabled (false);
      phoneNumber.setEnabled (false);
    }

  }

  /**
   Update the question object.
   @return true if the save was successful
   */
  public boolean updateDataSource ()
  {
    String t;

    // The delay is checked only in numeric mode, since in alphanumeric mode the field is disabled
    // and unused.
    if (numericCheck.getState ())
    {
      t = connectDelay.getText ();
      try
      {
        // The parsed value is discarded; this only tests that the text parses, so "12" passes and
        // "1.5" returns false.
        int val = Integer.valueOf (t).intValue ();
      }
      catch (NumberFormatException nfe)
      {
        VxxtTRACE.out ("In updateDataSource: The delay has to be a number");
        return false;
      }
    }

    // The area code is checked in both modes: "415" passes, while empty text fails and returns
    // false.
    t = areaText.getText ();
    try
    {
      int val = Integer.valueOf (t).intValue ();
    }
    catch (NumberFormatException nfe)
    {
      VxxtTRACE.out ("In updateDataSource: Area Code has to be a number");
      return false;
    }

    // Only after both checks pass is the page passed to the page object's update, and its result
    // becomes the return value.
    if (_pageObject.update (this) != true)
      return false;

    return true;
  }
}
