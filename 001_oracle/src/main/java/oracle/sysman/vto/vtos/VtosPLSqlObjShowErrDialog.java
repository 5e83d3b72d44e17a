package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Single shared, modeless error dialog reused for every call; closing it disposes the shared
 * instance, which is then kept.
 */
public class VtosPLSqlObjShowErrDialog extends BufferedDialog implements WindowListener
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
    private LWButton    hideButton;
    private LWTextArea  errorTextArea;
    private static VtosPLSqlObjShowErrDialog _theErrorDialog = null;

    /**
     * Private; instances are made only through displayErrorDialog.
     */
    private VtosPLSqlObjShowErrDialog(BufferedFrame parentFrame, String dialogTitle, String errorText){
    	
    	super(parentFrame, dialogTitle, false);
        addWindowListener(this);
        
        errorTextArea = new LWTextArea(errorText);
        errorTextArea.setEditable(false);
        
        hideButton = new LWButton(m_msgBundle.getMessage("3908",false));
        hideButton.setLeftmost(true);
        hideButton.setRightmost(true);
        
        ScrollBox scrollBox = new ScrollBox(errorTextArea, 0, 0);
        EwtContainer buttonPanel   = new EwtContainer();

        buttonPanel.add(hideButton);
        this.setLayout(new BorderLayout());
        this.add(scrollBox, BorderLayout.CENTER);
        this.add(buttonPanel, BorderLayout.SOUTH);

        setHelpBook("master");
        setHelpTopic("VtosPLSqlObjShowErrDialog");
        oracle.ewt.util.WindowUtils.centerWindow(this , parentFrame);
    }

    /**
     * Creates and displays the PL/Sql Error dialog
     * @param parentFrame parent frame of the dialog
     * @param errorText error text to display
     */
    public static VtosPLSqlObjShowErrDialog
	                    displayErrorDialog(BufferedFrame parentFrame, String errorText){
        return VtosPLSqlObjShowErrDialog.displayErrorDialog(parentFrame, errorText, null, null);
    }

    /**
     * Creates and displays the PL/Sql Error dialog
     * @param parentFrame parent frame of the dialog
     * @param errorText error text to display
     * @param size Dimension size of dialog window, width, height in pixels
     */
    public static VtosPLSqlObjShowErrDialog
	displayErrorDialog(BufferedFrame parentFrame, String errorText, Dimension size){
        return VtosPLSqlObjShowErrDialog.displayErrorDialog(parentFrame, errorText, size, null);
    }

    /**
     * Creates and displays the PL/Sql Error dialog
     * @param parentFrame parent frame of the dialog
     * @param errorText error text to display
     * @param size Dimension size of dialog window, width, height in pixels
     * @param loc Point coordinates of where to place NW corner of dialog on user's desktop
     */
    public static VtosPLSqlObjShowErrDialog
	                displayErrorDialog(BufferedFrame parentFrame, String errorText, Dimension size, Point loc){

        // The dialog is built only once; later calls reuse it with the first parent frame and
        // title.
        if(_theErrorDialog==null){  // Init stuff
            if(size==null){
                size = new Dimension(400,150);
            }
            if(loc==null){
            	loc = new Point(50,50); //Default to 50 X 50 pixels
            }
            String msg = m_msgBundle.getMessage("3907",false);
             _theErrorDialog = new VtosPLSqlObjShowErrDialog(
                                                             parentFrame,
                                                             msg,
                                                             errorText);
        }
        // Always true here, since both values were defaulted above, so size and location are reset
        // on every call.
        if(loc!=null || size!=null){  // Set location stuff
            if(size==null)
                size = new Dimension(400,150); // Set some reasonable default size
            if(loc==null)
                loc = new Point(50,50); // Default to 50 X 50
            // Make sure we don't go off the desktop
        	Dimension desktop = ((Window)parentFrame).getToolkit().getScreenSize();
        	// A point past the screen edge moves back by the dialog size; for example, y=900 on a
        	// 768-high screen with height 150 becomes 618.
        	if(loc.y > desktop.height){
                loc.y = desktop.height - size.height;// Leave room left/below-- so full dialog visible
        	}
        	if(loc.x > desktop.width){
                loc.x = desktop.width - size.width;// Leave room left/below-- so full dialog visible
        	}
        	_theErrorDialog.setSize(size);
            _theErrorDialog.setLocation(loc);
        }
       	// The text is replaced on every call, including reuse of the existing dialog.
       	_theErrorDialog.errorTextArea.setText(errorText);
       	_theErrorDialog.setVisible(true);   // Display dialog
       	_theErrorDialog.validate();
       	return _theErrorDialog;
    }

    /**
     * Creates and displays the PL/Sql Error dialog
     * @param parentFrame parent frame of the dialog
     * @param errorText error text to display
     * @param loc Point coordinates of where to place NW corner of dialog on user's desktop
     */
    public static VtosPLSqlObjShowErrDialog
	                displayErrorDialog(BufferedFrame parentFrame, String errorText, Point loc){

        return VtosPLSqlObjShowErrDialog.displayErrorDialog(parentFrame, errorText, null, loc);
    }

    public LWButton getHideButton(){
        return hideButton;
    }

    /**
     * Focus is requested before showing, so the hide button becomes the default focus.
     */
    public void setVisible(boolean bVis){
        if(bVis==true)
            hideButton.requestFocus();

        super.setVisible(bVis);
    }

    public void windowActivated(WindowEvent w){}

    public void windowClosed(WindowEvent w){}

    public void windowClosing(WindowEvent w)
    {
        this.dispose();
    }

    public void windowDeactivated(WindowEvent w){}

    public void windowDeiconified(WindowEvent w){}

    public void windowIconified(WindowEvent w){}

    public void windowOpened(WindowEvent w) { }

}
