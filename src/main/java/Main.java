import javax.swing.JOptionPane;

/**
 * This is the main class for the project. 
 * To run the project, run this class. It will then show the other windows.
 *
 */
public class Main
{
	
	public static void main(String args[])
	{
		//Gives the user the option to either check the folder location or see everything through the window. 
		Object[] options = {"Look at Visual Database", "Check through a phoneme folder"};
		// With DEFAULT_OPTION and custom options this returns the index of the button clicked. The
		// first button gives 0 (YES_OPTION), the second gives 1 (NO_OPTION), and closing gives
		// CLOSED_OPTION.
		int Menu = JOptionPane.showOptionDialog(null, "                    What would you like to do?", "Menu",
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
				null, options, options[0]);
				if(Menu == JOptionPane.CLOSED_OPTION)
					System.exit(0);

				if(Menu == JOptionPane.YES_OPTION)
				{
					new GUI().init();
				}

				if(Menu == JOptionPane.NO_OPTION)
				{ 
					PictureInFrame.main(args);
				}
	
	}
}
