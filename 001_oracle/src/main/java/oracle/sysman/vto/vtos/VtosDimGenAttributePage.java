/*
 * Lets the user pick, for each level of the dimension being edited, which table columns become
 * that level's attributes. One subpage per level is kept in an iterative pane, in the dimension's
 * level order. Selecting a subpage loads that level's columns into a shuttle: table columns not
 * yet used go on the source side, and the level's attribute columns go on the target side. Moving
 * items across the shuttle adds or removes attributes on the current level. Dimension events add
 * or drop subpages at matching indexes, and the pane and shuttle exist only after
 * createComponents, so the update paths check for them first.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;

class VtosDimGenAttributePage extends DimensionEditorPage implements
		DimensionListener, ShuttleListener, SubpageListener {
	/**
	 * Construct a new VtosDimGenAttributePage.
	 * 
	 * @param editor
	 *            the dimension editor that contains the page
	 */
	public VtosDimGenAttributePage(DimensionEditor editor) {
		super(editor);
	} // constructor

	/**
	 * Wraps the level in a new subpage whose data is the level itself, names it, then inserts it
	 * at index; index must equal the level's position in the dimension so levelRemoved can later
	 * find it by the same index.
	 */
	private void _addLevel(SMUILevel level, int index) {
		WizardSubpage subpage = new WizardSubpage();
		subpage.setData(level);
		_updateSubpageName(subpage);
		_iterativePane.addSubpage(subpage, index);
	} // _addLevel

	/**
	 * Builds one new attribute per column in the same order, so attributes[i] carries columns[i];
	 * an empty column array gives an empty result.
	 */
	private SMUIAttribute[] _getAttributes(SMUIColumn[] columns) {
		VtosSMUIAttribute[] attributes = new VtosSMUIAttribute[columns.length];
		for (int i = 0; i < columns.length; i++) {
			attributes[i] = new VtosSMUIAttribute();
			attributes[i].setColumn(columns[i]);
		}
		return attributes;
	} // _getAttributes

	/**
	 * Keeps only items that offer the column flavor; an item whose data cannot be read is skipped
	 * by the empty catch, so the result may be shorter than items but is never null.
	 */
	private SMUIColumn[] _getColumns(Transferable[] items) {
		Vector columns = new Vector(items.length);
		for (int i = 0; i < items.length; i++) {
			Transferable data = items[i];
			if (data.isDataFlavorSupported(_sColumnFlavor)) {
				try {
					columns
							.addElement((SMUIColumn) data
									.getTransferData(_sColumnFlavor));
				} // try

				catch (Exception e) {
				} // catch
			} // if
		} // for

		SMUIColumn[] cols = new SMUIColumn[columns.size()];
		columns.copyInto(cols);
		return cols;
	} // _getColumns

	/**
	 * Puts the level name into the localized pattern in _attributesString as argument {0}, so
	 * _updateMessages must have run before any title is built.
	 */
	private String _getInteractiveTitle(SMUILevel level) {
		Object[] args = { level.getName() };
		return MessageFormat.format(_attributesString, args);
	} // _getInteractiveTitle

	/**
	 * Reaches the level's table through its first column, so a null level or a level with no
	 * columns gives null.
	 */
	private SMUITable _getTable(SMUILevel level) {
		if (null == level || 0 == level.getColumnCount()) {
			return null;
		} // if
		return level.getColumn(0).getTable();
	} // _getTable

	/**
	 * Loads the shuttle for the selected subpage. Example: if the table has columns A, B and C and
	 * the level's attributes use B, the source side gets A and C and the target side gets B.
	 * Columns are matched by name, not by identity.
	 */
	private void _updateColumns() {
		WizardSubpage subpage = _iterativePane.getCurrentSubpage();
		if (null == subpage) {
			return;
		} // if

		SMUILevel level = (SMUILevel) subpage.getData();
		SMUITable table = _getTable(level);

		// Without a level or a table there is nothing to offer, so both shuttle sides are cleared.
		if (null == level || null == table) {
			_shuttle.setSourceColumns(null);
			_shuttle.setTargetColumns(null);
		} // if

		// source

		else {
			int colCount = table.getColumnCount();
			Vector allColumns = new Vector(colCount);
			for (int i = 0; i < colCount; i++) {
				allColumns.addElement(table.getColumn(i));
			} // for

			int levelColCount = level.getAttributeCount();
			SMUIColumn[] levelColumns = new SMUIColumn[levelColCount];
			for (int i = 0; i < levelColCount; i++) {
				levelColumns[i] = level.getAttribute(i).getColumn();
			} // for

			for (int i = 0; i < levelColumns.length; i++) {
				String colName = levelColumns[i].getName();
				for (int j = 0; j < allColumns.size(); j++) {
					if (((SMUIColumn) allColumns.elementAt(j)).getName()
							.equals(colName)) {
						allColumns.removeElementAt(j);
					} // if
				} // for
			} // for

			SMUIColumn[] sourceColumns = new SMUIColumn[allColumns.size()];
			allColumns.copyInto(sourceColumns);
			_shuttle.setSourceColumns(sourceColumns);
			_shuttle.setTargetColumns(levelColumns);
		} // else
	} // _updateColumns

	/**
	 * Rebuilds every subpage from scratch and in order, so subpage i holds level i afterwards.
	 */
	private void _updateLevels(SMUIDimension dimension) {
		_iterativePane.removeAllSubpages();
		int levelCount = dimension.getLevelCount();
		for (int i = 0; i < levelCount; i++) {
			_addLevel(dimension.getLevel(i), i);
		} // for
	} // _updateLevels

	/**
	 * The title pattern is refreshed even when the label does not exist yet, because titles need
	 * it whenever a subpage is named.
	 */
	private void _updateMessages(Locale locale) {
		_attributesString = getMessage(_ATTRIBUTES_KEY);
		if (null != _levelsLabel) {
			_levelsLabel.setText(getMessage(_LEVEL_KEY));
		} // if
	} // _updateMessages

	/**
	 * Only the current subpage's title is shown in the interactive area, so the title is reset
	 * just for that subpage.
	 */
	private void _updateSubpageName(WizardSubpage subpage) {
		SMUILevel level = (SMUILevel) subpage.getData();
		subpage.setDisplayName(level.getName());
		if (_iterativePane.getCurrentSubpage() == subpage) {
			_iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level));
		} // if
	} // _updateSubpageName

	private void _updateSubpageNames() {
		if (_iterativePane != null) {
			int subpageCount = _iterativePane.getSubpageCount();
			for (int i = 0; i < subpageCount; i++) {
				_updateSubpageName(_iterativePane.getSubpage(i));
			} // for
		} // if
	} // _updateSubpageNames

	/** @internal */
	static Class loadClass(String className) {
		// Turns a missing class into NoClassDefFoundError, an unchecked error, so this can be
		// called from a static field initializer.
		try {
			return Class.forName(className);
		} // try
		catch (ClassNotFoundException nf) {
			throw new java.lang.NoClassDefFoundError(nf.getMessage());
		} // catch
	} // loadClass

	/**
	 * Cache for the column class, filled on first use by the _sColumnFlavor initializer.
	 */
	static Class smuiColumnClass;

	public void componentShown(ComponentEvent e) {
		// Names and columns are refreshed each time the page is shown, picking up level names or
		// attributes that changed while it was hidden.
		super.componentShown(e);
		_updateSubpageNames();
		_updateColumns();
	} // componentShown

	/** @internal */
	protected void createComponents(Container container) {
		_shuttle = new ColumnShuttle();

		LWContainer lwcontainer = new LWContainer();
		lwcontainer
				.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
		lwcontainer.setLayout(new BorderLayout());
		lwcontainer.add("Center", _shuttle);
		_iterativePane = new IterativeWizardPane(lwcontainer, null, false);
		_levelsLabel = new LWLabel();
		_iterativePane.setListHeader(_levelsLabel);

		container.setLayout(new BorderLayout());
		container.add("Center", _iterativePane);

		// Messages are loaded before levels are added so _attributesString is already set when
		// _updateSubpageName builds a title.
		_updateMessages(((Component) getParent()).getLocale());

		_iterativePane.addSubpageListener(this);
		_shuttle.addShuttleListener(this);

		_updateLevels(getDimension());
		_updateColumns();
	} // createComponents

	/* @internal */
	protected String getHelpTopic() {
		return _HELP_TOPIC;
	} // getHelpTopic

	/** @internal */
	protected String getLabelKey() {
		return _ATTRIBUTES_LABEL_KEY;
	} // getLabelKey

	public void hierarchyAdded(DimensionEvent event) {
	} // hierarchyAdded

	public void hierarchyRemoved(DimensionEvent event) {
	} // hierarchyRemoved

	/**
	 * The event index is both the level's index in the dimension and the insert position, which
	 * keeps subpage order equal to level order.
	 */
	public void levelAdded(DimensionEvent event) {
		if (_iterativePane != null) {
			SMUIDimension dim = getDimension();
			int levelIndex = event.getIndex();
			_addLevel(dim.getLevel(levelIndex), levelIndex);
		} // if
	} // levelAdded

	/**
	 * Relies on subpage order matching level order to remove the right subpage.
	 */
	public void levelRemoved(DimensionEvent event) {
		if (_iterativePane != null) {
			_iterativePane.removeSubpage(_iterativePane.getSubpage(event
					.getIndex()));
		} // if
	} // levelRemoved

	/** @internal */
	public void refreshCurrentPage() {
		_updateLevels(getDimension());
		_updateColumns();
	} // refreshCurrentPage

	/**
	 * Each moved column becomes a new attribute added to the level of the current subpage.
	 */
	public void shuttleItemsMoved(ShuttleEvent event) {
		// get the columns
		SMUIColumn[] columns = _getColumns(event.getItems());
		SMUIAttribute[] smuiAttrs = _getAttributes(columns);

		if (null != columns) {
			VtosSMUILevel level = (VtosSMUILevel) _iterativePane
					.getCurrentSubpage().getData();
			for (int i = 0; i < columns.length; i++) {
				level.addAttribute(smuiAttrs[i]);
			}
		} // if
	} // shuttleItemsMoved

	/**
	 * Only a DynamicSMUILevel is changed; a temporary attribute holding the column is passed to
	 * removeAttribute, which decides which stored attribute matches.
	 */
	public void shuttleItemsRemoved(ShuttleEvent event) {
		// get the columns
		SMUIColumn[] columns = _getColumns(event.getItems());

		if (null != columns) {
			VtosSMUILevel level = (VtosSMUILevel) _iterativePane
					.getCurrentSubpage().getData();
			for (int i = 0; i < columns.length; i++) {
				if (level instanceof DynamicSMUILevel) {
					// remove the attribute that has this column
					VtosSMUIAttribute smuiAttr = new VtosSMUIAttribute();
					smuiAttr.setColumn(columns[i]);
					level.removeAttribute(smuiAttr);
				}
			}
		} // if
	} // shuttleItemsRemoved

	public void shuttleItemsReordered(ShuttleEvent e) {
	} // shuttleItemsReordered

	public void subpageAdded(SubpageEvent event) {
	} // subpageAdded

	public void subpageDeleted(SubpageEvent event) {
	} // subpageDeleted

	public void subpageDeleting(SubpageEvent event) {
	} // subpageDeleting

	public void subpageReordered(SubpageEvent event) {
	} // subpageReordered

	public void subpageSelectionChanged(SubpageEvent event) {
		// Shuttle contents are reloaded first, then the title is set from the newly selected
		// subpage's level.
		_updateColumns();
		SMUILevel level = (SMUILevel) event.getSubpage().getData();
		_iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level));
	} // subpageSelectionChanged

	public void subpageValidate(SubpageEvent event) {
	} // subpageValidate

	/** @internal */
	protected void updateDimension(SMUIDimension dimension,
			SMUIDimension oldDimension) {
		// The dimension listener moves from the old dimension to the new one, so events from the
		// old one stop reaching this page; both are cast to DynamicSMUIDimension.
		super.updateDimension(dimension, oldDimension);
		// listen for any changes to the dimension
		if (oldDimension != null) {
			((DynamicSMUIDimension) oldDimension)
					.removeDimensionListener(this);
		} // if
		((DynamicSMUIDimension) dimension).addDimensionListener(this);
		// Before createComponents has run there is no pane to rebuild, and createComponents loads
		// the levels itself.
		if (_iterativePane != null) {
			_updateLevels(dimension);
			_updateColumns();
		} // if
	} // updateDimension

	/** @internal */
	public void updateLocale(Locale locale, Locale oldLocale) {
		super.updateLocale(locale, oldLocale);
		// Titles embed the pattern, so subpage names are refreshed only after the messages.
		_updateMessages(locale);
		_updateSubpageNames();
	} // updateLocale

	private String _attributesString;
	private LWLabel _levelsLabel;

	private ColumnShuttle _shuttle;
	private IterativeWizardPane _iterativePane;

	private static final String _ATTRIBUTES_KEY = "ATTRIBUTES_OF";
	private static final String _LEVEL_KEY = "LEVELS_LABEL";
	private static final String _ATTRIBUTES_LABEL_KEY = "ATTRIBUTES";

	/**
	 * Built once from the column class, loaded through loadClass and cached in smuiColumnClass;
	 * _getColumns uses this flavor to recognize column items.
	 */
	private static final DataFlavor _sColumnFlavor = TransferUtils
			.getDataFlavor((VtosDimGenAttributePage.smuiColumnClass != null) ? VtosDimGenAttributePage.smuiColumnClass
					: (VtosDimGenAttributePage.smuiColumnClass = loadClass("oracle.sysman.vto.vtos.SMUIColumn")));

	private static final String _HELP_TOPIC = "vtolap_dimension_property_sheet_attributes_page_without_olap";

}
