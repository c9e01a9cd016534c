import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Lets the user browse a phoneme folder and shows the chosen picture in a window.
 *
 */
public class PictureInFrame
{
	public static void main(String[] args)
	{
		//Creates the windows on the event dispatch thread
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// Starts in the working directory and shows folders and PNG pictures.
				JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
				chooser.setFileFilter(new FileNameExtensionFilter("PNG pictures", "png"));
				// Cancelling or closing the chooser ends the program, as closing the menu does.
				if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION)
					System.exit(0);

				File file = chooser.getSelectedFile();
				JFrame frame = new JFrame(file.getName());
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.add(new JLabel(new ImageIcon(file.getPath())));

				//Shows JFrame
				frame.pack();
				frame.setLocationRelativeTo(null); //Displays JFrame in the centre of the screen
				frame.setVisible(true);
			}
		});
	}
}
