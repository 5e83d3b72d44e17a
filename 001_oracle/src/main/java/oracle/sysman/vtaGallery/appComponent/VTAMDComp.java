/*
 * Master-detail view on top of VTABaseComp. buildGUI, which the inherited init calls last, splits
 * the panel into two BorderLayout containers with a MySplitter. addMasterComponent then places a
 * master on the left and registers this object as its listener, and addDetailComponent places a
 * detail on the right. Both add methods need buildGUI to have run first, otherwise getLHS or
 * getRHS returns null.
 */
package oracle.sysman.vtaGallery.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.console.app.MySplitter;
import oracle.sysman.vtaGallery.detailComponent.VTADetail;
import oracle.sysman.vtaGallery.masterComponent.VTAMaster;
import oracle.sysman.vtaGallery.masterComponent.VTAMasterEvent;
import oracle.sysman.vtaGallery.masterComponent.VTAMasterListener;

public class VTAMDComp extends VTABaseComp implements Displayable,
		VTAMasterListener
{
	protected Splitter twoPanel;

	protected EwtContainer lhsPanel;

	protected EwtContainer rhsPanel;

	protected VTADetail _detail = null;

	protected VTAMaster _master = null;

	public VTAMDComp(WebApplication container)
	{
		super(container);
	}

	/**
	 * Requires buildGUI to have run so that rhsPanel exists.
	 */
	public void addDetailComponent(VTADetail _detail)
	{
		this.getRHS().add(BorderLayout.CENTER, _detail.getDisplay());
		this._detail = _detail;
	}

	public void addMasterComponent(VTAMaster _master)
	{
		this.getLHS().add(BorderLayout.CENTER, _master.getDisplay());
		// Selection events arrive at selectionChanged and selectionChanging, which are empty here.
		_master.addMasterListener(this);
		this._master = _master;
	}

	@Override
	public void buildGUI()
	{
		setLayout(new BorderLayout());

		EwtContainer left = new EwtContainer();
		EwtContainer right = new EwtContainer();

		twoPanel = new MySplitter(left, right, false);

		buildLHS(twoPanel);
		buildRHS(twoPanel);

		this.add(BorderLayout.CENTER, twoPanel);
		// Places the divider at one third of the container's width; for example, 900 pixels gives
		// 300. getContainer() must return a Component or the cast throws ClassCastException.
		twoPanel.setSplitterPosition(((Component) ((VTABaseComp)this).getContainer()).getSize().width / 3);
	}

	public void buildLHS(Splitter splitter)
	{
		// Takes the splitter's first child and casts it to EwtContainer.
		this.lhsPanel = (EwtContainer) splitter.getComponent(0);
		lhsPanel.setLayout(new BorderLayout());
	}

	public void buildRHS(Splitter splitter)
	{
		this.rhsPanel = (EwtContainer) splitter.getComponent(1);
		rhsPanel.setLayout(new BorderLayout());
		return;
	}

	public VTADetail getDetailComponent()
	{
		return this._detail;
	}

	protected EwtContainer getLHS()
	{
		return this.lhsPanel;
	}

	public VTAMaster getMasterComponent()
	{
		return this._master;
	}

	protected EwtContainer getRHS()
	{
		return this.rhsPanel;
	}

	@Override
	public void loadImages()
	{
		super.loadImages();
	}

	/**
	 * Empty listener hook; subclasses override it to react to master selection.
	 */
	public void selectionChanged(VTAMasterEvent vme)
	{

	}

	public void selectionChanging(VTAMasterEvent vme)
	{

	}
}
