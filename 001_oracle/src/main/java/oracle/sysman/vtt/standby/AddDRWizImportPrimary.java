/*
 * Lets the user pick the primary database from a list of known instances and name its site. The
 * list is filled once, at construction, from the wizard's data source. Selecting a row, or first
 * initializing the page, proposes a site name from that instance's short host name. When the
 * wizard validates the page, it checks the selection and the name, stores them in the wizard's
 * primary SiteInfo, connects to the instance and validates it as a primary, and names its database
 * resource from the site and instance names; each failed step alerts and returns early.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizImportPrimary extends StandbyWizardPage implements FocusListener, ItemListener
{
                                                           private LWDataSourceList m_instanceList;

    /**
     * Number of rows the instance list is constructed to show.
     */
    private static final int NUM_DB_ROWS = 8;
    /**
     * Holds the proposed site name; setSiteName overwrites it on every selection change, so text
     * typed before changing the selection is replaced.
     */
    private LWTextField      m_prmyNameField = new LWTextField();
    private LWLabel          m_prmyNameLbl = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3084", false));

    public AddDRWizImportPrimary(String name, AddDRWiz wiz)
    {
        super(new EwtContainer(), name, wiz, 0);
        VxxtTRACE.out("AddDRWizImportPrimary::constructor");

        setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3080", false));
        Create("", "2052");
        addContent();
        EwtContainer ewtcontainer = (EwtContainer)getContent();
        ewtcontainer.setHelpBook("master");
        ewtcontainer.setHelpTopic("standby_DRWiz_Importprimary");
    }// end of constructor

    private void addContent()
    {
        EwtContainer ewtcontainer = new EwtContainer(new BorderLayout());
        EwtContainer ewtcontainer1 = new EwtContainer(new GridBagLayout());
        ewtcontainer.add(ewtcontainer1, "North");
        VxxUtil.addComponent(ewtcontainer1, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3081", false)), 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
        VxxUtil.addComponent(ewtcontainer1, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3082", false)), 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
        // Reads the wizard's data source only here, at construction; no other method in this class
        // replaces the list's data source.
        m_instanceList = new LWDataSourceList(new ArrayOneDDataSource(((AddDRWiz )m_Wiz).getDataSource()), NUM_DB_ROWS, false);
        // Selection changes go to itemStateChanged, which refreshes the proposed site name.
        m_instanceList.addItemListener(this);
        String instanceMsg  = VxxUtil.stbyMsgBundle.getMessage("3082",false);
        // Gives the list the same prompt text as its visible label, as its accessible name.
        m_instanceList.getAccessibleContext().setAccessibleName(instanceMsg);
        VxxUtil.addComponent(ewtcontainer1, m_instanceList, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 1.0D, 0.0D);

        VxxUtil.addComponent(ewtcontainer1, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3083", false)), 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
        VxxUtil.addComponent(ewtcontainer1, m_prmyNameLbl, 17, 0, 1, -1, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 0.0D, 0.0D);
        // Registered so that focusGained selects the whole field on focus.
        m_prmyNameField.addFocusListener(this);
        VxxUtil.addComponent(ewtcontainer1, m_prmyNameField, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 1.0D, 0.0D);
        m_prmyNameLbl.setLabelFor(m_prmyNameField);
        addToPage(ewtcontainer);
    }// end of addContent

    public void focusGained(FocusEvent focusevent)
    {
        Object obj = focusevent.getSource();
        // Selecting all the text lets typing replace the proposed name instead of appending to it.
        if (obj instanceof LWTextField) ((LWTextField)obj).selectAll();
    }// end of focusGained

    public void focusLost(FocusEvent focusevent)
    {
    }// end of focusLost

    protected void initializePage()
    {
        VxxtTRACE.out("AddDRWizImportPrimary:initializePage()");

        // With a non-empty list, the first instance is selected and a name proposed at once; with
        // an empty list nothing is selected, and wizardValidatePage later raises the no-selection
        // alert.
        if (m_instanceList.getItemCount() > 0)
        {
            m_instanceList.select(0);
            setSiteName();
        }
    }// end of initializePage

    public void itemStateChanged(ItemEvent itemevent)
    {
        setSiteName();
    }

    protected void onSetActive()
    {
        VxxtTRACE.out("AddDRWizImportPrimary:onSetActive()");
        super.onSetActive();

        setInitialFocus(m_instanceList);
    }

    private void setSiteName()
    {
        AddDRWiz addDRWiz = (AddDRWiz)m_Wiz;
        // Nothing selected: the name field is left unchanged.
        if (m_instanceList.getSelectedIndex() == -1) return;

        String hostName = addDRWiz.getHostFromInstance(m_instanceList.getSelectedItem());

        // Truncate qualified host names
        int dotPosition = hostName.indexOf('.');
        if (dotPosition != -1) hostName = hostName.substring(0, dotPosition);

        // Suggest a site name derived from the host name
        if (hostName != null)
        {
            // The proposal is the short host name followed by the text of message 3165; uniqueness
            // is checked at validation, not here.
            m_prmyNameField.setText(hostName + VxxUtil.stbyMsgBundle.getMessage("3165",false));
        }// end if
    }// end of setSiteName

    public void wizardValidatePage(WizardEvent wizardevent)
    {
        VxxtTRACE.out("AddDRWizImportPrimary::wizardValidatePage()");
        AddDRWiz addDRWiz = (AddDRWiz)m_Wiz;
        // Wait cursor for the checks and the connection; the finally block restores the default
        // cursor on every exit, including each early return.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, addDRWiz);

        try
        {
            if (m_instanceList.getSelectedIndex() == -1)
            {
                runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3085", false));
                m_instanceList.requestFocus();
                return;
            }

            if (m_prmyNameField.getTextLength() == 0)
            {
                runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3086", false));
                m_prmyNameField.requestFocus();
                return;
            }

            // Validate site name
            SiteInfo primary = addDRWiz.getPrimary();
            // Clears the name before the check and sets it only after the check passes, so a
            // rejected name leaves the primary unnamed rather than holding an older value.
            primary.setName(null);
            String siteName = m_prmyNameField.getText().trim();
            String msg = null;

            // A null result means the trimmed name is accepted; otherwise the result is the
            // message to show.
            if ((msg = VxxUtil.isValidAndUniqueSiteName(addDRWiz.getConfig(), siteName)) != null)
            {
                runAlert(wizardevent, msg);
                m_prmyNameField.requestFocus();
                return;
            }// end if
            primary.setName(siteName);
            // The resource-naming step below reads the instance name back from this same SiteInfo.
            addDRWiz.setInstanceInfo(primary, m_instanceList.getSelectedItem());

            msg = null;

            try
            {
                // msg tracks the step in progress: if connectDB throws, the alert uses message
                // 3093, and a failure after connectDB returns uses 3750.
                msg = VxxUtil.stbyMsgBundle.getMessage("3093", false);
                int result = addDRWiz.connectDB(m_instanceList.getSelectedItem(), true);
                msg = VxxUtil.stbyMsgBundle.getMessage("3750", false);

                // Primary validation runs only when connectDB returns 1; any other result goes
                // straight to naming the resource. A false from validatePrmy cancels the event
                // without an alert here.
                if (result == 1)
                {
                    if (addDRWiz.validatePrmy(true) == false)
                    {
                        cancelEvent(wizardevent);
                        return;
                    }// end if
                }// end if
            }
            catch (VxxStandbyException exception)
            {
                runAlert(wizardevent, msg + "\n" + exception.getMessage());
                return;
            }
            // Set the name of the dbres object from the site name and instance name
            String dbName = primary.getInstanceName();
            // For example, site "hostaS" and instance "orcl" give "hostaS_orcl" before
            // validateName processes it; the result must pass isValidOracleID, or the user is sent
            // back to the name field.
            String dbRes = VxxUtil.validateName(siteName + "_" + dbName);

            if (!VxxnStringUtil.isValidOracleID(dbRes))
            {
                VxxtTRACE.out("AddDRWizImportPrimary:: Invalid Database resource name");
                runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3087", false));
                m_prmyNameField.requestFocus();
                return;
            }
            // The resource name is stored only after every check above has passed.
            primary.getDBRes().setName(dbRes);
        }// end try
        finally
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, addDRWiz);
        }
    }// end of wizardValidatePage
}// end of AddDRWizImportPrimary
