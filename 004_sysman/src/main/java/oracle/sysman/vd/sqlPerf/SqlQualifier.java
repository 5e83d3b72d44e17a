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
 * Finds table and function references in the SQL that carry no schema
 * prefix, determines which schema owns them, and, when the current schema
 * of the session cannot be changed, rewrites the SQL with that schema as
 * an explicit prefix.
 */
public class SqlQualifier extends ScopedObject
{
	public static final int FORMAT_SQL_LEFT_MARGIN = 0;
	public static final int FORMAT_SQL_RIGHT_MARGIN = 79;
	
	
	// The raw SQL text associated with this scope
	private String m_rawSqlText = null;
	
	// Used in conjunction with m_ambiguousObjects to determine which users contain
	// those object names.
	private Vector m_users = null;
	
	// Parser for m_rawSqlText; created on the first call to isSqlAmbiguous().
	private QsmaSql m_sqlParser = null;
	
	// Unprefixed table and function references that are not public synonyms
	private Vector m_ambiguousObjects = null;
	
	// Whether disambiguateSql() may rewrite the SQL text
	private boolean m_rewriteSql = true;
	
	
	public SqlQualifier(Scope scope)
		throws InternalException
	{
		super(scope);
		
		m_rawSqlText = scope.getSqlText();
	}
	
	
	public boolean allowSqlRewrite()
	{
		return(m_rewriteSql);
	}
	
	
	public void allowSqlRewrite(boolean rewriteSql)
	{
		m_rewriteSql = rewriteSql;
	}
	
	
	private void determinePossibleUsers(FeatureDeterminant featureDeterminant)
		throws Exception
	{
		// First, for each ambiguous object a list of possible owners
		// is computed.  If there's only 1 object, its owners are the
		// candidates; otherwise the candidates are the owners common
		// to all lists.
		Vector allPossibleUsers = new Vector(5);
		
		// Requires isSqlAmbiguous() to have run first, since m_ambiguousObjects is filled there.
		for (int i = 0; i < m_ambiguousObjects.size(); i++)
		{
			QsmaSqlEntity object = (QsmaSqlEntity) m_ambiguousObjects.elementAt(i);
			
			DataDictionaryRegistry dataDictionary = (DataDictionaryRegistry) getDataDictionaryRegistry();
			Vector objectAsUserVector = dataDictionary.fromRefOwners(featureDeterminant, object.getName());
			
			TraceUtility.debug("Number of owners for " + object.getName() + ": " + objectAsUserVector.size());
			
			allPossibleUsers.addElement(objectAsUserVector);
		}
		
		// With no ambiguous objects m_users is left as it was, possibly null; disambiguateSql only
		// calls this when there is at least one object.
		if (allPossibleUsers.size() == 1)
			m_users = (Vector)allPossibleUsers.elementAt(0);
		else if (allPossibleUsers.size() > 1)
		{
			m_users = new Vector(5);
			Vector uservec0 = (Vector) allPossibleUsers.elementAt(0);
			
			// Keeps only owners of the first object that also own every other object, e.g. owners
			// {A,B} and {B,C} give {B}.
			for (int i = 0; i < uservec0.size(); i++)
			{
				String owner = (String) uservec0.elementAt(i);
				boolean isFriendOfAll = true;
				
				for (int j = 1; j < allPossibleUsers.size(); j++)
				{
					Vector uservec = (Vector) allPossibleUsers.elementAt(j);
					if (!uservec.contains(owner))
					{
						isFriendOfAll = false;
						break;
					}
				}
				
				if (isFriendOfAll)
					m_users.addElement(owner);
			}
		}
	}
	
	
	/**
	 * Determines the owner of the ambiguous objects (storing it in the
	 * qualified user) and, if the current schema cannot be used for it,
	 * returns the SQL text rewritten with that owner as prefix.
	 */
	public String disambiguateSql(FeatureDeterminant featureDeterminant, QualifiedUser qualifiedUser)
		throws QsmaException, Exception
	{
		boolean result = false;
		boolean careAboutAmbiguity = !featureDeterminant.vetoFeature(VetoableFeature.SETCURRENTSCHEMA);
		
		String rawSqlText = m_rawSqlText;
		String owner = qualifiedUser.getSchema();
		
		// An owner already stored in the qualified user is reused, so the owner lookup and the
		// prompt happen only once.
		if (owner == null && m_ambiguousObjects.size() > 0)
		{
			determinePossibleUsers(featureDeterminant);
			
			if (m_users.size() == 1)
				owner = (String) m_users.elementAt(0);
			else if (m_users.size() > 1)
			// Prefer the connected user if it is one of the candidates
			{
				String chosenOwner = null;
				String userName = featureDeterminant.getCredentials().username;
				
				for (int i = 0; i < m_users.size(); i++)
				{
					// The connected user is matched ignoring case, but the candidate's own
					// spelling is kept as the owner.
					if (((String)m_users.elementAt(i)).equalsIgnoreCase(userName))
					{
						chosenOwner = (String) m_users.elementAt(i);
						break;
					}
				}
				
				if (chosenOwner == null)
				{
					// Ask the user to make a choice
					String[] userProposals = new String[ m_users.size()];
					m_users.copyInto(userProposals);
					
					// The user is asked to choose only when several owners remain and none is the
					// connected user.
					chosenOwner = featureDeterminant.chooseOne(userProposals);
				}
				
				owner = chosenOwner;
			}
			else	// No possible users
				throw new QsmaException();
			
			qualifiedUser.setSchema(owner);
		}
		
		// Rewriting is needed only when the current schema cannot be set and the owner differs
		// from the connected user.
		if (owner != null && !careAboutAmbiguity)
			if (!featureDeterminant.getCredentials().username.equals(owner))
				result = true;
		
		
		// Prefix the ambiguous table and function references with the owner
		// and format the SQL from the parser.
		if (result && m_rewriteSql)
		{
			// The parser's references are prefixed only long enough to format the text and are
			// cleared again afterwards, so the parse tree is left unprefixed for later calls.
			fixAmbigRefs(true, owner);
			
			m_sqlParser.clearFlag(1024);
			
			rawSqlText = m_sqlParser.format(FORMAT_SQL_LEFT_MARGIN, FORMAT_SQL_RIGHT_MARGIN);
			
			// Restore the references to their unprefixed form.
			fixAmbigRefs(false, owner);
		}
		
		return(rawSqlText);
	}
	
	
	/**
	 * Sets the owner name of every ambiguous table and function reference
	 * to the given owner, or clears it again.
	 */
	private void fixAmbigRefs(boolean fixOwner, String owner)
	{
		for (int i = 0; i < m_ambiguousObjects.size(); i++)
		{
			QsmaSqlEntity sqlEntity = (QsmaSqlEntity) m_ambiguousObjects.elementAt(i);
			
			if (sqlEntity instanceof QsmaSqlTableRef)
			{
				QsmaSqlTableRef tabref = (QsmaSqlTableRef) sqlEntity;
				tabref.setOwnerName(fixOwner ? owner : "");
			}
			else if (sqlEntity instanceof QsmaSqlFunctionRef)
			{
				QsmaSqlFunctionRef funcref = (QsmaSqlFunctionRef) sqlEntity;
				funcref.setOwnerName(fixOwner ? owner : "");
			}
		}
	}
	
	
	public String getPrettySqlText()
	{
		String rawSqlText = m_rawSqlText;
		
		if (m_sqlParser != null)
		{
			try
			{
				m_sqlParser.setFlag(1024);
				rawSqlText = m_sqlParser.format(FORMAT_SQL_LEFT_MARGIN, FORMAT_SQL_RIGHT_MARGIN);
			}
			catch (Exception exc) {}
		}
		
		
		return rawSqlText;
	}
	
	
	public String getRawSqlText()
	{
		return m_rawSqlText;
	}
	
	
	public QsmaSql getSqlParser()
	{
		return m_sqlParser;
	}
	
	
	public String getSqlText()
		throws InternalException
	{
		return m_rawSqlText;
	}
	
	
	/**
	 * Parses the SQL if not done yet and returns whether it contains
	 * ambiguous table or function references.  If the qualified user already
	 * has a schema and the current schema may be set, it returns false.
	 */
	public boolean isSqlAmbiguous(FeatureDeterminant featureDeterminant, QualifiedUser qualifiedUser)
		throws QsmaException, Exception
	{
		boolean result = false;
		
		if (m_sqlParser == null)
		{
			m_sqlParser = new QsmaSql();
			QsmaParserCallback parserCallback = new QsmaParserCallback();
			
			m_sqlParser.setParserCallback(parserCallback);
			m_sqlParser.parseBuffer(m_rawSqlText, 4, false);
		}
		
		// With a known schema that can be applied as the current schema, unprefixed references
		// resolve without rewriting, so validation is skipped and m_ambiguousObjects keeps its
		// earlier value.
		if (qualifiedUser.getSchema() != null)
		{
			if (!featureDeterminant.vetoFeature(VetoableFeature.SETCURRENTSCHEMA))
				return false;
		}
		
		ParseValidator validator = new ParseValidator((DataDictionaryRegistry) getDataDictionaryRegistry());
		validator.setFeatureDeterminant(featureDeterminant);
		
		validator.setFirstPass(true);
		m_sqlParser.setValidationClass(validator);
		
		m_sqlParser.setFlag(72);
		m_sqlParser.validate();
		
		// The validator no longer needs the determinant after validation
		validator.setFeatureDeterminant(null);
		
		removePublicSynonyms(featureDeterminant);
		
		if (m_ambiguousObjects.size() > 0)
		{
			result = true;
		}
		
		return result;
	}
	
	
	/**
	 * Loads the ambiguous objects from the validator and removes all of the
	 * public synonyms from them.
	 */
	private void removePublicSynonyms(FeatureDeterminant featureDeterminant)
		throws Exception
	{
		m_ambiguousObjects = m_sqlParser.getValidationClass().getObjects();
		
		if (m_ambiguousObjects.size() > 0)
		{
			// Walks backwards so that removing an element does not shift the ones still to be
			// checked.
			for (int i = m_ambiguousObjects.size() - 1; i >= 0; i--)
			{
				QsmaSqlEntity sqlEntity = (QsmaSqlEntity) m_ambiguousObjects.elementAt(i);
				DataDictionaryRegistry dictionaryRegistry = (DataDictionaryRegistry) getDataDictionaryRegistry();
				
				boolean isPublicSynonym = dictionaryRegistry.isPublicSynonym(featureDeterminant, sqlEntity.getName());
				
				if (isPublicSynonym)
					m_ambiguousObjects.removeElementAt(i);
			}
		}
	}
	
	
	public void setRawSqlText(String sqlText)
	{
		m_rawSqlText = sqlText;
	}
}
