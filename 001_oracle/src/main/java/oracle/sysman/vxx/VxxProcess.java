package oracle.sysman.vxx;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Locale;

import oracle.gss.util.JNLS;
import oracle.gss.util.NLSLocale;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs an external command and collects its exit code, standard output and error output into byte
 * buffers that are reset on each run.
 */
public final class VxxProcess {
	// =========================================================================
	// Private Constants
	// =========================================================================
	// Process read-chunk length
	private static final int CHUNK_LENGTH_ = 512;

	// Failure code if process failed to start.
	private static final int PROCESS_FAILURE_ = -1;

	// =========================================================================
	// Instance Data Fields
	// =========================================================================
	// Process output stream, for process program output data.
	private ByteArrayOutputStream resultOut_ = null;

	// Process output error stream, for process program error data.
	private ByteArrayOutputStream resultErr_ = null;

	// Output result code.
	private int resultCode_ = PROCESS_FAILURE_;

	// =========================================================================
	// Constructor.
	// =========================================================================
	public VxxProcess() {
		resultOut_ = new ByteArrayOutputStream();
		resultErr_ = new ByteArrayOutputStream();
	}

	/**
	 * Private set "add" for resultErr.
	 * 
	 * @param data
	 *            The byte array to add.
	 * @return void
	 */
	private final void appendResultErr(byte[] data) {
		try {
			resultErr_.write(data);
		} catch (java.io.IOException io) {
			VxxtTRACE.out(getClass().getName()
					+ ":: IO Error in VxxProcess:appendResultError()");
		}
	}

	/**
	 * Private "add" set for resultOut.
	 * 
	 * @param data
	 *            The byte array to add.
	 * @return void
	 */
	private final void appendResultOut(byte[] data) {
		try {
			resultOut_.write(data);
		} catch (java.io.IOException io) {
			VxxtTRACE.out(getClass().getName()
					+ ":: IO Error in VxxProcess:appendResultOut()");
		}
	}

	/**
	 * Utility method to wait for the process to complete.
	 * 
	 * @param p
	 *            The process object.
	 * @return void
	 * @exception VxxProcessException
	 *                Thrown if an error occurs.
	 */
	private void collectProcessResult(final Process p) throws VxxProcessException {
		// Both streams are drained on their own threads, so the child cannot block on a full pipe
		// while the other stream goes unread.
		OutputReader outReader = new OutputReader(p);
		ErrorReader errReader = new ErrorReader(p);

		Thread t1 = new Thread(outReader);
		Thread t2 = new Thread(errReader);

		t1.start();
		t2.start();

		try {
			// Both readers must reach end of stream before the caller waits for the exit code.
			t1.join();
			t2.join();
		} catch (InterruptedException ie) {
			throw new VxxProcessException(ie.getMessage());
		}

		Throwable exception = null;
		if ((exception = outReader.getException()) != null)
			throw new VxxProcessException(exception.getMessage());

		if ((exception = errReader.getException()) != null)
			throw new VxxProcessException(exception.getMessage());

	} // private void collectProcessResult( Process p )

	/**
	 * Utility method to wait for the process to complete, with a timeout.
	 * 
	 * @param p
	 *            The process object.
	 * @param timeOut
	 *            Time in milliseconds for process to complete.
	 * @param checkInterval
	 *            Time in milliseconds for checking loop. The smaller this number
	 *            is, the more checks occur, but the "finer grained" the thread
	 *            sleep becomes.
	 * @return The elapsed time in milliseconds.
	 * @exception VxxProcessException
	 *                Thrown if an error occurs.
	 * @exception VxxProcessTimeoutException
	 *                Thrown if the time-out occurs.
	 */
	private long collectProcessResult(final Process p, final long timeOut, final long checkInterval)
			throws VxxProcessTimeoutException, VxxProcessException {
		// Elapsed time is counted in checkInterval steps, not measured, so the result is a
		// multiple of the interval; with timeOut 1000 and interval 100, at most 10 sleeps occur.
		OutputReader outReader = new OutputReader(p);
		ErrorReader errReader = new ErrorReader(p);

		Thread t1 = new Thread(outReader);
		Thread t2 = new Thread(errReader);

		t1.start();
		t2.start();

		long completionTime = 0;
		while (completionTime < timeOut) {
			try {
				Thread.sleep(checkInterval);
			} catch (InterruptedException ie) {
				/* Do nothing. */
			}

			// If finished, don' t wait any longer.
			if (outReader.isFinished() && errReader.isFinished())
				break;

			// Count and check again
			completionTime += checkInterval;
		}

		// Reaching the budget while either reader is still running is treated as a timeout.
		if (completionTime >= timeOut) {
			VxxtTRACE.out(getClass().getName()
					+ " :: timeout while gathering output.");
			throw new VxxProcessTimeoutException();
		}

		Throwable exception = null;
		if ((exception = outReader.getException()) != null)
			throw new VxxProcessException(exception.getMessage());

		if ((exception = errReader.getException()) != null)
			throw new VxxProcessException(exception.getMessage());

		// Naturally, this can't be more than the timeout, but could be
		// somewhere close. Imprecise, but neither is "threads".
		return completionTime;

	} // private long collectProcessResult( Process p, long timeOut, long checkInterval )

