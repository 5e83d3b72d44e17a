/*
 * Property page that lets the user pick which columns of a policy view's base table hold each
 * row's format, character set and language. onCreatePage builds three checkbox-and-choice pairs,
 * which must exist before initializePage fills every choice from the "PrefColumnList" query and
 * resets the controls. updateRemoteObject, given the component that changed, writes the chosen
 * column, or "" for none, onto the shared policy view object. setUIStatus enables each choice only
 * while its checkbox is checked and, while the view is being created, reloads the page when the
 * view's table name changes.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vbo.conText.CtxwsPolicyViewSQLList;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vto.VtoException;

public class CtxwPolicyViewPrefColumnsPage extends CtxwDBPropertyPage
{
	private oracle.ewt.lwAWT.LWCheckbox formatColCheckbox;
	private oracle.ewt.lwAWT.LWChoice formatColChoice;
	private oracle.ewt.lwAWT.LWCheckbox charsetColCheckbox;
	private oracle.ewt.lwAWT.LWChoice charsetColChoice;	
	private oracle.ewt.lwAWT.LWCheckbox langColCheckbox;
	private oracle.ewt.lwAWT.LWChoice langColChoice;	
	/**
	 * Table name the choices were last loaded from; setUIStatus compares it with the view's
	 * current table to spot a change during creation.
	 */
	private String m_tableName;
	
	/**
	 * Policy view being edited; set by the constructor, replaceable through setObject, and read by
	 * every handler on the page.
	 */
	private CtxwsPolicyView obj;
	/**
	 * Built in initializePage from the view's user type and returned by getSQLList, so it is null
	 * until the page has been initialized.
	 */
	private CtxwSchemaSQLList sqlList;
	private CtxwsPolicyViewSQLList policyViewSQLList;

	private static MessageBundle msgBundle = new MessageBundle ("Ctxw");
	static {msgBundle.setPackage("oracle.sysman.resources");}

