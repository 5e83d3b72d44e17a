/*
 * Splits an event test output string into tokens. Whitespace separates tokens. A token that opens
 * with '{' runs to its matching '}', and one that opens with '"' runs to the next '"'; these
 * delimiters are dropped. For example, a {b c} "d e" yields a, then b c, then d e. Callers
 * alternate hasMoreElements and nextElement: the first reads one token ahead into preFetch, and
 * the second hands that token back before parsing any further.
 */
package oracle.sysman.vni;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VniEventTestResultTokenizer
{
	private String result = "";
	private int pos = 0;
	private int len = 0;
	/**
	 * Holds the token that hasMoreElements read ahead; null means nothing is buffered.
	 */
	private String preFetch = null;

	public VniEventTestResultTokenizer(String result)
	{
		super();

		if (result != null)
		{
			this.result = result;
		}
		this.len = this.result.length();
		skipSpaces();
	}

	public boolean hasMoreElements()
	{

		// If a token is already buffered, nextElement returns and clears it, and it is stored here
		// again, so calling this twice in a row does not skip a token.
		this.preFetch = nextElement();
		return (this.preFetch != null);
	}

	private String internalNextElement()
	{
		int start = this.pos;
		int curly = 0;
		boolean bQuote = false;
		int end = this.pos;
		boolean bBreak = false;

		if (this.pos >= this.len)
			return null;
		char c = this.result.charAt(this.pos);
		if (c == '{')
		{
			// curly counts the depth of nested braces, so {a {b} c} stays one token, a {b} c.
			curly = 1;
			start = ++this.pos;
		}
		else if (c == '\"')
		{
			bQuote = true;
			start = ++this.pos;
		}
		while (!bBreak && this.pos < this.len)
		{
			char cc = this.result.charAt(this.pos);
			switch (cc)
			{
			case '\"':
				if (bQuote)
				{
					bQuote = false;
					bBreak = true;
					end = this.pos;
				}
				break;

			case '{':
				if (curly > 0)
					curly++;
				break;

			case '}':
				if (curly > 0)
				{
					if (--curly == 0)
					{
						bBreak = true;
						end = this.pos;
					}
				}
				break;

			default:
				// Whitespace ends a token only when it is outside quotes and braces.
				if (!bQuote && curly == 0)
				{
					if (Character.isWhitespace(cc) == true)
					{
						bBreak = true;
						end = this.pos;
					}
				}
				break;
			}
			this.pos++;
		}

		// The input ran out before a closing delimiter or whitespace was found, so the rest of the
		// string becomes the token.
		if (!bBreak)
		{
			if (curly > 0)
			{
				VxxtTRACE.out("Braces not match", 4);
			}
			else if (bQuote)
			{
				VxxtTRACE.out("Quotes not match", 4);
			}
			else
			{
				VxxtTRACE.out("End of string is reached", 3);
			}
			end = this.pos;
		}
		String ret = null;
		// A '{' or '"' as the last character leaves start equal to end, so the token is an empty
		// string rather than null.
		if (start <= end)
		{
			ret = this.result.substring(start, end);
		}
		// Leaves pos on the first character of the next token, or at len, where the next call
		// returns null.
		skipSpaces();
		return ret;
	}

	public static void main(String[] args)
	{
		if (args.length <= 0)
		{
			System.out.println("Usage: java VniEventResultTokenizer \"<string>\"");
			System.out
				.println("Please note that <string> should be enclosed by double quotes.");
			System.exit(1);
		}

		System.out.println("args[0]=" + args[0]);
		VniEventTestResultTokenizer parser = new VniEventTestResultTokenizer(
			args[0]);
		int idx = 0;
		while (parser.hasMoreElements())
		{
			String token = parser.nextElement();
			System.out.println("token[" + idx + "]=" + "|" + token + "|");
			idx++;
		}
	}

	public String nextElement()
	{
		String tok = null;
		if (this.preFetch != null)
		{
			tok = this.preFetch;
			this.preFetch = null;
		}
		else
		{
			tok = internalNextElement();
		}
		return tok;
	}

	private void skipSpaces()
	{
		while (this.pos < this.len
			&& Character.isWhitespace(this.result.charAt(this.pos)))
			this.pos++;
	}
}
