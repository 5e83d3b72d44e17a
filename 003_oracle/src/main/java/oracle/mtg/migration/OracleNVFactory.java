/*
 * createNVPair resets the shared s and pos fields, then parse reads one pair by recursive descent,
 * calling itself for each '(' that follows an '='. Text left after the outer ')' or any syntax
 * slip throws NL0100. Parse state lives in fields, so one instance parses one text at a time.
 */
package oracle.mtg.migration;

/**
 * Builds OracleNVPair objects from (NAME=value) text; a backslash keeps the next character
 * as plain text of the value.
 */
public class OracleNVFactory {
	private String s;
	private int pos;

	public OracleNVPair createNVPair(String text) throws OracleNVParserException {
		s = text;
		pos = 0;
		skip();
		OracleNVPair p = parse();
		skip();
		if (pos != s.length()) throw new OracleNVParserException(OracleNVParserException.NL0100);
		return p;
	}

	private void skip() {
		while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
	}

	private OracleNVPair parse() throws OracleNVParserException {
		if (pos >= s.length() || s.charAt(pos) != '(') throw new OracleNVParserException(OracleNVParserException.NL0100);
		// The name runs to the first '=' after pos, so (A(B=1)) yields the name A(B and is
		// rejected below.
		int eq = s.indexOf('=', pos);
		if (eq < 0) throw new OracleNVParserException(OracleNVParserException.NL0100);
		String name = s.substring(pos + 1, eq).trim();
		if (name.length() == 0 || name.indexOf('(') >= 0 || name.indexOf(')') >= 0)
			throw new OracleNVParserException(OracleNVParserException.NL0100);
		OracleNVPair p = new OracleNVPair(name);
		pos = eq + 1;
		skip();
		if (pos < s.length() && s.charAt(pos) == '(') {
			while (pos < s.length() && s.charAt(pos) == '(') {
				p.addListElement(parse());
				skip();
			}
		} else {
			int start = pos;
			while (pos < s.length() && s.charAt(pos) != ')') {
				char c = s.charAt(pos);
				// A trailing backslash can push pos past the end, hence the Math.min below.
				if (c == '\\') pos++;
				else if (c == '(' || c == '=') throw new OracleNVParserException(OracleNVParserException.NL0100);
				pos++;
			}
			String atom = s.substring(start, Math.min(pos, s.length())).trim();
			if (atom.length() > 0) p.setAtom(atom);
		}
		if (pos >= s.length() || s.charAt(pos) != ')') throw new OracleNVParserException(OracleNVParserException.NL0100);
		pos++;
		return p;
	}
}
