/*
 * Merges the HTML help pages named in a topic map file into one output file, wrapping each page in
 * a DGTOPIC block. The constructor runs buildTopicTable first, which reads lines of the form topic
 * = "file" into a forward table and a reverse table. It then runs buildMasterFile, which walks the
 * topic table and copies each page line by line. Every HREF in a copied line is rewritten from a
 * file name to that file's topic, so both tables must be filled before any page is processed.
 */
package oracle.sysman.vtd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 *  Tool used to serially append HTML help pages into one long easy to parse file.
 * 
 */

public class VtdHelpBuilder 
{
	/**
	 * Parent directory of the map file; each source file named in the map is resolved against it.
	 */
	private String m_inputDirectory;
	private String m_ohtFilename;
	private String m_outputFilename;
	/**
	 * Topic to file name; its key enumeration drives the output order, which Hashtable leaves
	 * unspecified.
	 */
	private Hashtable m_topicTable;
	private boolean m_bookmark;
	/**
	 * Reverse map from file name to topic, used by replaceRef to turn link targets into topics; if
	 * two topics name the same file, the later map line wins.
	 */
	private Hashtable m_fileTable;
	
	public VtdHelpBuilder(String[] args)
	{
		Vtd.VP_KEEP_THREAD_COUNT = 0;
		VtdMessageBox.SHOW_DIALOG = false;
		VtdRegistry.initOptions("TRC,MSG");
		
		m_ohtFilename    = args[0];
		m_outputFilename = args[1];
		
		// Any third argument, whatever its value, turns on bookmark mode: each block gets an
		// anchor named after its topic, and links become "#topic" references.
		if (args.length > 2)
			m_bookmark = true;
		else
			m_bookmark = false;
			
		try
		{
			buildTopicTable();
			buildMasterFile();
		}
		catch (Throwable e)
		{
			System.out.println(new StringBuffer("EXCEPTION while building help: ").append(e.toString()).toString());			
			e.printStackTrace();
			// Failures in either pass end up here, such as a page file that cannot be opened or a
			// map line with fewer than two tokens.
			VtdConsole.exit(1);
		}
	}
	
	private void buildMasterFile() throws Exception 
	{
		FileOutputStream output = new FileOutputStream(m_outputFilename);
		
		Enumeration keys = m_topicTable.keys();
		
		while (keys.hasMoreElements())
		{
			String topic = (String)keys.nextElement();
			String filename = (String)m_topicTable.get(topic);
			
			writeLine(output, new String("\n<!-- *************************************************************************** -->"));

			if (m_bookmark)
			  writeLine(output, new String(new StringBuffer("<a name=\"").append(topic).append("\"></a>").toString()));
					
			writeLine(output, new String(new StringBuffer("<DGTOPIC=").append(topic).append(">").toString()));
			writeLine(output, new String(new StringBuffer("<!-- Source File: ").append(filename).append(" -->").toString()));
			
			processFile(output, filename);
			
			writeLine(output, new String("</DGTOPIC>"));
		}
		
		output.flush();
		output.close();
	}
	
	private void buildTopicTable() throws Exception
	{
		Vtd.TRACE("VtdHelpBuilder.buildTopicTable");
		
		m_topicTable = new Hashtable();
		m_fileTable  = new Hashtable();
		
		File ohtFile = new File(m_ohtFilename);
		m_inputDirectory = ohtFile.getParent();
		
		FileInputStream   inputStream = new FileInputStream(ohtFile);
		InputStreamReader streamReader = new InputStreamReader(inputStream);  
		BufferedReader    bufferedReader = new BufferedReader(streamReader);
		String            line = new String("");
	
		while (line != null)
		{
			line = bufferedReader.readLine();
				
			if (line != null)
			{
				// Blank lines and the ID_MAP opening and closing tags carry no mapping and are
				// skipped; the tags must match exactly, with no surrounding spaces.
				if (line.length() > 0 && line.compareTo("<ID_MAP>") != 0 && line.compareTo("</ID_MAP>") != 0)
				{
					// The delimiters are the characters space and '=', not the three-character
					// string, so T1 = "a.htm" yields the tokens T1 and "a.htm".
					StringTokenizer tokens = new StringTokenizer(line, " = ");
					String topic    = tokens.nextToken();
					String filename = tokens.nextToken();
					
					// Keeping the first token split on quotes strips the surrounding quotes,
					// leaving a.htm.
					StringTokenizer fileTokens = new StringTokenizer(filename, "\"");
					
					filename = fileTokens.nextToken();
				
					Vtd.TRACE(new StringBuffer("  * <").append(topic).append("> = <").append(filename).append(">").toString());
					m_topicTable.put(topic, filename);
					m_fileTable.put(filename, topic);
				}
			}
		}
		
		inputStream.close();
		streamReader.close();
	    bufferedReader.close();	
	}
		
