/*
 * Builds and runs the general property page for the policy object held in obj, using one of
 * several layouts chosen by the menu selection given to the constructor: a creation layout, an
 * alter card with stopword and section tables plus a resume card, and separate layouts for
 * selections 7003, 7004 and 7005. onCreatePage builds only the controls its layout needs.
 * initializePage then loads obj, runs the named SQL queries that fill the choices and tables, and
 * may swap between the alter and resume cards. onSetActive rebuilds the stop panel each time the
 * page is shown. User edits reach obj through the listener methods, updateRemoteObject and the two
 * key handlers, which also set obj's mode numbers and the page's modified flag; setUIStatus
 * re-enables controls after each item change.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.stringFilter.UpperCaseFilter;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vbo.conText.CtxwsPolicyViewSQLList;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the single listener for its own spin box, checkboxes, choices, text fields, table grids
 * and data sources. Because onCreatePage builds only the controls of the current layout, many
 * fields below stay null, and each handler reaches only the fields that its mode branch created.
 */
public class CtxwPolicyViewGenPage extends CtxwDBPropertyPage
	implements SpinBoxListener, ItemListener, FocusListener, TextListener, ComponentListener, TwoDDataSourceListener,
			TableEditListener, KeyListener {
	private EwtComponent addPanel;
	private EwtComponent addPanel2;
	private EwtComponent addInfoPanel;
	private EwtComponent addNorthPanel;
	private EwtComponent addStopPanel;
	private EwtComponent cardsPanel;
	private EwtComponent jobInfoPanel;
	private ImageCanvas image;
	private ImageCanvas image2;
	private LWLabel policyLabel;
	private LWTextField policyName;
	private LWLabel schemaLabel;
	private LWChoice schemaChoice;
	private LWLabel tableOwnerLabel;
	private LWChoice tableOwnerChoice;
	private LWLabel tableNameLabel;
	private LWChoice tableNameChoice;
	private LWLabel textExprLabel;
	private LWChoice columnNameChoice;
	private LWLabel policyLabel2;
	private LWTextField policyName2;
	private LWLabel schemaLabel2;
	private LWChoice schemaChoice2;
	private LWLabel tableOwnerLabel2;
	private LWChoice tableOwnerChoice2;
	private LWLabel tableNameLabel2;
	private LWChoice tableNameChoice2;
	private LWLabel textExprLabel2;
	private LWChoice columnNameChoice2;
	private LWLabel memSizeLabel;
	private LWTextField memSizeText;
	/**
	 * Unit letter appended to the spin box value when a memory size is stored in obj. It starts as
	 * "M" to match the initially selected "Megabytes" item and is replaced by the first character
	 * of the unit choice, so "Gigabytes" gives "G" and a value of 2 is stored as "2G".
	 */
	private String memSizeBytes;
	private LWLabel descriptionLabel;
	private LWTextArea descriptionText;
	private VtxConstrainedMLLabel statusLabel;
	private LWLabel statusValue;
	private NumericSpinBox memSizeSpin;
	private LWChoice memSizeChoice;
	private VtxConstrainedMLLabel infoLabel;
	private LWLabel prefStoreLabel;
	private LWChoice prefStoreChoice;
	private LWLabel prefFilterLabel;
	private LWChoice prefFilterChoice;
	private LWLabel prefLexerLabel;
	private LWChoice prefLexerChoice;
	private LWLabel prefWordListLabel;
	private LWChoice prefWordListChoice;
	private LWLabel prefStopListLabel;
	private LWChoice prefStopListChoice;
	private LWLabel prefEngineLabel;
	private LWChoice prefEngineChoice;
	private LWLabel prefSectionGroupLabel;
	private LWChoice prefSectionGroupChoice;
	private LWCheckbox populateCheckbox;
	private LWCheckbox onlineCheckbox;
	private LWCheckboxGroup optsChkGroup;
	private LWCheckbox replaceCheckbox;
	private LWCheckbox resumeCheckbox;
	private LWCheckbox syncCheckbox;
	private LWCheckboxGroup addStopChkGroup;
	private LWCheckbox addStopCheckbox;
	private LWCheckbox addSWCheckbox;
	private LWLabel stopWordLabel;
	private LWTextField stopWordText;
	private LWCheckbox addSSCheckbox;
	private LWLabel stopSectionLabel;
	private LWTextField stopSectionText;
	private LWButton viewStopListButton;
	private LWLabel defMemLabel;
	private LWCheckboxGroup memChkGroup;
	private LWCheckbox useDefaultCheckbox;
	private LWCheckbox setMemoryCheckbox;
	private LWCheckbox optimizeCheckbox;
	private LWCheckbox optimizeFullCheckbox;
	private LWCheckbox optimizeTokenCheckbox;
	private EwtContainer ewtcontainerMaxTime;
	private LWLabel maxTimeLabel;
	private LWTextField maxTimeText;
	private LWLabel tokenLabel;
	private LWTextField tokenText;
	private GroupBoxContainer stopPanel;
	private GroupBoxContainer resPanel;
	private CtxwsPolicyView obj;
	/**
	 * Both SQL lists are created in initializePage from obj's user type, so getSQLList,
	 * getDefaultMemory, getIndexStatus and populateStoplistTable depend on initializePage having
	 * run first.
	 */
	private CtxwSchemaSQLList sqlList;
	private CtxwsPolicyViewSQLList policyViewSQLList;
	private static MessageBundle msgBundle = new MessageBundle("Ctxw");
	private GridBagLayout m_layout = null;
	private GridBagConstraints m_cons = null;
	/**
	 * True while the page shows the resume card. initializePage sets it from the index status and
	 * may clear it again on a later run; setInitialFocus, onSetActive and setUIStatus all branch
	 * on it.
	 */
	private boolean m_isResume = false;
	private boolean m_isRename = false;
	/**
	 * Set only by the constructor for selection 7008. It routes that selection through the same
	 * alter and resume paths as selection 0, except that the section table and its checkbox are
	 * left out.
	 */
	private boolean m_isCTXCAT = false;
	private boolean m_alert = false;
	/**
	 * Menu selection that picks the layout; 0, 7003, 7004, 7005 and 7008 are the values this class
	 * tests for.
	 */
	private int menuSelection = 0;
	private SpreadTable stopwordTable;
	private SpreadTable sectionTable;
	private ScrollBox stopwordTableScrollBox;
	private ScrollBox sectionTableScrollBox;
	private CtxwPolicyViewStopwordDataSource wordDS;
	private CtxwPolicyViewStopsectionDataSource sectionDS;
	private LWTextField stopwordNameField;
	private LWChoice stopwordLangChoice;
	private LWTextField sectionNameField;
	private LWTextField sectionTagField;
	private LWChoice sectionTypeChoice;
	/**
	 * Rows loaded from the database for the two tables. Their row counts mark where the database
	 * rows end and the appended, editable rows begin, both in cellEditing and in the key handlers.
	 * They stay null until populateStoplistTable runs.
	 */
	private VdbStringResultSet vdbWordsResultSet = null;
	private VdbStringResultSet vdbSectionsResultSet = null;
	private Vector words;
	private boolean m_bWordResized = false;
	private boolean m_bSectionResized = false;
	/**
	 * Number of visible columns in each table. componentResized divides the grid width by these
	 * counts, so they must never be zero; the setup methods and onSetActive set them to 1, 2 or 3.
	 */
	private short m_numSectionTableCols = 1;
	private short m_numStopwordTableCols = 1;

	static {
		// Points the shared bundle at its resource package once, when the class loads, before any
		// instance looks up a message.
		msgBundle.setPackage("oracle.sysman.resources");
	}

	/**
	 * Takes the page title from message key 4002. Reinit on apply means initializePage can run
	 * again with m_isResume already set, and it is written to re-check the index status in that
	 * case. The stored selection is read by both onCreatePage and initializePage.
	 */
	public CtxwPolicyViewGenPage(CtxwsPolicyView argObj, int argSelection) {
		super(msgBundle.getMessage("4002", false));
		obj = argObj;
		words = new Vector();

		setReinitOnApply(true);

		setMenuSelection(argSelection);

		if (argSelection == 7008) {
			m_isCTXCAT = true;
		}

	}

	public void cellEdited(TableEvent aTableEvent) {
	}

	/**
	 * Vetoes editing of rows that came from the database. For the stopword table, a row index at
	 * or past vdbWordsResultSet's row count returns without cancelling, so only appended rows can
	 * be typed into; the section table uses vdbSectionsResultSet the same way. Every other
	 * Cancelable event, including one from neither table, is cancelled. Example: with 3 loaded
	 * words, rows 0 to 2 are cancelled and row 3 stays editable.
	 */
	public void cellEditing(TableEvent aTableEvent) {
		if (aTableEvent.getSource() == stopwordTable) {
			if (aTableEvent.getRow() >= vdbWordsResultSet.getNumRows())
				return;
		} else {
			if (aTableEvent.getSource() == sectionTable) {
				if (aTableEvent.getRow() >= vdbSectionsResultSet.getNumRows())
					return;
			}
		}
		if (aTableEvent instanceof Cancelable) {
			((Cancelable) aTableEvent).cancel();
		}
	}

	public void columnsAdded(TwoDDataSourceEvent aEvent) {
	}

	public void columnsRemoved(TwoDDataSourceEvent aEvent) {
	}

	/**
	 * Keeps each table's columns filling its grid exactly. The grid width is split evenly across
	 * the visible columns and any leftover pixels go to column 0. Example: a 301 pixel section
	 * grid with 3 visible columns gives 301 / 3 = 100 and 301 % 3 = 1, so the widths become 101,
	 * 100 and 100.
	 */
	public void componentResized(ComponentEvent aEvent) {
		Component component = aEvent.getComponent();
		if (stopwordTable != null && component == stopwordTable.getGrid()) {
			Rectangle rect = ((Component) stopwordTable.getGrid()).getBounds();
			int width = rect.width / m_numStopwordTableCols;
			int remain = rect.width % m_numStopwordTableCols;
			for (int i = 0; i < m_numStopwordTableCols; i++) {
				if (i == 0) {
					stopwordTable.setColumnWidth(i, width + remain);
				} else {
					stopwordTable.setColumnWidth(i, width);
				}
			}
		}
		if (sectionTable != null && component == sectionTable.getGrid()) {
			Rectangle rect = ((Component) sectionTable.getGrid()).getBounds();
			int width = rect.width / m_numSectionTableCols;
			int remain = rect.width % m_numSectionTableCols;
			for (int i = 0; i < m_numSectionTableCols; i++) {
				if (i == 0) {
					sectionTable.setColumnWidth(i, width + remain);
				} else {
					sectionTable.setColumnWidth(i, width);
				}
			}
		}
	}

	/**
	 * Builds the section table on its own stopsection data source, with an empty row header
	 * source. The page listens to the data source, to grid resizes for column sizing, and to edits
	 * for the cancel logic in cellEditing.
	 */
	private SpreadTable createSectionTable() {
		NullOneDDataSource sourceH = new NullOneDDataSource(0);
		sectionDS = new CtxwPolicyViewStopsectionDataSource(this, sourceH);
		((VtxGridAndColHeadDataSource) sectionDS).addDataSourceListener(this);
		sectionTable = new SpreadTable(sectionDS, sectionDS, sourceH);
		VtoPropertyPage.setGenericSpreadTableProperties(sectionTable);
		((Component) sectionTable.getGrid()).addComponentListener(this);
		sectionTable.addEditListener(this);

		SingleSelection singleSelection = new SingleSelection();
		// The row-header popup handler and the grid share one SingleSelection, so a row chosen
		// from the header is the grid's selected row. The handler receives vdbSectionsResultSet as
		// it is at this moment; populateStoplistTable later gives it the object and the row count.
		sectionTable.getRowHeader().setItemInputHandler(
				new CtxwPolViewPopupMenuHandler2(vdbSectionsResultSet, singleSelection, this));

		Grid grid = sectionTable.getGrid();
		grid.setAppearanceManager(new ComplexAppearanceManager());
		grid.setGridSelection(singleSelection);
		grid.setPreferredRowsOnScreen(3);

		// A single text input handler serves columns 0 and 1. Its edit controls for each column
		// are fetched here so the page can listen to typing and focus in them; the type column
		// gets a choice editor later, in setupSectionTable.
		VtxTextFieldInputHandler textFieldInputHandler = new VtxTextFieldInputHandler();
		sectionNameField = (LWTextField) textFieldInputHandler.getEditControl(grid, 0, 0);
		((Component) sectionNameField).addFocusListener(this);
		((Component) sectionNameField).addKeyListener(this);
		((LWTextComponent) sectionNameField).addTextListener(this);

		sectionTagField = (LWTextField) textFieldInputHandler.getEditControl(grid, 1, 0);
		((Component) sectionTagField).addFocusListener(this);
		((Component) sectionTagField).addKeyListener(this);
		((LWTextComponent) sectionTagField).addTextListener(this);

		grid.setColumnCellInputHandler(0, textFieldInputHandler);
		grid.setColumnCellInputHandler(1, textFieldInputHandler);

		return sectionTable;
	}

	/**
	 * Builds the stopword table the same way as the section table. Its accessible name comes from
	 * key 3066, and column 1 (language) is shown or hidden later by setupStopwordTable.
	 */
	private SpreadTable createWordTable() {
		NullOneDDataSource sourceH = new NullOneDDataSource(0);
		wordDS = new CtxwPolicyViewStopwordDataSource(this, sourceH);
		((VtxGridAndColHeadDataSource) wordDS).addDataSourceListener(this);
		stopwordTable = new SpreadTable(wordDS, wordDS, sourceH);
		VtoPropertyPage.setGenericSpreadTableProperties(stopwordTable);
		((Component) stopwordTable.getGrid()).addComponentListener(this);

		((LWComponent) stopwordTable.getGrid()).getAccessibleContext().setAccessibleName(msgBundle.getMessage("3066", false));
		stopwordTable.addEditListener(this);
		SingleSelection singleSelection = new SingleSelection();
		stopwordTable.getRowHeader().setItemInputHandler(
				new CtxwPolViewPopupMenuHandler(vdbWordsResultSet, singleSelection, this));
		Grid grid = stopwordTable.getGrid();
		grid.setAppearanceManager(new ComplexAppearanceManager());
		grid.setGridSelection(singleSelection);
		// One column on screen by default; setupStopwordTable turns on the language column for
		// non-basic stoplists.
		grid.setPreferredColumnsOnScreen(1);
		grid.setPreferredRowsOnScreen(3);
		VtxTextFieldInputHandler textFieldInputHandler = new VtxTextFieldInputHandler();
		stopwordNameField = (LWTextField) textFieldInputHandler.getEditControl(grid, 0, 0);
		((Component) stopwordNameField).addFocusListener(this);
		((Component) stopwordNameField).addKeyListener(this);
		((LWTextComponent) stopwordNameField).addTextListener(this);
		grid.setColumnCellInputHandler(0, textFieldInputHandler);

		return stopwordTable;
	}

	public void focusGained(FocusEvent aFocusEvent) {
	}

	public void focusLost(FocusEvent aFocusEvent) {
	}

	/**
	 * Returns the default index memory as a short label suffix, or "" when nothing is found or a
	 * query or object error is caught. A new object reads it with the GetDefaultMem query, while
	 * an existing one asks obj. Relies on policyViewSQLList having been created by initializePage.
	 */
	public String getDefaultMemory() {
		String return_string = "";
		String indexMem = "";

		try {
			if (((ServerObject) obj).isCreating()) {
				VdbParamList params = new VdbParamList();
				VdbStringResultSet rs = null;

				rs = doSQLQuery(policyViewSQLList.getSQLItem("GetDefaultMem"), params);
				if (rs.getNumRows() > 0) {
					indexMem = rs.getItem(0, 0);
				}
			} else {
				indexMem = obj.getDefIndexMemory();
			}

			// Formats the value by its digit count, keeping only the leading digits for lengths 7
			// to 9. Example: "12582912" has 8 characters, so the result is "( 12 M )", and
			// "4194304" gives "( 4 M )". Any other non-empty length is shown whole, so "65536"
			// becomes "( 65536 Bytes )".
			switch (indexMem.length()) {
			case 0:
				break;
			case 7:
				return_string = "( " + ("" + indexMem.charAt(0)) + " M )";
				break;
			case 8:
				return_string = "( " + ("" + indexMem.charAt(0)) + indexMem.charAt(1) + " M )";
				break;
			case 9:
				return_string = "( " + ("" + indexMem.charAt(0)) + indexMem.charAt(1) + indexMem.charAt(2) + " M )";
				break;
			default:
				return_string = "( " + indexMem + " Bytes )";
				break;

			}
		} catch (VboInsufficientInitException ie) {
			System.out.println("Exception: CtxwPolicyViewGenPage.getDefaultMemory: " + ie.getMessage());
			ie.printStackTrace();
		} catch (VdbLostConnectionException lce) {
			lce.printStackTrace();
		} catch (VdbSQLException se) {
			se.printStackTrace();
		}
		return return_string;
	}

	/**
	 * Reads the index status for this policy with the GetIndexStatus query. For user type 2 the
	 * schema name is bound before the object name, so the parameter order must match that query's
	 * placeholders. It returns the first cell of the first row, or "" when there are no rows or a
	 * database error is caught.
	 */
	private String getIndexStatus() {
		VdbParamList params = new VdbParamList();
		if (obj.getUserType() == 2) {
			params.addItem(((VbosSchemaObject) obj).getSchemaName());
		}
		params.addItem(((VbosSchemaObject) obj).getObjectName());

		String status = "";
		VdbStringResultSet rs = null;

		try {
			rs = doSQLQuery(policyViewSQLList.getSQLItem("GetIndexStatus"), params);
			if (rs.getNumRows() > 0) {
				status = rs.getItem(0, 0);
			}
		} catch (VdbLostConnectionException lce) {
			lce.printStackTrace();
		} catch (VdbSQLException se) {
			se.printStackTrace();
		}
		return status;
	}

	public int getMenuSelection() {
		return menuSelection;
	}

	protected VboObject getObject() {
		VxxtTRACE.out("Entering CtxwPolicyViewGenPage.getObject()", 5);

		return obj;
	}

	/**
	 * Reports the minimum size as the preferred size, so layouts never give this page more room
	 * than its minimum.
	 */
	public Dimension getPreferredSize() {
		return getMinimumSize();
	}

	protected VdbSQLList getSQLList() {
		return sqlList;
	}

	/**
	 * Resets the memory controls to their defaults: the default-memory checkbox label gets the
	 * getDefaultMemory suffix, such as "( 12 M )", and its mnemonic is re-read because the label
	 * changed. The spin box goes back to 12 with "Megabytes" selected.
	 */
	public void initializeMemory() {
		String s = msgBundle.getMessage("4038", false);
		useDefaultCheckbox.setLabel(s + "  " + getDefaultMemory());
		MnemonicUtils.processMnemonic(useDefaultCheckbox);
		memSizeSpin.setIntValue(12);
		memSizeChoice.select("Megabytes");
	}

	/**
	 * Loads obj and fills the controls built by onCreatePage. It chooses the alter or resume card
	 * for existing policies and then applies the extra setup for selections 7003, 7004 and 7005.
	 * Init failure becomes a VtoException, while an insufficient-init error is only printed, so
	 * the page can come up partly filled.
	 */
	protected void initializePage() throws VtoException {
		super.initializePage();

		try {
			// ASM mode is handled like creation here, so those pages skip the mode reset below and
			// populate their choices in creation style.
			boolean isCreating = ((ServerObject) obj).isCreating() || isASMMode();
			((VboObject) obj).init(1);
			obj.clearMode(-1);
			if (!isCreating) {
				obj.setMode(-1);
			}

			sqlList = new CtxwSchemaSQLList(obj.getUserType());

			policyViewSQLList = new CtxwsPolicyViewSQLList(obj.getUserType());

			String selectedSchema, selectedTableOwner, selectedTable;

			// Only selection 0 and the CTXCAT selection have the two cards, so only they decide
			// between alter and resume.
			if (!isCreating && (getMenuSelection() == 0 || m_isCTXCAT)) {
				// On a rerun after apply, the status is queried again. Once the index reads
				// "INDEXED", the page drops back to the alter card and obj gets the fresh status.
				if (m_isResume) {
					String status = getIndexStatus();
					m_isResume = !status.equals("INDEXED");

					if (!m_isResume) {
						obj.setStatus(status);
					}

					// The card panel is removed and re-added because the resume card sits at North
					// and the alter card at Center of this page's BorderLayout.
					this.removeAll();
					invalidateCanvas();

				} else {
					m_isResume = !obj.getStatus().equals("INDEXED");
				}

				// Mode 1 is set on obj whenever the resume card is shown.
				if (m_isResume) {
					this.removeAll();
					((CardLayout) cardsPanel.getLayout()).show(cardsPanel, "ResumePanel");
					add("North", cardsPanel);
					obj.setMode(1);

				} else {
					this.removeAll();
					((CardLayout) cardsPanel.getLayout()).show(cardsPanel, "AlterPanel");
					add("Center", cardsPanel);
				}
			}

			// The resume card has its own copies of the name, schema, owner, table and column
			// controls, so they are filled here instead of the alter-card ones.
			if (m_isResume) {
				policyName2.setText(((VbosSchemaObject) obj).getObjectName());
				policyName2.setEnabled(isCreating);
				selectedSchema = ((VbosSchemaObject) obj).getSchemaName();
				if (isCreating && obj.getUserType() != 2) {
					selectedSchema = null;
				}
				populateChoice(schemaChoice2, selectedSchema, "CtxwUserSchemaList", null, isCreating);

				selectedTableOwner = obj.getTableOwner();
				if (isCreating && obj.getUserType() != 2) {
					selectedTableOwner = null;
				}
				populateChoice(tableOwnerChoice2, selectedTableOwner, "CtxwUserSchemaList", null, isCreating);

				// The lists must be filled in this order: the table list query takes the owner
				// already selected above, and the column list query takes both the owner and the
				// table selections.
				VdbParamList params = new VdbParamList();
				params.addItem(tableOwnerChoice2.getSelectedItem());
				selectedTable = obj.getTableName();
				populateChoice(tableNameChoice2, selectedTable, "TableList", params, isCreating);

				params = new VdbParamList();
				params.addItem(tableOwnerChoice2.getSelectedItem());
				params.addItem(tableNameChoice2.getSelectedItem());
				String selectedColumn = obj.getTextExpr();
				populateChoice(columnNameChoice2, selectedColumn, "ColumnList", params, isCreating);

				initializeMemory();

			} else {
				policyName.setText(((VbosSchemaObject) obj).getObjectName());
				policyName.setEnabled(isCreating);
				selectedSchema = ((VbosSchemaObject) obj).getSchemaName();
				if (isCreating && obj.getUserType() != 2) {
					selectedSchema = null;
				}
				populateChoice(schemaChoice, selectedSchema, "CtxwUserSchemaList", null, isCreating);

				// Selections 7004 and 7005 build no table owner, table or column choices, so those
				// fields are null there and must be skipped.
				if (!(getMenuSelection() == 7004 || getMenuSelection() == 7005)) {
					selectedTableOwner = obj.getTableOwner();
					if (isCreating && obj.getUserType() != 2) {
						selectedTableOwner = null;
					}
					populateChoice(tableOwnerChoice, selectedTableOwner, "CtxwUserSchemaList", null, isCreating);

					VdbParamList params = new VdbParamList();
					params.addItem(tableOwnerChoice.getSelectedItem());
					selectedTable = obj.getTableName();
					populateChoice(tableNameChoice, selectedTable, "TableList", params, isCreating);

					params = new VdbParamList();
					params.addItem(tableOwnerChoice.getSelectedItem());
					params.addItem(tableNameChoice.getSelectedItem());
					String selectedColumn = obj.getTextExpr();
					populateChoice(columnNameChoice, selectedColumn, "ColumnList", params, isCreating);
				}
			}

			// On creation the spin box and unit choice start disabled, because the default-memory
			// checkbox starts selected; setUIStatus enables them when the set-memory checkbox is
			// chosen.
			if (isCreating) {
				populateCheckbox.setState(obj.isPopulate());

				initializeMemory();

				memSizeSpin.setEnabled(false);
				memSizeChoice.setEnabled(false);

			} else if (!isCreating && !m_isResume && (getMenuSelection() == 0 || m_isCTXCAT)) {
				// Alter card: both tables start disabled with their add checkboxes cleared, then
				// the stopword rows are loaded. The section rows are loaded only where
				// onCreatePage added the section table, which needs version 8.1.6 or later and not
				// CTXCAT.
				policyName.setEnabled(true);
				addSWCheckbox.setState(false);
				addSSCheckbox.setState(false);
				stopwordTable.setEnabled(false);
				sectionTable.setEnabled(false);
				((LWComponent) stopwordTable).invalidate();
				((LWComponent) sectionTable).invalidate();

				obj.initSectionAndStopListObject();

				populateStoplistTable(obj, "STOP_WORD");

				setupStopwordTable();
				stopwordTable.getGrid().setFirstRowOnScreen(0);

				if (obj.compareDBProductVersionTo("8.1.6") >= 0 && !m_isCTXCAT) {
					populateStoplistTable(obj, "STOP");
					setupSectionTable();
					sectionTable.getGrid().setFirstRowOnScreen(0);
				}
			}

			setUIStatus();

			setHelpBook("master");
			setHelpTopic("ctxwpolicygenpage");

			// Per-selection setup: each of 7003, 7004 and 7005 sets its own obj mode (1, 2 or 5)
			// and marks the page modified straight away. The resume card gets its memory controls
			// disabled until the resume checkbox is ticked.
			if (getMenuSelection() == 7003) {
				initializeMemory();
				obj.setMode(1);
				setModified(true, true);
				setHelpTopic("ctxwpolicyresumegenpage");

			} else if (getMenuSelection() == 7004) {
				initializeMemory();
				memSizeSpin.setEnabled(false);
				memSizeChoice.setEnabled(false);
				obj.setMode(2);

				// Before 8.1.6 the sync selection forces online on, and the checkbox shows it;
				// from 8.1.6 up to but not including 8.2, the set-memory option is disabled.
				if (obj.compareDBProductVersionTo("8.1.6") < 0) {
					obj.setOnline(true);
					onlineCheckbox.setState(obj.isOnline());
				} else {
					if (obj.compareDBProductVersionTo("8.2") < 0) {
						setMemoryCheckbox.setEnabled(false);
					}
				}
				setModified(true, true);
				setHelpTopic("ctxwpolicysyncgenpage");

			} else if (getMenuSelection() == 7005) {
				maxTimeText.setEnabled(false);
				tokenText.setEnabled(false);
				optimizeCheckbox.setState(true);
				obj.setMode(5);
				if (obj.compareDBProductVersionTo("8.1.6") < 0) {
					obj.setOnline(true);
					onlineCheckbox.setState(obj.isOnline());
				}
				setModified(true, true);
				setHelpTopic("ctxwpolicyoptgenpage");

			} else if (m_isResume) {
				resumeCheckbox.setState(false);
				useDefaultCheckbox.setEnabled(false);
				setMemoryCheckbox.setEnabled(false);
				memSizeSpin.setEnabled(false);
				memSizeChoice.setEnabled(false);
				setHelpTopic("ctxwpolicyresumegenpage");
			}

		} catch (VboInitFailureException ife) {
			// Init failure is passed to the property sheet as a VtoException carrying the same
			// reason.
			throw new VtoException(ife.reason);
		} catch (VboInsufficientInitException ie) {
			System.out.println("Exception: CtxwPolicyViewGenPage.initializePage: " + ie.getMessage());
			ie.printStackTrace();
		}
		// Runs after both success and a caught insufficient-init error.
		setInitialFocus();
	}

	public void invalidateCells(TwoDDataSourceEvent aEvent) {
	}

	public void invalidateColumns(TwoDDataSourceEvent aEvent) {
	}

	public void invalidateRows(TwoDDataSourceEvent aEvent) {
	}

	/**
	 * The superclass handles the change first. setUIStatus then re-syncs enabled states, and a
	 * selection in either grid's choice editor is written through to the row like a key release in
	 * its text fields.
	 */
	public void itemStateChanged(ItemEvent event) {
		super.itemStateChanged(event);
		setUIStatus();
		if (event.getStateChange() == ItemEvent.SELECTED) {
			if (event.getSource() == sectionTypeChoice) {
				keyPressedSectionField();
			} else {
				if (event.getSource() == stopwordLangChoice) {
					keyPressedStopwordField();
				}
			}
		}
	}

	public void keyPressed(KeyEvent aKeyEvent) {
	}

	/**
	 * Writes the section cell being edited into the data source and into obj, sets mode 4 and
	 * marks the page modified. Needs vdbSectionsResultSet to be loaded. The method appends a fresh
	 * row when the focus row is the data source's last row, so the table always ends with an empty
	 * row to type into.
	 */
	private void keyPressedSectionField() {
		Grid grid = sectionTable.getGrid();
		int row = grid.getFocusCell().row;
		// Returns for focus rows before the last database row. Example: with 3 loaded rows, rows 0
		// and 1 are ignored and row 2 onward are processed.
		if (row < vdbSectionsResultSet.getNumRows() - 1)
			return;
		try {
			Cell cell = grid.getFocusCell();
			switch (cell.column) {
			case 0:
				grid.getDataSource().setData(cell.column, cell.row, sectionNameField.getText());
				obj.setSection(sectionNameField.getText(), cell.column, cell.row);
				break;

			case 1:
				grid.getDataSource().setData(cell.column, cell.row, sectionTagField.getText());
				obj.setSection(sectionTagField.getText(), cell.column, cell.row);
				break;

			case 2:
				grid.getDataSource().setData(cell.column, cell.row, sectionTypeChoice.getSelectedItem());
				obj.setSection(sectionTypeChoice.getSelectedItem(), cell.column, cell.row);
				break;
			}
			obj.setMode(4);
			setModified(true, true);
			// Appending a row only from the last row keeps exactly one trailing empty row; edits
			// to earlier appended rows add nothing.
			if (row == sectionDS.getRowCount() - 1) {
				CtxwPolicyViewStopsectionDataSource sds = (CtxwPolicyViewStopsectionDataSource) grid.getDataSource();
				sds.addRow();
			}
		} catch (VboInsufficientInitException ie) {
			System.out.println("CtxwPolicyViewGenPage exception: " + ie.getMessage());
			ie.printStackTrace();
		}
	}

	/**
	 * Writes the stopword cell being edited into the data source and into obj, sets mode 3 and
	 * marks the page modified, with the same row guard as the section handler. A trailing row is
	 * appended when the last row is edited, and this happens even if obj throws.
	 */
	private void keyPressedStopwordField() {
		Grid grid = stopwordTable.getGrid();
		int row = grid.getFocusCell().row;
		if (row < vdbWordsResultSet.getNumRows() - 1)
			return;

		try {
			Cell cell = grid.getFocusCell();
			String storeWord;

			switch (cell.column) {
			case 0:
				grid.getDataSource().setData(cell.column, cell.row, stopwordNameField.getText());

				// A multi-language stoplist stores each word as "language:word". Example: with
				// language L already in column 1 and "the" typed into column 0, obj receives
				// "L:the".
				if (obj.getStopListObject().equals("MULTI_STOPLIST")) {
					storeWord = (String) grid.getDataSource().getData(1, cell.row);
					obj.setStopWord(storeWord + ":" + stopwordNameField.getText(), row);
				} else {
					obj.setStopWord(stopwordNameField.getText(), row);
				}
				break;

			case 1:
				grid.getDataSource().setData(cell.column, cell.row, stopwordLangChoice.getSelectedItem());
				// Changing the language rebuilds the same "language:word" string from the word
				// already in column 0.
				storeWord = (String) grid.getDataSource().getData(0, cell.row);
				obj.setStopWord(stopwordLangChoice.getSelectedItem() + ":" + storeWord, row);
				break;
			}
			obj.setMode(3);
			setModified(true, true);
		} catch (VboInsufficientInitException ie) {
			System.out.println("CtxwPolicyViewGenPage exception: " + ie.getMessage());
			ie.printStackTrace();
		}
		if (row == wordDS.getRowCount() - 1) {
			CtxwPolicyViewStopwordDataSource sds = (CtxwPolicyViewStopwordDataSource) grid.getDataSource();
			sds.addRow();
		}
	}

	/**
	 * Only the stopword name field and the section name and tag fields trigger write-through;
	 * other text fields are handled by updateRemoteObject.
	 */
	public void keyReleased(KeyEvent aKeyEvent) {
		if (aKeyEvent.getComponent() == stopwordNameField) {
			keyPressedStopwordField();
		} else {
			if (aKeyEvent.getComponent() == sectionNameField || aKeyEvent.getComponent() == sectionTagField) {
				keyPressedSectionField();
			}
		}
	}

	public void keyTyped(KeyEvent aKeyEvent) {
	}

	/**
	 * Copies the edit field's text into the data source at the grid's focus cell, with no write to
	 * obj; the stopword version below does the same for its own field.
	 */
	private void lostFocusSectionNameField() {
		Grid grid = sectionTable.getGrid();
		Cell cell = grid.getFocusCell();
		grid.getDataSource().setData(cell.column, cell.row, sectionNameField.getText());
	}

	private void lostFocusWordNameField() {
		Grid grid = stopwordTable.getGrid();
		Cell cell = grid.getFocusCell();
		grid.getDataSource().setData(cell.column, cell.row, stopwordNameField.getText());
	}

	/**
	 * Builds every control for the selected mode. Fields not built for a mode stay null, so later
	 * code must check the mode before touching them. The resume card is built only for existing
	 * policies on the general page (selection 0) or a CTXCAT page.
	 */
	protected void onCreatePage() {
		// The page listens to its own resize events as well as the table grids'. componentResized
		// acts only on the two grids, so resizing the page itself changes nothing.
		setLayout(new BorderLayout());
		addComponentListener(this);

		boolean isCreating = ((ServerObject) obj).isCreating();
		setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

		cardsPanel = new EwtComponent();
		cardsPanel.setLayout(new CardLayout());

		EwtComponent alterCard = new EwtComponent();
		alterCard.setLayout(new BorderLayout(15, 10));
		EwtComponent resumeCard = new EwtComponent();
		resumeCard.setLayout(new BorderLayout(15, 10));

		EwtComponent generalCard = new EwtComponent();
		generalCard.setLayout(new BorderLayout(15, 10));
		EwtComponent upperCard = new EwtComponent();
		upperCard.setLayout(new BorderLayout(15, 10));
		EwtComponent resumeCard2 = new EwtComponent();
		resumeCard2.setLayout(new BorderLayout(15, 10));

		EwtComponent northPanel = new EwtComponent();
		northPanel.setLayout(new BorderLayout(10, 10));
		EwtComponent resNorthPanel = new EwtComponent();
		resNorthPanel.setLayout(new BorderLayout(10, 10));

		CtxwGridPanel topLeftGridPanel = new CtxwGridPanel(2, 2);
		CtxwGridPanel resTopLeftGridPanel = new CtxwGridPanel(2, 2);

		addPanel = new EwtComponent();
		addPanel2 = new EwtComponent();
		addInfoPanel = new EwtComponent();
		String s = null;

		VxxnImage gotImage = new VxxnImage(getImageLoader(), "Ctxw");
		gotImage.setPackage("oracle.sysman.resources");
		image = new ImageCanvas(gotImage.getImage("4000"));

		s = msgBundle.getMessage("4005", false);

		policyLabel = new LWLabel(s, 1);
		MnemonicUtils.processMnemonic(policyLabel);
		topLeftGridPanel.addLabel(policyLabel);
		policyName = new LWTextField();
		policyName.setMaximumChars(25);
		policyName.setValueStringFilter(UpperCaseFilter.getStringFilter());
		((Component) policyName).addFocusListener(this);
		((LWTextComponent) policyName).addTextListener(this);
		policyLabel.setLabelFor(policyName);
		topLeftGridPanel.addComp((LWComponent) policyName, 2);

		s = msgBundle.getMessage("4004", false);
		schemaLabel = new LWLabel(s, 1);
		MnemonicUtils.processMnemonic(schemaLabel);
		topLeftGridPanel.addLabel(schemaLabel);
		schemaChoice = new LWChoice();
		schemaChoice.addItemListener(this);
		schemaLabel.setLabelFor(schemaChoice);
		topLeftGridPanel.addComp((LWComponent) schemaChoice, 2);

		// The second (resume card) copies of the controls exist only for existing policies on
		// selection 0 or CTXCAT; for all other layouts these fields stay null.
		if (!isCreating && (getMenuSelection() == 0 || m_isCTXCAT)) {
			image2 = new ImageCanvas(gotImage.getImage("4000"));

			s = msgBundle.getMessage("4005", false);
			policyLabel2 = new LWLabel(s, 1);
			MnemonicUtils.processMnemonic(policyLabel2);

			resTopLeftGridPanel.addLabel(policyLabel2);
			policyName2 = new LWTextField();
			policyName2.setMaximumChars(25);
			policyName2.setValueStringFilter(UpperCaseFilter.getStringFilter());
			((Component) policyName2).addFocusListener(this);
			((LWTextComponent) policyName2).addTextListener(this);
			policyLabel2.setLabelFor(policyName2);
			resTopLeftGridPanel.addComp((LWComponent) policyName2, 2);

			s = msgBundle.getMessage("4004", false);
			schemaLabel2 = new LWLabel(s, 1);
			MnemonicUtils.processMnemonic(schemaLabel2);
			resTopLeftGridPanel.addLabel(schemaLabel2);
			schemaChoice2 = new LWChoice();
			schemaChoice2.addItemListener(this);
			schemaLabel2.setLabelFor(schemaChoice2);
			resTopLeftGridPanel.addComp((LWComponent) schemaChoice2, 2);
		}

		CtxwGridPanel topRightGridPanel = new CtxwGridPanel(3, 2);
		CtxwGridPanel resTopRightGridPanel = new CtxwGridPanel(3, 2);

		// Every layout except 7004 and 7005 gets the table owner, table and column choices in a
		// group box. Selections 7004 and 7005 get an info panel instead, whose message names the
		// procedure or statement to use, which differs before and after version 8.1.6.
		if (!(getMenuSelection() == 7004 || getMenuSelection() == 7005)) {
			String nm = msgBundle.getMessage("4064", false);
			topRightGridPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 9, 5), nm));
			resTopRightGridPanel
					.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 9, 5), nm));

			String ownerStr = msgBundle.getMessage("4006", false);
			tableOwnerLabel = new LWLabel(ownerStr, 1);
			MnemonicUtils.processMnemonic(tableOwnerLabel);
			topRightGridPanel.addLabel(tableOwnerLabel);
			tableOwnerChoice = new LWChoice();
			tableOwnerChoice.addItemListener(this);
			tableOwnerLabel.setLabelFor(tableOwnerChoice);
			topRightGridPanel.addComp((LWComponent) tableOwnerChoice, 2);
			String tableStr = msgBundle.getMessage("4007", false);
			tableNameLabel = new LWLabel(tableStr, 1);
			MnemonicUtils.processMnemonic(tableNameLabel);
			topRightGridPanel.addLabel(tableNameLabel);
			tableNameChoice = new LWChoice();
			tableNameChoice.addItemListener(this);
			tableNameLabel.setLabelFor(tableNameChoice);
			topRightGridPanel.addComp((LWComponent) tableNameChoice, 2);
			String columnStr = msgBundle.getMessage("4008", false);
			textExprLabel = new LWLabel(columnStr, 1);
			MnemonicUtils.processMnemonic(textExprLabel);
			topRightGridPanel.addLabel(textExprLabel);
			columnNameChoice = new LWChoice();
			columnNameChoice.addItemListener(this);
			textExprLabel.setLabelFor(columnNameChoice);
			topRightGridPanel.addComp((LWComponent) columnNameChoice, 2);

		} else {
			jobInfoPanel = new EwtComponent();
			jobInfoPanel.setLayout(new BorderLayout(10, 10));
			jobInfoPanel.setBorderPainter(new FixedBorderPainter(10, 0, 10, 0));
			EwtComponent panel = null;
			ImageCanvas imageC = new ImageCanvas(gotImage.getImage("1006"));
			panel = new EwtComponent();
			panel.setLayout(new GridLayout());
			statusLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), "");

			// The two message arguments feed key 1617: the first is a label chosen by selection,
			// the second is the literal text naming the SQL or PL/SQL used.
			Object[] msgArguments = new Object[2];

			if (getMenuSelection() == 7004) {
				msgArguments[0] = msgBundle.getMessage("4082", false);
				if (obj.compareDBProductVersionTo("8.1.6") >= 0) {
					msgArguments[1] = "PL/SQL procedure ctx_ddl.sync_index() ";
				} else {
					msgArguments[1] = "SQL statement ALTER INDEX ";
				}
			} else {
				msgArguments[0] = msgBundle.getMessage("4083", false);
				if (obj.compareDBProductVersionTo("8.1.6") >= 0) {
					msgArguments[1] = "PL/SQL procedure ctx_ddl.optimize_index() ";
				} else {
					msgArguments[1] = "SQL statement ALTER INDEX ";
				}
			}

			statusLabel.setText(msgBundle.getMessage("1617", false, msgArguments));
			panel.add(((Component) statusLabel));
			jobInfoPanel.add("West", imageC);
			jobInfoPanel.add("Center", panel);
		}

		northPanel.add("West", (LWComponent) image);
		northPanel.add("Center", topLeftGridPanel);

		if (!(getMenuSelection() == 7004 || getMenuSelection() == 7005)) {
			northPanel.add("South", topRightGridPanel);
		} else {
			northPanel.add("South", jobInfoPanel);
		}

		// The resume card's table choices are built only for selection 0 and CTXCAT, matching the
		// condition for the card itself.
		if (!isCreating && (getMenuSelection() == 0 || m_isCTXCAT)) {
			String ownerStr = msgBundle.getMessage("4006", false);
			tableOwnerLabel2 = new LWLabel(ownerStr, 1);
			MnemonicUtils.processMnemonic(tableOwnerLabel2);
			resTopRightGridPanel.addLabel(tableOwnerLabel2);
			tableOwnerChoice2 = new LWChoice();
			tableOwnerChoice2.addItemListener(this);
			tableOwnerLabel2.setLabelFor(tableOwnerChoice2);
			resTopRightGridPanel.addComp((LWComponent) tableOwnerChoice2, 2);
			String tableStr = msgBundle.getMessage("4007", false);
			tableNameLabel2 = new LWLabel(tableStr, 1);
			MnemonicUtils.processMnemonic(tableNameLabel2);
			resTopRightGridPanel.addLabel(tableNameLabel2);
			tableNameChoice2 = new LWChoice();
			tableNameChoice2.addItemListener(this);
			tableNameLabel2.setLabelFor(tableNameChoice2);
			resTopRightGridPanel.addComp((LWComponent) tableNameChoice2, 2);
			String columnStr = msgBundle.getMessage("4008", false);
			textExprLabel2 = new LWLabel(columnStr, 1);
			MnemonicUtils.processMnemonic(textExprLabel2);
			resTopRightGridPanel.addLabel(textExprLabel2);
			columnNameChoice2 = new LWChoice();
			columnNameChoice2.addItemListener(this);
			textExprLabel2.setLabelFor(columnNameChoice2);
			resTopRightGridPanel.addComp((LWComponent) columnNameChoice2, 2);

			resNorthPanel.add("West", (Component) image2);
			resNorthPanel.add("Center", resTopLeftGridPanel);
			resNorthPanel.add("South", resTopRightGridPanel);

		}

		// A new policy gets a populate checkbox and an existing one an online checkbox, so only
		// one of the two fields is ever non-null.
		CtxwGridPanel onlineGridPanel = new CtxwGridPanel(1, 1);
		if (isCreating) {
			String populateStr = msgBundle.getMessage("4047", false);
			populateCheckbox = new LWCheckbox(populateStr);
			populateCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(populateCheckbox);
			onlineGridPanel.addComp(populateCheckbox, 2);
		} else {
			String onlStr = msgBundle.getMessage("4063", false);
			onlineCheckbox = new LWCheckbox(onlStr);
			onlineCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(onlineCheckbox);
			onlineGridPanel.addComp(onlineCheckbox, 2);
		}

		EwtComponent statusSectionPanel = new EwtComponent();
		EwtComponent resStatusSectionPanel = new EwtComponent();
		EwtComponent syncSectionPanel = new EwtComponent();

		addNorthPanel = new EwtComponent();
		addNorthPanel.setLayout(new BorderLayout(5, 5));
		addNorthPanel.setBorderPainter(new FixedBorderPainter(0, 5, 5, 5));
		addStopPanel = new EwtComponent();
		addStopPanel.setLayout(new BorderLayout(5, 5));
		addStopPanel.setBorderPainter(new FixedBorderPainter(0, 5, 5, 5));

		EwtComponent memPanel = new EwtComponent();
		memPanel.setLayout(new BorderLayout(0, 5));

		String st = msgBundle.getMessage("4037", false);
		memSizeLabel = new LWLabel(st, 1);
		// Memory sizes range from 1 to 999 in the chosen unit. The same spin box and unit choice
		// are placed in whichever memory panel the branch below builds, and only one branch runs.
		memSizeSpin = new NumericSpinBox(1, 999);
		memSizeSpin.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3069", false));
		((Component) memSizeSpin).addFocusListener(this);
		memSizeSpin.addSpinBoxListener(this);

		memSizeChoice = new LWChoice();
		memSizeChoice.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3070", false));
		memSizeChoice.add("Megabytes");
		memSizeChoice.add("Gigabytes");
		memSizeChoice.select("Megabytes");
		memSizeBytes = "M";
		memSizeChoice.addItemListener(this);

		// Only one of these branches runs, in this order: creation, 7003, 7004, 7005, and
		// otherwise the alter and resume layout. Each builds its own memory radio pair in a fresh
		// memChkGroup.
		if (isCreating) {
			String st1 = msgBundle.getMessage("4022", false);

			statusSectionPanel.setLayout(new BorderLayout(0, 5));
			statusSectionPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), st1));

			String st3 = msgBundle.getMessage("4068", false);
			EwtComponent memTopPanel = new EwtComponent();
			memTopPanel.setLayout(new BorderLayout(5, 5));
			memTopPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), st3));

			EwtComponent chkGroupMemSize = new EwtComponent();
			chkGroupMemSize.setLayout(new GridLayout(1, 0));
			CtxwGridPanel setMemoryPanel = new CtxwGridPanel(1, 3);

			memChkGroup = new LWCheckboxGroup();
			String s1 = msgBundle.getMessage("4038", false);
			useDefaultCheckbox = new LWCheckbox(s1, true, memChkGroup);
			useDefaultCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(useDefaultCheckbox);
			chkGroupMemSize.add(useDefaultCheckbox);

			String s2 = msgBundle.getMessage("4039", false);
			setMemoryCheckbox = new LWCheckbox(s2, false, memChkGroup);
			setMemoryCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(setMemoryCheckbox);
			setMemoryPanel.addComp(setMemoryCheckbox, 2);
			setMemoryPanel.addComp(memSizeSpin, 2);
			setMemoryPanel.addComp(memSizeChoice, 2);

			memTopPanel.add("North", chkGroupMemSize);

			memTopPanel.add("South", setMemoryPanel);
			statusSectionPanel.add("North", memTopPanel);

			memPanel.add("North", onlineGridPanel);

			statusSectionPanel.add("South", memPanel);
		} else if (getMenuSelection() == 7003) {
			String st1 = msgBundle.getMessage("4065", false);

			statusSectionPanel.setLayout(new BorderLayout(0, 5));
			statusSectionPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 0, 5), st1));

			EwtComponent panel = new EwtComponent();
			panel.setLayout(new GridLayout());
			statusLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), "");
			panel.add(((Component) statusLabel));

			EwtComponent memPanel2 = new EwtComponent();
			memPanel2.setLayout(new BorderLayout(5, 5));
			memPanel2.setBorderPainter(new FixedBorderPainter(10, 5, 0, 5));
			EwtComponent chkGroupMemSize = new EwtComponent();
			chkGroupMemSize.setLayout(new GridLayout(1, 0));
			memChkGroup = new LWCheckboxGroup();
			String s1 = msgBundle.getMessage("4038", false);
			useDefaultCheckbox = new LWCheckbox(s1, true, memChkGroup);
			useDefaultCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(useDefaultCheckbox);
			chkGroupMemSize.add(useDefaultCheckbox);

			CtxwGridPanel setMemoryPanel = new CtxwGridPanel(1, 3);
			String s2 = msgBundle.getMessage("4039", false);
			setMemoryCheckbox = new LWCheckbox(s2, false, memChkGroup);
			setMemoryCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(setMemoryCheckbox);
			setMemoryPanel.addComp(setMemoryCheckbox, 2);
			setMemoryPanel.addComp(memSizeSpin, 2);
			setMemoryPanel.addComp(memSizeChoice, 2);

			memPanel2.add("North", chkGroupMemSize);
			memPanel2.add("Center", setMemoryPanel);
			statusSectionPanel.add("North", panel);
			statusSectionPanel.add("Center", memPanel2);

		} else if (getMenuSelection() == 7004) {
			String st1 = msgBundle.getMessage("4066", false);

			syncSectionPanel.setLayout(new BorderLayout(0, 5));
			syncSectionPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), st1));

			EwtComponent panel = new EwtComponent();
			panel.setLayout(new GridLayout());
			statusLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), "");
			((MultiLineLabel) statusLabel).setText(msgBundle.getMessage("1618", false));
			panel.add(((Component) statusLabel));

			EwtComponent memPanel2 = new EwtComponent();
			// Before 8.1.6 the memory options get their own titled group box; from 8.1.6 they sit
			// under the status text with a plain border.
			if (obj.compareDBProductVersionTo("8.1.6") < 0) {
				String st3 = msgBundle.getMessage("4068", false);

				memPanel2.setLayout(new BorderLayout(5, 5));
				memPanel2.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), st3));
			} else {
				memPanel2.setLayout(new BorderLayout(5, 5));
				memPanel2.setBorderPainter(new FixedBorderPainter(10, 5, 0, 5));
			}
			EwtComponent chkGroupMemSize = new EwtComponent();
			chkGroupMemSize.setLayout(new GridLayout(1, 0));
			memChkGroup = new LWCheckboxGroup();
			String s1 = msgBundle.getMessage("4038", false);
			useDefaultCheckbox = new LWCheckbox(s1, true, memChkGroup);
			useDefaultCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(useDefaultCheckbox);
			chkGroupMemSize.add(useDefaultCheckbox);

			CtxwGridPanel setMemoryPanel = new CtxwGridPanel(1, 3);
			String s2 = msgBundle.getMessage("4039", false);
			setMemoryCheckbox = new LWCheckbox(s2, false, memChkGroup);
			setMemoryCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(setMemoryCheckbox);
			setMemoryPanel.addComp(setMemoryCheckbox, 2);
			setMemoryPanel.addComp(memSizeSpin, 2);
			setMemoryPanel.addComp(memSizeChoice, 2);

			memPanel2.add("North", chkGroupMemSize);
			memPanel2.add("Center", setMemoryPanel);

			// Sync layout by version: before 8.1.6 it shows memory plus the online checkbox;
			// before 8.2 it shows the status text above memory; from 8.2 on it shows memory only.
			if (obj.compareDBProductVersionTo("8.1.6") < 0) {
				syncSectionPanel.add("North", memPanel2);
				memPanel.add("North", onlineGridPanel);
				syncSectionPanel.add("South", memPanel);
			} else if (obj.compareDBProductVersionTo("8.2") < 0) {
				syncSectionPanel.add("North", panel);
				syncSectionPanel.add("Center", memPanel2);
			} else {
				syncSectionPanel.add("North", memPanel2);
			}

		} else if (getMenuSelection() == 7005) {
			String st1 = msgBundle.getMessage("4067", false);

			optsChkGroup = new LWCheckboxGroup();
			syncSectionPanel.setLayout(new BorderLayout(0, 5));
			syncSectionPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), st1));

			CtxwGridPanel optGridPanel = new CtxwGridPanel(1, 1);
			String s2 = msgBundle.getMessage("4056", false);
			optimizeCheckbox = new LWCheckbox(s2, false, optsChkGroup);
			optimizeCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(optimizeCheckbox);
			optGridPanel.addComp(optimizeCheckbox, 2);

			CtxwGridPanel ctxwgrid = new CtxwGridPanel(2, 4);

			s2 = msgBundle.getMessage("4057", false);
			optimizeFullCheckbox = new LWCheckbox(s2, false, optsChkGroup);
			optimizeFullCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(optimizeFullCheckbox);
			ctxwgrid.addComp(optimizeFullCheckbox, 2);

			s2 = msgBundle.getMessage("4058", false);
			maxTimeLabel = new LWLabel(s2, 1);
			ctxwgrid.addLabel(maxTimeLabel);

			maxTimeText = new LWTextField();
			((Component) maxTimeText).addFocusListener(this);
			((LWTextComponent) maxTimeText).addTextListener(this);
			ctxwgrid.addComp((LWComponent) maxTimeText, 2);

			s2 = msgBundle.getMessage("4070", false);

			LWLabel maxTimeUnitTag = new LWLabel(s2, 1);
			ctxwgrid.addLabel(maxTimeUnitTag);

			s2 = msgBundle.getMessage("4080", false);
			optimizeTokenCheckbox = new LWCheckbox(s2, false, optsChkGroup);
			optimizeTokenCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(optimizeTokenCheckbox);
			ctxwgrid.addComp(optimizeTokenCheckbox, 2);

			s2 = msgBundle.getMessage("4081", false);
			tokenLabel = new LWLabel(s2, 1);
			ctxwgrid.addLabel(tokenLabel);

			tokenText = new LWTextField();
			((Component) tokenText).addFocusListener(this);
			((LWTextComponent) tokenText).addTextListener(this);
			ctxwgrid.addComp((LWComponent) tokenText, 2);

			// Token optimization needs version 8.1.7 or later, so below that its checkbox, label
			// and field are hidden but still created, which keeps setUIStatus from reaching null
			// fields.
			if (obj.compareDBProductVersionTo("8.1.7") < 0) {
				optimizeTokenCheckbox.setVisible(false);
				tokenLabel.setVisible(false);
				tokenText.setVisible(false);
			}

			syncSectionPanel.add("North", optGridPanel);
			syncSectionPanel.add("Center", ctxwgrid);

			if (obj.compareDBProductVersionTo("8.1.6") < 0) {
				memPanel.add("North", onlineGridPanel);
				syncSectionPanel.add("South", memPanel);
			}

		} else {
			// Alter and resume layout. The resume status panel wraps the memory options in a group
			// box headed by the resume checkbox, and the alter side gets the add-stopword and
			// add-section checkboxes above their tables.
			String st1 = msgBundle.getMessage("4062", false);

			resStatusSectionPanel.setLayout(new BorderLayout());
			resStatusSectionPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 8, 5),
					st1));

			EwtComponent panel = new EwtComponent();
			panel.setLayout(new GridLayout());
			statusLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), "");
			panel.add(((Component) statusLabel));

			EwtContainer memPan = new EwtContainer();
			memPan.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 5));
			String s1 = msgBundle.getMessage("4048", false);
			resumeCheckbox = new LWCheckbox(s1);
			resumeCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(resumeCheckbox);
			memPan.add(resumeCheckbox);

			EwtComponent resMemPanel = new EwtComponent();
			resMemPanel.setLayout(new BorderLayout(0, 2));
			resMemPanel.setBorderPainter(new FixedBorderPainter(0, 5, 3, 5));
			EwtComponent chkGroupMemSize = new EwtComponent();
			chkGroupMemSize.setLayout(new GridLayout(1, 0));
			memChkGroup = new LWCheckboxGroup();
			s1 = msgBundle.getMessage("4038", false);
			useDefaultCheckbox = new LWCheckbox(s1, true, memChkGroup);
			MnemonicUtils.processMnemonic(useDefaultCheckbox);
			useDefaultCheckbox.addItemListener(this);
			chkGroupMemSize.add(useDefaultCheckbox);

			CtxwGridPanel setMemoryPanel = new CtxwGridPanel(1, 3);
			s1 = msgBundle.getMessage("4039", false);
			setMemoryCheckbox = new LWCheckbox(s1, false, memChkGroup);
			MnemonicUtils.processMnemonic(setMemoryCheckbox);
			setMemoryCheckbox.addItemListener(this);
			setMemoryPanel.addComp(setMemoryCheckbox, 2);
			setMemoryPanel.addComp(memSizeSpin, 2);
			setMemoryPanel.addComp(memSizeChoice, 2);

			resMemPanel.add("North", chkGroupMemSize);
			resMemPanel.add("Center", setMemoryPanel);
			resPanel = new GroupBoxContainer(memPan, resMemPanel);

			resStatusSectionPanel.add("North", panel);
			resStatusSectionPanel.add("Center", resPanel);

			s1 = msgBundle.getMessage("4071", false);
			infoLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), s1);

			addInfoPanel.setLayout(new GridLayout(1, 0, 10, 5));
			addInfoPanel.add(((Component) infoLabel));
			addPanel.setLayout(new GridLayout(1, 2, 10, 0));
			addPanel2.setLayout(new GridLayout(1, 2, 10, 5));

			s1 = msgBundle.getMessage("4053", false);
			addSWCheckbox = new LWCheckbox(s1, false);
			addSWCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(addSWCheckbox);
			addPanel.add(addSWCheckbox);

			s1 = msgBundle.getMessage("4054", false);
			addSSCheckbox = new LWCheckbox(s1, false);
			addSSCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(addSSCheckbox);
			// Both tables are always created here, even when the section table is not shown,
			// because initializePage, onSetActive and setUIStatus reach sectionTable on this path.
			createWordTable();
			
			stopwordTableScrollBox = new ScrollBox(stopwordTable,0,0);

			addPanel2.add(stopwordTableScrollBox);

			createSectionTable();
			
			sectionTableScrollBox = new ScrollBox(sectionTable,0,0);
			
			// The section checkbox and table are added only from 8.1.6 on and not for CTXCAT; the
			// same test guards section loading in initializePage.
			if (obj.compareDBProductVersionTo("8.1.6") >= 0 && !m_isCTXCAT) {
				addPanel.add(addSSCheckbox);
				addSSCheckbox.setEnabled(true);
				addPanel2.add(sectionTableScrollBox);
			}
			addStopPanel.add("North", addPanel);
			addStopPanel.add("Center", addPanel2);
		}

		// Final placement: creation and selections 7003, 7004 and 7005 get one fixed card at
		// North, while selection 0 and CTXCAT get the switchable card panel.
		if (isCreating) {
			generalCard.add("North", northPanel);
			generalCard.add("Center", statusSectionPanel);
			add("North", generalCard);
		}

		else if (!(getMenuSelection() == 7004 || getMenuSelection() == 7005)) {
			if (getMenuSelection() == 7003) {
				upperCard.add("North", northPanel);
				upperCard.add("Center", statusSectionPanel);
				add("North", upperCard);
			} else {
				generalCard.add("North", northPanel);
				generalCard.add("Center", addStopPanel);
				alterCard.add("Center", generalCard);
				cardsPanel.add(alterCard, "AlterPanel");
				resumeCard2.add("North", resNorthPanel);
				resumeCard2.add("Center", resStatusSectionPanel);
				resumeCard.add("North", resumeCard2);
				cardsPanel.add(resumeCard, "ResumePanel");
				// Shows whichever card m_isResume currently selects; initializePage re-chooses and
				// re-adds the panel once the status is known.
				if (m_isResume) {
					((CardLayout) cardsPanel.getLayout()).show(cardsPanel, "ResumePanel");
					add("North", cardsPanel);
				} else {
					((CardLayout) cardsPanel.getLayout()).show(cardsPanel, "AlterPanel");
					add("Center", cardsPanel);
				}
			}
		} else {
			upperCard.add("North", northPanel);
			upperCard.add("Center", syncSectionPanel);
			add("North", upperCard);
		}
	}

	/**
	 * Rebuilds the alter card's stop panel each time the page becomes active, based on obj's
	 * current bit set and preference states. It also sets the table column counts used for
	 * resizing and the enabled states of the add checkboxes. Afterwards the policy name field of
	 * an existing policy is left editable only for selection 0 outside resume.
	 */
	protected void onSetActive() {
		super.onSetActive();

		try {
			// Modes 1, 2, 5, 6 and 7, or the resume card, leave the stop panel untouched.
			boolean isAlterState = obj.getMode() == 1 || obj.getMode() == 2 || obj.getMode() == 5 || obj.getMode() == 6
					|| obj.getMode() == 7 || m_isResume;

			if (!isAlterState && !((ServerObject) obj).isCreating()) {
				// When obj's bit set string has no "2", the stop panel is rebuilt in its plain
				// form and the column counts follow the object types. A multi-language stoplist
				// gives 2 stopword columns, an auto section group gives 1 section column, and any
				// other group gives 3. A null section group disables the add-section checkbox.
				if (obj.getStringBitSet().indexOf("2") == -1) {
					addStopPanel.removeAll();
					addStopPanel.invalidateCanvas();

					addStopPanel.add("North", addPanel);
					addStopPanel.add("Center", addPanel2);
					addSWCheckbox.setEnabled(true);

					// From 8.1.7 both counts are set, skipping sections for CTXCAT; from 8.1.6
					// only the section count is set; below 8.1.6 neither is touched.
					if (obj.compareDBProductVersionTo("8.1.7") >= 0) {
						if (obj.getStopListObject().equalsIgnoreCase("MULTI_STOPLIST")) {
							m_numStopwordTableCols = 2;
						} else {
							m_numStopwordTableCols = 1;
						}
						if (!m_isCTXCAT) {
							if (obj.getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP")) {
								m_numSectionTableCols = 1;
							} else {
								m_numSectionTableCols = 3;
							}
							addSSCheckbox.setEnabled(!obj.getSectionObject().equalsIgnoreCase("NULL_SECTION_GROUP"));
						}
					} else if (obj.compareDBProductVersionTo("8.1.6") >= 0) {
						if (obj.getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP")) {
							m_numSectionTableCols = 1;
						} else {
							m_numSectionTableCols = 3;
						}
						addSSCheckbox.setEnabled(!obj.getSectionObject().equalsIgnoreCase("NULL_SECTION_GROUP"));
					}
				} else if (!obj.getPrefStopListState() && !obj.getPrefSectionState()) {
					// No stoplist or section preference is set, so both add checkboxes are enabled
					// in the plain layout.
					addStopPanel.removeAll();
					addStopPanel.invalidateCanvas();
					addStopPanel.add("North", addPanel);
					addStopPanel.add("Center", addPanel2);
					addSWCheckbox.setEnabled(true);
					addSSCheckbox.setEnabled(true);
				} else {
					// Otherwise the info label is placed above the tables, and each add checkbox
					// and its table are disabled when obj reports the matching preference state.
					addStopPanel.removeAll();
					addStopPanel.invalidateCanvas();
					addNorthPanel.add("North", addPanel);
					addNorthPanel.add("Center", addInfoPanel);

					addStopPanel.add("North", addNorthPanel);
					addStopPanel.add("Center", addPanel2);
					addSWCheckbox.setEnabled(true);
					stopwordTable.setEnabled(addSWCheckbox.getState());
					addSSCheckbox.setEnabled(true);
					sectionTable.setEnabled(addSSCheckbox.getState());

					if (obj.getPrefStopListState()) {
						addSWCheckbox.setEnabled(false);
						stopwordTable.setEnabled(false);
					}
					if (obj.getPrefSectionState()) {
						addSSCheckbox.setEnabled(false);
						sectionTable.setEnabled(false);
					}
					infoLabel.setEnabled(false);
				}
			}
		} catch (VboInsufficientInitException ie) {
			System.out.println("Exception: CtxwPolicyViewGenPage.onSetActive: " + ie.getMessage());
			ie.printStackTrace();
		}

		// Creation leaves the policy name field as initializePage set it.
		if (!((ServerObject) obj).isCreating()) {
			if (getMenuSelection() == 0 && !m_isResume) {
				policyName.setEnabled(true);
			} else {
				policyName.setEnabled(false);
			}
		}
	}

	/**
	 * Loads stoplist or section rows for this policy into the matching table and records the row
	 * count on both the popup handler and obj. Any type other than "STOP_WORD" takes the section
	 * branch. Database and object errors are only printed, which leaves the result set fields as
	 * they were. The tables must already exist, because their row-header handlers are cast here.
	 */
	private void populateStoplistTable(CtxwsPolicyView obj, String type) {
		VdbParamList params = new VdbParamList();

		if (obj.getUserType() == 2) {
			params.addItem(((VbosSchemaObject) obj).getSchemaName());
		}
		params.addItem(((VbosSchemaObject) obj).getObjectName());
		try {
			// The stopword query binds the type string as an extra, last parameter after the
			// optional schema name and the policy name.
			if (type.equals("STOP_WORD")) {
				params.addItem(type);
				vdbWordsResultSet = doSQLQuery(policyViewSQLList.getSQLItem("GetStoplistItems"), params);
				wordDS.populate(obj, vdbWordsResultSet);
				((CtxwPolViewPopupMenuHandler) stopwordTable.getRowHeader().getItemInputHandler()).setObject(obj);
				((CtxwPolViewPopupMenuHandler) stopwordTable.getRowHeader().getItemInputHandler())
						.setNumRows(vdbWordsResultSet.getNumRows());
				obj.setStopwordCount(vdbWordsResultSet.getNumRows());

			} else {
				// The section query binds only the optional schema name and the policy name.
				vdbSectionsResultSet = doSQLQuery(policyViewSQLList.getSQLItem("GetSectionItems"), params);
				sectionDS.populate(obj, vdbSectionsResultSet);
				((CtxwPolViewPopupMenuHandler2) sectionTable.getRowHeader().getItemInputHandler()).setObject(obj);
				((CtxwPolViewPopupMenuHandler2) sectionTable.getRowHeader().getItemInputHandler())
						.setNumRows(vdbSectionsResultSet.getNumRows());
				obj.setSectionCount(vdbSectionsResultSet.getNumRows());
			}

		} catch (VdbLostConnectionException lce) {
			lce.printStackTrace();
		} catch (VdbSQLException se) {
			se.printStackTrace();
		} catch (VboInsufficientInitException ie) {
			System.out.println("Exception: CtxwPolicyViewGenPage.populateStopListTable: " + ie.getMessage());
			ie.printStackTrace();
		}
	}

	/**
	 * Marks the page modified with the same call every edit path here uses.
	 */
	protected void popupMenuItemPerformed() {
		setModified(true, true);
	}

	/**
	 * Rewrites row 0 of the section grid from the first database row, whose column 0 holds a
	 * colon-separated string and column 1 its type. A "STOP" row fills only column 0; every other
	 * case fills name, tag and type. A type matching none of the cases writes null name and tag.
	 */
	public void resetSectionTableRow() {
		Grid grid = sectionTable.getGrid();

		String returnString = vdbSectionsResultSet.getItem(0, 0);
		String type = vdbSectionsResultSet.getItem(0, 1);
		int firstColon, secondColon;
		String col1 = null, col2 = null;

		// "STOP" takes the text between the first colon and ":4:".
		if (type.equals("STOP")) {
			col1 = returnString.substring(returnString.indexOf(":") + 1, returnString.indexOf(":4:"));
			grid.getDataSource().setData(0, 0, col1);
			return;
		} else if (type.equals("ZONE")) {
			// "ZONE" splits at the first colon and ends the tag at ":1:". Example: "a:bc:1:" gives
			// name "a" and tag "bc".
			firstColon = returnString.indexOf(":");
			secondColon = returnString.indexOf(":1:");
			col1 = returnString.substring(0, firstColon);
			col2 = returnString.substring(firstColon + 1, secondColon);
		} else if (type.equals("ATTR")) {
			// "ATTR" ends the tag at ":5:", and without that marker the whole string becomes the
			// tag.
			firstColon = returnString.indexOf(":");
			secondColon = returnString.indexOf(":5:");
			col1 = returnString.substring(0, firstColon);
			if (secondColon != -1) {
				col2 = returnString.substring(firstColon + 1, secondColon);
			} else {
				col2 = returnString;
			}
		} else if (type.equals("FIELD")) {
			// "FIELD" ends the tag three characters before the last colon. Example: "a:bc:de:" has
			// its first colon at 1 and last at 7, so the tag is the substring from 2 to 4, which
			// is "bc".
			firstColon = returnString.indexOf(":");
			secondColon = returnString.lastIndexOf(":");
			col1 = returnString.substring(0, firstColon);
			col2 = returnString.substring(firstColon + 1, secondColon - 3);
		}
		grid.getDataSource().setData(0, 0, col1);
		grid.getDataSource().setData(1, 0, col2);
		grid.getDataSource().setData(2, 0, type);
	}

	/**
	 * Rewrites row 0 of the stopword grid from the first database row. For a multi-language
	 * stoplist, the language abbreviation before the colon becomes its display name through a type
	 * index; otherwise the language column is set to "".
	 */
	public void resetStopwordTableRow() {
		String returnString = "";
		String col2 = "";
		Grid grid = stopwordTable.getGrid();

		returnString = vdbWordsResultSet.getItem(0, 0);
		String word;
		if (obj.getStopListObject().equals("MULTI_STOPLIST")) {
			// stored as "<language abbreviation>:<word>"
			int colonPosition = returnString.indexOf(":");
			word = returnString.substring(colonPosition + 1);
			col2 = CtxwTypeConstants.typeIndexToNLSLang(
					CtxwTypeConstants.typeNLSAbbrToIndex(returnString.substring(0, colonPosition)));
		} else {
			word = returnString;
		}
		grid.getDataSource().setData(0, 0, word);
		grid.getDataSource().setData(1, 0, col2);
	}

	public void rowsAdded(TwoDDataSourceEvent aEvent) {
	}

	public void rowsRemoved(TwoDDataSourceEvent aEvent) {
	}

	/**
	 * The name field gets focus only outside resume and only when it was built.
	 */
	public void setInitialFocus() {
		if (!m_isResume && policyName != null) {
			policyName.requestFocus();
		}
	}

	public void setMenuSelection(int isMenuSelection) {
		menuSelection = isMenuSelection;
	}

	public void setObject(VboObject anObject) {
		VxxtTRACE.out("Entering CtxwPolicyViewGenPage.setObject()", 5);

		obj = CtxwsPolicyViewHelper.narrow(anObject);
	}

	/**
	 * Enables controls to match the current checkbox and radio states for the active layout. On
	 * creation this is just the spin box and unit choice following the set-memory checkbox. Where
	 * neither memory radio is selected, the else-if chains leave the spin box and choice as they
	 * were.
	 */
	private void setUIStatus() {
		String status;

		if (((ServerObject) obj).isCreating()) {
			memSizeSpin.setEnabled(setMemoryCheckbox.getState());
			memSizeChoice.setEnabled(setMemoryCheckbox.getState());
			return;
		}
		// Selections 7003 and the resume card also refresh the status text with obj's status,
		// using key 1610 for resume and 1611 for selection 7003. The resume case keeps its memory
		// options disabled until the resume checkbox is ticked.
		if (getMenuSelection() == 7003 || m_isResume) {
			try {
				if (m_isResume) {
					Object[] msgArguments = new Object[1];
					msgArguments[0] = obj.getStatus();
					status = msgBundle.getMessage("1610", false, msgArguments);
					((MultiLineLabel) statusLabel).setText(status);
					policyName2.setEnabled(false);

					if (resumeCheckbox.getState()) {
						useDefaultCheckbox.setEnabled(true);
						setMemoryCheckbox.setEnabled(true);

						if (useDefaultCheckbox.getState()) {
							memSizeSpin.setEnabled(false);
							memSizeChoice.setEnabled(false);

						} else if (setMemoryCheckbox.getState()) {
							memSizeSpin.setEnabled(true);
							memSizeChoice.setEnabled(true);
						}

					} else {
						useDefaultCheckbox.setEnabled(false);
						setMemoryCheckbox.setEnabled(false);
						memSizeSpin.setEnabled(false);
						memSizeChoice.setEnabled(false);
					}

				} else {
					policyName.setEnabled(false);
					Object[] msgArguments = new Object[1];
					msgArguments[0] = obj.getStatus();
					status = msgBundle.getMessage("1611", false, msgArguments);
					((MultiLineLabel) statusLabel).setText(status);

					if (useDefaultCheckbox.getState()) {
						memSizeSpin.setEnabled(false);
						memSizeChoice.setEnabled(false);

					} else if (setMemoryCheckbox.getState()) {
						memSizeSpin.setEnabled(true);
						memSizeChoice.setEnabled(true);
					}
				}
			} catch (VboInsufficientInitException ie) {
				System.out.println("Exception: CtxwPolicyViewGenPage.setUIStatus: " + ie.getMessage());
				ie.printStackTrace();
			}

		} else if (getMenuSelection() == 7005) {
			// Each optimize text field is enabled only while its own radio is the selected one in
			// the group.
			maxTimeText.setEnabled(optsChkGroup.getSelectedCheckbox() == optimizeFullCheckbox);
			tokenText.setEnabled(optsChkGroup.getSelectedCheckbox() == optimizeTokenCheckbox);

		} else if (getMenuSelection() == 7004) {
			if (useDefaultCheckbox.getState()) {
				memSizeSpin.setEnabled(false);
				memSizeChoice.setEnabled(false);

			} else if (setMemoryCheckbox.getState()) {
				memSizeSpin.setEnabled(true);
				memSizeChoice.setEnabled(true);
			}
		} else {
			// Alter card: each table is editable only while its add checkbox is ticked.
			stopwordTable.setEnabled(false);
			sectionTable.setEnabled(false);

			if (addSWCheckbox.getState()) {
				stopwordTable.setEnabled(true);
			}
			if (addSSCheckbox.getState()) {
				sectionTable.setEnabled(true);
			}
		}
	}

	/**
	 * Shapes the section table for obj's section group. An auto group uses only the name column.
	 * Any other group shows name, tag and type, with a choice editor on the type column whose
	 * items depend on whether the group is XML. The column count set here feeds componentResized.
	 */
	private void setupSectionTable() {
		if (obj.getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP")) {

			m_numSectionTableCols = 1;
			addSSCheckbox.setLabel(msgBundle.getMessage("4054", false));
			MnemonicUtils.processMnemonic(addSSCheckbox);
			sectionTable.setColumnVisible(1, false);
			sectionTable.setColumnVisible(2, false);
			((LWComponent) sectionTable.getGrid()).getAccessibleContext().setAccessibleName(msgBundle.getMessage("3067", false));
		} else {
			m_numSectionTableCols = 3;
			addSSCheckbox.setLabel(msgBundle.getMessage("4055", false));
			MnemonicUtils.processMnemonic(addSSCheckbox);
			sectionTable.setColumnVisible(1, true);
			sectionTable.setColumnVisible(2, true);
			((LWComponent) sectionTable.getGrid()).getAccessibleContext().setAccessibleName(msgBundle.getMessage("3068", false));

			// An XML group offers "attribute" in addition to "field" and "zone". The fetched edit
			// control is listened to so that a type selection is written through by
			// itemStateChanged.
			VtxChoiceInputHandler choiceInputHandler = new VtxChoiceInputHandler();
			String vChoice[];
			if (obj.getSectionObject().equalsIgnoreCase("XML_SECTION_GROUP")) {
				vChoice = new String[3];
				vChoice[0] = "attribute";
				vChoice[1] = "field";
				vChoice[2] = "zone";
			} else {
				vChoice = new String[2];
				vChoice[0] = "field";
				vChoice[1] = "zone";
			}
			((ChoiceInputHandler) choiceInputHandler).setItems(vChoice);
			sectionTypeChoice = (LWChoice) choiceInputHandler.getEditControl(sectionTable.getGrid(), 2, 0);
			sectionTypeChoice.addItemListener(this);
			sectionTable.getGrid().setColumnCellInputHandler(2, choiceInputHandler);
		}
	}

	/**
	 * Any stoplist other than a basic one (case-insensitive test) gets the language column with a
	 * choice editor; a basic stoplist has the language column hidden and one column counted.
	 */
	private void setupStopwordTable() {
		if (!obj.getStopListObject().equalsIgnoreCase("BASIC_STOPLIST")) {

			m_numStopwordTableCols = 2;
			stopwordTable.setColumnVisible(1, true);

			VtxChoiceInputHandler choiceInputHandler2 = new VtxChoiceInputHandler();
			// The 48 language names come from type indexes 0 to 47, in that order.
			String chars1[] = new String[48];
			for (int x = 0; x < chars1.length; x++) {
				chars1[x] = CtxwTypeConstants.typeIndexToNLSLang(x);
			}

			((ChoiceInputHandler) choiceInputHandler2).setItems(chars1);
			stopwordLangChoice = (LWChoice) choiceInputHandler2.getEditControl(stopwordTable.getGrid(), 1, 0);
			stopwordLangChoice.addItemListener(this);
			stopwordTable.getGrid().setColumnCellInputHandler(1, choiceInputHandler2);

		} else {

			m_numStopwordTableCols = 1;
			stopwordTable.setColumnVisible(1, false);
		}
	}

	/**
	 * Shows a modal alert parented to this page's frame and returns the result of runAlert.
	 */
	public int showAlert(String text, int iconSelector, int buttonSet) {
		BufferedFrame frame = VtxWindowsUtil.getFrame(this);
		if (frame != null) {

			AppAlert alert = new AppAlert(frame, // Frame parent
					text, // String contents
					iconSelector, // int iconSelector
					buttonSet); // int buttonSet
			return alert.runAlert();
		}
		// no parent frame to show the alert in
		return 4;
	}

	/**
	 * Stores the new spin value only while the set-memory radio is selected, adding the current
	 * unit letter. Example: 64 with "M" becomes "64M".
	 */
	public void spinBoxValueChanged(SpinBoxEvent aSpinBoxEvent) {
		try {

			if (aSpinBoxEvent.getSource() == memSizeSpin && setMemoryCheckbox.getState()) {
				String str = aSpinBoxEvent.getValue().toString();

				String sizeSet = str.concat(memSizeBytes);
				obj.setMemSize(sizeSet);
				setModified(true, true);
			}

		} catch (VboInsufficientInitException ie) {
			System.out.println("CtxwPolicyViewGenPage exception: " + ie.getMessage());
			ie.printStackTrace();
		}
	}

	/**
	 * Pushes the edited value of one control into obj, chosen by comparing src with each field.
	 * Unchanged choices return early, and a null selection is stored as "". Choice changes
	 * cascade: schema to owner to table list to column list. Checkbox toggles set or clear obj's
	 * mode numbers and the page's modified flag.
	 */
	protected void updateRemoteObject(Object src)
	{
		try {
			if (src == policyName) {
				if (((ServerObject) obj).isCreating()) {
					((VbosSchemaObject) obj).setObjectName(policyName.getText());
					setModified(true, true);

				} else if ((((VbosSchemaObject) obj).getObjectName()).compareTo(policyName.getText()) != 0) {
					// A changed name on an existing policy turns on rename mode 8.
					m_isRename = true;
					obj.setMode(8);
					obj.setPolicyName(policyName.getText());
					setModified(true, true);

				} else {
					// When the name is set back to the original, mode 8 is cleared. If no other
					// mode bit remains, obj is reset to mode -1 and the page is marked unmodified.
					obj.setPolicyName(policyName.getText());
					obj.clearMode(8);
					if (obj.getModeBitSet()) {
						setModified(true, true);
					} else {
						obj.setMode(-1);
						setModified(false, false);
					}
				}
			} else if (src == descriptionText) {
				obj.setDescription(descriptionText.getText());

			} else if (src == schemaChoice) {
				// A null selection never matches, so it always falls through and clears the schema
				// to "".
				String choiceItem = schemaChoice.getSelectedItem();
				if (choiceItem != null) {
					if (choiceItem.equals(((VbosSchemaObject) obj).getSchemaName())) {
						return;
					}
				}
				((VbosSchemaObject) obj).setSchemaName(choiceItem == null ? "" : choiceItem);
				setModified(true, true);
				// The table owner follows the schema, and the recursive call repopulates the table
				// list for that owner.
				tableOwnerChoice.select(choiceItem);
				updateRemoteObject(tableOwnerChoice);

			} else if (src == tableOwnerChoice) {
				String choiceItem = tableOwnerChoice.getSelectedItem();

				if (choiceItem != null) {
					if (choiceItem.equals(obj.getTableOwner())) {
						return;
					}
				}
				// Changing the owner repopulates the table list with no preselection, so a
				// previous table choice is not carried over.
				obj.setTableOwner(choiceItem == null ? "" : choiceItem);

				VdbParamList list = new VdbParamList();
				list.addItem(choiceItem);
				populateChoice(tableNameChoice, null, "TableList", list, ((ServerObject) obj).isCreating());
				setModified(true, true);

			} else if (src == tableNameChoice) {
				String choiceItem = tableNameChoice.getSelectedItem();

				if (choiceItem != null) {
					if (choiceItem.equals(obj.getTableName())) {
						return;
					}
				}
				obj.setTableName(choiceItem == null ? "" : choiceItem);

				// A new table clears the format, charset and language columns, which belong to the
				// old table, before its columns are listed.
				obj.setFormatColumn("");
				obj.setCharsetColumn("");
				obj.setLanguageColumn("");

				VdbParamList list = new VdbParamList();
				list.addItem(tableOwnerChoice.getSelectedItem());
				list.addItem(choiceItem);
				populateChoice(columnNameChoice, null, "ColumnList", list, ((ServerObject) obj).isCreating());
				setModified(true, true);

			} else if (src == columnNameChoice) {
				String choiceItem = columnNameChoice.getSelectedItem();

				if (choiceItem != null) {
					if (choiceItem.equals(obj.getTextExpr())) {
						return;
					}
				}
				obj.setTextExpr(choiceItem == null ? "" : choiceItem);
				setModified(true, true);

			} else if (src == useDefaultCheckbox) {
				obj.setMemSize("");
				setModified(true, true);

			} else if (src == setMemoryCheckbox || src == memSizeChoice) {
				if (setMemoryCheckbox.getState()) {
					// The unit letter is taken from the choice even when the spin value is not
					// stored; only positive values reach obj. Example: 3 with "Gigabytes" is
					// stored as "3G".
					memSizeBytes = String.valueOf(memSizeChoice.getSelectedItem().charAt(0));
					int value = memSizeSpin.getIntValue();
					if (value > 0) {
						String sizeSet = Integer.toString(value).concat(memSizeBytes);
						obj.setMemSize(sizeSet);
						setModified(true, true);
					}
				}

			} else if (src == populateCheckbox) {
				obj.setPopulate(populateCheckbox.getState());
				setModified(true, true);

			} else if (src == onlineCheckbox) {
				obj.setOnline(onlineCheckbox.getState());
				setModified(true, true);

			} else if (src == resumeCheckbox) {
				if (resumeCheckbox.getState()) {
					obj.setMode(1);
					setModified(true, true);
				} else {
					// Unticking resume puts memory back on default, clears the stored size and
					// asks the property sheet to revert.
					memChkGroup.setSelectedCheckbox(useDefaultCheckbox);
					obj.setMemSize("");
					((VtoPropertyPage) this).getPS().onRevert();
				}

			} else if (src == optimizeCheckbox) {
				if (optimizeCheckbox.getState()) {
					obj.setMode(5);
					setModified(true, true);
				}

			} else if (src == optimizeFullCheckbox) {
				if (optimizeFullCheckbox.getState()) {
					obj.setMode(6);
					setModified(true, true);
				}

			} else if (src == optimizeTokenCheckbox) {
				if (optimizeTokenCheckbox.getState()) {
					obj.setMode(7);
					setModified(true, true);
				}

			} else if (src == maxTimeText) {
				try {
					// A non-numeric max time is stored as -1.
					obj.setMaxTime(Integer.parseInt(maxTimeText.getText()));
				} catch (NumberFormatException nfe) {
					obj.setMaxTime(-1);
				}
				setModified(true, true);

			} else if (src == tokenText) {
				obj.setTokenName(tokenText.getText());
				setModified(true, true);

			} else if (src == addSWCheckbox) {
				if (addSWCheckbox.getState()) {
					// Ticking add-stopword selects the trailing empty row, fills it with the
					// placeholder from key 4050 and starts editing it. If database rows exist, row
					// 0 is first restored from the first result row, and editing is restarted
					// afterwards.
					Grid grid = stopwordTable.getGrid();
					grid.getGridSelection().setRowSelected(wordDS.getRowCount() - 1, true);
					grid.getDataSource().setData(0, wordDS.getRowCount() - 1, msgBundle.getMessage("4050", false));
					grid.startCellEdit(0, wordDS.getRowCount() - 1);
					if (vdbWordsResultSet.getNumRows() > 0) {
						resetStopwordTableRow();
					}
					grid.startCellEdit(0, wordDS.getRowCount() - 1);
					obj.setMode(3);
					setModified(true, true);
				} else {
					// Unticking clears mode 3. If no other mode bit remains, obj goes back to mode
					// -1 and the page is marked unmodified; the section checkbox below follows the
					// same rule for mode 4.
					obj.clearMode(3);
					if (obj.getModeBitSet()) {
						setModified(true, true);
					} else {
						obj.setMode(-1);
						setModified(false, false);
					}
				}
			} else if (src == addSSCheckbox) {
				if (addSSCheckbox.getState()) {
					Grid grid2 = sectionTable.getGrid();
					grid2.getGridSelection().setRowSelected(sectionDS.getRowCount() - 1, true);
					// The placeholder depends on the layout: key 4051 for the name-only auto
					// section table, key 4052 for the three-column one.
					if (m_numSectionTableCols == 1) {
						grid2.getDataSource().setData(0, sectionDS.getRowCount() - 1, msgBundle.getMessage("4051", false));
					} else {
						grid2.getDataSource().setData(0, sectionDS.getRowCount() - 1, msgBundle.getMessage("4052", false));
					}
					grid2.startCellEdit(0, sectionDS.getRowCount() - 1);
					if (vdbSectionsResultSet.getNumRows() > 0) {
						resetSectionTableRow();
					}
					grid2.startCellEdit(0, sectionDS.getRowCount() - 1);
					obj.setMode(4);
					setModified(true, true);
				} else {
					obj.clearMode(4);
					if (obj.getModeBitSet()) {
						setModified(true, true);
					} else {
						obj.setMode(-1);
						setModified(false, false);
					}
				}
			}

		} catch (VboInsufficientInitException ie) {
			System.out.println("CtxwPolicyViewGenPage exception: " + ie.getMessage());
			ie.printStackTrace();
		}
	}
}
