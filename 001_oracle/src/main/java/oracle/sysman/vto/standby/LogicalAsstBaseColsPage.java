/*
 * Builds a property page where the user moves table columns into a destination list through a
 * shuttle panel. The type given at construction picks the page title, the instruction text and the
 * shuttle mode, which is 1 or 0. onCreatePage must run first: it lays out the label and the panel
 * and registers this page as a listener on the destination list. Row changes in that list then set
 * or clear the modified flag. initializePage fills the panel under a wait cursor, and
 * setInitNeeded is ignored while the destination list exists and is empty.
 */
package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vbo.standby.VboLogicalAsstHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vton.VtonDTreeImgGridShuttlePanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;

public abstract class LogicalAsstBaseColsPage
    extends VtoDBPropertyPage
    implements TwoDDataSourceListener
{
    private LogicalAsstShuttlePanel shuttlePanel;
    private VboLogicalAsst vboObj;
    private LogicalAsstObject vtoObj;
    private VdbIDLSession m_session;
    private int m_type;
    protected static final int PAD = 10;

    // type 1 selects the good columns page, any other value the bad columns page
    public LogicalAsstBaseColsPage( VboLogicalAsst vboObj, LogicalAsstObject vtoObj,
        VdbIDLSession sess, int type )
    {
        super( type == 1 ?
               VxxUtil.stbyVtoMsgBundle.getMessage("3903",false) :
               VxxUtil.stbyVtoMsgBundle.getMessage("3902",false) );

        this.vboObj = vboObj;
        this.vtoObj = vtoObj;
        m_session = sess;
        m_type = type;
        // Marks the page to be reinitialized after an apply.
        setReinitOnApply( true );
    }

    public void columnsAdded( TwoDDataSourceEvent evt )
    {
    }

    public void columnsRemoved( TwoDDataSourceEvent evt )
    {
    }

    /**
     * Returns the object from the constructor until setObject replaces it.
     */
    protected VboObject getObject()
    {
        return vboObj;
    }

    LogicalAsstShuttlePanel getShuttlePanel()
    {
        return shuttlePanel;
    }

    protected void initializePage()
    {
        // 3 shows the wait cursor, 0 restores the default one
        VtxWindowsUtil.setCursor( 3, this );
        // Uses the panel built in onCreatePage, so this must not run before the page is created,
        // or the null field would throw.
        shuttlePanel.initializePanel();
        shuttlePanel.requestFocus();
        VtxWindowsUtil.setCursor( 0, this );
    }

    public void invalidateCells( TwoDDataSourceEvent evt )
    {
    }

    public void invalidateColumns( TwoDDataSourceEvent evt )
    {
    }

    public void invalidateRows( TwoDDataSourceEvent evt )
    {
    }

    protected void onCreatePage()
    {
        setLayout( new GridBagLayout() );
        String instructionsText;
        // Any type other than 1 gets the second instruction text, matching the title chosen in the
        // constructor.
        if ( m_type == 1 )
            instructionsText = VxxUtil.stbyVtoMsgBundle.getMessage("3905",false);
        else
            instructionsText = VxxUtil.stbyVtoMsgBundle.getMessage("3904",false);


        MultiLineLabel instructions = new MultiLineLabel( instructionsText );
        instructions.setTextWrapper( WordWrapper.getTextWrapper() );
        VxxUtil.addComponent( this, instructions, GridBagConstraints.NORTHWEST, 1, 1,
            0, -1, -1,
            new Insets( PAD, PAD, 0, PAD ), 0, 0, 1, .4 );

        // One image array serves as both the source and the destination icon list of the shuttle.
        Image[] desImg = new Image[1];
        ImageBundle imgBNDL = new ImageBundle( getImageLoader(), "Vta" );
        if ( imgBNDL != null )
            desImg[0] = imgBNDL.getImage( "2128" );

        // The type is folded to 1 or 0, so a type of 2, for example, creates the same panel as 0.
        shuttlePanel = new LogicalAsstShuttlePanel( desImg, desImg, m_session,
            m_type == 1 ? 1 : 0 );

        ((VtonDTreeImgGridShuttlePanel)shuttlePanel).setSourceItems( null );
        shuttlePanel.onCreatePanel();

        VtonDTreeImgGridShuttlePanel dTreePanel = ( VtonDTreeImgGridShuttlePanel ) shuttlePanel;
        // From here on, row changes in the destination list call rowsAdded and rowsRemoved on this
        // page.
        dTreePanel.addDestDataSourceListener( this );

        dTreePanel.setMoveAllAllowed( false );
        // (we override the enabling of the move all button from yes to no)


        VxxUtil.addComponent( this,shuttlePanel, GridBagConstraints.NORTHWEST, 1, 1,
            0, -1, -1,
            new Insets( PAD, PAD, PAD, PAD ), 0, 0, 1, 1 );

    }

    public void rowsAdded( TwoDDataSourceEvent evt )
    {
        // Any addition that leaves rows in the destination marks the page as modified.
        if ( evt.getTwoDDataSource().getRowCount() != 0 )
            setModified( true );
    }

    public void rowsRemoved( TwoDDataSourceEvent evt )
    {
        // Only emptying the list clears the flag; removing one of three chosen columns leaves the
        // page modified.
        if ( evt.getTwoDDataSource().getRowCount() == 0 )
            setModified( false );
    }

    /**
     * When the panel or its destination source does not exist yet, the request passes straight to
     * the base page; only an existing, empty destination list drops it.
     */
    protected void setInitNeeded( boolean initNeeded )
    {
        // skip the init flag while the destination list is empty
        if ( shuttlePanel != null )
        {
            VtonDTreeImgGridShuttlePanel dTreePanel = ( VtonDTreeImgGridShuttlePanel ) shuttlePanel;
            if ( dTreePanel.getDestinationDataSource() != null )
            {
                if ( dTreePanel.getDestinationDataSource().getRowCount() == 0 )
                    return;
            }
        }
        super.setInitNeeded( initNeeded );
    }

    public void setObject( VboObject vbj )
    {
        // The new object is narrowed and stored.
        vboObj = VboLogicalAsstHelper.narrow( vbj );
    } // end setObject()

}
