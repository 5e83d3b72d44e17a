package oracle.sysman.vto.vtoe.repmgr;

/**
 * Objects of this class represent verbs, including a client code that identifies
 * an operation.
 */
class Verb
{
    /**
     * Abbreviation length meaning the verb must be given in full.
     */
    static final int NO_ABBREVIATION		= 0;

    private String m_verb; 					// e.g., "create"
    private int m_operation; 				// operation code for the verb
    /**
     * A value of NO_ABBREVIATION means only the full verb is accepted.
     */
    private int m_abbreviateFrom;			// minimum abbreviation length; NO_ABBREVIATION if it can't be abbreviated

    /**
     * Create a verb object, making it clear that the verb can't be abbreviated.
     *
     * @param verb  Verb to be recognized.
     * @param operation Operation code for the verb.
     */
    Verb(String verb, int operation)
    {
    	this(verb, operation, NO_ABBREVIATION);
    }

    /**
     * Create a verb object, specifying the minimum length of an abbreviation for the verb.
     *
     * @param verb  Verb to be recognized.
     * @param operation Operation code for the verb.
     * @param abbreviateFrom Minimum length of abbreviation.
     */
    Verb(String verb, int operation, int abbreviateFrom)
    {
    	m_verb				    = verb;
    	m_operation             = operation;
    	m_abbreviateFrom        = abbreviateFrom;
    }

    int getAbbreviateFrom()
    {
    	return m_abbreviateFrom;
    }

    int getOperation()
    {
    	return m_operation;
    }

    String getVerb()
    {
    	return m_verb;
    }
}
