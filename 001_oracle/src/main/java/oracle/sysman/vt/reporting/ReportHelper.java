package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.reporting.VdReportingConst;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class contains all the helper methods used by the report classes.
 */

public class ReportHelper {
	/**
	 * Filled on first use by getWebApplicationCodeBase and kept for the life of the class; it
	 * stays null while the configured codebase fails to parse, so each call tries again.
	 */
	private static URL webServerCodeBase = null;
	protected static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");

	
	/**
	 * Creates an absolute path to a file. This is used to create HTTP references to files.
	 * 
	 * @param dir the directory where the file is located
	 * @param file the file name
	 * @return an absolute path to the file
	 */
	public static String createAbsoluteFilePath(String dir, String file)
	{
		// The result always starts with exactly one separator even when dir has none, so "reports"
		// and "x.gif" give "/reports" + "x.gif" on Unix; no separator is put between dir and file,
		// and the caller must end dir with one.
		StringBuffer filePath = new StringBuffer(File.separator +notBeginWithSeparator(dir));
		filePath.append(notBeginWithSeparator(file));
		return(filePath.toString());

	}
	

	/**
	 * Creates a path to a file. This is used to create physical files.
	 * 
	 * @param dir the directory where the file is located
	 * @param file the file name
	 * @return a path to the file
	 */
	public static String createFilePath(String dir, String file)
	{
		// Exactly one separator joins dir and file: "out" or "out/" with "/a.html" both give
		// "out/a.html". A null dir or file throws NullPointerException.
		StringBuffer filePath = new StringBuffer(endWithSeparator(dir));
		filePath.append(notBeginWithSeparator(file));
		return(filePath.toString());
	}	//createFilePath


	/**
	 * Creates a file path with sub directory. This is used to create physical files.
	 * 
	 * @param dir the directory where the file is located
	 * @param subdir the sub directory
	 * @param file the file name
	 * @return a file path to the file
	 */
	public static String createFilePath(String dir, String subdir, String file)
	{
		StringBuffer filePath = new StringBuffer(endWithSeparator(dir));
		// The sub directory loses a leading separator and gains a trailing one, so "out", "/sub"
		// and "f" give "out/sub/f" with no doubled separators.
		filePath.append(onlyEndWithSeparator(subdir));
		filePath.append(notBeginWithSeparator(file));
		return(filePath.toString());
	}	//createFilePath
	
	
	/**
	 * Creates an HTML header and returns it as a string.
	 * 
	 * @param text The content of the header (e.g. the title) 
	 * @param number The type of the header (e.g. 1 for "header 1" or "h1")
	 * @return An HTML header e.g.  <H1>Deployment Charts</H1>
	 */
	public static String createHeader( String text, int number ) {
		// Text is inserted as is, without HTML escaping, so markup in it is rendered.
		return( new StringBuffer( "<H" )
			.append( number )
			.append( ">" )
			.append( text )
			.append( "</H" )
			.append( number )
			.append( ">" )
			.toString()
		);
	}	//createHeader
	
	
	/**
	 * Creates an HTML target and returns it as a string.
	 * 
	 * @param name The name of the target, i.e. the <A NAME= name > statement 
	 * @return An HTML target e.g.  <A NAME="alertlog"></A>
	 */
	public static String createTarget( String name ) {
		// The name is quoted but not escaped; a double quote in it ends the attribute early.
		return( new StringBuffer( "<A NAME=" )
			.append( "\"" )
			.append( name )
			.append( "\"" )
			.append( ">" )
			.append( "</A>" )
			.toString()
		);
	}	//createTarget



