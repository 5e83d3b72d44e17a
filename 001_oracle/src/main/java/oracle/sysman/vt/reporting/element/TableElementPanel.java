/*
 * Builds the form for editing a table element: a word-wrapped instruction label, an SQL code
 * editor inside a scroll box, and a fixed two-item orientation combo box, with all label text
 * taken from the owning display's message bundle. TableElementDisplay reads and writes m_sqlText
 * and m_orientationType directly when it copies state to and from the element info.
 */
package oracle.sysman.vt.reporting.element;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtx.VtxGBPanel;

/** 
 * A Panel for editing the SQL text and orientation of a table element
 *
 */
class  TableElementPanel extends VtxGBPanel
{

	/**
	 * Must be non-null when passed to the constructor, because every label string is fetched
	 * through its message bundle.
	 */
	private TableElementDisplay m_elementDisplay;

	/** 
	 * The text area where the sql is entered 
	 */
	protected ScrollBox 			m_sqlBox;
	protected ComboBox 		m_orientationType;
	protected CodeEditor	  m_sqlText;


  /** 
   * Constructor is responsible for building up the GUI
   */	
  public TableElementPanel(TableElementDisplay elementDisplay)
  {
		m_elementDisplay = elementDisplay;

		MultiLineLabel label = 
			new MultiLineLabel(  WordWrapper.getTextWrapper(), 
					m_elementDisplay.getMessageBundle().getMessage("4124", false) );

			label.setAlignment(1);
			label.setWrappingLocked(true);

		LWLabel typeLabel = new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4057", false));
		LWLabel sqlLabel = new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4102", false));
		
		
		// The item strings come from the same keys that TableElementDisplay matches when it
		// converts a selection, so "4059" maps to orientation 1 and "4060" to 2. Because the box
		// is not editable, only these two strings can be selected.
		m_orientationType = new ComboBox( false );
		m_orientationType.addItem(m_elementDisplay.getMessageBundle().getMessage("4059", false));
		m_orientationType.addItem(m_elementDisplay.getMessageBundle().getMessage("4060", false));
		m_orientationType.setEditable(false);
		
		typeLabel.setLabelFor(m_orientationType);
	
					
		m_sqlText = new oracle.bali.kodiak.CodeEditor();
		m_sqlText.setTextStyleMap( oracle.bali.kodiak.TextStyleMap.getDefault() );
		
		m_sqlText.setPreferredColumns( 2 ) ;
		m_sqlText.setPreferredRows( 2 ) ;
		m_sqlText.setLanguage( oracle.bali.kodiak.lang.SQL.getLanguage() ) ;
		m_sqlText.setEditable(true);
		
		// The scroll box, not the editor itself, is what gets added to the layout.
		m_sqlBox = new ScrollBox(m_sqlText, 0, 0) ;
		
			
		add(label,           0, 0,1,1, 1, 17, 1.0, 0.0, 10, 10, 0, 10);
		add(sqlLabel,    0, 1,1,1, 0, 17, 0.0, 0.0, 10, 10, 10, 10);
		add(m_sqlBox,			 0, 2,1,1, 1, 18, 2.0, 3.0, 0, 10, 10, 10);
		add(typeLabel,       0, 3,1,1, 0, 17, 0.0, 0.0, 10, 10, 10, 50); 	
		add(m_orientationType,       0, 3,1,1, 0, 17, 0.0, 0.0, 10, 90, 10, 0); 	
    
    setVisible(false);
		// The label is bound to the editor rather than to the scroll box that wraps it.
		sqlLabel.setLabelFor(m_sqlText);
  }





	public void setEnabled(boolean enable){
		
	}

  }
