/*
 * Builds the general preferences panel, fills it from the preference service and writes edits
 * back. refresh deserializes the general preferences into a Hashtable of two parallel Vectors,
 * PREF_NAME and PREF_VALUE, where a name's index locates its value; getPref and setPref read and
 * write through that index. getUI must run first, because it fetches the service and creates the
 * fields that refresh fills. didChange copies widget state into the table and reports whether
 * anything differed, and applyChanges then serializes the whole table back to the service.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migrationServer.PreferenceService;

/**
 * The GeneralPrefHandler class provides the UI and management
 * for general migration UI preferences.
 */
public class GeneralPrefHandler extends PreferenceHandlerBase implements ItemListener,ResConsts,ActionListener
{
	/**
	 * Fetched in getUI; refresh and applyChanges both depend on it.
	 */
	PreferenceService m_preferenceService;
	static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

	LWTextField 	m_datafileDirText;
	NumberTextField m_batchSizeText;
	NumberTextField m_rowPrefetchText;
	NumberTextField m_CommitAfterSizeText;

	LWCheckbox 	m_ansiCompliance;
	LWCheckbox 	m_fkCascadeOnDelete;

	private PushButton selectButton =  new PushButton("...");
	/**
	 * Replaced on each refresh, so edits copied in by didChange but not yet applied are lost when
	 * refresh runs again.
	 */
	Hashtable m_genPrefs;
	/**
	 * Returns name of the preference.
	 *
	 * @return label representing the name of the
	 *         GeneralPrefhandler
	 * @see PreferenceHandler#getLabel
	 */
	public String getLabel()
	{
		return res.getString(GENERAL);
	}

	public String getPref( String key )
	{
		Vector namelist = (Vector) m_genPrefs.get("PREF_NAME");
		Vector valuelist = (Vector) m_genPrefs.get("PREF_VALUE");

		// The value sits at the same index in PREF_VALUE as the key does in PREF_NAME.
		int index = namelist.indexOf(key);
		String value = (String) valuelist.elementAt(index);

		// A null value is turned into "" in the table as well as in the result, so setPref's
		// equals call on that entry later has a non-null receiver.
		if(value == null)
		{
			value = "";
			valuelist.setElementAt( "", index);
		}
		return value;
	}

	boolean setPref(String key, String value)
	{

		Vector namelist = (Vector) m_genPrefs.get("PREF_NAME");
		Vector valuelist = (Vector) m_genPrefs.get("PREF_VALUE");

		int index = namelist.indexOf(key);
		String str = (String) valuelist.elementAt(index);

		// Values compare as strings: stored "100" against "100" reports no change, but against
		// "0100" it counts as a change.
		if ( str.equals(value))
			return false;

		valuelist.setElementAt(value, index);
		return true;
   }

	/**
	 * Returns top-level UI component representing the UI of the
	 * GeneralPrefHandler.
	 *
	 * @return EwtComponent representing UI for general preferences
	 * @see PreferenceHandler#getUI
	 */
	public EwtComponent getUI()
	{
		// The service must be available before refresh, which runs at the end of this method.
		m_preferenceService = (PreferenceService)m_UIIntegration.getPreferenceService();
		EwtComponent pane = new EwtComponent();
		Container container = (Container)pane;

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		container.setLayout(gbl);
		LWLabel label = new LWLabel(res.getString(DATAFILE_DIR));
		AccessUtils.processMnemonic(label);
		// The outer grid puts labels in column 0 and fields in column 1; the same constraints
		// object is reused, since GridBagLayout.setConstraints stores a copy.
		GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 0, 0,
			GridBagConstraints.NONE, GridBagConstraints.NORTH, new Insets(6,4,2,4));
		gbl.setConstraints(label, gbc);
		container.add(label);

