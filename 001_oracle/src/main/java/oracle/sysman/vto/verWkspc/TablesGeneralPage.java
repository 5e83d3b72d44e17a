package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.verWkspc.VboVersionedTables;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * Property page holding the versioned-table shuttle; any shuttle move or removal marks the page
 * modified.
 */
public class TablesGeneralPage extends VtoDBPropertyPage
    implements ShuttleListener {

    private VboVersionedTables m_vboObject = null;

    // reference to the VTO handling this page
    private VtoVersionedTables m_vtoObject = null;
    
    // instance variables
    
    // layout padding constant
    private static final int PAD = 10;
    
    // shuttle instance
    // we need this reference so we can redraw the shuttle
    private VerWkspcTableShuttle m_shuttle;

    /**
     *
     * @param vb reference to the VBO handling this page
     * @param vt reference to the VTO handling this page
     */
    public TablesGeneralPage(VboVersionedTables vb,
        VtoVersionedTables vt) {

        // Set the title for the page.
        super(MessageHelper.getMessage
                ("1007")); //$NON-NLS-1$

        m_vtoObject = vt;

        m_vboObject = vb;

        // make sure the data shown in the pages are not reinitialized
        // after the user presses Apply
        setReinitOnApply(false);
    }

    protected VboObject getObject() {
        return m_vboObject;
    }

    protected void initializePage() {
        try {
            // invalidate and draw the shuttle
            m_shuttle.invalidateAndRedraw();
            // Loads the VBO data before the VTO fills the shuttles from it.
            m_vboObject.init(1);
            // initialize the table shuttles
            m_vtoObject.initializeTables();

            // set the help book and topic for this page
            setHelpBook("master");
            setHelpTopic("VerWkspcTablesGeneralPage");
        } catch (Throwable t) {
            VerWkspcUtilities
                    .displayExceptionBox(t);
        }
    }

    protected void onCreatePage() {

        setLayout(new BorderLayout(PAD, PAD));

        LWLabel instructionLabel = new LWLabel(MessageHelper
                .getMessage("1066"),
            1);

        m_shuttle = new VerWkspcTableShuttle(m_vtoObject);
        
        // add a shuttle listener to this object
        // allowing it to listen to shuttle events
        m_shuttle.addShuttleListener(this);                

        ImageBundle imageBundle = new ImageBundle(this.getImageLoader(),
            "VtoVerWkspc");

        ImageCanvas noteImage = new ImageCanvas(imageBundle.getImage
                ("1015")); 
        
        MultiLineLabel note = new MultiLineLabel(WordWrapper.getTextWrapper(),
                MessageHelper.getMessage("1116"));

        add(instructionLabel, BorderLayout.NORTH);
        add(m_shuttle, BorderLayout.CENTER);

        Container notePanel = new LWContainer();
        notePanel.setLayout(new GridBagLayout());

        VerWkspcUtilities.addComponent(notePanel, noteImage,
            GridBagConstraints.WEST, 0, 1, 1, -1,
            -1, new Insets(PAD, 0, PAD, PAD), 0, 0, 0.0,
            0.0);

        VerWkspcUtilities.addComponent(notePanel, note,
            GridBagConstraints.WEST, 2, 1, 0, -1,
            -1, new Insets(PAD, 0, PAD, PAD), 0, 0, 1.0,
            0.0);
        
        add(notePanel, BorderLayout.SOUTH);
    }

    public void setObject(VboObject obj) {
        m_vboObject = VboVersionedTablesHelper.narrow
                (obj);
    }

    /**
     * Passing true twice marks the page modified so Apply is offered.
     */
    public void shuttleItemsMoved(ShuttleEvent evnt) {
        setModified(true, true);
    }

    public void shuttleItemsRemoved(ShuttleEvent evnt) {
        setModified(true, true);
    }

    /**
     * Reordering alone does not mark the page modified.
     */
    public void shuttleItemsReordered(ShuttleEvent evnt) {
    }
}
