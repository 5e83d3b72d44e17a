/*
 * Builds a property page for a VboyUser with two stacked VtoyProxyUserPanel instances. The first
 * panel holds the backend's proxy users and the second the users it is proxied for. onCreatePage
 * creates and lays out both panels, and it must run before initializePage. initializePage
 * initializes the backend, then fills both panels from the same list of all user names read from
 * sys.dba_users. The page registers itself as each panel's listener. itemsAdded and itemsRemoved
 * turn each change into a single add or revoke call on the backend and mark the page modified.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyUsersProxyPage extends VtoDBPropertyPage implements VtoyProxyUserPanelListener
{
  ///////////////////////////////////////////////////////////////////////////////
  //
  //                           private member variables
  //
  ///////////////////////////////////////////////////////////////////////////////

  private VtoyProxyUserPanel proxyUsersPanel;
  /**
   * Lower panel; both panel fields stay null until onCreatePage builds them.
   */
  private VtoyProxyUserPanel usersProxiedForPanel;
  /**
   * Backend user the page reads from and writes to; replaced by setObject.
   */
  private VboyUser           _obj = null;

  private static MessageBundle msgBundle = new MessageBundle ("Vtoy");

  /**
   * Created lazily by getImgBundle on first use.
   */
  private ImageBundle m_imgBundle = null;



  /**
   * Returns whichever object came last, from the constructor or from setObject.
   */
  protected VboObject getObject()
  {
    return _obj;
  }


  ///////////////////////////////////////////////////////////////////////////////
  //
  //                                Constructors
  //
  ///////////////////////////////////////////////////////////////////////////////
  /**
   * CTOR
   */
  public VtoyUsersProxyPage(VboyUser obj)
  {
    // Page title is looked up by key in the shared static Vtoy bundle.
    super( msgBundle.getMessage ("4600", false) );
    _obj = obj;
  }

  /**
   * Requires cont to already use a GridBagLayout, otherwise the cast throws ClassCastException.
   * Note the parameter order: height before width and x before y.
   */
  private void addComponent(Container cont, Component comp, int alignment, int fill,
                              int height, int width, int x, int y, Insets insets,
                             int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout layout = (GridBagLayout)cont.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor     = alignment;
    gbc.fill       = fill;
    gbc.gridheight = height;
    gbc.gridwidth  = width;
    gbc.gridx      = x;
    gbc.gridy      = y;
    gbc.insets     = insets;
    gbc.ipadx      = ipadx;
    gbc.ipady      = ipady;
    gbc.weightx    = weightx;
    gbc.weighty    = weighty;
    layout.setConstraints(comp, gbc);
    cont.add(comp);
  }

  // Function getAllUsers
  // get a list of all the users (get users from SYS.DBA_USERS)
  private String[] getAllUsers()
  {
    // Stays null if the query throws; the check after the catch blocks then turns it into an empty
    // array, so callers always get a non-null array.
    String[] userList = null;
    try
    {
      String sql = "SELECT username FROM sys.dba_users ORDER BY username";
      // The backend is cast to VboDBObject to run the query, and the raw result is wrapped for row
      // and column access.
      VdbStringResultSet strRset = new
          VdbStringResultSet(((VboDBObject)(_obj)).executeQuery(sql));
      int sz = strRset.getNumRows();
      userList = new String[sz];
      // Takes column 0 of each row; with three rows the result is a three-element array of names
      // in the order the query sorted them.
      for (int i = 0; i < sz; i++)
        userList[i] = strRset.getItem(i,0);
    }
    catch (VdbLostConnectionException lcExp)
    {
      // Both exception kinds are logged and swallowed, so the page still opens with an empty user
      // list.
      VxxtTRACE.out("Exception: VtoyUsersProxyPage.getAllUsers: " +
                      lcExp.getMessage());
      lcExp.printStackTrace();
    }
    catch (VdbSQLException sqlExp)
    {
      VxxtTRACE.out("Exception: VtoyUsersProxyPage.getResourcePlanList: " +
                      sqlExp.getMessage());
      sqlExp.printStackTrace();
    }
    if (userList == null)
      userList = new String[0];

    return userList;
  }

  ///////////////////////////////////////////////////////////////////////////////
  //
  //                                private methods
  //
  ///////////////////////////////////////////////////////////////////////////////

  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
    }
    return m_imgBundle;
  } // end getImgBundle


  ///////////////////////////////////////////////////////////////////////////////
  //
  //                            protected methods.
  //
  ///////////////////////////////////////////////////////////////////////////////

  protected void initializePage()
  {
    // The backend init call comes first, before the proxy lists are read. If init throws, both
    // panels are left uninitialized, but the help settings below are still applied.
    try
    {
      ((VboObject)_obj).init(4);
      // One shared list of every user name feeds both panels.
      String[] userList = getAllUsers();
      VboyProxyUsersItem[] proxyList = _obj.getProxyUsers();
      VboyProxyUsersItem[] usersProxiedForList = _obj.getUsersProxiedFor();
      // The page is passed as the listener; the boolean is true here and false for the second
      // panel, and itemsAdded and itemsRemoved use their isProxyList argument to choose between
      // the two backend lists.
      proxyUsersPanel.initializePanel(userList, proxyList, this, true);
      usersProxiedForPanel.initializePanel(userList, usersProxiedForList,
                                           this, false);
    }
    catch (VboInitFailureException iExp)
    {
      VxxtTRACE.out("Exception: VtoyUsersProxyPage.initializePage: " +
                     iExp.getMessage());
      iExp.printStackTrace();
    }
    catch (VboInsufficientInitException iExp)
    {
      VxxtTRACE.out("Exception: VtoyUsersProxyPage.initializePage: " +
                     iExp.getMessage());
      iExp.printStackTrace();
    }

    // Help book and topic are set only when not in ASM mode.
    if ( ! isASMMode() )
    {
      setHelpBook("master");
      setHelpTopic("VtoyUsersProxyPage");
    }
  }

  public void itemsAdded(String item, boolean isProxyList)
  {
    try
    {
      // Only element 0 of this one-element array is ever used.
      VboyProxyUsersItem[] someUser = new VboyProxyUsersItem[1];
      someUser[0] = new VboyProxyUsersItem(item);
      if (isProxyList)
        _obj.addProxyUser(someUser[0]);
      else
        _obj.addUserProxiedFor(someUser[0]);
      // Reached only if the backend call did not throw, so a failed add leaves the page
      // unmodified.
      setModified(true,true);
    }
    catch (VboInsufficientInitException iExp)
    {
      VxxtTRACE.out("VtosQueueGenPage exception: " + iExp.getMessage());
      iExp.printStackTrace();
    }
  }

  /**
   * Mirrors itemsAdded, calling revoke instead of add on the list chosen by isProxyList.
   */
  public void itemsRemoved(String item, boolean isProxyList)
  {
    try
    {
      VboyProxyUsersItem[] someUser = new VboyProxyUsersItem[1];
      someUser[0] = new VboyProxyUsersItem(item);
      if (isProxyList)
        _obj.revokeProxyUser(someUser[0]);
      else
        _obj.revokeUserProxiedFor(someUser[0]);
      setModified(true,true);
    }
    catch (VboInsufficientInitException iExp)
    {
      VxxtTRACE.out("VtosQueueGenPage exception: " + iExp.getMessage());
      iExp.printStackTrace();
    }
  }

  protected void onCreatePage()
  {
    // Must come before addComponent, which casts this page's layout to GridBagLayout.
    setLayout(new GridBagLayout());
    String title1 = msgBundle.getMessage ("4604",
                                          false);
    String leftLabel = msgBundle.getMessage ("4601",
                                                false);
    String rightLabel = msgBundle.getMessage ("4602",
                                                    false);
    proxyUsersPanel = new VtoyProxyUserPanel(title1, leftLabel, rightLabel);

    String title2 = msgBundle.getMessage ("4605",
                                          false);
    // Both panels share the same left label key; only their titles and right labels differ.
    leftLabel = msgBundle.getMessage ("4601",
                                             false);
    rightLabel = msgBundle.getMessage ("4603",
                                       false);
    usersProxiedForPanel = new VtoyProxyUserPanel(title2, leftLabel, rightLabel);
    // Each panel is built before it is added to the page.
    proxyUsersPanel.onCreatePanel();
    // A gridwidth of 0 is GridBagConstraints.REMAINDER and -1 for x and y is RELATIVE, so each
    // panel fills a whole row and the second one sits below the first. Weights of 1 and 1 split
    // extra space evenly between them, and the insets leave a 10-pixel gap below each panel.
    addComponent(this, proxyUsersPanel, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, 1, 0, -1, -1,
                    new Insets(0,0,10,0), 0, 0, 1, 1);
    usersProxiedForPanel.onCreatePanel();
    addComponent(this, usersProxiedForPanel, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, 1, 0, -1, -1,
                    new Insets(0,0,10,0), 0, 0, 1, 1);
  }

  public void setObject(VboObject obj)
  {
    // Narrowing changes only the backend reference; the panels keep their current contents until
    // initializePage runs again.
    _obj = VboyUserHelper.narrow(obj);
  }


}
