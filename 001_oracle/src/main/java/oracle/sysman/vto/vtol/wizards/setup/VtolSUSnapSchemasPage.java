/*
 * Wizard page where the user picks which database schemas to carry over from a snapshot master
 * site, using two tables of schema rows moved back and forth with add and remove buttons.
 * onCreatePage builds both tables and lays them out once. Each time the page becomes active,
 * onSetActive refills the chosen table from the backend's current schemas and the master table
 * from the master's schemas not already chosen. Both handlers read the row-header selections and
 * re-enable the buttons from row counts. When this page is validated, updateBackend checks each
 * chosen schema's password against the master, prompts at every site where the schema already
 * exists, writes the accepted schemas back and lists any rejected ones in an alert.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

/**
 * Listens for resize events from both tables and for clicks on both buttons; actionPerformed tells
 * the sources apart by identity.
 */
public class VtolSUSnapSchemasPage extends VtolSUBasePage implements
		TableResizeListener, ActionListener {
	private EwtContainer _imagePanel;
	private EwtContainer _controlPanel;
	private MultiLineLabel _label;
	private PushButton _addBtn;
	private PushButton _removeBtn;
	/**
	 * Chosen-schema table; its first column cannot be resized (see columnResizing).
	 */
	protected SpreadTable _snapList;
	/**
	 * The add and remove handlers read these row-header selections, not the grid row selections.
	 */
	protected MultipleItemSelection _schemaMultiRowHeaderSelection;
	protected MultipleRowSelection _schemaRowSelection;
	protected SchemaDataSource _snapDataSource;
	protected ArrayOneDDataSource _snapColumnHeaderDS;

	/**
	 * Master table, listing schemas found at the master site but not yet chosen.
	 */
	protected SpreadTable _masterList;
	protected MultipleItemSelection _masterMultiRowHeaderSelection;
	protected MultipleRowSelection _masterRowSelection;
	protected SchemaDataSource _masterDataSource;
	protected ArrayOneDDataSource _masterColumnHeaderDS;

	/**
	 * Backend object that all loading, connection checks and the final setSchemas call go through;
	 * taken from the wrapper passed to the constructor.
	 */
	private VbolSetupWizObj m_obj;
	private VtolSetupWizObj m_vtoObj;
	private static MessageBundle msgBundle = MessageBundle
			.getMessageBundle("Vtol");

	/**
	 * Cached by onSetActive and used by updateBackend for the password checks, so the page must
	 * have been activated before it is validated.
	 */
	SiteAttributes m_snapshotMaster = null;

	public VtolSUSnapSchemasPage(VtolSetupWizObj vtoBackEnd) {
		super(msgBundle.getMessage("7015", false), null);
		m_obj = vtoBackEnd.getBackendObject();
		m_vtoObj = vtoBackEnd;
	}

	public void actionPerformed(ActionEvent e) {
		Object x = e.getSource();

		if (x == _addBtn) {
			onAdd();
		} else if (x == _removeBtn) {
			onRemove();
		}
	}

	/**
	 * Asks the backend for every site and, for each site where a schema with this name already
	 * exists, opens a modal password dialog for that site and schema. A database or
	 * lost-connection error is shown to the user and ends the loop, so the remaining sites are not
	 * checked.
	 */
	private void checkIfExistsAtSnaps(Schema schema) {
		try {
			SiteAttributes[] sites = m_obj.getSites();
			for (int i = 0; i < sites.length; i++) {
				if (m_obj.doesSchemaExist(sites[i].credentials.service,
						schema.name)) {
					PasswordDlg dlg = new PasswordDlg(
							getAFrame(),
							new StringBuffer(String.valueOf(msgBundle
									.getMessage("7017", false))).append("?")
									.toString(), sites[i],
							4, schema, m_obj);

					dlg.doModal();
				}
			}
		} catch (VdbSQLException ee) {
			VtolUtility.displayError(this.getAFrame(), ee.reason, ee.sqlStmt);
		} catch (VdbLostConnectionException ee) {
			VtolUtility.displayError(this.getAFrame(), ee.reason);
		}

	}

	public void columnResized(TableEvent e) {
	}

	/**
	 * Cancels resizing of column 0 in the chosen table only, and only when the event supports
	 * cancelling; the master table registers this listener too, but its column 0 can still be
	 * resized.
	 */
	public void columnResizing(TableEvent e) {
		if (e.getSource() == _snapList) {
			if (e.getColumn() == 0) {
				if (e instanceof Cancelable) {
					Cancelable c = (Cancelable) e;

					c.cancel();
				}
			}
		}
	}

	/**
	 * The schema data source supplies both the cell data and the row-header data, while column
	 * titles come from its header strings. Column 0 shows an image at width 25, and column 1
	 * starts at width 100. Must run before layoutComponents, which refers to _masterList.
	 */
	protected SpreadTable createMasterTable() {
		_masterDataSource = new SchemaDataSource(getImageLoader());

		String[] s = ((VtolObjectDataSource) _masterDataSource)
				.getColumnHeaderStrings();

		_masterColumnHeaderDS = new ArrayOneDDataSource(s);

		SpreadTable st = new SpreadTable(_masterDataSource,
				_masterColumnHeaderDS, _masterDataSource);

		setRMSpreadTableProperties(st);

		Header rh = st.getRowHeader();
		Grid grid = st.getGrid();

		_masterMultiRowHeaderSelection = new MultipleItemSelection();
		rh.setHeaderSelection(_masterMultiRowHeaderSelection);

		_masterRowSelection = new MultipleRowSelection();
		grid.setGridSelection(_masterRowSelection);

		// insert custom cell painter

		grid.setColumnPainter(0,
				new FixedAlignmentPainter(new ImagePainter(null, 0)));

		ComplexAppearanceManager mgr = new ComplexAppearanceManager();

		grid.setAppearanceManager(mgr);

		mgr.getColumnAppearance(0).setHorizontalJustify(3);

		st.setColumnWidth(0, 25);

		st.setColumnWidth(1, 100);

		st.addResizeListener(this);

		return st;
	}

	/**
	 * Same setup as createMasterTable, applied to the chosen-schema table and its own selection
	 * objects.
	 */
	protected SpreadTable createSnapTable() {
		_snapDataSource = new SchemaDataSource(getImageLoader());

		String[] s = ((VtolObjectDataSource) _snapDataSource)
				.getColumnHeaderStrings();

		_snapColumnHeaderDS = new ArrayOneDDataSource(s);

		SpreadTable st = new SpreadTable(_snapDataSource, _snapColumnHeaderDS,
				_snapDataSource);

		setRMSpreadTableProperties(st);

		Header rh = st.getRowHeader();
		Grid grid = st.getGrid();

		_schemaMultiRowHeaderSelection = new MultipleItemSelection();
		rh.setHeaderSelection(_schemaMultiRowHeaderSelection);

		_schemaRowSelection = new MultipleRowSelection();
		grid.setGridSelection(_schemaRowSelection);

		// insert custom cell painter

		grid.setColumnPainter(0,
				new FixedAlignmentPainter(new ImagePainter(null, 0)));

		ComplexAppearanceManager mgr = new ComplexAppearanceManager();

		grid.setAppearanceManager(mgr);

		mgr.getColumnAppearance(0).setHorizontalJustify(3);

		st.setColumnWidth(0, 25);

		st.setColumnWidth(1, 100);

		st.addResizeListener(this);

		return st;
	}

	/**
	 * Returns true at once when a stored password connects to the site's service. Otherwise,
	 * including when the password is null, it opens the password dialog and reports success only
	 * if schema.password is non-null once the dialog closes. A database or connection error during
	 * the check returns false without showing the dialog.
	 */
	private boolean getMasterSitePassword(Schema schema, SiteAttributes site) {
		boolean result = true;

		if (schema.password != null) {
			try {
				result = m_obj
						.canConnect(site.credentials.service, schema.name,
								schema.password);
			} catch (VdbSQLException ee) {
				VtolUtility.displayError(this.getAFrame(), ee.reason, ee.sqlStmt);
				return false;
			} catch (VdbLostConnectionException ee) {
				VtolUtility.displayError(this.getAFrame(), ee.reason);
				return false;
			}

			if (result) {
				return true;
			}
		}

		PasswordDlg dlg = new PasswordDlg(
				getAFrame(),
				new StringBuffer(String
						.valueOf(msgBundle.getMessage("7017", false)))
						.append("?").toString(), site,
				4, schema, m_obj);

		dlg.doModal();

		return schema.password != null;
	}

	/**
	 * Places the text label, both titled tables in scroll boxes and the two buttons on a
	 * GridBagLayout panel, then puts the panel beside the image panel in the standard layout. Each
	 * table label is tied to its table's grid with setLabelFor.
	 */
	private void layoutComponents() {
		_controlPanel.setLayout(new GridBagLayout());

		_addComponent(_controlPanel, _label, 17, 1, 2, 3, 0, 0, new Insets(5,
				5, 5, 5), 0, 0, 1.0D, 0.5D);

		LWLabel l = new LWLabel(new StringBuffer(String.valueOf(msgBundle
				.getMessage("7019", false))).append(":").toString());

		l.setLabelFor(_masterList.getGrid());

		_addComponent(_controlPanel, l, 17, 2, 1, 1, 0, 2, new Insets(5, 5, 2,
				5), 0, 0, 1.0D, 0.0D);

		_addComponent(_controlPanel, new ScrollBox(_masterList, 0, 0), 17, 1,
				3, 1, 0, 3, new Insets(0, 5, 0, 5), 0, 0, 1.0D, 0.5D);
		_addComponent(_controlPanel, _addBtn, 10, 0, 1, 1, 1, 4, new Insets(5,
				5, 5, 5), 0, 0, 0.0D, 1.0D);
		_addComponent(_controlPanel, _removeBtn, 10, 0, 1, 1, 1, 5, new Insets(
				5, 5, 5, 5), 0, 0, 0.0D, 1.0D);

		l = new LWLabel(new StringBuffer(String.valueOf(msgBundle.getMessage(
				"7015", false))).append(":").toString());

		l.setLabelFor(_snapList.getGrid());

		_addComponent(_controlPanel, l, 17, 2, 1, 1, 2, 2, new Insets(2, 5, 2,
				5), 0, 0, 1.0D, 0.0D);

		_addComponent(_controlPanel, new ScrollBox(_snapList, 0, 0), 17, 1, 3,
				1, 2, 3, new Insets(0, 5, 2, 5), 0, 0, 1.0D, 0.5D);

		setStandardLayout(_imagePanel, msgBundle.getMessage("7020", false),
				_controlPanel);
	}

	/**
	 * Adds a row with a null password for each schema name at the master's service that no entry
	 * of schemas matches by name. For example, master names {A, B, C} with chosen {B} add A and C.
	 */
	private void loadMasterSchemas(SiteAttributes site, Schema[] schemas) {
		try {
			String[] masterSchemas = m_obj.loadSchemas(site.credentials.service);
			for (int i = 0; i < masterSchemas.length; i++) {
				boolean exists = false;

				// exists is reassigned on each pass and the loop stops at the first match, so it
				// ends true only if some name matched.
				for (int j = 0; j < schemas.length; j++) {
					exists = schemas[j].name.equals(masterSchemas[i]);

					if (exists) {
						break;
					}
				}

				if (!exists) {
					((VtolObjectDataSource) _masterDataSource)
							.addObject(new Schema(masterSchemas[i], null));
				}
			}
		} catch (VdbLostConnectionException e) {
			VtolUtility.displayError(this.getAFrame(), e.reason);
		} catch (VdbSQLException e) {
			VtolUtility.displayError(this.getAFrame(), e.reason, e.sqlStmt);
		}
	}

	/**
	 * Copies the selected master rows into the chosen table, then deletes them from the master
	 * table.
	 */
	private void onAdd() {
		int[] selectedRows = _masterMultiRowHeaderSelection.getSelectedItems();

		if ((selectedRows != null) && (selectedRows.length > 0)) {
			for (int i = 0; i < selectedRows.length; i++) {
				Schema schema = (Schema) ((VtolObjectDataSource) _masterDataSource)
						.getObjectAtRow(selectedRows[i]);

				((VtolObjectDataSource) _snapDataSource).addObject(schema);
			}

			// Deletes from the end of the array so that, with ascending indices, deleting one row
			// does not shift rows still to be deleted; for example, rows 1 and 3 are deleted as 3
			// and then 1.
			for (int i = selectedRows.length - 1; i >= 0; i--) {
				((VtolObjectDataSource) _masterDataSource)
						.removeRowAt(selectedRows[i]);
			}
		}

		// Each button is enabled only while its source table has rows to move.
		_addBtn.setEnabled(((VtolObjectDataSource) _masterDataSource)
				.getRowCount() > 0);
		_removeBtn.setEnabled(((VtolObjectDataSource) _snapDataSource)
				.getRowCount() > 0);
	}

	protected void onCreatePage() {
		_controlPanel = new EwtContainer();

		_imagePanel = createImagePanel(getImgBundle().getImage("2047"));

		_label = new MultiLineLabel(msgBundle.getMessage("5943", false));

		_label.setAlignment(1);
		_label.setTextWrapper(WordWrapper.getTextWrapper());

		_addBtn = new PushButton(getImgBundle().getImage("3008"));

		_removeBtn = new PushButton(getImgBundle().getImage("3009"));

		// Both tables must exist before layoutComponents runs, because it wraps them in scroll
		// boxes and labels their grids.
		_snapList = createSnapTable();

		_masterList = createMasterTable();

		_addBtn.addActionListener(this);

		_removeBtn.addActionListener(this);

		layoutComponents();
	}

	/**
	 * Mirror of onAdd: moves the selected chosen rows back to the master table.
	 */
	private void onRemove() {
		int[] selectedRows = _schemaMultiRowHeaderSelection
				.getSelectedItems();

		if ((selectedRows != null) && (selectedRows.length > 0)) {
			for (int i = 0; i < selectedRows.length; i++) {
				Schema schema = (Schema) ((VtolObjectDataSource) _snapDataSource)
						.getObjectAtRow(selectedRows[i]);

				((VtolObjectDataSource) _masterDataSource).addObject(schema);
			}

			for (int i = selectedRows.length - 1; i >= 0; i--) {
				((VtolObjectDataSource) _snapDataSource)
						.removeRowAt(selectedRows[i]);
			}
		}

		_addBtn.setEnabled(((VtolObjectDataSource) _masterDataSource)
				.getRowCount() > 0);
		_removeBtn.setEnabled(((VtolObjectDataSource) _snapDataSource)
				.getRowCount() > 0);
	}

	/**
	 * Both tables are cleared first, so repeated visits rebuild them from backend state instead of
	 * adding duplicates.
	 */
	protected void onSetActive() {
		super.onSetActive();

		((VtolObjectDataSource) _snapDataSource).removeAllRows();
		((VtolObjectDataSource) _masterDataSource).removeAllRows();

		Schema[] schemas = m_obj.getSchemas();
		for (int i = 0; i < schemas.length; i++) {
			((VtolObjectDataSource) _snapDataSource).addObject(schemas[i]);
		}

		m_snapshotMaster = m_obj.getSnapshotMaster();

		// With no snapshot master, the master table stays empty and the add button is disabled.
		if (m_snapshotMaster != null) {
			loadMasterSchemas(m_snapshotMaster, schemas);
		}

		_addBtn.setEnabled(((VtolObjectDataSource) _masterDataSource)
				.getRowCount() > 0);
		_removeBtn.setEnabled(((VtolObjectDataSource) _snapDataSource)
				.getRowCount() > 0);
	}

	public void rowResized(TableEvent e) {
	}

	public void rowResizing(TableEvent e) {
	}

	protected void setHelp() {
		setHelpBook("master");

		setHelpTopic("VtolSUSnapSchemasPage");
	}

	/**
	 * Schemas that pass the master password check are checked at the other sites and kept; the
	 * rest are collected as failures. Only the kept schemas are passed to setSchemas, so failed
	 * ones are dropped from the backend.
	 */
	private void updateBackend() {
		Vector snaps = new Vector();
		Vector fails = new Vector();
		int count = ((VtolObjectDataSource) _snapDataSource).getRowCount();

		for (int i = 0; i < count; i++) {
			Schema schema = (Schema) ((VtolObjectDataSource) _snapDataSource)
					.getObjectAt(i);

			if (getMasterSitePassword(schema, m_snapshotMaster)) {
				checkIfExistsAtSnaps(schema);

				snaps.addElement(schema);
			} else {
				fails.addElement(schema);
			}
		}

		if (fails.size() > 0) {
			Schema[] schemas = new Schema[fails.size()];
			fails.copyInto(schemas);

			String list = "";
			// Joins failed names with ", " and starts a new line after every third name; for A, B,
			// C, D, index 3 gives 3 % 3 == 0, producing "A, B, C,\nD".
			for (int i = 0; i < schemas.length; i++) {
				if (i > 0) {
					if (i % 3 > 0) {
						list = new StringBuffer(String.valueOf(list))
								.append(", ").toString();
					} else {
						list = new StringBuffer(String.valueOf(list))
								.append(",\n").toString();
					}
				}

				list = new StringBuffer(String.valueOf(list))
						.append(schemas[i].name).toString();
			}

			String msg = new StringBuffer(String.valueOf(msgBundle.getMessage(
					"7016", false))).append(list).toString();

			AppAlert alert = new AppAlert(getAFrame(), 0, 1);
			alert.setMessage(msg);
			alert.runAlert();
		}

		Schema[] schemas = new Schema[snaps.size()];
		snaps.copyInto(schemas);

		// Replaces the backend schema list with the schemas that passed, keeping their order in
		// the table.
		m_obj.setSchemas(schemas);
	}

	/**
	 * Only validate events aimed at this page trigger the backend update. Other pages'
	 * validation events are ignored.
	 */
	public void wizardValidatePage(WizardEvent e) {
		if ((e.getID() != WizardValidateEvent.VALIDATE_PAGE) || (e.getPage() != this))
			return;

		updateBackend();
	}
}
