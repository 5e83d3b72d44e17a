package oracle.sysman.vd.sqlPerf;

import oracle.qsma.QsmaSqlColumnRef;
import oracle.qsma.QsmaSqlEntity;
import oracle.qsma.QsmaSqlFunctionRef;
import oracle.qsma.QsmaSqlTableRef;
import oracle.qsma.QsmaSqlValidationBase;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

/**
 * Validator run in two passes over a parsed statement. On the first pass, tables and functions
 * with no owner are collected into getObjects() and reported valid. On the second pass, each
 * reference is checked against the data dictionary.
 */
public class ParseValidator extends QsmaSqlValidationBase {
    private  DataDictionaryRegistry     m_dataDictionary = null;
    private  FeatureDeterminant         m_determinant = null;
    /**
     * Defaults to false, so a validator that is never switched into first-pass mode does
     * dictionary lookups straight away.
     */
    private  boolean                    m_firstPass = false;

    public ParseValidator() {
    }

    public ParseValidator(DataDictionaryRegistry dd) {
        // Store the data dictionary...
        m_dataDictionary = dd;
    }

    public void setDataDictionary(DataDictionaryRegistry dd) {
        // Store the data dictionary...
        m_dataDictionary = dd;
    }

    public void setFeatureDeterminant(FeatureDeterminant determinant) {
        // Store the feature determinant...
        m_determinant = determinant;
    }

    public void setFirstPass(boolean firstPass) {
        // Turn first pass mode on/off...
        m_firstPass = firstPass;
    }

    /**
     * Assumes the parser passes the owning table reference as parent and a column reference as
     * sqlelem; any other types fail the casts. Needs a data dictionary to be set first.
     */
    public boolean validateColumn(QsmaSqlEntity parent, QsmaSqlEntity sqlelem)
                                                        throws Exception {
        // Get the associated table...
        QsmaSqlTableRef table = (QsmaSqlTableRef)parent;

        // Get the referenced column...
        QsmaSqlColumnRef field = (QsmaSqlColumnRef)sqlelem;

        // Test for an associated column in the data dictionary...
        return (m_dataDictionary.columnExists(m_determinant,
                                              field.getName(),
                                              table.getName(),
                                              table.getOwnerName()));

    }

    /**
     * On the first pass this always returns true, so an unresolved function never stops validation
     * while ambiguous names are being collected.
     */
    public boolean validateFunction(QsmaSqlEntity sqlelem) throws Exception {
        // Get the referenced function...
        QsmaSqlFunctionRef function = (QsmaSqlFunctionRef)sqlelem;

        // Base validity on phase of validation...
        if (m_firstPass) {
            // Is the function missing an owner?
            if ((function.getOwnerName() == null) ||
                (function.getOwnerName() == "")) {
                // Add the function to the list of ambiguous objects...
                getObjects().addElement(sqlelem);
            }// if

            // Report this function as valid...
            return (true);
        } else {
            // Test for an associated function in this schema alone...
            return (m_dataDictionary.functionExists(m_determinant,
                                                    function.getName(),
                                                    function.getOwnerName()));
        }// if
    }

    /**
     * An owner-qualified table is always looked up in its own schema, in either pass. Only
     * unqualified tables depend on the pass.
     */
    public boolean validateTable(QsmaSqlEntity sqlelem) throws Exception {
        // Get the referenced table...
        QsmaSqlTableRef table = (QsmaSqlTableRef)sqlelem;

        // Is the table missing an owner?
        if ((table.getOwnerName() == null) || (table.getOwnerName() == "")) {
            // Base validity on phase of validation...
            if (m_firstPass) {
                // Add the table to the list of ambiguous objects...
                getObjects().addElement(sqlelem);

                // Report this table as valid...
                return (true);
            } else {
                // We want to see if this table is a public synonym
                return (m_dataDictionary.fromRefExists(m_determinant,
                                                       table.getName(),
                                                       "PUBLIC"));
            }// if
        }// if

        // Test for an associated table in this schema alone...
        return (m_dataDictionary.fromRefExists(m_determinant,
                                               table.getName(),
                                               table.getOwnerName()));

    }

}
