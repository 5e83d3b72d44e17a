/*
 * Reads the tnsnames.ora file located by VxxTnsNames with an OracleNVParser. I/O failures become
 * ServiceAliasException of type IO_ERROR, and parse failures become type SYNTAX_ERROR. Each call
 * parses the file again, so getAliases sees what addDBAlias has saved.
 */
package oracle.sysman.vxx.vxxTNS;

import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import oracle.mtg.migration.OracleNVParser;
import oracle.mtg.migration.OracleNVParserException;
import oracle.net.config.ServiceAliasException;
import oracle.sysman.vxx.VxxTnsNames;

/** The net service aliases of this machine's tnsnames.ora (see VxxTnsNames): read and added. */
public class TNSParser {
    public TNSParser() {
    }

    /**
     * Every public call starts here with a fresh parse; no parser is kept between calls.
     */
    private static OracleNVParser read() throws ServiceAliasException {
        try {
            return new OracleNVParser(new VxxTnsNames().getPath());
        } catch (IOException e) {
            throw new ServiceAliasException(ServiceAliasException.IO_ERROR, e.getMessage());
        } catch (OracleNVParserException e) {
            throw new ServiceAliasException(ServiceAliasException.SYNTAX_ERROR, e.getNLErrorMsg());
        }
    }

    /** The aliases, sorted. */
    public String[] getAliases() throws ServiceAliasException {
        String[] names = read().getNLPAllNames();
        Vector v = new Vector();
        // Null names are dropped first, because Arrays.sort would throw on them.
        for (int i = 0; i < names.length; i++)
            if (names[i] != null)
                v.addElement(names[i]);
        String[] aliases = new String[v.size()];
        v.copyInto(aliases);
        // Natural String order, so upper-case names sort before lower-case ones, for example
        // "Zeta" before "alpha".
        Arrays.sort(aliases);
        return aliases;
    }

    /** Adds (or replaces) the alias of a database at host:port with the given SID, and saves the file. */
    public void addDBAlias(String alias, String host, String port, String sid) throws ServiceAliasException {
        OracleNVParser parser = read();
        try {
            // For example, alias ORCL, host dbhost, port 1521 and sid ORCL give
            // ORCL=(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521)))(CONNECT_DATA=(SID=ORCL))).
            parser.addNLPListElement(alias + "=(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host
                    + ")(PORT=" + port + ")))(CONNECT_DATA=(SID=" + sid + ")))");
            // Writes the file; a failed write is reported as IO_ERROR below.
            parser.saveNLParams();
        } catch (OracleNVParserException e) {
            throw new ServiceAliasException(ServiceAliasException.SYNTAX_ERROR, e.getNLErrorMsg());
        } catch (IOException e) {
            throw new ServiceAliasException(ServiceAliasException.IO_ERROR, e.getMessage());
        }
    }
}
