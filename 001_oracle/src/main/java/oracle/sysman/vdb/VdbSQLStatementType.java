package oracle.sysman.vdb;

import java.io.EOFException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StreamTokenizer;

import oracle.sysman.vxx.VxxSQLScriptReader;

/** Base class for SQL statement types
 */
abstract class VdbSQLStatementType {
  
  /** 
   * The database statement that can be used to process the extracted
   * SQL statement.
   */
  protected VdbStatement m_statement;
  
  /**
   * Set by setSQLStatement; null until a subclass stores the extracted text.
   */
  private String m_sqlStatement;

  /** Debug tracing switches. */
  protected final static boolean TRACE_EXECUTION = false;  
  protected final static boolean TRACE_TYPES = false;
  protected final static boolean TRACE_TOKENS  = false;
  
  /** Cancels this statement, if it is currently being executed.
   * Errors are ignored.
   */
  public void cancel() {
    // Nothing to cancel when no database statement was created, e.g. when SQL execution is off.
    if (m_statement != null) {
      try {
        m_statement.cancel();
      }
      catch (final VdbSQLException ex) {
      }
      catch (final VdbLostConnectionException ex) {
      }
    }
  }
  
  /** Closes this statement so it can be garbage collected.
   * Errors are ignored.
   */
  public void close() {
    if (m_statement != null) {
      try {
        m_statement.close();
      }
      catch (final VdbSQLException ex) {
      }  
      catch (final VdbLostConnectionException ex) {
      }
    }
  }

  /** Abstract method that concrete classes implement to execute the statement type they 
   * represent. 
   * 
   * @param conn
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   */
  abstract void execute(final VdbAutoCommitSession conn) throws VdbSQLException, VdbLostConnectionException ;
  
  /**
   * Does an abstract extract of a complete SQL statement from the input stream 
   * for this type of SQL statement.
   *
   * @param stream
   * @throws IOException
   */
  abstract void extractSQLStatement(final VxxSQLScriptReader stream) 
    throws IOException;

  /**
   * Reads through stream until the terminating semi-colon is found on the SQL statement
   * currently being scanned.  Comments and quoting is respected and will be ignored 
   * in terms of finding the semi-colon.
   *
   * @param stream the stream of characters from which the statement is being extracted.
   *
   * @throws IOException if an I/O error is encountered.
   */
  protected void findTerminatingSemicolon(final VxxSQLScriptReader stream)
    throws IOException { 
    findTerminator(stream, ';');
  }
  
  /** Reads through stream until the terminating "/" is found.
   * @param stream the stream to read
   * @throws IOException
   */
  protected void findTerminatingSlash(final VxxSQLScriptReader stream) throws IOException {
    findTerminator(stream, '/');
  }
  
