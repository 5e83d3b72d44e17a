package oracle.sysman.vtcConsole.vtcx;

import java.awt.Toolkit;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.util.MissingPrefCredsAlert;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract public class VtcxPropertySheet extends VtoPropertySheet {

	public VtcxPropertySheet(ImageLoader imageLoader) {
		super(imageLoader);
	}

	/**
	 * Calls the base onOK directly and skips the worker dispatch done by this class's own onOK.
	 */
	void _onOK() {
		super.onOK();
	}

	/**
	 * cleanup the property sheet.
	 */

	protected void cleanup() {
		// The superclass cleanup runs first; the client object, when it is a VtcxClient, is
		// cleaned up afterwards.
		super.cleanup();
		if (getObject() instanceof VtcxClient) {
			((VtcxClient) getObject()).doCleanUp();
		}
	}

	abstract public void enableSaveToLibExclusive();

	abstract public void enableSubmitExclusive();

	/**
	 * Get the worker for executing VTC functions.
	 */
	public Worker getWorker() throws NoAvailabilityException {
		return ConsoleComponent.getWorker();
	}

	abstract public boolean isSaveToLib();

	abstract public boolean isSubmit();

	/**
	 * OK does not run the work on the calling thread; a VtcxExecutor is handed to a pooled worker.
	 * If no worker is free or the worker is busy, the request is traced and dropped, and the sheet
	 * beeps.
	 */
	public void onOK() {
		Worker worker = null;

		try {
			worker = getWorker();
			VtcxExecutor executor;
			executor = new VtcxExecutor(this);
			worker.setWork(executor);
		} catch (NoAvailabilityException e) {
			VxxtTRACE.out(e + "", 2);
			Toolkit.getDefaultToolkit().beep();
		} catch (WorkerBusyException e) {
			VxxtTRACE.out(e + "", 2);
			Toolkit.getDefaultToolkit().beep();
		}
	}

	protected void showUpdateErrorDlg(Exception theEx) {
		if (theEx != null && theEx instanceof VboValidateException) {
			VboValidateException vboe = (VboValidateException) theEx;
			// Error code 1 from validation opens the missing preferred credentials alert with the
			// exception's data. All other errors go to the default dialog.
			if (vboe.errorCode == 1) {
				SystemCommandAdapter adapter = SystemCommandAdapter
						.getInstance(ClientRuntime.getDefault());

				new MissingPrefCredsAlert(getParentFrame(), adapter, vboe.data,
						false).runAlert();
			} else {
				super.showUpdateErrorDlg(theEx);
			}
		} else {
			super.showUpdateErrorDlg(theEx);
		}
	}
}
