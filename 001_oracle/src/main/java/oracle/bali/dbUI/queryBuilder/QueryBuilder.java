package oracle.bali.dbUI.queryBuilder;

import oracle.bali.dbUI.viewBuilder.ViewBuilder;

/**
 * A view builder whose tables and links make up a query.
 */
public class QueryBuilder extends ViewBuilder
{
}