		m_datafileDirText = new LWTextField();
		AccessUtils.setAccessibleDescription(m_datafileDirText, res.getString(ACCESSIBILITY_DATA_FILE_DIRECTORY));
		label.setLabelFor(m_datafileDirText);
		GridBagHelper.buildConstraints(gbc, 1, 0, 1, 1, 0, 0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl.setConstraints(m_datafileDirText, gbc);
		((LWTextComponent)m_datafileDirText).setEditable(true);
		container.add(m_datafileDirText);

		// the select button gets constraints and a listener but is not added to the panel
		GridBagHelper.buildConstraints(gbc, 2, 0, 1, 1, 0, 0,
					GridBagConstraints.HORIZONTAL,
					GridBagConstraints.NORTH, new Insets(4,4,4,4));
		gbl.setConstraints(selectButton, gbc);

		selectButton.addActionListener(this);

		// ANSI Compliance
		m_ansiCompliance = new LWCheckbox(res.getString(ANSI_COMPLIANCE));
		AccessUtils.setAccessibleDescription(m_ansiCompliance, res.getString(ACCESSIBILITY_ANSI_COMPLIANCE));
		AccessUtils.processMnemonic(m_ansiCompliance);
		// The checkboxes span both columns on rows 1 and 2.
		GridBagHelper.buildConstraints(gbc, 0, 1, 2, 1, 0, 0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl.setConstraints(m_ansiCompliance, gbc);
		container.add(m_ansiCompliance);

		m_fkCascadeOnDelete = new LWCheckbox(res.getString(FK_CASCADE));
		AccessUtils.setAccessibleDescription(m_fkCascadeOnDelete, res.getString(ACCESSIBILITY_FK_CASCADE));
		AccessUtils.processMnemonic(m_fkCascadeOnDelete);
		GridBagHelper.buildConstraints(gbc, 0, 2, 2, 1, 0, 0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl.setConstraints(m_fkCascadeOnDelete, gbc);
		container.add(m_fkCascadeOnDelete);

		EwtComponent managementPanel = new EwtComponent();
		// The performance settings sit in their own group-box panel with a separate GridBagLayout.
		managementPanel.setBorderPainter(UIManager.createGroupBoxPainter(res.getString(PERFORMANCE)));
		Container container2 = (Container)managementPanel;

		GridBagLayout gbl2 = new GridBagLayout();
		container2.setLayout(gbl2);

		// Batch size
		LWLabel batchSizeLabel = new LWLabel(res.getString(BATCH_SIZE));
		AccessUtils.processMnemonic(batchSizeLabel);
		GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 0, 0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl2.setConstraints(batchSizeLabel, gbc);
		container2.add(batchSizeLabel);
		m_batchSizeText = new NumberTextField(7);
		AccessUtils.setAccessibleDescription(m_batchSizeText, res.getString(ACCESSIBILITY_BATCH_SIZE));
		batchSizeLabel.setLabelFor(m_batchSizeText);
		// The weight of 100 gives column 1 of the inner panel all spare width, so the numeric
		// fields stretch while labels keep their size.
		GridBagHelper.buildConstraints(gbc, 1, 0, 1, 1, 100, 0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl2.setConstraints(m_batchSizeText, gbc);
		container2.add(m_batchSizeText);

		// Commit After Size
		LWLabel commitSizeLabel = new LWLabel(res.getString(COMMIT_AFTER));
		AccessUtils.processMnemonic(commitSizeLabel);
		GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl2.setConstraints(commitSizeLabel, gbc);
		container2.add(commitSizeLabel);

		m_CommitAfterSizeText = new NumberTextField(7);
		AccessUtils.setAccessibleDescription(m_CommitAfterSizeText, res.getString(ACCESSIBILITY_COMMIT_COUNT));
		commitSizeLabel.setLabelFor(m_CommitAfterSizeText);
		GridBagHelper.buildConstraints(gbc, 1, 1, 1, 1, 0, 0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl2.setConstraints(m_CommitAfterSizeText, gbc);
		container2.add(m_CommitAfterSizeText);


		// Row Prefetch size
		LWLabel rowPrefetchLabel = new LWLabel(res.getString(ROW_PREFETCH));
		AccessUtils.processMnemonic(rowPrefetchLabel);
		GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0, 0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl2.setConstraints(rowPrefetchLabel, gbc);
		container2.add(rowPrefetchLabel);
		m_rowPrefetchText = new NumberTextField(7);
		AccessUtils.setAccessibleDescription(m_rowPrefetchText, res.getString(ACCESSIBILITY_PREFETCH_SIZE));
		rowPrefetchLabel.setLabelFor(m_rowPrefetchText);
		GridBagHelper.buildConstraints(gbc, 1, 2, 1, 1, 0, 0,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl2.setConstraints(m_rowPrefetchText, gbc);
		container2.add(m_rowPrefetchText);

		// The inner panel fills row 3 across both columns and takes the outer panel's remaining
		// space.
		GridBagHelper.buildConstraints(gbc, 0, 3, 2, 1, 100, 100,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTH);
		gbl.setConstraints(managementPanel, gbc);
		container.add(managementPanel);

		// Fields are populated from the service before the pane is returned.
		refresh();
		return(pane);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		String string = null;

		if (e.getSource() == selectButton)
		{
			// The dialog opens at the stored DATAFILE_DIR and lets the user create a directory.
			DirectoryDialog d = new DirectoryDialog(MigrationApp.APP_FRAME, "Select a Data File Directory");
			((Component)d).setSize(300, 500);
			d.setCenterOver(MigrationApp.APP_FRAME);
			d.setCreateAllowed(true);
			try
			{
				// If runDialog returns null, toString throws and the catch leaves string null.
				string = d.runDialog(new File(getPref("DATAFILE_DIR"))).toString();
			}
	    		catch(NullPointerException ex)
	    		{
	    		}
		// The chosen path only goes into the text field; it reaches the table when didChange runs.
		if (string != null)
			((LWTextComponent)m_datafileDirText).setText(string);
		}
	}

	/**
	 * Refresh the user interface
	 *
	 * @see PreferenceHandler#refresh
	 */
	public void refresh()
	{
		// Builds a fresh table from the service on each call.
		m_genPrefs = (Hashtable)DataUtilities.deserialize(m_preferenceService.getGeneralPrefs());

		int batchSize, rowPrefetch, commitAfter;
		boolean ansiCompliance, fkCascade;
		String handlerDir;

		if( getPref("LOGFILE_DIR") == null)
			setPref("LOGFILE_DIR", "");

		// These keys must hold integer strings; for the flags any value above zero means on, so
		// "1" gives true and "0" false.
		ansiCompliance = (new Integer(getPref("ANSI_COMPLIANCE")).intValue()) > 0;
		fkCascade = (new Integer(getPref("FK_CASCADE_ON_DELETE")).intValue()) > 0;
		batchSize = (new Integer(getPref("BATCH_SIZE"))).intValue();
		rowPrefetch = (new Integer(getPref("ROW_PREFETCH"))).intValue();
		commitAfter = (new Integer(getPref("COMMIT_AFTER"))).intValue();
		handlerDir = getPref("DATAFILE_DIR");

		if(handlerDir == null)
			handlerDir = "";

		((LWTextComponent)m_datafileDirText).setText(handlerDir);
		((LWTextComponent)m_batchSizeText).setText(Integer.toString(batchSize));
		((LWTextComponent)m_rowPrefetchText).setText(Integer.toString(rowPrefetch));
		((LWTextComponent)m_CommitAfterSizeText).setText(Integer.toString(commitAfter));

		m_ansiCompliance.setState(ansiCompliance);
		m_fkCascadeOnDelete.setState(fkCascade);
	}

	public boolean didChange()
	{
		String param = new String();
		boolean changed = false;

		// Checkbox state is stored as "1" or "0", matching how refresh reads it.
		param = Integer.toString(m_ansiCompliance.getState() == true ? 1 : 0);
		// The non-short-circuit |= makes every setPref run, so all fields are copied even after a
		// change is found.
		changed |= setPref("ANSI_COMPLIANCE", param);
		param = Integer.toString(m_fkCascadeOnDelete.getState() == true ? 1 : 0);
		changed |= setPref("FK_CASCADE_ON_DELETE", param);
		param = m_datafileDirText.getText();
		changed |= setPref("DATAFILE_DIR", param);
		// numeric fields drop the first grouping comma before storing
		String st = ((LWTextField)m_batchSizeText).getText();
		if( st.trim().length() == 0 )
		{
			// an empty field keeps the stored value
		}
		else if( st.indexOf(",") == -1 )
			changed |= setPref("BATCH_SIZE", st);
		else
		{
			// Only the first comma is removed: "1,000" becomes "1000", but "1,000,000" becomes
			// "1000,000".
			String param1 = st.substring(0, st.indexOf(","));
			String param2 = st.substring(st.indexOf(",")+ 1, st.length());
			changed |= setPref("BATCH_SIZE", param1+param2);
		}
		st = ((LWTextField)m_rowPrefetchText).getText();
		if( st.trim().length() == 0 )
		{
			// an empty field keeps the stored value
		}
		else if( st.indexOf(",") == -1 )
			changed |= setPref("ROW_PREFETCH", st);
		else
		{
			String param1 = st.substring(0, st.indexOf(","));
			String param2 = st.substring(st.indexOf(",")+ 1, st.length());
			changed |= setPref("ROW_PREFETCH", param1+param2);
		}
		st = ((LWTextField)m_CommitAfterSizeText).getText();
		if( st.trim().length() == 0 )
		{
			// an empty field keeps the stored value
		}
		else if( st.indexOf(",") == -1 )
			changed |= setPref("COMMIT_AFTER", ((LWTextField)m_CommitAfterSizeText).getText() );
		else
		{
			String param1 = st.substring(0, st.indexOf(","));
			String param2 = st.substring(st.indexOf(",")+ 1, st.length());
			changed |= setPref("COMMIT_AFTER", param1+param2);
		}

		return changed;
	}

	/**
	 * Clear the change indication in the user interface. The same
	 * set of changes will not be handled twice.
	 *
	 * @see PreferenceHandler#clearChanged
	 */
	public void clearChanged()
	{
		// Resets the inherited change flag; the table itself is left untouched.
		m_changed = false;
	}

	/**
	 * Apply any changes made in the user interface.
	 *
	 * @see PreferenceHandler#applyChanges
	 */
	public void applyChanges()
	{
		// Writes the whole table, so didChange must run first for widget edits to be included.
		m_preferenceService.setGeneralPrefs(DataUtilities.serialize( m_genPrefs ));
	}
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent arg0)
	{
	}
}
