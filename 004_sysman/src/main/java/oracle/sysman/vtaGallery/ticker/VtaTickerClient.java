package oracle.sysman.vtaGallery.ticker;

/**
 * This is the interface for all tickerClients.
 * this interface contains one abstract method refreshTickerItems() which should be
 * tought about for each sub component which wants to show its item in TickerBoard
 * when this menthos is called, component tries to find out the current status of
 * each ticker items and returns them for show in TickerBoard
 * componnet should implement this interface if it has some ticker items show in TickerBoard
 * otherwise if it has nothing to show in TickerBoard it doesn't need to implement this interface
 */
public interface VtaTickerClient {

  /**
   * Called to poll the component's current ticker status; the returned list is what the ticker
   * board shows.
   */
  public VtaTickerItemList refreshTickerItems();
}
