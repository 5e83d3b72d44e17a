package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Caution dialog that shows a message and a scrollable list of objects, and asks Yes or No.
 * doModal reports the button pressed.
 */
public class VtosUnAnalyzedTablesDialog extends BufferedDialog implements ActionListener
{

	public static final int YES = 0;
	public static final int NO = 1;

	/**
     *  @label Yes
     *  @alignment left
     */
    private LWButton yes;
  
	/**
     *  @label No
     *  @alignment right
     */
    private LWButton no;
    
    private static MessageBundle msgBundle = new MessageBundle("Vtos");

    private String label;
    private String objects;
	/**
	 * The int default is 0, which equals YES, so closing the window without pressing a button
	 * leaves YES.
	 */
	private int retVal;
    private SummaryAdvisorWizard parent; 

    public VtosUnAnalyzedTablesDialog(SummaryAdvisorWizard i_parent, String i_title, String i_label, String i_objects, boolean i_modal)
    {
        super(VtxWindowsUtil.getFrame(i_parent) ,i_title,i_modal);
       	parent = i_parent;
        label = i_label;
        objects = i_objects;
        layoutComponents();
		
        /*
         *  Receive window events in processWindowEvent
         */
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }
    /**
     * Each call builds a fresh GridBagConstraints. The container must already use a GridBagLayout,
     * or the cast throws.
     */
    protected void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
		GridBagLayout grid = (GridBagLayout)container.getLayout();
	    GridBagConstraints gbc = new GridBagConstraints();
	
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
	
	    grid.setConstraints(component,gbc);
	    container.add(component);
    }

    /** 
     *  Records which button was pressed and closes the dialog.
     */
 	public void actionPerformed(ActionEvent ae) {
  		  Object source = ae.getSource();
 
          // Either button stores its answer before dispose, so doModal returns the right value
          // once the dialog closes.
          if (source == yes) {
             retVal = YES;
             dispose();
          } else if (source == no) {
             retVal = NO;
             dispose();
          } 
    }

    public static void centerOverParent(Window thisWindow) {
        Container parent = thisWindow.getParent();
        if (parent != null) 
            WindowUtils.centerWindow(thisWindow, parent);
    }

    /**
     * setVisible blocks only for a modal dialog. When not modal, this returns the current retVal
     * at once.
     */
    public int doModal() {
        setVisible(true);
        return retVal;
    }

    private void layoutComponents() {
		
		// Create and layout the buttons.
		Container buttonPanel = new VtxButtonPanel();
		EwtContainer innerPanel = new EwtContainer();
		
		Container labelPanel = new EwtContainer();

		// The spaces on both sides widen the button beyond its text.
		yes = new LWButton("  " + msgBundle.getMessage("5707", false) + "  ");
		yes.setLeftmost(true);
		yes.setDefault(true);
		no = new LWButton("  " + msgBundle.getMessage("5708", false) + "  ");
		no.setRightmost(true);
		
		// Create and layout message lines
		MultiLineLabel theLabel = new MultiLineLabel(label);
		theLabel.setAlignment(Label.CENTER);
		theLabel.setTextWrapper(WordWrapper.getTextWrapper());
		theLabel.setPreferredAspectRatio(0);
		
		MultiLineLabel theObjects = new MultiLineLabel(objects);
		theObjects.setAlignment(Label.CENTER);
		theObjects.setTextWrapper(WordWrapper.getTextWrapper());
		ScrollBox theObjectBox = new ScrollBox(theObjects, 0, 0);
		
		// Add button listeners
		yes.addActionListener(this);
		no.addActionListener(this);
		
		setLayout(new BorderLayout());
		innerPanel.setLayout(new BorderLayout(30,30));
		innerPanel.setBorderPainter(new FixedBorderPainter(20, 20, 20, 20));
		labelPanel.setLayout(new BorderLayout(0,0));
		
		// The caution icon is loaded only when the resource was found.
		Image image = ImageUtils.getImageResource(VtosUnAnalyzedTablesDialog.class, "images/caution.gif");
       	if (image!= null) {
		   	ImageUtils.loadImage(image);
		}
        ImageCanvas theImage = null;
		if (image != null) {
    		theImage = new ImageCanvas(image);
        } 

		labelPanel.add(theLabel, BorderLayout.NORTH);
		labelPanel.add(theObjectBox, BorderLayout.CENTER);
		innerPanel.add(theImage, BorderLayout.WEST);
		innerPanel.add(labelPanel, BorderLayout.CENTER);
		
		// Add yes and no to the button panel.
		buttonPanel.add(yes);
		buttonPanel.add(no);
		
		// Add the component panel and button panel.
		add(innerPanel, BorderLayout.CENTER);	
		add(buttonPanel, BorderLayout.SOUTH);	
        // Centering comes after setSize so it uses the final 430x300 size.
        setSize(430, 300);
        centerOverParent(this);
		
	}

	/*
 	*  On Windows platforms, brings this dialog to the front when it is opened
 	*  and shows the parent's window again when the dialog is closed.
 	*/ 
	public void processWindowEvent(WindowEvent e) {  
 		// The superclass handles the event first, so normal window listeners run before the
 		// platform-specific steps below.
 		super.processWindowEvent(e); // gotta go first
		  		
 		String os_name = System.getProperties().getProperty("os.name");
 			
 		// The prefix "Window" matches os.name values such as "Windows XP".
 		if (os_name.startsWith("Window")) {
	     	if (e.getID() == WindowEvent.WINDOW_OPENED) {
		        this.toFront();
	   		}
	        else if (e.getID() == WindowEvent.WINDOW_CLOSED) {
			    // On close, the wizard's top-level window is shown again.
			    WindowUtils.getWindow(parent).show();
		    }
		}
	}	

}
