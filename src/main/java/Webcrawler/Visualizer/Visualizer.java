/*
 * Opens a scrolling text window and appends, one per line, each report from an Observable it
 * watches.
 */
package Webcrawler.Visualizer;

import java.util.Observable;
import java.util.Observer;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A window that lists what a Crawler reports.
 */
public class Visualizer extends JFrame implements Observer
{
		private JTextArea text = new JTextArea();

		public Visualizer()
		{
			super("Visualizer");
			getContentPane().add(new JScrollPane(text));
			setSize(500, 300);
			setVisible(true);
		}

		public void update(Observable o, Object news)
		{
			// Observers are called on whatever thread runs the Crawler, so the append is queued
			// onto the Swing event thread.
			SwingUtilities.invokeLater(() -> text.append(news + "\n"));
		}
}
