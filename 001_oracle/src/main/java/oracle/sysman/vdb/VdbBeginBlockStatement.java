package oracle.sysman.vdb;

import java.io.IOException;

import oracle.sysman.vxx.VxxSQLScriptReader;

class VdbBeginBlockStatement extends VdbDMLStatement
{

    /**
        Extract the SQL statement from the file.
        Handles PL/SQL blocks.
        @param parser the script reader to read the statement from
    */
    void extractSQLStatement( VxxSQLScriptReader parser ) throws IOException
    {
        // The statement ends at a terminating slash rather than a semicolon, because the PL/SQL
        // block itself contains semicolons.
        findTerminatingSlash(parser);
        setCleanedSQLString(parser);
    }

}
