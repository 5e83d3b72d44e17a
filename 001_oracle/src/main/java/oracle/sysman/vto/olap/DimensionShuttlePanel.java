/*
 * Shuttle panel whose source tree, pickers, labels and tree data source all vary with the object
 * type code it is given. Type 13 gets a fact data source and a single-item picker, type 78
 * dimension pickers on both sides that handle invalid dimensions, and type 105 measure pickers.
 * Other types fall back to the base source picker and a DimShuttleDataSource tree. The tree data
 * source built in populateTree is exposed so a caller can refresh it.
 */
package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.MultiItemPicker;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoGridPicker;
import oracle.sysman.vto.vtos.VtosAnalyzeObjectsShuttlePanelBase;

//
// DimensionShuttlePanel implements the shuttle panel
// for the selection of dimensions. Different forms can be
// invoked depending on the type selected.
//

public class DimensionShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase
    implements ShuttlePanel
{

    private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtOlap");

    private VdbIDLSession m_sess = null;
    /**
     * -1 until the constructor sets it; every per-type choice below compares it with 13, 78 or
     * 105.
     */
    private int m_type = -1;
    /**
     * Null until populateTree runs; DimensionSelector refreshes it after its wizard.
     */
    private TreeDataSource m_treeDataSource = null;
    private ImageLoader m_imageLoader = null;

    private ToMultiItemPicker m_destPicker = null;
    /**
     * Handed to DimGridPicker as the parent of its invalid-dimension alert.
     */
    private BufferedFrame m_frame = null;

    private String m_folderName = null;

    public DimensionShuttlePanel(Image[] sourceImages, Image[] destImages,
        VdbIDLSession sess, int type, ImageLoader ldr, BufferedFrame frame)
    {
        super(sourceImages, destImages);

	m_sess = sess;
	m_type = type;
	m_imageLoader = ldr;
	m_frame = frame;
    }

    public DimensionShuttlePanel(Image[] sourceImages, Image[] destImages,
        VdbIDLSession sess, int type, ImageLoader ldr, BufferedFrame frame, String folderName)
    {
        this(sourceImages, destImages, sess, type, ldr, frame);

	m_folderName = folderName;

    }

    /**
     * Obtain a handle to the picker of the destination grid
     */
    public ToMultiItemPicker getDestPicker()
    {
	return m_destPicker;
    }

    public String getDestinationLabel()
    {
	String dest_label = null;

	// Returns null for any type other than 78, 105 and 13; getSourceLabel follows the same rule.
	if (m_type == 78)
	    dest_label = m_msgBundle.getMessage("3073", false);
	if (m_type == 105)
	    dest_label = m_msgBundle.getMessage("3076", false);
	if (m_type == 13)
	    dest_label = m_msgBundle.getMessage("3152", false);

        return(dest_label);
    }

    public MultiItemPicker getFromPicker()
    {
        return m_DTreePicker;
    }

    public String getSourceLabel()
    {
	String source_label = null;

	if (m_type == 78)
	    source_label =  m_msgBundle.getMessage("3072", false);
	if (m_type == 105)
	    source_label = m_msgBundle.getMessage("3075", false);
	if (m_type == 13)
	    source_label = m_msgBundle.getMessage("3151", false);

        return(source_label);
    }

    /**
     * Obtain a handle to the treeDataSource
     */
    public TreeDataSource getTreeDataSource()
    {
        return m_treeDataSource;
    }

    public void onCreatePanel()
    {
        super.onCreatePanel();

	// Dimensions panel right move all arrow isn't used
	if (m_type == 78)
	{
	    // Done after super.onCreatePanel, which must run first since m_shuttle is used here.
	    m_shuttle.setMoveAllAllowed(false);
	}
    }

    public void populateTree(VtaEmTree theTree)
    {
	((DataDrivenTree)theTree).setImageLoader(m_imageLoader);

	if (m_type  == 13)
	{
	    // Any type other than 13 lists schema owners through DimShuttleDataSource, with the folder
	    // name when one was given.
	    m_treeDataSource = new FactShuttleDataSource(theTree, m_sess);
	}
	else
	{
	    if (m_folderName != null)
		m_treeDataSource = new DimShuttleDataSource(theTree, m_sess, m_type,
		  m_folderName);
	    else
	    m_treeDataSource = new DimShuttleDataSource(theTree, m_sess, m_type);
        }

	// The root has an empty label; its children come from the data source chosen above.
	theTree.setRoot(new TreeRootNode("",null,m_treeDataSource, null, "oracle_sysman_olap_main"));
    }

    protected void setDestPicker()
    {

	ScrollBox scrollbox = new ScrollBox(m_destGrid, 0, 0);

	// Type 78 gets a DimGridPicker that strips invalid dimensions, 105 a MeasureGridPicker built
	// with pickable false, and others a plain VtoGridPicker; the cast below relies on each being a
	// VtoGridPicker.
	if (m_type == 78)
	    m_destPicker = new DimGridPicker(m_destGrid, scrollbox, true, m_frame);
	else if (m_type == 105)
	    m_destPicker = new MeasureGridPicker(m_destGrid, scrollbox, false);
	else
            m_destPicker = new VtoGridPicker(m_destGrid, scrollbox, true);

	((VtoGridPicker)m_destPicker).setSortItems(true);

	// The chosen picker becomes the shuttle's destination side.
	m_shuttle.setToPicker(m_destPicker);
    }

    protected void setFromPicker()
    {

        if (m_type == 13)
	{
	    ScrollBox scrollbox = new ScrollBox(getTree(), 0, 0);

	    // This panel is passed to the single-item picker along with the tree and images.
	    m_DTreePicker = new SingleItemFromPicker(getTree(), scrollbox, getImageSource(), this);
	}
	else if (m_type == 78)
	{
	    ScrollBox scrollbox = new ScrollBox(getTree(), 0, 0);

	    // Fires an action on tree activation and sets the standard or invalid icon on selected
	    // dimension rows.
	    m_DTreePicker = new DimDTreeFromPicker(getTree(), scrollbox, getImageSource());
	}
	else if (m_type == 105)
	{
            ScrollBox scrollbox = new ScrollBox(getTree(), 0, 0);
            m_DTreePicker = new MeasureTreePicker(getTree(), scrollbox, getImageSource());
	}
	else
	{
	    // Any other type keeps the base class picker.
	    super.setFromPicker();
	}
    }

}
