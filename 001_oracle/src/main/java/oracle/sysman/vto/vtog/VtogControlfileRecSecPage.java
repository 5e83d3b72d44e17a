/*
 * Shows a control file's record sections in a single-row-select SpreadTable backed by
 * VtogControlfileRecSecDataSource. onCreatePage must run before initializePage, because
 * createTable creates the data source that initializePage fills. initializePage initialises the
 * control file object and populates _tuples, a list that the page and the data source share.
 * Selecting a row sends that tuple's description to the owning VtogControlfilePropertySheet and
 * enables its button. onSetActive brings the button back in line with the current row header
 * selection.
 */
package oracle.sysman.vto.vtog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogControlfile;
import oracle.sysman.vbo.vbog.VbogControlfileHelper;
import oracle.sysman.vbo.vbog.VbogControlfileRecSecTupleList;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtogControlfileRecSecPage extends VtoDBPropertyPage implements
		ComponentListener, GridRowSelectListener {
	private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

	private ImageBundle m_imgBundle;

	private LWLabel _controlfileRecSecInfoLabel;

	private SpreadTable _recsecSpreadTable;

	private VtogControlfileRecSecDataSource _ds;

	private VbogControlfile _obj;

	private VbogControlfileRecSecTupleList _tuples;

	public VtogControlfileRecSecPage(VbogControlfile paramVbogControlfile) {
		super(m_msgBundle.getMessage("3096", false));

		this._obj = paramVbogControlfile;

		// The same list is passed to populate and read by rowSelected, so grid row indices match
		// tuple indices.
		this._tuples = new VbogControlfileRecSecTupleList();
	}

	public void componentHidden(ComponentEvent paramComponentEvent) {
	}

	public void componentMoved(ComponentEvent paramComponentEvent) {
	}

	public void componentResized(ComponentEvent paramComponentEvent) {
		// Refits column 3, the last one, to the table width each time the table is resized.
		resizeColumnToFitTable(this._recsecSpreadTable, 3, 100);
	}

	public void componentShown(ComponentEvent paramComponentEvent) {
		setInitialFocus();
	}

	protected SpreadTable createTable() {
		this._ds = new VtogControlfileRecSecDataSource();

		String[] rowHeader = this._ds.getColumnHeaderStrings();

		ArrayOneDDataSource header = new ArrayOneDDataSource(rowHeader);

		// _ds fills two constructor positions, serving as both the 2D and 1D source, and the
		// header strings are wrapped in an array-backed 1D source.
		SpreadTable table = new SpreadTable(this._ds, header, this._ds);

		VtoPropertyPage.setGenericSpreadTableProperties(table);
		((Component) table).addComponentListener(this);

		table.getGrid().setPreferredColumnsOnScreen(1);

		Grid rowGrid = table.getGrid();
		// Single-row selection means each rowSelected event refers to exactly one tuple.
		rowGrid.setGridSelection(new SingleRowSelection());
		rowGrid.addRowSelectListener(this);

		// Fixed starting widths: the first column is wider than the other three.
		table.setColumnWidth(0, 120);
		table.setColumnWidth(1, 100);
		table.setColumnWidth(2, 100);
		table.setColumnWidth(3, 100);

		return table;
	}

	private ImageBundle getImgBundle() {
		// The image bundle is created on first use, once the image loader from the superclass is
		// available.
		if (this.m_imgBundle == null) {
			this.m_imgBundle = new ImageBundle(super.getImageLoader(), "Vtog");
		}

		return this.m_imgBundle;
	}

	protected VboObject getObject() {
		return this._obj;
	}

	protected void initializePage() {
		// If init throws, populate is skipped and the table stays empty; an alert appears only
		// when the exception carries a non-empty reason.
		try {
			((VboObject) this._obj).init(2);

			this._ds.populate(this._obj, this._tuples);
		} catch (VboInitFailureException e) {
			VxxtTRACE
					.out("VtogControlfileRecSecPage.initializePage: VboInitFailureException: "
							+ e.reason, 15);

			if ((e.reason != null) && (!e.reason.equals(""))) {
				BufferedFrame bf = VtxWindowsUtil.getFrame(this);
				AppAlert alert = new ExceptionAlert(bf, e, e.reason, 0, 1);

				alert.runAlert();
			}
		}

		// Outside ASM mode the help topic is set on the page; in ASM mode onSetActive sets it on
		// the property sheet.
		if (!super.isASMMode()) {
			((LWComponent) this).setHelpBook("master");

			((LWComponent) this).setHelpTopic("VtogControlfileRecSecPage");
		}

		setInitialFocus();

		VtxSTableUtil.enableAutoResize(this._recsecSpreadTable);
	}

	protected void onCreatePage() {
		((Container) this).setLayout(new SharedGBL());

		addComponentListener(this);

		String str = m_msgBundle.getMessage("3101", false);

		this._controlfileRecSecInfoLabel = new LWLabel(str);
		SharedGBL.addComponent(this, this._controlfileRecSecInfoLabel, 10, 2,
				1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0D, 0.0D, null);

		this._recsecSpreadTable = createTable();

		SharedGBL.addComponent(this, new TableScrollBox((Component) this._recsecSpreadTable,
				0, 0), 10, 1, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 15, 1.0D,
				1.0D, null);
	}

	public void onSetActive() {
		if (super.isASMMode()) {
			((LWComponent) getPS()).setHelpBook("master");

			((LWComponent) getPS())
					.setHelpTopic("vtzTablespace_Property_Sheet_General_Page");
		}

		// The button is enabled only when at least one row header item is selected; with no header
		// selection object, its state is left unchanged.
		HeaderSelection rhDS = this._recsecSpreadTable.getRowHeader()
				.getHeaderSelection();

		if (rhDS != null) {
			int[] arrayOfInt = rhDS.getSelectedItems();

			if ((arrayOfInt != null) && (arrayOfInt.length > 0)) {
				((VtogControlfilePropertySheet) getPS())
						.enableDescriptionButton(true);
			} else {
				((VtogControlfilePropertySheet) getPS())
						.enableDescriptionButton(false);
			}

		}

		super.onSetActive();
	}

	public void rowDeselected(GridEvent paramGridEvent) {
	}

	public void rowDeselecting(GridEvent paramGridEvent) {
	}

	public void rowSelected(GridEvent paramGridEvent) {
		int i = paramGridEvent.getRow();

		// Rows outside the tuple list are ignored, so the button and text keep their previous
		// state.
		if ((i >= 0) && (i < this._tuples.size())) {
			((VtogControlfilePropertySheet) getPS())
					.enableDescriptionButton(true);
			((VtogControlfilePropertySheet) getPS())
					.updateDesc(this._tuples.tupleAtIndex(i).description);
		}
	}

	public void rowSelecting(GridEvent paramGridEvent) {
	}

	public void setInitialFocus() {
	}

	public void setObject(VboObject paramVboObject) {
		// Only the object reference changes; the table is refilled only by the next
		// initializePage.
		this._obj = VbogControlfileHelper.narrow(paramVboObject);
	}
}
