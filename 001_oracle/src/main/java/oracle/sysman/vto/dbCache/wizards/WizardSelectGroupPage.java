package oracle.sysman.vto.dbCache.wizards;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Wizard page that lets the user pick a group, or shows a fixed one. It reveals or hides the page
 * at index 2 depending on whether the group owner is the logged-on user.
 */
public abstract class WizardSelectGroupPage extends VtoDBDynamicWizardPage
                                            implements ItemListener
{
  // WizardObject
  protected WizardObject m_wizObj;

  // prompt text shown above the choice
  private String m_wizPrompt;

  // The choice menu
  private LWChoice m_groupChoice;

  // The group name
  protected String m_groupName = null;

  public WizardSelectGroupPage(String   title,
                               String   prompt,
                               VboDBJobObject obj,
                               WizardObject   wizObj,
                               String   groupName)
  {
    super (title, obj);

    m_wizObj    = wizObj;
    m_groupName = groupName;
    m_wizPrompt = prompt;
  }

  /**
   * Returns the image.
   * @return The image.
   */
  public Image getImage()
  {
    return DbCacheMisc.getImage("1007") ;
  }

  /**
   * Gets the index of the next page in the wizard. Page 2 is used when it
   * is visible, otherwise page 3.
   *
   * @return The index of the next page
   */
  public int getNextPageIndex()
  {
    int thisPageIndex = getIndex();
    int nextIndex;

    // The next page is chosen from the visibility set in wizardValidatePage. Page 2 is hidden when
    // the group owner matches the session user, and navigation then skips to 3.
    BaseWizard wizard = (BaseWizard) getWizard();

    // If the page at index 2 is visible, go there; otherwise skip to 3

    if (wizard.getPageAt(2).isVisible())
    {
      nextIndex = 2;
    }

    else
    {
      nextIndex = 3;
    }

    // save the page index
    m_wizObj.saveCurrentPageIndex(thisPageIndex);
    return nextIndex;
  }

  /**
   * Gets the index of the previous page of the wizard and removes it from
   * the page stack.
   *
   * @return The index of the previous page.
   */
  public int getPreviousPageIndex()
  {
    int previousIndex = m_wizObj.getPreviousPageIndex();
    // Pops the entry, so each Back consumes exactly one saved index. Calling this twice without a
    // matching Next would lose history.
    m_wizObj.removePreviousPageIndex();
    return previousIndex;
  }

  /**
   * Handles choice changes
   *
   * @param event
   */
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getStateChange() == ItemEvent.SELECTED)
    {
      // With no preset group, index 0 is the "Please select" placeholder. It must be removed
      // before the selection can count as a real group.
      if (  m_groupName == null)
      {
        // If a group name is not specified by the user then
        // we know that the choice at index 0 is always a
        // a "Please select" option and is shown for performing validation logic

        // If user had selected an item other than this item (0)
        // allow advancing
        if (m_groupChoice.getSelectedIndex() > 0)
        {
          // Removing item 0 shifts every index down by one. Because the placeholder is gone, this
          // branch cannot run again for later changes.
          m_groupChoice.remove(0); // get rid of "Please select" option

          setCanAdvance(true);

          // set the group name
          setGroup();
        }
      }   // m_groupName ==null

      else
      {
        // group name is already set
        setGroup();
      }
    }      // choice selected
  }


  /**
   * Actually creates the contents of this page
   */
  protected void onCreatePage()
  {
    Container container = createTitledPanel();
    createPagePanel(getImage(),container);
    EwtContainer c = new EwtContainer( new GridBagLayout());
    container.add(c, BorderLayout.CENTER);

    // add the choice label

    DbCacheMisc.addComponent(c, new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                    m_wizPrompt ),
                                                    18,
                                                    2, 1, 0, -1, -1,
                                                    new Insets(0,0,0,0),
                                                    0, 0, 1, 0);

    // add the choice to select the group

    m_groupChoice = new LWChoice();
    // The listener is added before items are populated, so the addItem and select calls in
    // populateGroupChoices may fire itemStateChanged.
    m_groupChoice.addItemListener(this);

    DbCacheMisc.addComponent(c, m_groupChoice,
                              18,
                              2, 1, 0, -1, -1,
                              new Insets(0,0,0,0), 0, 0, 1, 1);

    // Set initial focus
    setInitialFocus(m_groupChoice);
  }

  /**
   * Fills the choice with the available groups
   *
   * @param groups rows whose first column is the group name
   */
  protected void populateGroupChoices(String[][] groups)
                   throws VdbLostConnectionException, VdbSQLException
  {
    // add all the available group names to the choice field

    // If group name is not specified by the user, then allow user
    // to select the group

    if (m_groupName==null)
    {
      // Also add a "Please select" line
      String prompt = DbCacheMisc.getMessage("0318");
      m_groupChoice.addItem(prompt);

      // Set Can Advance to false. This flag is set to true
      // when user selects a group
      setCanAdvance(false);
    }

    for (int i = 0; i < groups.length; i++)
    {
      // Only the first column of each row is shown, so rows must have at least one column. An
      // empty array leaves only the placeholder, or nothing at all.
      m_groupChoice.addItem(groups[i][0]);
    }

    // if a group name is given, select it

    if (m_groupName != null)
    {
      // Preselects the given group. The wizard object is updated when the resulting selection
      // event calls setGroup.
      m_groupChoice.select(m_groupName);
    }
  }

  /**
   * Set the value of the selected group
   */
  protected void setGroup()
  {

    // Reads the current selection, which is the placeholder text if nothing real has been chosen
    // yet.
    m_groupName = m_groupChoice.getSelectedItem();

    m_wizObj.setGroup(m_groupName);
  }

  /**
   * Validate page information and then update the Template store
   *
   * @param ev
   */
  public void wizardValidatePage(WizardEvent ev)
  {
    // Get the name of the template

    String selectedGroupName = m_groupName;

    try
    {
        // Get the name of the owner of the group
        String owner =
                  DbCacheMisc.createVboIasTemplate(selectedGroupName,
                                                   m_wizObj.getSession(),
                                                   m_wizObj.getServer()).getOwner();

        // If the owner of the group is same as the logged on user, don't
        // show the page that prompts for the username and password. Else,
        // show that page.

        VdbIDLSession dbSession = m_wizObj.getSession();
        String currentUser = dbSession.getUsername();

        BaseWizard wizard = (BaseWizard) getWizard();

        // The comparison ignores case, so the owner "SCOTT" matches the session user "scott" and
        // the credentials page stays hidden.
        boolean isSameUser = (owner.equalsIgnoreCase(currentUser));
        wizard.getPageAt(2).setVisible(!isSameUser);

        m_wizObj.setGroupOwner(owner);

        // Set the password of the current session for the group owner.

        m_wizObj.setGroupOwnerPassword(dbSession.getPassword());

        // This runs after owner lookup, so a lookup failure skips both setGroup and the base
        // validation.
        setGroup();

        super.wizardValidatePage(ev);
    }
    catch(Throwable e)
    {
      // Any failure, including a null group name, is routed to the shared handler instead of
      // propagating out of validation.
      DbCacheUtil.handleException(e);
    }
  }
}
