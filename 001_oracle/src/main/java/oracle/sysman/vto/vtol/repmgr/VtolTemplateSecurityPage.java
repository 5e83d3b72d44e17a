/*
 * Edits who may use a replication template: a public/private checkbox pair, plus two tables of
 * user names. The tables hold available users and authorized users, and selected rows move between
 * them. onCreatePage builds the widgets, the tables and the layout, and initializePage needs them
 * to exist. initializePage then initializes the template object at levels 1 and 2, reads its
 * public flag and authorized users, and fills both tables. Each checkbox change writes the public
 * flag back to the template. Each add or remove writes the whole authorized table back with
 * setAuthorizedUsers, and both mark the page modified.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Listens to its own tables' resize events, both checkboxes and both push buttons; each handler
 * checks the event source before acting.
 */
public class VtolTemplateSecurityPage extends VtolRMPropertyPage
						implements TableResizeListener,
							 ItemListener,
							 ActionListener
{
	// Checkbox stuff
	private EwtContainer	_checkBoxPanel;
	/**
	 * Both checkboxes are created in this group, and initializePage still sets the private state
	 * explicitly as the opposite of the public one.
	 */
	private LWCheckboxGroup	_checkBoxGroup;
	private LWCheckbox	_privateCB;
	private LWCheckbox	_publicCB;

	// Buttons
	private PushButton	_addBtn;
	private PushButton	_removeBtn;

        // Labels
	private LWLabel		_availLabel;
	private LWLabel		_authorizedLabel;

        // User list recs.
	protected SpreadTable                   _userList;
	protected MultipleItemSelection         _userMultiRowHeaderSelection;
	protected MultipleRowSelection          _userRowSelection;
	protected VtolObjectDataSource          _userDataSource;
	protected ArrayOneDDataSource           _userColumnHeaderDS;

        // Authorized User list recs.
	protected SpreadTable			_authorizedList;
	protected MultipleItemSelection		_authorizedMultiRowHeaderSelection;
        protected MultipleRowSelection          _authorizedRowSelection;
	protected VtolObjectDataSource		_authorizedDataSource;
	protected ArrayOneDDataSource		_authorizedColumnHeaderDS;

	/**
	 * The template being edited; setObject replaces it with the narrowed form of whatever object
	 * the base page is given.
	 */
	private VbolTemplate			obj;
	/**
	 * Authorized user names as loaded in initializePage; onAdd and onRemove leave it unchanged and
	 * write from the authorized table instead, so it stays the loaded snapshot.
	 */
	private String[]			m_users;
	private static MessageBundle		msgBundle = MessageBundle.getMessageBundle("Vtol");
	private ImageBundle			m_imgBundle;

	public VtolTemplateSecurityPage(VbolTemplate obj)
	{
		super(msgBundle.getMessage("8145", false), obj);
		m_imgBundle = new ImageBundle(getImageLoader(),"Vtl");

		this.obj = obj;
		setReinitOnApply(true);
	}

	// actionPerformed
	//
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == _addBtn)
		{
			onAdd();
		}
		else if (ae.getSource() == _removeBtn)
		{
			onRemove();
		}
	}

	// columnResized
	public void columnResized(TableEvent e)
	{
	}

	// columnResizing
	public void columnResizing(TableEvent e)
	{
		// Only column 0, the image column of either table, is locked; the resize is stopped only
		// when the event supports cancelling, otherwise it goes ahead.
		if((e.getSource() == _userList ||
		    e.getSource() == _authorizedList) &&
		    e.getColumn() == 0)
		{
			// Disallow image column to be resized
			if (e instanceof Cancelable)
				((Cancelable)e).cancel();
		}
	}

	// createAuthorizedTable
	//
	protected SpreadTable createAuthorizedTable()
	{
		// The same data source is passed as both the grid data and the row header data. Column 0
		// gets an image painter and a fixed 25-pixel width, and column 1 gets 150 pixels.
		_authorizedDataSource = new UserDataSource(getImageLoader());
		String[]	columnNameList;

		columnNameList    = _authorizedDataSource.getColumnHeaderStrings();
		_authorizedColumnHeaderDS = new ArrayOneDDataSource( columnNameList );

		SpreadTable table = new SpreadTable( _authorizedDataSource, _authorizedColumnHeaderDS, _authorizedDataSource);
		setRMSpreadTableProperties(table);

		Header rowHeader 		      = table.getRowHeader();
		Grid grid 			      = table.getGrid();

		_authorizedMultiRowHeaderSelection     = new MultipleItemSelection();
		rowHeader.setHeaderSelection( _authorizedMultiRowHeaderSelection );

		_authorizedRowSelection = new MultipleRowSelection();
		grid.setGridSelection( _authorizedRowSelection);

		// image painter for the first column
		grid.setColumnPainter( 0, new FixedAlignmentPainter( new ImagePainter( null, 0)));

		ComplexAppearanceManager	m_appearanceManager;

		m_appearanceManager = new ComplexAppearanceManager();
		grid.setAppearanceManager( m_appearanceManager);
		m_appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

		table.setColumnWidth(0, 25);
		table.setColumnWidth(1, 150);

		table.addResizeListener(this);

		return table;
	}

	// createUserTable
	//
	protected SpreadTable createUserTable()
	{
		// Configured exactly like the authorized table, so any change to one table's look should
		// be mirrored here.
		_userDataSource = new UserDataSource(getImageLoader());
		String[]	columnNameList;

		columnNameList         = _userDataSource.getColumnHeaderStrings();
		_userColumnHeaderDS = new ArrayOneDDataSource( columnNameList );

		SpreadTable table = new SpreadTable( _userDataSource, _userColumnHeaderDS, _userDataSource);
		setRMSpreadTableProperties(table);

		Header rowHeader 		      = table.getRowHeader();
		Grid grid 			      = table.getGrid();

		_userMultiRowHeaderSelection     = new MultipleItemSelection();
		rowHeader.setHeaderSelection( _userMultiRowHeaderSelection );

		_userRowSelection = new MultipleRowSelection();
		grid.setGridSelection( _userRowSelection);

		// image painter for the first column
		grid.setColumnPainter( 0, new FixedAlignmentPainter( new ImagePainter( null, 0)));

		ComplexAppearanceManager	m_appearanceManager;

		m_appearanceManager = new ComplexAppearanceManager();
		grid.setAppearanceManager( m_appearanceManager);
		m_appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

		table.setColumnWidth(0, 25);
		table.setColumnWidth(1, 150);

		table.addResizeListener(this);

		return table;
	}

	// enableWindows
	//
	private void enableWindows(boolean enable)
	{
		// The checkbox panel is left out, so the user can always switch back between public and
		// private.
		_addBtn.setEnabled(enable);
		_removeBtn.setEnabled(enable);
		_authorizedLabel.setEnabled(enable);
		_availLabel.setEnabled(enable);
		_userList.getGrid().setEnabled(enable);
		_authorizedList.getGrid().setEnabled(enable);

	}

	// inAuthorized
	//
	private boolean inAuthorized(String user)
	{
		// Linear scan with equals; m_users must already have been set by initializePage, or the
		// length read fails.
		int	maxUser = m_users.length;

		for (int i=0; i < maxUser; i++)
			if (m_users[i].equals(user) == true)
				return true;
		return false;
	}
	// initializePage
	//
	protected void initializePage()
	{
		try
		{
			// Both init levels must succeed before the flag and the user list are read. If either
			// throws, the rest of the try block is skipped, an error is shown, and the tables keep
			// their previous contents.
			obj.init(1);
			obj.init(2);

			_publicCB.setState(obj.getIsPublic());
			_privateCB.setState(!_publicCB.getState());

			m_users = obj.getAuthorizedUsers();
			loadLists();
			// The user lists and buttons stay usable only while the private checkbox is on.
			enableWindows(_privateCB.getState());
		}
		catch (VboInitFailureException ife)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ife.reason);
		}
		catch (VboInsufficientInitException iie)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}

		// Set outside the try block, so help is available even when initialization failed.
		setHelpBook("master");
		setHelpTopic("VtolTemplateSecurityPage");
	}

	public void itemStateChanged(ItemEvent ie)
	{
		if ((ie.getSource() == _privateCB) || (ie.getSource() == _publicCB))
		{
			onTemplateSecurity();
		}
	}

	// layoutComponents
	//
	private void layoutComponents()
	{
		setLayout(new GridBagLayout());

		_checkBoxPanel.setLayout(new GridBagLayout());
		_addComponent(_checkBoxPanel, _publicCB, GridBagConstraints.CENTER,
			      GridBagConstraints.NONE,
			      1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(_checkBoxPanel, _privateCB, GridBagConstraints.CENTER,
			      GridBagConstraints.NONE,
			      1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		_addComponent(this, _checkBoxPanel, GridBagConstraints.WEST,
			      GridBagConstraints.HORIZONTAL,
			      1, 3, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		// The labels are created here rather than in onCreatePage, so enableWindows only works
		// after layoutComponents has run. Each label is bound to its table's grid, which must
		// already exist.
		_availLabel = new LWLabel(msgBundle.getMessage("8059", false) + ":");
		_availLabel.setLabelFor(_userList.getGrid());
		_addComponent(this, _availLabel, GridBagConstraints.WEST,
			      GridBagConstraints.NONE,
			      1, 1, 0, 1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

		_addComponent(this, new ScrollBox(_userList, 0, 0), GridBagConstraints.WEST,
			      GridBagConstraints.BOTH,
			      3, 1, 0, 2, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

		_addComponent(this, _addBtn, GridBagConstraints.WEST,
			      GridBagConstraints.NONE,
			      1, 1, 1, 3, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

		_addComponent(this, _removeBtn, GridBagConstraints.WEST,
			      GridBagConstraints.NONE,
			      1, 1, 1, 4, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

		_authorizedLabel = new LWLabel(msgBundle.getMessage("8033", false) + ":");
		_authorizedLabel.setLabelFor(_authorizedList.getGrid());
		_addComponent(this, _authorizedLabel, GridBagConstraints.WEST,
			      GridBagConstraints.NONE,
			      1, 1, 2, 1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

		_addComponent(this, new ScrollBox(_authorizedList, 0, 0), GridBagConstraints.WEST,
			      GridBagConstraints.BOTH,
			      3, 1, 2, 2, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);
	}

	// loadLists
	//
	private void loadLists()
	{
		try
		{
			// The authorized table is cleared and refilled before the available table. A database
			// error therefore leaves the authorized table loaded while the available table may be
			// partly filled.
			_authorizedDataSource.removeAllRows();
			int	maxUsers = m_users.length;

			for (int i=0; i < maxUsers; i++)
				_authorizedDataSource.addObject(m_users[i]);

			_userDataSource.removeAllRows();

			// Available users are all users minus the authorized ones, found by a nested equals
			// scan. For example, all users {A,B,C} with authorized {B} give the available rows
			// {A,C}.
			String[]	fullUsers = obj.loadAllUsers();
			String		testUser;

			int		max = fullUsers.length;

			for(int i=0; i < max; i++)
			{
				testUser = fullUsers[i];

				boolean found = false;
				for (int j=0; j < maxUsers; j++)
				{
					if (testUser.equals(m_users[j]))
					{
						found = true;
						break;
					}
				}

				if (!found)
					_userDataSource.addObject(testUser);
			}
		}
		catch (VdbSQLException se)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), se.reason, se.sqlStmt);
		}
		catch (VdbLostConnectionException lce)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
		}
	}

	// onAdd
	//
	private void onAdd()
	{
		// Indices come from the row header selection, not the grid selection. All rows are copied
		// before any are removed, so every index still points at its original row while it is
		// being read.
		int[] selectedIndices = _userMultiRowHeaderSelection.getSelectedItems();

		if (selectedIndices != null && selectedIndices.length > 0)
		{
			Object o;
			int max = selectedIndices.length;

			for(int i=0; i < max; ++i)
			{
				o = _userDataSource.getObjectAtRow( selectedIndices[i] );
				_authorizedDataSource.addObject(o);
			}
			// Removing from the last index down keeps earlier indices valid, provided they are
			// ascending. With {1,3}, row 3 goes first; removing row 1 first would shift row 3 to
			// 2.
			for(int i=max - 1; i >= 0; --i)
			{
				_userDataSource.removeRowAt(selectedIndices[i]);
			}
			// The template is updated only when something moved, but both buttons are re-enabled
			// from the row counts either way.
			setAuthorizedUsers();
		}

		_addBtn.setEnabled(_userDataSource.getRowCount() > 0);
		_removeBtn.setEnabled(_authorizedDataSource.getRowCount() > 0);
	}

	// onCreatePage
	//
	protected void onCreatePage()
	{
		_checkBoxPanel = new EwtContainer();
		_checkBoxGroup = new LWCheckboxGroup();
		// Both checkboxes start unchecked; their real state comes from the template in
		// initializePage.
		_privateCB = new LWCheckbox(msgBundle.getMessage("8147", false), false, _checkBoxGroup);
		_publicCB = new LWCheckbox(msgBundle.getMessage("6012", false), false, _checkBoxGroup);

		// The tables must exist before layoutComponents, which binds the labels to their grids.
		_authorizedList = createAuthorizedTable();
		_userList = createUserTable();

		_addBtn = new PushButton(m_imgBundle.getImage("3008"));
		_removeBtn = new PushButton(m_imgBundle.getImage("3009"));

		_publicCB.addItemListener(this);
		_privateCB.addItemListener(this);
		_addBtn.addActionListener(this);
		_removeBtn.addActionListener(this);
		layoutComponents();

	}

	// onRemove
	//
	private void onRemove()
	{
		// Mirrors onAdd in the other direction, with the same copy-then-remove-in-reverse order
		// and the same reliance on ascending indices.
		int[] selectedIndices = _authorizedMultiRowHeaderSelection.getSelectedItems();

		if (selectedIndices != null && selectedIndices.length > 0)
		{
			Object	o;
			int	max = selectedIndices.length;

			for(int i=0; i < max; ++i)
			{
				o = _authorizedDataSource.getObjectAtRow( selectedIndices[i] );
				_userDataSource.addObject(o);
			}
			for(int i=max - 1; i >= 0; --i)
			{
				_authorizedDataSource.removeRowAt(selectedIndices[i]);
			}
			setAuthorizedUsers();
		}

		_addBtn.setEnabled(_userDataSource.getRowCount() > 0);
		_removeBtn.setEnabled(_authorizedDataSource.getRowCount() > 0);
	}

	// onTemplateSecurity
	//
	private void onTemplateSecurity()
	{
		// The controls are toggled before the template is updated, so if the template is not yet
		// initialized they still change while the error is shown.
		enableWindows(_privateCB.getState());
		try
		{
			obj.setIsPublic(_publicCB.getState());
			setModified(true, true);
		}
		catch (VboInsufficientInitException iie)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}

	public void rowResized(TableEvent e)
	{
	}

	//  rowResizing
	//
	public void rowResizing(TableEvent e)
	{
	}

	// setAuthorizedUsers
	//
	private void setAuthorizedUsers()
	{
		// Rebuilds the full list from the authorized table in display order; an empty table yields
		// a zero-length array. The cast holds because every row came from m_users, loadAllUsers or
		// the other table.
		int	maxUsers = _authorizedDataSource.getRowCount();

		String[]	authorizedUsers = new String[maxUsers];
		for (int i=0; i < maxUsers; i++)
			authorizedUsers[i] = (String)_authorizedDataSource.getObjectAtRow(i);

		try
		{
			obj.setAuthorizedUsers(authorizedUsers);
			setModified(true, true);
		}
		catch (VboInsufficientInitException iie)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}

	// setObject
	//
	public void setObject(VboObject obj)
	{
		// The base page keeps the generic object, and this page keeps the narrowed template used
		// by initializePage and by every write-back.
		super.setObject(obj);
		this.obj = VbolTemplateHelper.narrow(obj);
	}
}
