/*
 * Shows a read-only general page for a backend cache configuration. onCreatePage builds a site
 * list (created with 5) and a borderless, non-editable text field, then lays them out next to an
 * image and explanatory text. initializePage reloads the BackendConfig held in m_obj, lists the
 * sites it is cached on and shows its group count. No listeners are registered, so nothing on this
 * page writes back to the object.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.BackendConfig;
import oracle.sysman.vbo.dbCache.BackendConfigHelper;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class
BackendConfigGeneralPage extends DbCachePropertyPage
{

    // Data
    private static final int    PAD = 5;

    // Components
    private LWList              m_sitesList;
    private LWTextField         m_numGroups;

    /**
     * The object goes both to the superclass and into m_obj, because every other method reads it
     * from m_obj and casts it to BackendConfig; reinitialization on apply is requested here.
     */
    public BackendConfigGeneralPage(BackendConfig object)
    {
        super(DbCacheMisc.getMessage("0020"), object);
        m_obj = object;
        setReinitOnApply(true);
    }

    protected void
    initializePage()
    {
        try
        {
            // Loads the object before any getter runs; a failure here or in a getter skips the
            // remaining steps and goes to handleException, leaving the widgets unchanged or partly
            // filled.
            m_obj.init(1);

            // Clearing first keeps repeated initializations from appending the same site names
            // again.
            if(m_sitesList != null) m_sitesList.removeAll();
            String[] sites = ((BackendConfig)m_obj).getCachedOn();

            for (int i=0; i<sites.length; i++)
            {
                m_sitesList.add(sites[i]);
            }
            // The count is shown as decimal text, e.g. 3 becomes "3".
            int num = ((BackendConfig)m_obj).getNumberGroups();
            m_numGroups.setText(String.valueOf(num));
        }
        catch (Throwable t)
        {
            DbCacheUtil.handleException(t);
        }
    }

    private void
    layoutComponents()
    {
        // Called from onCreatePage after both widgets exist, so setLabelFor below links real
        // components rather than null.
        setLayout(new BorderLayout());
        LWContainer panel = new LWContainer(new BorderLayout(PAD,0));
        panel.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));
        add(panel, BorderLayout.NORTH);
        panel.add(
            new ImageCanvas(
                DbCacheMisc.getImage("1019")), 
                BorderLayout.WEST);

        LWContainer generalPanel = new LWContainer(new GridBagLayout());
        panel.add(generalPanel, BorderLayout.CENTER);

        String explainText =    DbCacheMisc.getMessage("0015");

        DbCacheMisc.addComponent(generalPanel, new LWLabel(explainText),
            GridBagConstraints.WEST, 0, 1, -1, -1, -1,
            new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0f, 0.0f);

        String name = DbCacheMisc.getMessage("0016");

        DbCacheMisc.addComponent(generalPanel, new LWLabel(name),
            GridBagConstraints.WEST, 2, 1, 0, 
            -1, -1, new Insets(PAD, PAD, PAD, PAD), 
            0, 0, 1.0f, 0.0f);
                
        String label = DbCacheMisc.getMessage("0014");
        LWLabel lbl = new LWLabel(label);
        lbl.setLabelFor(m_sitesList);
        DbCacheMisc.addComponent(generalPanel, lbl,
            GridBagConstraints.NORTHWEST, 0, 1, -1, -1, -1,
            new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0f, 0.0f);

        DbCacheMisc.addComponent(generalPanel, m_sitesList,
            GridBagConstraints.WEST, 2, 1, 0, 
            -1, -1, new Insets(PAD, PAD, PAD, PAD), 
            0, 0, 1.0f, 0.0f);

        Container numPanel = new LWContainer(new BorderLayout(5, 0));
        lbl = new LWLabel(DbCacheMisc.getMessage("0017"));
        lbl.setLabelFor(m_numGroups);
        numPanel.add(lbl, BorderLayout.WEST);
        numPanel.add(m_numGroups, BorderLayout.CENTER);
        DbCacheMisc.addComponent(generalPanel, numPanel,
            GridBagConstraints.WEST, 2, 1, 0, 
            -1, -1, new Insets(PAD, PAD, PAD, PAD), 
            0, 0, 1.0f, 0.0f);
    }

    protected void
    onCreatePage()
    {
        // Widgets must exist before layoutComponents places them and links labels to them;
        // initializePage fills them later.
        m_sitesList = new LWList(5);
        m_numGroups = new LWTextField();
        m_numGroups.setEditable(false);
        m_numGroups.setBorderPainter(NullPainter.getPainter());
        layoutComponents();
    }

    protected void onSetActive()
    {
        super.onSetActive();
        setHelpBook("master");
        setHelpTopic("BackendConfigGeneralPage");
    }

    protected void
    setObject(VboObject object)
    {
        // Replaces m_obj with the narrowed reference that initializePage casts to BackendConfig.
        m_obj = BackendConfigHelper.narrow(object);
    }

}
