package oracle.sysman.vdkt.mig;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vto.VtoDBWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The scratch tablespace page for the migration assistant wizard.
 */

public class VdktMigrateScratchTbspPage extends VtoDBWizardPage
{

    private VdkbMigrateObject m_obj;
    private VdktMigrateWizardObject m_wizObj;
    private ImageBundle m_imgBundle = null;
    private LWChoice m_tablespaces = null;
    private String m_curTablespace = null;
    private static MessageBundle m_msgBundle = new MessageBundle("VdktMig");

    public  VdktMigrateScratchTbspPage (VdkbMigrateObject obj)
    {
        // The page title and getTitle both come from message 3030.
        super(m_msgBundle.getMessage("3030", false), obj);
        m_obj = obj;
    }

    public  VdktMigrateScratchTbspPage (VdkbMigrateObject obj, VdktMigrateWizardObject wizObj)
    {
        // m_wizObj stays null with the one-argument constructor, and onShow and wizardValidatePage
        // dereference it.
        this(obj);
        m_wizObj = wizObj;
    }

    /**
     * Create the panel for user input.
     *
     * @return A container with user input widgets.
     */
    private EwtContainer createOptionsPanel ()
    {
        EwtContainer panel = new EwtContainer();
        ((Container) panel).setLayout(new GridBagLayout());
        ((EwtComponent) panel).setBorderPainter(
                UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3032", false)));

        // The choice is created here, so onShow and wizardValidatePage rely on onCreatePage having
        // run first.
        m_tablespaces = new LWChoice();
        m_tablespaces.addItemListener(this);

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 100.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(10, 10, 5, 5);
        // This overrides the BOTH set above, so the choice stretches horizontally only.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        ((Container) panel).add(m_tablespaces, gbc);

        return panel;
    }

    /**
     * Return the main image (used by createPagePanel).
     *
     * @return The defined main image.
     */
    public Image getImage ()
    {
        Image image = null;
        ImageBundle imgBundle = getImgBundle();
        if (imgBundle != null)
            image = imgBundle.getImage("1000");
        return image;
    }

    /**
     * Return the ImageBundle resource object, instantiate it on first call.
     *
     * @return The ImageBundle resource object.
     */
    private ImageBundle getImgBundle ()
    {
        if (m_imgBundle == null)
        {
            // Built lazily because the image loader is reached through the page instance, which is
            // not usable from a static initializer.
            m_imgBundle = new ImageBundle(((VtoWizardPage) this).getImageLoader(), "VdktMig"); //$NON-NLS-1$
        }
        return m_imgBundle;
    }

    /**
     * Return the title for this page.
     *
     * @return The title for this page.
     */
    public String getTitle ()
    {
        String title = ""; //$NON-NLS-1$
        // m_msgBundle is assigned statically and never reset, so this test always passes in the
        // shown code.
        if (m_msgBundle != null)
            title = m_msgBundle.getMessage(
                    "3030", false);
        return title;
    }

    /**
     * Called on the first display of this page. (for this object)
     */
    protected void initializePage ()
    {

    }

    /**
     * The listener interface for receiving changes in the selected item of the
     * list.  Does nothing.
     *
     * @param e The ItemEvent that occured.
     */
    public void itemStateChanged (ItemEvent e)
    {

    }

    /**
     * Creates the GUI for this page.
     */
    protected void onCreatePage ()
    {
        Container bc = createTitledPanel();

        // Create the title panel on the left side.
        createPagePanel(getImage(), bc);

        // Create Panel
        Container innerPanel = new EwtContainer();
        innerPanel.setLayout(new BorderLayout(0, 10));
        bc.add(innerPanel, BorderLayout.CENTER);

        // Add components to panel
        VtxConstrainedMLLabel label =
                new VtxConstrainedMLLabel(
                        WordWrapper.getTextWrapper(),
                        m_msgBundle.getMessage("3031", false));

        innerPanel.add(label, BorderLayout.NORTH);
        innerPanel.add(createFixedBorderPanel(createOptionsPanel()), BorderLayout.CENTER);
    }

    /**
     * Called from the wizard when this page has become visible.
     */
    protected void onShow ()
    {
        super.onShow();

        // The list is rebuilt on every show, so returning to the page never duplicates entries.
        m_tablespaces.removeAll();

        VdbSQLList sqlList = new VdktMigrateSQLList();
        VdbStringResultSet resultSet = null;

        try
        {
            // retrieve the name currently selected in the wizard.
            String currentDB = m_wizObj.getSelName();

            // If the query throws, the catches below leave the list empty, and the empty-list
            // branch then sends the user back.
            resultSet = doSQLQuery(sqlList.getSQLItem("GetScratchTablespaceNames"));

            for (int i = 0; i < resultSet.getNumRows(); i++)
            {
                String name = resultSet.getItem(i, 0);

                // do not add the selected name to the list.
                if (!name.equals(currentDB))
                    m_tablespaces.addItem(name);
            }
            // The remembered value is compared with the final choice in wizardValidatePage to
            // decide whether the report must be regenerated.
            m_curTablespace = m_obj.getScratchTS();
            // If the stored name is not among the listed items, the choice keeps whatever
            // selection it already has.
            m_tablespaces.select(m_curTablespace);

        }
        catch (VdbLostConnectionException lce)
        {
            // The trace text says onCreatePage although this runs in onShow.
            VxxtTRACE.out("Exception: VdktMigrateScratchTbspPage.onCreatePage: "
                    + lce.reason);
            lce.printStackTrace();
        }
        catch (VdbSQLException sqle)
        {
            VxxtTRACE.out("Exception: VdktMigrateScratchTbspPage.onCreatePage: "
                    + sqle.reason);
            sqle.printStackTrace();
        }
        catch (VboInsufficientInitException ie)
        {
            VxxtTRACE.out("Exception: VdktMigrateScratchTbspPage.onCreatePage: "
                    + ie.necessaryInit);
            ie.printStackTrace();
        }

        // An empty list means no usable tablespace: the user is told with message 5005 and moved
        // back one page.
        if (m_tablespaces.getItemCount() == 0)
        {
            // Get parent frame so we have something to point to for
            // ownership when creating popup windows.
            //
            BufferedFrame frame = VtxWindowsUtil.getFrame(((WizardPage) this).getContent());

            // The alert is owned by the wizard's frame so it stays above it and can be centred on
            // it.
            AppAlert alert = new AppAlert(frame, 2, 1);
            ((BaseAlert) alert).setMessage(m_msgBundle.getMessage("5005", false));
            WindowUtils.centerWindow(alert, frame);
            alert.runAlert();

            ((VtoWizardPage) this).getWizard().gotoPreviousPage(this, false);
        }
    }

    /**
     * Set help.
     */
    protected void setHelp ()
    {
        setHelpBook("master");
        setHelpTopic("vdktmigScratch_Tablespace");
    }

    public void setObject (VboObject obj)
    {

    }

    /**
     * Validates the information on the page, set data in wizard object
     *
     * @param evt A WizardEvent that occurred.
     */
    public void wizardValidatePage (WizardEvent evt)
    {
        // This can be null when the choice has no items.
        String tbspName = m_tablespaces.getSelectedItem();
        VdktMigrateScriptGenerator scriptGen = m_wizObj.getScriptGenerator();

        // can be null
        if (scriptGen == null)
            return;

        // A changed selection flags the report for regeneration. m_curTablespace is set only after
        // a successful query in onShow, so it can be null here.
        if (m_curTablespace == null ? tbspName != null : !m_curTablespace.equals(tbspName))
            VdktMigrateWizardObject.setGenerateReport(true);

        try
        {
            // The flag and the name are set on both the script generator and the migrate object so
            // they stay in step. If one call throws, the calls after it are skipped and only a
            // trace is written.
            scriptGen.bUsingScratchTS(true);
            m_obj.setUsingScratchTS(true);
            scriptGen.useScratchTS(tbspName);
            m_obj.setScratchTS(tbspName);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException: VdktMigrateScratchTbspPage.wizardValidatePage: "
                    + e.necessaryInit);
            e.printStackTrace();
        }
        catch (VboDataSourceUpdateException e)
        {
            VxxtTRACE.out("VboDataSourceUpdateException: VdktMigrateScratchTbspPage.wizardValidatePage: "
                    + e.reason);
            e.printStackTrace();
        }
        catch (VboValidateException e)
        {
            VxxtTRACE.out("VboValidateException: VdktMigrateScratchTbspPage.wizardValidatePage: "
                    + e.reason);
            e.printStackTrace();
        }
    }
}