	/**
	 * The method executes a command without a timeout.
	 * 
	 * @param cmd
	 *            The command and arguments array.
	 * @return void
	 * @exception VxxProcessException
	 *                Thrown if an error occurs.
	 */
	public void execute(final String[] cmd) throws VxxProcessException {
		this.execute(cmd, null);
	}

	/**
	 * The method executes a command without a timeout.
	 * 
	 * @param cmd
	 *            The command and arguments array.
	 * @param envVars
	 *            The process environment variables and values array.
	 * @return void
	 * @exception VxxProcessException
	 *                Thrown if an error occurs.
	 */
	synchronized public void execute(final String[] cmd, String[] envVars) throws VxxProcessException {

		// -- Validate the command array. -- //
		if (cmd == null || cmd.length == 0) {
			throw new IllegalArgumentException("Empty Command Array.");
		}

		// -- Initialize all private data fields if necessary. -- //
		this.init();

		// -- Start the process. -- //
		Object oTmp = null;

		Process p = null;

		try {
			Runtime r = Runtime.getRuntime();
			if (envVars == null)
				p = r.exec(cmd);
			else
				p = r.exec(cmd, envVars);
		} catch (Exception e) {
			VxxtTRACE.out(e);
			throw new VxxProcessException(e.getMessage());
		}

		// Streams are drained before waitFor so the child does not stall writing to a full pipe.
		this.collectProcessResult(p);

		// Set the result code.
		try {
			this.setResultCode(p.waitFor());
		} catch (Exception e) {
			VxxtTRACE.out(e);
			throw new VxxProcessException(e.getMessage());
		}

	} // public void execute( String[] cmd, String[] envVars )

	// ============================================================
	// Public methods.
	// ============================================================

	/**
	 * Overloaded version of execute(String[], String[], long, long) to default
	 * the checking interval.
	 * 
	 * @param cmd
	 *            The command and arguments array.
	 * @param envVars
	 *            The process environment variables and values array.
	 * @param timeOut
	 *            The maximum time in milliseconds to wait for process to
	 *            complete.
	 * @exception VxxProcessException
	 *                Thrown if an error occurs.
	 * @exception VxxProcessTimeoutException
	 *                Thrown if a timeout occurs.
	 */
	synchronized public void execute(final String[] cmd, String[] envVars, final long timeOut)
			throws VxxProcessTimeoutException, VxxProcessException {
		// The interval is a tenth of the timeout; 5000 ms gives checks every 500 ms.
		this.execute(cmd, envVars, timeOut, timeOut / 10);
	}

	/**
	 * Overloaded version of execute(String[], String[], long, long) that
	 * derives the checking interval from a number of checks.
	 * 
	 * @param cmd
	 *            The command and arguments array.
	 * @param envVars
	 *            The process environment variables and values array.
	 * @param timeOut
	 *            The maximum time in milliseconds to wait for process to
	 *            complete.
	 * @param numChecks
	 *            The number of checks within the timeout (at least 10 are used).
	 * @exception VxxProcessException
	 *                Thrown if an error occurs.
	 * @exception VxxProcessTimeoutException
	 *                Thrown if a timeout occurs.
	 */
	synchronized public void execute(final String[] cmd, String[] envVars, final long timeOut, final int numChecks)
			throws VxxProcessTimeoutException, VxxProcessException {
		if (numChecks <= 0) {
			throw new IllegalArgumentException("Invalid number of intervals.");
		}
		int useCheckNum = numChecks;
		// At least 10 checks are used; 3 checks on a 1000 ms timeout give a 100 ms interval.
		if (useCheckNum < 10)
			useCheckNum = 10;
		this.execute(cmd, envVars, timeOut, timeOut / useCheckNum);
	}

