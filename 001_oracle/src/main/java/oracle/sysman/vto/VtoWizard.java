/*
 * Runs a wizard whose pages come from a VtoWizardObject, hosted either in a new VtoWizardDialog
 * over a parent frame or in a caller-supplied VtoWizardFrame. Each createWizard overload links the
 * object and this wizard both ways, sets the title, adds the pages and optionally centres the
 * window. The wizard registers itself as its own listener. A selection change builds deferred
 * pages on first display. Finish copies every page into the object and then writes the object to
 * its data source, cleaning up only on success. Cancel cleans up directly. Requested sizes are
 * clamped to the object's minimum and maximum page sizes.
 */
package oracle.sysman.vto;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public class VtoWizard extends Wizard implements WindowListener,WizardListener
{
	private static MessageBundle   m_msgBundle = new MessageBundle("Vto");

	private ImageLoader          m_imgLoader = null;
	private VtoWizardFrame       m_wizFrame = null;
	private VtoWizardDialog      m_wizDialog = null;
	private BufferedFrame        m_parentFrame = null;
	private boolean              m_centerInScreen = false;
	private VtoWizardObject      m_wizObject;
	private boolean              m_autoTitle = false;
	private boolean              m_modal = true;
	/**
	 * Selects how getPreferredSize works: false asks the wizard object, true measures the pages
	 * and reshapes the result.
	 */
	private boolean			   m_compute = false;


	public VtoWizard(ImageLoader imgLdr)
	{
		this(imgLdr,false);
	}

	/**
	 * Registering itself as a WizardListener is what routes finish, cancel and selection events
	 * back to this class.
	 */
	public VtoWizard(ImageLoader imgLdr,boolean centerInScreen)
	{
		m_imgLoader = imgLdr;
		m_centerInScreen = centerInScreen;
		setCanApply(false);
		setHelpAvailable(true);
		setMustFinish(true);
		this.addWizardListener(this);
	}

	/**
	 * Needs m_wizObject set, so it only runs from createWizard. Pages that defer their UI are
	 * built later in wizardSelectionChanged. When onAllPagesAdded returns true, the selection is
	 * cleared and the wizard restarts.
	 */
	protected void addPages()
	{
		VtoWizardPage pg;
		for (int i=0;i<m_wizObject.getNumPages();i++)
		{
			pg = m_wizObject.getPageAt(i);
			pg.setAutoTitle(isAutoTitle());
			addPage(pg);

			// Pages that don't defer their UI are created right away

			if (!pg.isUIDeferred())
				pg.createPage();
		}
		if (m_wizObject.onAllPagesAdded())
		{
			setSelectedPage(null);
			restart();
		}
	}

	public void attachHelpBook()
	{
		if (m_wizFrame != null)
		{
			try 
			{
				// The help class is looked up by name. If it is absent, the failure is only traced
				// and the wizard runs without the help book.
				Class cls = Class.forName("oracle.sysman.help.vtc.VtcDoc");

				MessageBundle msgBundle = new MessageBundle("VtaDB");
				String title = msgBundle.getMessage("3005", false);
				m_wizFrame.addHelpBook(cls,"/oracle/sysman/help/master{0}","master",title);
			}
			catch(ClassNotFoundException cne)
			{
				VxxtTRACE.out("VtoWizard.attachHelpBook: ClassNotFoundException"+cne.getMessage(),15);
				VxxtTRACE.stackTrace(cne);
			}
		}
	}

	/**
	 * Prefers the dialog. The frame is used only when there is no dialog.
	 */
	public void centerInScreen()
	{
		Window wd = null;

		if (m_wizDialog != null)
			wd = m_wizDialog;
		else
			wd = m_wizFrame;
		WindowUtils.centerWindow(wd);
	}

	/**
	 * Reachable from cancel, window closing and a successful finish. The null checks let a
	 * repeated call skip the object's cleanup once the link is cleared at the end.
	 */
	protected void cleanup()
	{
		if (m_wizObject != null)
			m_wizObject.doCleanup();

		removeAllPages();
		if (m_wizDialog != null)
			m_wizDialog.dispose();

		if (m_wizFrame != null)
			m_wizFrame.dispose();

		if (m_wizObject != null)
		{
			m_wizObject.setWizard(null);
			m_wizObject = null;
		}
	}

	public void computePreferredSize(boolean compute)
	{
	    m_compute = compute;
	}

	/**
	 * m_wizObject must be assigned before getDialogTitle is called, since the title reads its
	 * display name. When modal, the dialog is disposed as soon as runDialog returns.
	 */
	public void createWizard(VtoWizardObject wiz,BufferedFrame parentFrame)
	{
		m_wizObject = wiz;
		m_parentFrame = parentFrame;
		wiz.setWizard(this);
		m_wizDialog = new VtoWizardDialog(this,parentFrame);
		m_wizDialog.setTitle(getDialogTitle());
		m_wizDialog.setModal(m_modal);
		addPages();
		if (m_centerInScreen)
			centerInScreen();
		m_wizFrame = null;
		m_wizDialog.runDialog();
		if (m_modal)
			m_wizDialog.dispose();
	}

	/**
	 * m_parentFrame is null on this path, so alerts raised in updateDataSource get no parent. The
	 * frame is added as a wizard listener so it also receives the wizard's events.
	 */
	public void createWizard(VtoWizardObject wiz,VtoWizardFrame wizardFrame)
	{
		m_wizObject = wiz;
		m_parentFrame = null;
		wiz.setWizard(this);
		m_wizFrame = wizardFrame;
		m_wizFrame.setTitle(getDialogTitle());
		attachHelpBook();
		addWizardListener(m_wizFrame);
		addPages();
		if (m_centerInScreen)
			centerInScreen();
		m_wizDialog = null;
	}

	/**
	 * Cancels only when both onCancel, which is true unless overridden, and the wizard object
	 * agree.
	 */
	protected void doCancel()
	{
		if (onCancel() && m_wizObject.isCancelAllowed())
		{
			super.doCancel();
		}
	}

	public void doCleanup()
	{
		cleanup();
	}

	protected void doFinish()
	{
		super.doFinish();
	}

	protected void doNext()
	{
		super.doNext();
	}

	protected void doPrevious()
	{
		super.doPrevious();
	}

	/**
	 * Raises each dimension to the minimum, then lowers it to the maximum only where the maximum
	 * is positive. For example, with a minimum of 400x300, a maximum of 0x500 and a request of
	 * 350x600, the result is 400x500.
	 */
	private Dimension getAdjustedSize(int width,int height)
	{
		if (m_wizObject != null)
		{
			Dimension minimumSize=m_wizObject.getMinimumPageSize();
			width = Math.max(width,minimumSize.width);
			height = Math.max(height,minimumSize.height);
			Dimension maximumSize=m_wizObject.getMaximumPageSize();
			if (maximumSize.width>0)
				width = Math.min(width,maximumSize.width);
			if (maximumSize.height>0)
				height = Math.min(height,maximumSize.height);
		}
		return new Dimension(width,height);
	}

	public String getDialogTitle()
	{
		// String.valueOf turns a null display name into "null" rather than throwing. Message 3600
		// is appended as a suffix.
		StringBuffer       sBuf = new StringBuffer (String.valueOf(m_wizObject.getDisplayName()));

		sBuf.append(m_msgBundle.getMessage("3600", false));

		return(sBuf.toString());
	}

	public ImageLoader getImageLoader()
	{
		return(m_imgLoader);
	}

	public BufferedFrame getParentFrame()
	{
		return(m_parentFrame);
	}

	public Dimension getPreferredSize()
	{
		Dimension size;

		// A computed 600x300 (ratio 2) becomes 600x400. A computed 300x400 becomes 600x400. Either
		// result is then cut down to the screen size.
		if (!this.m_compute)
		    size=m_wizObject.getPreferredPageSize();
		else {
			size = super.getPreferredSize();
		
			// Force the dialog to a 1.5 aspect ratio by adjusting the
			// smaller dimension.

			if(((float)size.width /(float)size.height) > 1.5)
				size.height=(int)((size.width)/1.5);
			else
				size.width=(int)(size.height*1.5);

			// Limit the dialog to the screen size
			Toolkit tk = Toolkit.getDefaultToolkit();
			Dimension screen = tk.getScreenSize();
			size.width = Math.min(screen.width, size.width);
			size.height = Math.min(screen.height, size.height);
		}
		return(size);
	}

	public WizardDialog getWizDialog()
	{
		return(m_wizDialog);
	}

	public VtoWizardFrame getWizFrame()
	{
		return(m_wizFrame);
	}

	public VtoWizardObject getWizObject()
	{
		return(m_wizObject);
	}

	/**
	 * Does nothing on the last page, where getNextPage gives null.
	 */
	public void gotoNextPage(VtoWizardPage cur,boolean updateObject)
	{
		VtoWizardPage next = (VtoWizardPage)getNextPage(cur);
		if (next != null)
			gotoPage(next,updateObject);
	}

	public void gotoPage(VtoWizardPage pg,boolean updateObject)
	{
		selectPage(pg,updateObject);
	}

	public void gotoPreviousPage(VtoWizardPage cur,boolean updateObject)
	{
		VtoWizardPage prev = (VtoWizardPage)getPreviousPage(cur);
		if (prev != null)
			gotoPage(prev,updateObject);
	}

	public boolean isAutoTitle()
	{
		return(m_autoTitle);
	}

	public void nextPage()
	{
		doNext();
	}

	protected boolean onCancel()
	{
		return(true);
	}

	public void previousPage()
	{
		doPrevious();
	}

	public void setAutoTitle(boolean autoTitle)
	{
		m_autoTitle = autoTitle;
	}

	public void setModal(boolean modal)
	{
		m_modal = modal;
	}

	public void setSize(int width,int height)
	{
		Dimension size = getAdjustedSize(width,height);
		super.setSize(size.width,size.height);
	}

	public void setSize(Dimension size)
	{
		size = getAdjustedSize(size.width,size.height);
		super.setSize(size);
	}

	/**
	 * Returns false and keeps the wizard open on any failure. VtoException from the pages is shown
	 * at once. An insufficient-init error shows message 2013 only when necessaryInit is positive.
	 * Validation or update errors from the data source are shown after the wait cursor is
	 * restored, which the finally block does even on the early return.
	 */
	protected boolean updateDataSource(boolean showExc)
	{
		// First validate/update the object...

		boolean  success = true;

		try
		{
			updateObject();
		}
		catch(VtoException ve)
		{
			ExceptionAlert alert = new ExceptionAlert(m_parentFrame,ve);
			alert.runAlert();
			return(false);
		}

		// Then update it in the VBO data source...

		Cursor oldCursor = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,m_parentFrame);
		UserException excep = null;
		try
		{
			m_wizObject.updateDataSource();
		}
		catch(VboInsufficientInitException vie)
		{
			VxxtTRACE.out("VtoWizard.updateDataSource: InsufficientInitException"+vie.necessaryInit,15);
			if (vie.necessaryInit > 0)
			{
				Object msgParams[] = new Object[1];
				msgParams[0] = new Integer(vie.necessaryInit);
				String msg = m_msgBundle.getMessage("2013",true,msgParams) ;
			    ExceptionAlert alert = new ExceptionAlert(m_parentFrame, vie, msg,0,1);
			    alert.runAlert();
			}
			return(false);
		}
		catch(VboValidateException ve)
		{
			excep=ve;
		}
		catch(VboDataSourceUpdateException due)
		{
			excep=due;
		}
		finally
		{
			VtxWindowsUtil.setCursor(oldCursor,m_parentFrame);
		}

		// Now if we got an exception, display the error and keep the
		// dialog open.

		success = true;
		if (excep != null)
		{
			ExceptionAlert alert = new ExceptionAlert(m_parentFrame,excep);
			alert.runAlert();
			alert.dispose();
			success = false;
		}
		return(success);
	}

	/**
	 * Pages are updated in index order, and the first page that throws stops the loop, so later
	 * pages are not updated.
	 */
	protected void updateObject() throws VtoException
	{
		VtoWizardPage pg;
		int numPages = getPageCount();
		for (int i=0;i<numPages;i++)
		{
			pg = (VtoWizardPage)getPageAt(i);
			pg.updateObject();
		}
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	public void windowClosing(WindowEvent e)
	{
		cleanup();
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

	public void wizardApplyState(WizardEvent evt)
	{
	}

	public void wizardCanceled(WizardEvent evt)
	{
		cleanup();
	}

	/**
	 * Cleans up only after a successful update, so a failure leaves the wizard open for the user
	 * to correct.
	 */
	public void wizardFinished(WizardEvent evt)
	{
		if (updateDataSource(false))
			doCleanup();
	}

	/**
	 * Ignores a null page. A page built here for the first time is validated after onSetActive so
	 * its new components get laid out.
	 */
	public void wizardSelectionChanged(WizardEvent evt)
	{
		VtoWizardPage pg = (VtoWizardPage)evt.getPage();
		if (pg == null)
			return;

		boolean pageCreated = false;
		if (!pg.isDisplayed())
		{
			pg.createPage();
			pageCreated = true;
		}
		pg.onSetActive();
		if (pageCreated)
			pg.getContent().validate();
	}

}
