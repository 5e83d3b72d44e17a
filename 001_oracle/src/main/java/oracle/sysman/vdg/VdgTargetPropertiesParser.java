/*
 * Parses a parenthesized string such as (PLATFORM=(osName=Windows NT)(osVersion=2.6)) into an
 * array of name/value pairs. The constructor runs parseUserData at once. That sets up a
 * StreamTokenizer and descends parseTnsEntry, then parseNVPList, then parseNVP, with each step
 * pulling single tokens through parse or parseWithException. A malformed string raises
 * ParseException out of the constructor. An IOException is only traced, which leaves getProperties
 * returning null.
 */
package oracle.sysman.vdg;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.text.ParseException;
import java.util.Vector;

import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdgTargetPropertiesParser 
{
	private String m_userData	= null;
	private VxxNameValuePair[]	m_properties = null;
	
	private static final int TTYPE_INVALID = 0;
	/**
	 * The bracket and equals constants equal their character codes because StreamTokenizer reports
	 * an ordinary character with ttype set to that character; TTYPE_STRING and TTYPE_INVALID are
	 * small values chosen not to clash with these or with TT_EOF.
	 */
	private static final int TTYPE_OPENBRACE = '(';
	private static final int TTYPE_CLOSEBRACE = ')';
	private static final int TTYPE_EQUALS = '=';
	private static final int TTYPE_STRING = 1;
	
	/**
	 * Characters 0 through space are whitespace by default but become word characters while a
	 * value is read, so spaces inside a value are kept.
	 */
	private static final int WSCHAR_START = 0;
	private static final int WSCHAR_END = ' ';
	
	VdgTargetPropertiesParser(String str) throws ParseException
	{
		m_userData = str;
		try
		{
			parseUserData();
		}
		catch (IOException e)
		{
			VxxtTRACE.out ("IO Exception while parsing userdata string");
			e.printStackTrace();
		}
	}
	
	VxxNameValuePair[] getProperties() 
	{
		return m_properties;
	}
	
	public static void main(String[] args)
	{
		try
		{	
			String userData = "(PLATFORM=(osName=Windows  NT)  (osVersion=2.6)(agentVersion=8.1.7))";
		
			if (args.length > 0)
				userData = args[0];
		
			System.out.println("Using string: " + userData);
			VxxNameValuePair properties[] = new VdgTargetPropertiesParser(
				userData).getProperties();
			
			for (int i = 0; i < properties.length; i++)
				System.out.println(properties[i].name + " = " + properties[i].value);
				
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}	
	}
	
	
	/**
	 * Reads one token, maps it to a type, and returns whether it matches desiredToken; every other
	 * token, including TT_WORD, counts as TTYPE_STRING, and the text and type go to the optional
	 * one-element out arrays.
	 */
	private boolean  parse(StreamTokenizer st, int desiredToken, String []strVal, int []type ) throws IOException
	{
		int toktype = TTYPE_INVALID;
		String str = null;
		
		st.nextToken();
		switch(st.ttype)
		{
		case TTYPE_OPENBRACE:
		case TTYPE_CLOSEBRACE:
		case TTYPE_EQUALS:
			toktype = st.ttype;
			str = new  String (new char[] {(char)st.ttype} );
			break;
		case StreamTokenizer.TT_EOF:
			toktype = StreamTokenizer.TT_EOF;	
			break;
		default:
			toktype = TTYPE_STRING;
			str = st.sval;
			break;	
		}
		
		if (strVal != null)
			strVal[0] = str;
		if (type != null)
			type[0] = toktype;
			
		return desiredToken == toktype;		
	}	
	
	private boolean parseNVP(StreamTokenizer st, Vector outProps) throws ParseException, IOException
	{	
		boolean result = false;
		String propName = null, propValue = null;
		String[] strVal = new String[1];
		
		if(!parse(st,TTYPE_OPENBRACE,null,null))
		{
			// The token was not an opening bracket, so it is handed back for the caller, normally
			// the closing bracket that parseTnsEntry expects.
			st.pushBack();
			return result ;
		}	

		propName = null;
		propValue = null;
		parseWithException(st,TTYPE_STRING,strVal,null);
		propName = strVal[0];

		parseWithException(st,TTYPE_EQUALS,strVal,null);
				
		// With spaces as word characters the value token runs up to the closing bracket, so
		// "osName=Windows  NT)" yields "Windows  NT" with both spaces kept.
		st.wordChars(WSCHAR_START,WSCHAR_END);
		parseWithException(st,TTYPE_STRING,strVal,null);
		st.whitespaceChars(WSCHAR_START,WSCHAR_END);

		propValue = strVal[0];


		parseWithException(st,TTYPE_CLOSEBRACE,null,null);		

		// Values are limited to 4000 characters
		if (propValue != null && propValue.length() > 4000) 	{
			VxxtTRACE.out("Truncating the value of the property -" + propName + "- of length -" + propValue.length()
				+"- to 4000 characters.");
		
			propValue = propValue.substring(0,4000);
		}
		outProps.addElement( new VxxNameValuePair(propName, propValue ) );
		return true;		
	}

	private void parseNVPList(StreamTokenizer st, Vector outProps) throws ParseException, IOException
	{
		// Stops at the first token that is not an opening bracket; an empty list gives no
		// properties.
		while( parseNVP(st,outProps) )
		{

		}
	}	

	private void parseTnsEntry(StreamTokenizer st,Vector outProps) throws ParseException, IOException
	{
		// The outer name, such as PLATFORM, is checked but not stored; anything after the final
		// bracket fails the TT_EOF check.
		parseWithException(st,TTYPE_OPENBRACE,null,null);
		parseWithException(st,TTYPE_STRING,null,null);
		parseWithException(st,TTYPE_EQUALS,null,null);
		parseNVPList(st,outProps);
		parseWithException(st,TTYPE_CLOSEBRACE,null,null);
		parseWithException(st,StreamTokenizer.TT_EOF,null,null);
	}

	private void parseUserData() throws ParseException, IOException
	{
		StreamTokenizer st = new StreamTokenizer(new StringReader(m_userData));
		Vector outProps = new Vector();
		// resetSyntax clears the quote and number handling, so every printable character is either
		// a word character or one of the three ordinary characters.
		st.resetSyntax();
		st.wordChars('!','&');
		st.wordChars('\'','\'');
		st.wordChars('*','<');
		st.wordChars('>','\377'); 
		st.whitespaceChars(WSCHAR_START,WSCHAR_END);
		st.slashSlashComments(false);
		st.slashStarComments(false);
		st.ordinaryChar(TTYPE_OPENBRACE);
		st.ordinaryChar(TTYPE_CLOSEBRACE);
		st.ordinaryChar(TTYPE_EQUALS);
		
		parseTnsEntry(st,outProps);
		m_properties = new VxxNameValuePair[outProps.size()];
		outProps.copyInto(m_properties);
	}

	private boolean parseWithException(StreamTokenizer st, int desiredToken, String []strVal, int[]type) throws  ParseException, IOException 
	{
		if (!parse(st, desiredToken, strVal, type))
			throw new  ParseException((strVal == null? "" : strVal[0]),0);
		else
			return true;	
	}
}
