package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for selecting the fact table for a cube.
 */

public class CubeWizardFactPage extends VtoDBDynamicWizardPage
implements ShuttleListener
{
    /**
     * Reference to the VBO.
     */
    private Cube                   m_vboObj       = null;

    /**
     * ShuttlePanel.
     */
    private DimensionShuttlePanel         m_shuttlePanel = null;

    /**
     * Constant which represents the help topic for this page.
     */
    private static final String _HELP_TOPIC = "vtolap_create_cube_wizard_choose_a_fact_table";


    /**
     * Constructor.
     *
     * @param vboObj VBO
     */
    public CubeWizardFactPage(Cube vboObj)
    {
        super(VtoCubeWizard.s_msgBundle.getMessage("3104", false), vboObj);
        m_vboObj = vboObj;

        setHelpBook("master");
        setHelpTopic(_HELP_TOPIC);
    }

    /**
     * Builds a FactTable from the first moved item only; returns null when no items arrive, the
     * flavor cannot be read, or the data has no rows.
     */
    private FactTable _getFactTable(Transferable[] items)
    {
        FactTable factTable = null;

        if (items != null && items.length > 0)
        {
            ArrayTwoDDataSource dataSource = null;
            try
            {
                dataSource = (ArrayTwoDDataSource)
                    items[0].getTransferData(VtonDTreeTransfer.arraySourceFlavor);
            }
            catch (UnsupportedFlavorException e)
            {
                VxxtTRACE.out("UnsupportedFlavorException: " + e.getMessage());
            }
            catch (IOException e2)
            {
                VxxtTRACE.out("IOException: " + e2.getMessage());
            }

            if (dataSource != null && dataSource.getRowCount() > 0)
            {
                // Column 1 holds the name as OWNER.TABLE; the text before the first dot becomes
                // the owner, so "SCOTT.SALES" gives owner SCOTT and table SALES. Without a dot,
                // indexOf returns -1 and substring throws.
                String tabName = (String) dataSource.getData(1, 0);
                int dotIndex = tabName.indexOf('.');
                String owner = tabName.substring(0, dotIndex);
                tabName = tabName.substring(dotIndex + 1);
                // Column 2 holds the type string, mapped to a type index for the FactTable.
                String table = (String) dataSource.getData(2, 0);

                int tabType = VxxTypeConstants.emTypeStringToTypeIndex(table);

                factTable = new FactTable(tabType, owner, tabName);
            }
        }
        return factTable;
    }

    /**
     * Gets the frame.
     */
    protected Frame getFrame()
    {
        return VtxWindowsUtil.getFrame(getContent());
    }

    /**
     * Returns the images used by the shuttle panel.
     */
    protected Image[] getImages()
    {
        ImageBundle ib = new ImageBundle(getImageLoader(), "Vta");
        Image[] images = new Image[2];
        images[0] = ib.getImage("2101");
        images[1] = ib.getImage("2102");
        return images;
    }


    /**
     * Gets the server used to get the metadata.
     *
     * @return VboDBServer the server
     */
    protected VboDBServer getServer()
    {
        return ((VtoCubeWizard)getWizard().getWizObject()).getServer();
    }

    /**
     * Gets the current Session.
     *
     * @return VdbIDLSession the current EM session
     */
    protected VdbIDLSession getSession()
    {
        return ((VtoCubeWizard)getWizard().getWizObject()).getSession();
    }

    /**
     * Gets the type of object for this page.
     *
     * @return int the type of object
     */
    protected int getType()
    {
        return 13;
    }

    /**
     * Called when this page is made active, initialize data
     * in the page from the VboObject.
     */
    protected void initializePage()
    {
        // No fact table selected yet, disable 'next'
        setCanAdvance(false);

        // Expand the items of the from picker
        ((SingleItemFromPicker)m_shuttlePanel.getFromPicker()).expandItems(true);
    }

    /**
     * Callback for creating the content of the panel.
     */
    protected void onCreatePage()
    {
        // Create a shuttle container and a shuttle object
        Image[] cImages = getImages();
        m_shuttlePanel = new DimensionShuttlePanel(cImages, cImages,
                                getSession(), getType(), getImageLoader(), (BufferedFrame)getFrame());
        m_shuttlePanel.onCreatePanel();
        Shuttle shuttle = m_shuttlePanel.getShuttle();
        shuttle.addShuttleListener(this);

        // Don't allow 'move all'
        shuttle.setMoveAllAllowed(false);

        LWLabel selectLabel = new LWLabel(VtoCubeWizard.s_msgBundle.getMessage("3150", false));
        Component content = getContent();
        if (content instanceof Container)
        {
            ((Container)content).setLayout(new BorderLayout());
            ((Container)content).add(m_shuttlePanel);
            ((Container)content).add(BorderLayout.NORTH, selectLabel);
        }
    }

    /**
     * Set the VboObject.
     *
     * @param vboObj VboObject
     */
    protected void setObject(VboObject vboObj)
    {
        m_vboObj = CubeHelper.narrow(vboObj);
    }

    /**
     * Implementation of ShuttleListener.shuttleItemsMoved.
     *
     * @param event shuttle event.
     */
    public void shuttleItemsMoved(ShuttleEvent event)
    {
        Transferable[] items = event.getItems();
        if (items != null && items.length > 0)
        {
            // Fact table selected, enable 'next'
            setCanAdvance(true);
        }
        // Alert the Vbo object which fact table is chosen
        FactTable factTable = _getFactTable(items);
        // The fact table is passed on even when it is null, so the VBO and the wizard both hold
        // the same value, including a cleared one.
        m_vboObj.setFactTable (factTable);

        VtoCubeWizard wiz = (VtoCubeWizard)getWizard().getWizObject();
        wiz.setFactTable (factTable);
    }

    /**
     * Implementation of ShuttleListener.shuttleItemsRemoved.
     *
     * @param event shuttle event.
     */
    public void shuttleItemsRemoved(ShuttleEvent event)
    {
        // Removing the item only turns off Next; the VBO and wizard keep the last fact table that
        // was set.
        setCanAdvance(false);
    }

    /**
     * Implementation of ShuttleListener.shuttleItemsReordered.
     *
     * @param event shuttle event.
     */
    public void shuttleItemsReordered(ShuttleEvent event)
    {
        // not used
    }
}
