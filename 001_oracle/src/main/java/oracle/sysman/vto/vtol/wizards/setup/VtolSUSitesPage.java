/*
 * A wizard page for choosing the database sites that take part in a replication setup, shown in a
 * table with a narrow icon column and a wide second column. Add opens a modal dialog offering the
 * supplied target services not yet in the table, with this page passed in as a SiteAddable;
 * addSites then records each chosen credential in both the table data source and the backend setup
 * object. Remove deletes selected rows from both in the same way. The page may advance only while
 * the table holds at least one row. On validation of this page it connects to every listed site in
 * table order and then creates database links, cancelling the validation on the first failed
 * connection.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.AWTEvent;
import java.awt.CardLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWButton;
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
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSUSitesPage extends VtolSUBasePage
    implements TableResizeListener, ActionListener, SiteAddable,
		   GridRowSelectListener
{

  private ImageBundle m_imgBundle;
  /**
   * Backend setup object taken from m_vtoObj in the constructor; every add, remove and connect
   * goes through it as well as through the table, so the two stay in step.
   */
  private VbolSetupWizObj m_obj;

  private EwtContainer _iconPanel;
  private EwtContainer _masterImagePanel;
  private EwtContainer _snapshotImagePanel;
  private EwtContainer _controlPanel;
  private VtxButtonPanel _buttonPanel;
  private MultiLineLabel _label;
  private LWButton _addBtn;
  private LWButton _removeBtn;
  private LWLabel _statusLabel;
  private ScrollBox _scrollBox;
  protected SpreadTable _siteList;
  protected MultipleItemSelection _siteMultiRowHeaderSelection;
  protected MultipleRowSelection _siteRowSelection;

  protected MasterSiteDataSource _siteDataSource;
  protected ArrayOneDDataSource _siteColumnHeaderDS;


  private VtolSetupWizObj m_vtoObj;

  /**
   * Candidate service names; onAdd clones it and drops the services already in the table, and the
   * original is never modified here.
   */
  private Vector m_targetList = null;

  private static MessageBundle msgBundle =
      MessageBundle.getMessageBundle("Vtol");


  public VtolSUSitesPage(VtolSetupWizObj vto_obj,  Vector targetList) {
      super(msgBundle.getMessage("9251", false), null);
      m_vtoObj = vto_obj;
      m_obj    = m_vtoObj.getBackendObject();
      m_targetList = targetList;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _addBtn)
      onAdd();
    else if (e.getSource() == _removeBtn)
      onRemove();
  }



  /**
   * Appends each credential in list order to the table source and to the backend. An empty vector
   * adds nothing but still recomputes whether the page can advance.
   */
  public void addSites(Vector credentialsList)
    {

			Enumeration e = credentialsList.elements();
			while (e.hasMoreElements())
			  {
			    VxxTargetCredentials credentials = (VxxTargetCredentials) e.nextElement();
			    ((VtolObjectDataSource)_siteDataSource).addObject(credentials);
			    m_obj.addSite(credentials);
			  }


			  setCanAdvance(((VtolObjectDataSource)_siteDataSource).getRowCount() > 0);
    }

  public void columnResized(TableEvent e)
    {
    }

  /**
   * Vetoes resizing of column 0, the fixed 25-pixel icon column, when the event can be cancelled;
   * events from any other table are ignored.
   */
  public void columnResizing(TableEvent e)
    {
			if (e.getSource() != _siteList)
			  return;
			if (e.getColumn() == 0 && e instanceof Cancelable)
			  ((Cancelable)e).cancel();
    }

  /**
   * Also assigns _siteDataSource as a side effect, so it must run before any method that casts
   * that field, which onCreatePage ensures.
   */
  protected SpreadTable createMastersTable()
    {

			_siteDataSource = new MasterSiteDataSource(getImageLoader());

			String []columnHeaders = ((VtolObjectDataSource)_siteDataSource).getColumnHeaderStrings();
			_siteColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);
			// The data source supplies its own column header strings and is passed again in the
			// third slot, so the table and its headers read from the same object.
			SpreadTable st = new SpreadTable(_siteDataSource, _siteColumnHeaderDS, _siteDataSource);
			setRMSpreadTableProperties(st);
			Header rowHeader = st.getRowHeader();
			Grid grid = st.getGrid();
			// install MultiRowHeaderSelection, for row selection via row headers
			_siteMultiRowHeaderSelection = new MultipleItemSelection();
			// Row-header selection is what onRemove reads, while the Remove button's enabled state
			// follows the grid selection installed below.
			rowHeader.setHeaderSelection(_siteMultiRowHeaderSelection);
		
			// install MultipleRowSelection for row selection in the grid
			_siteRowSelection = new MultipleRowSelection();
			grid.setGridSelection(_siteRowSelection);
			// The page itself listens for grid row selection so it can enable or disable Remove.
			grid.addRowSelectListener(this);

			// define a painter (one per column) to paint the icon 
			grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0))); 
		
			// set inner alignment (justification) of the icon column
			ComplexAppearanceManager cam = new ComplexAppearanceManager();
			grid.setAppearanceManager(cam);		
			cam.getColumnAppearance(0).setHorizontalJustify(3);

			// Column 0 holds only the icon, hence the small width that columnResizing then keeps
			// fixed.
			st.setColumnWidth(0,25);
			st.setColumnWidth(1,295);

			st.addResizeListener(this);

			return st;
    }



  /**
   * Returns true only when connectSite returns normally. Status shows message 7030 with the
   * service name inserted while connecting, and is cleared before any error is shown.
   */
  private boolean doConnect(VxxTargetCredentials credentials)
  {

    Object[] inserts = new Object[1];
    inserts[0] = credentials.service;

    try {

      showStatus(msgBundle.getMessage("7030", false, inserts));
      m_obj.connectSite(credentials.service);
      return true;
    }
    catch (VdbSQLException sqe) {

			showStatus(" ");

			String message = msgBundle.getMessage("7031", false,
								   inserts);

			// The alert text becomes the 7031 message, a blank line, then the SQL exception
			// reason, e.g. "msg\n\nreason".
			message = new StringBuffer(message).append("\n\n").
					toString();
			message = new StringBuffer(message).
					append(sqe.reason).toString();

			ExceptionAlert ea = new ExceptionAlert(getAFrame(),
				       sqe,
				       message, 0,
				       1);

			ea.setTitle(msgBundle.getMessage("7032", false));
			ea.runAlert();
			return false;
    }
    catch (VdbLostConnectionException lce) {

      //Show the error message
      //
      showStatus(" ");
      VtolUtility.displayError(getAFrame(), lce.reason);
      return false;
    }
  }


  /**
   * Relies on onCreatePage having built the data source before this runs.
   */
  protected void initializePage() {
    setCanAdvance(((VtolObjectDataSource)_siteDataSource).getRowCount() > 0);
  }



  /**
   * Needs every component created in onCreatePage; the icon panel is a two-card layout keyed
   * "MASTERS" and "SNAPSHOTS" that onSetActive switches between.
   */
  private void layoutComponents() {
    _controlPanel.setLayout(new GridBagLayout());

		_iconPanel.setLayout(new CardLayout());
		_iconPanel.add("MASTERS", _masterImagePanel);
		_iconPanel.add("SNAPSHOTS", _snapshotImagePanel);
		((CardLayout)_iconPanel.getLayout()).show(_iconPanel, "MASTERS");

		_buttonPanel.add(_addBtn);
		_buttonPanel.add(_removeBtn);

		// Ties the grid to the instruction label for accessibility tools.
		AccessibleUtils.setLabeledBy(_siteList.getGrid(), _label);

		_addComponent(_controlPanel, _label,      17,
									1, 1, 1, 0, 0, new Insets(0, 5, 0, 5),
									0, 0, 1.0, 0.0);
		_addComponent(_controlPanel, _scrollBox,  17,
									1, 2, 1, 0, 1, new Insets(0, 5, 0, 5),
									0, 0, 1.0, 1.0);
		_addComponent(_controlPanel, _buttonPanel, 13,
									0, 1, 1, 0, 3, new Insets(0, 0, 5, 0),
									0, 0, 1.0, 0.0);
		_addComponent(_controlPanel, _statusLabel, 18,
									2, 1, 1, 0, 4, new Insets(0, 0, 5, 5),
									0, 0, 1.0, 0.0);

		setStandardLayout(_iconPanel, msgBundle.getMessage("9251", false), _controlPanel);
  }

  private void onAdd() {

    int itemCount = ((VtolObjectDataSource)_siteDataSource).getItemCount();
		// Works on a clone so removing already-used services leaves m_targetList intact for later
		// calls.
		Vector availableList = (Vector) m_targetList.clone();

		for (int i = 0; i < itemCount; i++) {
			VxxTargetCredentials credentials = (VxxTargetCredentials) ((VtolObjectDataSource)_siteDataSource).getObjectAtRow(i);
			// Removal goes by equals on the service value; services not in the list are ignored.
			// Example: targets [A, B, C] with A in the table offers [B, C].
			availableList.removeElement(credentials.service);
		}

		OperationType operType = m_obj.getOperationType();
		VtolAddSiteDialog addSiteDialog;

		// In masters mode no master is passed to the dialog; otherwise the snapshot master's
		// service name is passed along with the available list.
		if (operType == OperationType.SETUP_MASTERS)
			addSiteDialog = new VtolAddSiteDialog(getAFrame(),
							      msgBundle.getMessage("7033", false),
							      this, getImageLoader(), null,
							      availableList);
		else {

			SiteAttributes masterSite = m_obj.getSnapshotMaster();

			addSiteDialog = new VtolAddSiteDialog(getAFrame(),
							      msgBundle.getMessage("7033", false),
							      this, getImageLoader(),
							      masterSite.credentials.service,
							      availableList);
		}

		// Blocks until the dialog closes; any sites chosen arrive through addSites.
		addSiteDialog.doModal();

  }

  /**
   * Order matters: the table must exist before the scroll box wraps it, and layoutComponents must
   * come last since it places every component built here.
   */
  protected void onCreatePage()
    {



			_controlPanel = new EwtContainer();
			_iconPanel = new EwtContainer();
			_masterImagePanel = createImagePanel(getImgBundle().getImage("2042"));
			_snapshotImagePanel = createImagePanel(getImgBundle().getImage("2045"));

			_siteList = createMastersTable();
			_scrollBox = new ScrollBox(_siteList, 0, 0);
			_label = new MultiLineLabel(msgBundle.getMessage("7026", false));
			_label.setAlignment(1);
			_label.setTextWrapper(WordWrapper.getTextWrapper());
			_addBtn = new LWButton(msgBundle.getMessage("9003", false)+"...");
			_removeBtn = new LWButton(msgBundle.getMessage("9019", false));

			_statusLabel = new LWLabel(" ");
			_buttonPanel = new VtxButtonPanel();
			_buttonPanel.setShowSeparator(false);

			_addBtn.addActionListener(this);
			_removeBtn.addActionListener(this);
			layoutComponents();
    }

  /**
   * Walks the selected indices from last to first, so for selection [1, 3] row 3 is removed before
   * row 1 and removing one row never shifts an index still to be processed.
   */
  private void onRemove() {


    int[] selectedRows = _siteMultiRowHeaderSelection.getSelectedItems();

    if (selectedRows != null && selectedRows.length > 0) {

      for (int i = selectedRows.length - 1; i >= 0; i--) {

	VxxTargetCredentials credentials;
				credentials = (VxxTargetCredentials)((VtolObjectDataSource)_siteDataSource).getObjectAtRow(selectedRows[i]);

				// The credential is read before its row is removed, and its service name
				// identifies the site to drop from the backend.
				m_obj.removeSite(credentials.service);
				((VtolObjectDataSource)_siteDataSource).removeRowAt(selectedRows[i]);
      }

    }

    // Disable the remove button unconditionally after a removal
    //
    _removeBtn.setEnabled(false);

    // The remove of a site modifies wizard state
    setCanAdvance(((VtolObjectDataSource)_siteDataSource).getRowCount() > 0);
  }


  /**
   * Each activation starts with Remove disabled and picks the icon card, title, label text and
   * help topic from the operation type; any other type leaves them as they were.
   */
  protected void onSetActive() {
    super.onSetActive();

		CardLayout layout = (CardLayout)_iconPanel.getLayout();

		_removeBtn.setEnabled(false);

		OperationType operType = m_obj.getOperationType();
		if (operType == OperationType.SETUP_MASTERS) {

			layout.show(_iconPanel, "MASTERS");
			setTitle(msgBundle.getMessage("9251", false));
			_label.setText(msgBundle.getMessage("7026", false));
			setHelpTopic("VtolSUSitesPage");
		}
		else if (operType == OperationType.SETUP_SNAPSHOTS) {

			layout.show(_iconPanel, "SNAPSHOTS");
			setTitle(msgBundle.getMessage("7028", false));
			_label.setText(msgBundle.getMessage("7027", false));
			setHelpTopic("VtolSUSitesPage_mv");
		}

		setCanAdvance(((VtolObjectDataSource)_siteDataSource).getRowCount() > 0);
  }

  /**
   * Remove is disabled only once no grid row remains selected, so deselecting one of several rows
   * keeps it enabled.
   */
  public void rowDeselected(GridEvent e)
    {
			if (e.getSource() != _siteList.getGrid())
			  return;
			int[] selectedRows = _siteRowSelection.getSelectedRows();
			if (selectedRows == null || selectedRows.length == 0)
			  _removeBtn.setEnabled(false);
    }

  public void rowDeselecting(GridEvent e)
    {
    }

  public void rowResized(TableEvent e)
    {
    }

  public void rowResizing(TableEvent e)
    {
    }

  public void rowSelected(GridEvent e)
    {
			if (e.getSource() != _siteList.getGrid())
			  return;
			// a row was selected, so enable the remove button
			_removeBtn.setEnabled(true);
    }

  public void rowSelecting(GridEvent e)
    {
    }

  /**
   * Both operation types use the same help book and differ only in topic.
   */
  protected void setHelp() {


    OperationType operType = m_obj.getOperationType();

    if (operType == OperationType.SETUP_MASTERS) {
      setHelpBook("master");
      setHelpTopic("VtolSUSitesPage");
    }
    else if (operType == OperationType.SETUP_SNAPSHOTS) {
      setHelpBook("master");
      setHelpTopic("VtolSUSitesPage_mv");
    }
  }

  /**
   * Paints the label at once so the text is visible while connection attempts block the event
   * thread.
   */
  private void showStatus(String message) {

    _statusLabel.setText(message);
    _statusLabel.paintImmediate();

  }

  /**
   * Shows a wait cursor, connects to each table row in order and stops at the first failure,
   * restoring the default cursor and leaving the status text as doConnect set it. Database links
   * are created only after every connection succeeds.
   */
  private boolean updateBackend()
  {

    setWaitCursor();

    String s = msgBundle.getMessage("7029", false);
    showStatus(s + "...");

    //Connect to the databases and create dblinks
    //

    int siteCnt = ((VtolObjectDataSource)_siteDataSource).getRowCount();

    for (int i = 0; i < siteCnt; i++) {

      //Get the target credentials
      VxxTargetCredentials credentials;
      credentials = (VxxTargetCredentials)((VtolObjectDataSource)_siteDataSource).getObjectAtRow(i);

      if (!doConnect(credentials)) {
	setDefaultCursor();
	return false;
      }
    }

    m_obj.createDBLinks();

    setDefaultCursor();

    showStatus(" ");
    return true;
  }
  /**
   * Reacts only to page validation aimed at this page; cancelling the event keeps the wizard on
   * this page when the backend update fails.
   */
  public void wizardValidatePage(WizardEvent e)
    {
			if (((AWTEvent)e).getID() == WizardValidateEvent.VALIDATE_PAGE)
			  {
			    if (e.getPage() == this)
			      {
						if (!updateBackend())
						  ((Cancelable)e).cancel();
			      }
			  }
    }
}
