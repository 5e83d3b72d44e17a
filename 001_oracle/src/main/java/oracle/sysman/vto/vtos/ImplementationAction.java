package oracle.sysman.vto.vtos;

/**
 * One step of implementing the accepted recommendations: action 0 implements the recommendation,
 * 1 refreshes its materialized view.
 */
class ImplementationAction
{
	public int action;
	/**
	 * Held by reference, so later changes to the recommendation show here.
	 */
	public Recommendation recommendation;

	public ImplementationAction(int action, Recommendation recommendation)
	{
		this.action = action;
		this.recommendation = recommendation;
	}
}
