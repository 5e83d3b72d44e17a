package oracle.sysman.vto.vtos;

/**
 * One recommendation of the summary advisor: its rank, the action on the materialized view (0
 * create, 1 drop, 2 retain), the storage it takes in bytes and the percent gain it brings.
 */
public class Recommendation
{
	public int rank;
	public int action;
	public SMUIMaterializedView materializedView;
	/**
	 * A long, so sizes above Integer.MAX_VALUE bytes (about 2 GB) fit.
	 */
	public long storage;
	public float percentGain;

	public Recommendation(int rank, int action, SMUIMaterializedView materializedView,
						  long storage, float percentGain)
	{
		this.rank = rank;
		this.action = action;
		this.materializedView = materializedView;
		this.storage = storage;
		this.percentGain = percentGain;
	}
}