	/**
	 * The method executes a command with a timeout.
	 * 
	 * @param cmd
	 *            The command and arguments array.
	 * @param envVars
	 *            The process environment variables and values array.
	 * @param timeOut
	 *            The maximum time in milliseconds, or -1 for no timeout.
	 * @param checkingInterval
	 *            Time in milliseconds between checks.
	 * @return void
	 * @exception VxxProcessException
	 *                Thrown if an error occurs.
	 * @exception VxxProcessTimeoutException
	 *                Thrown if a timeout occurs.
	 */
	synchronized public void execute(final String[] cmd, String[] envVars, final long timeOut,
			final long checkingInterval) throws VxxProcessTimeoutException, VxxProcessException {

		// -- If no time-out, just execute
		if (timeOut == -1) {
			// A timeout of -1 means wait without limit; the interval is then not checked.
			this.execute(cmd, envVars);
			return;
		}

		// The interval must be positive and below the timeout; a timeout under 10 ms passed
		// through the three-argument overload gives an interval of 0 and is rejected here.
		if (checkingInterval <= 0 || checkingInterval >= timeOut) {
			throw new IllegalArgumentException("Invalid Checking interval.");
		}

		// -- Validate the command array. -- //
		if (cmd == null || cmd.length == 0) {
			throw new IllegalArgumentException("Empty Command Array.");
		}

		// -- Initialize all private data fields if necessary. -- //
		this.init();

		// -- Start the process. -- //
		Object oTmp = null;

		Process p = null;

		try {
			Runtime r = Runtime.getRuntime();
			if (envVars == null)
				p = r.exec(cmd);
			else
				p = r.exec(cmd, envVars);
		} catch (Exception e) {
			VxxtTRACE.out(e);
			throw new VxxProcessException(e.getMessage());
		}

		long completedTime = 0;
		try {
			completedTime = this.collectProcessResult(p, timeOut, checkingInterval);
		} catch (VxxProcessTimeoutException te) {
			// Just kill it.
			p.destroy();
			throw te;
		}

		// Closed output streams do not mean the process has exited, so the exit code is polled
		// within the remaining time budget.
		while (completedTime < timeOut) {

			// Returns normally when process is finished,
			// Throws if not finished.
			try {
				// exitValue throws IllegalThreadStateException while the process is still running.
				this.setResultCode(p.exitValue());
				break;
			} catch (IllegalThreadStateException e) {
				VxxtTRACE.out(getClass().getName() + "::Process not terminated after: " + completedTime + " ms.");
			}

			try {
				Thread.sleep(checkingInterval);
			} catch (InterruptedException ie) {
				/* Do nothing. */
			}

			// Count and check again
			completedTime += checkingInterval;

		}
		// The process is destroyed and the result code stays -1.
		if (completedTime >= timeOut) {
			VxxtTRACE.out(getClass().getName() + "::Timed out waiting for process to finish.");
			p.destroy();
			throw new VxxProcessTimeoutException();
		}

	} // public void execute( String[] cmd, String[] envVars, long timeOut, long
		// checkingInterval )

	/**
	 * Determines the appropriate character set to use when reading files,
	 * based on the NLS language of the default locale.
	 * 
	 * @return The string containing the character set encoding name.
	 */
	public static String getNLSFileCharset() {
		Locale lc = Locale.getDefault();
		String lang = lc.getLanguage();
		String nlsLang = NLSLocale.getInstance().getNLSLanguage(lc);

		String nlsCharacterSet = JNLS.getCharset(nlsLang);

		VxxtTRACE.out("getNLSFileCharset() Default Java language: " + lang);
		VxxtTRACE.out("getNLSFileCharset() Default NLS language:  " + nlsLang);
		VxxtTRACE.out("getNLSFileCharset() NLS Character set:     " + nlsCharacterSet);

		String ret = null;

		// US7ASCII and WE8ISO8859P1 map to ISO8859_1.
		if (nlsCharacterSet.equals("US7ASCII") || nlsCharacterSet.equals("WE8ISO8859P1"))
			ret = "ISO8859_1";
		else
			// Every other character set maps to UTF8
			ret = "UTF8";

		VxxtTRACE.out("getNLSFileCharset() returned encoding:    " + ret);

		return (ret);

	} // END: public static String getNLSFileCharset()