  /**
   * Reads the input stream looking for the terminating char. 
   * When the terminating char is found, this method ends.
   * 
   * @param stream the stream to read.
   * @param terminator the terminator being searched for.
   * @throws IOException
   */
  private void findTerminator(final VxxSQLScriptReader stream, final char terminator) throws IOException {
  
    boolean isInsideSingleQuotes = false;
    boolean isInsideDoubleQuotes = false;
    boolean isPreviousSlashClue = false;
    boolean done = false;
    
    boolean isInsideComment = false;
    int tokenCount = 0;
    // Reads straight from the script reader, so tokens consumed here are also captured in its
    // saved text.
    final StreamTokenizer tokenizer = new StreamTokenizer(stream);

    // Start with a clean slate
    tokenizer.resetSyntax();
    // End of line is significant, as it ends "--" comments
    tokenizer.eolIsSignificant(true);
    // Hyphens form words, so "--" comments can be noticed
    tokenizer.wordChars('-', '-');
    // Quotes, blanks and terminators are returned as single characters
    tokenizer.ordinaryChar('\"');
    tokenizer.ordinaryChar('\'');
    tokenizer.ordinaryChar(' ');
    tokenizer.ordinaryChar('\t');
    tokenizer.ordinaryChar(';');
    // Slash-star comments are skipped by the tokenizer itself; only "--" comments are tracked by
    // hand.
    tokenizer.slashStarComments(true);
    // The forward slash can also be used as a terminator to a SQL stmt.
    tokenizer.slashSlashComments(false);
    // Turned back to ordinary after the comment settings, so a lone '/' reaches the switch as a
    // terminator candidate.
    tokenizer.ordinaryChar('/');
   
    while (!done) {
      
      tokenCount++;
      final int charTestedFor = tokenizer.nextToken();
      switch (charTestedFor) {
        case StreamTokenizer.TT_EOF: 
          // Reaching EOF before the terminator ends the script; executeScript treats this
          // EOFException as normal end.
          throw new EOFException(); 
        case StreamTokenizer.TT_EOL: 
          // A line end always closes a "--" comment, even one that contains a quote.
          isInsideComment = false; 
          break;
        case '\"':
          // Quotes will escape semicolons.
          isPreviousSlashClue = false;
          if (!isInsideComment && !isInsideSingleQuotes) {
            isInsideDoubleQuotes = !isInsideDoubleQuotes; 
          }
          break;
        case '\'':
          // Single quotes escape everything else.
          isPreviousSlashClue = false;
          if (!isInsideComment && !isInsideDoubleQuotes) {
            isInsideSingleQuotes = !isInsideSingleQuotes; 
          }
          break;
        case '/': { 
          // A forward slash that follows an unquoted semicolon, with only
          // whitespace between them, ends the statement
          if ((terminator == '/') && !isInsideComment && isPreviousSlashClue) {
            done = true;
          } else {
            isPreviousSlashClue = false;
          }
          break;
        }
        case ';':
          // if there is an unquoted semi-colon, then 
          // stop scanning!
          // Inside comments, or quotes, it is okay to bypass terminating
          if (!isInsideComment && 
              !isInsideSingleQuotes && !isInsideDoubleQuotes 
          ) {    
            if (terminator == ';') {
              done = true;
            } 
            // When looking for '/', a slash may now end the statement
            else if (terminator == '/') {
              isPreviousSlashClue = true;
            }
          }
          break;
        case StreamTokenizer.TT_WORD:
          isPreviousSlashClue = false;
          // Watch for "--" style comments
          if (!isInsideSingleQuotes && !isInsideDoubleQuotes &&
              !isInsideComment   // already inside a comment, ignore
              && tokenizer.sval.startsWith("--")) {
            isInsideComment = true;
          }
          break;
        default:
          if (!isInsideComment) {
            // Whitespace keeps a pending ';' clue alive so a slash on the next line can still end
            // the statement.
            if (!Character.isWhitespace((char)charTestedFor)) {
              isPreviousSlashClue = false;
            }
          }
          break;
      }
      
    }
  }

  /**
   * Gets the SQL statement extracted from the script stream. This can only
   * be called after extractSQLStatement.
   *
   * @return the extracted SQL statement.
   */
  String getSQLStatement() {
    return m_sqlStatement;
  }
  
