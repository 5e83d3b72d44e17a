/*
 * Holds a named SQL statement text and fills its placeholders from a VdbParamList by plain text
 * substitution. It also has static helpers that quote values and build IN clauses. bindParams puts
 * a quoted value at each '?', and doSubs puts the raw value at each '%s'. In both methods,
 * parameters flagged by needsFix have their single quotes doubled instead.
 */
package oracle.sysman.vdb;

public class VdbSQLItem
{
	private String name;
	private String stmt;
    /**
     * Upper bound on values in one IN list; generateInClause starts a new OR'd list after this
     * many.
     */
    private static int MAXSQLITEMS=254;

	public VdbSQLItem(String name, String stmt)
	{
		this.name = name;
		this.stmt = stmt;
	}

	static public String addSingleQuotes( String inputStr )
	{
		if ( inputStr == null )
			return inputStr;
		String str = inputStr.trim();
		// Wraps only when the trimmed text lacks a quote at either end, so " abc " becomes 'abc'
		// and 'abc' comes back unchanged.
		if ( !str.startsWith("'") || !str.endsWith("'") )
			str = new StringBuffer("'").append(str).append("'").toString();
		return str;
	}


	public String bindParams(VdbParamList params)
	{
		String tmp =  new String(stmt);

		if (params == null)
			return tmp;
		StringBuffer sb = new StringBuffer();
		String s = new String("");		// temp string
		String p = "?";					// the 'search' parameter
		int fnd = 0; 					// found position
		int incr = 0; 					// incremental idx into params
		int st = 0;
		for (fnd=0; (fnd=tmp.indexOf(p,st)) != -1; ) {
			sb.append(tmp.substring(st,fnd));
			// Markers beyond the parameter count are dropped with nothing put in their place;
			// surplus parameters are ignored.
			if (incr < params.numParams()) {
				if( params.needsFix(incr) ) {
					sb.append(fixQuotes(params.getItem(incr)));
				} else {
					sb.append(addSingleQuotes(params.getItem(incr)));
				}
			}
			st = fnd+1;
			fnd=tmp.indexOf(p,st);
			incr++;
		}
		sb.append(tmp.substring(st));
		return sb.toString();

	}

	public String doSubs(VdbParamList params)
	{
		String tmp =  new String(stmt);

		if (params == null)
			return tmp;
		StringBuffer sb = new StringBuffer();
		String searchStr = new String("");		// temp string
		String p = "%s";					// the 'search' parameter
		int fnd = 0; 					// found position
		int incr = 0; 					// incremental idx into params
		int st = 0;
		for (fnd=0; (fnd=tmp.indexOf(p,st)) != -1; ) {
			sb.append(tmp.substring(st,fnd));
			if (incr < params.numParams()) {
				if( params.needsFix(incr) ) {
					sb.append(fixQuotes(params.getItem(incr)));
				} else {
					sb.append(params.getItem(incr));
				}
			}
			// Skip both characters of the %s marker.
			st = fnd+2;
			fnd=tmp.indexOf(p,st);
			incr++;
		}
		sb.append(tmp.substring(st));
		return sb.toString();

	}

	static public String fixQuotes( String inputStr )
	{
		if ( inputStr == null )
			return inputStr;
		final char SINGLE_QUOTE = '\'';
		StringBuffer sb = new StringBuffer();
		int st = 0;
		for ( int fnd = inputStr.indexOf( SINGLE_QUOTE, st ) ; fnd != -1 ;
			  fnd = inputStr.indexOf( SINGLE_QUOTE, st ) ) {
			// Each single quote becomes two, so O'Brien becomes O''Brien, the SQL literal escape.
			sb.append(inputStr.substring(st,fnd)).append("''");
			st = fnd+1;
		}
		sb.append(inputStr.substring(st));
		return sb.toString();
	}

    public static String generateInClause (String colname, String[] values )

    {
        int count = 0;
		int i = 0;

        // An empty array yields colname IN (NULL), without the outer parentheses used otherwise.
        if (values.length <= 0)

            return (colname + " IN (NULL)");

        StringBuffer sb = new StringBuffer ("( " + colname);

        sb.append(" IN (");

	// Emits chunks of at most MAXSQLITEMS quoted values; 300 values give ( col IN (254 values) OR
	// col IN (46 values) ).
	while (i < values.length)

	{

		while (i < values.length && count < MAXSQLITEMS) {

		      if (count != 0)

			  sb.append (", ");

        	      sb.append ("\'");

        	      sb.append (fixQuotes(values[i]));

        	      sb.append ("\'");

		      count++;

		      i++;

		}

		count=0;

		sb.append(")");

		if(i < values.length)  {

		  sb.append(" OR ");

		  sb.append(colname);

		  sb.append(" IN (");

		}

	}

        sb.append (" )");

        return sb.toString ();

    }



	public String getName()
	{
		return name;
	}

	public String getStatement()
	{
		return stmt;
	}
}
