package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolTopologyLegendDialog extends BufferedDialog 
	                      implements ActionListener, WindowListener 
{
	
	//Access to shared images and masks
	private ImageLoader 			m_imgLoader;
	
	//Dialog close button
	private PushButton				m_okButton;
	
	//Legend grid
	private Grid					m_legendGrid = null;	
	private ArrayTwoDDataSource 	m_legendDataSource = null;
	private ScrollBox				m_legendScrollBox;	   // for the scrolling view
	
	//Access to shared images and masks
	private ImageBundle 			m_imgBundle;
	
	//Access to messages
	private static MessageBundle	s_msgBundle = 
						new MessageBundle("Vtol");	
		
	//number of rows in the grid; i.e. number of legends  
	private static int NUMBER_OF_LEGENDS = 14;
	
	//local constants whose significances are self-evident
	//Grid related
	private static final int IMAGE_COL_INDEX = 0;
	private static final int TEXT_COL_INDEX = 1;
	private static final int TOTAL_NUM_COLUMNS = 2;
	private static final int IMAGE_COL_WIDTH = 95;
	private static final int TEXT_COL_WIDTH = 1000;
	
	/**
	 	Constructor.
	 	 
	 	@param frame The parent frame.
	 	@param title The dialog title. 
	 	@param imgLoader The loader for shared images.
	 */
    public VtolTopologyLegendDialog(BufferedFrame frame, String title, 
      ImageLoader imgLoader)
    {
		// The dialog is modeless (false), so the parent window stays usable while the legend is
		// open.
		super(frame, title, false); 
		m_imgLoader = imgLoader;
		m_imgBundle = new ImageBundle(m_imgLoader, "Vtl");
		
		layoutComponents();
		
		// The listener is needed so that closing the window disposes the dialog, through
		// windowClosing.
		addWindowListener(this);
		
		setSize(500,400);
		WindowUtils.centerWindow(this, frame);
		
    }
    
	public void actionPerformed(ActionEvent ae) 
	{
		// Only the OK button closes the dialog. Other action sources are ignored.
		if (ae.getSource() == m_okButton)
		    dispose();
	}	
	
	/**
		Creates and populates a button panel.
		
		@return the button panel.
	*/
	private VtxButtonPanel createButtonPanel() 
	{
	    VtxButtonPanel vbp = new VtxButtonPanel();	    	
	    m_okButton = new PushButton(s_msgBundle.getMessage("9021", false)); 	
	    vbp.add(m_okButton);
	    m_okButton.addActionListener(this);	    
	    return vbp;	    
	}
    
	/**
	   Fills up the array of images and labels
	*/
	private void fillLegendAndLabels(Image[] imgs,String[] labels)
	{
	    // Each index pairs one image with its label text, and the grid shows them in this order.
	    imgs[0]   = m_imgBundle.getImage("3050");
		labels[0] = s_msgBundle.getMessage("8463", false);
		
	    imgs[1]   = m_imgBundle.getImage("3052");
		labels[1] = s_msgBundle.getMessage("8464", false);
		
	    imgs[2]   = m_imgBundle.getImage("3054");
		labels[2] = s_msgBundle.getMessage("8465", false);
		
	    imgs[3]   = m_imgBundle.getImage("3055");
		labels[3] = s_msgBundle.getMessage("8466", false);
		
	    imgs[4]   = m_imgBundle.getImage("3056");
		labels[4] = s_msgBundle.getMessage("8467", false);
		
	    imgs[5]   = m_imgBundle.getImage("3057");
		labels[5] = s_msgBundle.getMessage("8468", false);
		
	    imgs[6]   = m_imgBundle.getImage("3058");
		labels[6] = s_msgBundle.getMessage("8469", false);
		
	    imgs[7]   = m_imgBundle.getImage("3070");
		labels[7] = s_msgBundle.getMessage("8470", false);
		
	    imgs[8]   = m_imgBundle.getImage("3072");
		labels[8] = s_msgBundle.getMessage("8471", false);
		
	    imgs[9]   = m_imgBundle.getImage("3071");
		labels[9] = s_msgBundle.getMessage("8472", false);
		
	    imgs[10]  = m_imgBundle.getImage("3073");
		labels[10]= s_msgBundle.getMessage("8473", false);
		
	    imgs[11]  = m_imgBundle.getImage("1023");
		labels[11]= s_msgBundle.getMessage("8474", false);
		
	    imgs[12]  = m_imgBundle.getImage("1015");
		labels[12]= s_msgBundle.getMessage("8475", false);
		
	    imgs[13]  = m_imgBundle.getImage("1050");
		labels[13]= s_msgBundle.getMessage("8476", false);
		
	}

	
	/**
		Initialize the loaded data directly into the grid's data source.
		
	    @param ds the data source
	*/
	private void initGridData(ArrayTwoDDataSource ds)
	{
		// The row count has to be set before setData can be called for rows 0 to 13.
		ds.addRows(0, NUMBER_OF_LEGENDS);
		
		//Construct the images and labels		
		Image[] imgs = new Image[NUMBER_OF_LEGENDS];
		String[] labels = new String[NUMBER_OF_LEGENDS];
		
		fillLegendAndLabels(imgs, labels);
		
		//Add data to the data source
		for (int index = 0; index < NUMBER_OF_LEGENDS; index ++)
		{		    
	  	    ds.setData(IMAGE_COL_INDEX, index, imgs[index] );
	  	    ds.setData(TEXT_COL_INDEX, index, labels[index]);		    
		}		
	}

	/**
		Constructs and layout all the ui components.
	*/	
	private void layoutComponents() 
	{
	    //Set up grid data source
		m_legendDataSource = new ArrayTwoDDataSource(TOTAL_NUM_COLUMNS, 0);
		initGridData(m_legendDataSource);
	    
		m_legendGrid = new Grid(m_legendDataSource);
		setGridAttributes(m_legendGrid);
		
		//Use a scrollbox; if the window is too small, you have to scroll to see
		// components which are out of view
		m_legendScrollBox = new ScrollBox(m_legendGrid, 0, 0);

		setLayout(new BorderLayout());
		add(m_legendScrollBox, BorderLayout.CENTER);
		add(createButtonPanel(), BorderLayout.SOUTH);
	}	
	
	/**
		Set the grid's attributes using the ComplexAppearanceManager
		
		@param grid the grid for which the attributes are to be set
	*/
	private void setGridAttributes(Grid grid)
	{	    
	    grid.setVerticalSeparatorsVisible(false);
	    grid.setHorizontalSeparatorsVisible(false);
	    grid.setColumnWidth(IMAGE_COL_INDEX, IMAGE_COL_WIDTH);
	  	grid.setColumnWidth(TEXT_COL_INDEX, TEXT_COL_WIDTH);	  	
	  	//Adjust the grid row height to be 10 pixels higher than the image height
		grid.setDefaultRowHeight(
	    m_imgBundle.getImage("3050").getHeight(null) + 10);
	    grid.setScrollByColumn(false);
	    grid.setColumnPainter(VtolTopologyLegendDialog.IMAGE_COL_INDEX, 
	      new ImagePainter(null, 0));
	    ComplexAppearanceManager grid_mgr = new ComplexAppearanceManager();
	    grid.setAppearanceManager(grid_mgr);
	    grid_mgr.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);
	}
	
	/**
		Introduce the below methods because of the WindowListener interface.
	*/
	public void windowActivated(WindowEvent we) {}
	public void windowClosed(WindowEvent we) {}
	public void windowClosing(WindowEvent we) 
	{
	    dispose();
	}
	public void windowDeactivated(WindowEvent we) {}
	public void windowDeiconified(WindowEvent we) {}
	public void windowIconified(WindowEvent we) {}
	public void windowOpened(WindowEvent we) {} 
	
}
