/*
 * Crawls breadth-first from the start address, passing each fetched page to the Controller and
 * sending every result, error and the final count to Observers as lines.
 */
package Webcrawler.Controller;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Walks a site and reports what its Controller makes of each page.
 */
public class Crawler extends Observable implements Runnable
{
		// A link, quoted or not, up to its #fragment.
		private static final Pattern LINK = Pattern.compile("(?i)(?:href|src)\\s*=\\s*[\"']?([^\"'\\s>#]*)");
		private String site;
		private Controller controller;

		public Crawler(String site, Controller controller)
		{
			this.site = site;
			this.controller = controller;
		}

		public void run()
		{
			// Serves as both queue and visited set; the loop rereads its size, so links added
			// during the walk are crawled too.
			List<String> pages = new ArrayList<>();
			pages.add(site);
			int done = 0;
			for (int i = 0; i < pages.size(); i++)
			{
				try
				{
					URL url = new URL(pages.get(i));
					try (InputStream in = url.openStream())
					{
						byte[] page = in.readAllBytes();
						report(controller.handle(url, page));
						done++;
						// ISO-8859-1 maps each byte to one char, so decoding never fails on any
						// page.
						Matcher m = LINK.matcher(new String(page, "ISO-8859-1"));
						while (m.find())
						{
							try
							{
								URL link = new URL(url, m.group(1));
								if (new URL(link, "/").toString().equals(new URL(url, "/").toString()) && !pages.contains(link.toString()))
								{
									pages.add(link.toString());
								}
							}
							catch (MalformedURLException e)
							{
								// such as javascript:
							}
						}
					}
				}
				catch (Exception e)
				{
					// A page that fails to open or be handled is reported but not counted, and its
					// links are not scanned.
					report(pages.get(i) + ": " + e);
				}
			}
			report("Done: " + done + " pages");
		}

		private void report(String line)
		{
			// notifyObservers sends nothing unless the changed flag is set first.
			setChanged();
			notifyObservers(line);
		}
}
