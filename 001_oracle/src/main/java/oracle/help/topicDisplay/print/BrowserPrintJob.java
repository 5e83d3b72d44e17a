package oracle.help.topicDisplay.print;

import oracle.help.common.Topic;
import oracle.help.htmlBrowser.HTMLBrowser;

/**
 * Prints topics by loading each page into a browser and printing it.
 */
public class BrowserPrintJob implements TopicPrintJob
{
  public BrowserPrintJob(HTMLBrowser browser)
  {
    _browser = browser;
  }

  public void printTopic(Topic topic)
  {
    printTopics(new Topic[] { topic });
  }

  public void printTopics(Topic[] topics)
  {
    // The page shown before printing, restored afterwards.
    java.net.URL shown = _browser.getURL();

    for (int i = 0; i < topics.length; i++)
    {
      try
      {
        // Null topics, topics without a target and unparseable URLs are skipped.
        if ((topics[i] != null) && topics[i].hasTarget())
        {
          _browser.setURL(topics[i].getTarget().getURL(), true);
          // A failed or cancelled print stops the remaining topics.
          if (!_browser.print())
            break;
        }
      }
      catch (java.net.MalformedURLException e)
      {
        // a topic without a page is skipped
      }
    }

    // When nothing was shown before, the browser stays on the last printed page.
    if (shown != null)
      _browser.setURL(shown, true);
  }

  private HTMLBrowser _browser;
}
