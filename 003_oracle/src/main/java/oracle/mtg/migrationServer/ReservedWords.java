/*
 * Answers whether a given word belongs to one of two fixed word sets, one checked by
 * isReservedWord and the other by isKeyWord. The constructor builds both sets as Hashtables in
 * which each word is stored as both key and value. Each lookup asks its table for the word and
 * treats any non-null result as membership. The tables are filled once per instance and never
 * changed afterwards, so the two checks can be called in any order and any number of times after
 * construction.
 */
package oracle.mtg.migrationServer;

import java.util.Hashtable;

/**
 * Each instance holds its own pair of tables, so creating several instances repeats the whole
 * fill; one instance can be kept and reused for every check.
 */
public class ReservedWords
{
  /**
   * wordList backs isReservedWord and keyList backs isKeyWord. Both are raw Hashtables whose
   * upper-case string keys map to an identical string, so only the presence of a key matters and
   * the stored value carries no extra information.
   */
  Hashtable wordList, keyList;

  /**
   * Fills both tables completely before returning, so every lookup on a constructed instance sees
   * the full lists; nothing else in this class adds or removes entries.
   */
  public ReservedWords()
  {
    // Hashtable rejects null keys, so passing null to either check throws NullPointerException
    // rather than returning false.
    wordList =new Hashtable();
    keyList = new Hashtable();

    // Entries for isReservedWord. Every key is upper case and matching is exact, so a caller must
    // upper-case a word first: "SELECT" is found, but "select" and "Select" are not.
    wordList.put("ACCESS" , "ACCESS");
    wordList.put("AUDIT" , "AUDIT");
    wordList.put("COMPRESS" , "COMPRESS");
    wordList.put("DESC" , "DESC");
    wordList.put("ADD" , "ADD");
    wordList.put("BETWEEN" , "BETWEEN");
    wordList.put("CONNECT" , "CONNECT");
    wordList.put("DISTINCT" , "DISTINCT");
    wordList.put("ALL" , "ALL");
    wordList.put("BY" , "BY");
    wordList.put("CREATE" , "CREATE");
    wordList.put("DROP" , "DROP");
    wordList.put("ALTER" , "ALTER");
    wordList.put("CHAR" , "CHAR");
    wordList.put("CURRENT" , "CURRENT");
    wordList.put("ELSE" , "ELSE");
    wordList.put("AND" , "AND");
    wordList.put("CHECK" , "CHECK");
    wordList.put("DATE" , "DATE");
    wordList.put("EXCLUSIVE" , "EXCLUSIVE");
    wordList.put("ANY" , "ANY");
    wordList.put("CLUSTER" , "CLUSTER");
    wordList.put("DECIMAL" , "DECIMAL");
    wordList.put("EXISTS" , "EXISTS");
    wordList.put("AS" , "AS");
    wordList.put("COLUMN" , "COLUMN");
    wordList.put("DEFAULT" , "DEFAULT");
    wordList.put("FILE" , "FILE");
    wordList.put("ASC" , "ASC");
    wordList.put("COMMENT" , "COMMENT");
    wordList.put("DELETE" , "DELETE");
    wordList.put("FLOAT" , "FLOAT");
    wordList.put("FOR" , "FOR");
    wordList.put("LONG" , "LONG");
    wordList.put("PCTFREE" , "PCTFREE");
    wordList.put("SUCCESSFUL" , "SUCCESSFUL");
    wordList.put("FROM" , "FROM");
    wordList.put("MAXEXTENTS" , "MAXEXTENTS");
    wordList.put("PRIOR" , "PRIOR");
    wordList.put("SYNONYM" , "SYNONYM");
    wordList.put("GRANT" , "GRANT");
    wordList.put("MINUS" , "MINUS");
    wordList.put("PRIVILEGES" , "PRIVILEGES");
    wordList.put("SYSDATE" , "SYSDATE");
    wordList.put("GROUP" , "GROUP");
    wordList.put("MODE" , "MODE");
    wordList.put("PUBLIC" , "PUBLIC");
    wordList.put("TABLE" , "TABLE");
    wordList.put("HAVING" , "HAVING");
    wordList.put("MODIFY" , "MODIFY");
    wordList.put("RAW" , "RAW");
    wordList.put("THEN" , "THEN");
    wordList.put("IDENTIFIED" , "IDENTIFIED");
    wordList.put("NETWORK" , "NETWORK");
    wordList.put("RENAME" , "RENAME");
    wordList.put("TO" , "TO");
    wordList.put("IMMEDIATE" , "IMMEDIATE");
    wordList.put("NOAUDIT" , "NOAUDIT");
    wordList.put("RESOURCE" , "RESOURCE");
    wordList.put("TRIGGER" , "TRIGGER");
    wordList.put("IN" , "IN");
    wordList.put("NOCOMPRESS" , "NOCOMPRESS");
    wordList.put("REVOKE" , "REVOKE");
    wordList.put("UID", "UID");
    wordList.put("INCREMENT" , "INCREMENT");
    wordList.put("NOT" , "NOT");
    wordList.put("ROW" , "ROW");
    wordList.put("UNION" , "UNION");
    wordList.put("INDEX" , "INDEX");
    wordList.put("NOWAIT" , "NOWAIT");
    wordList.put("ROWID" , "ROWID");
    wordList.put("UNIQUE" , "UNIQUE");
    wordList.put("INITIAL" , "INITIAL");
    wordList.put("NULL" , "NULL");
    wordList.put("ROWNUM" , "ROWNUM");
    wordList.put("UPDATE" , "UPDATE");
    wordList.put("INSERT" , "INSERT");
    wordList.put("NUMBER" , "NUMBER");
    wordList.put("ROWS" , "ROWS");
    wordList.put("USER" , "USER");
    wordList.put("INTEGER" , "INTEGER");
    wordList.put("OF" , "OF");
    wordList.put("SELECT" , "SELECT");
    wordList.put("VALIDATE" , "VALIDATE");
    wordList.put("INTERSECT" , "INTERSECT");
    wordList.put("OFFLINE" , "OFFLINE");
    wordList.put("SESSION" , "SESSION");
    wordList.put("VALUES" , "VALUES");
    wordList.put("INTO" , "INTO");
    wordList.put("ON" , "ON");
    wordList.put("SET" , "SET");
    wordList.put("VARCHAR" , "VARCHAR");
    wordList.put("IS" , "IS");
    wordList.put("ONLINE" , "ONLINE");
    wordList.put("SHARE" , "SHARE");
    wordList.put("VARCHAR2" , "VARCHAR2");
    wordList.put("LEVEL" , "LEVEL");
    wordList.put("OPTION" , "OPTION");
    wordList.put("SIZE", "SIZE");
    wordList.put("VIEW" , "VIEW");
    wordList.put("LIKE" , "LIKE");
    wordList.put("OR" , "OR");
    wordList.put("SMALLINT" , "SMALLINT");
    wordList.put("WHENEVER" , "WHENEVER");
    wordList.put("LOCK" , "LOCK");
    wordList.put("ORDER" , "ORDER");
    wordList.put("START" , "START");
    wordList.put("WHERE" , "WHERE");
    wordList.put("WITH" , "WITH");
    wordList.put("MLSLABEL" , "MLSLABEL");
    wordList.put("NOAUDIT" , "NOAUDIT");
    wordList.put("ROWLABEL" , "ROWLABEL");

    // Entries for isKeyWord, kept in a separate table so a caller can tell the two categories
    // apart. A word placed only here, such as "BEGIN", makes isKeyWord true while isReservedWord
    // stays false. These keys are upper case as well, including those with underscores such as
    // "PLS_INTEGER".
    keyList.put("ABORT" , "ABORT");
    keyList.put("ACCEPT" , "ACCEPT");
    keyList.put("ARRAY" , "ARRAY");
    keyList.put("ARRAYLEN" , "ARRAYLEN");
    keyList.put("ASSERT" , "ASSERT");
    keyList.put("ASSIGN" , "ASSIGN");
    keyList.put("AT" , "AT");
    keyList.put("AUTHORIZATION" , "AUTHORIZATION");
    keyList.put("AVG" , "AVG");
    keyList.put("BASE_TABLE" , "BASE_TABLE");
    keyList.put("BEGIN" , "BEGIN");
    keyList.put("BINARY_INTEGER" , "BINARY_INTEGER");
    keyList.put("BODY" , "BODY");
    keyList.put("BOOLEAN" , "BOOLEAN");
    keyList.put("CASE" , "CASE");
    keyList.put("CHAR_BASE" , "CHAR_BASE");
    keyList.put("CLOSE" , "CLOSE");
    keyList.put("CLUSTERS" , "CLUSTERS");
    keyList.put("COLAUTH" , "COLAUTH");
    keyList.put("COLUMNS" , "COLUMNS");
    keyList.put("COMMIT" , "COMMIT");
    keyList.put("CONSTANT" , "CONSTANT");
    keyList.put("CRASH" , "CRASH");
    keyList.put("CURRVAL" , "CURRVAL");
    keyList.put("CURSOR" , "CURSOR");
    keyList.put("DATABASE" , "DATABASE");
    keyList.put("DATA_BASE" , "DATA_BASE");
    keyList.put("DBA", "DBA");
    keyList.put("DEBUGOFF" , "DEBUGOFF");
    keyList.put("DEBUGON" , "DEBUGON");
    keyList.put("DECLARE" , "DECLARE");
    keyList.put("DEFINTION" , "DEFINTION");
    keyList.put("DELAY" , "DELAY");
    keyList.put("DIGITS" , "DIGITS");
    keyList.put("DISPOSE" , "DISPOSE");
    keyList.put("DO" , "DO");
    keyList.put("ELSIF" , "ELSIF");
    keyList.put("END" , "END");
    keyList.put("ENTRY" , "ENTRY");
    keyList.put("EXCEPTION" , "EXCEPTION");
    keyList.put("EXCEPTION_INIT" , "EXCEPTION_INIT");
    keyList.put("EXIT" , "EXIT");
    keyList.put("FALSE" , "FALSE");
    keyList.put("FETCH" , "FETCH");
    keyList.put("FORM" , "FORM");
    keyList.put("FUNCTION" , "FUNCTION");
    keyList.put("GENERIC" , "GENERIC");
    keyList.put("GOTO" , "GOTO");
    keyList.put("IF" , "IF");
    keyList.put("INDEXES" , "INDEXES");
    keyList.put("INDICATOR" , "INDICATOR");
    keyList.put("INTERFACE" , "INTERFACE");
    keyList.put("LENGTH" , "LENGTH");
    keyList.put("LIMITED" , "LIMITED");
    keyList.put("LOOP" , "LOOP");
    keyList.put("MAX" , "MAX");
    keyList.put("MIN" , "MIN");
    keyList.put("MOD" , "MOD");
    keyList.put("NATURAL" , "NATURAL");
    keyList.put("NATURALN" , "NATURALN");
    keyList.put("NEW" , "NEW");
    keyList.put("NEXTVAL" , "NEXTVAL");
    keyList.put("NUMBER_BASE" , "NUMBER_BASE");
    keyList.put("OPEN" , "OPEN");
    keyList.put("OTHERS"  ,"OTHERS");
    keyList.put("OUT" , "OUT");
    keyList.put("PACKAGE" , "PACKAGE");
    keyList.put("PARTITION" , "PARTITION");
    keyList.put("PLS_INTEGER" , "PLS_INTEGER");
    keyList.put("POSITIVE" , "POSITIVE");
    keyList.put("POSITIVEN" , "POSITIVEN");
    keyList.put("PRAGMA" , "PRAGMA");
    keyList.put("PRIVATE" , "PRIVATE");
    keyList.put("PROCEDURE" , "PROCEDURE");
    keyList.put("RAISE" , "RAISE");
    keyList.put("RANGE" , "RANGE");
    keyList.put("REAL" , "REAL");
    keyList.put("RECORD" , "RECORD");
    keyList.put("REF" , "REF");
    keyList.put("RELEASE" , "RELEASE");
    keyList.put("REMR" , "REMR");
    keyList.put("RETURN" , "RETURN");
    keyList.put("REVERSE" , "REVERSE");
    keyList.put("ROLLBACK" , "ROLLBACK");
    keyList.put("ROWTYPE" , "ROWTYPE");
    keyList.put("RUN" , "RUN");
    keyList.put("SAVEPOINT" , "SAVEPOINT");
    keyList.put("SCHEMA" , "SCHEMA");
    keyList.put("SEPERATE" , "SEPERATE");
    keyList.put("SIGNTYPE" , "SIGNTYPE");
    keyList.put("SPACE" , "SPACE");
    keyList.put("SQL" , "SQL");
    keyList.put("SQLCODE" , "SQLCODE");
    keyList.put("SQLERRM" , "SQLERRM");
    keyList.put("STATEMENT" , "STATEMENT");
    keyList.put("STDDEV" , "STDDEV");
    keyList.put("SUBTYPE" , "SUBTYPE");
    keyList.put("SUM" , "SUM");
    keyList.put("TABAUTH" , "TABAUTH");
    keyList.put("TABLES" , "TABLES");
    keyList.put("TASK" , "TASK");
    keyList.put("TERMINATE" , "TERMINATE");
    keyList.put("TRUE" , "TRUE");
    keyList.put("TYPE" , "TYPE");
    keyList.put("USE" , "USE");
    keyList.put("VARIANCE" , "VARIANCE");
    keyList.put("VIEWS" , "VIEWS");
    keyList.put("WHEN" , "WHEN");
    keyList.put("WHILE" , "WHILE");
    keyList.put("WORK" , "WORK");
    keyList.put("WRITE" , "WRITE");
    keyList.put("XOR" , "XOR");
  }

  /**
   * Returns true only when the exact string is a key in wordList. Substrings and near matches do
   * not count, so "SELECTED" and " SELECT" with a leading space are both false. The result says
   * nothing about keyList, so a caller that wants either category must call both methods.
   */
  public boolean isReservedWord(String reservedWord)
  {
    String test;

    // The cast to String matches every stored value, since the constructor stores only Strings. A
    // missing word makes get return null, which is the case the test below turns into false.
    test = (String) wordList.get(reservedWord);

    // The stored value is never compared with the argument; the presence of the key alone decides
    // the answer. For "DROP", get returns "DROP" and the method returns true.
    if (test != null)
    {
      return true;
    }else
    {
      return false;
    }
  }

  /**
   * Same lookup as isReservedWord but against keyList. For example, "COMMIT" returns true here
   * while isReservedWord("COMMIT") returns false, and "TABLE" behaves the other way round.
   */
  public boolean isKeyWord(String keyWord)
  {
    String test;

    // Matching is case-sensitive here too, so "loop" misses while "LOOP" hits.
    test = (String) keyList.get(keyWord);

    if (test != null)
    {
      return true;
    }else
    {
      return false;
    }
  }
}
