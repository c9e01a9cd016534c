/*
 * Drives the program's windows as a user would: each test starts an entry point, either a bird
 * class's main or Main's menu through choose, then polls the open windows with await until one
 * shows the expected title or component, and inspects it on the event dispatch thread. find walks
 * a component tree depth first, titled builds the title test, click sends a synthetic mouse click
 * and onEdt returns a value computed on the event dispatch thread. Windows are disposed after
 * every test, so a later await cannot match a window left from an earlier one.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Runs each job in real windows, as a user starts it. Needs a screen: run under xvfb-run.
 */
class VisualDatabaseTest
{
	@AfterEach
	void closeWindows() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	@ParameterizedTest
	@ValueSource(strings = {"European Crested Tit", "Marsh Tit", "Willow Tit"})
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void birdWindowShowsSpectrogramAndFourteenPhonemes(String bird) throws Exception
	{
		// Built on the event dispatch thread by the class's own main.
		Class.forName(bird.replace(" ", "")).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		JFrame frame = (JFrame) await(titled(bird + " Spectrogram and individual Phonemes"));
		Component spectrogram = ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.WEST);
		// An ImageIcon whose picture failed to load reports a width of -1, so a positive width
		// shows the picture was read.
		assertTrue(spectrogram.isShowing() && ((JLabel) spectrogram).getIcon().getIconWidth() > 0);

		// The frame is expected to hold a single list, because find returns the first match in
		// depth-first order.
		JList list = (JList) find(frame, JList.class::isInstance);
		List<String> rows = onEdt(() ->
		{
			List<String> shown = new ArrayList<>();
			for (int i = 0; i < list.getModel().getSize(); i++)
			{
				// Each row is rendered as the list would draw it, unselected and without focus, so
				// the text and icon come only from the model value.
				JLabel row = (JLabel) list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(i), i, false, false);
				shown.add(row.getText() + (row.getIcon() == null ? "" : " with picture"));
			}
			return shown;
		});
		// Expects exactly fourteen rows in order, Phoneme 1 to Phoneme 14, each with a picture.
		assertEquals(IntStream.rangeClosed(1, 14).mapToObj(i -> "Phoneme " + i + " with picture").toList(), rows);

		// Closing frees the window, so windows opened again from the menu do not pile up.
		SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		// Dispatching WINDOW_CLOSING runs the frame's default close operation; not displayable
		// means the frame was disposed, not just hidden.
		assertFalse(frame.isDisplayable());
	}

	@Test
	void menuColumnOpensItsBird() throws Exception
	{
		choose("Look at Visual Database");
		Component panel = await(TTDPanel.class::isInstance);
		// Half the width lands in the middle of three equal columns, which is expected to open the
		// Marsh Tit.
		click(panel, panel.getWidth() / 2);
		await(titled("Marsh Tit Spectrogram and individual Phonemes"));
	}

	@Test
	void clickOnLeftoverPixelsAtRightEdgeStaysInLastColumn() throws Exception
	{
		choose("Look at Visual Database");
		Component panel = await(TTDPanel.class::isInstance);
		// Two pixels wider than three equal columns, then a click on the last pixel.
		SwingUtilities.invokeAndWait(() -> panel.setSize(panel.getWidth() / 3 * 3 + 2, panel.getHeight()));
		// For a 600 pixel panel the width becomes 602 and the click lands at x 601; with 200 pixel
		// columns, 601 / 200 gives 3, one past the last column, yet the Willow Tit must still
		// open.
		click(panel, panel.getWidth() - 1);
		await(titled("Willow Tit Spectrogram and individual Phonemes"));
	}

	@Test
	void chosenPhonemePictureShowsInItsOwnWindow() throws Exception
	{
		choose("Check through a phoneme folder");
		JFileChooser chooser = (JFileChooser) await(JFileChooser.class::isInstance);
		// Read before approving, because approving closes the chooser.
		File opened = chooser.getCurrentDirectory();
		File picture = new File("src/main/resources/Marsh Tit/3.png").getAbsoluteFile();
		SwingUtilities.invokeAndWait(() ->
		{
			chooser.setSelectedFile(picture);
			chooser.approveSelection();
		});
		Icon shown = ((JLabel) find(await(titled("3.png")), JLabel.class::isInstance)).getIcon();
		// The chooser opened in the working directory, where a user browses into a phoneme folder.
		assertEquals(new File("").getAbsoluteFile(), opened);
		BufferedImage image = ImageIO.read(picture);
		// Width and height are compared as one string so a failure shows both sizes in one
		// message.
		assertEquals(image.getWidth() + "x" + image.getHeight(), shown.getIconWidth() + "x" + shown.getIconHeight());
	}

	// Starts Main on its own thread, as its dialog waits there, and presses one of the dialog's buttons.
	static void choose(String option) throws Exception
	{
		new Thread(() -> Main.main(new String[0])).start();
		Component button = find(await(titled("Menu")), c -> c instanceof AbstractButton b && option.equals(b.getText()));
		SwingUtilities.invokeAndWait(((AbstractButton) button)::doClick);
	}

	static void click(Component c, int x) throws Exception
	{
		// Sends the click through the component's own event queue path at mid height, with one
		// click count and no modifiers, so mouse listeners see an ordinary click.
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, c.getHeight() / 2, 1, false)));
	}

	static Predicate<Component> titled(String title)
	{
		// The && clauses bind before ||, so this matches either a frame or a dialog with exactly
		// this title.
		return c -> c instanceof Frame f && title.equals(f.getTitle()) || c instanceof Dialog d && title.equals(d.getTitle());
	}

	// Waits up to ten seconds for a showing window that holds a component that passes the test.
	static Component await(Predicate<Component> test) throws InterruptedException
	{
		// At most 100 passes, with a 100 ms sleep after each failed pass, which gives about ten
		// seconds.
		for (int i = 0; i < 100; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
			{
				// Disposed or hidden windows can still be listed by getWindows, so only showing
				// ones are searched.
				Component found = w.isShowing() ? find(w, test) : null;
				if (found != null)
					return found;
			}
		throw new AssertionError("no window shows what was awaited");
	}

	static Component find(Component c, Predicate<Component> test)
	{
		if (test.test(c))
			return c;
		// A component that is not a container gets an empty array, which ends the recursion there.
		for (Component child : c instanceof Container parent ? parent.getComponents() : new Component[0])
		{
			Component found = find(child, test);
			if (found != null)
				return found;
		}
		return null;
	}

	static <T> T onEdt(Callable<T> job) throws Exception
	{
		FutureTask<T> task = new FutureTask<>(job);
		SwingUtilities.invokeAndWait(task);
		// get rethrows any exception from the job, wrapped in an ExecutionException, on the test
		// thread.
		return task.get();
	}
}
