/*
 * Applies a batch of recommendations to the database. For each one it asks the advisor for SQL,
 * traces each statement with VxxtTRACE and runs it through executeDDL. The implementation
 * statement always runs first. Unless the recommendation's action is 1, follow-up statements on
 * its materializedView come next, chosen by _access$1 and by how the database version compares
 * with 9.0.1. Cancellation is checked once per recommendation, before its first statement, so a
 * cancel only takes effect between recommendations. A lost connection or SQL error aborts the rest
 * of the batch as an OperationFailedException; statements already executed are left in place.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class ImplementRecommendationOperation extends VtosSMUICancelableOperation
{

    /**
     * Recommendations to apply, in array order; null or empty makes execute return at once without
     * touching the database.
     */
    private Recommendation[] _recom;
    private final VtosSMUISummaryAdvisor advisor;

    public ImplementRecommendationOperation(VtosSMUISummaryAdvisor summaryAdvisor, Recommendation recommendations[])
    {
        super();
        advisor = summaryAdvisor;
        _recom = recommendations;
    }

    /**
     * Returns null on every path; success or failure is signalled only by returning normally or
     * throwing.
     */
    public Object execute()
        throws OperationCanceledException, OperationFailedException
    {
        if(_recom == null || _recom.length == 0)
            return null;
        for(int i = 0; i < _recom.length; i++)
            try
            {
                // step 1, implement the recommendation
                if(isCanceled())
                    throw new OperationCanceledException();
                // A null or empty implementation statement skips the whole recommendation,
                // including every follow-up step, because all later steps are nested inside this
                // test.
                String sql = advisor.getImplementationSQL(_recom[i]);
                if(sql != null && !sql.equals(""))
                {
                    VxxtTRACE.out(sql);
                    VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(sql);
                    // no further steps for action 1
                    if(_recom[i].action == 1)
                        continue;

                    // When _access$1 is false, only the single analyze statement in the else
                    // branch follows the implementation.
                    if(VtosSMUISummaryAdvisor._access$1(advisor))
                    {
                        // A non-negative comparison result selects the chained 9.0.1-or-later
                        // sequence; a negative one selects the index-then-analyze sequence just
                        // below.
                        boolean isVersion901OrLater = VtosSMUISummaryAdvisor._access$2(advisor).compareDatabaseProductVersionTo("9.0.1") >= 0 ? true : false;
                        if(!isVersion901OrLater)
                        {
                            //	step 2, create index
                            String indexSQLs[] = advisor.getIndexSQLs(_recom[i].materializedView);
							// Every non-empty index statement runs in order; getIndexSQLs must
							// return a non-null array here, because the loop reads its length.
							for (int j = 0; j < indexSQLs.length; j++)
							{
								String indexSQL = indexSQLs[j];
								if (indexSQL != null && !indexSQL.equals(""))
								{
									VxxtTRACE.out(indexSQL);
									VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(indexSQL);
								}
							}

                            // step 3, analyze mv
                            String analyzeSQL = advisor.getAnalyzeSQL(_recom[i].materializedView);
                            if(analyzeSQL != null && !analyzeSQL.equals(""))
                            {
                                VxxtTRACE.out(analyzeSQL);
                                VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(analyzeSQL);
                            }
                            // Skips the newer sequence, which would otherwise repeat the index and
                            // analyze work with different statements.
                            continue;
                        }
                        //		 9.0.1 or later database
                        //	     step 1, analyze mv (first pass)
                        sql = advisor.getFirstAnalyzeSQL(_recom[i].materializedView);
						// The newer steps are chained: each runs only if the previous statement
						// was non-empty. For example, an empty alter-table statement also skips
						// the indexes, the second analyze and the metadata step.
						if (sql != null && !sql.equals(""))
						{
							VxxtTRACE.out(sql);
							VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(sql);

							// step 2, alter table
							sql = advisor.getAlterTableSQL(_recom[i].materializedView);
							if (sql != null && !sql.equals(""))
							{
								VxxtTRACE.out(sql);
								VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(sql);

								// step 3, create index
								String[] indexSQLs = advisor.getIndexSQLs(_recom[i].materializedView);
								// Same index loop as the older path, but here it runs only after
								// the first analyze and the alter table.
								for (int j = 0; j < indexSQLs.length; j++)
								{
									String indexSQL = indexSQLs[j];
									if (indexSQL != null && !indexSQL.equals(""))
									{
										VxxtTRACE.out(indexSQL);
										VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(indexSQL);
									}
								}

								// step 4, analyze mv (second pass)
								sql = advisor.getSecondAnalyzeSQL(_recom[i].materializedView);
								if (sql != null && !sql.equals(""))
								{
									VxxtTRACE.out(sql);
									VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(sql);

									// step 5, set mv metadata
									sql = advisor.getSetMVMetadataSQL(_recom[i].materializedView);
									// Metadata is set last, after the second analyze pass has run.
									if (sql != null && !sql.equals(""))
									{
										VxxtTRACE.out(sql);
										VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(sql);
									}
								}
							}
						}
					}
                    else
                    {
                        // step 2	analyze mv
                        String analyzeSQL = advisor.getAnalyzeSQL(_recom[i].materializedView);
                        // Empty or null analyze SQL simply leaves the implementation as the only
                        // statement for this recommendation.
                        if(analyzeSQL != null && !analyzeSQL.equals(""))
                        {
                            VxxtTRACE.out(analyzeSQL);
                            VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(analyzeSQL);
                        }
                    }
                }
            }
            catch(VdbLostConnectionException e)
            {
                // Only the exception's reason is carried into the failure; the recommendation
                // index is not included.
                throw new OperationFailedException(e.reason);
            }
            catch(VdbSQLException e)
            {
                throw new OperationFailedException(e.reason);
            }

        return null;
    }
}
