/*
 * Provides static helpers shared by the reporting servlets: URL encoding and decoding with
 * `%uXXXX` support, a one-time setup taken from the first request, and a table of translated
 * target names. `setProperties` must run first; it caches the document root, image directory,
 * server name, config path and host, and applies trace, log and JDBC settings from the config
 * file. `initializeTargetInfo` then fills the lower-cased name table and writes any missing
 * per-target `.gif` files into the image directory. `getNLSName` reads that table, so it needs
 * `initializeTargetInfo` to have run.
 */
package oracle.sysman.vt.reporting.web;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.common.corba.InitORBHelper;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vd.reporting.VdReportingConst;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The ServletHelper class contains helper methods and variables used
 * by the reporting web classes.
 *
 */

public class ServletHelper
{
	/**
	 * Characters that `encode(String, String)` copies unchanged; space is included so that it
	 * reaches the `'+'` substitution instead of being percent-escaped.
	 */
	static String unreserved = new String("-_.!~*'()" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz" + " " + "0123456789");

	/**
	 * Gap between lower- and upper-case ASCII letters (32), subtracted to upper-case a hex digit.
	 */
	static int caseUpper = 'a' - 'A';

	private static String m_docRoot = null;

	private static boolean m_isPropSet = false;

	private static String m_oracleHome = null;

	private static String m_configFilePath = null;

	private static String m_gifDir = null;

	/**
	 * Maps a lower-cased target name to its translated name; stays null until
	 * `initializeTargetInfo` runs.
	 */
	private static Hashtable m_reportStrings = null;

	private static String m_serverName = null;

	private static String m_omsHost = null;

	// -------------------------------------------------------------------------
	private static void checkGifFile(ReportingManager rm, String tgtName)
	{
		// Before `setProperties` there is no image directory, so nothing is fetched.
		if (m_gifDir == null)
			return;

		// The directory is joined to the name with no separator added, e.g. `"/docs/gifs/"` plus
		// `"db"` gives `"/docs/gifs/db.gif"`.
		String gifFullName = new StringBuffer(m_gifDir).append(tgtName).append(".gif").toString();

		File aFile = new File(gifFullName);

		// A file that already exists is kept and never fetched again.
		if (!aFile.exists())
		{
			try
			{
				byte[] gifBytes = rm.getTargetGifFile(tgtName);
				FileOutputStream fos = new FileOutputStream(gifFullName);
				fos.write(gifBytes);
				fos.close();
			} catch (Exception e)
			{
				// The failure is logged and not rethrown, so the caller's loop moves on to the
				// next target.
				VxxtTRACE.out(new StringBuffer("ServletHelper.checkGifFile: ").append(gifFullName).append(" could not be obtained from the OMS ")
						.append(e).toString());
			}
		}
	}

	// ---------------------------------------------------------------------------
	public static String decode(String url)
	{
		// Uses the `file.encoding` system property, or `"8859_1"` when it is absent.
		return decode(url, System.getProperty("file.encoding", "8859_1"));
	}

	// ----------------------------------------------------------------------------
	public static String decode(String url, String encoding)
	{
		// `bytes` holds raw byte values, one per char. Mode 0 is a plain run decoded in the
		// caller's encoding; mode 1 is a `%u` run decoded as `UnicodeBig`. Each change of mode
		// flushes the pending run first.
		StringBuffer strBuffer = new StringBuffer();
		StringBuffer bytes = new StringBuffer();
		int mode = 0;

		String currentEncoding = encoding;
		for (int i = 0; i < url.length(); i++)
		{
			char c = url.charAt(i);

			switch (c)
			{
				case '+':
				{
					if (mode == 1)
					{
						flush(bytes, strBuffer, currentEncoding);
						bytes = new StringBuffer();
						mode = 0;
					}
					currentEncoding = encoding;
					bytes.append(' ');
					break;
				}
				case '%':
				{
					// `%uHHLL` adds a high byte and a low byte, e.g. `"%u00E9"` adds 0x00 and
					// 0xE9, which decode as UnicodeBig to `'é'`; `i += 5` plus the loop increment
					// skips all six characters.
					if (i + 1 < url.length() && url.charAt(i + 1) == 'u')
					{
						if (mode == 0)
						{
							flush(bytes, strBuffer, currentEncoding);
							bytes = new StringBuffer();
							mode = 1;
						}
						try
						{
							bytes.append((char) Integer.parseInt(url.substring(i + 2, i + 4), 16));
							bytes.append((char) Integer.parseInt(url.substring(i + 4, i + 6), 16));
							i += 5;
							currentEncoding = "UnicodeBig";
						} catch (NumberFormatException e)
						{
							throw new IllegalArgumentException();
						}
					} else
					{
						if (mode == 1)
						{
							flush(bytes, strBuffer, currentEncoding);
							bytes = new StringBuffer();
							mode = 0;
						}
						currentEncoding = encoding;
						try
						{
							// E.g. `"%41"` adds byte 0x41, which decodes to `'A'` on flush.
							bytes.append((char) Integer.parseInt(url.substring(i + 1, i + 3), 16));
							i += 2;
						} catch (NumberFormatException e)
						{
							throw new IllegalArgumentException();
						} catch (StringIndexOutOfBoundsException e)
						{
							// A `'%'` near the end with too few digits is kept literally; for
							// `"ab%4"` the rest is `"%4"`, `i++` skips the `'4'`, and the result
							// is `"ab%4"`.
							String rest = url.substring(i);
							bytes.append(rest);
							if (rest.length() == 2) i++;
						}
					}
					break;
				}
				default:
				{
					if (mode == 1)
					{
						flush(bytes, strBuffer, currentEncoding);
						bytes = new StringBuffer();
						mode = 0;
					}
					currentEncoding = encoding;
					bytes.append(c);
					break;
				}
			}
		}
		// Decodes whatever run is still pending when the input ends.
		flush(bytes, strBuffer, currentEncoding);

		return strBuffer.toString();
	}

	// ----------------------------------------------------------------------------
	/** Hands off to java.net.URLEncoder. */
	public static String encode(String url)
	{
		// `URLEncoder.encode(String)` uses the platform default encoding.
		return URLEncoder.encode(url);
	}

	// -----------------------------------------------------------------------------
	public static String encode(String url, String encoding)
	{
		// Characters in `unreserved` are copied, space becomes `'+'`, and every other character is
		// written in `encoding` with each resulting byte emitted as `%HH`, e.g. `'é'` in UTF-8
		// gives `"%C3%A9"`.
		StringBuffer result = new StringBuffer(url.length());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		OutputStreamWriter out;
		try
		{
			out = new OutputStreamWriter(bytes, encoding);
		} catch (UnsupportedEncodingException e)
		{
			// An unknown encoding falls back to the platform default writer.
			out = new OutputStreamWriter(bytes);
		}
		for (int i = 0; i < url.length(); i++)
		{
			char c = url.charAt(i);
			if (unreserved.indexOf(c) == -1)
			{
				try
				{
					out.write(c);
					out.flush();
				} catch (IOException e)
				{
					// A character the writer cannot write is dropped from the output.
					bytes.reset();
					continue;
				}
				byte[] ba = bytes.toByteArray();

				for (int j = 0; j < ba.length; j++)
				{
					result.append('%');
					// `& 0xF` removes sign extension: byte 0xC3 (-61) `>> 4` is -4, and -4 `& 0xF`
					// is 12, giving `'c'`.
					char ch = Character.forDigit(ba[j] >> 4 & 0xF, 16);

					// converting to use uppercase letter as part of
					// the hex value if ch is a letter.
					if (Character.isLetter(ch))
					{
						// 32 equals `caseUpper`, so `'c'` becomes `'C'`.
						ch -= 32;
					}
					result.append(ch);

					ch = Character.forDigit(ba[j] & 0xF, 16);
					if (Character.isLetter(ch))
					{
						ch -= caseUpper;
					}
					result.append(ch);
				}
				// Clears the buffer so the next character's bytes start empty.
				bytes.reset();
				continue;
			}
			if (c == ' ') c = '+';
			result.append(c);
		}
		return result.toString();
	}

	// ----------------------------------------------------------
	private static void flush(StringBuffer toProcess, StringBuffer strBuffer, String encoding)
	{
		String str = toProcess.toString();
		byte[] bytes;
		try
		{
			// Each char holds one byte value from 0 to 255, so 8859_1 turns it back into exactly
			// that byte before the real decoding.
			bytes = str.getBytes("8859_1");
		} catch (UnsupportedEncodingException e)
		{
			bytes = str.getBytes();
		}
		try
		{
			strBuffer.append(new String(bytes, encoding));
		} catch (UnsupportedEncodingException e)
		{
			strBuffer.append(new String(bytes));
		}
	}

	// ------------------------------------------------------------------------
	protected static String getConfigFilePath()
	{
		return m_configFilePath;
	}

	/**
	 * Builds the same config path as `setProperties` but stores nothing, so it works before the
	 * first request.
	 */
	public static String getConfigFilePathNoSetProps()
	{
		Properties sysProps = System.getProperties();
		String oracleHome = (String) sysProps.get("ORACLE_HOME");

		String dirPath = new StringBuffer("sysman").append(File.separator).append("config").append(File.separator).toString();

		String configFilePath = ReportHelper.createFilePath(oracleHome, dirPath, VdReportingConst.OEMREPORTING_CONFIG);
		return configFilePath;
	}

	// -------------------------------------------------------------------------
	protected static String getContentPage(String htmlTitle, String text)
	{
		// Wraps `text` in a bold definition list between the shared report header and footer.
		StringBuffer htmlPage = new StringBuffer(ReportHelper.getHeader(ReportGenerator.NAVIGATION_TRIGGERED, htmlTitle,
				ReportHelper.getTimeString(), true));

		htmlPage.append(new StringBuffer("<DL><B>").append(text).append("</B></DL>\n").toString());
		htmlPage.append(ReportHelper.getFooter(ReportGenerator.NAVIGATION_TRIGGERED));

		return htmlPage.toString();
	}

	// --------------------------------------------------------
	protected static String getDocRoot()
	{
		return m_docRoot;
	}

	// -------------------------------------------------------------------------
	protected static String getNLSName(String tgtName)
	{
		// Looks the name up lower-cased and falls back to the name as given.
		String translatedName = (String) m_reportStrings.get(tgtName.toLowerCase());
		if (translatedName == null) translatedName = tgtName;

		return translatedName;
	}

	// ---------------------------------------------------------
	protected static String getOMSHost()
	{
		return m_omsHost;
	}

	// -------------------------------------------------------------------
	protected static String getServerName()
	{
		return m_serverName;
	}

	// ----------------------------------------------------------------
	protected static void initializeTargetInfo(ReportingManager rm)
	{
		try
		{
			// set up report strings
			VxxNameValuePair[] reportStringsArr = rm.getTargetNLSNames();
			// Keys are lower-cased, so lookups in `getNLSName` ignore case.
			m_reportStrings = new Hashtable(reportStringsArr.length);

			for (int i = 0; i < reportStringsArr.length; i++)
			{
				m_reportStrings.put(reportStringsArr[i].name.toLowerCase(), reportStringsArr[i].value);
				checkGifFile(rm, reportStringsArr[i].name.toLowerCase());
			}
		} catch (Exception e)
		{
			// A failure part-way leaves the entries already added and logs the error.
			VxxtTRACE.out(new StringBuffer("ServletHelper.initializeTargetInfo: exception caught ").append(e).toString());
		}

		// Makes sure the table exists even when the fetch failed before it was created.
		if (m_reportStrings == null) m_reportStrings = new Hashtable(1);
	}

	// ------------------------------------------------------------------------
	protected static void setProperties(HttpServletRequest req)
	{
		// Only the first call does the setup; later calls keep the cached values.
		if (m_isPropSet) return;

		InitORBHelper.forceVisiORB();

		m_docRoot = (String) req.getAttribute("org.apache.jserv.DOCUMENT_ROOT");
		// A servlet container other than JServ gives its document root as the context's real path.
		if (m_docRoot == null) m_docRoot = req.getServletContext().getRealPath("/");

		m_gifDir = ReportHelper.createFilePath(m_docRoot, VdReportingConst.GIF_DIR_REL_OHOME);

		m_serverName = req.getServerName();
		VxxtTRACE.out(new StringBuffer("in ServletHelper, m_serverName is ").append(m_serverName).toString());

		Properties sysProps = System.getProperties();
		m_oracleHome = (String) sysProps.get("ORACLE_HOME");

		m_configFilePath = ReportHelper.createFilePath(m_oracleHome, new StringBuffer("sysman").append(

		File.separator).append("config").append(File.separator).toString(), VdReportingConst.OEMREPORTING_CONFIG);

		VxxPropertiesFile props = new VxxPropertiesFile(m_configFilePath);
		String traceLevel = props.getProperty("TRACING.LEVEL");
		String enableLog = props.getProperty("LOGGING.ENABLED");

		if (traceLevel != null)
		{
			VxxtTRACE.traceEnabled(true);
			// A non-numeric level makes `parseInt` throw here; `m_isPropSet` then stays false, so
			// the next request repeats the setup.
			VxxtTRACE.setTraceLevel(Integer.parseInt(traceLevel));

			// Logging needs both a trace level and `LOGGING.ENABLED` set to exactly `"true"`.
			if (enableLog != null && enableLog.equals("true"))
			{
				VxxtTRACE.enableLogging(ReportHelper.createFilePath(

				m_oracleHome, new StringBuffer("sysman").append(File.separator).append("log").append(File.separator).toString(),
						VdReportingConst.OEMREPORTING_LOG));
			}
		}

		String jdbc_protocol = props.getProperty("JDBC_PROTOCOL");
		if (jdbc_protocol != null)
		{
			// Copies the config value into the system properties so other code can read it from
			// there.
			sysProps.put("JDBC_PROTOCOL", jdbc_protocol);
			System.setProperties(sysProps);
		}

		m_omsHost = props.getProperty("omsHost");

		// Set last, so any failure above leaves setup to be retried.
		m_isPropSet = true;
	}

}