  /** 
   * Factory method that determines the type of SQL statement about to be 
   * read, and returns it.
   * 
   * @param stream the stream to read.
   * @param error where statement types report errors.
   * @return the statement type, or null if it could not be identified.
   * @throws IOException
   */
  static VdbSQLStatementType getSQLStatementType(final VxxSQLScriptReader stream, final PrintWriter error) 
    throws IOException {
    
    final StreamTokenizer tokenizer = new StreamTokenizer(stream);

    tokenizer.slashStarComments(true);
    tokenizer.slashSlashComments(false);
    
    tokenizer.eolIsSignificant(false);
    // Numbers are read as words, not parsed as doubles, so identifiers such as "T1" or "a.b" stay
    // whole.
    tokenizer.ordinaryChars('0', '9');
    tokenizer.wordChars('0', '9');
    tokenizer.wordChars('.', '.');

    tokenizer.wordChars('@', '@');
    tokenizer.wordChars('_', '_');
    tokenizer.wordChars('#', '#');
    tokenizer.wordChars('$', '$');
    tokenizer.wordChars('%', '%');
    tokenizer.wordChars('/', '/');
    
    tokenizer.ordinaryChar('\"');
    tokenizer.ordinaryChar('\'');
    tokenizer.ordinaryChars('(', ')');
    tokenizer.ordinaryChar('=');
    tokenizer.ordinaryChar('+');
    tokenizer.ordinaryChar('-');
    tokenizer.ordinaryChar('*');
    tokenizer.ordinaryChar('/');
    tokenizer.ordinaryChar('|');
    tokenizer.ordinaryChar('<');
    tokenizer.ordinaryChar('>');
    tokenizer.ordinaryChar('!');
    tokenizer.ordinaryChar(';');

    boolean isInsideSingleQuotes = false;
    boolean isInsideDoubleQuotes = false;
    boolean isPreviousTokenCreate = false;
    boolean isClueSearchDone = false;
    
    final int tokenMax = 15;
    int tokenCount = 0;
    VdbSQLStatementType statementType = null;
    // Only the first 15 tokens are examined; if none identifies the type, null is returned unless
    // CREATE was seen.
    while (++tokenCount <= tokenMax) {
      final int charTestedFor = tokenizer.nextToken();
      switch (charTestedFor) {
        case StreamTokenizer.TT_EOF: {
          throw new EOFException();
        }
        case '\"':
          // Quotes will escape semicolons.
          if (!isInsideSingleQuotes) {
            isInsideDoubleQuotes = !isInsideDoubleQuotes; 
          }
          break;
        case '\'':
          // Single quotes escape everything else
          if (!isInsideDoubleQuotes) {
            isInsideSingleQuotes = !isInsideSingleQuotes; 
          }
          break;
        case StreamTokenizer.TT_WORD: {
          // Text is okay, if we are inside a ' or a ", otherwise
          // it is used to clue us in as to what type of SQL statement we are.
          if (!isInsideSingleQuotes && !isInsideDoubleQuotes) {
            
            // Ignore case when matching tokens
            final String tokenUC = tokenizer.sval.toUpperCase();
            
            // The first word identifies the statement, except for CREATE,
            // which needs one of the following words.
            if (tokenCount == 1) {
              if (isStartDMLToken(tokenUC)) {
                statementType = new VdbDMLStatement();
              }
              else if (tokenUC.equals("BEGIN")) {
                statementType = new VdbBeginBlockStatement();
              }
              else if (tokenUC.equals("DECLARE")) {
                statementType = new VdbBeginBlockStatement();
              }
              else if (tokenUC.equals("DELETE")) { 
                statementType = new VdbDeleteStatement(error);
              }
              else if (tokenUC.equals("COMMIT")) {
                statementType = new VdbCommitStatement();
              }
              else if (tokenUC.equals("ROLLBACK")) {
                statementType = new VdbRollbackStatement();
              }
              else if (tokenUC.equals("CREATE")) {
                isPreviousTokenCreate = true;
              }
              else if (tokenUC.equals("DROP")) {
                statementType = new VdbDropStatement(error);
              }
              // Default case - catches other DDL statements
              else {
                statementType = new VdbDDLStatement();
              }
            } 
            else if ((tokenCount < 5) && isPreviousTokenCreate) {
              if (isPLSQLToken(tokenUC)) {
                statementType = new VdbPLSQLStatement();   
              }
            }
            else {
              // Any other word ends the search for a clue
              isClueSearchDone = true;
            }
          }
          break;
        }
      }
      if (statementType != null || isClueSearchDone) {
        break;
      }
    }
    // A CREATE with no PL/SQL keyword nearby, e.g. "CREATE TABLE", is treated as plain DDL.
    if (isPreviousTokenCreate && (statementType == null)) {
      statementType = new VdbDDLStatement();
    }
    
    return statementType;
  }
  
  private static boolean isPLSQLToken(final String token) {
    return (
      token.equals("PROCEDURE") ||
      token.equals("PACKAGE") || token.equals("FUNCTION") ||
      token.equals("BODY") || token.equals("TRIGGER") ||
      token.equals("TYPE")
    );
  }
  
  /**
   * Returns true when the token can indicate the beginning of DML such that a
   * DML statement can be created.
   *
   * @param s
   * @return true for INSERT or UPDATE, in any case.
   */
  private static boolean isStartDMLToken(final String s) {
    return s.equalsIgnoreCase("INSERT") || s.equalsIgnoreCase("UPDATE");
  }
    
  /**
   * Takes the string currently being saved and stores it as a "cleaned-up"
   * SQL string that is suitable to pass to the database.
   *
   * It trims the string and removes its last character (the statement
   * terminator) and leaves the rest of the string alone.
   *
   * @param stream the reader holding the saved string.
   */
  protected void setCleanedSQLString(final VxxSQLScriptReader stream) {
    // Trimming first makes the last character the terminator, e.g. "DROP TABLE t;\n" becomes "DROP
    // TABLE t"; an empty saved string would make substring throw.
    final String s = stream.getSavedString().trim();
    
    setSQLStatement(s.substring(0, s.length()-1));
  }
  
  /**
   * Saves the parsed SQL statement <b>as is</b>, and does not alter it in any way,
   * such as case.
   *
   * @param sql
   */
  void setSQLStatement(final String sql) {
    m_sqlStatement = sql;
  }

}
