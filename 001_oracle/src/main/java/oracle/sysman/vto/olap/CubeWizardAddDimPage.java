package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vto.vtos.VtosAnalyzeObjectsShuttlePanelBase;
import oracle.sysman.vto.vtos.VtosDimensionWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeWizardAddDimPage extends VtoDBDynamicWizardPage
    implements ActionListener, ShuttleListener
{
    // Member variables
    private DimensionShuttlePanel  m_shuttlePanel    = null;

    // the "new dimension" button
    private PushButton m_newButton;

    // the cube being edited
    private Cube m_vboObj              = null;

    // flag indicating if this is the first round
    private boolean  m_isFirstRound = true;

    // the associated help topic
    private static final String _HELP_TOPIC = "vtolap_create_cube_wizard_add_dimensions";

    /**
     * Constructs a page to allow the user to specify the dimensions for the cube.
     * @param vboObj the Cube VBO to operate on
     */
    public CubeWizardAddDimPage(Cube vboObj)
    {
        super(VtoCubeWizard.s_msgBundle.getMessage("3103", false), vboObj);

        m_vboObj = vboObj;
        
        setHelpBook  ("master");
        setHelpTopic(_HELP_TOPIC);
    }

    /**
     * Assigns an alias to the dimension added
     * @return a new alias; the given name if no aliases are registered
     */
    private String _assignAlias(String aliasName, String dimAliases[])
    {
        if (dimAliases == null)
            return aliasName;

        // compare new alias with all registered aliases
        for(int i=0, j=0;i<dimAliases.length; ++i)
        {
            // if two aliases are similar, assign a new one
            if (aliasName.equals(dimAliases[i]))
            {
                // The suffix counter keeps rising across retries, so clashes yield name0, then
                // name01, and so on, instead of reusing a digit.
                aliasName = (new StringBuffer(aliasName)).append(Integer.toString(j++)).toString();
                // re-compare with all the aliases, starting at index 0 after the increment
                i = -1;
            }
        }

        return aliasName;
    }

    private void _filterInvalidDim(ArrayTwoDDataSource d)
    {
        // The loop walks backwards, so removing a row does not shift the rows that are still to be
        // checked.
        for(int i=d.getRowCount()-1; i>=0; --i)
            if ( ((String)d.getData(2, i)).equals("oracle_sysman_invalid_dim") )
                d.removeRows(i, 1);
    }

    /**
    * Gets the index for a dimension based on a owner/name pair
    */
    private int _getItemIndex(String ownerAndName)
    {
        // get a list of registered dimensions
        CubeDimensionInfo dimInfo[] = null;

        try
        {
            dimInfo =  m_vboObj.getDimensionInfo();
        }
        catch(VboInsufficientInitException ie)
        {
            VxxtTRACE.out(ie + ". Necessary init level: " + new Integer(ie.necessaryInit));
            CubeGenPage.showAlert(getFrame(),
                                  MessageBundle.getMessageBundle("Vbo").getMessage("2013", true),
                                  0, 1);
        }
        catch(VboInitFailureException te)
        {
            VxxtTRACE.out(te + ": " + te.reason);
            CubeGenPage.showAlert(getFrame(),
                                  MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                                  0, 1);
        }//end try

        // 
        //  find the given dimension in the list of dimensions
        // 
        if (dimInfo != null && ownerAndName != null)
            for(int i=0; i<dimInfo.length; ++i)
            {
                //get dimension name in "typeOwner.typeName" format
                String dimName = new StringBuffer(String.valueOf(dimInfo[i].owner)).append(".").append(dimInfo[i].name).toString();
                // The match relies on the shuttle item having the same owner.name form built
                // above. String.valueOf turns a null owner into the text "null".
                if (ownerAndName.equals(dimName))
                    return i;
            }//end for

        // return (-1) if the dimension was not found
        return -1;
    }//end _getItemIndex()


    /**
    * Convert transferables to strings
    *
    * @param items array of transferables
    * @return an array of strings
    */
    private String [] _getStringData(Transferable[] items)
    {

        // get the items from the transferable
        String [] s = null;
        // Only the first transferable is read; its data source holds all moved rows.
        if (items != null && items.length > 0)
        {
            ArrayTwoDDataSource ads = null;
            try
            {
                ads = (ArrayTwoDDataSource)
                items[0].getTransferData(VtonDTreeTransfer.arraySourceFlavor);
            }
            catch(UnsupportedFlavorException uf)
            {
                VxxtTRACE.out("UnsupportedFlavorException: " + uf.getMessage());
            }
            catch(IOException ie)
            {
                VxxtTRACE.out("IOException: " + ie.getMessage());
            }//end try

            // filter out invalid dimensions
            if (ads != null)
                _filterInvalidDim(ads);

            // An empty or fully filtered selection returns null, which the add and remove handlers
            // treat as a no-op.
            if (ads != null && ads.getRowCount() > 0)
            {
                s = new String[ads.getRowCount()];
                for(int i=0; i< ads.getRowCount(); ++i)
                {
                    // get data from column 1
                    s[i] = (String) ads.getData(1, i);

                } // end for
            } // end if

        } // end if

        return s;

    } // end _getStringData

    public void actionPerformed(ActionEvent e)
    {

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getWizard().getWizDialog());

        VtosDimensionWizard dw = null;
        try
        {
            dw = new VtosDimensionWizard(getSession(), getServer(), null);
        }
        catch (VtoCreationFailureException vf)
        {
            VxxtTRACE.out("CubeWizardAddDimPage.actionPerformed(): VtoCreationFailureException: "+vf.reason);
            CubeGenPage.showAlert( getFrame(), vf.reason, 0, 1);
        }

        if (dw != null)
        {

            // The dimension wizard is launched modally (true), so the data source refresh below
            // sees any dimension it created.
            dw.launchWizard(getFrame(), true);

            // get the shuttle panel data source to ensure the data will be automatically updated
            TreeDataSource dds = m_shuttlePanel.getTreeDataSource();

            // update the wizard data source starting with the node
            if (dds != null)
                dds.refreshData();
        }

        // reset cursor
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getWizard().getWizDialog());
    }



    /**
     * Add pre-selected dimensions to cube.
     *
     * @param s Strings that represent the dimensions added.
     */
    public void addSelectedItems(String[] s)
    {
        // check if anything has been selected
        if ( (s == null) || (s.length == 0) )
            return;

        // get dimension information
        CubeDimensionInfo dimInfo[] = null;

        // get registered dimensions
        if (!m_isFirstRound)
        {
            // In the first round nothing has been added to the cube yet, so existing aliases are
            // only read in later rounds.
            try
            {
                dimInfo =  m_vboObj.getDimensionInfo();
            }
            catch(VboInsufficientInitException ie)
            {
                VxxtTRACE.out(ie + ". Necessary init level: " + new Integer(ie.necessaryInit));
                CubeGenPage.showAlert(getFrame(),
                                      MessageBundle.getMessageBundle("Vbo").getMessage("2013", true),
                                      0, 1);
            }
            catch(VboInitFailureException te)
            {
                VxxtTRACE.out(te + ": " + te.reason);
                CubeGenPage.showAlert(getFrame(),
                                      MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                                      0, 1);
            }
        }//end if

        // get number of dimensions
        int nDimensions = ((dimInfo==null)?0:dimInfo.length);

        // get existing dimension aliases
        String[] existingDimAliases = new String[s.length + nDimensions];
        for(int i=0; i<nDimensions; ++i)
            existingDimAliases[i] = dimInfo[i].alias;

        for (int i = 0; i < s.length; i++)
        {
            // parse owner information
            String[] owner_name = CubeDimPage.parseName(s[i]);

            // create a dimension info to store in the Dimension VBO
            CubeDimensionInfo dim = new CubeDimensionInfo();

            // set dimension properties
            dim.owner         = owner_name[0];
            dim.name          = owner_name[1];
            dim.alias         = _assignAlias(dim.name, existingDimAliases);
            // Every field of the new info is filled with an empty value rather than left null; the
            // VBO call below receives the whole structure.
            dim.calHierarchy  = new String();
            dim.hierarchies   = new String[0];
            dim.joinLevel     = new DimLevel();
            dim.joinLevel.columns   = new String[0];
            dim.levels        = new DimLevel[0];
            dim.factKey       = new String[0];

            // augment existing dimension aliases
            existingDimAliases[nDimensions+i] = dim.alias;

            // call appropriate routines in the VBO to add the item to the vector
            try
            {
                // The alias was recorded before this call, so a failed add still reserves its
                // alias for the rest of the batch.
                m_vboObj.addDimension(dim);
            }
            catch(VboInitFailureException te)
            {
                VxxtTRACE.out(te + ": " + te.reason);
                CubeGenPage.showAlert(getFrame(),
                                      MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                                      0, 1);
            }
        }//end for
    }




    /**
     * Called to create the page the first time. Override this if you need to do
     * one-time creation of a page. Don't forget to call this class directly
     * in your implementation.
     */
    public synchronized void createPage() {

        // set wait cursor - may take a little while for page to load
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getWizard().getWizDialog());

        // execute superclass implementation, which calls onCreatePage()
        super.createPage();

        // set back to default cursor
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getWizard().getWizDialog());
    }

    /**
    * Get the frame housing this panel
    */
    protected Frame getFrame()
    {
      return VtxWindowsUtil.getFrame(this.getContent());
    }

    protected Image[] getImages()
    {
        ImageBundle ib = new ImageBundle(getImageLoader(), "Vta");
        Image [] images = new Image[2];

        images[0] = ib.getImage("2129");
        images[1] = ib.getImage("2303");

        return images;
    }
  
    /**
    * Returns the server from the wizard object
    *
    * @ return server to be used
    */
    protected VboDBServer getServer()
    {
       return ((VtoCubeWizard)getWizard().getWizObject()).getServer();
    }

    /**
    * Returns the IDL session from the wizard object
    *
    * @ return session to be used
    */
    protected VdbIDLSession getSession()
    {
       return ((VtoCubeWizard)getWizard().getWizObject()).getSession();
    }

    /**
     * Returns the data source type
     */
    protected int getType()
    {
      // This type code is passed to the shuttle panel as its data source type.
      return 78;
    }


    /**
    * Initializes the page fields
    */
    protected void initializePage()
    {
        // need to prevent "next" action
        // since the "next" action will actually handle the item
        // selection
        setCanAdvance(false);
    }

    /**
     * Virtual function to create the contents of the page; called by the
     * create call.
     */
    protected void onCreatePage() {

        // create two panes inside shuttle
        // the source pane will contain dimensions
        // the destination pane shall contain dimensions to be added to the cube
        Image [] images = getImages();
        m_shuttlePanel = new DimensionShuttlePanel(
                                                    images, images,
                                                    getSession(),
                                                    getType(),
                                                    getImageLoader(),
                                                    (BufferedFrame)getFrame()
                                                  );

        // create the panel
        m_shuttlePanel.onCreatePanel();

        //
        // add a command that will launch the dimension wizard
        //

        // create the new button
        String newStr = VtoCubeWizard.s_msgBundle.getMessage("3130", false);
        m_newButton = new PushButton(newStr);
        m_newButton.addActionListener(this);

        // process the mnemonic of the "New" button
        MnemonicUtils.processMnemonic(m_newButton);

        // add a shuttle listener
        Shuttle sh = ((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).getShuttle();
        // The page listens to the shuttle so that later rounds can apply each move to the cube
        // straight away.
        sh.addShuttleListener(this);

        // add a footer to the shuttle
        sh.setFromFooter(m_newButton);

        // add panel to the page
        String labelString = VtoCubeWizard.s_msgBundle.getMessage("3131", false);
        LWLabel label = new LWLabel(labelString);
        Component component = getContent();

        if (component instanceof Container)
        {
            // add panel to the container
            ((Container)component).setLayout(new BorderLayout());
            ((Container)component).add(BorderLayout.NORTH, label);
            ((Container)component).add(m_shuttlePanel);
        }//end if
    }




    /**
     * Remove the dimension entry from the cube.
     *
     * @param s Strings that represent the dimension to remove
     */
    protected void removeSelectedItems(String [] s)
    {
        if(s == null)
            return ;

        for (int i = 0; i < s.length; i++)
        {
            // get the index of the selected item
            int itemIndex = _getItemIndex(s[i]);

            // if this is a valid item, remove it from the vector
            if(itemIndex > -1)
                m_vboObj.removeDimension(itemIndex);
        }
    }

    /**
    * Sets the VBO associated with this page
    *
    * @param vboObj a VBO object
    */
    protected void setObject(VboObject vboObj)
    {
        m_vboObj = CubeHelper.narrow(vboObj);
    }
    
    /**
     * Respond to a shuttle event indicating that items have been moved to the
     * previously chosen items
     *
     * @param e shuttle event
     */
    public void shuttleItemsMoved(ShuttleEvent e)
    {
        // validation
        String[] destItems = ((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).getDestinationItems();
        // Nothing here turns advancing off again, so emptying the destination later leaves it
        // enabled.
        if (destItems !=null && destItems.length >0)
            setCanAdvance(true);

        // bail out if we are in the first round
        if (m_isFirstRound)
            return;

        // get items
        addSelectedItems( _getStringData( e.getItems() ));
    }



    /**
     * Respond to a shuttle event indicating that items have been removed from the
     * previously chosen items
     *
     * @param e shuttle event
     */
    public void shuttleItemsRemoved(ShuttleEvent e)
    {
        // validation
        String[] destItems = ((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).getDestinationItems();
        if (destItems !=null && destItems.length >0)
            setCanAdvance(true);

        // bail out if we are in the first round
        if (m_isFirstRound)
            return;

        // get items
        removeSelectedItems( _getStringData( e.getItems() ));
    }


    /**
     * Respond to a shuttle event indicating that items have been reordered in
     * the previously chosen items
     *
     * @param e shuttle event
     */
    public void shuttleItemsReordered(ShuttleEvent e)
    {
    }




    /**
     * Fired when a wizard page is being validated.
     *
     * @param we a WizardEvent
     */
    public void wizardValidatePage(WizardEvent we)
    {

        // only handle the validate event that is aimed at this page
        if (we.getID() != WizardValidateEvent.VALIDATE_PAGE || we.getPage() != this)
            return;

        // bail out if we are not in the first round - since
        // all items will be added as the user selects them
        if (!m_isFirstRound)
            return;

        // since we are on the first round, all items will be added
        // based on the items that exist in the shuttle
        String [] items = ((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).getDestinationItems();
        addSelectedItems(items);


        // from now on, items are added or removed as the user moves them
        // in the shuttle
        m_isFirstRound = false;
    }
}
