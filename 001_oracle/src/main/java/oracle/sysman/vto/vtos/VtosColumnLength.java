package oracle.sysman.vto.vtos;

import java.util.StringTokenizer;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Allows the length portion of the length string to be parsed in the peferred
 * object. Also includes methods to retrieve the lengthunit and length.
 */
class VtosColumnLength

{
    private short  _length     = 0;
    private String _lengthUnit = "";

    public VtosColumnLength()
    {

    }

    public VtosColumnLength(String lengthText)
    {
        setColumnLength(lengthText);
    }

    public short getLength()
    {

        return _length;
    }

    public String getLengthUnit()
    {

        return _lengthUnit;
    }

    /**
     * @param dbobj
     *            - VboDBObject Database object used to check the database
     *            version and to query the default length semantics.
     */
    public static final String getNLSLengthSemantics(VboDBObject dbobj)
    {

        String statement = "";
        String lengthSemantics = "";

        try
        {
            // Check DB version to see if supports char/byte semantic
            if (dbobj.compareDBVersionTo("8.2") >= 0)
            {
                VdbSQLList sqllist = VtosSchemaSQLList.getInstance();

                statement = sqllist.getSQLItem("GetLengthSemantics").getStatement();
                
                VdbStringResultSet rs = new VdbStringResultSet(dbobj
                        .executeQuery(statement));

                if (rs.getNumRows() > 0)
                {
                    lengthSemantics = rs.getItem(0, 0);
                }                
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
        return lengthSemantics;
    }

    /**
     * Parses "<length> [<unit>]" split on spaces. "20 CHAR" gives 20 and CHAR, "20" gives 20 and
     * "", and tokens after the second are ignored.
     */
    public void setColumnLength(String lengthText)
    {

        // Reset first so that reusing the object never keeps values from earlier text.
        _length = 0;
        _lengthUnit = "";

        StringTokenizer st;

        int tokenPos = 0;

        String token1 = "";
        String token2 = "";
        Object tmpToken = null;

        st = new StringTokenizer(lengthText, " ");

        while (st.hasMoreTokens())
        {
            switch (tokenPos)
            {
            case 0: // Grab the length token
                token1 = st.nextToken();
                break;
            case 1: // Grab the lengthunit token
                token2 = st.nextToken();
                break;
            default:
                // If there are 3 or more tokens, this is invalid. Ignore
                // the incorrect format.
                tmpToken = st.nextToken();

            }
            tokenPos++;
        }
        try
        {
            // Empty or non-numeric text throws here, and the length then stays 0.
            _length = (new Integer(token1)).shortValue();
        }
        catch (NumberFormatException e)
        {
            // ignore the conversion error; the length stays 0
        }
        if (token2 != null)
        {
            _lengthUnit = token2;
        }
    }
}
