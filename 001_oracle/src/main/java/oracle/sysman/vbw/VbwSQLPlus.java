package oracle.sysman.vbw;

import oracle.sysman.vbo.VboDBObject;

/**
 * Remote interface of a SQL*Plus process run for a client.
 */
public interface VbwSQLPlus extends VboDBObject, VbwSQLPlusOperations
{
}
