/*
 * Shows a configuration sheet in its own dialog, with one tab per carrier page. The constructor
 * lays out a tab panel above a strip holding the button panel. createModeLess then calls
 * createDialog, which wraps this container in a scroll box inside a new dialog, adds buttons
 * chosen by the page object's super-user flag, and adds the page object's pages as tabs before
 * showing it. Button clicks and window closing come back through the listener methods here, which
 * dispose the dialog; OK first writes the first carrier page back to its data source.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Acts as its own listener for the dialog window, the tab panel and every button it creates.
 */
public class VtcnPageConfigSheet extends LWContainer implements WindowListener, TabPanelListener, ActionListener
{
   public static MessageBundle msgFile = new MessageBundle("Vtc");
   private BufferedFrame _parent = null;
   private String  _title = null;
   /**
    * Null until createDialog runs; onClose and windowClosing check it before disposing.
    */
   private BufferedDialog _dialog = null;
   private VtcnPageObject _pageObject = null;
	
   private EwtContainer _mainContainer = null;
   
   private LWContainer       _clientPanel = null;
   private TabPanel			 _tabPanel = null;
   private VtxPSButtonPanel 	_buttonPanel = null;
   private EwtContainer      	_tempPanel = null;
   private ScrollBox	            	_scrollBox = null;
   /**
    * Set from the page object in createDialog; actionPerformed reads its first element when OK is
    * pressed.
    */
   private Vector			 _carrierPages = null;
   
   /**
    * Only the buttons for the current mode are created; the others stay null, which never equals
    * an event's source.
    */
   PushButton               _closeButton = null;
   HelpButton               _helpButton = null;
   PushButton               _updateButton = null;
   PushButton               _cancelButton = null;
   PushButton                _okButton = null;
  
   GroupBoxContainer m_PagerBoxContainer = null;
   VtxGBPanel _pagerContainer = null;
   
   GroupBoxContainer m_PhoneNumContainer = null;
   VtxGBPanel _phoneContainer = null;

   //
   // ******************************************************************
   // VtcnPageConfigSheet() ( Constructor )
   // ******************************************************************
   //
	public VtcnPageConfigSheet(BufferedFrame parent, String title,
                                 VtcnPageObject pageObject)
	{
      
      _parent = parent;
      _title = title;
      _pageObject = pageObject;
      
      setLayout(new BorderLayout());
      
      _buttonPanel = new VtxPSButtonPanel();
      
      _clientPanel = new LWContainer();
      _tempPanel = new EwtContainer();
		
      _mainContainer = new EwtContainer();
      _mainContainer.setLayout(new BorderLayout());
      _tabPanel = new TabPanel();
      _tabPanel.addTabPanelListener(this);
      
      // The tabs fill the centre while _tempPanel keeps the buttons along the bottom, with
      // _clientPanel beneath them.
      _mainContainer.add("Center", _tabPanel);
      _mainContainer.add("South", _tempPanel);
      _tempPanel.setLayout(new BorderLayout());
      _tempPanel.add("North", _buttonPanel);
      _tempPanel.add("South",_clientPanel);
      
      this.add("Center", _mainContainer);
		
      setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
   }
   
   //
   // ******************************************************************
   // actionPerformed() ( Function for events )
   // ******************************************************************
   //
   public void actionPerformed(ActionEvent action)
   {
      if (action.getSource() == _closeButton)
      {
         onClose();
      }
      else if (action.getSource() == _okButton)
      {
         // Update the data source from the first carrier page
         ((VtcnCarrierPage)_carrierPages.firstElement()).updateDataSource();
         
         // Closes only after the update returns. Only the first carrier page is written back, so
         // _carrierPages must be non-empty with a VtcnCarrierPage first, or firstElement or the
         // cast throws before the dialog closes.
         onClose();
      }
      else if (action.getSource() == _cancelButton)
      {
         // Cancel just disposes the dialog, leaving the data source untouched.
         onClose();
      }
   }
   
