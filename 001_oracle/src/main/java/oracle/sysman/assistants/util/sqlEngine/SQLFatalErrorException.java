package oracle.sysman.assistants.util.sqlEngine;

/** SQL*Plus reported an error the session cannot go on from. */
public class SQLFatalErrorException extends Exception {
    /**
     * Carries only the message text; no error code or cause is kept.
     */
    public SQLFatalErrorException(String msg) {
        super(msg);
    }
}
