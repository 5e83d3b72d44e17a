package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Rectangle;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.olap.dbUI.CubeBuilder;
import oracle.sysman.vto.olap.dbUI.CubeViewCustomizer;
import oracle.sysman.vto.olap.dbUI.DimView;
import oracle.sysman.vto.olap.dbUI.FactView;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page to display the cube topology
 */
public class CubeTopologyPage extends VtoDBPropertyPage
{
    // member variables
    private Cube            m_vboObj       = null;
    private CubeBuilder     m_viewBuilder  = null;
    private boolean         m_isInitDone   = false;

    // the associated help topic
    private static final String _HELP_TOPIC = "vtolap_cube_property_sheet_topology_page";

    /**
     * Creates a property page to show the cube topology.
     * @param vboObj the Cube VBO to operate on
     */
    public CubeTopologyPage(Cube vboObj)
    {
        super(CubeGenPage.s_msgBundle.getMessage("3015", false));

        m_vboObj         = vboObj;
        
        setHelpBook  ("master");
        setHelpTopic(_HELP_TOPIC);

    }

    /**
    * Gets the VBO associated with this page
    *
    * @return a VBO object
    */
    protected VboObject getObject()
    {
        return m_vboObj;
    }

    /**
    * Initializes the page (ie. data entry)
    */
    protected void initializePage()
    {
        updatePage();
        setInitDone(true);
    }

    /**
    * @return true if the page init is done
    */
    public boolean isInitDone()
    {
        return m_isInitDone;
    }

    /**
    * Virtual function to create the contents of the page; called by the create call
    */
    protected void onCreatePage()
    {
        setLayout(new BorderLayout());

        // create a border painter with a border of 10
        setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        // create a cube builder
        m_viewBuilder = new CubeBuilder();

        // register a customizer to handle events
        m_viewBuilder.setCustomizer(new CubeViewCustomizer(getImageLoader()));

        // add the view builder to the page
        add(m_viewBuilder);
    }

    /**
    * Called when this page has been made active in the container
    */
    protected void onSetActive()
    {
        // set init step to be not done
        setInitDone(false);

        // initialize page
        super.onSetActive();
        // super.onSetActive() may run initializePage(), which sets the flag. The extra refresh
        // only happens when that did not occur, so the view is rebuilt once per activation.
        if (!isInitDone())
        {
            // update page
            updatePage();
        }
    }

    /**
    * Marks the page init as being complete or not
    *
    * @param d  true or false
    */
    public void setInitDone(boolean d)
    {
        m_isInitDone = d;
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
     * computes the bounds of all tables: the fact table on the left, vertically
     * centered, and the dimension tables stacked on the right
     *
     * @param ft   the fact table
     * @param dta  the dimension tables
     */
    protected void setTableBounds(FactView ft, DimView[] dta)
    {
        Rectangle ftb;      // fact table bounds
        Rectangle dtb;      // dim table bounds

        // boundary definition
        final int FT_LEFT_INDENT = 10;        // fact table left indent
        final int DT_SEPARATION  = 10;        // dim table separation
        final int FT_TOP_INDENT  = 10;        // fact table top indent

        // get the fact table bounds
        ftb = m_viewBuilder.getTableBounds(ft);

        // if appropriate, compute the dimension table bounds
        if (dta != null)
        {
            // compute left indent for fact table
            int leftOffset = (getSize().width - 2*ftb.width - FT_LEFT_INDENT) / 4;
            // Below 10 px the fact table would hug the page edge, so a narrow page still keeps a
            // 10 px margin. With width 400 and a fact table 100 wide, (400 - 200 - 10) / 4 = 47.
            if (leftOffset < FT_LEFT_INDENT) leftOffset = FT_LEFT_INDENT;

            // compute left and top indents for dim tables
            int dimLeftOffset = leftOffset*3 + ftb.width;
            int dimTopOffset = FT_TOP_INDENT;

            // Tables are stacked in array order, each directly below the previous one, so the
            // order of dta sets the vertical order on screen.
            for(int i=0; i < dta.length; ++i)
            {
                // compute dim table bounds
                dtb = m_viewBuilder.getTableBounds(dta[i]);

                // draw the dimension table
                dtb.setLocation(dimLeftOffset, dimTopOffset);
                m_viewBuilder.setTableBounds(dta[i], dtb);

                // After the loop dimTopOffset points one separation past the bottom of the last
                // dimension table; the centering step below takes that separation back off.
                dimTopOffset += dtb.height + DT_SEPARATION;
            }//end for

            // fact table top indent, centered against the dimension tables
            int topOffset = (dimTopOffset - DT_SEPARATION - ftb.height) / 2;
            // A fact table taller than the dimension stack would give a small or negative offset,
            // so it is clamped to the same top indent as the first dimension table.
            if (topOffset < FT_TOP_INDENT) topOffset = FT_TOP_INDENT;

            // draw the fact table now.
            ftb.setLocation(leftOffset, topOffset);
            m_viewBuilder.setTableBounds(ft, ftb);
        }//end if
    }//end setTableBounds()

    /**
    * Update the page
    */
    protected void updatePage()
    {
        // remove all old elements
        if (m_viewBuilder != null && m_viewBuilder.getTables()!= null)
        {
            // A builder that already holds tables is dropped and rebuilt rather than cleared, so
            // each refresh starts from an empty view and adds each table only once.
            remove(m_viewBuilder);
            
            // create a cube builder
            m_viewBuilder = new CubeBuilder();

            // register a customizer to handle events
            m_viewBuilder.setCustomizer(new CubeViewCustomizer(getImageLoader()));

            // add the view builder to the page
            add(m_viewBuilder);
        }

        // if the cube is valid
        if (m_vboObj != null)
        {
            // declare the fact table, dim table, and measure table views        
            String    factTableName = null;
            CubeDimView  [] dimTables    = null;
            CubeMeasureView [] measures    = null;

            // get list of dimension and measure views
            try
            {
                factTableName = m_vboObj.getFactTable();
                // A cube with no fact table has nothing to draw, so the page keeps the empty
                // builder created above.
                if (factTableName == null) return;
                dimTables = m_vboObj.getDimViewList();
                measures  = m_vboObj.getMeasureViewList();
            }
            catch (VboInitFailureException e)
            {
                // On an init failure, dimTables or measures may stay null. The fact table is still
                // drawn, and with null dimensions setTableBounds leaves every position unchanged.
                VxxtTRACE.out(String.valueOf(e) + ": " + e.reason);
            }//end try

            // declare dim table array
            DimView dimTableArray[] = null;

            // create dim table views
            if (dimTables != null)
            {
                dimTableArray = new DimView[dimTables.length];
                for(int i=0; i < dimTables.length; ++i)
                {
                    dimTableArray[i] = new DimView(dimTables[i]);
                    m_viewBuilder.addTable(dimTableArray[i]);
                }//end for
            }//end if

            // create fact table view
            FactView dv = new FactView(factTableName, dimTables, measures, dimTableArray);
            m_viewBuilder.addTable(dv);

            // set the bounds of all tables
            setTableBounds(dv, dimTableArray);

            // invalidate here
            m_viewBuilder.invalidate();
        }//end if
    }//end updatePage()
}//end class
