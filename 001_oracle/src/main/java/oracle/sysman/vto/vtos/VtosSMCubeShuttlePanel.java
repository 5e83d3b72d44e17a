/*
 * Shuttle panel for picking cubes. The left side is a tree rooted in a VtosSMSchemaCubeDataSource,
 * and the right side is a sorted grid picker. populateTree, setFromPicker and setDestPicker fill
 * the fields that the matching getters return, so those getters give null until the setters have
 * run.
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
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoGridPicker;

public class VtosSMCubeShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private VdbIDLSession m_sess = null;
	private TreeDataSource m_treeDataSource = null;
	private ImageLoader m_imageLoader = null;

	private VtoGridPicker m_destPicker = null;

	public VtosSMCubeShuttlePanel(Image sourceIcons[], Image destIcons[],
			VdbIDLSession sess, ImageLoader il)
	{
		super(sourceIcons, destIcons);
		m_sess = sess;
		m_imageLoader = il;
	}

	public ToMultiItemPicker getDestPicker()
	{
		return m_destPicker;
	}

	public String getDestinationLabel()
	{
		return m_msgBundle.getMessage("6251", false);
	}

	public MultiItemPicker getFromPicker()
	{
		return m_DTreePicker;
	}

	public String getSourceLabel()
	{
		return m_msgBundle.getMessage("6250", false);
	}

	public TreeDataSource getTreeDataSource()
	{
		return m_treeDataSource;
	}

	/**
	 * The image loader is set on the tree before the data source is built over it. The root node
	 * has an empty label, no icon and an empty type string; its children come from the data
	 * source.
	 */
	public void populateTree(VtaEmTree tree)
	{
		System.out.println("VtosSMCubeShuttlePanel : populateTree");
		((DataDrivenTree) tree).setImageLoader(m_imageLoader);

		m_treeDataSource = new VtosSMSchemaCubeDataSource(tree, m_sess);
		TreeRootNode root = new TreeRootNode("", null, m_treeDataSource,
				null, "");
		((DTree) tree).setRoot(root);
	}

	/**
	 * Wraps the base class's grid in a scroll box, turns on item sorting and installs the picker
	 * as the shuttle's destination side.
	 */
	protected void setDestPicker()
	{
		ScrollBox scrolledPicker = new ScrollBox(m_destGrid, 0, 0);
		m_destPicker = new VtoGridPicker(m_destGrid, scrolledPicker, false);
		m_destPicker.setSortItems(true);
		m_shuttle.setToPicker(m_destPicker);
	}

	/**
	 * Unlike the destination, this picker is only stored here and gets this panel passed in, along
	 * with the tree and its image source.
	 */
	protected void setFromPicker()
	{
		ScrollBox scrolledPicker = new ScrollBox(getTree(), 0, 0);
		m_DTreePicker = new VtosSMCubeDTreePicker(getTree(), scrolledPicker,
				getImageSource(), this);
	}
}
