package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ValidateAction;

/**
 * This class implements the repository SQL script action that runs as the
 * validation step of a product. Validation executes the action's SQL script.
 */
class RepositorySQLValidateAction
	extends RepositorySQLAction
	implements ValidateAction
{
	// CONSTRUCTORS
	/**
	 * Create a new <code>RepositorySQLValidateAction</code> instance.
	 * 
	 * @param prd the product to run this action for
	 * @param sParameterValue The action parameter value
	 */
	RepositorySQLValidateAction(RepositoryProduct prd, String sParameterValue)
	{
		super(prd, sParameterValue);
	}

	RepositorySQLValidateAction(
		RepositoryProduct prd,
		String sParameterValue,
		String sActionParameterSubType)
	{
		// The sub-type argument is accepted but ignored, so this builds the same action as the
		// two-argument constructor.
		super(prd, sParameterValue);
	}

	/**
	 * Prints one line regardless of isDeep, since a validate action has no children to descend
	 * into.
	 */
	void dump(boolean isDeep, String prefix)
	{
		System.out.println(prefix + toString());
	}

	/**
	 * Request the concrete implementation to run the validation step of the
	 * SQL action.
	 * 
	 * @throws RepositoryActionException The validation encountered an error
	 *             condition
	 * @throws InterruptedException The validation was cancelled
	 */
	protected void execute() throws RepositoryActionException, InterruptedException
	{
		// The product name is passed along, but validate only runs the script and does not use it.
		validate(getProduct().getName());
	}

	protected int getActionType()
	{
		return 0;
	}

	public String toString()
	{
		// The parameter is wrapped in double quotes without escaping, so a quote inside it shows
		// up unchanged.
		return "sql_script(VALIDATE, \"" + getActionParameter() + "\")";
	}

	/**
	 * Validate if product with name <code>prdName</code> is in a state
	 * suitable for this action.
	 * 
	 * @param prdName the name of the product to validate
	 */
	public void validate(String prdName)
		throws RepositoryActionException, InterruptedException
	{
		executeScript();
	}

}
