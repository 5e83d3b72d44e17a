package oracle.sysman.vd.sqlPerf;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.adapt.VetoableFeature;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;

/**
 * Holds the schema and outline category chosen for a statement. It applies them to the session and
 * later undoes them.
 */
public class QualifiedUser extends ScopedObject {
    // Private data...
    private String  m_category;
    /**
     * Set only when applySessionChanges actually switched the schema, so revokeSessionChanges
     * restores the schema only in that case.
     */
    private boolean m_changedSchema;
    private String  m_schema = null;

    public QualifiedUser(Scope s) {
        // Use the base class constructor...
        super(s);

        // Initialize the schema change flag and category...
        m_changedSchema = false;
        // A null category means applySessionChanges and revokeSessionChanges leave the outline
        // category untouched.
        m_category = null;
    }

    /**
     * Method called to apply session specific settings on the user's current session
     *
     */
    public void applySessionChanges(FeatureDeterminant determinant)
                                                throws SystemException {
        // Check for a schema change...
        if ((m_schema != null) &&
                !determinant.vetoFeature(VetoableFeature.SETCURRENTSCHEMA)) {
            // Does this differ from the session user?
            if (!determinant.getCredentials().username.equals(m_schema)) {
                // Apply the new schema...
                determinant.applyCurrentSchema(m_schema);
    
                // Record that we changed it...
                m_changedSchema = true;

            }// if

        }// if

        // Check for an outline category change...
        if (m_category != null) {
            // Apply the new category...
            determinant.applyOutlineCategory(m_category);

        }// if

    }

    public String getCategory() {
        return (m_category);

    }

    public String getSchema() {
        return (m_schema);

    }

    /**
     * Undoes applySessionChanges. It first tries the user name from the scoped object and falls
     * back to the session user if that schema cannot be set.
     */
    public void revokeSessionChanges(FeatureDeterminant determinant)
                                                throws SystemException {
        // Was the schema changed?
        if (m_changedSchema) {
            // Attempt to recover this user's default schema...
            try {
                // An InternalException thrown by the fallback call is not caught here and
                // propagates to the caller.
                determinant.applyCurrentSchema(getUserName());
        
            } catch (InternalException ie) {
                // Reset the schema back to the session user...
                determinant.applyCurrentSchema(determinant.getCredentials().username);

            }// try
        
            // Ensure the flag is reset...
            m_changedSchema = false;

        }// if

        // Is the category changed?
        if (m_category != null) {
            // Revert the category...
            determinant.applyOutlineCategory("false");

        }// if

    }

    public void setCategory(String category) {
        m_category = category;

    }

    public void setSchema(String schema) {
        m_schema = schema;

    }

}
