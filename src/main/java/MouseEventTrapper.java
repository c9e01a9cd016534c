import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Opens the species window for the menu column that was clicked. Each click opens a new window.
 */
class MouseEventTrapper implements MouseListener
{
	private TTDPanel panel;
	private TTDGameState state;



	MouseEventTrapper(TTDPanel panel, TTDGameState state)
	{
		this.panel = panel;
		this.state = state;
	}

	public void mouseClicked(MouseEvent e)
	{
		//Clamped so clicks on the leftover pixels at the right edge stay in the last column
		int c = Math.min(e.getX() / (panel.getWidth() / 3), 2);
		System.out.println(c);
		// The column goes in the first index, because TTDBoard stores one entry per column.
		// Example: at 900 px wide each column is 300 px, so x = 650 gives c = 2, which gives '3'
		// and opens WillowTit.
		if (state.get(c, 0) == '1')
		{
			new EuropeanCrestedTit();
		}

		if (state.get(c, 0) == '2')
		{
			new MarshTit();
		}

		if (state.get(c, 0) == '3')
		{
			new WillowTit();
		}
	}

	public void mousePressed(MouseEvent e)
	{}
	public void mouseReleased(MouseEvent e)
	{}
	public void mouseEntered(MouseEvent e)
	{}
	public void mouseExited(MouseEvent e)
	{}
}
