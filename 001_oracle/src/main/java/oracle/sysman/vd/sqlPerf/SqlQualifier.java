package oracle.sysman.vd.sqlPerf;

import java.util.Vector;

import oracle.qsma.QsmaException;
import oracle.qsma.QsmaParserCallback;
import oracle.qsma.QsmaSql;
import oracle.qsma.QsmaSqlEntity;
import oracle.qsma.QsmaSqlFunctionRef;
import oracle.qsma.QsmaSqlTableRef;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.adapt.VetoableFeature;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;

/**
 * Finds table and function references without an owner in a statement. It chooses a schema for
 * them, either by current-schema switching or by rewriting the SQL text with that owner.
 */
public class SqlQualifier extends ScopedObject {
    public final static int FORMAT_SQL_LEFT_MARGIN = 0;
    public final static int FORMAT_SQL_RIGHT_MARGIN = 79;

    // Write permissions...
    private boolean m_rewriteSql = true;

    // List of ambiguous references...
    private Vector  m_ambiguousObjects = null;

    // SQL text...
    private String m_rawSqlText = null;

    // SQL parser...
    private QsmaSql m_sqlParser = null;

    // Possible owners of the ambiguous objects in this SQL...
    private Vector  m_users = null;

    /**
     * Copies the SQL text from the scope at construction, so later changes to the scope's text are
     * not seen unless setRawSqlText is called.
     */
    public SqlQualifier(Scope s) throws InternalException {
        // Use the base class constructor...
        super(s);

        // Initialize the raw SQL text...
        m_rawSqlText = s.getSqlText();
    
    }

    public boolean allowSqlRewrite() {
        return (m_rewriteSql);

    }

    public void allowSqlRewrite(boolean rewriteSql) {
        m_rewriteSql = rewriteSql;

    }

    /**
     * Builds m_users as the owners common to every ambiguous object. For example, owners {A,B} and
     * {B,C} give {B}. With one object, its owner list is used as is. m_ambiguousObjects must
     * already be filled by isSqlAmbiguous.
     */
    private void determinePossibleUsers(FeatureDeterminant determinant) throws Exception {
        // Associations of users to table and function calls...
        Vector owners = new Vector(5);

        // Walk through the list of ambiguous objects...
        for (int index = 0; index < m_ambiguousObjects.size(); index++) {
            // Extract this object...
            QsmaSqlEntity element = (QsmaSqlEntity)m_ambiguousObjects.elementAt(index);

            // Initialize the list of users who own this object...
            Vector objectOwners = ((DataDictionaryRegistry)
                getDataDictionaryRegistry()).fromRefOwners(
                determinant, element.getName());

            // Status...
            TraceUtility.debug("Number of owners for " + element.getName() + ": " +
                               objectOwners.size());

            // Record the owners of this object...
            owners.addElement(objectOwners);
            
        }// for

        // Determine if we found only one possible owner...
        if (owners.size() == 1) {
            // Possible users has been found...
            m_users = (Vector)owners.elementAt(0);

        } else if (owners.size() > 1) {
            // Allocate possible users...
            m_users = new Vector(5);

            // Extract the vector of possible owners for the first element...
            Vector firstOwners = (Vector)owners.elementAt(0);

            // For each possible owner of the first object...
            for (int firstIndex = 0; firstIndex < firstOwners.size(); firstIndex++) {
                // Extract this user...
                String user = (String)firstOwners.elementAt(firstIndex);

                // Assume it's valid...
                boolean stillValid = true;

                // For each object's owners...
                for (int index = 1; index < owners.size(); index++) {
                    // Determine if this user can access the other object...
                    Vector possibleUsers = (Vector)owners.elementAt(index);

                    // Is this user stil possible?
                    if (!possibleUsers.contains(user)) {
                        // Invalidate this candidate...
                        stillValid = false;

                        // Stop looking immediately...
                        break;

                    }// if

                }// for

                // Does this user still apply?
                if (stillValid) {
                    // Add this user to the list...
                    m_users.addElement(user);

                }// if

            }// for

        }// if

    }

