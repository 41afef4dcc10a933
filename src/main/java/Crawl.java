/*
 * Shows a small Swing menu whose two buttons each start a crawl task, then replaces the menu with
 * a "running" notice and a QUIT button. One actionPerformed handler serves all three buttons and
 * tells them apart by their action command. For a task button, it builds the matching controller,
 * registers a Visualizer as an observer of that controller's crawler, and runs the crawler on its
 * own thread so the window stays responsive. Closing the window ends the JVM through WinListener.
 */
import Webcrawler.Controller.Controller;
import Webcrawler.Controller.Grabber;
import Webcrawler.Controller.StringFinder;
import Webcrawler.Visualizer.Visualizer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class is merely a menu from which you can choose the task which should be
 * done by the webcrawler.
 * <br>
 * You can change the User-Interface here if you want.
 * <br>
 */
public class Crawl extends JFrame 
								implements ActionListener
{
		static class WinListener extends WindowAdapter 
		{
			private Crawl crawl;
			public WinListener(Crawl c) 
			{
				super();
				crawl=c;
			}
				/**
				 * Exits the whole process, which also stops any crawler thread that is still
				 * running.
				 */
				public void windowClosing(WindowEvent e) 
				{
					System.exit(0);
				}
		}
		

		public Crawl()
		{
			super( "Crawl" ); //  frame title
		 try {
			// If Metal cannot be loaded, only a message is printed and the default look and feel
			// stays in effect.
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		 }
		 catch (Exception exc)
		 {
			 System.out.println("L&F not found!");
		}
			setBackground(Color.lightGray);
			setSize(200,100);
			// Two rows, one for each task button.
			getContentPane().setLayout(new GridLayout(2,1));
			JButton bouton1 = new JButton("Grabber");
			bouton1.setToolTipText("Grabs a whole site from the WEB and stores it on the local disk" );
			bouton1.addActionListener(this);
			getContentPane().add(bouton1);
			JButton bouton2 = new JButton("StringFinder");
			bouton2.setToolTipText("Searches for a specified text on a Web-Site" );
			bouton2.addActionListener(this);
			getContentPane().add(bouton2);
			this.addWindowListener(new WinListener(this));
			show();
		}

		/**
		 * Your application starts here.
		 * Creates only an instance of the crawl menu.
		 */
		public static void main(String[] args)
		{
			new Crawl();
		}
		
		public void actionPerformed(final ActionEvent ae)
		{
			// No button sets an explicit action command, so this is the button's label, and the
			// checks below compare against the labels.
			final String command = ae.getActionCommand(); 

			if(command.equals("QUIT")) 
			{
				System.runFinalization();
				System.exit(0);
			}

			Controller ctrl = null;
			
			// Only reached for task buttons, because QUIT exits above.
			final Visualizer viz = new Visualizer();

			if(command.equals("Grabber")) 
			{
				ctrl = new Grabber();
			}

			if(command.equals("StringFinder")) 
			{
				ctrl = new StringFinder();
			}

			// The observer is added before the thread starts, so updates from the crawler's first
			// steps are not missed.
			ctrl.getCrawler().addObserver(viz);
			new Thread(ctrl.getCrawler()).start();
			// Removing the menu buttons keeps a second task from being started from this window.
			getContentPane().removeAll();
			getContentPane().setLayout(new GridLayout(2,1));
			getContentPane().add(new JLabel("Webcrawler running..." ,JLabel.CENTER));
			final JButton quitbutton = new JButton("QUIT");
			quitbutton.addActionListener(this);
			getContentPane().add(quitbutton);
			// The frame is already visible, so validate is needed to lay out the new children
			// before repainting.
			validate();    // important!
			repaint();
		}
}