	public static void main(String[] args)
	{
		if (args.length < 2)
		{
			System.out.println("Usage: <ohtfilename> <outputfilename>");
			VtdConsole.exit(1);
		}
		
		new VtdHelpBuilder(args);
		VtdConsole.exit(0);
	}
	
	private void processFile(FileOutputStream output, String sourceFile) throws Exception 
	{
		// The source file is resolved against the map file's directory.
		String filename = new String(new StringBuffer(String.valueOf(m_inputDirectory)).append(File.separator).append(sourceFile).toString());
		Vtd.TRACE(new StringBuffer("VtdHelpBuilder.processFile : ").append(filename).toString());
		
		FileInputStream   inputStream = new FileInputStream(filename);
		InputStreamReader streamReader = new InputStreamReader(inputStream);  
		BufferedReader    bufferedReader = new BufferedReader(streamReader);
		String            line = new String("");
	
		while (line != null)
		{
			line = bufferedReader.readLine();
				
			if (line != null)
				processLine(output, line);
		}
		
		inputStream.close();
		streamReader.close();
	    bufferedReader.close();		
	}
	
	private void processLine(FileOutputStream output, String line) throws Exception 
	{
		// Each replaceRef call rewrites one HREF and moves offset past it, so the loop ends once
		// no HREF= follows the last rewritten one.
		VtdInteger offset = new VtdInteger(0);
		VtdString  newLine = new VtdString(line);
		
		while (replaceRef(newLine, offset));
		writeLine(output, newLine.get());
	}
	
	private boolean replaceRef(VtdString line, VtdInteger offset)
	{
		String currentLine = line.get();
		
		int hrefOffset = currentLine.indexOf("HREF=", offset.get());
		
		if (hrefOffset >= 0)
		{
			currentLine = currentLine.substring(hrefOffset + 5);
			
			StringTokenizer tokenizer = new StringTokenizer(currentLine, "<>"); 
			String href = tokenizer.nextToken();
			
			int end = currentLine.indexOf(">");
			
			if (href.startsWith("\""))
			{
				int close = href.indexOf("\"", 1);
				if (close > 0)
					end = close + 1;
				href = href.substring(1, close > 0 ? close : href.length() - 1);
			}
				
			Vtd.TRACE(new StringBuffer("  * Href    : ").append(href).toString());
		
			// start is the absolute index just past the original target: for <A
			// HREF="a.htm#x">Link</A>, hrefOffset is 3, the closing quote is at 8 in the
			// remainder, end is 9, and start is 17, the '>'.
			int start = end + hrefOffset + 5;
			
			int bookmarkOffset = href.indexOf("#");
			String bookmark = null;
			
			if (bookmarkOffset >= 0)
			{
				bookmark = href.substring(bookmarkOffset);
				href = href.substring(0, bookmarkOffset);
				Vtd.TRACE(new StringBuffer("  * Bookmark: ").append(bookmark).toString());
			}

			String topic = (String)m_fileTable.get(href);
			
			if (topic == null)
			{
				Vtd.TRACE(new StringBuffer("  * UNABLE TO FIND TABLE ENTRY FOR HREF=").append(href).toString());
				// A link target absent from the map is not copied through; VtdConsole.exit is
				// called with status 1 instead.
				VtdConsole.exit(1);
			}
				
			if (bookmark != null)
				topic = new String(new StringBuffer(String.valueOf(topic)).append(bookmark).toString());
			
			String left  = line.get().substring(0, (hrefOffset + 5));
			String right = line.get().substring(start);
			String newLine = null;
			
			// Continuing the example with topic T1, bookmark mode writes <A HREF="#T1#x">Link</A>,
			// otherwise <A HREF=T1#x>Link</A>.
			if (m_bookmark)
				newLine = new String(new StringBuffer(left).append("\"#").append(topic).append("\"").append(right).toString());
			else
				newLine = new String(new StringBuffer(left).append(topic).append(right).toString());
				
			line.set(newLine);
			// The next search resumes at the inserted topic text, so this link's HREF= is not
			// matched again.
			offset.set(hrefOffset + 5);
			
			return true;
		}
		
		return false;
	}
	
	private static void writeLine(FileOutputStream out, String text) throws Exception
	{
		writeLine(out, new StringBuffer(text));
	}
	
	private static void writeLine(FileOutputStream out, StringBuffer line) throws Exception 
	{
		line.append("\n");
		// getBytes without an argument encodes with the platform default charset, and each line
		// goes straight to the unbuffered file stream.
		out.write(new String(line).getBytes());
	}
}
