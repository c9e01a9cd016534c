import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * This class has its own main method and can be run alone.
 *
 */
public class MarshTit
{
	//Maps each phoneme name to its image
	private final Map<String, ImageIcon> imageMap;

	/**
	 * Builds and shows the window. It has to run on the event dispatch thread, which main and
	 * mouse clicks both use.
	 */
	public MarshTit()
	{
		// These names are both the list rows and the keys for the images. A name with no key in
		// createImageMap shows as text only.
		String[] nameList =
		{"Phoneme 1","Phoneme 2","Phoneme 3","Phoneme 4","Phoneme 5","Phoneme 6","Phoneme 7","Phoneme 8","Phoneme 9","Phoneme 10","Phoneme 11","Phoneme 12","Phoneme 13","Phoneme 14"};

		//Populating the images to a map.
		imageMap = createImageMap(nameList);

		@SuppressWarnings({ "unchecked", "rawtypes" })
		JList list = new JList(nameList);
		list.setCellRenderer(new PhonemeListRenderer());
		JScrollPane scroll = new JScrollPane(list); //Wrapping the list in a scroll pane
		// pack() uses this preferred size for the list's part of the window.
		scroll.setPreferredSize(new Dimension(350,1000));

		// getResource returns null when the file is not on the classpath.
		ImageIcon spectro = new ImageIcon(getClass().getResource("/Spectrograms/MarshTitSpectrogram.png"));
		JLabel label = new JLabel(spectro,SwingConstants.CENTER);

		JFrame frame = new JFrame("Marsh Tit Spectrogram and individual Phonemes");
		// Frees the window on close, so a run alone ends when it is closed
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// The list goes on the right and the spectrogram on the left.
		frame.add(scroll,BorderLayout.EAST);
		frame.add(label,BorderLayout.WEST);

		//Shows JFrame
		frame.pack();
		// Must follow pack(), so centring uses the final window size.
		frame.setLocationRelativeTo(null); //Displays JFrame in the centre of the screen
		frame.setVisible(true);
	}

	/**
	 * Renders each list entry with its phoneme image.
	 *
	 */
	public class PhonemeListRenderer extends DefaultListCellRenderer
	{
		Font font = new Font("Helvetica", Font.BOLD, 24); //Text font and size
		public Component getListCellRendererComponent(JList list, Object value,int index, boolean isSelected, boolean cellHasFocus)
		{
			// The same label is reused for every row and comes back already coloured for
			// selection. Every property set below must be set on each call.
			JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			// Set every time, so a row without an image does not keep the icon from the row drawn
			// before it.
			label.setIcon(imageMap.get(value));
			// Puts the text to the right of the icon.
			label.setHorizontalTextPosition(JLabel.RIGHT);
			label.setFont(font);
			return label;
		}
	}

	/**
	 * Creates a map containing the images.
	 * This is used by the list to place the pictures in the list.
	 *
	 */
	private Map<String, ImageIcon> createImageMap(String[] list)
	{
		// The keys must match the names in nameList exactly.
		Map<String, ImageIcon> map = new HashMap<String, ImageIcon>();
		try
		{
			map.put("Phoneme 1",
					new ImageIcon(getClass().getResource("/Marsh Tit/1.png")));

			map.put("Phoneme 2",
					new ImageIcon(getClass().getResource("/Marsh Tit/2.png")));

			map.put("Phoneme 3",
					new ImageIcon(getClass().getResource("/Marsh Tit/3.png")));

			map.put("Phoneme 4",
					new ImageIcon(getClass().getResource("/Marsh Tit/4.png")));

			map.put("Phoneme 5",
					new ImageIcon(getClass().getResource("/Marsh Tit/5.png")));

			map.put("Phoneme 6",
					new ImageIcon(getClass().getResource("/Marsh Tit/6.png")));

			map.put("Phoneme 7",
					new ImageIcon(getClass().getResource("/Marsh Tit/7.png")));

			map.put("Phoneme 8",
					new ImageIcon(getClass().getResource("/Marsh Tit/8.png")));

			map.put("Phoneme 9",
					new ImageIcon(getClass().getResource("/Marsh Tit/9.png")));

			map.put("Phoneme 10",
					new ImageIcon(getClass().getResource("/Marsh Tit/10.png")));

			map.put("Phoneme 11",
					new ImageIcon(getClass().getResource("/Marsh Tit/11.png")));

			map.put("Phoneme 12",
					new ImageIcon(getClass().getResource("/Marsh Tit/12.png")));

			map.put("Phoneme 13",
					new ImageIcon(getClass().getResource("/Marsh Tit/13.png")));

			map.put("Phoneme 14",
					new ImageIcon(getClass().getResource("/Marsh Tit/14.png")));


		}
		catch (Exception ex)
		{
			// A failed load stops the filling at that entry. The rows after it have no image, but
			// the window still opens.
			ex.printStackTrace();
		}

		return map;
	}


	/**
	 * Lets this window run on its own without the main menu.
	 */
	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				new MarshTit();
			}
		});
	}

}