	/**
	 * Accessor method for the result's exit code.
	 * 
	 * @return result code, -1 if a general failure occurred.
	 */
	synchronized public int getResultCode() {
		return resultCode_;
	}

	/**
	 * Accessor method for the result's error output.
	 * 
	 * @return Byte array of error messages, empty if none available.
	 */
	synchronized public byte[] getResultErr() {
		// Each call returns a new array, so later runs do not change an array already returned.
		return (resultErr_.toByteArray());
	}

	/**
	 * Accessor method for the result's standard output.
	 * 
	 * @return Byte array of results, empty if none available.
	 */
	synchronized public byte[] getResultOut() {
		return (resultOut_.toByteArray());
	}

	/**
	 * Initialization of instances data fields.
	 * 
	 * @return void
	 */
	private final void init() {
		resultOut_.reset();
		resultErr_.reset();
		// -1 stands for a failure to start or finish until a real exit code is stored.
		resultCode_ = PROCESS_FAILURE_;
	}

	// *****************
	// T E S T I N G
	// *****************
	public static void main(String[] args) {
		// Runs the external command given on the command line.
		if (args.length == 0) {
			System.err.println("Usage: VxxProcess command [cmd arguments]");
			System.exit(1);
		}
		for (int i = 0; i < args.length; i++) {
			System.out.println("Arguments: " + args[i]);
		}
		VxxProcess p = new VxxProcess();
		try {
			p.execute(args);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.out.println("process exit code = " + p.getResultCode());
		System.out.println("err = ");
		System.out.println((new String(p.getResultErr())));
		System.out.println("out = ");
		System.out.println((new String(p.getResultOut())));

	}

	/**
	 * Send an input string to the process' standard input.
	 */
	public void sendInputToProcess(Process p, String input) throws VxxProcessException {
		try {
			// The input gets a line terminator and is flushed; the writer is not closed, so the
			// process stdin stays open.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(p.getOutputStream()));

			bw.write(input);
			bw.newLine();
			bw.flush();
		} catch (Exception e) {
			VxxtTRACE.out(e);
			throw new VxxProcessException(e.getMessage());
		}

	}

	/**
	 * Private set method for this.resultCode_.
	 * 
	 * @param result
	 *            The int result to set.
	 * @return void
	 */
	private void setResultCode(final int result) {
		resultCode_ = result;
	}

	// =========================================================================
	// Private, Inner Classes
	// =========================================================================

	// This class receives the process output in a separate thread.
	private class OutputReader implements Runnable {
		private Process proc_ = null;

		private Exception e_ = null;

		private boolean finished_ = false;

		OutputReader(Process p) {
			proc_ = p;
		}

		public Exception getException() {
			return e_;
		}

		public boolean isFinished() {
			return finished_;
		}

		public void run() {

			finished_ = false;

			// Output is decoded with the platform default charset and encoded again with it by
			// getBytes.
			char[] cbuf = new char[CHUNK_LENGTH_];

			try {
				InputStreamReader isr = new InputStreamReader(proc_.getInputStream());

				int cbNumRead;
				while ((cbNumRead = isr.read(cbuf, 0, cbuf.length)) >= 0) {
					String s = new String(cbuf, 0, cbNumRead);
					appendResultOut(s.getBytes());
				}
			} catch (Exception e) {
				VxxtTRACE.out(e);
				e_ = e;
			} finally {
				// Set in finally so the timed wait sees completion even when reading failed.
				finished_ = true;
			}

		}

	} // private class OutputReader

	// This class receives the process error in a separate thread.
	private class ErrorReader implements Runnable {
		private Process proc_ = null;

		private Exception e_ = null;

		private boolean finished_ = false;

		ErrorReader(Process p) {
			proc_ = p;
		}

		public Exception getException() {
			return e_;
		}

		public boolean isFinished() {
			return finished_;
		}

		public void run() {

			finished_ = false;

			char[] cbuf = new char[CHUNK_LENGTH_];

			try {
				InputStreamReader isr = new InputStreamReader(proc_.getErrorStream());

				int cbNumRead;
				while ((cbNumRead = isr.read(cbuf, 0, cbuf.length)) >= 0) {
					String s = new String(cbuf, 0, cbNumRead);
					appendResultErr(s.getBytes());
				}
			} catch (Exception e) {
				VxxtTRACE.out(e);
				e_ = e;
			} finally {
				// Set in finally so the timed wait sees completion even when reading failed.
				finished_ = true;
			}

		}

	} // private class ErrorReader

} // public final class VxxProcess