    /**
     * Returns the SQL to run for user us. The schema is taken from us if already chosen. Otherwise
     * it is a unique common owner, then the session user when that user is a candidate, then an
     * interactive choice. Throws QsmaException when no owner is found. isSqlAmbiguous must have
     * run first so the parser and object list exist.
     */
    public String disambiguateSql(FeatureDeterminant determinant, QualifiedUser us)
                                    throws QsmaException, Exception {
        // Must the SQL text be rewritten with the chosen schema...
        boolean writable = false;

        // Extract the current SQL text...
        boolean curSchemaConfigurable = !determinant.vetoFeature(VetoableFeature.SETCURRENTSCHEMA);
        // Unless the text is rewritten below, the raw text is returned and the schema is applied
        // through the session.
        String currentSql = m_rawSqlText;

        // Get the schema chosen for this user...
        String newSchema = us.getSchema();
        // Storing the choice in us means later calls skip owner resolution and prompting for this
        // user.
        if (newSchema == null) {
            // Can this SQL be disambiguated automatically?
            if (m_ambiguousObjects.size() > 0) {
                // Count the possible users for this object...
                determinePossibleUsers(determinant);

                // Unique schema?
                if (m_users.size() == 1) {
                    // Extract the user...
                    newSchema = (String)m_users.elementAt(0);

                } else if (m_users.size() > 1) {
                    // Determine if the session user is in this list...
                    String   sessionUser = determinant.getCredentials().username;
                    // Matched without regard to case, but the stored candidate spelling is what
                    // becomes the schema.
                    for (int i = 0; i < m_users.size(); i++) {
                        // Does the session user appear in this list?
                        if ((((String)m_users.elementAt(i)).equalsIgnoreCase(sessionUser))) {
                            // Schema has been found...
                            newSchema = (String)m_users.elementAt(i);

                            // Stop immediately...
                            break;

                        }// if

                    }// for
                    
                    // Force the user to choose a schema if ambiguous...
                    if (newSchema == null) {
                        // Force the user to select...
                        String[] values = new String[m_users.size()];
                        // The interactive choice runs only when several owners remain and none is
                        // the session user.
                        m_users.copyInto(values);
                
                        // Have the user choose...
                        newSchema = determinant.chooseOne(values);

                    }// if

                } else {
                    // Unable to find any users...
                    throw (new QsmaException());

                }// if

            }// if

            // Record the user's choice...
            us.setSchema(newSchema);

        }// if

        // Determine if changing the current schema is allowed...
        if (newSchema != null) {
            // Can the current schema be set?
            if (!curSchemaConfigurable) {
                // Is the user changing the current schema?
                if (!determinant.getCredentials().username.equals(newSchema)) {
                    // User not allowed to change the current schema...
                    writable = true;

                }// if

            }// if

        }// if

        // Has the user been allowed write permission?
        if (writable && m_rewriteSql) {
            // Attach all ambiguous objects to the new schema...
            fixAmbigRefs(true, newSchema);

            // Regenerate the SQL text...
            m_sqlParser.clearFlag(1024);
            // Owners are attached only for this format call and cleared right after, so the parsed
            // tree stays unqualified for later calls.
            currentSql = m_sqlParser.format(FORMAT_SQL_LEFT_MARGIN,
                                                   FORMAT_SQL_RIGHT_MARGIN);

            // Return ambiguous objects to their initial state prior to SQL
            // rewrite...
            fixAmbigRefs(false, newSchema);

        }// if

        // Return the contents of the SQL text...
        return (currentSql);

    }

    /**
     * Clearing sets the owner to "" rather than null, matching the empty-owner test the validator
     * uses.
     */
    private void fixAmbigRefs(boolean attach, String newSchema) {
        // Walk through all of the ambiguous objects...
        for (int index = 0; index < m_ambiguousObjects.size(); index++) {
            // Extract this object...
            QsmaSqlEntity element = (QsmaSqlEntity)m_ambiguousObjects.elementAt(index);

            // Switch on the type of object...
            if (element instanceof QsmaSqlTableRef) {
                // Set the owner name on this object...
                ((QsmaSqlTableRef)element).setOwnerName((attach) ? newSchema : "");
                
            } else if (element instanceof QsmaSqlFunctionRef) {
                // Set the owner name on this object...
                ((QsmaSqlFunctionRef)element).setOwnerName((attach) ? newSchema : "");

            }// if

        }// for

    }

