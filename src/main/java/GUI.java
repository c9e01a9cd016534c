import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The main menu window. A click on one of its three pictures opens that bird's window.
 *
 */
public class GUI
{
	/**
	 * Builds and shows the main menu on the event dispatch thread.
	 */
	public void init()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				TTDPanel panel = new TTDPanel();
				// Listens on the panel itself, because the click's x is divided by the panel's width.
				panel.addMouseListener(new MouseEventTrapper(panel, new TTDBoard()));

				JFrame frame = new JFrame("Main Menu");
				// This is the program's main window, so closing it ends the program.
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.add(panel);

				//Shows JFrame
				frame.pack();
				frame.setLocationRelativeTo(null); //Displays JFrame in the centre of the screen
				frame.setVisible(true);
			}
		});
	}
}
