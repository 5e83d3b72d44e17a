package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * The registry a DataDrivenTree consults for the data sources and proxies of its item types.
 */
public interface TreeDataSourceRegistry
{
}