    /**
     * Falls back to the raw text when nothing has been parsed yet or formatting throws.
     */
    public String getPrettySqlText() {
        // Begin with the original sql text...
        String sqlText = m_rawSqlText;

        // Attempt to get a pretty formatted version of the SQL text?
        if (m_sqlParser != null) {
            try {
                // Set the output mode for object names...
                m_sqlParser.setFlag(1024);

                // Produce the new SQL text...
                sqlText = m_sqlParser.format(FORMAT_SQL_LEFT_MARGIN, FORMAT_SQL_RIGHT_MARGIN);

            } catch (Exception e) {
                // Do not change the caller's SQL text from the default...

            }// try
                            
        }// if

        // Return the caller's new sql text...
        return (sqlText);
    
    }

    public String getRawSqlText() {
        return m_rawSqlText;

    }

    public QsmaSql getSqlParser() {
        return m_sqlParser;

    }

    public String getSqlText() throws InternalException {
        // Currently, we don't support user defined SQL text...
        return (m_rawSqlText);

    }

    /**
     * Parses at most once and reuses the parser. With a chosen schema and current-schema switching
     * available, this returns false without validating. In that case m_ambiguousObjects may stay
     * null.
     */
    public boolean isSqlAmbiguous(FeatureDeterminant determinant, QualifiedUser us)
                                    throws QsmaException, Exception {
        // Does this SQL need parsing?
        if (m_sqlParser == null) {
            // Allocate a SQL analyzer container...
            m_sqlParser = new QsmaSql();

            // Install a parser callback container...
            QsmaParserCallback parserCallback = new QsmaParserCallback();
            // Returns true only when unqualified references remain that are not public synonyms.
            m_sqlParser.setParserCallback(parserCallback);

            // Parse this SQL text...
            m_sqlParser.parseBuffer(m_rawSqlText, 4, false);

        }// if

        // Can all objects be resolved?
        if (us.getSchema() != null) {
            // Are we in a version which supports changing the current schema?
            if (!determinant.vetoFeature(VetoableFeature.SETCURRENTSCHEMA)) {
                // SQL is not ambiguous...
                return (false);
            
            }// if
            
        }// if
        
        // Allocate a validation class to clean up his SQL object...
        ParseValidator validator = new ParseValidator(
            (DataDictionaryRegistry)getDataDictionaryRegistry());

        // Define the feature determinant...
        validator.setFeatureDeterminant(determinant);

        // Set this validator to only look for tables and functions which do not
        // have an associated schema name...
        validator.setFirstPass(true);

        // Define the new validation class...
        m_sqlParser.setValidationClass(validator);

        // Set the validation mode...
        m_sqlParser.setFlag(72);

        // Validate the SQL text...
        m_sqlParser.validate();

        // Clear the determinant...
        validator.setFeatureDeterminant(null);

        // Only consider the SQL is there exists ambiguous objects that are not 
        // public objects...
        removePublicSynonyms(determinant);

        // Are any ambiguous objects left?
        if (m_ambiguousObjects.size() > 0) {
            // SQL is ambiguous...
            return (true);

        }// if

        // SQL is not ambiguous...
        return (false);

    }

    /**
     * Walks backwards so removing an element does not shift the ones still to be visited.
     */
    private void removePublicSynonyms(FeatureDeterminant determinant) throws Exception {
        // Extract the list of ambiguous objects...
        m_ambiguousObjects = m_sqlParser.getValidationClass().getObjects();

        // Count the ambiguous objects...
        if (m_ambiguousObjects.size() > 0) {
            // Walk through and delete any public synonyms...
            for (int index = m_ambiguousObjects.size() - 1; index >= 0; index--) {
                // Extract this object...
                QsmaSqlEntity element = (QsmaSqlEntity)m_ambiguousObjects.elementAt(index);

                // Does this name also belong to a public synonym?
                if (((DataDictionaryRegistry)
                                      getDataDictionaryRegistry()).isPublicSynonym(
                                      determinant, element.getName())) {
                    // Delete this element from the list...
                    m_ambiguousObjects.removeElementAt(index);

                }// if

            }// for

        }// if

    }

    /**
     * Does not reset the parser, so an existing parse of the old text is still used.
     */
    public void setRawSqlText(String sqlText) {
        m_rawSqlText = sqlText;

    }

}
