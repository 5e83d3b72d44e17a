/*
 * Edits a cube's measures as a list of wizard subpages, each holding one CubeMeasureInfo record,
 * with one shared form showing the selected record: name, display name, source column, read-only
 * data type and description. update() reloads the records and the fact-table columns from the Cube
 * and rebuilds the subpages. Selection events copy a record into the form through _updateContent,
 * while text and choice events write edits back both to the record and to the Cube, keyed by the
 * measure's current name. Changes are reported to the MeasurePaneContainer, which also receives
 * the advance state from getCanAdvance(). A localized placeholder entry in the column choice marks
 * a measure whose source column is not chosen yet.
 */
package oracle.sysman.vto.olap;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtos.IterativeWizardPane;
import oracle.sysman.vto.vtos.SubpageEvent;
import oracle.sysman.vto.vtos.SubpageListener;
import oracle.sysman.vto.vtos.WizardSubpage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MeasureMDPane extends IterativeWizardPane implements
		  TextListener,SubpageListener, ItemListener
{

	/**
	 * Cube that receives the measure edits; either setObject overload replaces it.
	 */
	private Cube m_vboObj = null;
	private static final String _ADD_KEY = "NEW";
	private static final String _REMOVE_KEY = "DELETE";
	private VtxQuotedTextField m_nameField = null;
	private LWTextField m_dNameField = null;
	private LWChoice m_sColChoice = null;
	private LWTextField m_dTypeField = null;
	private LWTextArea m_descField = null;
	/**
	 * Set once the user types in the display-name field; while it is false, typing a name
	 * regenerates the display name from it. subpageAdded resets it to false.
	 */
	private boolean m_dNameEdited = false;
	private boolean m_isInitDone = false;
	// Fact Table Name
	private String m_fTable = null;
	/**
	 * Host that supplies the frame for alerts and the property sheet, and that takes the modified
	 * flag and the advance state.
	 */
	private MeasurePaneContainer m_container = null;





	/**
	 * Builds the form in a GridBagLayout and registers this object for its own subpage, text and
	 * item events. Each label takes one cell and its field ends the row. The description label
	 * instead fills a row of its own, and its text area below stretches both ways.
	 */
	public MeasureMDPane(Cube vboObj, MeasurePaneContainer container)
	{

		m_vboObj = vboObj;

		m_container = container;


		    LWComponent compLabel;

		    LWContainer iArea = new LWContainer();

		    iArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

		    ((Container)iArea).setLayout( new GridBagLayout());


		    compLabel = new LWLabel(CubeGenPage.s_msgBundle.getMessage("3043",
		        false));

		    addLabel(iArea, (LWLabel)compLabel, 1);

			m_nameField = new VtxQuotedTextField();

		    addField(iArea, m_nameField, 0, 0, GridBagConstraints.HORIZONTAL);

		    VtoPropertySheet ps  = m_container.getPS();

		    // The name is locked when editing an existing cube. It stays editable when creating,
		    // or when there is no property sheet.
		    if(ps != null &&  !(((VtoCube)ps.getObject()).isCreating()) )
				m_nameField.setEditable(false);

		    ((LWLabel)compLabel).setLabelFor(m_nameField);

		    compLabel = new LWLabel(CubeGenPage.s_msgBundle.getMessage("3021",
		        false));

		    addLabel(iArea, (LWLabel)compLabel, 1);

		    m_dNameField = new LWTextField();

		    addField(iArea, m_dNameField, 0, 0, GridBagConstraints.HORIZONTAL);

		    ((LWLabel)compLabel).setLabelFor(m_dNameField);

			 	    MnemonicUtils.processMnemonic((LWLabel) compLabel);

		    compLabel = new LWLabel(CubeGenPage.s_msgBundle.getMessage("3044",
		        false));

		    addLabel(iArea, (LWLabel)compLabel, 1);



		    m_sColChoice = new LWChoice();

		    addField(iArea, m_sColChoice, 0, 0, GridBagConstraints.HORIZONTAL);

		    ((LWLabel)compLabel).setLabelFor(m_sColChoice);

			 	     MnemonicUtils.processMnemonic((LWLabel) compLabel);

		    compLabel = new LWLabel(CubeGenPage.s_msgBundle.getMessage("3045",
		        false));

		    addLabel(iArea, (LWLabel)compLabel, 1);

		    m_dTypeField = new LWTextField();

		    // The data type is filled from the chosen column in itemStateChanged, so it is not
		    // typed by the user.
		    m_dTypeField.setEditable(false);

		    addField(iArea, m_dTypeField, 0, 0, GridBagConstraints.HORIZONTAL);

		    ((LWLabel)compLabel).setLabelFor(m_dTypeField);



		    compLabel = new LWLabel(CubeGenPage.s_msgBundle.getMessage("3025", false));

		    addLabel(iArea, (LWLabel)compLabel, GridBagConstraints.REMAINDER);

		    m_descField = new LWTextArea();

		    addField(iArea, m_descField, 1, 1, GridBagConstraints.BOTH);

		    ((LWLabel)compLabel).setLabelFor(m_descField);

			 	     MnemonicUtils.processMnemonic((LWLabel) compLabel);



		    setInteractiveArea(iArea);



		    setAddButtonLabel(_ADD_KEY);

		    setDeleteButtonLabel(_REMOVE_KEY);

			setSubpageRequired(false);




		    compLabel = new LWLabel(CubeGenPage.s_msgBundle.getMessage("3046", false));

	    	setListHeader(compLabel);

			setInteractiveAreaTitle(
					CubeGenPage.s_msgBundle.getMessage("3047", false));
		    addSubpageListener(this);
		    m_nameField.addTextListener(this);
			m_dNameField.addTextListener(this);
			m_descField.addTextListener(this);

			m_sColChoice.addItemListener(this);


	}




	/**
	 * Blanks the form and also removes every entry from the column choice, fact columns included.
	 * subpageDeleted calls it when the count reads 1.
	 */
	private void _clearPage()
	{
		 m_nameField.setText("");

			m_dNameField.setText("");

		 m_sColChoice.removeAll();

		    m_dTypeField.setText("");

		 m_descField.setText("");
	}


	/**
	 * Returns false when the record's name is null, or when another subpage holds an equal name
	 * (case-sensitive equals). The subpage itself is skipped by identity, not by name.
	 */
	private boolean _isNameValid(WizardSubpage subpage)
	{
		CubeMeasureInfo sInfo =  (CubeMeasureInfo)subpage.getData();
		boolean valid = true;


		if(sInfo.name == null)
			return false;

		for(int i = 0; i<getSubpageCount(); i++)
		{
			WizardSubpage csp =  getSubpage(i);
			CubeMeasureInfo cInfo =  (CubeMeasureInfo)csp.getData();

			if(subpage != csp && sInfo.name.equals(cInfo.name))
			{
				valid = false;
				break;
			}
		}

		return valid;
	}



	/**
	 * Copies the record into the form and retitles the interactive area with the measure name.
	 */
	private void _updateContent(WizardSubpage subpage)
	{
		CubeMeasureInfo cInfo =  (CubeMeasureInfo)subpage.getData();

		m_nameField.setText(cInfo.name);

		m_dNameField.setText(cInfo.dName);

		m_dTypeField.setText(cInfo.dType);

	    m_descField.setText(cInfo.desc);

		// A new subpage has no chosen column yet, so it shows the placeholder; an existing one
		// selects its stored column.
		if(isNewPage(subpage) )
		{
			String val = CubeGenPage.s_msgBundle.getMessage("3049", false);

			int count = m_sColChoice.getItemCount();

			// Add the placeholder entry only if it is not already last

			if(!((m_sColChoice.getItem(count-1)).equals(val)))
			{
				m_sColChoice.addItem(val);
				m_sColChoice.select(val);
			}
		}
		else
			m_sColChoice.select(cInfo.sCol);



		String iaTitle =CubeGenPage.s_msgBundle.getMessage("3047", false);

		// The title is the localized prefix, one space, then the name; for a measure named SALES
		// it ends in " SALES".
		iaTitle = iaTitle+" "+cInfo.name;



		setInteractiveAreaTitle(iaTitle);
	}







	/**
	 * Adds the field as the last cell of the current row (gridwidth REMAINDER), anchored left,
	 * with insets of 10 pixels left and 5 bottom and right. The caller picks the stretch, for
	 * example weights 1,1 with BOTH for the description area.
	 */
	protected void addField(LWContainer container, LWComponent field,
			double weightx, double weighty, int fill)
	{
		GridBagLayout gb = (GridBagLayout) ((Container)container).getLayout();

	    GridBagConstraints gbc = new GridBagConstraints();

	    gbc.anchor = GridBagConstraints.WEST;

	    gbc.gridwidth = GridBagConstraints.REMAINDER;

	    gbc.weightx = weightx;

	    gbc.weighty = weighty;

	    gbc.fill = fill;

	    gbc.insets = new Insets(0, 10, 5, 5);


	    gb.setConstraints(field, gbc);

	    ((Container)container).add(field);


	}

	/**
	 * Adds a label one row high, anchored left, with the same insets as addField. gBCType becomes
	 * gridwidth: 1 leaves room for a field on the same row, and REMAINDER pushes the next field to
	 * a new row.
	 */
	protected void addLabel(LWContainer container, LWLabel label, int gBCType)
	{
		GridBagLayout gb = (GridBagLayout) ((Container)container).getLayout();

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.WEST;

		gbc.gridwidth = gBCType;

		gbc.gridheight = 1;

		gbc.insets = new Insets(0, 10, 5, 5);

		gb.setConstraints(label, gbc);

		((Container)container).add(label);
	}



	/**
	 * True only when every record has a non-null source column that is not the placeholder; the
	 * loop stops at the first failure. For example, two set columns plus one placeholder gives
	 * false. A null subpage array gives false, while an empty array leaves the result true.
	 */
	public boolean getCanAdvance()
	{
		WizardSubpage cSubPages[] = getSubpages();

		boolean canAdvance = true;

		if(cSubPages != null)
		{
			String val = CubeGenPage.s_msgBundle.getMessage("3049", false);

			for(int i=0; i<cSubPages.length; i++)
			{

				CubeMeasureInfo cmInfo = (CubeMeasureInfo)cSubPages[i].getData();

				if(cmInfo.sCol == null ||  (cmInfo.sCol).equals(val))
				{

					canAdvance = false;

					break;
				}
			}
		}

		else
			canAdvance = false;


		return canAdvance;

	}

    public Frame getFrame()
     {
		 return m_container.getFrame();
     }


	protected VboObject getObject()
	{
	  	return( ((VboObject)m_vboObj));
	}




	/**
	 * Prepares the Cube for measure editing. A plain create, or no property sheet, uses
	 * initMeasureForCreate. Editing an existing cube or a create-like copy calls init; modes is 0,
	 * so init receives 4.
	 */
	protected void init()
	{
		 try
		 {
	     	int modes = 0;

	     	VtoPropertySheet ps = m_container.getPS();

	     	if (ps != null) 
	     	{
	     		boolean createLike = (((VtoCube) ( ps.getObject())).createLike);
	     		
	    		VtoCube vo = (VtoCube) ( ps.getObject() );
		     	if( vo.isCreating() && !createLike)
		    	 	m_vboObj.initMeasureForCreate();
		     	else
		     		m_vboObj.init(modes|4);
	        }
	     	else
	     		m_vboObj.initMeasureForCreate();
		}

     	catch (VboInitFailureException e)
	 	{
	    	// The failure is traced and shown as an alert, and the pane carries on without
	    	// rethrowing.
	    	VxxtTRACE.out(e + ": " + e.reason);
	    	CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle(
	    			"Vbo").
	    			getMessage("1508", true), 0, 1);
	     }

	}




	/**
	 * Reacts to a new selection in the column choice. If the column differs from the record's, it
	 * stores the column, maps it in the Cube, flags the container modified, recomputes the advance
	 * state and fills the data type.
	 */
	public void itemStateChanged (ItemEvent ie)
	{
		if (ie.getStateChange() == ItemEvent.SELECTED)
		{
			if ( ie.getSource() == m_sColChoice)
			{
				String csName = m_sColChoice.getSelectedItem();

				String val = CubeGenPage.s_msgBundle.getMessage("3049", false);

				// Choosing the placeholder itself records nothing.
				if(val.equals(csName)) return;

				WizardSubpage cSubPage = getCurrentSubpage();


				int idx = getPageIndex(cSubPage);

				// An index below 0 means the current subpage is not in the list, so there is no
				// record to update.
				if(idx < 0)
					return;


				CubeMeasureInfo cSPageInfo =  (CubeMeasureInfo)cSubPage.getData();

				int count = m_sColChoice.getItemCount();

				// A real column was chosen, so drop the placeholder entry
				if((m_sColChoice.getItem(count-1)).equals(val))
				{
					m_sColChoice.remove(val);
				}

				// A new subpage is marked dirty before the unchanged-column check, so any real
				// selection marks it.
				if(isNewPage(cSubPage))

					markNewPageAsDirty();


				// Reselecting the stored column leaves the Cube untouched.
				if(csName.equals(cSPageInfo.sCol))

					return;

				cSPageInfo.sCol = csName;

				// The mapping is keyed by measure name, so the record's name must match the name
				// the Cube holds.
				m_vboObj.mapMeasureColumn(csName,cSPageInfo.name);

				m_container.setModified(true, true);

				m_container.setCanAdvance( getCanAdvance());

				try
		    	{
				 	// The choice position is passed as the column index. It lines up with the
				 	// getFactColumns order used to fill the choice, now that the trailing
				 	// placeholder was removed above.
				 	int idx1 = m_sColChoice.getSelectedIndex();

                    String dType  = m_vboObj.getColDataType(idx1);

                    cSPageInfo.dType = dType;

                    m_dTypeField.setText(dType);
		      	}

				catch(VboInitFailureException e)
				{
					VxxtTRACE.out(e + ": " + e.reason);
					CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").
		  	                               getMessage("1508", true), 0, 1);
				}
			}
		}
	}


	protected void setObject(VboObject o)
	{

		// Narrows a generic object to a Cube through CubeHelper.
		m_vboObj = CubeHelper.narrow(o);

	}
	public void setObject(Cube obj)
    {
	   m_vboObj = obj;
    }

	/** SubpageListener interface **/

	public void subpageAdded(SubpageEvent se)
	{

		// A fresh measure gets an editable name and automatic display names again.
		m_nameField.setEditable(true);

		m_dNameEdited = false;

		WizardSubpage cPage = se.getSubpage();

		CubeMeasureInfo cMInfo = new CubeMeasureInfo();

		// The default name is a localized message. Column and data type are whatever the form
		// currently shows, which may be the placeholder.
		cMInfo.name     = CubeGenPage.s_msgBundle.getMessage("3059", false);

		cMInfo.dName    = "";

		cMInfo.desc     = "";

		cMInfo.dType    = m_dTypeField.getText();

		cMInfo.sCol   = m_sColChoice.getSelectedItem();


		try
        {
  			  m_vboObj.addMeasure(cMInfo);


        }

		catch(VboInitFailureException e)
		{
		  	VxxtTRACE.out(e + ": " + e.reason);
		  	CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle(
		                           "Vbo").
		                           getMessage("1508", true), 0, 1);
		}

		// The record is still attached to the subpage below even when addMeasure throws.
		m_container.setModified( true, true );

		cPage.setData(cMInfo);

		cPage.setDisplayName(cMInfo.name);

		String iaTitle =CubeGenPage.s_msgBundle.getMessage("3047", false);

		iaTitle = iaTitle+" "+cMInfo.name;

		setInteractiveAreaTitle(iaTitle);

	}




	 public void subpageDeleted(SubpageEvent se)
	 {
   	 	 CubeMeasureInfo cMInfo =
			(CubeMeasureInfo)(se.getSubpage().getData());

         // Removes the measure from the Cube by its name, then recomputes the advance state from
         // the subpages that remain listed.
         m_vboObj.deleteMeasure(cMInfo.name);


         m_container.setModified( true, true );

		  m_container.setCanAdvance( getCanAdvance() );

		  if(getSubpageCount()==1)
			_clearPage();
	 }


	public void subpageDeleting(SubpageEvent e){

	}

	public void subpageReordered(SubpageEvent e)
	{

	}

	public void subpageSelectionChanged(SubpageEvent se)
	{

		WizardSubpage cPage = se.getSubpage();

		// Each selection refills the whole form from the newly selected record.
		_updateContent(cPage);
	}

	public void subpageValidate(SubpageEvent e)
	{

	}



	 /** End of SubpageListener interface **/

	 /**  TextListener interface **/

	public void textValueChanged(TextEvent te)
	{
		// Get Model associated with Current Subpage
		WizardSubpage cSubPage = getCurrentSubpage();


		int idx = getPageIndex(cSubPage);

		// Assumes a current subpage exists; setText raises no text event, so only typing arrives
		// here.
		CubeMeasureInfo cSPageInfo =  (CubeMeasureInfo)cSubPage.getData();

		 // Name edits regenerate the display name through CubeGenPage.getDName unless the user
		 // already typed one. An empty name gives an empty display name.
		 if (te.getSource() == m_nameField )
	     {

			if(m_nameField.getText() == null)

				return;

			 String txt = m_nameField.getMixedCaseText();

			 if (!m_dNameEdited)
		     {
		       String dName;

		       if (!txt.equals(""))
		       {
		        dName = CubeGenPage.getDName(txt);

		        m_dNameField.setText(dName);
		        cSPageInfo.dName = dName;
 
		       }

			   else
			   {
		         m_dNameField.setText(txt);
		         cSPageInfo.dName = txt;
			   }			

			   // Keyed by the old name, because setMeasureName below has not run yet.
			   m_vboObj.setMeasureDName(cSPageInfo.dName, cSPageInfo.name);
		     }


			// The Cube is renamed using the old name before the record takes the new one. Swapping
			// these two lines would key the call by the new name.
			m_vboObj.setMeasureName(txt,cSPageInfo.name);
			cSPageInfo.name = txt;

			m_container.setModified( true, true );
            cSubPage.setDisplayName(cSPageInfo.name);

			String iaTitle =CubeGenPage.s_msgBundle.getMessage("3047", false);

			iaTitle = iaTitle+" "+cSPageInfo.name;

			setInteractiveAreaTitle(iaTitle);
	     }



		 if (te.getSource() == m_dNameField)
	     {

			 // Any typing here stops automatic display-name generation until a subpage is added.
			 m_dNameEdited = true;

			 cSPageInfo.dName = m_dNameField.getText();

			 // For a new subpage only the record changes and the Cube is not called; an existing
			 // one is updated in the Cube and flagged modified.
			 if(!isNewPage(cSubPage))
			 {
		    	m_vboObj.setMeasureDName(m_dNameField.getText(),cSPageInfo.name);

		    	m_container.setModified( true, true );
			 }
	     }




		 if (te.getSource() == m_descField)
	     {


			 cSPageInfo.desc = m_descField.getText();

			 // Same rule as the display name: the Cube only hears about descriptions of existing
			 // subpages.
			 if(!isNewPage(cSubPage))
			 {



	    		m_vboObj.setMeasureDesc(m_descField.getText(), cSPageInfo.name);
	    		m_container.setModified( true, true );
			 }
		 }

	}

	/**  End of TextListener interface **/

	protected void update()
	{

		try
	    {
	 		
	 		// Rebuilds from the Cube: one subpage per measure in Cube order, each titled by its
	 		// measure name. The choice is then refilled with the fact columns.
	 		CubeMeasureInfo[] cMInfo = m_vboObj.getMeasureInfo();

			// Old subpages and choice entries are dropped first, so a repeat call does not
			// duplicate them.
			removeAllSubpages();

			m_sColChoice.removeAll();

			if(cMInfo != null && cMInfo.length >0)
			{

	   	 		for(int i=0; i<cMInfo.length; i++)
	   	 		{


     		 		WizardSubpage cPage = new WizardSubpage(cMInfo[i].name,cMInfo[i]);

					addSubpage(cPage, i);
		 		}

		 		VtoPropertySheet ps = m_container.getPS();

		 		if (ps != null)
		 		{
					// Loaded measures count as a change when creating a cube, or when there is no
					// property sheet.
					if( (((VtoCube) ( ps.getObject())).isCreating()) &&
								cMInfo.length > 0)
		 	 		{
			 			m_container.setModified( true, true );
		 	 		}
		 		}
		 		else
		 		{
   	 				if(cMInfo.length > 0)
		 			{
						m_container.setModified( true, true );
   	 				}
		 		}
			}


			// Update Fact Table Column Choice
			m_fTable = m_vboObj.getFactTable();

			String fColList[] = m_vboObj.getFactColumns();


			if(fColList != null)
			{
				for(int i=0; i<fColList.length; i++)
				{
					m_sColChoice.addItem(fColList[i]);

				}


			}
		}
		catch(VboInsufficientInitException e)
	    {
	 		VxxtTRACE.out(e + ". Necessary init level: " + new
						  Integer(e.necessaryInit));

	 		CubeGenPage.showAlert (getFrame(), MessageBundle.getMessageBundle(
	   		 						"Vto").getMessage("2013", true), 0, 1);
	    }


		catch(VboInitFailureException e)
	    {
	 		VxxtTRACE.out(e + ": " + e.reason);
	 		CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle(
						"Vbo").getMessage("1508", true), 0, 1);
		}



		// With measures, the first one is selected and advance is allowed without checking
		// columns. Otherwise the form is blanked, the choice refilled and the placeholder appended
		// and selected.
		if(getSubpageCount() > 0 )
		{
 			setCurrentSubpage(0);

   		 	_updateContent(getCurrentSubpage());

			m_container.setCanAdvance( true );
		}

		else
		{
			m_container.setCanAdvance( false );

			m_nameField.setText("");

			m_dNameField.setText("");

			m_dTypeField.setText("");

		 	m_descField.setText("");

		 	// Drops any columns the try block above already added, so none appear twice after the
		 	// refill.
		 	m_sColChoice.removeAll();



			// Update Fact Table Column Choice

			try
        	{
		  		String fColList[] = m_vboObj.getFactColumns();

				if(fColList != null)
				{
					for(int i=0; i<fColList.length; i++)
					{
						m_sColChoice.addItem(fColList[i]);

					}
				}
			}
			catch(VboInitFailureException e)
			{
		  		VxxtTRACE.out(e + ": " + e.reason);
		  		CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").
		                               getMessage("1508", true), 0, 1);
			}


			String val = CubeGenPage.s_msgBundle.getMessage("3049",false);

		    m_sColChoice.addItem(val);

			m_sColChoice.select(val);

		}

	}



}