	/**
	 * Decodes a URL-encoded string: '+' becomes a space and %XX escapes become
	 * the byte with that hex value. Returns null on null input or on error.
	 *
	 * @param s The string with special characters
	 */
	public static String decodeURL(String s) {
		try {
			if ( s == null ) {
				return null;
			}
			// Each input char yields at most one byte, so the input length is an upper bound on
			// the output size.
			ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length());
			int numChars = s.length();
			int i = 0;

			while (i < numChars){
				char c = s.charAt(i);
			   	switch (c){
			   		case '+':
			    		buffer.write( (byte) ' ');
			    		i++;
			    		break;
			   		case '%':
			    		// The two characters after '%' are the hex digits of the byte
			    		int firstDigitValue = Character.digit( s.charAt( ++i ), 0x10 ),
			    			secondDigitValue = Character.digit( s.charAt( ++i ), 0x10 );
			    		// Character.digit returns -1 for a non-hex char, so a bad escape writes a
			    		// wrong byte rather than failing; "%41" gives 4*16+1 = 65.
			    		buffer.write( firstDigitValue * 16 + secondDigitValue );
			    		i++;
			    		break;
			   		default:
			    		// The cast keeps only the low eight bits, so chars above 255 do not
			    		// survive decoding.
			    		buffer.write((byte) c);
			    		i++;
			    		break;
				   }
				   // end switch
			}
			// Bytes are turned back into text with the platform default charset.
			return buffer.toString();
		} catch (Exception ex) {
			VxxtTRACE.out("Exception in ReportHelper.decodeURL: " + ex);
			VxxtTRACE.out(ex);
			return( null );
		}
	}	//decodeURL
	

	/**
	 * Affixes a File.separator to the end of a path.
	 * 
	 * @param dir the path
	 */
	private static String endWithSeparator(String dir)
	{
		// Called with a null dir this throws NullPointerException.
		if(!dir.endsWith(File.separator))
			dir = dir + File.separator;

		return(dir);
	}


	/**
	 * Returns a default HTML footer.
	 * 
	 * @param context The generation mode
	 * @return The HTML footer 
	 */
	public static String getFooter( int context ) {
		// The footer uses the same image base as the header, so both must be built with the same
		// context.
		String gifDir = getGifDir( context );
		StringBuffer footer = new StringBuffer();
		footer.append( "<P>\n" );
		footer.append( "<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\">\n" );
		footer.append( "<TR>\n" );
		// The wide first cell stretches to fill the row, keeping the fixed width corner images at
		// the right edge.
		footer.append( "<TD background=\"" + gifDir + "space.gif\" align=\"left\" vAlign=\"bottom\"" );
		footer.append( " width=2100><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		footer.append( "<TD background=\"" + gifDir + "space.gif\" align=\"left\" vAlign=\"top\" width=60>" );
		footer.append( "<DIV align=right><IMG height=18 src=\"" + gifDir + "btailtop.gif\" ALT=" );
		footer.append( "\"\" width=45></DIV></TD>\n" );
		footer.append( "<TD align=\"left\" background=\"" + gifDir + "rhshadow.gif\" height=18 vAlign=middle width=5>" );
		footer.append( "<IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		footer.append( "</TR><TR>\n" );
		footer.append( "<TD align=\"left\" bgColor=#336699 height=15 vAlign=\"middle\">" );
		footer.append( "<IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		footer.append( "<TD align=\"left\" bgColor=#336699 height=15 vAlign=\"middle\"" );
		footer.append( " width=60><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		footer.append( "<TD align=\"left\" background=\"" + gifDir + "rhshadow.gif\" height=15 vAlign=middle" );
		footer.append( " width=5><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD></TR>\n" );
		footer.append( "<TR><TD align=\"left\" background=\"" + gifDir + "bot.gif\" vAlign=\"top\"><IMG height=" );
		footer.append( "8 src=\"" + gifDir + "lend.gif\" ALT=\"\" width=10></TD>\n" );
		footer.append( "<TD align=\"left\" background=\"" + gifDir + "bot.gif\" height=10 vAlign=top width=60>&nbsp;" );
		footer.append( "</TD><TD align=\"left\" vAlign=\"top\" width=5><IMG height=10 src=\"" + gifDir + "rend.gif\" ALT=" );
		footer.append( "\"\"></TD></TR>\n" );
		footer.append( "</TABLE>\n" );
		// Only BODY is closed here; the caller closes HTML.
		footer.append( "</BODY>\n" );
		return( footer.toString() );
	}	//getFooter
	

	/**
	 * Returns the the relative location of the GIF files.
	 * 
	 * @param context The generation mode
	 */
	public static String getGifDir( int context ) {
		String gifDir;
		// Triggered pages are served over HTTP, so images are looked up under the server root;
		// other pages find them relative to the report file or the applet codebase.
		if( ( context == ReportGenerator.JOB_TRIGGERED ) ||
			( context == ReportGenerator.NAVIGATION_TRIGGERED ) ) {
			gifDir = ReportingConst.GIF_DIR_REL_OHOME;
		} else {
			ClientRuntime ct = ClientRuntime.getDefault();
			if (ct.isApplet()) {
				// If the codebase property is missing or malformed this is null and the next line
				// throws NullPointerException.
				URL clientHttpCodeBase = getWebApplicationCodeBase();
				gifDir = clientHttpCodeBase.toString() + ReportingConst.GIF_DIR_REL_OHOME;
			}
			else {
				// This relative path assumes the report lies two levels below the reporting
				// directory, as GIF_DIR_REL_FILE is built.
				gifDir = ReportingConst.GIF_DIR_REL_FILE;
			}
		}
		return( gifDir );
	}	//getGifDir


	/**
	 * Returns a default HTML header.
	 * 
	 * @param context The generation mode
	 * @param title	The title of the page
	 * @param targetRef	The target reference
	 * @param withButtons Whether triggered pages get the header with navigation buttons
	 */
	public static String getHeader( int context, String title, String targetRef, boolean withButtons ) {
		return( getHeader( context, title, targetRef, withButtons, null ) );
	}	// getHeader
	

	/**
	 * Returns a default HTML header.
	 * 
	 * @param context The generation mode
	 * @param title	The title of the page
	 * @param targetRef	The target reference
	 * @param withButtons Whether triggered pages get the header with navigation buttons
	 * @param extraHeaderHTML Additional HTML placed inside the HEAD element, or null
	 */
	public static String getHeader( int context, String title, String targetRef, boolean withButtons, String extraHeaderHTML ) {
		StringBuffer header = new StringBuffer();
		String gifDir = getGifDir( context );
		header.append( "<HEAD>\n" );
		if( title != null ) {
			header.append( "<TITLE>" )
				.append( title )
				.append( "</TITLE>\n" );
		}
		header.append( "<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html\">\n" );
		// Only interactively generated pages get no-cache, so a regenerated preview is not shown
		// from a stale cache.
		if( ( context != ReportGenerator.JOB_TRIGGERED ) && ( context != ReportGenerator.NAVIGATION_TRIGGERED ) ) {	// Prevent caching of pages
			header.append( "<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"no-cache\">\n" );
		}
		header.append( "<META NAME=\"robots\" CONTENT=\"NONE\">\n" );
		// The false argument is passed through to the message bundle unchanged; what it selects is
		// up to MessageBundle.
		header.append( "<META NAME=\"generator\" CONTENT=\"" + ReportHelper.m_msgBundle.getMessage("4132", false) + "\">\n" );
		if( extraHeaderHTML != null ) {
			header.append( extraHeaderHTML );
		}
		header.append( "</HEAD>\n" );
		header.append( "<BODY BGCOLOR=\"white\">\n" );
		// Buttons need both a triggered context and withButtons; in every other case the plain
		// logo is drawn.
		if( ( ( context == ReportGenerator.JOB_TRIGGERED ) || ( context == ReportGenerator.NAVIGATION_TRIGGERED ) ) && withButtons ) {
			header.append( getHeaderWithButtons( gifDir ) );
		} else {
			header.append( "<IMG align=top height=72 src=\"" + gifDir + "oem.gif\" ALT=\"" + ReportHelper.m_msgBundle.getMessage("10230") + "\""
				+ " width=320><BR CLEAR=\"all\">\n" );
		}
		header.append( "<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>\n" );
		header.append( "<TD align=\"left\" bgColor=#336699 height=21 vAlign=\"top\" width=9><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		header.append( "<TD align=\"left\" bgColor=#336699 height=21 vAlign=\"top\" width=20><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		header.append( "<TD align=\"left\" bgColor=#336699 height=21><FONT face=\"Arial, Helvetica, sans-serif\" color=#ffffff size=\"+2\"><B>" );
		// A null title, allowed above, shows here as the text "null"; targetRef behaves the same
		// way.
		header.append( title + "</B></FONT></TD>\n" );
		header.append( "<TD bgColor=#336699 height=21 align=\"right\"><FONT face=\"Arial, Helvetica, sans-serif\" color=#ffffff><B>" );
		header.append( targetRef + "</B></FONT>&nbsp;</TD>\n" );
		header.append( "<TD align=\"left\" background=\"" + gifDir + "rhshadow.gif\" vAlign=\"top\" width=5><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=7></TD>\n" );
		header.append( "</TR><TR>\n" );
		header.append( "<TD align=\"left\" bgColor=#336699 height=16 vAlign=top width=9><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		header.append( "<TD align=\"left\" bgColor=#336699 height=16 vAlign=top width=11><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		header.append( "<TD align=\"left\" background=\"" + gifDir + "bot.gif\" bgColor=#ffffff height=16 vAlign=top colspan=2><IMG align=top height=16 src=\"" + gifDir +
			"toparch.gif\" ALT=\"\" width=26></TD>\n" );
		header.append( "<TD align=\"left\" height=16 vAlign=\"top\" width=5><IMG height=8 src=\"" + gifDir + "rend.gif\" ALT=\"\" width=8></TD>\n" );
		header.append( "</TR><TR>\n" );
		header.append( "<TD align=\"right\" height=8 vAlign=\"top\" width=9><IMG height=8 src=\"" + gifDir + "lend.gif\" ALT=\"\" width=10></TD>\n" );
		header.append( "<TD align=\"right\" background=\"" + gifDir + "bot.gif\" height=8 vAlign=top width=11><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		header.append( "<TD align=\"left\" bgColor=#ffffff height=8 vAlign=top width=2100 colspan=2><IMG height=8 src=\"" + gifDir + "archcorn.gif\" ALT=\"\" width=6></TD>\n" );
		header.append( "<TD align=\"right\" height=8 vAlign=top width=5><IMG height=1 src=\"" + gifDir + "space.gif\" ALT=\"\" width=1></TD>\n" );
		header.append( "</TR></TABLE><P>\n" );
		return( header.toString() );
	}	// getHeader

	
	/**
	 * The link target is a fixed server path, so this header is only useful for pages served by
	 * that web server.
	 */
	private static String getHeaderWithButtons( String gifDir ) {
		StringBuffer header = new StringBuffer();
		String val = MessageBundle.getMessageBundle("VtReportingWeb").getMessage("1108", false);
		String navigationurlbase = "/em/OEMNavigationServlet";
		header.append( "<table border=0 cellpadding=0 cellspacing=0 width=\"100%\"><tr>\n" );
		header.append( "<td><img src=\"" + gifDir + "space.gif\" alt=\"\" width=2 height=0></td>\n" );
		header.append( "<td colspan=2><table border=0 cellpadding=0 cellspacing=0 width=\"100%\"><tr>\n" );
		header.append( "<td rowspan=2 valign=\"bottom\"><img src=\"" + gifDir + "oem.gif\" border=0></td>\n" );
		header.append( "<td colspan=2 align=\"right\"><table border=0 cellspacing=0 cellpadding=0><tr>\n" );
		// Date picker button
		header.append( "<td><table cellspacing=0 cellpadding=0><tr>\n" );
		header.append( "<td align=\"center\"><a href=\"" + navigationurlbase + "\"><img src=\""
			+ gifDir + "gb-datePicker.gif\" alt=\"" + val + "\" border=0 width=32 height=32></a></td></tr>\n" );
		header.append( "<tr><td align=\"center\"><a href=\"" + navigationurlbase + "\">" +
			"<FONT face=\"Arial, Helvetica, sans-serif\" size=\"-2\">" + val + "</FONT></a></td></tr></table></td>\n" );
		header.append( "<td><img width=10 height=10 alt=\"\" src=\"" + gifDir + "space.gif\"></td>\n" );
		// Empty button cell
		header.append( "<td><table cellspacing=0 cellpadding=0><tr>\n" );
		header.append( "</tr></table>\n" );
		header.append( "</td></tr></table></td></tr></table></td></tr></table>\n" );
		return( header.toString() );
	}


	/**
	 * Returns a string representing the time.
	 */
	public static String getTimeString() {
		// The time depends on the default locale and includes spaces, which matters where it is
		// put into a URL by linkImage.
		return( DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG, Locale.getDefault() ).format( new Date() ) );
	}
	
	
	/**
	 * Reads the codebase from the EMSDK_WEBSERVER_CODEBASE application property once and caches
	 * it; on a malformed value it logs and returns null.
	 */
	private static URL getWebApplicationCodeBase() {
		if ( webServerCodeBase == null ) {
			try {
				webServerCodeBase = new URL( ClientRuntime.getDefault().getApplicationProperty( "EMSDK_WEBSERVER_CODEBASE" ) );
			} catch ( MalformedURLException ex ) {
				VxxtTRACE.out( "ReportGenerator.getWebApplicationCodeBase(): MalformedURLException: " + ex );
			}
		}
		return webServerCodeBase;
	}


	/**
	 * Creates a clickable image link to the current HTML file.
	 * 
	 * @param imageName the gif image name
	 */
	public static String linkImage(String imageName) {
		StringBuffer buff = new StringBuffer( "<img src=\"" );
		// The timestamp query makes each generation's URL distinct so browsers reload the image
		// instead of using a cached copy.
		buff.append( "./" + imageName + "?<" + getTimeString() + ">" );
		// Emits a closing anchor tag only; the caller must have opened the matching anchor.
		buff.append( "\" border=0></a>" );
		return( buff.toString() );
	}	//linkImage


	
	/**
	 * Creates a clickable image link.
	 * 
	 * @param rg The current report generator object
	 * @param imageName the gif image name
	 */
	public static String linkImage(ReportGenerator rg, String imageName) {
		int context = rg.getGenerationMode();
		if( ( context == ReportGenerator.JOB_TRIGGERED ) || ( context == ReportGenerator.NAVIGATION_TRIGGERED ) ) {
			// Triggered pages need an absolute HTTP path, and switchSeparator turns Windows
			// backslashes into URL slashes.
			String path = createAbsoluteFilePath( rg.getRelativeFileDirectory(), imageName );
			StringBuffer buff = new StringBuffer( "<img src=\"" );
			buff.append( switchSeparator( path ) + "?<" + getTimeString() + ">" );
			buff.append( "\" border=0></a>" );
			return( buff.toString() );
		} else {
			return( linkImage( imageName ) );
		}
	}	// linkImage

	
	/**
	 * Creates a clickable link to a target.
	 * 
	 * @param text The clickable text
	 * @param link The link name
	 */
	public static String linkToTarget( String text, String link ) {
		// Neither link nor text is escaped.
		return( new StringBuffer( "<a href=\"" ).append( link ).append( "\">" ).append( text ).append( "</a>" ).toString() );
	}


	/**
	 * Removes the first character if it is a File.separator.
	 * 
	 * @param path Path 
	 */
	private static String notBeginWithSeparator(String path)
	{
		if(path.startsWith(File.separator))
			path = path.substring(1);

		return(path);
	}

	/**
	 * Affixes a File separator to the end of a path only if it doesn't already end with one,
	 * and removes the first character if it is a File separator.
	 * 
	 * @param dir the path
	 */
	private static String onlyEndWithSeparator(String dir)
	{
		return(endWithSeparator(notBeginWithSeparator(dir)));
	}

	/**
	 * Returns a string where the predetermined parameter tags are replaced by the
	 * corresponding values from the report context.
	 * 
	 * @param text The string where the replacement occurs
	 * @param cc The report generation context
	 */
	public static String replaceParameters( String text, ReportContext cc ) {
		// A placeholder whose value is absent from the context is left unchanged in the text.
		String targetName = (String)cc.get( VdReportingConst.EM_PARAM1 );
		if ( targetName != null ) {
			text = replaceString( text, VdReportingConst.EM_PARAM1, targetName );
		}
		String targetType = (String)cc.get( VdReportingConst.EM_PARAM2 );
		if ( targetType != null ) {
			text = replaceString( text, VdReportingConst.EM_PARAM2, targetType );
		}
		return( text );
	}

	/**
	 * Returns parm with every occurrence of s1 replaced by s2.
	 **/
	 public static String replaceString( String parm, String s1, String s2 ) {
		StringBuffer buff = new StringBuffer();
		int fromIndex = 0;
		int match = -1;
		// An empty s1 matches at the same index forever, so this loop never ends; s1 must be
		// non-empty.
		while( ( match = parm.indexOf( s1, fromIndex ) ) != -1 ) {
			buff.append( parm.substring( fromIndex, match ) );
			buff.append( s2 );
			// The search resumes after the replaced text, so s2 containing s1 is not replaced
			// again: "aa" with a->ab gives "abab".
			fromIndex = match + s1.length();
		}
		// The remainder after the last match is copied; if nothing matched, the whole input is.
		if( fromIndex < parm.length() ) {
			buff.append( parm.substring( fromIndex ) );
		}
		return( buff.toString() );
	}	//replaceString


	/**
	 * Replaces every backslash in a path with a forward slash.
	 * 
	 * @param path the path
	 */
	public static String switchSeparator(String path) {
		return( path.replace( '\\', '/' ) );
	}
}	//ReportHelper
