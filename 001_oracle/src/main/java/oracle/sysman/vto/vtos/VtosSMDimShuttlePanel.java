/*
 * Shuttle panel for picking from the dimensions of one cube. The tree's root is labelled with the
 * cube name and backed by VtosSMCubeDimRootDataSource, which leads to dimension owners and then to
 * dimensions. The destination is a sorted grid picker. setSchemaAndCubeName switches to another
 * cube by rebuilding the tree, while destination items are cleared separately through
 * removeAllDestItems.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.MultiItemPicker;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoGridPicker;

public class VtosSMDimShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private VdbIDLSession m_sess = null;
	private TreeDataSource m_treeDataSource = null;
	private ImageLoader m_imageLoader = null;

	private VtoGridPicker m_destPicker = null;
    
  /**
   * Owner and name of the cube whose dimensions are shown; populateTree reads them, so they must
   * be set before it runs.
   */
  private String m_schemaName;
  private String m_cubeName;
  

	public VtosSMDimShuttlePanel(Image sourceIcons[], Image destIcons[],
			VdbIDLSession sess, ImageLoader il, final String schemaName, final String cubeName)
	{
		super(sourceIcons, destIcons);
		m_sess = sess;
		m_imageLoader = il;
		m_schemaName = schemaName;
		m_cubeName = cubeName;
	}

	public ToMultiItemPicker getDestPicker()
	{
		return m_destPicker;
	}

	public String getDestinationLabel()
	{
		return m_msgBundle.getMessage("6008", false);
	}

	public MultiItemPicker getFromPicker()
	{
		return m_DTreePicker;
	}

	public String getSourceLabel()
	{
		return m_msgBundle.getMessage("6007", false);
	}

	public TreeDataSource getTreeDataSource()
	{
		return m_treeDataSource;
	}

	/**
	 * The loader goes on the tree first because VtosSMCubeDimRootDataSource reads it back through
	 * the tree for its icon and for the child sources it creates. Each call replaces the root, so
	 * the previous tree content is replaced.
	 */
	public void populateTree(VtaEmTree tree)
	{
		System.out.println("VtosSMDimShuttlePanel : populateTree");
		((DataDrivenTree) tree).setImageLoader(m_imageLoader);

		m_treeDataSource = new VtosSMCubeDimRootDataSource(tree, m_sess, m_schemaName, m_cubeName);
    final ImageBundle bundle = new ImageBundle(m_imageLoader, "Vta");
    final Image cubeIcon = bundle.getImage("2300");
		final TreeRootNode root = new TreeRootNode(m_cubeName, cubeIcon, m_treeDataSource,
				null, "oracle_sysman_cube");
		((DTree) tree).setRoot(root);
	}
  
  /**
   * Requires setDestPicker to have run, since the picker field starts out null.
   */
  public void removeAllDestItems()
  {
    m_destPicker.removeAllSelectableItems();
  }

	protected void setDestPicker()
	{
		ScrollBox scrolledPicker = new ScrollBox(m_destGrid, 0, 0);
		m_destPicker = new VtoGridPicker(m_destGrid, scrolledPicker, false);
		m_destPicker.setSortItems(true);
		m_shuttle.setToPicker(m_destPicker);
	}

	protected void setFromPicker()
	{
		ScrollBox scrolledPicker = new ScrollBox(getTree(), 0, 0);
		m_DTreePicker = new VtosSMDimDTreePicker(getTree(), scrolledPicker, getImageSource());
	}
  
  /**
   * The fields are updated before populateTree because the new root label and data source are
   * built from them.
   */
  public void setSchemaAndCubeName(final String schemaName, final String cubeName)
  {
    m_schemaName= schemaName;
    m_cubeName = cubeName;
    this.populateTree(this.getTree());
  }
}
