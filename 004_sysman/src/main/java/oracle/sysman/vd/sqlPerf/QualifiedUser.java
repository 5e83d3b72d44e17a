package oracle.sysman.vd.sqlPerf;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.adapt.VetoableFeature;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;

// This class corresponds to the session's current user.
public class QualifiedUser extends ScopedObject
{
	// Which schema this session should use as its current schema
	private String m_schema = null;
	
	// Which outline category this session should use
	private String m_category = null;
	
	// Flag keeps track whether we changed the schema of the session
	// so we know whether we need to put it back.
	private boolean m_changedSchema = false;
	
	
	public QualifiedUser(Scope scope)
	{
		super(scope);
	}
	
	
	/**
	 * Changes this current session to match the current
	 * settings of the user.
	 */
	public void applySessionChanges(FeatureDeterminant featureDeterminant)
		throws SystemException
	{
		// A vetoed SETCURRENTSCHEMA leaves the session schema unchanged even when m_schema is set.
		if (m_schema != null && !featureDeterminant.vetoFeature(VetoableFeature.SETCURRENTSCHEMA))
		{
			String originalSchema = featureDeterminant.getCredentials().username;
			
			// Don't do anything if the connected user's schema is the same as
			// the requested one.
			if (!originalSchema.equals(m_schema))
			{
				// Only a schema that differs from the connected user's is applied, so
				// m_changedSchema stays false when nothing was changed and revoke does nothing.
				featureDeterminant.applyCurrentSchema(m_schema);
				
				// Keep track that we've changed this session so we know
				// whether we need to change it back or not.
				m_changedSchema = true;
			}
		}
		
		if (m_category != null)
			featureDeterminant.applyOutlineCategory(m_category);
	}
	
	
	public String getCategory()
	{
		return(m_category);
	}
	
	
	public String getSchema()
	{
		return(m_schema);
	}
	
	
	/**
	 * Restores any properties changed back to their original state.
	 */
	public void revokeSessionChanges(FeatureDeterminant featureDeterminant)
		throws SystemException
	{
		if (m_changedSchema)
		{
			try
			{
				// getUserName() is inherited from ScopedObject; if setting that schema fails with
				// an InternalException, the connected user's schema is used instead.
				featureDeterminant.applyCurrentSchema(getUserName());
			}
			catch (InternalException ie)
			{
				// Fall back to the connected user's schema
				featureDeterminant.applyCurrentSchema(featureDeterminant.getCredentials().username);
			}
			
			// Cleared so a second revoke does not set the schema again.
			m_changedSchema = false;
		}
		
		// Only a category that was applied is reset, so a session whose category was never set is
		// left untouched.
		if (m_category != null)
			featureDeterminant.applyOutlineCategory("false");
	}
	
	
	public void setCategory(String category)
	{
		m_category = category;
	}
	
	
	public void setSchema(String schema)
	{
		m_schema = schema;
	}
}