   //
   // ******************************************************************
   // createButtons() ( Function )
   // ******************************************************************
   //
   private void createButtons()
   {
      
      String message = null;
      
      // Users without super-user rights get a single Close button marked both leftmost and
      // rightmost, since it stands alone; super users get OK and Cancel instead.
      if (!_pageObject.isSuperUser())
      {
         message = msgFile.getMessage("3102", false);
         
         _closeButton = new PushButton(message);
         _closeButton.setLeftmost(true);
         _closeButton.setRightmost(true);
         _buttonPanel.addButton(_closeButton);
         _closeButton.addActionListener(this);
      }
      else
      {
         
         message = msgFile.getMessage("3100", false);
         
         _okButton = new PushButton(message);
         _okButton.setLeftmost(true);
         _buttonPanel.addButton(_okButton);
         _okButton.addActionListener(this);
         
         message = msgFile.getMessage("3101", false);
         _cancelButton = new PushButton(message);
         _buttonPanel.addButton(_cancelButton);
         _cancelButton.addActionListener(this);
        
      }
      
      // The help button is added in both modes and set rightmost, closing the group;
      // actionPerformed has no branch for it, so its clicks take no action here.
      _helpButton = new HelpButton();
      _helpButton.setLeftmost(false);
      _helpButton.setRightmost(true);
      _buttonPanel.addButton(_helpButton);
      _helpButton.addActionListener(this);
   }
   //
   // ******************************************************************
   // createDialog() ( Function )
   // ******************************************************************
   //
   private void createDialog(
         boolean bModal)
   {
      // The same 400 by 400 size goes to this container and to the dialog.
      Dimension d = new Dimension(400, 400);
      setSize(d);
      
      String title = msgFile.getMessage("4306", false);
      
      // Appends _title wrapped in single quotes to the message text. The quotes are passed as
      // arguments rather than pattern text, so MessageFormat inserts them literally: text "T" and
      // _title "Ops" give "T'Ops'".
      title = MessageFormat.format("{0}{1}{2}{3}", title,"\'", _title,"\'");
      
      BufferedDialog dialog = new BufferedDialog(_parent, title, bModal);
      _dialog = dialog;
      
      dialog.setLayout(new BorderLayout());
      dialog.setResizable(true);
      dialog.setSize(d);
      // Centres over the parent only after the size is set, so the centring uses the final bounds.
      WindowUtils.centerWindow(dialog, _parent);
      dialog.addWindowListener(this);
      
      // Wraps this whole container, tabs and buttons included, in the scroll box that fills the
      // dialog.
      _scrollBox = new ScrollBox(this, 0, 0);
      
      _dialog.add(_scrollBox, "Center");
     
      // createButtons reads the page object's super-user flag and fills _buttonPanel, which
      // already sits in the layout from the constructor.
      createButtons();
      
      _carrierPages = _pageObject.getPages();
      
      String msgText = msgFile.getMessage("3600", false);
      
      Enumeration _enum = _carrierPages.elements();
      while( _enum.hasMoreElements())
      {
         // Every page gets the same tab label, and each element must be an EwtContainer or the
         // cast throws.
         _tabPanel.addPage( msgText, ( EwtContainer)_enum.nextElement());
      }
      // Shown last so the dialog appears with its buttons and tabs already in place.
      dialog.setVisible(true);
   }
   //
   // ******************************************************************
   // createModeLess() ( Function )
   // ******************************************************************
   //
   public void createModeLess()
   {
      // The wait cursor covers building the dialog; since createDialog passes false, showing it
      // does not block, and the default cursor returns once the dialog is up.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, _parent);
      createDialog(false);
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, _parent);
   }
   //
   // ******************************************************************
   // onClose()
   // ******************************************************************
   //
   private void onClose()
   {
		// The dialog exists only after createDialog, so closing before that does nothing.
		if(_dialog != null)
			_dialog.dispose();
	}
   //
   // ******************************************************************
   // tabPanelSelectionChanged() ( Function for events ), part of interface
   // ******************************************************************
   //
   public void tabPanelSelectionChanged(TabPanelEvent panelLoad)
   {
   }
   //
   // ******************************************************************
   // tabPanelSelectionChanging() ( Function for events ), part of interface
   // ******************************************************************
   //
   public void tabPanelSelectionChanging(TabPanelEvent paneling)
   {
   }
   //
   // ******************************************************************
   // windowActivated() ( Function for events ), part of interface
   // ******************************************************************
   //
   public void windowActivated(WindowEvent active)
   {
   }
   //
   // ******************************************************************
   // windowClosed() ( Function for events ), part of interface
   // ******************************************************************
   //
   public void windowClosed(WindowEvent closed)
   {
   }
   //
   // ******************************************************************
   // windowClosing() ( Function for events ), part of interface
   // ******************************************************************
   //
   public void windowClosing(WindowEvent closing)
   {
		// Closing from the title bar disposes the dialog just as Cancel does, without updating any
		// page.
		if(_dialog != null)
			_dialog.dispose();
	}
   //
   // ******************************************************************
   // windowDeactivated() ( Function for events ), part of interface
   // ******************************************************************
   //
   public void windowDeactivated(WindowEvent deactive)
   {
   }
   //
   // ******************************************************************
   // windowDeiconified() ( Function for events ), part of interface
   // ******************************************************************
   //
   public void windowDeiconified(WindowEvent deiconified)
   {
   }
   //
   // ******************************************************************
   // windowIconified() ( Function for events ), part of interface
   // ******************************************************************
   //
   public void windowIconified(WindowEvent iconified)
   {
   }
   
   //
   // ******************************************************************
   // windowOpened() ( Function for events ), part of interface
   // ******************************************************************
   //
   public void windowOpened(WindowEvent opened)
   {
   }
}
