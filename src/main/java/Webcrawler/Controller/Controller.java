package Webcrawler.Controller;

import java.io.IOException;
import java.net.URL;

/**
 * A task that handles each page its Crawler fetches.
 */
public abstract class Controller
{
		private Crawler crawler;

		public Controller(String site)
		{
			crawler = new Crawler(site, this);
		}

		public Crawler getCrawler()
		{
			return crawler;
		}

		/**
		 * Handles a fetched page and returns the line to show for it.
		 */
		public abstract String handle(URL url, byte[] page) throws IOException;
}
