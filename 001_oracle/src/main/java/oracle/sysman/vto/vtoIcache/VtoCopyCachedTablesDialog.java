package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxHTableShuttle;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxTreeParentTransferable;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoCopyCachedTablesDialog extends BufferedDialog
		 implements VtoButtonListener, WindowListener, KeyListener, VxxShuttleListener
{
	private static final int PAD = 10;

	/** The parent */
	private BufferedFrame m_frame;

	/** The name of the source cache that the tables are to be copied from */
	private String m_sourceCacheName;

	/** The minimum size for this dialog */
	private final java.awt.Dimension m_minSize;

	private VtoButtonBar m_buttonBar;
	private LWButton m_OKbtn;

	/** The shuttle GUI */
	private VxxHTableShuttle m_shuttle;
	
	/** The backend object that actually copies the tables */
	VtoCopyCachedTablesBackendObject m_backend;

	/**
	 * Creates an instance of the VtoCopyCachedTablesDialog.
	 */
	public VtoCopyCachedTablesDialog(BufferedFrame parent, String sourceCacheName, VdbIDLSession session)
	{
		super(parent, VtoMessage.getMessage("1100"), true);
		try
		{
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);
			m_frame = parent;
			m_sourceCacheName = sourceCacheName;

			// listen for windows events so we know when to exit
			addWindowListener(this);
			addKeyListener(this);

			//Create a panel to contain everything that is not the button bar at the bottom
			final LWContainer dialogPanel = new LWContainer(new BorderLayout(PAD, PAD));
			dialogPanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));
	
			//Create the button bar, add it to the bottom of the dialog
			m_buttonBar = new VtoButtonBar(this, this, m_frame, "master", "VtoCopyCachedTablesDialog");
			dialogPanel.add("South", m_buttonBar);
			m_OKbtn = m_buttonBar.getOKButton();
			// OK stays disabled until at least one cache is moved to the right side of the
			// shuttle; shuttleItemsMoved and shuttleItemsRemoved keep it in step from then on.
			m_OKbtn.setEnabled(false);
	
			// This must run before pack() and before m_shuttle.setFocusLeft(), because it creates
			// m_shuttle and m_backend.
			final LWComponent main = getMainComponent(session);
			dialogPanel.add("Center", main);
	
			add("Center", dialogPanel);
	
			pack();
	
			// The packed minimum is captured once here; doLayout uses it to stop the dialog
			// shrinking below the size pack produced.
			m_minSize = getMinimumSize();
	
			// center window on the parent frame
			WindowUtils.centerWindow(this, m_frame);
			
			m_shuttle.setFocusLeft();
		}
		finally
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
		}
	}


	/**
	* OK button was activated. Copy the selected tables
	*/
	public void OKActivated()
	{
		try
		{
			final Vector cacheNames = new Vector();
			// Each selected item is taken to be a VxxTreeParentTransferable; any other kind throws
			// ClassCastException, which the Throwable handler reports.
			final Transferable[] transferables = getSelectedCaches();
			for(int i=0; i<transferables.length; i++)
			{
				cacheNames.addElement(((VxxTreeParentTransferable)transferables[i]).getName());
			}
			
			VtoProgressDialog progressDialog = new VtoProgressDialog(
				WindowUtils.parentFrame(this),
				"2107",	
				"VtoProgressDialogCopy", 
				new String[] {VtoMessage.getMessage("2124")});
			
			try
			{
				VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
				// The copy is started with the progress dialog before that dialog is shown, so the
				// wait cursor only covers starting the copy.
				m_backend.copyObjects(m_sourceCacheName, cacheNames, progressDialog);
			}
			finally
			{
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
			}
			
			progressDialog.show();
		
			// The result is ignored; the dialog is disposed either way.
			progressDialog.hadErrors();
		}
		catch(final VtoConnectionLostException e)
		{
			VxxUtil.reportError(VtoMessage.getMessage("0504", VxxUtil.getThrowableMsg(e)));
		}
		catch(final Throwable e)
		{
			final Object[] error = VxxUtil.getThrowableMsg(e);
			VxxUtil.reportError(VxxMessage.getMessage("1001", error));
		}
		finally
		{
			// The dialog always closes after OK, even when the copy failed and an error was
			// reported.
			dispose();
		}
	}

	/*
	* Cancel button was activated
	*/
	public void cancelActivated()
	{
		dispose();
	}

	/*
	* Figure out a reasonable size for the dialog
	*/
	public void doLayout()
	{
		// m_minSize is still null while pack() lays out inside the constructor, so no clamp
		// applies until it has been captured.
		if (m_minSize != null)
		{
			final Dimension size = getSize();
			
			if (size.width < m_minSize.width)
				size.width = m_minSize.width;
	
			if (size.height < m_minSize.height)
				size.height = m_minSize.height;
			
			// Only grows the dialog to the minimum; a size already larger in both directions is
			// kept as it is.
			setSize(size);
		}
		super.doLayout();
	}
	
	/**
	* Creates the dialog's main component
	*/
	private LWComponent getMainComponent(VdbIDLSession session)
	{
		final LWComponent panel = new LWComponent();
		panel.setLayout(new BorderLayout());

		final Container top = new LWContainer(new BorderLayout(0, PAD));
		final Container bottom = new LWContainer(new BorderLayout());
		panel.add(top, "North");
		panel.add(bottom, "Center");

		// The shuttle backend owns the single backend object, so the shuttle lists and the copy
		// share one session-bound object.
		VtoCopyCachedTablesShuttleBackend shuttleBackend = new VtoCopyCachedTablesShuttleBackend(session, m_sourceCacheName);
		m_backend = shuttleBackend.getBackend();
		
		// add label panel to top
		final Object[] args = {m_sourceCacheName};
		LWLabel srcLabel = new LWLabel(VtoMessage.getMessage("1101",args));
		top.add(srcLabel, "North");
		// The origin database is queried here, so building the dialog needs a working session.
		Object[] args2 = {m_sourceCacheName, m_backend.getOriginDatabase()};
		MultiLineLabel message = new MultiLineLabel(WordWrapper.getTextWrapper(),
												VtoMessage.getMessage("1102",args2));
		message.setPreferredAspectRatio(12.0f);
		top.add(message, "Center");

		// add the shuttle to the bottom panel
		m_shuttle = new VxxHTableShuttle(shuttleBackend);
		bottom.add(m_shuttle, "Center");
		m_shuttle.addShuttleListener(this);

		return panel;
	}

	/**
	* Returns a list of the selected caches
	*/
	private Transferable[] getSelectedCaches()
	{
		return m_shuttle.getRightSide();
	}

	public void keyPressed(KeyEvent e)
	{
		try
		{
			// Escape goes through the Cancel button's own push, so it does exactly what clicking
			// Cancel does.
			if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
			{
				//Simulate a button push if someone pressed the "ESC" button.
				((AbstractButton)m_buttonBar.getCancelButton()).simulatePush();
			}
		}
		catch(final Throwable ex)
		{
			VxxUtil.displayExceptionBox(ex);
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void shuttleErrorOccurred(Throwable t)
	{
		VxxUtil.reportError(VtoMessage.getMessage("2500", new Object[] { t.toString() }));
	}

	/**
	 * Utility routine called when items added to the right side.
	 * Updates the OK button and shuttle focus state.
	 */
	public void shuttleItemsMoved(ShuttleEvent evt)
	{
		// Moving items always leaves at least one on the right side, so OK can be enabled without
		// checking.
		m_OKbtn.setEnabled(true);
		m_shuttle.setFocusRight();
	}

	/**
	 * Utility routine called when items removed from the right side.
	 * Updates the OK button and shuttle focus state.
	 */
	public void shuttleItemsRemoved(ShuttleEvent evt)
	{
		// After a removal the right side may now be empty, so OK is re-enabled only if items
		// remain.
		final Transferable[] items = getSelectedCaches();
		m_OKbtn.setEnabled(items.length > 0);
		m_shuttle.setFocusLeft();
	}

	public void shuttleItemsReordered(ShuttleEvent evt)
	{
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	public void windowClosing(WindowEvent e)
	{
		try
		{
			e.getWindow().dispose();
		}
		catch(final Throwable ex)
		{
			VxxUtil.displayExceptionBox(ex);
		}
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}
}
