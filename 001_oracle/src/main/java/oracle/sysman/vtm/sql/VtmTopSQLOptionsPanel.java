/*
 * Supplies the TopSQL filter page's label and the filters that are not tied to a resource,
 * building on VtmFilterPanel. addNonResFilters appends 23 Filter entries in a fixed order. Each
 * entry pairs a "RES_FILTER_nn" key with a label looked up by message id, a comparison operator
 * from VtmFilterPanel and one or more numeric arguments. The keys are not in numeric order, and
 * the vector keeps the entries in the order they are added. getLabel returns the page title from
 * the same message lookup.
 */
package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.sysman.vtm.detailPanel.VtmFilterPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Customize the TopSQL parameters page.
 */
public class VtmTopSQLOptionsPanel extends VtmFilterPanel
{
  /**
   * Adds to the vector it is given without clearing it, so any entries already there stay ahead of
   * these. The method does not check for existing keys, so calling it twice on the same vector
   * adds every filter twice.
   */
  protected void addNonResFilters(Vector nonResFiltersV)
  {                  
    // Ten of the first eleven entries, and the four added after RES_FILTER_26, repeat the same
    // form: operator GT with the arguments 1, 0, 9999999, 0. Only the key and the message id
    // differ between them.
    nonResFiltersV.addElement(new Filter("RES_FILTER_13",
                                         VtmMessage.getMessage("5358"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_08",
                                         VtmMessage.getMessage("5359"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_14",
                                         VtmMessage.getMessage("5360"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_15",
                                         VtmMessage.getMessage("5361"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_04",
                                         VtmMessage.getMessage("5362"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_01",
                                         VtmMessage.getMessage("5363"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_10",
                                         VtmMessage.getMessage("5364"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_12",
                                         VtmMessage.getMessage("5365"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_33",
                                         VtmMessage.getMessage("5366"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_34",
                                         VtmMessage.getMessage("5367"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    // This is the one entry that uses LT, and its arguments differ from the GT entries: 2, 0, 100,
    // 0 instead of 1, 0, 9999999, 0.
    nonResFiltersV.addElement(new Filter("RES_FILTER_26",
                                         VtmMessage.getMessage("5368"),
                                         VtmFilterPanel.LT, 
                                         2, 0, 100, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_27",
                                         VtmMessage.getMessage("5369"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_28",
                                         VtmMessage.getMessage("5370"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_29",
                                         VtmMessage.getMessage("5371"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_30",
                                         VtmMessage.getMessage("5372"),
                                         VtmFilterPanel.GT, 
                                         1, 0, 9999999, 0));
    // From here on, entries use the shorter constructor, which takes one numeric argument after
    // the operator. RES_FILTER_39 through RES_FILTER_41 use CT with 0.
    nonResFiltersV.addElement(new Filter("RES_FILTER_39",
                                         VtmMessage.getMessage("5373"),
                                         VtmFilterPanel.CT,
                                         0));
    nonResFiltersV.addElement(new Filter("RES_FILTER_40",
                                         VtmMessage.getMessage("5374"),
                                         VtmFilterPanel.CT,
                                         0)); 
    nonResFiltersV.addElement(new Filter("RES_FILTER_41",
                                         VtmMessage.getMessage("5375"),
                                         VtmFilterPanel.CT,
                                         0)); 
    // This is the one entry that uses EQ, again with the single argument 0.
    nonResFiltersV.addElement(new Filter("RES_FILTER_42",
                                         VtmMessage.getMessage("5376"),
                                         VtmFilterPanel.EQ,
                                         0)); 

    // The last four entries, RES_FILTER_44 through RES_FILTER_47, pass an empty operator string
    // and -1 instead of a VtmFilterPanel operator constant.
    nonResFiltersV.addElement(new Filter("RES_FILTER_44",
                                         VtmMessage.getMessage("5378"),
                                         "",
                                         -1)); 
    nonResFiltersV.addElement(new Filter("RES_FILTER_45",
                                         VtmMessage.getMessage("5379"),
                                         "",
                                         -1)); 
    nonResFiltersV.addElement(new Filter("RES_FILTER_46",
                                         VtmMessage.getMessage("5380"),
                                         "",
                                         -1)); 
    nonResFiltersV.addElement(new Filter("RES_FILTER_47",
                                         VtmMessage.getMessage("5381"),
                                         "",
                                         -1)); 
    
  }


  /**
   * Return the filters page display title.
   */
  public String getLabel()
  {
    // The title comes from the same message lookup as the filter labels, so it follows whatever
    // text that id resolves to.
    return VtmMessage.getMessage("5384");
  }

}
