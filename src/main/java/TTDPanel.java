/*
 * Builds the main menu panel, placing three image labels left to right in a single row.
 */
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Creates Main Menu for the system.
 *
 */
class TTDPanel extends JPanel
{

	private 
	JLabel labels[][];

	TTDPanel()
	{	
		// One row of three equal columns matches the click handler, which divides the panel width
		// by three to pick a column.
		GridLayout layout = new GridLayout(1, 3, 0, 0);
		setLayout(layout);

		labels = new JLabel[3][1];   // The menu images
		labels[0][0] = new JLabel();
		add(labels[0][0]);
		labels[0][0].setIcon(new ImageIcon(getClass().getResource("/MainMenu/MainMenu1.png")));
		repaint();
		
		labels[1][0] = new JLabel();
		add(labels[1][0]);
		labels[1][0].setIcon(new ImageIcon(getClass().getResource("/MainMenu/MainMenu2.png")));
		repaint();
		
		labels[2][0] = new JLabel();
		add(labels[2][0]);
		labels[2][0].setIcon(new ImageIcon(getClass().getResource("/MainMenu/MainMenu3.png")));
		repaint();
	}


}
