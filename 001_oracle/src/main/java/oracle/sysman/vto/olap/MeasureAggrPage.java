/*
 * Property page that shows how a measure is aggregated along each of its dimensions. onCreatePage
 * builds a prompt label above a scrollable AggregationTable. initializePage then loads the measure
 * at init level 2, passes its dimension list and aggregation info to the table's data source, and
 * puts the measure's object name into the prompt. Each load failure is traced and shown in an
 * alert, and the page carries on.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.Measure;
import oracle.sysman.vbo.olap.MeasureHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MeasureAggrPage extends VtoDBPropertyPage {

    private Measure m_vboObj = null;
    static int _DIMENSION_COL = 0;
    static int _FUNC_COL = 1;
    private AggregationTable m_table = null;
    private String[] m_dimList = null;
    private LWLabel m_promptLabel = null;
    private static final String _HELP_TOPIC = "vtolap_measure_property_sheet_aggregation_page";

    /**
     * The page title comes from the shared message bundle, and the help book and topic tie the
     * page to its help entry.
     */
    public MeasureAggrPage(Measure vboObj) {
        super(CubeGenPage.s_msgBundle.getMessage("3013", false));
        m_vboObj = vboObj;

        ((LWComponent)this).setHelpBook("master");
        ((LWComponent)this).setHelpTopic(_HELP_TOPIC);
    }

    protected VboObject getObject() {
        return m_vboObj;
    }

    /**
     * Depends on onCreatePage having run first, since m_table and m_promptLabel are created there.
     * An init failure is only reported, and the second block still runs. If the measure turns out
     * to be under-initialized, that block raises VboInsufficientInitException, which is caught and
     * shown in its own alert.
     */
    protected void initializePage() {
        try {
            m_vboObj.init(2);
        } catch (VboInitFailureException ifex) {
            VxxtTRACE.out(
                "" + ifex + ": " + ifex.reason);
            CubeGenPage.showAlert(((VtoPropertyPage)this).getFrame(),
                MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                0,
                1);
        }
        try {
            AggrInfo[] aggrInfo = m_vboObj.getAggrInfo();
            m_dimList = m_vboObj.getDimensionList();
            // The cast holds only while AggregationTable's grid is built on an
            // AggregationDataSource.
            AggregationDataSource dataSource =
                (AggregationDataSource)
                ((SpreadTable)m_table).getGrid().getDataSource();
            // The dimension list is set before populate, so the aggregation rows can be laid out
            // against those dimensions.
            dataSource.setDimList(m_dimList);
            dataSource.populate(aggrInfo);
         
            // Set the prompt label.
            
            String cubeName = ((VbosSchemaObject)m_vboObj).getObjectName();
            String prompt = CubeGenPage.s_msgBundle.getMessage("3055", false);
            m_promptLabel.setText(prompt + " " + cubeName);

        } catch(VboInsufficientInitException ex) {
            VxxtTRACE.out(
                "" + ex + ". Necessary init level: "
                + new Integer(ex.necessaryInit));
            CubeGenPage.showAlert(((VtoPropertyPage)this).getFrame(),
                MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
                0,
                1);
        }
    }

    protected void onCreatePage() {
        Container container = (Container) this;
        container.setLayout(new BorderLayout());

        ((EwtComponent) container).setBorderPainter(
            new FixedBorderPainter(10, 10, 10, 10));

        m_promptLabel = new LWLabel();
        container.add(BorderLayout.NORTH, m_promptLabel);

        // The table is wrapped in a TableScrollBox, so long dimension lists scroll inside the
        // centre area instead of stretching the page.
        m_table = new AggregationTable();
        TableScrollBox scrollBox =
            new TableScrollBox(m_table, 0, 0);
        container.add(BorderLayout.CENTER, scrollBox);

        // Points the prompt at the grid, so the label describes the table for keyboard and
        // accessibility use.
        m_promptLabel.setLabelFor(((SpreadTable)m_table).getGrid());
    }

    /**
     * Turns the generic VboObject into a Measure through MeasureHelper, so later calls can use the
     * measure-specific getters.
     */
    protected void setObject(VboObject vboObj) {
        m_vboObj = MeasureHelper.narrow(vboObj);
    }

}
