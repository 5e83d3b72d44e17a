package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;

import oracle.bali.kodiak.PositionStatusBarItem;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migrationServer.DataMover;
import oracle.mtg.migrationServer.DependencyManager;
import oracle.mtg.migrationServer.Generator;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.CommandProgress;

/**
 * Defines an interface to provide methods that
 * allow a plugin to access and get data within the user interface
 * of the host application.
 * <br>
 * Defining such an interface allows a plugin to:<br>
 * - display informations to the user<br>
 * - get user interface data if any required. 
 * Related classes are : {@link oracle.bali.kodiak.PositionStatusBarItem}
 * and {@link oracle.mtg.plugin.ui.CommandProgress}.
 * <br>
 * Methods to handle plugin user interface integration are described below.
 */
public interface UIIntegration extends  ServiceAccess
{
  /* general access */
  /**
   * Returns the instance of Project service.
   * 
   * @return instance of Project service
   */
  public Project getProjectClient() throws MigrationNoServiceException;
  /**
   * Returns the instance of Oracle model service.
   * 
   * @return instance of Oracle model service
   */
  public OracleModel getOracleModelClient() throws MigrationNoServiceException;
  /**
   * Returns the instance of Dependency service.
   * 
   * @return instance of Dependency service
   */
  public DependencyManager getDependencyClient() throws MigrationNoServiceException;
  /**
   * Returns the instance of Log service.
   * 
   * @return instance of Log service
   */
  public Logging getLoggingClient() throws MigrationNoServiceException;
  /**
   * Returns the instance of DataMover service.
   * 
   * @return instance of DataMover service
   */
  public DataMover getDataMoverClient() throws MigrationNoServiceException;
  /**
   * Returns the instance of Generator service.
   * 
   * @return instance of Generator service
   */
  public Generator getGenerationClient() throws MigrationNoServiceException;
  /**
   * Returns the parent frame of user interface.
   * 
   * @return parent frame of user interface
   */
  public Frame getFrame();
  
  /**
   * Returns the size of user interface.
   * 
   * @return size of user interface
   */
  public Dimension getUserInterfaceSize();
  
  /**
   * Returns the instance of CommandProgress object.
   * 
   * @return instance of CommandProgress object.
   */
  public CommandProgress getCommandProgress();
  
  /**
   * Shows a status message within the user interface
   * status bar.
   * 
   * @param msg message to display
   */
  public void showStatus(String msg);
  
  /**
   * Sets a position status bar item within the user interface
   * status bar.
   * 
   * @param item item to set.
   */
  public void setPositionStatusBarItem(PositionStatusBarItem item);

  /**
   * Removes a previously registered position status bar item 
   * within the user interface status bar.
   * 
   * @param item item to remove.
   */
  public void removePositionStatusBarItem(PositionStatusBarItem item);
  
  /**
   * Sets specified cursor on given component.
   * 
   * @param cursor use AWT Cursor value (Cursor.xxx specifier)
   * @param comp component on which cursor should be set
   */
  public void setCursor(int cursor, Component comp);

  /* ================================================================ 
   * Source model load monitoring 
   * ================================================================ */
  /**
   * Notify user interface that source model loading is beginning.
   * The end of source model loading operation must be notified to 
   * user interface with one of the sourceModelLoaded methods.
   */
  public void loadingSourceModel();
  
  /**
   * Notify user interface that source model loading is beginning.
   * The end of source model loading operation must be notified to 
   * user interface with one of the sourceModelLoaded methods.
   * 
   * @param isDatabaseLoadOperation true for a database load, false for
   *             a Pro*C source load.
   */
  public void loadingSourceModel(boolean isDatabaseLoadOperation);
  
  /**
   * Notify user interface that source model loading is over.
   * 
   * @param success whether loading succeeded
   */
  public void sourceModelLoaded(boolean success);
  
  /**
   * Notify user interface that source model loading is over.
   * 
   * @param success whether loading succeeded
   * @param isLoadingProCSource whether the load was of Pro*C source
   *             rather than of a database.
   */
  public void sourceModelLoaded(boolean success, boolean isLoadingProCSource);
  
  /**
   * Notify user interface that source model mapping is beginning.
   * The end of source model mapping operation must be notified to 
   * user interface with one of the sourceModelMapped methods.
   */
  public void mappingSourceModel();
  
  /**
   * Notify user interface that source model mapping is beginning.
   * The end of source model mapping operation must be notified to 
   * user interface with one of the sourceModelMapped methods.
   * 
   * @param isMapDatabaseOperation true for a database map, false for
   *             a Pro*C source map.
   */
  public void mappingSourceModel(boolean isMapDatabaseOperation);
  
  /**
   * Notify user interface that source model mapping is over.
   * 
   * @param success whether mapping succeeded
   */
  public void sourceModelMapped(boolean success);
  
  /**
   * Notify user interface that source model mapping is over.
   * 
   * @param success whether mapping succeeded
   * @param isProCMapOperation whether the map was of Pro*C source
   *             rather than of a database.
   */
  public void sourceModelMapped(boolean success, boolean isProCMapOperation);
  
  /**
   * Refresh current source model tree.
   */
  public void refreshSourceModel();
  
  /**
   * Refresh current source model tree.
   * 
   * @param isProCModel whether the model to refresh is the Pro*C source model.
   */
  public void refreshSourceModel(boolean isProCModel);
  
  /**
   * Refresh Oracle model tree.
   */
  public void refreshOracleModel();
  
  /**
   * Refresh Oracle model tree.
   * 
   * @param isModelForConvertedSource whether the model is the one for the
   *             converted (Pro*C) source.
   * @param isSourceProC_Database unused by the user interface.
   */
  public void refreshOracleModel(boolean isModelForConvertedSource, boolean isSourceProC_Database);
  
  /**
   * Returns an image object, given an image URL.
   * 
   * @param imageURL image URL
   */
  public Image getImage(String imageURL);
  
  /**
   * Returns an image object from cache, given an image URL.
   * 
   * @param imageURL image URL
   */
  public Image getCachedImage(String imageURL);
}