/**
<P>
constructor for the object
*	@param			my_obj the policy view to edit
*	@return			none
*/
	public CtxwPolicyViewPrefColumnsPage(CtxwsPolicyView my_obj)
	{
		super(msgBundle.getMessage("4024", false));
		obj = my_obj;
		setReinitOnApply(true);
	}

	protected VboObject getObject()			{ return obj; }
	protected VdbSQLList getSQLList()		{ return sqlList; }

	protected void initializePage() throws VtoException
	{
		super.initializePage();

		try
		{
			boolean is_creating = ((ServerObject)obj).isCreating();
			((VboObject)obj).init(3);
			sqlList = new CtxwSchemaSQLList(obj.getUserType());
			policyViewSQLList = new CtxwsPolicyViewSQLList(obj.getUserType());
			
			// Owner first, then table name: the bind order every PrefColumnList query below
			// receives.
			VdbParamList vParam = new VdbParamList();
			vParam.addItem(obj.getTableOwner());
			vParam.addItem(obj.getTableName());

			String formatColName = obj.getFormatColumn();
			String charsetColName = obj.getCharsetColumn();
			String langColName = obj.getLanguageColumn();
			// All three choices are loaded from the same column list of the one table, each passed
			// its own current column name.
			populateChoice(formatColChoice, formatColName,
					"PrefColumnList", vParam, true);
			populateChoice(charsetColChoice, charsetColName,
					"PrefColumnList", vParam, true);
			populateChoice(langColChoice, langColName,
					"PrefColumnList", vParam, true);
			// A new view starts with no preference columns, so all three are cleared whatever the
			// choices display.
			if (is_creating==true)
			{
				obj.setFormatColumn("");
				obj.setCharsetColumn("");
				obj.setLanguageColumn("");
			}
			else
			{
				// We need to insert a null column name explicitly.
				if (formatColName.length()==0)
				{
					// The "4079" entry is appended and selected so an empty column shows as an
					// explicit entry; getChosenColumn maps that entry back to "".
					formatColChoice.addItem(msgBundle.getMessage("4079", false));
					formatColChoice.select(msgBundle.getMessage("4079", false));
					obj.setFormatColumn("");
				}
				if (charsetColName.length()==0)
				{
					charsetColChoice.addItem(msgBundle.getMessage("4079", false));
					charsetColChoice.select(msgBundle.getMessage("4079", false));
					obj.setCharsetColumn("");
				}
				if (langColName.length()==0)
				{
					langColChoice.addItem(msgBundle.getMessage("4079", false));
					langColChoice.select(msgBundle.getMessage("4079", false));
					obj.setLanguageColumn("");
				}
			}

			// Remembered for setUIStatus; clearing mode 10 undoes the mode updateRemoteObject sets
			// when a checkbox is checked in edit mode.
			m_tableName = obj.getTableName();
			obj.clearMode(10);
		}
		catch (VboInitFailureException f)
		{
			// Failures are only logged; the steps below still run, so the controls are reset even
			// when the view could not be loaded.
			System.out.println("Exception: CtxwPolicyViewPrefColoumsPage.initializePage: " + f.getMessage());
			f.printStackTrace();
		}
		catch (VboInsufficientInitException e)
		{
			System.out.println("Exception: CtxwPolicyViewPrefColumnsPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}

		// The checkboxes start unchecked and the choices disabled.
		formatColCheckbox.setState(false);
		charsetColCheckbox.setState(false);
		langColCheckbox.setState(false);
		formatColChoice.setEnabled(false);
		charsetColChoice.setEnabled(false);
		langColChoice.setEnabled(false);

        setHelpBook( "master" );
        setHelpTopic( "ctxwpolicyprefcolumnspage" );
		setInitialFocus();
	}

	public void itemStateChanged(ItemEvent e)
	{
		super.itemStateChanged(e);
		// Every checkbox or choice event re-evaluates which choices are enabled and, during
		// creation, may reload the page.
		setUIStatus();
	}

/**	
<P>
UI Internal method to instantiate prefcolumns tab page.
*	@param			none
*	@return			none
*/
	protected void onCreatePage()
	{
		// The page listens for its own resize and show events as well as its controls' item
		// events.
		setLayout(new BorderLayout());
		addComponentListener(this);

		((ServerObject)obj).isCreating();
		
		// panel
		String border_title;
		CtxwGridPanel grid_panel;
		setBorderPainter (new FixedBorderPainter (5, 5, 5, 5));
		EwtComponent prefcol_groupbox = new EwtComponent ();
		((Container)prefcol_groupbox).setLayout (new BorderLayout (5, 5));

		border_title = msgBundle.getMessage ("4040", false);
		prefcol_groupbox.setBorderPainter (UIManager.createGroupBoxPainter (new FixedBorderPainter (7, 5, 7, 5),
							border_title));

		EwtComponent format_charset_groupbox = new EwtComponent ();
		((Container)format_charset_groupbox).setLayout (new BorderLayout (5, 5));
		border_title = msgBundle.getMessage ("4041", false);
		format_charset_groupbox.setBorderPainter (UIManager.createGroupBoxPainter (new FixedBorderPainter (7, 5, 7, 5),
							border_title));

		// Two rows of checkbox plus choice; each choice is added with a span of 2.
		grid_panel = new CtxwGridPanel (2, 2);

		String text = msgBundle.getMessage("4044", false);
		formatColCheckbox = new LWCheckbox(text, false);
		// The page listens to its own controls, so a click reaches itemStateChanged and then
		// setUIStatus.
		formatColCheckbox.addItemListener(this);
		MnemonicUtils.processMnemonic(formatColCheckbox);
		grid_panel.addComp(formatColCheckbox);
		formatColChoice = new LWChoice();
		formatColChoice.addItemListener(this);
		grid_panel.addComp(formatColChoice, 2);

		text = msgBundle.getMessage("4045", false);
		charsetColCheckbox = new LWCheckbox(text, false);
		charsetColCheckbox.addItemListener(this);
		MnemonicUtils.processMnemonic(charsetColCheckbox);
		grid_panel.addComp(charsetColCheckbox);
		charsetColChoice = new LWChoice();
		charsetColChoice.addItemListener(this);
		grid_panel.addComp(charsetColChoice, 2);

		EwtComponent lang_groupbox = new EwtComponent ();
		((Container)lang_groupbox).setLayout (new BorderLayout (5, 5));
		// The language group title joins two messages with " / ".
		border_title = msgBundle.getMessage("4042", false) + " / " +
						msgBundle.getMessage("4043", false);
		lang_groupbox.setBorderPainter (UIManager.createGroupBoxPainter (new FixedBorderPainter (7, 5, 7, 5),
							border_title));

		CtxwGridPanel lang_grid_panel = new CtxwGridPanel (1, 2);

		text = msgBundle.getMessage("4046", false);
		langColCheckbox = new LWCheckbox(text, false);
		langColCheckbox.addItemListener(this);
		MnemonicUtils.processMnemonic(langColCheckbox);
		lang_grid_panel.addComp(langColCheckbox);
		langColChoice = new LWChoice();
		langColChoice.addItemListener(this);
		lang_grid_panel.addComp(langColChoice, 2);

		((Container)format_charset_groupbox).add(BorderLayout.NORTH, grid_panel);
		((Container)lang_groupbox).add(BorderLayout.NORTH, lang_grid_panel);
		((Container)prefcol_groupbox).add(BorderLayout.NORTH, format_charset_groupbox);
		((Container)prefcol_groupbox).add(BorderLayout.CENTER, lang_groupbox);
		// Nesting: format/charset box at the top of the outer box, language box in its centre, the
		// outer box at the top of the page.
		add(BorderLayout.NORTH, prefcol_groupbox);
	}

	protected void onSetActive()
	{
		super.onSetActive();
		setUIStatus();
	}

/**
<P>
set the object to operate on
*	@param			my_obj the object to operate on
*	@return			none
*/
	public void setObject(VboObject my_obj)
	{
		// narrow converts the generic object into the policy view type that every other method
		// here uses.
		obj = CtxwsPolicyViewHelper.narrow(my_obj);
	}

	private void setUIStatus()
	{
		boolean is_create_mode = ((ServerObject)obj).isCreating();

		// Each choice follows its checkbox, so a column can be picked only after the matching
		// checkbox is checked.
		formatColChoice.setEnabled(formatColCheckbox.getState());
		charsetColChoice.setEnabled(charsetColCheckbox.getState());
		langColChoice.setEnabled(langColCheckbox.getState());

		// Only a view under creation can have its table changed, so edits skip the reload check.
		if(!is_create_mode)
			return;
			
		try
		{
			// Example: while creating, the table changes from A to B elsewhere; the names differ,
			// initializePage reloads all three choices with B's columns and unchecks every
			// checkbox, and the page is marked modified.
			if (!obj.getTableName().equals(m_tableName))
			{
				initializePage();
			    m_tableName = obj.getTableName();
			    setModified(true, true);
		    }
		}
		catch(VboInsufficientInitException e)
		{
			System.out.println("Exception: CtxwPolicyViewOptionsPage.setUIStatus: not initialized page " + e.necessaryInit);
			e.printStackTrace();
		}
		catch(VtoException e)
		{
			e.printStackTrace();
		}
	}

/**
<P>
internals - to set the parameters on the object
*	@param			source the component that changed
*	@return			none
*/
	protected void updateRemoteObject(Object source)
	{
		try
		{
			// Mode 10 is toggled only when editing an existing view; during creation the column
			// setters below run without it.
			if(((ServerObject)obj).isCreating()==false)
			{
				// With every checkbox cleared, mode 10 is dropped; if getModeBitSet then reports
				// no mode left, the view is reset to mode -1 with all three columns empty and the
				// page marked unmodified, ending the call before the per-control updates.
				if (formatColCheckbox.getState()==false &&
					charsetColCheckbox.getState()==false &&
					langColCheckbox.getState()==false)
				{
					obj.clearMode(10);
					setModified(true, true);

					if(!obj.getModeBitSet())
					{
						obj.setMode(-1);
						obj.setFormatColumn("");
						obj.setCharsetColumn("");
						obj.setLanguageColumn("");
						setModified(false, false);

						return;
					}
				}
				else
					obj.setMode(10);
			}

			// Only the component that fired is applied: a checked checkbox copies its choice's
			// current item, an unchecked one clears that column to "".
			if(source==formatColCheckbox)
			{
				if (formatColCheckbox.getState()==true)
					obj.setFormatColumn(getChosenColumn(formatColChoice));
				else
					obj.setFormatColumn("");
				setModified(true, true);
			}
			else if(source==charsetColCheckbox)
			{
				if (charsetColCheckbox.getState()==true)
					obj.setCharsetColumn(getChosenColumn(charsetColChoice));
				else
					obj.setCharsetColumn("");
				setModified(true, true);
			}
			else if(source==langColCheckbox)
			{
				if (langColCheckbox.getState()==true)
					obj.setLanguageColumn(getChosenColumn(langColChoice));
				else
					obj.setLanguageColumn("");
				setModified(true, true);
			}
			else if(source==formatColChoice)
			{
				// A choice change writes its selected item straight onto the view, with the "4079"
				// entry turned into "".
				obj.setFormatColumn(getChosenColumn(formatColChoice));
				setModified(true, true);
			}
			else if(source==charsetColChoice)
			{
				obj.setCharsetColumn(getChosenColumn(charsetColChoice));
				setModified(true, true);
			}
			else if(source==langColChoice)
			{
				obj.setLanguageColumn(getChosenColumn(langColChoice));
				setModified(true, true);
			}

		}
		catch(VboInsufficientInitException e)
		{
			// The exception is only logged, so any setters not yet reached leave the view partly
			// updated.
			System.out.println("CtxwPolicyViewPrefColumnsPage exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Returns the selected column name, or "" when the empty-value entry is selected.
	 */
	private String getChosenColumn(LWChoice choice)
	{
		String item = choice.getSelectedItem();
		// Example: selecting the "4079" entry that initializePage inserted yields "", while a real
		// column name is returned unchanged.
		return msgBundle.getMessage("4079", false).equals(item) ? "" : item;
	}

}
