/*
 * Drives the settings window end to end with JUnit 4. The tests start the program and check the
 * tabs, the instruction text and the button, then fill every tab, press Generate Settings and
 * check the written file, the dialog message and whether an exit was attempted. A class-wide
 * security manager records and blocks exit calls so the test JVM keeps running, and user.home
 * points at a folder under target so the settings file lands there. Before each test the Desktop
 * folder is recreated and the file removed, and the helpers generate, waitFor and find share the
 * event-thread work, the polling and the component search.
 */
package com.velverex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velverex.ui.frame.SettingsUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.jdatepicker.impl.JDatePickerImpl;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsUITest {
	// FileGenerator writes to the Desktop in user.home, here a folder under target/.
	private static final Path DESKTOP = Path.of("target", "run", "home", "Desktop").toAbsolutePath();
	/**
	 * The security manager sets this on the event thread and the test thread polls it, hence
	 * volatile; null means no exit was attempted since clearDesktop reset it.
	 */
	private static volatile Integer exitStatus;

	@BeforeClass
	public static void stopExit() {
		System.setProperty("user.home", DESKTOP.getParent().toString());
		System.setSecurityManager(new SecurityManager() {
			// Every other permission check passes, so only the exit check below changes behaviour.
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				// JFrame.setDefaultCloseOperation(EXIT_ON_CLOSE) asks too; only a real exit is stopped.
				if (StackWalker.getInstance().walk(s -> s.anyMatch(f -> f.getClassName().equals("java.lang.Runtime")))) {
					// Recording the status before throwing lets waitFor see it, even though the
					// exception cuts the exit short.
					exitStatus = status;
					throw new SecurityException("exit " + status);
				}
			}
		});
	}

	@AfterClass
	public static void allowExit() {
		// Removing the manager after this class lets the JVM exit normally again.
		System.setSecurityManager(null);
	}

	@Before
	public void clearDesktop() throws Exception {
		exitStatus = null;
		// The folder is recreated each time because generateWithoutDesktopSaysSoAndStaysOpen
		// deletes it.
		Files.createDirectories(DESKTOP);
		// Removing the file means a test only sees lines written during that test.
		Files.deleteIfExists(DESKTOP.resolve("StarterSettings.txt"));
	}

	@Test
	public void startOpensSettingsWindowWithTabsAndButton() throws Exception {
		// main only queues the window on the event thread, so the frame is polled for until it is
		// showing.
		Main.main(new String[0]);
		SettingsUI frame = waitFor(() -> (SettingsUI) Arrays.stream(Frame.getFrames())
				.filter(f -> f instanceof SettingsUI && f.isShowing()).findFirst().orElse(null));
		// An empty task waits for event-thread work already queued to finish before the components
		// are read.
		SwingUtilities.invokeAndWait(() -> { });
		JTabbedPane tabs = find(frame, JTabbedPane.class).get(0);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			titles.add(tabs.getTitleAt(i));
		}
		assertEquals(List.of("Scraper", "Ranker", "Messanger", "Mr Variations", "Inventory", "Instructions"), titles);
		assertEquals(1, find(frame, JButton.class).stream().filter(b -> b.getText().equals("Generate Settings")).count());

		// Index 5 is the Instructions tab, whose panes are found at any depth; every pane must be
		// read-only and contain "The " with no '<' in it.
		List<JTextPane> panes = find((Container) tabs.getComponentAt(5), JTextPane.class);
		assertEquals(13, panes.size());
		for (JTextPane pane : panes) {
			String text = pane.getDocument().getText(0, pane.getDocument().getLength());
			assertFalse(pane.isEditable());
			assertTrue(text, text.contains("The ") && !text.contains("<"));
		}
	}

	@Test
	public void generateWritesSixSettingsAndExits() throws Exception {
		assertEquals("Settings Generated", generate(true));
		assertEquals(Integer.valueOf(0), waitFor(() -> exitStatus));
		// The zero-based months 0 and 1 set in generate come out as 1 and 2 in the date line,
		// followed by the day and the year, and each line keeps tab order.
		assertEquals(List.of("Scraper: Competitor Scraping", "Ranker: 25",
				"Messanger Date: 1%2F5%2F2026&exactDateEnd=2%2F10%2F2026", "Mesanger Subject: Feedback please",
				"Mr Variations: Size, Color", "Inventory Quantity: 3"),
				Files.readAllLines(DESKTOP.resolve("StarterSettings.txt")));
	}

	@Test
	public void generateWithoutDesktopSaysSoAndStaysOpen() throws Exception {
		// Deleting works only on an empty folder, which clearDesktop arranges by removing the
		// settings file first.
		Files.delete(DESKTOP);
		assertTrue(generate(false).startsWith("Settings not generated: "));
		// A null status shows no exit was attempted, and the absent folder shows the writer did
		// not create it.
		assertNull(exitStatus);
		assertFalse(Files.exists(DESKTOP));
	}

	/** Opens the window, fills every tab when asked, presses the button and returns the dialog's message once it is closed. */
	private static String generate(boolean fill) throws Exception {
		// A one-element array lets the event-thread lambda hand the new frame back to this thread.
		SettingsUI[] frame = new SettingsUI[1];
		// Building and filling the window inside invokeAndWait keeps Swing access on the event
		// thread, and this work finishes before the button is searched for.
		SwingUtilities.invokeAndWait(() -> {
			frame[0] = new SettingsUI();
			frame[0].setVisible(true);
			JTabbedPane tabs = find(frame[0], JTabbedPane.class).get(0);
			if (fill) {
				find((Container) tabs.getComponentAt(0), JComboBox.class).get(0).setSelectedItem("Competitor Scraping");
				// last picks the tab's final text field; in the Messanger tab the subject field is
				// added after the pickers, so any text fields inside them come earlier.
				last(find((Container) tabs.getComponentAt(1), JTextField.class)).setText("25");
				Container messanger = (Container) tabs.getComponentAt(2);
				List<JDatePickerImpl> pickers = find(messanger, JDatePickerImpl.class);
				// With zero-based months, 0 and 1 are January and February.
				pickers.get(0).getModel().setDate(2026, 0, 5);
				pickers.get(1).getModel().setDate(2026, 1, 10);
				last(find(messanger, JTextField.class)).setText("Feedback please");
				find((Container) tabs.getComponentAt(3), JComboBox.class).get(0).setSelectedItem("Size, Color");
				last(find((Container) tabs.getComponentAt(4), JTextField.class)).setText("3");
			}
		});
		JButton button = find(frame[0], JButton.class).stream()
				.filter(b -> b.getText().equals("Generate Settings")).findFirst().get();
		// invokeLater is used because the click opens a modal dialog that holds the event thread
		// until it closes, so this thread must stay free to find the dialog and close it.
		SwingUtilities.invokeLater(button::doClick);

		JDialog dialog = waitFor(() -> (JDialog) Arrays.stream(Window.getWindows())
				.filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null));
		Object message = find(dialog, JOptionPane.class).get(0).getMessage();
		// The empty task after disposing lets the click handler run to its end before the frame is
		// disposed.
		SwingUtilities.invokeAndWait(dialog::dispose);
		SwingUtilities.invokeAndWait(() -> { });
		SwingUtilities.invokeAndWait(frame[0]::dispose);
		return (String) message;
	}

	/**
	 * Calls check up to 100 times, 100 ms apart, so it gives up after about 10 seconds; a non-null
	 * result ends the wait at once.
	 */
	private static <T> T waitFor(Callable<T> check) throws Exception {
		for (int i = 0; i < 100; i++) {
			T value = check.call();
			if (value != null) {
				return value;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	private static <T> T last(List<T> list) {
		return list.get(list.size() - 1);
	}

	/**
	 * Depth-first search of all descendants, listing each parent before its children and siblings
	 * in the order they were added, so get(0) and last pick the first and last match in that
	 * order.
	 */
	private static <T extends Component> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}
}
