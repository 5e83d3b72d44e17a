package oracle.sysman.vbo.vboe.repmgr;

import java.io.PrintWriter;

/**
 * Contract for objects that hand out error and log writers; callers should check isReporting
 * before writing to either writer.
 */
public interface Reporter
{
	/**
	 * Returns the PrintWriter associated with error output.
	 * @return			a PrintWriter to be used for error output
	 */
	PrintWriter getErrorOutput();

	/**
	 * Returns the PrintWriter associated with log output.
	 * @return			a PrintWriter to be used for log output
	 */
	PrintWriter getOutput();

	/**
	 * Returns an indication of whether this object is set to report errors and
	 * write log messages.
	 * @return		true only if error output and message logging are available
	 */
	boolean isReporting();
}
